package com.evdevan.comm.service.account;

import com.evdevan.comm.service.base.RequestSmart;

/**
 *  上传用户头像
 * 
 */

public class RequestUploadUserHeadImg extends RequestSmart {

	//jpg图像字节
	public byte[] m_bytes;
	//存储路径
	public String m_url = "";	
}
