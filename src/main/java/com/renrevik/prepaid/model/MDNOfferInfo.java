/*
 * Describes one offer row returned by the procedure registered as PROC_spsvn_GetOfferMDN. The
 * procedure takes application, circle, language, offer type and campaign as inputs, and reports an
 * error code and description through two OUT parameters. JPA maps each result-set row onto the
 * column-annotated fields through resultClasses. mdn, startDate, endDate and Campaignname are
 * transient, so they are never read from rows and are filled only through setters. toString joins
 * the mapped values and the campaign name into one bracketed line.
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

/**
 * Callers set inputs and read outputs by the parameter names declared here, so each name must
 * match the procedure's own parameter exactly.
 */
@Entity 
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetOfferMDN", 
	procedureName = "spsvn_IVRGetOfferMDN", 
	resultClasses = {MDNOfferInfo.class }, 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "CircleCode", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "LanguageCode", type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "OfferType", type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "Campaignname", type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class)
	})

public class MDNOfferInfo implements Serializable  {
	
	// Fixed at 1 so serialized instances stay readable across rebuilds; raise it only when the
	// field layout changes incompatibly.
	private static final long serialVersionUID = 1L;
	
	// Not a column of the procedure result, so it stays null on loaded rows until a caller sets
	// it.
	@Transient
	private String mdn;

	@Transient
	private String startDate;
	
	@Transient
	private String endDate;

	// One of four @Id fields; ApplicationName, LanguageCode, CircleCode and OfferCode together
	// give a row its identity in the persistence context.
	@Id
    @Column(name="ApplicationName")
	private String appName;
	
	@Id
    @Column(name="LanguageCode")
	private String language;
	
	@Id
    @Column(name="CircleCode")
	private String circleId;
	
	@Id
    @Column(name="OfferCode")
	private String offerCode;
	
	// The IsActive column is kept as raw text; nothing here converts it to a boolean.
	@Column(name="IsActive")
	private String status;
	
	@Column(name="OfferCategoryPhrase")
	private String OfferCategoryPhrase;
	
	@Column(name="OfferDetailPhrase")
	private String OfferDetailPhrase;
	
	// The field name differs from the column: MenuOption is read from MenuOptionId.
	@Column(name="MenuOptionId")
	private String MenuOption;

	@Column(name="OfferType")
	private String offerType;
	
	// The procedure takes a Campaignname input, but this field is transient, so its value is never
	// filled from result rows and must be set by the caller.
	@Transient
	private String Campaignname;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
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

	public String getOfferType() {
		return offerType;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getOfferCode() {
		return offerCode;
	}

	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOfferCategoryPhrase() {
		return OfferCategoryPhrase;
	}

	public void setOfferCategoryPhrase(String offerCategoryPhrase) {
		OfferCategoryPhrase = offerCategoryPhrase;
	}

	public String getOfferDetailPhrase() {
		return OfferDetailPhrase;
	}

	public void setOfferDetailPhrase(String offerDetailPhrase) {
		OfferDetailPhrase = offerDetailPhrase;
	}

	public String getMenuOption() {
		return MenuOption;
	}

	public void setMenuOption(String menuOption) {
		MenuOption = menuOption;
	}

	public String getCampaignname() {
		return Campaignname;
	}

	public void setCampaignname(String Campaignname) {
		this.Campaignname = Campaignname;
	}

	@Override
	public String toString() {
		// Every label after the first is prefixed with ", ", and the closing bracket follows
		// MenuOptions. A null field prints as the text null, for example "[AppName:null,
		// CircleId:...".
		StringBuilder toString= new StringBuilder();
		
		toString.append(new StringBuilder("[AppName:").append(this.appName).toString());
		toString.append(new StringBuilder(", CircleId:").append(this.circleId).toString());
		toString.append(new StringBuilder(", Language:").append(this.language).toString());
		toString.append(new StringBuilder(", OfferType:").append(this.offerType).toString());
		toString.append(new StringBuilder(", OfferCode:").append(this.offerCode).toString());
		toString.append(new StringBuilder(", Status:").append(this.status).toString());
		toString.append(new StringBuilder(", OfferCategoryPhrase:").append(this.OfferCategoryPhrase).toString());
		toString.append(new StringBuilder(", OfferDetailPhrase:").append(this.OfferDetailPhrase).toString());
		toString.append(new StringBuilder(", Campaignname:").append(this.Campaignname).toString());
		toString.append(new StringBuilder(", MenuOptions:").append(this.MenuOption).append("]").toString());

		return toString.toString();
	}
	
	
	

}
