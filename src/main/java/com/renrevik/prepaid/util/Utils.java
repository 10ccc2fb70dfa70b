/*
 * Builds in-memory lookup tables from lists of model records, and provides logging and
 * report-writing helpers. Each table builder groups records first by application name and then by
 * a key. The key is either one record field or several fields joined with underscores. Some
 * builders keep one record per key, so a later duplicate replaces an earlier one. Others keep a
 * LinkedList of every record per key, in input order. The builders share no state: each call
 * creates new tables, and an empty input list gives an empty outer table.
 */
package com.renrevik.prepaid.util;

import com.renrevik.prepaid.model.CircleOffersInfo;
import com.renrevik.prepaid.model.HotFlashInfo;
import com.renrevik.prepaid.model.IVRVasInfo;
import com.renrevik.prepaid.model.IntelligentLayerInfo;
import com.renrevik.prepaid.model.MDNOfferInfo;
import com.renrevik.prepaid.model.PushSMSInfo;
import com.renrevik.prepaid.model.RechargePlanInfo;
import com.renrevik.prepaid.model.ServiceUpdateInfo;
import com.renrevik.prepaid.model.SpecialTariffInfo;
import com.servion.prepaid.report.GetReportObject;
import com.servion.prepaid.report.IVRREPORTDATA;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class Utils {


	/**
	 * Logs elapsed time at debug level only; the isDebugEnabled check skips building the message
	 * string otherwise. With startTime 1000 and endtime 1250 the message reads "<session> : Time
	 * for executing <procedure> is 250 ms", so both times must come from the same millisecond
	 * clock.
	 */
	public static void getConnectionTime(Logger logger, String strSessionID, String strProcedure, long startTime, long endtime){
		if(logger.isDebugEnabled()){
			logger.debug(strSessionID+" : "+"Time for executing "+strProcedure+" is "+ (endtime-startTime)+" ms");
		}
	}
	/**
	 * Logs the exception at error level through log4j's error(message, throwable) form, which
	 * records the stack trace alongside the message. The session ID is joined to the message text
	 * with no separator, and the writers are closed in the finally block.
	 */
	public static void printStackTrace(Logger logger, String strSessionID, Exception e) {
		StringWriter sw = null;
		PrintWriter pw = null;
		try {

			sw=new StringWriter();
			pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			logger.error(strSessionID+"Error occured in : ", e);

		} finally {
			sw.flush();
			pw.close();
			sw = null;
			pw = null;
		}
	}

	/**
	 * Groups hot flash entries by application name, keyed by node id, circle and language.
	 */
	public static Hashtable<String,Hashtable<String,HotFlashInfo>> getHotFlashHashTable(List<HotFlashInfo> flashInfoList) {

		// Outer table maps application name to an inner table that holds one HotFlashInfo per
		// nodeId_circle_language key.
		Hashtable<String,Hashtable<String,HotFlashInfo>> nodeIdHotFlashTable=new Hashtable<String,Hashtable<String,HotFlashInfo>>();
		Hashtable<String,HotFlashInfo> circleIdHashtable=null;

		// Distinct application names are gathered first. Each name then gets its own inner table,
		// filled by a full pass over the list, so the work grows with the number of names times
		// the number of entries.
		Set<String> hotFlashInfoSet = new HashSet<String>();
		for (int i = 0; i < flashInfoList.size(); i++) {
			hotFlashInfoSet.add(flashInfoList.get(i).getAppName());
		}
		for (Iterator iterator = hotFlashInfoSet.iterator(); iterator.hasNext();) {
			String strApplicationName = (String) iterator.next();
			circleIdHashtable=new Hashtable<String,HotFlashInfo>();
			for (Iterator iter = flashInfoList.iterator(); iter.hasNext();) {
				HotFlashInfo hotFlashInfo = (HotFlashInfo) iter.next();
				// If a record's app name is null, the set holds null and this equals call throws
				// NullPointerException.
				if(hotFlashInfo.getAppName().equals(strApplicationName)){
					// Example key: node 3, circle "C1", language "EN" gives "3_C1_EN". The leading
					// "" forces string concatenation, and a null field appears as "null". A later
					// record with the same key replaces the earlier one.
					circleIdHashtable.put(""+hotFlashInfo.getNodeId()+"_"+hotFlashInfo.getCircle()+"_"+hotFlashInfo.getLanguage(), hotFlashInfo);
				}
				// Runs on every inner iteration and re-puts the same inner table. Because each
				// name came from this list, every name ends up in the outer table.
				nodeIdHotFlashTable.put(strApplicationName,circleIdHashtable);
			}

		}
		return nodeIdHotFlashTable;
	}

	/**
	 * Groups circle offers by application name, keyed by circle id, language and menu option.
	 */
	public static Hashtable<String,Hashtable<String,List<CircleOffersInfo>>> getCircleOfferHashTable(List<CircleOffersInfo> circleOfferList) {

		Hashtable<String,Hashtable<String,List<CircleOffersInfo>>> circlOfferHashtable=new Hashtable<String,Hashtable<String,List<CircleOffersInfo>>>();
		Hashtable<String,List<CircleOffersInfo>> circleIdHashtable=null;
		List<CircleOffersInfo> circleOfferInfoList=null;
		for(int i=0; i<circleOfferList.size();i++){
			
			String strAppName = circleOfferList.get(i).getAppName(); 
			// Finds or creates the per-application table in a single pass over the input.
			// Hashtable rejects null keys, so a record with a null app name throws
			// NullPointerException at put.
			circleIdHashtable=circlOfferHashtable.get(strAppName);
			if(circleIdHashtable==null){
				circleIdHashtable=new Hashtable<String,List<CircleOffersInfo>>();
				circlOfferHashtable.put(strAppName, circleIdHashtable);
			}

			// Key is circleId_language_menuOption, for example "5_EN_2". The same string is built
			// again for the put below, so both expressions must stay identical or lookups will
			// miss.
			circleOfferInfoList=circleIdHashtable.get(""+circleOfferList.get(i).getCircleId()+"_"+circleOfferList.get(i).getLanguage()+"_"+circleOfferList.get(i).getMenuOption());
			// The first record for a key starts a new LinkedList; later records with that key are
			// appended, so duplicates are all kept in input order.
			if(circleOfferInfoList==null){
				circleOfferInfoList=new LinkedList<CircleOffersInfo>();
				circleOfferInfoList.add(circleOfferList.get(i));
				circleIdHashtable.put(""+circleOfferList.get(i).getCircleId()+"_"+circleOfferList.get(i).getLanguage()+"_"+circleOfferList.get(i).getMenuOption(), circleOfferInfoList);
			}else{
				circleOfferInfoList.add(circleOfferList.get(i));
			}
		}
		return circlOfferHashtable;
	}

	/**
	 * Groups MDN offers by application name, keyed by language and offer code.
	 */
	public static Hashtable<String,Hashtable<String,List<MDNOfferInfo>>> getMDNOfferHashTable(List<MDNOfferInfo> mdnOfferInfoList) {

		Hashtable<String,Hashtable<String,List<MDNOfferInfo>>> mdnHashTable=new Hashtable<String,Hashtable<String,List<MDNOfferInfo>>>();
		Hashtable<String,List<MDNOfferInfo>> circleIdHashtable=null;
		List<MDNOfferInfo> mdnOfferInfoListNew=null;

		for(int i=0; i<mdnOfferInfoList.size();i++){

			
			String strApplicationName = mdnOfferInfoList.get(i).getAppName();
			
			// Same find-or-create step as the circle offer table, giving one inner table per
			// application name.
			circleIdHashtable=mdnHashTable.get(strApplicationName);
			if(circleIdHashtable==null){
				circleIdHashtable=new Hashtable<String,List<MDNOfferInfo>>();
				mdnHashTable.put(strApplicationName, circleIdHashtable);
			}

			// The key uses only language and offer code, for example "EN_OC1". Records that share
			// both fields collect in one list.
			mdnOfferInfoListNew=circleIdHashtable.get(""+mdnOfferInfoList.get(i).getLanguage()+"_"+mdnOfferInfoList.get(i).getOfferCode());
			if(mdnOfferInfoListNew==null){
				mdnOfferInfoListNew=new LinkedList<MDNOfferInfo>();
				mdnOfferInfoListNew.add(mdnOfferInfoList.get(i));
				circleIdHashtable.put(""+mdnOfferInfoList.get(i).getLanguage()+"_"+mdnOfferInfoList.get(i).getOfferCode(), mdnOfferInfoListNew);
			}else{
				mdnOfferInfoListNew.add(mdnOfferInfoList.get(i));
			}
		}
		return mdnHashTable;
	}

	/**
	 * Groups recharge plans by application name, keyed by circle id, language and menu option.
	 */
	public static Hashtable<String, Hashtable<String, List<RechargePlanInfo>>> getRechargePlanHashTable(List<RechargePlanInfo> rechargePlanList) {

		Hashtable<String, Hashtable<String, List<RechargePlanInfo>>> applicationRechargePlanTable=new Hashtable<String, Hashtable<String, List<RechargePlanInfo>>>();
		Hashtable<String, List<RechargePlanInfo>> circleIdHashtable=null;
		List<RechargePlanInfo> rechargePlanInfoList=null;
		for(int i=0; i<rechargePlanList.size();i++){
			
			String strAppName = rechargePlanList.get(i).getAppName(); 
			// Follows the same single-pass grouping as getCircleOfferHashTable, with the same key
			// layout.
			circleIdHashtable=applicationRechargePlanTable.get(strAppName);
			if(circleIdHashtable==null){
				circleIdHashtable=new Hashtable<String,List<RechargePlanInfo>>();
				applicationRechargePlanTable.put(strAppName, circleIdHashtable);
			}

			// Key is circleId_language_menuOption; this expression and the one in the put below
			// must match.
			rechargePlanInfoList = circleIdHashtable.get(""+rechargePlanList.get(i).getCircleId()+"_"+rechargePlanList.get(i).getLanguage()+"_"+rechargePlanList.get(i).getMenuOption());
			if(rechargePlanInfoList==null){
				rechargePlanInfoList=new LinkedList<RechargePlanInfo>();
				rechargePlanInfoList.add(rechargePlanList.get(i));
				circleIdHashtable.put(""+rechargePlanList.get(i).getCircleId()+"_"+rechargePlanList.get(i).getLanguage()+"_"+rechargePlanList.get(i).getMenuOption(), rechargePlanInfoList);
			}else{
				rechargePlanInfoList.add(rechargePlanList.get(i));
			}
		}
		return applicationRechargePlanTable;
	}

	
	/**
	 * Groups special tariffs by application name, keyed by circle id, language and pack menu option.
	 */
	public static Hashtable<String, Hashtable<String, List<SpecialTariffInfo>>> getSpecialTariffHashTable(List<SpecialTariffInfo> speInfoList) {
		
		Hashtable<String, Hashtable<String, List<SpecialTariffInfo>>> applicationspecialTariffTable=new Hashtable<String, Hashtable<String, List<SpecialTariffInfo>>>();
	    Hashtable<String, List<SpecialTariffInfo>> circleIdHashtable=null;
		List<SpecialTariffInfo> specialTariffInfoNew=null;
		
		for(int i=0; i<speInfoList.size();i++){
			
			String strAppName = speInfoList.get(i).getAppName(); 
			// Single-pass grouping by application name, as in the other list-valued builders.
			circleIdHashtable=applicationspecialTariffTable.get(strAppName);
			if(circleIdHashtable==null){
				circleIdHashtable=new Hashtable<String,List<SpecialTariffInfo>>();
				applicationspecialTariffTable.put(strAppName, circleIdHashtable);
			}

			// The third key part is the pack menu option rather than a plain menu option, for
			// example "5_EN_1". The expression is repeated in the put below and must stay in step
			// with it.
			specialTariffInfoNew=circleIdHashtable.get(""+speInfoList.get(i).getCircleId()+"_"+speInfoList.get(i).getLanguage()+"_"+speInfoList.get(i).getPackMenuOption());
			if(specialTariffInfoNew==null){
				specialTariffInfoNew=new LinkedList<SpecialTariffInfo>();
				specialTariffInfoNew.add(speInfoList.get(i));
				circleIdHashtable.put(""+speInfoList.get(i).getCircleId()+"_"+speInfoList.get(i).getLanguage()+"_"+speInfoList.get(i).getPackMenuOption(), specialTariffInfoNew);
			}else{
				specialTariffInfoNew.add(speInfoList.get(i));
			}
		}
		return applicationspecialTariffTable;
	}
	
	/**
	 * Groups intelligent layer entries by application name, keyed by circle id.
	 */
	public static Hashtable<String,Hashtable<String,IntelligentLayerInfo>> getIntelligentLayerHashTable(List<IntelligentLayerInfo> intelligentLayerActiveList) {

		Hashtable<String,Hashtable<String,IntelligentLayerInfo>> applicationIntelligentLayerTable=new Hashtable<String,Hashtable<String,IntelligentLayerInfo>>();
		Hashtable<String,IntelligentLayerInfo> circleIdHashtable=null;

		// Same two-phase pattern as getHotFlashHashTable: distinct names first, then a full pass
		// over the list for each name.
		Set<String> intelligentLayerInfoSet = new HashSet<String>();
		for (int i = 0; i < intelligentLayerActiveList.size(); i++) {
			intelligentLayerInfoSet.add(intelligentLayerActiveList.get(i).getAppName());
		}
		for (Iterator iterator = intelligentLayerInfoSet.iterator(); iterator.hasNext();) {
			String strApplicationName = (String) iterator.next();
			circleIdHashtable=new Hashtable<String,IntelligentLayerInfo>();
			for (Iterator iter = intelligentLayerActiveList.iterator(); iter.hasNext();) {
				IntelligentLayerInfo intelligentLayerInfo = (IntelligentLayerInfo) iter.next();
				if(intelligentLayerInfo.getAppName().equals(strApplicationName)){
					// The circle ID is used directly as the key with no concatenation, so it must
					// be non-null or Hashtable throws NullPointerException. Each circle keeps only
					// the last record seen for it.
					circleIdHashtable.put(intelligentLayerInfo.getCircleId(), intelligentLayerInfo);
				}
				applicationIntelligentLayerTable.put(strApplicationName,circleIdHashtable);
			}

		}
		return applicationIntelligentLayerTable;
	}

	/**
	 * Groups service update entries by application name, keyed by service name.
	 */
	public static Hashtable<String,Hashtable<String,ServiceUpdateInfo>> getServiceUpdateInfoHashTable(List<ServiceUpdateInfo> serviceUpdateInfoList) {

		Hashtable<String,Hashtable<String,ServiceUpdateInfo>> serviceUpdateTable=new Hashtable<String,Hashtable<String,ServiceUpdateInfo>>();
		Hashtable<String,ServiceUpdateInfo> circleIdHashtable=null;

		// Two-phase grouping again: distinct application names, then one pass over the list per
		// name.
		Set<String> serviceUpdateInfoSet = new HashSet<String>();
		for (int i = 0; i < serviceUpdateInfoList.size(); i++) {
			serviceUpdateInfoSet.add(serviceUpdateInfoList.get(i).getAppName());
		}
		for (Iterator iterator = serviceUpdateInfoSet.iterator(); iterator.hasNext();) {
			String strApplicationName = (String) iterator.next();
			circleIdHashtable=new Hashtable<String,ServiceUpdateInfo>();
			for (Iterator iter = serviceUpdateInfoList.iterator(); iter.hasNext();) {
				ServiceUpdateInfo serviceUpdateInfo = (ServiceUpdateInfo) iter.next();
				if(serviceUpdateInfo.getAppName().equals(strApplicationName)){
					// Keyed by service name alone. Two records with the same app and service name
					// leave only the later one, and a null service name throws
					// NullPointerException.
					circleIdHashtable.put(serviceUpdateInfo.getServiceName(), serviceUpdateInfo);
				}
				serviceUpdateTable.put(strApplicationName,circleIdHashtable);
			}

		}
		return serviceUpdateTable;
	}

	public static void main(String args[]){
		
	}

	public static Hashtable<String, Hashtable<String, List<IVRVasInfo>>> getapplicationIVRVasInfoHashTable(
			List<IVRVasInfo> ivrVasInfoList) {

		// Groups records by application name, then by a two-part circleId_languageCode key. All
		// records sharing a key are kept in a list in input order.
		Hashtable<String, Hashtable<String, List<IVRVasInfo>>> applicationIVRVasInfoTable=new Hashtable<String, Hashtable<String, List<IVRVasInfo>>>();
		Hashtable<String, List<IVRVasInfo>> circleIdHashtable=null;
		List<IVRVasInfo> ivrVasInfoListNew=null;
		
		for(int i=0; i<ivrVasInfoList.size();i++){
			
			String strAppName = ivrVasInfoList.get(i).getAppName(); 
			circleIdHashtable=applicationIVRVasInfoTable.get(strAppName);
			if(circleIdHashtable==null){
				circleIdHashtable=new Hashtable<String,List<IVRVasInfo>>();
				applicationIVRVasInfoTable.put(strAppName, circleIdHashtable);
			}

			// Example key: circle 7 with language code "EN" gives "7_EN". The put below rebuilds
			// the same string.
			ivrVasInfoListNew=circleIdHashtable.get(""+ivrVasInfoList.get(i).getCircleId()+"_"+ivrVasInfoList.get(i).getLanguageCode());
			if(ivrVasInfoListNew==null){
				ivrVasInfoListNew=new LinkedList<IVRVasInfo>();
				ivrVasInfoListNew.add(ivrVasInfoList.get(i));
				circleIdHashtable.put(""+ivrVasInfoList.get(i).getCircleId()+"_"+ivrVasInfoList.get(i).getLanguageCode(), ivrVasInfoListNew);
			}else{
				ivrVasInfoListNew.add(ivrVasInfoList.get(i));
			}
		}
		return applicationIVRVasInfoTable;
	
	}
	public static  Hashtable< String , Hashtable<String , PushSMSInfo> > getPushSMSInfoHashTable(List<PushSMSInfo> pushSMSInfoList){
		// Outer table maps application name to one PushSMSInfo per circleId_smsKeyword key.
		Hashtable<String , Hashtable<String, PushSMSInfo>> pushSMSInfoHashTable = new Hashtable<String, Hashtable<String,PushSMSInfo>>();
		Hashtable<String , PushSMSInfo> circleIdHashtable = null;
		Set<String> pushSMSInfoSet = new HashSet<String>();
		for(int i=0; i<pushSMSInfoList.size();i++)
		{
			pushSMSInfoSet.add(pushSMSInfoList.get(i).getAppName());
		}
		
		for(Iterator iterator = pushSMSInfoSet.iterator(); iterator.hasNext();){
			String strApplicationName = (String) iterator.next();
			circleIdHashtable=new Hashtable<String,PushSMSInfo>();
			// A full pass over the list for each distinct name. Records from other applications
			// are skipped by the equals test below.
			for(Iterator iter = pushSMSInfoList.iterator(); iter.hasNext();){
				PushSMSInfo pushSMSInfo = (PushSMSInfo) iter.next();
						if(pushSMSInfo.getAppName().equals(strApplicationName)){
								// Example key: circle 4 and keyword "BAL" give "4_BAL". A repeated
								// circle and keyword pair keeps only the later record.
								circleIdHashtable.put(""+pushSMSInfo.getCircleId()+"_"+pushSMSInfo.getSmsKeyword(), pushSMSInfo);
						}
		pushSMSInfoHashTable.put(strApplicationName,circleIdHashtable);
			}
		}
		return pushSMSInfoHashTable;
		}
	public static void dummy(List<SpecialTariffInfo> list)
	{
		// Groups special tariffs by application name and then by circle and language. The result
		// is printed rather than returned.
		Hashtable<String, Hashtable<String, List<SpecialTariffInfo>>> objFinal = new Hashtable<String, Hashtable<String, List<SpecialTariffInfo>>>();
		Hashtable<String, List<SpecialTariffInfo>> objcricleMap = null;
		
		for (int i=0 ;i<list.size();i++)
		{
			String cricleKey = null;
			List<SpecialTariffInfo> innerList = null;
			SpecialTariffInfo objSpecialTariffInfo = list.get(i);
			String appName = objSpecialTariffInfo.getAppName();
			objcricleMap = objFinal.get(appName);
			if(objcricleMap == null)
			{
				//application not found so creating an entry
				objcricleMap = new Hashtable<String, List<SpecialTariffInfo>>();
				objFinal.put(appName, objcricleMap);			
			}
			
			// Circle ID and language are joined with no separator, so circle 12 with language "EN"
			// gives "12EN". String.valueOf turns a null circle ID into "null".
			cricleKey = new StringBuilder(String.valueOf(objSpecialTariffInfo.getCircleId())).append(objSpecialTariffInfo.getLanguage()).toString();
			 innerList = objcricleMap.get(cricleKey);
			
			if(innerList == null)
			{
				// circle not found so creating an entry
				innerList = new LinkedList<SpecialTariffInfo>();
				innerList.add(objSpecialTariffInfo);
				objcricleMap.put(cricleKey, innerList);
			}
			else
			{
				innerList.add(objSpecialTariffInfo);
			}
			
		}
		
		// Prints the whole nested table through Hashtable.toString to standard output.
		System.out.println(objFinal);
		
	}
	
	/**
	 * Adds one host-call entry to the report when reportObject is non-null; a null report object
	 * makes the call do nothing. Host type is always "DB", and every other field, including the
	 * start and end times, is stored exactly as the string passed in.
	 */
	public static void generateReport(GetReportObject reportObject,String hostId,String hostMethod,String startTime,String input,String output,String response,String status,String endtime){
		if (reportObject != null) {
			IVRREPORTDATA.HOSTDETAILS.HOST host = reportObject
					.createReportHostObject();
			host.setHOSTTYPE("DB");
			host.setHOSTID(hostId);
			host.setHOSTMETHOD(hostMethod);
			host.setHOSTSTDATETIME(startTime);
			host.setHOSTINPARAMS(input);
			host.setHOSTOUTPARAMS(output);
			host.setHOSTRESPONSE(response);
			host.setHOSTSTATUS(status);
			host.setHOSTENDDATETIME(endtime);
			// The entry is attached to the report data held by the same report object that created
			// it.
			reportObject.insertHostDetail(reportObject
					.getIvrreportdata(), host);
		}
	}
	
}
