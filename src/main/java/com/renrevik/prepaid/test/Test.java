/*
 * Runs two database lookups by hand from the command line. It prepares a request bean carrying a
 * logger and session ID, queries routing info by DNIS and count info by MDN, and prints each
 * returned object.
 */
package com.renrevik.prepaid.test;

import com.renrevik.prepaid.model.CRMCountInfo;
import com.renrevik.prepaid.model.IVRRoutingInfo;
import com.renrevik.prepaid.resource.IVRDBServiceInstance;
import com.servion.util.IVRDataBean;

import org.apache.log4j.Logger;

public class Test {

	
	private static Logger logger = Logger.getLogger(Test.class);
	
	public static void main(String str[]){
		
		IVRDataBean objIVRDataBean= new IVRDataBean();
		objIVRDataBean.setLogger(logger);
		objIVRDataBean.setSessionID("Thread");
		
		IVRRoutingInfo ivrRoutingInfo=new IVRRoutingInfo();
		
		ivrRoutingInfo.setDnis("52535");
		// The local reference is replaced by the object the lookup returns, so what gets printed
		// is that returned object.
		ivrRoutingInfo=IVRDBServiceInstance.getInstance().getIVRRoutingInfoDB(objIVRDataBean, ivrRoutingInfo);
		System.out.println(ivrRoutingInfo.toString());
		
		
		CRMCountInfo crmCountInfo = new CRMCountInfo();
		crmCountInfo.setMdn("9000000000");
		crmCountInfo = IVRDBServiceInstance.getInstance().getCRMCountInfoFromDB(objIVRDataBean,crmCountInfo);
		System.out.println(crmCountInfo);
	
	}
	
	
}
