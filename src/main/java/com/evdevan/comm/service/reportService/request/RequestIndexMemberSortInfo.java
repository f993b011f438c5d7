package com.evdevan.comm.service.reportService.request;

import com.evdevan.comm.service.base.RequestSmart;

/**
 * Parameters for sorting an index's members: the index code, the sort column, direction and
 * paging.
 */
public class RequestIndexMemberSortInfo extends RequestSmart {

	/**
	 * 指数代码
	 */
	public String m_code = "";


	public String m_para = "";

	public int m_asc = 0;//0降序；1升序

	/**
	 * These three int fields have no initializer, so each starts at 0.
	 */
	public int sortid;//排序项
	public int start;//第几页
	public int count;//记录数
}
