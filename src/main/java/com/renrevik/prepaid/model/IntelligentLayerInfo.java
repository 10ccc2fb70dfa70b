/*
 * A JPA entity for rows from the intelligent layer stored procedure, one per application and
 * circle code with an active flag. The procedure takes the application name as input and reports
 * errors through two output parameters.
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
 * Only ApplicationName is passed in; the error code and description outputs map to no field.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetIntelligentLayer", 
procedureName = "spsvn_IVRGetIntelligentLayer", 
resultClasses = IntelligentLayerInfo.class,
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type =String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type =String.class), 		
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type =String.class) 
})
public class IntelligentLayerInfo implements Serializable{

	private static final long serialVersionUID = 1L;


	// Application name and circle code together are the row identity, so each circle has at most
	// one status per application.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Column(name = "IsActive")
	private String status;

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}


	// Gives "[AppName:x, CircleID:y, Status:z]", with null fields shown as "null".
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[AppName:")
		.append(this.appName).toString());
		builder.append(new StringBuilder(", CircleID:")
		.append(this.circleId).toString());
		builder.append(new StringBuilder(", Status:")
		.append(this.status).append("]").toString());
		return builder.toString();
	}


}
