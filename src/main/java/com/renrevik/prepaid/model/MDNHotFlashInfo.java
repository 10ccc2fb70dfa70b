/*
 * An entity for the MDN-keyed stored procedure, which takes an MDN and returns a message through
 * one output parameter. The MDN is the only persisted field. The message is held in a transient
 * field for code to set after the call.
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
 * No resultClasses is given, so results are not mapped into this class; the message comes only
 * from the P_MDN_MSG_OUT output parameter.
 */
@Entity
@NamedStoredProcedureQuery(name = "USP_FETCH_MDN_GSM", 
procedureName = "USP_FETCH_MDN_GSM", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MDN_MSG_OUT", type =String.class) 
})
public class MDNHotFlashInfo {
	@Id
	@Column(name = "MDN")
	private String mdn;
	
	@Transient	//marker to mark that this should be skipped while persisting or retrieving, so don't expect value from (hibernate/jpa) query 
	private String P_MDN_MSG_OUT;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getP_MDN_MSG_OUT() {
		return P_MDN_MSG_OUT;
	}

	public void setP_MDN_MSG_OUT(String p_MDN_MSG_OUT) {
		P_MDN_MSG_OUT = p_MDN_MSG_OUT;
	}
	
	@Override
	public String toString(){
		// The message value is printed under the label P_ERR_MSG_OUT, right after the MDN value.
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[MDN:")
		.append(this.mdn).toString());
		builder.append(new StringBuilder("P_ERR_MSG_OUT:")
		.append(this.P_MDN_MSG_OUT).append("]").toString());
		return builder.toString();
	}
}
