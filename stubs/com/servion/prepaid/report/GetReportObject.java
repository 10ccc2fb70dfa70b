// Stand-in for the IVR platform's report object, which this project does not ship: it holds one
// call's report data and adds host records to it.
package com.servion.prepaid.report;

public class GetReportObject {

	private IVRREPORTDATA ivrreportdata = new IVRREPORTDATA();

	public IVRREPORTDATA getIvrreportdata() {
		return ivrreportdata;
	}

	public IVRREPORTDATA.HOSTDETAILS.HOST createReportHostObject() {
		return new IVRREPORTDATA.HOSTDETAILS.HOST();
	}

	public void insertHostDetail(IVRREPORTDATA ivrreportdata, IVRREPORTDATA.HOSTDETAILS.HOST host) {
		ivrreportdata.getHOSTDETAILS().getHOST().add(host);
	}
}
