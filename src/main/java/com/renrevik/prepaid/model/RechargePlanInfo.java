/*
 * Maps rows of the procedure registered as PROC_spsvn_GetPlanVoucherDenomination, called with an
 * application name, which returns an error code and description as OUT parameters. Each row
 * describes one recharge plan for a circle and language. A row holds phrases for denomination,
 * amount, validity and talk time, plus MRP, plan code, menu option and active flag, all kept as
 * strings. Application, circle, language and menu option are the @Id fields that together identify
 * a row.
 */
package com.renrevik.prepaid.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

@Entity 
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetPlanVoucherDenomination", 
	procedureName = "spsvn_IVRGetPlanVoucherDenomination", 
	resultClasses = {RechargePlanInfo.class }, 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class)
	})

public class RechargePlanInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// One of four identity columns with CircleCode, LanguageCode and MenuOption.
	@Id
    @Column(name="ApplicationName")
	private String appName;
	
	@Id
    @Column(name="CircleCode")
	private String circleId;
	
	@Id
    @Column(name="LanguageCode")
	private String language;
	
	@Column(name="DenominationPhrase")
	private String denominationPhrase;
	
	// The field name differs from the column: amountPhrase is read from RupeesPhrase.
	@Column(name="RupeesPhrase")
	private String amountPhrase;
	
	// validityPhrase is read from the DaysPhrase column.
	@Column(name="DaysPhrase")
	private String validityPhrase;
	
	// Because menu option is part of the identity, plans for the same application, circle and
	// language are told apart by this value.
	@Id
    @Column(name="MenuOption")
	private String menuOption;
	
	@Column(name="IsActive")
	private String status;
	
	@Column(name="TalkTimePhrase")
	private String talkTimePhrase;
	
	// MRP is kept as a string; no numeric parsing or range check is done here.
	@Column(name="MRP")
	private String mrp;
	

	@Column(name="PlanCode")
	private String PlanCode;
	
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

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getDenominationPhrase() {
		return denominationPhrase;
	}

	public void setDenominationPhrase(String denominationPhrase) {
		this.denominationPhrase = denominationPhrase;
	}

	public String getAmountPhrase() {
		return amountPhrase;
	}

	public void setAmountPhrase(String amountPhrase) {
		this.amountPhrase = amountPhrase;
	}

	public String getValidityPhrase() {
		return validityPhrase;
	}

	public void setValidityPhrase(String validityPhrase) {
		this.validityPhrase = validityPhrase;
	}

	public String getMenuOption() {
		return menuOption;
	}

	public void setMenuOption(String menuOption) {
		this.menuOption = menuOption;
	}

	// Static accessor for the serialization constant, so it is not a property of any instance.
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getTalkTimePhrase() {
		return talkTimePhrase;
	}

	public void setTalkTimePhrase(String talkTimePhrase) {
		this.talkTimePhrase = talkTimePhrase;
	}

	public String getMrp() {
		return mrp;
	}

	public void setMrp(String mrp) {
		this.mrp = mrp;
	}

	public String getPlanCode() {
		return PlanCode;
	}

	public void setPlanCode(String planCode) {
		PlanCode = planCode;
	}

	@Override
	public String toString() {
		
		// Language and menu option are left out of the output. A row prints like
		// "[AppName:x,CircleID:y,Denomination:d,Amount:a, Validity:v, TalkTime:t, MRP:m,
		// PlanCode:p, ActiveStatus:s]".
		StringBuilder toString= new StringBuilder();
		
		toString.append(new StringBuilder("[AppName:").append(this.appName).toString());
		toString.append(new StringBuilder(",CircleID:").append(this.circleId).toString());
		toString.append(new StringBuilder(",Denomination:").append(this.denominationPhrase).toString());
		toString.append(new StringBuilder(",Amount:").append(this.amountPhrase).toString());
		toString.append(new StringBuilder(", Validity:").append(this.validityPhrase).toString());
		toString.append(new StringBuilder(", TalkTime:").append(this.talkTimePhrase).toString());
		toString.append(new StringBuilder(", MRP:").append(this.mrp).toString());
		toString.append(new StringBuilder(", PlanCode:").append(this.PlanCode).toString());
		toString.append(new StringBuilder(", ActiveStatus:").append(this.status).append("]").toString());

		return toString.toString();
	}



}
