/*
 * A JPA entity whose named stored procedure returns circle offer rows mapped into this class. The
 * procedure takes an application name and an offer type, and has two output parameters for an
 * error code and description. Five fields are marked @Id and together make the row identity. The
 * offer type is transient, so rows from the procedure never fill it. Dates, flags and codes are
 * all held as Strings.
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
 * Rows come back as CircleOffersInfo through resultClasses; o_ErrorCode and o_ErrorDescription
 * have no matching field, so a caller reads them from the query, not from this object.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetOfferApplication", 
procedureName = "spsvn_IVRGetOfferApplication", 
resultClasses = CircleOffersInfo.class,
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type =String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "OfferType", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type =String.class), 		
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type =String.class)
})
public class CircleOffersInfo implements Serializable {

	private static final long serialVersionUID = 1L;


	@Column(name = "StartDate")
	private String startDate;

	@Column(name = "EndDate")
	private String endDate;

	// One of the five identity fields, with circleId, language, offerCode and MenuOption.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Id
	@Column(name = "LanguageCode")
	private String language; 

	// Matches the OfferType input of the procedure but is not a result column, so it is null on
	// mapped rows unless set in code.
	@Transient
	private String offerType;

	@Id
	@Column(name = "OfferCode")
	private String offerCode;

	@Column(name = "IsActive")
	private String status;

	// These field names start with a capital letter, so the setters assign them without this; the
	// column mapping comes from @Column, not the field name.
	@Column(name = "OfferCategoryPhrase")
	private String OfferCategoryPhrase;

	@Column(name = "OfferDetailPhrase")
	private String OfferDetailPhrase;

	// The menu option is part of the identity, so two rows differing only in menu option count as
	// distinct.
	@Id
	@Column(name = "MenuOptionId")
	private String MenuOption;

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
		this.MenuOption = menuOption;
	}

	public String getOfferCode() {
		return offerCode;
	}

	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	// Produces one bracketed line of label:value pairs in field order, with null fields printed as
	// "null"; for example, appName "A" with nothing else set gives "[AppName:A, CircleId:null,
	// ..., MenuOptions:null]".
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[AppName:")
		.append(this.appName).toString());
		builder.append(new StringBuilder(", CircleId:")
		.append(this.circleId).toString());
		builder.append(new StringBuilder(", StartDate:")
		.append(this.startDate).toString());
		builder.append(new StringBuilder(", EndDate:")
		.append(this.endDate).toString());
		builder.append(new StringBuilder(", Language:")
		.append(this.language).toString());
		builder.append(new StringBuilder(", OfferType:")
		.append(this.offerType).toString());
		builder.append(new StringBuilder(", OfferCode:")
		.append(this.offerCode).toString());
		builder.append(new StringBuilder(", Status:")
		.append(this.status).toString());
		builder.append(new StringBuilder(", OfferCategoryPhrase:")
		.append(this.OfferCategoryPhrase).toString());
		builder.append(new StringBuilder(", OfferDetailPhrase:")
		.append(this.OfferDetailPhrase).toString());
		// The label reads MenuOptions, plural, and the closing bracket is added only after the
		// last value.
		builder.append(new StringBuilder(", MenuOptions:")
		.append(this.MenuOption).append("]").toString());
		return builder.toString();
	}
}
