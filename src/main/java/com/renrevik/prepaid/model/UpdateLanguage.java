/*
 * Ties a subscriber MDN to a preferred language code through the procedure registered as
 * PROC_IVR_PREF_LANG_Insert_Update. The procedure takes MDN and LanguageCode as inputs and returns
 * Flag, an error code and an error description as OUT parameters. No result class is declared, so
 * these outputs are read from the query object, not mapped onto this entity. mdn is the
 * identifier, and languageCode and flag map to columns of the same names.
 */
package com.renrevik.prepaid.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

@Entity 
@NamedStoredProcedureQuery(name = "PROC_IVR_PREF_LANG_Insert_Update",
	procedureName = "spsvn_IVRPreferredLanguageInsertUpdate", 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "LanguageCode", type = String.class), 
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Flag", type = String.class),
			})

public class UpdateLanguage {
	
	@Id
    @Column(name="MDN")
	private String mdn;
	
	@Column(name="LanguageCode")
	private String languageCode;
	
	// Mapped as a column, unlike the transient flag holders of the other entities; it shares its
	// name with the procedure's Flag OUT parameter.
	@Column(name="Flag")
	private String flag;

	


	public String getMdn() {
		return mdn;
	}
	
	
	public void setMdn(String mdn) {
		this.mdn = mdn;
	}
	
	public String getLanguageCode() {
		return languageCode;
	}


	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}


	public String getFlag() {
		return flag;
	}


	public void setFlag(String flag) {
		this.flag = flag;
	}


	@Override
	public String toString() {
		
		// Prints all three fields, for example "[MDN:m, LanguageCode:l, Flag:f]", with null shown
		// as null.
		StringBuilder toString= new StringBuilder();
		
		toString.append(new StringBuilder("[MDN:").append(this.mdn).toString());
		toString.append(new StringBuilder(", LanguageCode:").append(this.languageCode).toString());
		toString.append(new StringBuilder(", Flag:").append(this.flag).append("]").toString());

		return toString.toString();
	}

}
