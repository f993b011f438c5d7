/*
 * Plain user-info payload: a uid and an equipment id behind accessors, and a public source field.
 * None of the three has an initializer, so each starts null.
 */
package com.evdevan.comm.service.reportService.request;

public class AddOrUpdateUserInfoRequest {

	private String uid;
	private String equipmentId;
	public String source;

	public String getEquipmentId() {
		return equipmentId;
	}


	public String getUid() {
		return uid;
	}


	public void setEquipmentId(String equipmentId) {
		this.equipmentId = equipmentId;
	}


	public void setUid(String uid) {
		this.uid = uid;
	}
}
