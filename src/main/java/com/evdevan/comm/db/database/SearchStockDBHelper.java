/*
 * Stores per-market stock search tables for HK, SH, SZ, SB and US, plus SH and SZ name tables
 * keyed by zqdm, in a greenDAO database, and answers keyword searches and ETF checks against them.
 * Each write replaces a whole table: deleteAll first, then insertInTx. ETF tables are either
 * supplied by the caller or built from stock rows whose M_type is "j" or "J". Five static lists
 * mirror the ETF tables; the is*ETF methods load them on first use and then answer from memory.
 * queryStockResult runs an exact search market by market, tops it up with contains-matches from
 * queryStock, and stops at LISTNUM rows.
 */
package com.evdevan.comm.db.database;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.greendao.gen.DaoSession;
import com.greendao.gen.ItemSearchInfoHKDao;
import com.greendao.gen.ItemSearchInfoHKETFDao;
import com.greendao.gen.ItemSearchInfoSBDao;
import com.greendao.gen.ItemSearchInfoSBETFDao;
import com.greendao.gen.ItemSearchInfoSHDao;
import com.greendao.gen.ItemSearchInfoSHENDao;
import com.greendao.gen.ItemSearchInfoSHETFDao;
import com.greendao.gen.ItemSearchInfoSZDao;
import com.greendao.gen.ItemSearchInfoSZENDao;
import com.greendao.gen.ItemSearchInfoSZETFDao;
import com.greendao.gen.ItemSearchInfoUSDao;
import com.greendao.gen.ItemSearchInfoUSETFDao;
import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.evdevan.comm.service.reportService.response.ResponseSearchStocks;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHK;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHKETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSB;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSBETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSH;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSHEN;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSHETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZ;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZEN;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSZETF;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoUS;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoUSETF;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.LogUtil;
import com.evdevan.comm.utils.language.LanguageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, and its only mutable state is the five ETF caches below. Every
 * database access goes through GreenDaoHelper.getDaoSession(), which is fetched again on each call
 * rather than held in a field.
 */
public class SearchStockDBHelper {

    /**
     * 最大匹配50条
     */
    public static final int LISTNUM = 50;

    /**
     * In-memory copy of the HK ETF table. While it is empty, isHKETF treats it as not loaded and
     * reads or rebuilds the table. Once it holds rows, isHKETF answers from this list alone and
     * never touches the database. Because it is a CopyOnWriteArrayList, a loop over it sees a
     * fixed snapshot and does not throw if another thread refills it. A reader that runs between
     * clear() and addAll() sees an empty list and falls through to the database path.
     */
    public static final CopyOnWriteArrayList<ItemSearchInfoHKETF> mHKETFList = new CopyOnWriteArrayList<>();
    /**
     * Follows the same load and refresh rules as mHKETFList, for US ETF rows; isUSETF reads it,
     * and insertUSStockETF refills it.
     */
    public static final CopyOnWriteArrayList<ItemSearchInfoUSETF> mUSETFList = new CopyOnWriteArrayList<>();
    /**
     * Follows the same rules as mHKETFList, for SH ETF rows; isSHETF reads it, and
     * insertSHStockETF refills it.
     */
    public static final CopyOnWriteArrayList<ItemSearchInfoSHETF> mSHETFList = new CopyOnWriteArrayList<>();
    /**
     * Follows the same rules as mHKETFList, for SZ ETF rows; isSZETF reads it, and
     * insertSZStockETF refills it.
     */
    public static final CopyOnWriteArrayList<ItemSearchInfoSZETF> mSZETFList = new CopyOnWriteArrayList<>();
    /**
     * Follows the same rules as mHKETFList, for SB ETF rows; isSBETF reads it, and
     * insertSBStockETF refills it.
     */
    public static final CopyOnWriteArrayList<ItemSearchInfoSBETF> mSBETFList = new CopyOnWriteArrayList<>();


    /**
     * Reads the whole HK ETF table on every call and leaves mHKETFList alone. It returns null when
     * there is no session or DAO, and an empty list when the table has no rows. Callers test for
     * both and treat them the same.
     */
    public static List<ItemSearchInfoHKETF> getHKETFList() {
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoHKETF> list = null;
        if (daoSession != null) {
            ItemSearchInfoHKETFDao infoHKETFDao = daoSession.getItemSearchInfoHKETFDao();
            if (infoHKETFDao != null) {
                list = infoHKETFDao.queryBuilder().list();
            }
        }
        return list;
    }

    /**
     * 返回数据库里面的香港股票列表
     */
    public static List<ItemSearchInfoHK> getHKStock() {
        // Loads every row of the HK stock table in one read. It returns null instead of an empty
        // list when the session or DAO is missing.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoHK> list = null;
        if (daoSession != null) {
            ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
            if (infoHKDao != null) {
                list = infoHKDao.loadAll();
            }
        }
        return list;
    }


    /**
     * 获取香港市场下所有数据量
     *
     * @return
     */
    public static long getHKStockSize() {
        // Runs a COUNT query, so no rows are loaded into memory. A result of 0 means either an
        // empty table or a missing session or DAO; the two cases cannot be told apart.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        long count = 0;
        if (daoSession != null) {
            ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
            if (infoHKDao != null) {

                count = infoHKDao.queryBuilder().count();
            }
        }
        return count;
    }


    /**
     * SB ETF列表
     */
    public static List<ItemSearchInfoSBETF> getSBETFList() {
        // Same shape as getHKETFList, for the SB ETF table. isSBETF and insertSBStockETF() both
        // call it to decide whether the cache or the table still needs filling.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSBETF> list = null;
        if (daoSession != null) {
            ItemSearchInfoSBETFDao sbEtfDao = daoSession.getItemSearchInfoSBETFDao();
            if (sbEtfDao != null)
                list = sbEtfDao.queryBuilder().list();
        }
        return list;
    }


    /**
     * 返回数据库里面的新三板3市场股票列表
     */
    public static List<ItemSearchInfoSB> getSBStock() {
        // Loads the full SB stock table. The result comes straight from the DAO, so its size grows
        // with the table.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSB> list;
        ItemSearchInfoSBDao sbDao = daoSession.getItemSearchInfoSBDao();
        list = sbDao.loadAll();
        return list;
    }

    /**
     * SH ETF列表
     */
    public static List<ItemSearchInfoSHETF> getSHETFList() {
        // Same shape as getHKETFList, for the SH ETF table. It returns null when the session or
        // DAO is missing.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSHETF> list = null;
        if (daoSession != null) {
            ItemSearchInfoSHETFDao shEtfDao = daoSession.getItemSearchInfoSHETFDao();
            if (shEtfDao != null)
                list = shEtfDao.queryBuilder().list();
        }
        return list;
    }


    /**
     * 返回沪市股票列表
     */
    public static List<ItemSearchInfoSH> getSHStock() {
        // Loads the full SH stock table in one read, straight from the DAO.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSH> list;
        ItemSearchInfoSHDao shDao = daoSession.getItemSearchInfoSHDao();
        list = shDao.loadAll();
        return list;
    }

    /**
     * SZ ETF列表
     */
    public static List<ItemSearchInfoSZETF> getSZETFList() {
        // Same shape as getHKETFList, for the SZ ETF table. isSZETF and insertSZStockETF() use it
        // to decide whether to load or rebuild.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZETF> list = null;
        if (daoSession != null) {
            ItemSearchInfoSZETFDao szEtfDao = daoSession.getItemSearchInfoSZETFDao();
            if (szEtfDao != null)
                list = szEtfDao.queryBuilder().list();
        }
        return list;
    }


    /**
     * 返回深圳股票列表
     */
    public static List<ItemSearchInfoSZ> getSZStock() {
        // Loads the full SZ stock table in one read.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZ> list;
        ItemSearchInfoSZDao szDao = daoSession.getItemSearchInfoSZDao();
        list = szDao.loadAll();
        return list;
    }


    /**
     * 美股 ETF 列表
     */
    public static List<ItemSearchInfoUSETF> getUSETFList() {
        // Same shape as getHKETFList, for the US ETF table. It returns null when the session or
        // DAO is missing.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoUSETF> list = null;
        if (daoSession != null) {
            ItemSearchInfoUSETFDao usEtfDao = daoSession.getItemSearchInfoUSETFDao();
            if (usEtfDao != null)
                list = usEtfDao.queryBuilder().list();
        }
        return list;
    }

    /**
     * 返回美股市场下的股票列表
     */
    public static List<ItemSearchInfoUS> getUSStock() {
        // Loads the full US stock table in one read, straight from the DAO.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoUS> list;
        ItemSearchInfoUSDao usDao = daoSession.getItemSearchInfoUSDao();
        list = usDao.loadAll();
        return list;
    }


