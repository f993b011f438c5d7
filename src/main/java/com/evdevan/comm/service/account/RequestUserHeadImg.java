package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

/**
 *  获取用户头像
 * 
 */

public class RequestUserHeadImg extends RequestSmart {

	// 宽
	public int m_width = 20;
	// 高
	public int m_height = 20;
	
}
