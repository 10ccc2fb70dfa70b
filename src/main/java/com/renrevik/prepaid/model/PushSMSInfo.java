/*
 * Maps rows of the procedure registered as PROC_SPSVN_GetSMSKeyword, which is called with an
 * application name and returns an error code and description as OUT parameters. Each row carries
 * the application, circle, SMS keyword and success text. All four fields are marked @Id, so
 * together they form the row's identity. toString prints the four values in one bracketed line.
 */
package com.renrevik.prepaid.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

@Entity 
@NamedStoredProcedureQuery(name = "PROC_SPSVN_GetSMSKeyword", 
	procedureName = "spsvn_IVRGetSMSKeyword", 
	resultClasses = {PushSMSInfo.class }, 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class)
	})
public class PushSMSInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Id
    @Column(name="ApplicationName")
	private String appName;
	
	@Id
    @Column(name="CircleCode")
	private String circleId;

	// Part of the identity like the other three fields; the order of @Column and @Id on it has no
	// effect.
	@Column(name="SMSKeyword")
	@Id
	private String smsKeyword;
	
	// The SuccessText column is exposed as smsText.
	@Id
    @Column(name="SuccessText")
	private String smsText;


	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getSmsKeyword() {
		return smsKeyword;
	}

	public void setSmsKeyword(String smsKeyword) {
		this.smsKeyword = smsKeyword;
	}

	public String getSmsText() {
		return smsText;
	}

	public void setSmsText(String smsText) {
		this.smsText = smsText;
	}

	@Override
	public String toString() {
		// The result looks like "[ApplicationName:a" followed by "CircleId:", then ", SMSKeyword:"
		// and ", SMSText:" parts, closed by "]".
		StringBuilder toString= new StringBuilder();
		
		toString.append(new StringBuilder("[ApplicationName:").append(this.appName).toString());
		toString.append(new StringBuilder("CircleId:").append(this.circleId).toString());
		toString.append(new StringBuilder(", SMSKeyword:").append(this.smsKeyword).toString());
		toString.append(new StringBuilder(", SMSText:").append(this.smsText).append("]").toString());

		return toString.toString();
	}

	
	
}
