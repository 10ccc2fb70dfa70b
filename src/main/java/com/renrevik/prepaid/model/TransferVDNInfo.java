/*
 * A JPA entity for one call of the transfer-VDN procedure: the caller sets the circle code, the
 * DAO runs the named query, and the VDN is read back, as in the transferVDN test where circle KA
 * gives 11000.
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
 * Holds the input and output of spsvn_IVRGetTransferVDN: the circle goes in, and the VDN that
 * calls transfer to comes back.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetTransferVDN", 
procedureName = "spsvn_IVRGetTransferVDN", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "CircleCode", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "VDN", type =String.class) 
})
public class TransferVDNInfo {
	// It is named circleId in Java but mapped to CircleCode, the name the procedure's IN parameter
	// uses.
	@Id
	@Column(name = "CircleCode")
	private String circleId;

	// Not a column; it holds only the output a setter stores.
	@Transient
	private String vdn;

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getVdn() {
		return vdn;
	}

	public void setVdn(String vdn) {
		this.vdn = vdn;
	}

	// Circle KA with no VDN yet prints [CircleCode:KA, VDN:null].
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[CircleCode:")
		.append(this.circleId).toString());
		builder.append(new StringBuilder(", VDN:")
		.append(this.vdn).append("]").toString());
		return builder.toString();
	}
}
