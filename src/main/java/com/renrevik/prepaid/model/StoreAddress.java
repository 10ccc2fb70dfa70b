/*
 * Carries a pincode into the store lookup. getStoreAddressFromDB copies the Address OUT parameter
 * into address and returns this same object.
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
 * Holds the input and output of spsvn_IVRGetStoreAddress: the pincode goes in, and the store
 * address comes back.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetStoreAddress", 
procedureName = "spsvn_IVRGetStoreAddress", 
parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "Pincode", type =String.class), 
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "Address", type =String.class) 
})
public class StoreAddress {
	// The entity id, and also the value bound to the Pincode IN parameter. Unlike the MDN-based
	// lookups, the key here is the pincode.
	@Id
	@Column(name = "Pincode")
	private String pincode;

	// Transient and set only from the Address OUT value. It stays unchanged if the call fails.
	@Transient
	private String address;

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	// Example: pincode "600001" and address "X" give "[Pincode:600001, Address:X]". A null field
	// prints as null.
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append(new StringBuilder("[Pincode:")
		.append(this.pincode).toString());
		builder.append(new StringBuilder(", Address:")
		.append(this.address).append("]").toString());
		return builder.toString();
	}
}
