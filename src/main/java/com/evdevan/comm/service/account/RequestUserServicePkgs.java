/*
 * Requests the service packages a user owns, identified by m_userId, which is empty by default.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * 获取用户拥有套餐
 * 
 */

public class RequestUserServicePkgs extends RequestSmart {
	public String m_userId = "";//用户登陆id
	
	public RequestUserServicePkgs () {
		
	}
	
}
