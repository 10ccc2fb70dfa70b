/*
 * Maps each row of the VAS procedure to one object. The DAO's getVASDetailsFromDB runs it for an
 * application name and passes the list to Utils.getapplicationIVRVasInfoHashTable. That builder
 * returns a Hashtable of Hashtables of lists of these objects.
 */
package com.renrevik.prepaid.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * VAS entries per application, read through spsvn_IVRGetVASDetails; errors come back through the
 * two OUT parameters.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetVASDetails", 
procedureName = "spsvn_IVRGetVASDetails", 
resultClasses = IVRVasInfo.class,
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type =String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type =String.class), 		
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type =String.class) 
})
public class IVRVasInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// The four @Id fields together form the row key. Because resultClasses maps rows by column
	// name, the result set must supply ApplicationName, CircleCode, LanguageCode, VASCode and
	// VASPhrase under exactly those names.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Id
	@Column(name = "LanguageCode")
	private String languageCode;

	// This key part comes only from the result rows; the procedure takes just the application name
	// as input.
	@Id
	@Column(name = "VASCode")
	private String vasCode;

	// The only column outside the key.
	@Column(name = "VASPhrase")
	private String vasPhrase;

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

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public String getVasCode() {
		return vasCode;
	}

	public void setVasCode(String vasCode) {
		this.vasCode = vasCode;
	}

	public String getVasPhrase() {
		return vasPhrase;
	}

	public void setVasPhrase(String vasPhrase) {
		this.vasPhrase = vasPhrase;
	}

	// Labels use field names, so circleId prints as CircleId, not CircleCode. Example: "A", "C",
	// "EN", "V1", "P" give "[AppName:A, CircleId:C, LanguageCode:EN, VasCode:V1, VasPhrase:P]".
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[AppName:")
		.append(this.appName).toString());
		builder.append(new StringBuilder(", CircleId:")
		.append(this.circleId).toString());
		builder.append(new StringBuilder(", LanguageCode:")
		.append(this.languageCode).toString());
		builder.append(new StringBuilder(", VasCode:")
		.append(this.vasCode).toString());
		builder.append(new StringBuilder(", VasPhrase:")
		.append(this.vasPhrase).append("]").toString());
		return builder.toString();
	}
}
