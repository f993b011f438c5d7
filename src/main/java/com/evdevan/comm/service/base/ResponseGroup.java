/*
 * Response holding CommonGroup entries that are found by group id.
 */
package com.evdevan.comm.service.base;

import com.evdevan.comm.service.response.Response;

import java.util.Vector;

public class ResponseGroup extends Response{

	public Vector<CommonGroup> m_groups = new Vector<CommonGroup>();
	
	public ResponseGroup(){
		super();
	}
	
	/**
	 * Returns "" when no group matches the id.
	 */
	public String getEle(String id, String idx){
		CommonGroup group = getGroup(id);
		if(null != group){
			return group.getEle(idx);
		}
		return "";
	}
	
	/**
	 * Linear scan in list order; the first group whose id compares equal wins, and null means none
	 * matched.
	 */
	public CommonGroup getGroup(String value){
		int size = m_groups.size();
		for(int index=0; index<size; index++){
			CommonGroup group = m_groups.elementAt(index);
			if(0 == group.m_groupId.compareTo(value)){
				return group;
			}
		}
		return null;
	}
}
