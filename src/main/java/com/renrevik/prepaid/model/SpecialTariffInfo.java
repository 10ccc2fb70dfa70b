/*
 * Maps each row of the special tariff procedure to one object. The DAO's getSpecialTarifInfoFromDB
 * runs it for an application name and passes the list to Utils.getSpecialTariffHashTable. That
 * builder returns a Hashtable of Hashtables of lists, so several rows can share one inner entry.
 */
package com.renrevik.prepaid.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Special tariff rows per application, read through spsvn_IVRGetSpecialTariff; errors come back
 * through the two OUT parameters.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetSpecialTariff", 
procedureName = "spsvn_IVRGetSpecialTariff", 
resultClasses = SpecialTariffInfo.class,
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type =String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type =String.class), 		
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type =String.class) 
})
public class SpecialTariffInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// Five @Id fields together form the row key. Two rows can share an application, circle and
	// language yet differ by pack menu option or tariff code.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Id
	@Column(name = "LanguageCode")
	private String language;

	// Part of the key, and read only from the result rows.
	@Id
	@Column(name = "PackMenuOption")
	private String packMenuOption;

	// The last key part, mapped from the TariffCode column.
	@Id
	@Column(name = "TariffCode")
	private String tariffCode;

	// The only column outside the key. It must come back under the name TariffPhrase for the
	// resultClasses mapping to fill it.
	@Column(name = "TariffPhrase")
	private String tariffPhrase;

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

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getPackMenuOption() {
		return packMenuOption;
	}

	public void setPackMenuOption(String packMenuOption) {
		this.packMenuOption = packMenuOption;
	}

	public String getTariffCode() {
		return tariffCode;
	}

	public void setTariffCode(String tariffCode) {
		this.tariffCode = tariffCode;
	}

	public String getTariffPhrase() {
		return tariffPhrase;
	}

	public void setTariffPhrase(String tariffPhrase) {
		this.tariffPhrase = tariffPhrase;
	}

	// Labels use field names, so circleId prints as CircleId, not CircleCode. Example: "A", "C",
	// "EN", "2", "T1", "P" give "[AppName:A, CircleId:C, Language:EN, PackMenuOption:2,
	// TariffCode:T1, TariffPhrase:P]".
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[AppName:")
		.append(this.appName).toString());
		builder.append(new StringBuilder(", CircleId:")
		.append(this.circleId).toString());
		builder.append(new StringBuilder(", Language:")
		.append(this.language).toString());
		builder.append(new StringBuilder(", PackMenuOption:")
		.append(this.packMenuOption).toString());
		builder.append(new StringBuilder(", TariffCode:")
		.append(this.tariffCode).toString());
		builder.append(new StringBuilder(", TariffPhrase:")
		.append(this.tariffPhrase).append("]").toString());
		return builder.toString();
	}
}
