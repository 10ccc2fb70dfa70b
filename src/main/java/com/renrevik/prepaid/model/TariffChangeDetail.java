/*
 * A JPA entity that carries one call of a stored procedure. The caller sets the MDN, the DAO runs
 * the named query, and the tariff plan and change date come back through the setters, as the
 * tariffChange test reads them. Only the MDN is mapped as a column; the outputs live in plain
 * fields.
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
 * Holds the input and output of spsvn_IVRGetTariffChangeDetail: MDN goes in, and the tariff plan
 * and the date it changed come back.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetTariffChangeDetail", 
procedureName = "spsvn_IVRGetTariffChangeDetail", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "TariffPlan", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "ChangeDate", type =String.class) 
})
public class TariffChangeDetail {
	// The MDN is the entity identity, which an @Entity needs, and its column name matches the
	// procedure's IN parameter.
	@Id
	@Column(name = "MDN")
	private String mdn;

	// Transient, so the entity mapping ignores it and it holds only what a setter puts there.
	@Transient
	private String tariffPlan;

	@Transient
	private String changeDate;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getTariffPlan() {
		return tariffPlan;
	}

	public void setTariffPlan(String tariffPlan) {
		this.tariffPlan = tariffPlan;
	}

	public String getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	// Before the outputs are filled, this gives [MDN:9000000000, TariffPlan:null,
	// ChangeDate:null], because StringBuilder appends a null String as the text null.
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[MDN:")
		.append(this.mdn).toString());
		builder.append(new StringBuilder(", TariffPlan:")
		.append(this.tariffPlan).toString());
		builder.append(new StringBuilder(", ChangeDate:")
		.append(this.changeDate).append("]").toString());
		return builder.toString();
	}
}
