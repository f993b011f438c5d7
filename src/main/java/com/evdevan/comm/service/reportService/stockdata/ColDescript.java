/*
 * Serializable column description that pairs a code and display name with sort settings. Both
 * constructors start m_sort and m_asc at 0, and the no-argument constructor leaves code and name
 * empty.
 */
package com.evdevan.comm.service.reportService.stockdata;

import java.io.Serializable;

public class ColDescript implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String m_code = "";
    public String m_name = "";
    public int m_sort = 0;    // 排序方式
    public int m_asc = 0;    // 升序或降序
    public ColDescript()
    {
        m_sort = 0;
        m_asc = 0;
    }

    public ColDescript(String code, String name)
    {
        m_sort = 0;
        m_asc = 0;
        m_code = code;
        m_name = name;
    }
}