    /**
     * 插入香港市场的列表数据
     *
     * @param list
     */
    public static void insertHKStock(List<ItemSearchInfoHK> list) {
        // Replaces the HK table with the given list. deleteAll commits before insertInTx starts
        // its own transaction. If the insert throws, the exception is caught and ignored and the
        // table stays empty, so the caller gets no sign of failure. The HK ETF table and
        // mHKETFList are not rebuilt here, and insertHKStockETF() rebuilds them only while the ETF
        // table is empty.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
                if (infoHKDao != null) {
                    infoHKDao.deleteAll();//删除所有
                    infoHKDao.insertInTx(list);//然后重新插入
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * ETF 列表生成
     */
    public static void insertHKStockETF() {
        // Builds the HK ETF table from HK stock rows, but only when the ETF table is still empty.
        // hklist starts as an empty list, so the null-and-empty check further down holds even when
        // the DAO is missing.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            List<ItemSearchInfoHK> hklist = new ArrayList<>();
            if (daoSession != null) {
                ItemSearchInfoHKETFDao infoHKETFDao = daoSession.getItemSearchInfoHKETFDao();
                if (infoHKETFDao != null) {
                    // An ETF table that already has rows ends the method here without filling
                    // mHKETFList. isHKETF fills the cache itself from getHKETFList.
                    List<ItemSearchInfoHKETF> hketfList = getHKETFList();
                    if (hketfList != null && !hketfList.isEmpty()) {
                        return;
                    }
                }
                ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
                if (infoHKDao != null) {
                    // Matches M_type against both "j" and "J" because eq is an exact comparison.
                    // Any other value, including null, is left out.
                    hklist = infoHKDao.queryBuilder().whereOr(ItemSearchInfoHKDao.Properties.M_type.eq("j"), ItemSearchInfoHKDao.Properties.M_type.eq("J")).list();
                }
                if (hklist != null && !hklist.isEmpty()) {
                    // Wraps each selected stock row through the
                    // ItemSearchInfoHKETF(ItemSearchInfoHK) constructor, so the ETF list has one
                    // entry per matched stock row, in query order.
                    List<ItemSearchInfoHKETF> itemSearchInfoList = new ArrayList<>();
                    for (ItemSearchInfoHK item : hklist) {
                        itemSearchInfoList.add(new ItemSearchInfoHKETF(item));
                    }
                    if (infoHKETFDao != null) {
                        if (itemSearchInfoList != null && !itemSearchInfoList.isEmpty()) {
                            // The cache is replaced before the database write. If deleteAll or
                            // insertInTx then throws, isHKETF still answers from the new list,
                            // while the table may disagree with it.
                            mHKETFList.clear();
                            mHKETFList.addAll(itemSearchInfoList);
                            infoHKETFDao.deleteAll();
                            infoHKETFDao.insertInTx(itemSearchInfoList);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 插入新三板市场的列表数据
     *
     * @param list
     */
    public static void insertSBStock(List<ItemSearchInfoSB> list) {
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoSBDao sbDao = daoSession.getItemSearchInfoSBDao();
                if (sbDao != null) {
                    sbDao.deleteAll();//删除所有
                    sbDao.insertInTx(list);//然后重新插入
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 新三板ETF列表生成
     */
    public static void insertSBStockETF() {
        // Follows the same steps as insertHKStockETF(), using SB stock rows and the SB ETF table.
        // It returns early whenever getSBETFList already has rows.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            List<ItemSearchInfoSB> list = new ArrayList<>();
            if (daoSession != null) {
                ItemSearchInfoSBETFDao sbEtfDao = daoSession.getItemSearchInfoSBETFDao();
                if (sbEtfDao != null) {
                    List<ItemSearchInfoSBETF> sbetfList = getSBETFList();
                    if (sbetfList != null && sbetfList.size() > 0) {
                        return;
                    }
                }
                ItemSearchInfoSBDao sbDao = daoSession.getItemSearchInfoSBDao();
                if (sbDao != null) {
                    // Selects SB rows whose M_type is exactly "j" or "J"; these become the SB ETF
                    // entries.
                    list = sbDao.queryBuilder().whereOr(ItemSearchInfoSBDao.Properties.M_type.eq("j"), ItemSearchInfoSBDao.Properties.M_type.eq("J")).list();
                }
                if (list != null && list.size() > 0) {
                    List<ItemSearchInfoSBETF> itemSearchInfoList = new ArrayList<>();
                    for (ItemSearchInfoSB item : list) {
                        itemSearchInfoList.add(new ItemSearchInfoSBETF(item));
                    }
                    if (sbEtfDao != null) {
                        if (itemSearchInfoList != null && itemSearchInfoList.size() > 0) {
                            // The cache is refilled before the table is rewritten, the same order
                            // as the HK version.
                            mSBETFList.clear();
                            mSBETFList.addAll(itemSearchInfoList);
                            sbEtfDao.deleteAll();
                            sbEtfDao.insertInTx(itemSearchInfoList);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 插入沪市市场的列表数据
     *
     * @param list
     */
    public static void insertSHStock(List<ItemSearchInfoSH> list) {
        // Replaces the SH stock table wholesale: deleteAll, then one insertInTx. Failures are
        // caught and ignored. The SH ETF table is not rebuilt from the new rows.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoSHDao shDao = daoSession.getItemSearchInfoSHDao();
                if (shDao != null) {
                    shDao.deleteAll();//删除所有
                    shDao.insertInTx(list);//然后重新插入
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * 沪市ETF列表生成
     */
    public static void insertSHStockETF() {
        // Follows the same steps as insertHKStockETF(), using SH stock rows and the SH ETF table.
        // It does nothing when the ETF table already has rows.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            List<ItemSearchInfoSH> shlist = new ArrayList<>();
            if (daoSession != null) {
                ItemSearchInfoSHETFDao shetfDao = daoSession.getItemSearchInfoSHETFDao();
                if (shetfDao != null) {
                    List<ItemSearchInfoSHETF> shetfList = getSHETFList();
                    if (shetfList != null && shetfList.size() > 0) {
                        return;
                    }
                }
                ItemSearchInfoSHDao shDao = daoSession.getItemSearchInfoSHDao();
                if (shDao != null) {
                    // Only SH rows whose M_type is exactly "j" or "J" are copied into the ETF
                    // table.
                    shlist = shDao.queryBuilder().whereOr(ItemSearchInfoSHDao.Properties.M_type.eq("j"), ItemSearchInfoSHDao.Properties.M_type.eq("J")).list();
                }
                if (shlist != null && shlist.size() > 0) {
                    List<ItemSearchInfoSHETF> itemSearchInfoList = new ArrayList<>();
                    for (ItemSearchInfoSH item : shlist) {
                        itemSearchInfoList.add(new ItemSearchInfoSHETF(item));
                    }
                    if (shetfDao != null) {
                        if (itemSearchInfoList != null && itemSearchInfoList.size() > 0) {
                            // The cache is replaced first, then the table is cleared and refilled
                            // in one transaction.
                            mSHETFList.clear();
                            mSHETFList.addAll(itemSearchInfoList);
                            shetfDao.deleteAll();
                            shetfDao.insertInTx(itemSearchInfoList);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 插入沪市市场的列表数据，英文名
     *
     * @param list
     */
    public static void insertSHStokEN(List<ItemSearchInfoSHEN> list) {
        // Replaces the SHEN table. During searches, querySHEqualENG reads it to swap an SH row's
        // m_name for ywmc when the language type is 1.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {

                ItemSearchInfoSHENDao shDao = daoSession.getItemSearchInfoSHENDao();
                if (shDao != null) {
                    shDao.deleteAll();//删除所有
                    shDao.insertInTx(list);//然后重新插入
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 插入深市市场的列表数据
     *
     * @param list
     */
    public static void insertSZStock(List<ItemSearchInfoSZ> list) {
        // Replaces the SZ stock table with deleteAll followed by insertInTx. Any exception is
        // caught and dropped, and the SZ ETF table is left as it was.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {

                ItemSearchInfoSZDao szDao = daoSession.getItemSearchInfoSZDao();
                if (szDao != null) {
                    szDao.deleteAll();//删除所有
                    szDao.insertInTx(list);//然后重新插入
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 深市ETF列表生成
     */
    public static void insertSZStockETF() {
        // Follows the same steps as insertHKStockETF(), using SZ stock rows and the SZ ETF table.
        // The rebuild runs only when getSZETFList is null or empty.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            List<ItemSearchInfoSZ> szlist = new ArrayList<>();
            if (daoSession != null) {
                ItemSearchInfoSZETFDao szetfDao = daoSession.getItemSearchInfoSZETFDao();
                if (szetfDao != null) {
                    List<ItemSearchInfoSZETF> szetfList = getSZETFList();
                    if (szetfList != null && szetfList.size() > 0) {
                        return;
                    }
                }
                ItemSearchInfoSZDao szDao = daoSession.getItemSearchInfoSZDao();
                if (szDao != null) {
                    // Selects SZ rows whose M_type is exactly "j" or "J" to become the SZ ETF
                    // entries.
                    szlist = szDao.queryBuilder().whereOr(ItemSearchInfoSZDao.Properties.M_type.eq("j"), ItemSearchInfoSZDao.Properties.M_type.eq("J")).list();
                }
                if (szlist != null && szlist.size() > 0) {
                    List<ItemSearchInfoSZETF> itemSearchInfoList = new ArrayList<>();
                    for (ItemSearchInfoSZ item : szlist) {
                        itemSearchInfoList.add(new ItemSearchInfoSZETF(item));
                    }
                    if (szetfDao != null) {
                        if (itemSearchInfoList != null && itemSearchInfoList.size() > 0) {
                            // The cache is refilled before the table, so in-memory checks already
                            // see the new list if the database write then fails.
                            mSZETFList.clear();
                            mSZETFList.addAll(itemSearchInfoList);
                            szetfDao.deleteAll();
                            szetfDao.insertInTx(itemSearchInfoList);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 插入深市市场的列表数据，英文名
     *
     * @param list
     */
    public static void insertSZStokEN(List<ItemSearchInfoSZEN> list) {
        // Replaces the SZEN table. querySZEqualENG reads it during searches to look up ywmc by
        // zqdm when the language type is 1.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {

                ItemSearchInfoSZENDao szDao = daoSession.getItemSearchInfoSZENDao();
                if (szDao != null) {
                    szDao.deleteAll();//删除所有
                    szDao.insertInTx(list);//然后重新插入
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 插入美股市场的列表数据
     *
     * @param list
     */
    public static void insertUSStock(List<ItemSearchInfoUS> list) {
        // Replaces the US stock table wholesale, ignoring any exception. The US ETF table is
        // rebuilt only through insertUSStockETF.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoUSDao usDao = daoSession.getItemSearchInfoUSDao();
                if (usDao != null) {
                    usDao.deleteAll();//删除所有
                    usDao.insertInTx(list);//然后重新插入
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 美股ETF列表生成
     */
    public static void insertUSStockETF() {
        // Follows the same steps as insertHKStockETF(), using US stock rows and the US ETF table.
        // An already-filled ETF table makes this a no-op.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            List<ItemSearchInfoUS> list = new ArrayList<>();
            if (daoSession != null) {
                ItemSearchInfoUSETFDao usEtfDao = daoSession.getItemSearchInfoUSETFDao();
                if (usEtfDao != null) {
                    List<ItemSearchInfoUSETF> usetfList = getUSETFList();
                    if (usetfList != null && usetfList.size() > 0) {
                        return;
                    }
                }
                ItemSearchInfoUSDao usDao = daoSession.getItemSearchInfoUSDao();
                if (usDao != null) {
                    // Selects US rows whose M_type is exactly "j" or "J"; each becomes an
                    // ItemSearchInfoUSETF.
                    list = usDao.queryBuilder().whereOr(ItemSearchInfoUSDao.Properties.M_type.eq("j"), ItemSearchInfoUSDao.Properties.M_type.eq("J")).list();
                }
                if (list != null && list.size() > 0) {
                    List<ItemSearchInfoUSETF> itemSearchInfoList = new ArrayList<>();
                    for (ItemSearchInfoUS item : list) {
                        itemSearchInfoList.add(new ItemSearchInfoUSETF(item));
                    }
                    if (usEtfDao != null) {
                        if (itemSearchInfoList != null && itemSearchInfoList.size() > 0) {
                            // The cache is updated before the table rewrite, matching the other
                            // markets.
                            mUSETFList.clear();
                            mUSETFList.addAll(itemSearchInfoList);
                            usEtfDao.deleteAll();//删除所有
                            usEtfDao.insertInTx(itemSearchInfoList);//然后重新插入
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 通过股票代码查询是否为沪市、深市或新三板的ETF
     *
     * @param m_itemCode 带市场前缀的股票代码
     * @return
     */
    public static boolean isAETF(String m_itemCode) {
        // Checks SH, then SZ, then SB, and stops at the first market that reports a match. On
        // first use, each of those calls may load or rebuild its ETF table. isSHETF, isSZETF and
        // isSBETF have no try/catch of their own, so a too-short or null code that throws in one
        // of them ends up here and the result is false.
        try {
            if (isSHETF(m_itemCode)) {
                return true;
            }
            if (isSZETF(m_itemCode)) {
                return true;
            }
            if (isSBETF(m_itemCode)) {
                return true;
            }
        } catch (Exception e){
        }
        return false;
    }

    /**
     * 通过股票代码查询是否为港股的ETF
     *
     * @param m_itemCode 带市场前缀的股票代码
     * @return
     */
    public static boolean isHKETF(String m_itemCode) {
        try {
            // Logs a start marker and end markers with JDate.getCurrentDateFormat3(), so each
            // lookup path shows in the debug log.
            LogUtils.d("isHKETF start" + "    " + JDate.getCurrentDateFormat3());
            // Drops exactly one leading character, matching codes that queryStock builds as
            // m_Market + m_itemcode when m_Market is one character. For example, "x00700" is
            // compared as "00700". An empty or null input throws here, and the catch below turns
            // that into false.
            String code = m_itemCode.substring(1);
            // A non-empty cache settles the answer from memory alone. A code missing from the
            // cache returns false even if the table has since gained it.
            if (!mHKETFList.isEmpty()) {
                for(ItemSearchInfoHKETF item : mHKETFList){
                    // Compares codes exactly and with case. Cached entries with an empty or null
                    // m_itemcode are skipped, so they never match.
                    if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                        return true;
                    }
                }
                LogUtils.d("isHKETF end list" + JDate.getCurrentDateFormat3());
                return false;
            }
            // Cache miss on first use: the cache is filled from the ETF table. If the table is
            // empty, it is rebuilt from the HK stock rows, and that rebuild fills the cache as a
            // side effect.
            List<ItemSearchInfoHKETF> hketfList = getHKETFList();
            if (hketfList != null && !hketfList.isEmpty()) {
                mHKETFList.clear();
                mHKETFList.addAll(hketfList);
            } else {
                insertHKStockETF();
            }
            // After loading, the cache is scanned with the same rules as above.
            if(!mHKETFList.isEmpty()){
                for(ItemSearchInfoHKETF item : mHKETFList){
                    if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                        return true;
                    }
                }
                LogUtils.d("isHKETF end db " + JDate.getCurrentDateFormat3());
                return false;
            }
            // Reached only when no ETF rows could be loaded or built, for example because the
            // rebuild threw inside its own catch. It then asks the ETF table directly for this
            // exact code.
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoHKETFDao infoHKETFDao = daoSession.getItemSearchInfoHKETFDao();
                if (infoHKETFDao != null) {
                    List<ItemSearchInfoHKETF> list = infoHKETFDao.queryBuilder().where(ItemSearchInfoHKETFDao.Properties.M_itemcode.eq(code)).list();
                    if (list != null && !list.isEmpty()) {
                        return true;
                    }
                }
            }
            LogUtils.d("isHKETF end" + JDate.getCurrentDateFormat3());
        } catch (Exception e) {

        }
        return false;
    }

    public static boolean isNumeric(String str) {
        // Tests whole-string matches only, because matches() is used rather than find(). An
        // optional leading minus is allowed. For example, "00700" and "-5" are numeric, while
        // "7a", "1.5" and "" are not. The pattern is compiled again on every call, and a null
        // input throws.
        Pattern pattern = Pattern.compile("^-?[0-9]+");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过股票代码查询当前的股票是不是新三板ETF
     *
     * @param m_itemCode
     * @return
     */
    public static boolean isSBETF(String m_itemCode) {
        // Uses the same three-step lookup as isHKETF: cache, then the ETF table or a rebuild from
        // SB stock rows, then a direct query. There is no try/catch here, so an empty or null code
        // or a database error reaches the caller.
        String code = m_itemCode.substring(1, m_itemCode.length());
        if (mSBETFList != null && mSBETFList.size() > 0) {
            for(ItemSearchInfoSBETF item : mSBETFList){
                if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                    return true;
                }
            }
            return false;
        }

        // Fills mSBETFList from the table. If the table is empty, insertSBStockETF() builds it
        // from SB stock rows and fills the cache too.
        List<ItemSearchInfoSBETF> sbetfList = getSBETFList();
        if (sbetfList != null && sbetfList.size() != 0) {
            mSBETFList.clear();
            mSBETFList.addAll(sbetfList);
        } else {
            insertSBStockETF();
        }
        if (mSBETFList != null && mSBETFList.size() > 0) {
            for(ItemSearchInfoSBETF item : mSBETFList){
                if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                    return true;
                }
            }
            return false;
        }
        // Runs only when the cache is still empty after the load attempt. It queries the SB ETF
        // table by exact code.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        if (daoSession != null) {
            ItemSearchInfoSBETFDao infoSBETFDao = daoSession.getItemSearchInfoSBETFDao();
            if (infoSBETFDao != null) {
                List<ItemSearchInfoSBETF> list = infoSBETFDao.queryBuilder().where(ItemSearchInfoSBETFDao.Properties.M_itemcode.eq(code)).list();
                if (list != null && list.size() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过股票代码查询当前的股票是不是沪市ETF
     *
     * @param m_itemCode
     * @return
     */
    public static boolean isSHETF(String m_itemCode) {
        // Uses the same lookup order as isSBETF, against the SH ETF cache and table. Exceptions
        // are not caught here; isAETF catches them for its own callers.
        String code = m_itemCode.substring(1, m_itemCode.length());
        if (mSHETFList != null && mSHETFList.size() > 0) {
            for(ItemSearchInfoSHETF item : mSHETFList){
                if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                    return true;
                }
            }
            return false;
        }

        // First use: copy the SH ETF table into memory, or build it from SH stock rows when it is
        // empty.
        List<ItemSearchInfoSHETF> shetfList = getSHETFList();
        if (shetfList != null && shetfList.size() != 0) {
            mSHETFList.clear();
            mSHETFList.addAll(shetfList);
        } else {
            insertSHStockETF();
        }
        if (mSHETFList != null && mSHETFList.size() > 0) {
            for(ItemSearchInfoSHETF item : mSHETFList){
                if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                    return true;
                }
            }
            return false;
        }
        // Direct exact-code query, used only when no SH ETF rows ended up in the cache.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        if (daoSession != null) {
            ItemSearchInfoSHETFDao infoSHETFDao = daoSession.getItemSearchInfoSHETFDao();
            if (infoSHETFDao != null) {
                List<ItemSearchInfoSHETF> list = infoSHETFDao.queryBuilder().where(ItemSearchInfoSHETFDao.Properties.M_itemcode.eq(code)).list();
                if (list != null && list.size() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过股票代码查询当前的股票是不是深市ETF
     *
     * @param m_itemCode
     * @return
     */
    public static boolean isSZETF(String m_itemCode) {
        // Uses the same lookup order as isSBETF, against the SZ ETF cache and table, with no local
        // exception handling.
        String code = m_itemCode.substring(1, m_itemCode.length());
        if (mSZETFList != null && mSZETFList.size() > 0) {
            for(ItemSearchInfoSZETF item : mSZETFList){
                if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                    return true;
                }
            }
            return false;
        }

        // First use: copy the SZ ETF table into memory, or build it from SZ stock rows when it is
        // empty.
        List<ItemSearchInfoSZETF> szetfList = getSZETFList();
        if (szetfList != null && szetfList.size() != 0) {
            mSZETFList.clear();
            mSZETFList.addAll(szetfList);
        } else {
            insertSZStockETF();
        }
        if (mSZETFList != null && mSZETFList.size() > 0) {
            for(ItemSearchInfoSZETF item : mSZETFList){
                if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                    return true;
                }
            }
            return false;
        }
        // Direct exact-code query, used only when the SZ ETF cache is still empty after loading.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        if (daoSession != null) {
            ItemSearchInfoSZETFDao infoSZETFDao = daoSession.getItemSearchInfoSZETFDao();
            if (infoSZETFDao != null) {
                List<ItemSearchInfoSZETF> list = infoSZETFDao.queryBuilder().where(ItemSearchInfoSZETFDao.Properties.M_itemcode.eq(code)).list();
                if (list != null && list.size() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通过股票代码查询当前的股票是不是美股ETF
     *
     * @param m_itemCode
     * @return
     */
    public static boolean isUSETF(String m_itemCode) {
        // Uses the same lookup as isHKETF for US ETFs. Like isHKETF, it wraps everything in a
        // try/catch, so a bad code or a database error returns false.
        try {
            String code = m_itemCode.substring(1, m_itemCode.length());
            if (mUSETFList != null && mUSETFList.size() > 0) {
                for(ItemSearchInfoUSETF item : mUSETFList){
                    if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                        return true;
                    }
                }
                return false;
            }

            // Loads the cache from the US ETF table, or builds the table from US stock rows when
            // it is empty.
            List<ItemSearchInfoUSETF> usetfList = getUSETFList();
            if (usetfList != null && usetfList.size() != 0) {
                mUSETFList.clear();
                mUSETFList.addAll(usetfList);
            } else {
                insertUSStockETF();
            }
            if (mUSETFList != null && mUSETFList.size() > 0) {
                for(ItemSearchInfoUSETF item : mUSETFList){
                    if(!TextUtils.isEmpty(item.getM_itemcode()) && item.getM_itemcode().equals(code)){
                        return true;
                    }
                }
                return false;
            }
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoUSETFDao infoUSETFDao = daoSession.getItemSearchInfoUSETFDao();
                if (infoUSETFDao != null) {
                    List<ItemSearchInfoUSETF> list = infoUSETFDao.queryBuilder().where(ItemSearchInfoUSETFDao.Properties.M_itemcode.eq(code)).list();
                    if (list != null && list.size() != 0) {
                        return true;
                    }
                }
            }
        } catch (Exception e){

        }
        return false;
    }

    /**
     * 查询香港股票
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoHK> queryHK(String strRecieve) {
        // Always returns a fresh list, never null. When the session or DAO is missing, queryHKLike
        // gives null and the list stays empty.
        List<ItemSearchInfoHK> itemlistHK = new ArrayList<>();

        List<ItemSearchInfoHK> tempHKList = queryHKLike(strRecieve);
        if (tempHKList != null && tempHKList.size() > 0)
            itemlistHK.addAll(tempHKList);
        return itemlistHK;
    }

    public static List<ItemSearchInfoHK> queryHKByStockCode(String strRecieve) {
        // Compares M_itemcode exactly. The stored code has no market prefix, so callers pass the
        // bare code. Returns null when the session or DAO is missing.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoHK> list = null;
        if (daoSession != null) {
            ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
            if (infoHKDao != null) {
                list = infoHKDao.queryBuilder().where(ItemSearchInfoHKDao.Properties.M_itemcode.eq(strRecieve)).list();
            }
        }
        return list;
    }

    /**
     * 通过股票代码模糊查询香港股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoHK> queryHKCodeLike(String strRecieve) {
        // Matches M_itemcode as a substring through LIKE "%key%"; for example, "70" matches
        // "00700".
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoHK> list;
        ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
        list = infoHKDao.queryBuilder().where(ItemSearchInfoHKDao.Properties.M_itemcode.like("%" + strRecieve + "%")).list();
        return list;
    }

    /**
     * 通过关键字精确查询香港股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoHK> queryHKEqual(String strRecieve) {
        // A row matches when any of five columns equals the key exactly: M_name, M_name_All,
        // M_name_cht, M_ChinesePaser_First or M_itemcode. queryStockByName passes the raw key,
        // while queryStockByNum passes the code padded to five characters.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoHK> list = null;
        if (daoSession != null) {
            ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
            if (infoHKDao != null) {
                list = infoHKDao.queryBuilder().whereOr(ItemSearchInfoHKDao.Properties.M_name.eq(strRecieve),
                        ItemSearchInfoHKDao.Properties.M_name_All.eq(strRecieve),
                        ItemSearchInfoHKDao.Properties.M_name_cht.eq(strRecieve),
                        ItemSearchInfoHKDao.Properties.M_ChinesePaser_First.eq(strRecieve),
                        ItemSearchInfoHKDao.Properties.M_itemcode.eq(strRecieve)
                ).list();
            }
        }
        return list;
    }

    /**
     * 通过关键字模糊查询香港股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoHK> queryHKLike(String strRecieve) {
        // Substring match on code, names and M_ChinesePaser_First, with no ordering clause. The
        // key is not escaped, so any % or _ in it acts as a LIKE wildcard. SQLite's LIKE ignores
        // ASCII case by default.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoHK> list = null;
        if (daoSession != null) {
            ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
            if (infoHKDao != null) {
                list = infoHKDao.queryBuilder().whereOr(ItemSearchInfoHKDao.Properties.M_itemcode.like("%" + strRecieve + "%"),
                        ItemSearchInfoHKDao.Properties.M_name.like("%" + strRecieve + "%"),
                        ItemSearchInfoHKDao.Properties.M_name_All.like("%" + strRecieve + "%"),
                        ItemSearchInfoHKDao.Properties.M_name_cht.like("%" + strRecieve + "%"),
                        ItemSearchInfoHKDao.Properties.M_ChinesePaser_First.like("%" + strRecieve + "%")
                ).list();
            }
        }
        return list;
    }

    public static String queryHKNameByStockCode(String stockCode) {
        // Takes the first row from the exact code lookup and picks one of its name fields
        // according to the current language type. Returns null when no row matches.
        LogUtils.d("queryHKNameByStockCode start" + "    " + JDate.getCurrentDateFormat3());
        List<ItemSearchInfoHK> list = queryHKByStockCode(stockCode);
        if (list != null && !list.isEmpty()) {
            ItemSearchInfoHK itemSearchInfoHK = list.get(0);
            if (itemSearchInfoHK != null) {
                // Type 2 gives m_name and type 1 gives m_szLang1Descrip; any other value falls
                // back to m_name_cht. Only the type 2 branch logs the end marker.
                int laguageType = LanguageUtil.getInstance().getLanguageType();
                if (laguageType == 2) {
                    LogUtils.d("queryHKNameByStockCode end" + "    " + JDate.getCurrentDateFormat3());
                    return itemSearchInfoHK.m_name;
                } else {
                    if (laguageType == 1) {
                        return itemSearchInfoHK.m_szLang1Descrip;
                    } else {
                        return itemSearchInfoHK.m_name_cht;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 通过关键字模糊查询香港股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoHK> queryHKNameLike(String strRecieve) {
        // Prefix match: "key%" only finds names that start with the key. Unlike queryHKLike, the
        // code column is not searched.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoHK> list;
        ItemSearchInfoHKDao infoHKDao = daoSession.getItemSearchInfoHKDao();
        list = infoHKDao.queryBuilder().whereOr(ItemSearchInfoHKDao.Properties.M_name.like(strRecieve + "%"),
                ItemSearchInfoHKDao.Properties.M_name_All.like(strRecieve + "%"),
                ItemSearchInfoHKDao.Properties.M_name_cht.like(strRecieve + "%"),
                ItemSearchInfoHKDao.Properties.M_ChinesePaser_First.like(strRecieve + "%")
        ).list();
        return list;
    }


    /**
     * 查询新三板3股票
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSB> querySB(String strRecieve) {
        // Wraps querySBLike in a new list, so the result is empty rather than null when nothing is
        // found or the DAO is missing.
        List<ItemSearchInfoSB> itemlistSB = new ArrayList<>();
        List<ItemSearchInfoSB> tempSBList = querySBLike(strRecieve);
        if (tempSBList != null && tempSBList.size() > 0)
            itemlistSB.addAll(tempSBList);

        return itemlistSB;
    }

    /**
     * 通过股票代码模糊查询新三板3市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSB> querySBCodeLike(String strRecieve) {
        // Substring match on the SB M_itemcode only.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSB> list;
        ItemSearchInfoSBDao sbDao = daoSession.getItemSearchInfoSBDao();
        list = sbDao.queryBuilder().where(ItemSearchInfoSBDao.Properties.M_itemcode.like("%" + strRecieve + "%")).list();
        return list;
    }

    /**
     * 通过关键字精确查询新三板市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSB> querySBEqual(String strRecieve) {
        // Exact match on any of five SB columns, including M_itemcode. queryStockByNum passes the
        // six-character padded key.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSB> list = null;
        if (daoSession != null) {
            ItemSearchInfoSBDao sbDao = daoSession.getItemSearchInfoSBDao();
            if (sbDao != null) {
                list = sbDao.queryBuilder().
                        whereOr(ItemSearchInfoSBDao.Properties.M_name.eq(strRecieve),
                                ItemSearchInfoSBDao.Properties.M_name_All.eq(strRecieve),
                                ItemSearchInfoSBDao.Properties.M_name_cht.eq(strRecieve),
                                ItemSearchInfoSBDao.Properties.M_ChinesePaser_First.eq(strRecieve),
                                ItemSearchInfoSBDao.Properties.M_itemcode.eq(strRecieve))
                        .list();
            }
        }
        return list;
    }

    /**
     * 通过关键字模糊查询新三板市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSB> querySBLike(String strRecieve) {
        // Substring match across the SB code, names and M_ChinesePaser_First, joined with OR; the
        // key is used unescaped.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSB> list = null;
        if (daoSession != null) {
            ItemSearchInfoSBDao sbDao = daoSession.getItemSearchInfoSBDao();
            if (sbDao != null) {
                list = sbDao.queryBuilder().
                        whereOr(ItemSearchInfoSBDao.Properties.M_itemcode.like("%" + strRecieve + "%"),
                                ItemSearchInfoSBDao.Properties.M_name.like("%" + strRecieve + "%"),
                                ItemSearchInfoSBDao.Properties.M_name_All.like("%" + strRecieve + "%"),
                                ItemSearchInfoSBDao.Properties.M_name_cht.like("%" + strRecieve + "%"),
                                ItemSearchInfoSBDao.Properties.M_ChinesePaser_First.like("%" + strRecieve + "%"))
                        .list();
            }
        }
        return list;
    }

    /**
     * 通过关键字模糊查询新三板市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSB> querySBNameLike(String strRecieve) {
        // Prefix match on the SB name columns and M_ChinesePaser_First; codes are not searched.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSB> list;
        ItemSearchInfoSBDao sbDao = daoSession.getItemSearchInfoSBDao();
        list = sbDao.queryBuilder().whereOr(ItemSearchInfoSBDao.Properties.M_name.like(strRecieve + "%"),
                ItemSearchInfoSBDao.Properties.M_name_All.like(strRecieve + "%"),
                ItemSearchInfoSBDao.Properties.M_name_cht.like(strRecieve + "%"),
                ItemSearchInfoSBDao.Properties.M_ChinesePaser_First.like(strRecieve + "%")
        ).list();
        return list;
    }

    /**
     * 查询SH股票
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSH> querySH(String strRecieve) {
        // Wraps querySHLike so queryStock can iterate without a null check.
        List<ItemSearchInfoSH> itemlistSH = new ArrayList<>();
        List<ItemSearchInfoSH> tempSHList = querySHLike(strRecieve);
        if (tempSHList != null && tempSHList.size() > 0)
            itemlistSH.addAll(tempSHList);
        return itemlistSH;
    }

    /**
     * 通过股票代码模糊查询上海市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSH> querySHCodeLike(String strRecieve) {
        // Substring match on the SH M_itemcode only.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSH> list;
        ItemSearchInfoSHDao shDao = daoSession.getItemSearchInfoSHDao();
        list = shDao.queryBuilder().where(ItemSearchInfoSHDao.Properties.M_itemcode.like("%" + strRecieve + "%")).list();
        return list;
    }

    /**
     * 通过代码关键字模糊查询沪市市场股票信息，英文版
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSHEN> querySHENLike(String strRecieve) {
        // Substring match on the SHEN table's Zqdm or Ywmc columns.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSHEN> list = null;
        if (daoSession != null) {
            ItemSearchInfoSHENDao shDao = daoSession.getItemSearchInfoSHENDao();
            if (shDao != null) {
                list = shDao.queryBuilder().
                        whereOr(ItemSearchInfoSHENDao.Properties.Zqdm.like("%" + strRecieve + "%"),
                                ItemSearchInfoSHENDao.Properties.Ywmc.like("%" + strRecieve + "%")
                        ).list();
            }
        }
        return list;
    }

    /**
     * 通过关键字精确查询上海市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSH> querySHEqual(String strRecieve) {
        // Exact match on any of five SH columns. queryStockByName passes the raw key, and
        // queryStockByNum passes the code zero-padded to six characters.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSH> list = null;
        if (daoSession != null) {
            ItemSearchInfoSHDao shDao = daoSession.getItemSearchInfoSHDao();
            if (shDao != null) {
                list = shDao.queryBuilder().
                        whereOr(ItemSearchInfoSHDao.Properties.M_name.eq(strRecieve),
                                ItemSearchInfoSHDao.Properties.M_name_All.eq(strRecieve),
                                ItemSearchInfoSHDao.Properties.M_name_cht.eq(strRecieve),
                                ItemSearchInfoSHDao.Properties.M_ChinesePaser_First.eq(strRecieve),
                                ItemSearchInfoSHDao.Properties.M_itemcode.eq(strRecieve))
                        .list();
            }
        }
        return list;
    }

    /**
     * 通过代码精确查询上海市场股票信息，英文版
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSHEN> querySHEqualENG(String strRecieve) {
        // Called with a bare SH m_itemcode. Because Ywmc is also compared, a row whose Ywmc
        // happens to equal the code would also match, which is why callers re-check zqdm before
        // using ywmc.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSHEN> list = null;
        if (daoSession != null) {
            ItemSearchInfoSHENDao shDao = daoSession.getItemSearchInfoSHENDao();
            if (shDao != null) {
                list = shDao.queryBuilder().
                        whereOr(ItemSearchInfoSHENDao.Properties.Zqdm.eq(strRecieve),
                                ItemSearchInfoSHENDao.Properties.Ywmc.eq(strRecieve))
                        .list();
            }
        }

        return list;
    }

    /**
     * 通过关键字模糊查询上海市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSH> querySHLike(String strRecieve) {
        // Substring match on the SH code, names and M_ChinesePaser_First; this is what querySH and
        // queryStock search.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSH> list = null;
        if (daoSession != null) {
            ItemSearchInfoSHDao shDao = daoSession.getItemSearchInfoSHDao();
            if (shDao != null) {
                list = shDao.queryBuilder().
                        whereOr(ItemSearchInfoSHDao.Properties.M_itemcode.like("%" + strRecieve + "%"),
                                ItemSearchInfoSHDao.Properties.M_name.like("%" + strRecieve + "%"),
                                ItemSearchInfoSHDao.Properties.M_name_All.like("%" + strRecieve + "%"),
                                ItemSearchInfoSHDao.Properties.M_name_cht.like("%" + strRecieve + "%"),
                                ItemSearchInfoSHDao.Properties.M_ChinesePaser_First.like("%" + strRecieve + "%"))
                        .list();
            }
        }
        return list;
    }


    /**
     * 通过关键字模糊查询上海市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSH> querySHNameLike(String strRecieve) {
        // Prefix match on the SH name columns and M_ChinesePaser_First.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSH> list;
        ItemSearchInfoSHDao shDao = daoSession.getItemSearchInfoSHDao();
        list = shDao.queryBuilder().whereOr(ItemSearchInfoSHDao.Properties.M_name.like(strRecieve + "%"),
                ItemSearchInfoSHDao.Properties.M_name_All.like(strRecieve + "%"),
                ItemSearchInfoSHDao.Properties.M_name_cht.like(strRecieve + "%"),
                ItemSearchInfoSHDao.Properties.M_ChinesePaser_First.like(strRecieve + "%")
        ).list();
        return list;
    }

    /**
     * 查询SZ股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSZ> querySZ(String strRecieve) {

        // Wraps querySZLike in a new, non-null list.
        List<ItemSearchInfoSZ> itemlistSZ = new ArrayList<>();
        List<ItemSearchInfoSZ> tempSZList = querySZLike(strRecieve);
        if (tempSZList != null && tempSZList.size() > 0)
            itemlistSZ.addAll(tempSZList);

        return itemlistSZ;
    }

    /**
     * 通过股票代码模糊查询深圳市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSZ> querySZCodeLike(String strRecieve) {
        // Substring match on the SZ M_itemcode only.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZ> list;
        ItemSearchInfoSZDao szDao = daoSession.getItemSearchInfoSZDao();
        list = szDao.queryBuilder().where(ItemSearchInfoSZDao.Properties.M_itemcode.like("%" + strRecieve + "%")).list();
        return list;
    }

    /**
     * 通过关键字模糊查询深圳市场股票信息，英文版
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSZEN> querySZENLike(String strRecieve) {
        // Substring match on the SZEN table's Zqdm or Ywmc.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZEN> list = null;
        if (daoSession != null) {
            ItemSearchInfoSZENDao szDao = daoSession.getItemSearchInfoSZENDao();
            if (szDao != null) {
                list = szDao.queryBuilder().
                        whereOr(ItemSearchInfoSZENDao.Properties.Zqdm.like("%" + strRecieve + "%"),
                                ItemSearchInfoSZENDao.Properties.Ywmc.like("%" + strRecieve + "%")
                        ).list();
            }
        }
        return list;
    }

    /**
     * 通过关键字精确查询深圳市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSZ> querySZEqual(String strRecieve) {
        // Exact match on any of five SZ columns, the same shape as querySHEqual.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZ> list = null;
        if (daoSession != null) {
            ItemSearchInfoSZDao szDao = daoSession.getItemSearchInfoSZDao();
            if (szDao != null) {
                list = szDao.queryBuilder().
                        whereOr(ItemSearchInfoSZDao.Properties.M_name.eq(strRecieve),
                                ItemSearchInfoSZDao.Properties.M_name_All.eq(strRecieve),
                                ItemSearchInfoSZDao.Properties.M_name_cht.eq(strRecieve),
                                ItemSearchInfoSZDao.Properties.M_ChinesePaser_First.eq(strRecieve),
                                ItemSearchInfoSZDao.Properties.M_itemcode.eq(strRecieve))
                        .list();
            }
        }
        return list;
    }

    /**
     * 通过关键字精确查询深圳市场股票信息，英文版
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSZEN> querySZEqualENG(String strRecieve) {
        // Looks up SZEN rows whose Zqdm or Ywmc equals the key. Callers keep only the row whose
        // zqdm equals the SZ code.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZEN> list = null;
        if (daoSession != null) {
            ItemSearchInfoSZENDao szDao = daoSession.getItemSearchInfoSZENDao();
            if (szDao != null) {
                list = szDao.queryBuilder().
                        whereOr(ItemSearchInfoSZENDao.Properties.Zqdm.eq(strRecieve),
                                ItemSearchInfoSZENDao.Properties.Ywmc.eq(strRecieve))
                        .list();
            }
        }
        return list;
    }

    /**
     * 通过关键字模糊查询深圳市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSZ> querySZLike(String strRecieve) {
        // Substring match on the SZ code, names and M_ChinesePaser_First; querySZ and queryStock
        // go through it.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZ> list = null;
        if (daoSession != null) {
            ItemSearchInfoSZDao szDao = daoSession.getItemSearchInfoSZDao();
            if (szDao != null) {
                list = szDao.queryBuilder().
                        whereOr(ItemSearchInfoSZDao.Properties.M_itemcode.like("%" + strRecieve + "%"),
                                ItemSearchInfoSZDao.Properties.M_name.like("%" + strRecieve + "%"),
                                ItemSearchInfoSZDao.Properties.M_name_All.like("%" + strRecieve + "%"),
                                ItemSearchInfoSZDao.Properties.M_name_cht.like("%" + strRecieve + "%"),
                                ItemSearchInfoSZDao.Properties.M_ChinesePaser_First.like("%" + strRecieve + "%"))
                        .list();

            }
        }

        return list;
    }

    /**
     * 通过关键字模糊查询深圳市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoSZ> querySZNameLike(String strRecieve) {
        // Prefix match on the SZ name columns and M_ChinesePaser_First.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoSZ> list;
        ItemSearchInfoSZDao szDao = daoSession.getItemSearchInfoSZDao();
        list = szDao.queryBuilder().whereOr(ItemSearchInfoSZDao.Properties.M_name.like(strRecieve + "%"),
                ItemSearchInfoSZDao.Properties.M_name_All.like(strRecieve + "%"),
                ItemSearchInfoSZDao.Properties.M_name_cht.like(strRecieve + "%"),
                ItemSearchInfoSZDao.Properties.M_ChinesePaser_First.like(strRecieve + "%")
        ).list();
        return list;
    }

    /**
     * 模糊查询各市场股票，港股优先，最多返回 LISTNUM 条
     */
    public static List<ItemSearchInfo> queryStock(String mSearchKey, boolean isRemoveSpecial) {
        // Gathers contains-matches in a fixed market order: HK, then SH, SZ, SB and US. Every add
        // is followed by a size check, so the result never exceeds LISTNUM. For example, if HK
        // yields 30 rows and SH yields 40, the list ends after the 20th SH row and later markets
        // are never queried.
        List<ItemSearchInfo> itemlist = new ArrayList<>();
        List<ItemSearchInfoHK> tempHKList = queryHK(mSearchKey);
        if (tempHKList != null && tempHKList.size() > 0) {
            for (ItemSearchInfoHK itemSearchInfoHK : tempHKList) {
                ItemSearchInfo item = new ItemSearchInfo();
                // For HK rows only, language type 1 takes the name from m_szLang1Descrip; any
                // other type keeps m_name.
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    item.m_name = itemSearchInfoHK.m_szLang1Descrip;
                } else {
                    item.m_name = itemSearchInfoHK.m_name;
                }
                item.m_ChinesePaser_First = itemSearchInfoHK.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoHK.m_ChinesePaser_All;
                item.m_type = itemSearchInfoHK.m_type;
                item.m_name_cht = itemSearchInfoHK.m_name_cht;
                // The combined code is m_Market followed by m_itemcode. The is*ETF methods strip
                // one leading character from this string, and the duplicate check in
                // queryStockByName compares it.
                item.m_itemcode = itemSearchInfoHK.m_Market + itemSearchInfoHK.m_itemcode;
                item.m_name_All = itemSearchInfoHK.m_name_All;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        // With isRemoveSpecial set, only HK results are returned and the other four markets are
        // skipped.
        if (isRemoveSpecial) {
            return itemlist;
        }
        List<ItemSearchInfoSH> tempSHList = querySH(mSearchKey);
        if (tempSHList != null && tempSHList.size() > 0) { // 沪 市场
            List<ItemSearchInfoSHEN> tempSHENList;
            for (ItemSearchInfoSH itemSearchInfoSH : tempSHList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSH.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSH.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSH.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSH.m_type;
                item.m_name_cht = itemSearchInfoSH.m_name_cht;
                item.m_itemcode = itemSearchInfoSH.m_Market + itemSearchInfoSH.m_itemcode;
                item.m_name_All = itemSearchInfoSH.m_name_All;
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    // For language type 1, each SH row costs one more query against SHEN. The
                    // first SHEN row whose zqdm equals the SH code replaces m_name with its ywmc;
                    // with no such row, m_name is kept.
                    tempSHENList = querySHEqualENG(itemSearchInfoSH.m_itemcode);

                    if (tempSHENList != null && tempSHENList.size() > 0) {
                        for (ItemSearchInfoSHEN shen : tempSHENList) {
                            if (shen.zqdm.equals(itemSearchInfoSH.m_itemcode)) {
                                //英文名 英文名时用此 value
                                item.m_name = shen.ywmc;
                                break;
                            }
                        }
                    }
                }

                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        List<ItemSearchInfoSZ> tempSZList = querySZ(mSearchKey);
        if (tempSZList != null && tempSZList.size() > 0) {//深市
            List<ItemSearchInfoSZEN> tempSZENList;
            for (ItemSearchInfoSZ itemSearchInfoSZ : tempSZList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSZ.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSZ.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSZ.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSZ.m_type;
                item.m_name_cht = itemSearchInfoSZ.m_name_cht;
                item.m_itemcode = itemSearchInfoSZ.m_Market + itemSearchInfoSZ.m_itemcode;
                item.m_name_All = itemSearchInfoSZ.m_name_All;
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    // Uses the same per-row name swap as the SH loop, here with SZEN rows for SZ
                    // codes.
                    tempSZENList = querySZEqualENG(itemSearchInfoSZ.m_itemcode);
                    if (tempSZENList != null && tempSZENList.size() > 0) {
                        for (ItemSearchInfoSZEN shen : tempSZENList) {
                            if (shen.zqdm.equals(itemSearchInfoSZ.m_itemcode)) {
                                //英文名 英文名时用此 value
                                item.m_name = shen.ywmc;
                                break;
                            }
                        }

                    }
                }

                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    // Leaves only the SZ loop; the check right after the loop then returns before
                    // the SB and US queries run.
                    break;
                }
            }
        }
        if (itemlist.size() >= LISTNUM) {
            return itemlist;
        }
        List<ItemSearchInfoSB> tempSBList = querySB(mSearchKey);
        if (tempSBList != null && tempSBList.size() > 0) {
            for (ItemSearchInfoSB itemSearchInfoSB : tempSBList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSB.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSB.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSB.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSB.m_type;
                item.m_name_cht = itemSearchInfoSB.m_name_cht;
                item.m_itemcode = itemSearchInfoSB.m_Market + itemSearchInfoSB.m_itemcode;
                item.m_name_All = itemSearchInfoSB.m_name_All;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        List<ItemSearchInfoUS> tempUSList = queryUS(mSearchKey); // 美股
        if (tempUSList != null && tempUSList.size() > 0) {
            for (ItemSearchInfoUS itemSearchInfoUS : tempUSList) {
                // US rows whose m_Market is "O" in either case are left out of the results, and
                // the loop moves on without counting them toward LISTNUM.
                if (itemSearchInfoUS.m_Market.toUpperCase().equals("O")) {
                    continue;
                }
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoUS.m_name;
                item.m_ChinesePaser_First = itemSearchInfoUS.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoUS.m_ChinesePaser_All;
                item.m_type = itemSearchInfoUS.m_type;
                item.m_name_cht = itemSearchInfoUS.m_name_cht;
                item.m_itemcode = itemSearchInfoUS.m_Market + itemSearchInfoUS.m_itemcode;
                item.m_name_All = itemSearchInfoUS.m_name_All;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }

        return itemlist;
    }

    /**
     * 获取语言,判断语言，进行精确匹配查询
     * 股票名称精确匹配查询，不足时用模糊查询结果补齐
     */
    public static List<ItemSearchInfo> queryStockByName(String mSearchKey, boolean isRemoveSpecial) {
        // First collects exact matches per market, in the same order as queryStock. If fewer than
        // LISTNUM are found, it appends contains-matches from queryStock, so exact hits always
        // come first.
        List<ItemSearchInfo> itemlist = new ArrayList<>();
        List<ItemSearchInfoHK> tempHKList = queryHKEqual(mSearchKey); // 港 市场
        if (tempHKList != null && tempHKList.size() > 0) {
            for (ItemSearchInfoHK itemSearchInfoHK : tempHKList) {
                ItemSearchInfo item = new ItemSearchInfo();
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    item.m_name = itemSearchInfoHK.m_szLang1Descrip;
                } else {
                    item.m_name = itemSearchInfoHK.m_name;
                }
                item.m_ChinesePaser_First = itemSearchInfoHK.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoHK.m_ChinesePaser_All;
                item.m_type = itemSearchInfoHK.m_type;
                item.m_name_cht = itemSearchInfoHK.m_name_cht;
                item.m_itemcode = itemSearchInfoHK.m_Market + itemSearchInfoHK.m_itemcode;
                item.m_name_All = itemSearchInfoHK.m_name_All;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        // Returns here with HK exact matches only, so the queryStock top-up below never runs when
        // isRemoveSpecial is set.
        if (isRemoveSpecial) {
            return itemlist;
        }
        List<ItemSearchInfoSH> tempSHList = querySHEqual(mSearchKey); // 沪
        if (tempSHList != null && tempSHList.size() > 0) {
            for (ItemSearchInfoSH itemSearchInfoSH : tempSHList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSH.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSH.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSH.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSH.m_type;
                item.m_name_cht = itemSearchInfoSH.m_name_cht;
                item.m_itemcode = itemSearchInfoSH.m_Market + itemSearchInfoSH.m_itemcode;
                item.m_name_All = itemSearchInfoSH.m_name_All;
                List<ItemSearchInfoSHEN> tempSHENList;
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    // For language type 1, each SH row's name is replaced by the SHEN ywmc whose
                    // zqdm equals the code.
                    tempSHENList = querySHEqualENG(itemSearchInfoSH.m_itemcode);
                    if (tempSHENList != null && tempSHENList.size() > 0) {
                        for (ItemSearchInfoSHEN shen : tempSHENList) {
                            if (shen.zqdm.equals(itemSearchInfoSH.m_itemcode)) {
                                //英文名 英文名时用此 value
                                item.m_name = shen.ywmc;
                                break;
                            }
                        }
                    }
                }

                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        List<ItemSearchInfoSZ> tempSZList = querySZEqual(mSearchKey); // 深
        if (tempSZList != null && tempSZList.size() > 0) {
            for (ItemSearchInfoSZ itemSearchInfoSZ : tempSZList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSZ.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSZ.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSZ.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSZ.m_type;
                item.m_name_cht = itemSearchInfoSZ.m_name_cht;
                item.m_itemcode = itemSearchInfoSZ.m_Market + itemSearchInfoSZ.m_itemcode;
                item.m_name_All = itemSearchInfoSZ.m_name_All;
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    List<ItemSearchInfoSZEN> tempSZENList = querySZEqualENG(itemSearchInfoSZ.m_itemcode);
                    if (tempSZENList != null && tempSZENList.size() > 0) {
                        for (ItemSearchInfoSZEN shen : tempSZENList) {
                            if (shen.zqdm.equals(itemSearchInfoSZ.m_itemcode)) {
                                //英文名 英文名时用此 value
                                item.m_name = shen.ywmc;
                                break;
                            }
                        }
                    }
                }
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        // SB exact matches on the raw key come after SZ and before US.
        List<ItemSearchInfoSB> tempSBList = querySBEqual(mSearchKey); // 新三
        if (tempSBList != null && tempSBList.size() > 0) {
            for (ItemSearchInfoSB itemSearchInfoSB : tempSBList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSB.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSB.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSB.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSB.m_type;
                item.m_name_cht = itemSearchInfoSB.m_name_cht;
                item.m_itemcode = itemSearchInfoSB.m_Market + itemSearchInfoSB.m_itemcode;
                item.m_name_All = itemSearchInfoSB.m_name_All;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        // US exact matches use the raw key, and rows with market "O" are skipped.
        List<ItemSearchInfoUS> tempUSList = queryUSEqual(mSearchKey); // 美股
        if (tempUSList != null && tempUSList.size() > 0) {

            for (ItemSearchInfoUS itemSearchInfoUS : tempUSList) {
                if (itemSearchInfoUS.m_Market.toUpperCase().equals("O")) {
                    continue;
                }
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoUS.m_name;
                item.m_ChinesePaser_First = itemSearchInfoUS.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoUS.m_ChinesePaser_All;
                item.m_type = itemSearchInfoUS.m_type;
                item.m_name_cht = itemSearchInfoUS.m_name_cht;
                item.m_itemcode = itemSearchInfoUS.m_Market + itemSearchInfoUS.m_itemcode;
                item.m_name_All = itemSearchInfoUS.m_name_All;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }

        if (itemlist.size() < LISTNUM) {
            // Top-up step. For example, if 3 exact rows were found and queryStock returns 60, the
            // first 47 whose code is not already present are appended, giving 50. queryStock gets
            // the same isRemoveSpecial flag.
            List<ItemSearchInfo> tempQueryStockList = queryStock(mSearchKey, isRemoveSpecial);

            for (ItemSearchInfo itemTemp : tempQueryStockList) {
                boolean isEmpty = true;
                for (ItemSearchInfo item : itemlist) {
                    // Treats two rows as duplicates when their combined m_Market + m_itemcode
                    // codes are equal. The linear scan is bounded by LISTNUM, which keeps the
                    // nested loop small.
                    if (item.m_itemcode.equals(itemTemp.m_itemcode)) {
                        isEmpty = false;
                        break;
                    }
                }
                if (isEmpty) {
                    itemlist.add(itemTemp);
                    if (itemlist.size() >= LISTNUM) {
                        return itemlist;
                    }
                }
            }
        }

        return itemlist;
    }

    /**
     * 股票自动补0，进行精确查询
     */
    public static List<ItemSearchInfo> queryStockByNum(String mSearchKey, boolean isRemoveSpecial) {
        // Pads the numeric key with zeros into two exact-match keys: five characters for HK, six
        // for SH, SZ and SB. The unpadded key is kept for US and for the queryStock top-up.
        String myKeyWorld = "";
        String HKKeyWorld = "";
        List<ItemSearchInfo> itemlist = new ArrayList<>();
        // Lengths 1 to 6 choose the padding. "700" gives HK "00700" and SH/SZ/SB "000700"; "12345"
        // gives "12345" and "012345". A leading minus counts toward the length, so "-12" gives
        // "00-12" and "000-12". Seven or more characters match no case, so both padded keys keep
        // their initial value.
        switch (mSearchKey.length()) {
            case 1:
                HKKeyWorld = "0000" + mSearchKey;  // 港
                myKeyWorld = "00000" + mSearchKey; // 沪深
                break;
            case 2:
                HKKeyWorld = "000" + mSearchKey; // 港
                myKeyWorld = "0000" + mSearchKey; // 沪深
                break;
            case 3:
                HKKeyWorld = "00" + mSearchKey; // 港
                myKeyWorld = "000" + mSearchKey;// 沪深
                break;
            case 4:
                HKKeyWorld = "0" + mSearchKey;  // 港
                myKeyWorld = "00" + mSearchKey; // 沪深
                break;
            case 5:
                myKeyWorld = "0" + mSearchKey; // 沪深
                HKKeyWorld = mSearchKey;
                break;
            case 6:
                myKeyWorld = mSearchKey;
                HKKeyWorld = mSearchKey;
                break;

        }
        List<ItemSearchInfoHK> tempHKList = queryHKEqual(HKKeyWorld); // 港 市场
        if (tempHKList != null && tempHKList.size() > 0) {
            for (ItemSearchInfoHK itemSearchInfoHK : tempHKList) {
                ItemSearchInfo item = new ItemSearchInfo();
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    item.m_name = itemSearchInfoHK.m_szLang1Descrip;
                } else {
                    item.m_name = itemSearchInfoHK.m_name;
                }
                item.m_ChinesePaser_First = itemSearchInfoHK.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoHK.m_ChinesePaser_All;
                item.m_type = itemSearchInfoHK.m_type;
                item.m_name_cht = itemSearchInfoHK.m_name_cht;
                item.m_itemcode = itemSearchInfoHK.m_Market + itemSearchInfoHK.m_itemcode;
                item.m_name_All = itemSearchInfoHK.m_name_All;
                // Only this method copies lot size, currency code and spread table code from HK
                // rows into the results; the other search paths leave those fields unset.
                item.m_lLotSize = itemSearchInfoHK.m_lLotSize;
                item.m_SzCurrencyCode = itemSearchInfoHK.m_SzCurrencyCode;
                item.m_szSpreadTableCode = itemSearchInfoHK.m_szSpreadTableCode;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        // Returns here with HK matches only and skips the other markets and the top-up.
        if (isRemoveSpecial) {
            return itemlist;
        }
        List<ItemSearchInfoSH> tempSHList = querySHEqual(myKeyWorld); // 沪
        if (tempSHList != null && tempSHList.size() > 0) {
            for (ItemSearchInfoSH itemSearchInfoSH : tempSHList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSH.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSH.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSH.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSH.m_type;
                item.m_name_cht = itemSearchInfoSH.m_name_cht;
                item.m_itemcode = itemSearchInfoSH.m_Market + itemSearchInfoSH.m_itemcode;
                item.m_name_All = itemSearchInfoSH.m_name_All;
                List<ItemSearchInfoSHEN> tempSHENList;
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    // For language type 1, each SH row is swapped to its SHEN ywmc when a row with
                    // the same zqdm exists.
                    tempSHENList = querySHEqualENG(itemSearchInfoSH.m_itemcode);
                    if (tempSHENList != null && tempSHENList.size() > 0) {
                        for (ItemSearchInfoSHEN shen : tempSHENList) {
                            if (shen.zqdm.equals(itemSearchInfoSH.m_itemcode)) {
                                //英文名 英文名时用此 value
                                item.m_name = shen.ywmc;
                                break;
                            }
                        }
                    }
                }

                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }
        List<ItemSearchInfoSZ> tempSZList = querySZEqual(myKeyWorld); // 深
        if (tempSZList != null && tempSZList.size() > 0) {
            for (ItemSearchInfoSZ itemSearchInfoSZ : tempSZList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSZ.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSZ.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSZ.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSZ.m_type;
                item.m_name_cht = itemSearchInfoSZ.m_name_cht;
                item.m_itemcode = itemSearchInfoSZ.m_Market + itemSearchInfoSZ.m_itemcode;
                item.m_name_All = itemSearchInfoSZ.m_name_All;
                List<ItemSearchInfoSZEN> tempSZENList;
                if (LanguageUtil.getInstance().getLanguageType() == 1) {
                    // Applies the same name swap to SZ rows through SZEN.
                    tempSZENList = querySZEqualENG(itemSearchInfoSZ.m_itemcode);
                    if (tempSZENList != null && tempSZENList.size() > 0) {
                        for (ItemSearchInfoSZEN shen : tempSZENList) {
                            if (shen.zqdm.equals(itemSearchInfoSZ.m_itemcode)) {
                                //英文名 英文名时用此 value
                                item.m_name = shen.ywmc;
                                break;
                            }
                        }
                    }
                }

                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }

        // SB codes are matched with the six-character key, the same padding as SH and SZ.
        List<ItemSearchInfoSB> tempSBList = querySBEqual(myKeyWorld); // 新三
        if (tempSBList != null && tempSBList.size() > 0) {
            for (ItemSearchInfoSB itemSearchInfoSB : tempSBList) {
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoSB.m_name;
                item.m_ChinesePaser_First = itemSearchInfoSB.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoSB.m_ChinesePaser_All;
                item.m_type = itemSearchInfoSB.m_type;
                item.m_name_cht = itemSearchInfoSB.m_name_cht;
                item.m_itemcode = itemSearchInfoSB.m_Market + itemSearchInfoSB.m_itemcode;
                item.m_name_All = itemSearchInfoSB.m_name_All;
                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }

        // US codes are matched with the unpadded key, for example "700" rather than "00700".
        List<ItemSearchInfoUS> tempUSList = queryUSEqual(mSearchKey); // 美股
        if (tempUSList != null && tempUSList.size() > 0) {
            for (ItemSearchInfoUS itemSearchInfoUS : tempUSList) {
                if (itemSearchInfoUS.m_Market.toUpperCase().equals("O")) {
                    continue;
                }
                ItemSearchInfo item = new ItemSearchInfo();
                item.m_name = itemSearchInfoUS.m_name;
                item.m_ChinesePaser_First = itemSearchInfoUS.m_ChinesePaser_First;
                item.m_ChinesePaser_All = itemSearchInfoUS.m_ChinesePaser_All;
                item.m_type = itemSearchInfoUS.m_type;
                item.m_name_cht = itemSearchInfoUS.m_name_cht;
                item.m_itemcode = itemSearchInfoUS.m_Market + itemSearchInfoUS.m_itemcode;
                item.m_name_All = itemSearchInfoUS.m_name_All;

                itemlist.add(item);
                if (itemlist.size() >= LISTNUM) {
                    return itemlist;
                }
            }
        }

        if (itemlist.size() < LISTNUM) {
            // The top-up passes the unpadded key to queryStock, so contains-matches such as "1700"
            // can fill the list after exact hits. Duplicates are skipped by their combined code.
            List<ItemSearchInfo> tempQueryStockList = queryStock(mSearchKey, isRemoveSpecial);
            for (ItemSearchInfo itemTemp : tempQueryStockList) {
                boolean isEmpty = true;
                for (ItemSearchInfo item : itemlist) {
                    if (item.m_itemcode.equals(itemTemp.m_itemcode)) {
                        isEmpty = false;
                        break;
                    }
                }
                if (isEmpty) {
                    itemlist.add(itemTemp);
                    if (itemlist.size() >= LISTNUM) {
                        return itemlist;
                    }
                }
            }
        }

        return itemlist;
    }

    /**
     * 获取返回报文
     *
     * @param m_searchKey
     * @param isRemoveSpecial 是否需要移除特殊市场信息
     * @return
     */
    public static ResponseSearchStocks queryStockResult(String m_searchKey, boolean isRemoveSpecial) {
        // Builds the response object that is returned to the caller.
        ResponseSearchStocks responseSearchStocks ;
        responseSearchStocks = new ResponseSearchStocks();
        // Strings that isNumeric accepts, such as "600000" or "-5", go to the zero-padding search;
        // everything else goes to the name search. Both paths cap the list at LISTNUM.
        if (isNumeric(m_searchKey)) {
            responseSearchStocks.m_items.addAll(queryStockByNum(m_searchKey, isRemoveSpecial));
        } else {
            responseSearchStocks.m_items.addAll(queryStockByName(m_searchKey, isRemoveSpecial));
        }
        // The search key is copied back unchanged so the caller can pair the result with its
        // request.
        responseSearchStocks.m_searchKey = m_searchKey;
        return responseSearchStocks;
    }

    /**
     * 查询US股票
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoUS> queryUS(String strRecieve) {
        // Wraps queryUSLike so queryStock always gets a non-null list.
        List<ItemSearchInfoUS> itemlistUS = new ArrayList<>();
        List<ItemSearchInfoUS> tempUSList = queryUSLike(strRecieve);
        if (tempUSList != null && tempUSList.size() > 0)
            itemlistUS.addAll(tempUSList);

        return itemlistUS;
    }

    /**
     * 通过股票代码模糊查询美股股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoUS> queryUSCodeLike(String strRecieve) {
        // Substring match on the US M_itemcode only.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoUS> list;
        ItemSearchInfoUSDao usDao = daoSession.getItemSearchInfoUSDao();
        list = usDao.queryBuilder().where(ItemSearchInfoUSDao.Properties.M_itemcode.like("%" + strRecieve + "%")).list();
        return list;
    }

    /**
     * 通过关键字精确查询美国市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoUS> queryUSEqual(String strRecieve) {
        // Exact match on any of five US columns. Both queryStockByName and queryStockByNum pass
        // the raw, unpadded key.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoUS> list = null;
        if (daoSession != null) {
            ItemSearchInfoUSDao usDao = daoSession.getItemSearchInfoUSDao();
            if (usDao != null) {
                list = usDao.queryBuilder().
                        whereOr(ItemSearchInfoUSDao.Properties.M_name.eq(strRecieve),
                                ItemSearchInfoUSDao.Properties.M_name_All.eq(strRecieve),
                                ItemSearchInfoUSDao.Properties.M_name_cht.eq(strRecieve),
                                ItemSearchInfoUSDao.Properties.M_ChinesePaser_First.eq(strRecieve),
                                ItemSearchInfoUSDao.Properties.M_itemcode.eq(strRecieve))
                        .list();

            }
        }
        return list;
    }

    /**
     * 通过关键字模糊查询美国市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoUS> queryUSLike(String strRecieve) {
        // Substring match across the US code, names and M_ChinesePaser_First, with an unescaped
        // key.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoUS> list = null;
        if (daoSession != null) {
            ItemSearchInfoUSDao usDao = daoSession.getItemSearchInfoUSDao();
            if (usDao != null) {
                list = usDao.queryBuilder().
                        whereOr(ItemSearchInfoUSDao.Properties.M_itemcode.like("%" + strRecieve + "%"),
                                ItemSearchInfoUSDao.Properties.M_name.like("%" + strRecieve + "%"),
                                ItemSearchInfoUSDao.Properties.M_name_All.like("%" + strRecieve + "%"),
                                ItemSearchInfoUSDao.Properties.M_name_cht.like("%" + strRecieve + "%"),
                                ItemSearchInfoUSDao.Properties.M_ChinesePaser_First.like("%" + strRecieve + "%"))
                        .list();
            }
        }
        return list;
    }

    /**
     * 通过关键字模糊查询美国市场股票信息
     *
     * @param strRecieve
     * @return
     */
    public static List<ItemSearchInfoUS> queryUSNameLike(String strRecieve) {
        // Unlike the other NameLike methods, this one matches names anywhere ("%key%") rather than
        // only as a prefix.
        DaoSession daoSession = GreenDaoHelper.getDaoSession();
        List<ItemSearchInfoUS> list;
        ItemSearchInfoUSDao usDao = daoSession.getItemSearchInfoUSDao();
        list = usDao.queryBuilder().whereOr(ItemSearchInfoUSDao.Properties.M_name.like("%" + strRecieve + "%"),
                ItemSearchInfoUSDao.Properties.M_name_All.like("%" + strRecieve + "%"),
                ItemSearchInfoUSDao.Properties.M_name_cht.like("%" + strRecieve + "%"),
                ItemSearchInfoUSDao.Properties.M_ChinesePaser_First.like("%" + strRecieve + "%")
        ).list();
        return list;
    }


    /**
     * 插入港股ETF股列表生成数据
     *
     * @param list
     */
    public static void insertHKStockETF(List<ItemSearchInfoHKETF> list) {
        // Replaces both mHKETFList and the HK ETF table with a caller-supplied list. A null or
        // empty list leaves both unchanged. The cache is updated first, so it holds the new list
        // even if the table write then throws and the catch ignores it.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoHKETFDao hketfDao = daoSession.getItemSearchInfoHKETFDao();
            if (hketfDao != null) {
                if (list != null && list.size() > 0) {
                    mHKETFList.clear();
                    mHKETFList.addAll(list);
                    hketfDao.deleteAll();
                    hketfDao.insertInTx(list);
                }
            }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 插入新三板ETF股列表生成数据
     *
     * @param list
     */
    public static void insertSBStockETF(List<ItemSearchInfoSBETF> list) {
        // Same as the HK overload for SB: a non-empty list replaces cache and table, and any
        // exception is ignored.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoSBETFDao sbetfDao = daoSession.getItemSearchInfoSBETFDao();
                if (sbetfDao != null) {
                    if (list != null && list.size() > 0) {
                        mSBETFList.clear();
                        mSBETFList.addAll(list);
                        sbetfDao.deleteAll();
                        sbetfDao.insertInTx(list);
                    }
                }
            }
        } catch (Exception e){

        }
    }

    /**
     * 插入沪市ETF股列表生成数据
     *
     * @param list
     */
    public static void insertSHStockETF(List<ItemSearchInfoSHETF> list) {
        // Same as the HK overload for SH: the cache is replaced first, then the table is cleared
        // and refilled.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoSHETFDao shetfDao = daoSession.getItemSearchInfoSHETFDao();
                if (shetfDao != null) {
                    if (list != null && list.size() > 0) {
                        mSHETFList.clear();
                        mSHETFList.addAll(list);
                        shetfDao.deleteAll();
                        shetfDao.insertInTx(list);
                    }
                }
            }
        } catch (Exception e){

        }
    }

    /**
     * 插入深市ETF股列表生成数据
     *
     * @param list
     */
    public static void insertSZStockETF(List<ItemSearchInfoSZETF> list) {
        // Same as the HK overload for SZ. Passing an empty list cannot clear either the cache or
        // the table.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoSZETFDao szetfDao = daoSession.getItemSearchInfoSZETFDao();
                if (szetfDao != null) {
                    if (list != null && list.size() > 0) {
                        mSZETFList.clear();
                        mSZETFList.addAll(list);
                        szetfDao.deleteAll();//删除所有
                        szetfDao.insertInTx(list);//然后重新插入
                    }
                }
            }
        } catch (Exception e){

        }
    }

    /**
     * 插入美股ETF股列表生成数据
     *
     * @param list
     */
    public static void insertUSStockETF(List<ItemSearchInfoUSETF> list) {
        // Same as the HK overload for US. Unlike the others, a failure here is logged with the
        // list size.
        try {
            DaoSession daoSession = GreenDaoHelper.getDaoSession();
            if (daoSession != null) {
                ItemSearchInfoUSETFDao usetfDao = daoSession.getItemSearchInfoUSETFDao();
                if (usetfDao != null) {
                    if (list != null && list.size() > 0) {
                        mUSETFList.clear();
                        mUSETFList.addAll(list);
                        usetfDao.deleteAll();//删除所有
                        usetfDao.insertInTx(list);//然后重新插入
                    }
                }
            }
        } catch (Exception e){
            // Logs through LogUtil under the "ItemSearchInfoUSETF" tag with the list size; the
            // method still returns normally.
            LogUtil.i("ItemSearchInfoUSETF", "insertUSStockETF:out" + list.size());
        }
    }


}
