/*
 * Supports two procedures about service status for an application and IP address.
 * PROC_SP_IVR_SERVICE_UPDATION takes ApplicationName and IPaddress and maps its result rows onto
 * this entity, reading ApplicationName, ServiceName and UPDATE_STATUS. PROC_SP_IVR_SERVICE_UPDATE
 * takes application, service name, IP address and status as inputs and returns a Flag OUT
 * parameter, with no result class. IPaddress and Flag are transient, so neither is filled from
 * rows.
 */
package com.renrevik.prepaid.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;
import javax.persistence.Transient;

@Entity 
@NamedStoredProcedureQuery(name = "PROC_SP_IVR_SERVICE_UPDATION",
procedureName = "spsvn_IVRServiceUpdation", 
	resultClasses = {ServiceUpdateInfo.class }, 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "IPaddress", type = String.class)
			})
@NamedStoredProcedureQuery(name = "PROC_SP_IVR_SERVICE_UPDATE",
procedureName = "spsvn_IVRServiceUpdate", 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "ServiceName", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "IPaddress", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "UPDATE_STATUS", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Flag", type = String.class)
			})

public class ServiceUpdateInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// Application and service name together form a row's identity, so one application can hold one
	// status per service.
	@Id
    @Column(name="ApplicationName")
	private String appName;

    @Id
    @Column(name="ServiceName")
	private String serviceName;
	
	// UPDATE_STATUS is both a result column here and an input name of the update procedure.
	@Column(name="UPDATE_STATUS")
	private String status;
	
	// Transient, so rows from the first procedure leave it null even though that procedure takes
	// an IPaddress input.
	@Transient
	private String IPaddress;
	
	// Holds the Flag OUT value only once a caller sets it; JPA does not populate it.
	@Transient
	private String Flag;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFlag() {
		return Flag;
	}

	public void setFlag(String flag) {
		Flag = flag;
	}

	public String getIPaddress() {
		return IPaddress;
	}

	public void setIPaddress(String iPaddress) {
		IPaddress = iPaddress;
	}

	@Override
	public String toString() {
		// Flag is not part of the output; a row prints like "[AppName:a, ServiceName:s,
		// IPaddress:null, Status:x]" when the address was never set.
		StringBuilder toString= new StringBuilder();
		
		toString.append(new StringBuilder("[AppName:").append(this.appName).toString());
		toString.append(new StringBuilder(", ServiceName:").append(this.serviceName).toString());
		toString.append(new StringBuilder(", IPaddress:").append(this.IPaddress).toString());	
		toString.append(new StringBuilder(", Status:").append(this.status).append("]").toString());

		return toString.toString();
	}


}
