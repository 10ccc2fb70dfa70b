/*
 * Carries an MDN into the CSP lookup. getIVRCSPInfoFromDB copies the CSPName OUT parameter into
 * cspName and returns this same object.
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
 * Holds the input and output of spsvn_IVRGetCSPInfo: MDN goes in, and the CSP name comes back.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetCSPInfo", 
procedureName = "spsvn_IVRGetCSPInfo", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "CSPName", type =String.class) 
})
public class IVRCspInfo {
	// The entity id, and also the value bound to the MDN IN parameter.
	@Id
	@Column(name = "MDN")
	private String mdn;

	// Transient and set only from the CSPName OUT value. It stays unchanged if the call fails.
	@Transient
	private String cspName;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getCspName() {
		return cspName;
	}

	public void setCspName(String cspName) {
		this.cspName = cspName;
	}

	// Example: mdn "98" and cspName "X" give "[MDN:98, CSPName:X]". A null field prints as null.
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[MDN:")
		.append(this.mdn).toString());
		builder.append(new StringBuilder(", CSPName:")
		.append(this.cspName).append("]").toString());
		return builder.toString();
	}
}
