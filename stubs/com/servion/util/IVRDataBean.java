// Stand-in for the IVR platform's IVRDataBean, which this project does not ship: it carries the
// caller's logger and session id.
package com.servion.util;

import org.apache.log4j.Logger;

public class IVRDataBean {

	private Logger logger;

	private String sessionID;

	public Logger getLogger() {
		return logger;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}
