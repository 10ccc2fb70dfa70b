/*
 * Maps each row returned by the hot flash procedure to one object. The DAO's getHotFlashInfoDB
 * runs it for an application name and hands the list to Utils.getHotFlashHashTable. That builder
 * returns a Hashtable of Hashtables holding single objects rather than lists.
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
 * Hot flash phrases per application, read through spsvn_IVRGetHotFlash; errors come back through
 * the two OUT parameters.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetHotFlash", 
procedureName = "spsvn_IVRGetHotFlash", 
resultClasses = HotFlashInfo.class,
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type =String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type =String.class), 		
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type =String.class) 
})
public class HotFlashInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// The four @Id fields together form the row key. Because resultClasses maps rows by column
	// name, the result set must supply ApplicationName, NodeId, CircleCode, LanguageCode and
	// HotFlashPhrase under exactly those names.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	// Unlike the application name, this key comes only from the result rows; no IN value supplies
	// it.
	@Id
	@Column(name = "NodeId")
	private String nodeId;

	@Id
	@Column(name = "CircleCode")
	private String circle;

	@Id
	@Column(name = "LanguageCode")
	private String language;

	// The only column outside the key.
	@Column(name = "HotFlashPhrase")
	private String hotFlashPhrase;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getCircle() {
		return circle;
	}

	public void setCircle(String circle) {
		this.circle = circle;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getHotFlashPhrase() {
		return hotFlashPhrase;
	}

	public void setHotFlashPhrase(String hotFlashPhrase) {
		this.hotFlashPhrase = hotFlashPhrase;
	}

	// Labels use field names, so circle prints as Circle, not CircleCode. Example: "A", "1", "C",
	// "EN", "P" give "[AppName:A, NodeId:1, Circle:C, Language:EN, HotFlashPhrase:P]".
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[AppName:")
		.append(this.appName).toString());
		builder.append(new StringBuilder(", NodeId:")
		.append(this.nodeId).toString());
		builder.append(new StringBuilder(", Circle:")
		.append(this.circle).toString());
		builder.append(new StringBuilder(", Language:")
		.append(this.language).toString());
		builder.append(new StringBuilder(", HotFlashPhrase:")
		.append(this.hotFlashPhrase).append("]").toString());
		return builder.toString();
	}
}
