/*
 * Carries an MDN into the CRM pack procedure. getCRMPackInfoFromDB in the DAO copies the PackName
 * OUT parameter into packName on this same object.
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
 * Holds the input and output of spsvn_IVRGetCRMPack: MDN goes in, and the pack name comes back.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetCRMPack", 
procedureName = "spsvn_IVRGetCRMPack", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "PackName", type =String.class) 
})
public class CRMPackInfo {
	// The entity id, and also the value bound to the MDN IN parameter.
	@Id
	@Column(name = "MDN")
	private String mdn;

	// Not a mapped column. It holds the OUT value, or stays as it was if the call failed.
	@Transient
	private String packName;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getPackName() {
		return packName;
	}

	public void setPackName(String packName) {
		this.packName = packName;
	}

	// Example: mdn "98" and packName "P1" give "[MDN:98, PackName:P1]". A null field prints as
	// null.
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[MDN:")
		.append(this.mdn).toString());
		builder.append(new StringBuilder(", PackName:")
		.append(this.packName).append("]").toString());
		return builder.toString();
	}
}
