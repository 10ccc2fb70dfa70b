/*
 * Carries an MDN into the GPRS SRC check. checkGPRSSRCFlagFromDB copies the Flag OUT parameter
 * into flag and returns this same object.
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
 * Holds the input and output of spsvn_IVRGPRSSRCCheck: MDN goes in, and Flag tells whether it
 * has a GPRS SRC entry.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GPRSSRCCheck", 
procedureName = "spsvn_IVRGPRSSRCCheck", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Flag", type =String.class) 
})
public class GPRSSRCInfo {
	// The entity id, and also the value bound to the MDN IN parameter.
	@Id
	@Column(name = "MDN")
	private String mdn;

	// Transient and filled only from the Flag OUT value. A failed call leaves it unchanged.
	@Transient
	private String flag;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	// Example: mdn "98" and flag "Y" give "[MDN:98, Flag:Y]". A null field prints as null.
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[MDN:")
		.append(this.mdn).toString());
		builder.append(new StringBuilder(", Flag:")
		.append(this.flag).append("]").toString());
		return builder.toString();
	}
}
