/*
 * Backs two procedures keyed by a subscriber MDN. PROC_IVR_SRC_Count_Update returns a Flag plus an
 * error code and description, while PROC_IVR_SRC_Check returns only a Flag. Neither declares
 * result classes, so their outputs come back as OUT parameters, not as rows of this entity. mdn is
 * the only mapped field and the identifier. flag, circleId and appname are transient holders that
 * callers fill themselves.
 */
package com.renrevik.prepaid.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;
import javax.persistence.Transient;

@Entity 
@NamedStoredProcedureQuery(name = "PROC_IVR_SRC_Count_Update",
procedureName = "spsvn_IVRSRCCountUpdate", 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Flag", type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class), 
	@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class),


	})
@NamedStoredProcedureQuery(name = "PROC_IVR_SRC_Check",
procedureName = "spsvn_IVRSRCCheck", 
	parameters = {  
			@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Flag", type = String.class)
	})
public class SRCInfo{
	
	// The entity's identifier and its only persistent field.
	@Id
    @Column(name="MDN")
	private String mdn;

	// Transient, so a procedure's Flag OUT value reaches this field only if a caller copies it in
	// with setFlag.
	@Transient
	private String flag;

	@Transient
	private String circleId;
	
	@Transient
	private String appname;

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

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	
	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	@Override
	public String toString() {
		// Output looks like "[MDN:m, Circle:c, Appname :a" followed directly by "Flag:f]"; null
		// values print as null.
		StringBuilder toString= new StringBuilder();
		
		toString.append(new StringBuilder("[MDN:").append(this.mdn).toString());
		toString.append(new StringBuilder(", Circle:").append(this.circleId).toString());
		toString.append(new StringBuilder(", Appname :").append(this.appname).toString());	
		toString.append(new StringBuilder("Flag:").append(this.flag).append("]").toString());

		return toString.toString();
	}

}
