// Stand-in for the IVR platform's report data, which this project does not ship: it holds the
// host records of one call's report.
package com.servion.prepaid.report;

import java.util.ArrayList;
import java.util.List;

public class IVRREPORTDATA {

	private HOSTDETAILS hostDetails = new HOSTDETAILS();

	public HOSTDETAILS getHOSTDETAILS() {
		return hostDetails;
	}

	public static class HOSTDETAILS {

		private List<HOST> host = new ArrayList<HOST>();

		public List<HOST> getHOST() {
			return host;
		}

		public static class HOST {

			private String hostType;
			private String hostId;
			private String hostMethod;
			private String hostStartDateTime;
			private String hostInParams;
			private String hostOutParams;
			private String hostResponse;
			private String hostStatus;
			private String hostEndDateTime;

			public String getHOSTTYPE() {
				return hostType;
			}

			public void setHOSTTYPE(String hostType) {
				this.hostType = hostType;
			}

			public String getHOSTID() {
				return hostId;
			}

			public void setHOSTID(String hostId) {
				this.hostId = hostId;
			}

			public void setHOSTMETHOD(String hostMethod) {
				this.hostMethod = hostMethod;
			}

			public void setHOSTSTDATETIME(String hostStartDateTime) {
				this.hostStartDateTime = hostStartDateTime;
			}

			public void setHOSTINPARAMS(String hostInParams) {
				this.hostInParams = hostInParams;
			}

			public void setHOSTOUTPARAMS(String hostOutParams) {
				this.hostOutParams = hostOutParams;
			}

			public void setHOSTRESPONSE(String hostResponse) {
				this.hostResponse = hostResponse;
			}

			public void setHOSTSTATUS(String hostStatus) {
				this.hostStatus = hostStatus;
			}

			public void setHOSTENDDATETIME(String hostEndDateTime) {
				this.hostEndDateTime = hostEndDateTime;
			}
		}
	}
}
