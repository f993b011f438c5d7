/*
 * Serializable sort descriptor that also carries its result: column descriptions go in
 * m_colsDrscript and rows in m_rows, both created empty. Each constructor overload fills a
 * different subset of fields, and some store an argument under a field whose name differs from the
 * parameter's, so check the mapping before adding a caller.
 */
package com.evdevan.comm.service.reportService.stockdata;

import com.evdevan.comm.service.base.CommonRow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

public class BlockSort implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String m_name = "";
    public String m_more = "";
    public String m_group = "";
    /**
     * Defaults to 99, and no constructor changes it.
     */
    public int m_singleListNumber = 99;
    public String m_para = "";
    public int m_asc = 0;
    public String m_code = "";
    /**
     * subsec is 0 until the six- or seven-argument constructor sets it, and security stays null
     * unless the seven-argument constructor sets it.
     */
    public int subsec;
    public String security;
    public String m_type = "";
    public Vector<ColDescript> m_colsDrscript = new Vector<ColDescript>();
    public ArrayList<CommonRow> m_rows = new ArrayList<>();

    public String mMarketCode = "";

    public BlockSort(){}
    public BlockSort(String more,int asc,String code,String name,String group)
    {
        m_more = more;
        m_asc = asc;
        m_code = code;
        m_name = name;
        m_group = group;
    }

    /**
     * The type argument is stored in m_name, so m_type and m_group keep their empty defaults.
     */
    public BlockSort(String more,int asc,String code,String type)
    {
        m_more = more;
        m_asc = asc;
        m_code = code;
        m_name = type;
    }

    /**
     * Here type goes to m_group, the singleListNumber string goes to security rather than
     * m_singleListNumber, and groupName goes to m_name.
     */
    public BlockSort(String more,int sub,int asc,String code,String type,String singleListNumber,String groupName)
    {
        m_more = more;
        m_asc = asc;
        subsec = sub;
        m_code = code;
        m_group = type;
        security = singleListNumber;
        m_name = groupName;
    }

    public BlockSort(String more,int sub,int asc,String code,String groupCode,String groupName ){
        m_more = more;
        m_asc = asc;
        subsec = sub;
        m_code = code;
        m_group = groupCode;
        m_name = groupName;
    }
}
