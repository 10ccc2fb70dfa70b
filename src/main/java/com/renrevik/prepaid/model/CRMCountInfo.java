/*
 * Carries one MDN into the CRM count procedure and receives the count through the OUT parameter.
 * getCRMCountInfoFromDB in the DAO writes crmCount onto this same object.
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
 * Holds the input and output of spsvn_IVRGetCRMCount: MDN goes in, and the number of its CRM
 * requests comes back in CRMCount.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetCRMCount", 
procedureName = "spsvn_IVRGetCRMCount", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "CRMCount", type =String.class) 
})
public class CRMCountInfo {
	// The entity id, and also the value bound to the MDN IN parameter.
	@Id
	@Column(name = "MDN")
	private String mdn;

	// Transient, so JPA maps no column for it. It is set only from the CRMCount OUT value and
	// stays null after a failed call on a fresh object.
	@Transient
	private String crmCount;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getCrmCount() {
		return crmCount;
	}

	public void setCrmCount(String crmCount) {
		this.crmCount = crmCount;
	}

	// Example: mdn "98" and crmCount "3" give "[MDN:98, CRMCount:3]". A null field prints as null.
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[MDN:")
		.append(this.mdn).toString());
		builder.append(new StringBuilder(", CRMCount:")
		.append(this.crmCount).append("]").toString());
		return builder.toString();
	}
}
