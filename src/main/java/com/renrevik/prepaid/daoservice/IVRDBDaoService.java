/*
 * Declares the database operations of the IVR prepaid layer, without implementation. Per-call
 * lookups and updates take the call's IVRDataBean plus a model object of the result type, and
 * return an object of that same type. Bulk loaders take a Logger and a template model object, and
 * return a two-level Hashtable keyed by Strings whose leaves are single model objects or lists of
 * them. Nothing here fixes what the keys hold or whether the passed object itself is filled and
 * returned.
 */
package com.renrevik.prepaid.daoservice;

import com.renrevik.prepaid.model.CRMCountInfo;
import com.renrevik.prepaid.model.CRMPackInfo;
import com.renrevik.prepaid.model.CircleOffersInfo;
import com.renrevik.prepaid.model.GPRSSRCInfo;
import com.renrevik.prepaid.model.HotFlashInfo;
import com.renrevik.prepaid.model.IVRCspInfo;
import com.renrevik.prepaid.model.IVRRoutingInfo;
import com.renrevik.prepaid.model.IVRVasInfo;
import com.renrevik.prepaid.model.IntelligentLayerInfo;
import com.renrevik.prepaid.model.MDNHotFlashInfo;
import com.renrevik.prepaid.model.MDNOfferInfo;
import com.renrevik.prepaid.model.OnlinePaymentCheck;
import com.renrevik.prepaid.model.PushSMSInfo;
import com.renrevik.prepaid.model.RechargePlanInfo;
import com.renrevik.prepaid.model.SRCInfo;
import com.renrevik.prepaid.model.ServiceUpdateInfo;
import com.renrevik.prepaid.model.SpecialTariffInfo;
import com.renrevik.prepaid.model.StoreAddress;
import com.renrevik.prepaid.model.TariffChangeDetail;
import com.renrevik.prepaid.model.TransferVDNInfo;
import com.renrevik.prepaid.model.UpdateLanguage;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

public interface IVRDBDaoService {

	/**
	 * Takes a query string and returns a single String; how rows or columns become that String is
	 * up to the implementation.
	 */
	public String getDBData(String query);
	
	/**
	 * The second argument has the same type as the result, which lets an implementation fill it
	 * and return it.
	 */
	public IVRRoutingInfo getIVRRoutingInfoDB(IVRDataBean ivrDBData,IVRRoutingInfo ivrRoutingInfo);

	public OnlinePaymentCheck checkOnlinePaymentFlagFromDB(IVRDataBean ivrDataBean, OnlinePaymentCheck onlinePaymentCheck);
	
	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean ivrDataBean, TransferVDNInfo transferVDN);

	public StoreAddress getStoreAddressFromDB(IVRDataBean ivrDataBean, StoreAddress storeAddress);

	public UpdateLanguage updatePreferredLanguage(IVRDataBean ivrDataBean, UpdateLanguage updateLanguage);

	public SRCInfo updateSRCToDB(IVRDataBean ivrDataBean, SRCInfo updateSRCInfo);
	
	public SRCInfo checkSRCFlagFromDB(IVRDataBean ivrDataBean, SRCInfo srcInfo);

	public IVRCspInfo getIVRCSPInfoFromDB(IVRDataBean ivrDataBean, IVRCspInfo cspInfoRequest);

	/**
	 * Bulk loaders take a Logger, unlike the per-call methods, which take the IVRDataBean; the
	 * template's fields can carry input values such as an application name.
	 */
	public Hashtable<String, Hashtable<String, IntelligentLayerInfo>> getIntelligentLayerActiveStatusFromDB(Logger IVRLOGGER_DB, IntelligentLayerInfo intelligentLayerInfoTemp);
	
	/**
	 * The leaves here are lists, so one pair of String keys can map to several tariff rows.
	 */
	public Hashtable<String, Hashtable<String, List<SpecialTariffInfo>>> getSpecialTarifInfoFromDB(Logger IVRLOGGER_DB, SpecialTariffInfo specialTariffInfoTemp);

	public Hashtable<String,Hashtable<String,List<RechargePlanInfo>>> getRechargePlanFromDB(Logger IVRLOGGER_DB, RechargePlanInfo rechargePlanInfoTemp); 
	
	public Hashtable<String,Hashtable<String,List<CircleOffersInfo>>> getCircleOffersFromDB(Logger IVRLOGGER_DB, CircleOffersInfo circleOffersInfoTemp) ;

	public MDNOfferInfo getMDNSpecificOffersFromDB(IVRDataBean ivrDataBean, MDNOfferInfo mdnOfferInfo);

	public Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdationInfoFromDB(Logger IVRLOGGER_DB, ServiceUpdateInfo serviceUpdateInfoTemp);

	/**
	 * The only update method that takes a Logger rather than an IVRDataBean, and it returns a
	 * single object, not a table.
	 */
	public ServiceUpdateInfo updateServiceUpdationInfoToDB(Logger IVRLOGGER_DB, ServiceUpdateInfo serviceUpdateInfoTemp);

	public Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashInfoDB(Logger IVRLOGGER_DB, HotFlashInfo hotFlashInfoTemp);
	
	/**
	 * Shaped like the special-tariff, recharge-plan and circle-offer loaders: two String keys
	 * leading to a list.
	 */
	public Hashtable<String, Hashtable<String,List<IVRVasInfo>>> getVASDetailsFromDB(Logger IVRLOGGER_DB, IVRVasInfo ivrVasInfoRequisite);


	public TariffChangeDetail getTariffChangeDetailFromDB(IVRDataBean ivrDataBean,	TariffChangeDetail tariffChangeDetail);

	public CRMCountInfo getCRMCountInfoFromDB(IVRDataBean ivrDataBean, CRMCountInfo crmCountInfo);

	public Hashtable<String, Hashtable<String,PushSMSInfo>> getPushSMSInfoFromDB(Logger IVRLOGGER_DB, PushSMSInfo pushSMSInfoTemp);

	public CRMPackInfo getCRMPackInfoFromDB(IVRDataBean ivrDataBean, CRMPackInfo crmPackInfo);

	/**
	 * Like checkSRCFlagFromDB, but with its own request and result type.
	 */
	public GPRSSRCInfo checkGPRSSRCFlagFromDB(IVRDataBean ivrDataBean,GPRSSRCInfo gprsSrcInfo);

	public MDNHotFlashInfo checkMDNHotFlagFromDB(IVRDataBean ivrDataBean,MDNHotFlashInfo mdnHotFlashInfo);

}
