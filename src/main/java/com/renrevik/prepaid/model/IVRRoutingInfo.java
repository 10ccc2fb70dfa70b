/*
 * Carries a DNIS into the routing procedure. getIVRRoutingInfoDB copies the two OUT parameters
 * into appName and circleId on this same object, which the caller then reads.
 */
package com.renrevik.prepaid.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;
import javax.persistence.Transient;

/**
 * Holds the input and output of spsvn_IVRGetRouting: the DNIS goes in, and the application and
 * circle it routes to come back.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetIVRRouting", 
procedureName = "spsvn_IVRGetRouting", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "DNIS", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "ApplicationName", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "CircleCode", type =String.class) 
})
public class IVRRoutingInfo {
	// The only field mapped to a column. It is both the entity id and the value bound to the DNIS
	// IN parameter.
	@Id
	@Column(name = "DNIS")
	private String dnis;

	// Transient and filled from the ApplicationName OUT parameter.
	@Transient
	private String appName;

	// Filled from the CircleCode OUT parameter. The field name differs from the parameter name, so
	// the DAO sets it explicitly by that name.
	@Transient
	private String circleId;

	public String getDnis() {
		return dnis;
	}

	public void setDnis(String dnis) {
		this.dnis = dnis;
	}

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

	// Labels follow the procedure's parameter names, not the field names. Example: dnis "100",
	// appName "A" and circleId "C" give "[DNIS:100, ApplicationName:A, CircleCode:C]".
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[DNIS:")
		.append(this.dnis).toString());
		builder.append(new StringBuilder(", ApplicationName:")
		.append(this.appName).toString());
		builder.append(new StringBuilder(", CircleCode:")
		.append(this.circleId).append("]").toString());
		return builder.toString();
	}
}
