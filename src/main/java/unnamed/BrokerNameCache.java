/*
 * Caches broker names keyed by integer broker code in static maps, one per display language
 * (English, simplified, traditional), with a second set for anpan brokers. loadNames fills all of
 * them from StockBrokerageSeatDBService on an IO thread. getInstance starts that load whenever the
 * current language's map is empty. The lookup and write methods pick a map from
 * TeletextGlobal.language: 0 for English, 1 for simplified and 2 for traditional. The maps are
 * static, so every instance and caller shares the same names; only the code sets belong to one
 * instance.
 */
package unnamed;

import android.text.TextUtils;

import com.evdevan.comm.db.bean.AnpanBrokerageEntity;
import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.service.StockBrokerageSeatDBService;
import com.evdevan.comm.listener.IOTask;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.rds.TeletextGlobal;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.RxJavaUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 券商名称
 */

public class BrokerNameCache implements Serializable {

    private static final long serialVersionUID = 1L;

    public static BrokerNameCache instance;

    /**
     * Set while a load is running so that at most one load runs at a time; it is reset in finally,
     * so a load that failed can be started again.
     */
    private static final AtomicBoolean loading = new AtomicBoolean();

    /**
     * Keys are Integer broker codes. loadNames writes these maps from an IO thread while the
     * getters read them from the caller's thread, hence the synchronized wrappers.
     */
    public static final Map simpleNames = Collections.synchronizedMap(new HashMap());
    /**
     * Memo for simplified names, filled lazily by getBrokerName. It is a plain HashMap, and in
     * this class only getBrokerName reads or writes it.
     */
    public static final Map simpleNameCache = new HashMap();
    public static final Map traditionalNames = Collections.synchronizedMap(new HashMap());
    public static final Map enNames = Collections.synchronizedMap(new HashMap());
    public static final Map enAllNames = Collections.synchronizedMap(new HashMap());
    public final static Map anpanSimpleNames = Collections.synchronizedMap(new HashMap());
    public final static Map anpanTraditionalNames = Collections.synchronizedMap(new HashMap());
    public final static Map anpanEnNames = Collections.synchronizedMap(new HashMap());
    /**
     * setBrokerName adds each code it writes to the set for the language it wrote.
     */
    public final Set simpleNameCodes = new HashSet();
    public final Set traditionalNameCodes = new HashSet();
    public final Set enNameCodes = new HashSet();
    public final Set anpanSimpleCodes = new HashSet();
    public final Set anpanTraditionalCodes = new HashSet();
    public final Set anpanEnCodes = new HashSet();

    public final Map pendingEnAllNames = new HashMap();
    public final Map pendingSimpleNames = new HashMap();
    public final Map pendingTraditionalNames = new HashMap();

    public static Map getAnpanEnNames() {
        return anpanEnNames;
    }

    public static Map getAnpanSimpleNames() {
        return anpanSimpleNames;
    }

    public static Map getAnpanTraditionalNames() {
        return anpanTraditionalNames;
    }

    public static Map getEnNames() {
        return enNames;
    }

    public static Map getEnAllNames() {
        return enAllNames;
    }

    public static Map getSimpleNames() {
        return simpleNames;
    }

    public static Map getTraditionalNames() {
        return traditionalNames;
    }

    public static BrokerNameCache getInstance() {

        // A new instance and a reload start not only on first use but whenever the current
        // language's map is empty. Loading runs on an IO thread, so the returned instance may
        // still see empty maps; repeated calls before the load finishes do not start another
        // load.
        if (instance == null || instance.getCodes().isEmpty()) {
            instance = new BrokerNameCache();
            loadNames();

        }
        return instance;
    }

    public static void loadNames() {

        // A call made while another load runs returns at once. It does not wait, so the caller may
        // still see maps that are empty or partly filled.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        RxJavaUtils.doOnIOThread(new IOTask() {
            @Override
            public void doOnIOThread() {

                try {
                    List<MoneyBrokerList> brokers = StockBrokerageSeatDBService.getAllData_bySort_code();

                    List<AnpanBrokerageEntity> anpanBroks = StockBrokerageSeatDBService.getAnpanBrokerageListBySortCode();
                    int broksize = brokers.size();
                    for (int i = 0; i < broksize; i++) {
                        MoneyBrokerList b = brokers.get(i);
                        // A code that is not numeric throws NumberFormatException. The catch below
                        // then abandons the rest of the load, and entries already put stay in the
                        // maps.
                        int code = Integer.parseInt(b.getCode());
                        String simplename = b.getSimpleName();
                        String traditonname = b.getTraditonName();
                        String enname = b.getEnName();
                        String enAll = b.getEnAllName();
                        getSimpleNames().put(code, simplename);
                        getTraditionalNames().put(code, traditonname);
                        getEnNames().put(code, enname);
                        getEnAllNames().put(code, enAll);
                    }
                    // When the anpan list is null, no anpan entries are added, including the two
                    // fixed codes below.
                    if (anpanBroks != null) {
                        broksize = anpanBroks.size();
                        for (int i = 0; i < broksize; i++) {
                            AnpanBrokerageEntity b = anpanBroks.get(i);
                            int code = Integer.parseInt(b.getCode());
                            String simplename = b.getSimpleName();
                            String traditonname = b.getTraditonName();
                            String enname = b.getEnName();
                            getAnpanSimpleNames().put(code, simplename);
                            getAnpanTraditionalNames().put(code, traditonname);
                            getAnpanEnNames().put(code, enname);
                        }
                        // Two configured codes get the same configured name in all three anpan
                        // languages. They are written after the database rows, so they replace any
                        // row with the same code.
                        getAnpanSimpleNames().put(JNumber.getInteger(BaseConfig.TGM_BrokerCode), BaseConfig.TGM_BrokerName);
                        getAnpanTraditionalNames().put(JNumber.getInteger(BaseConfig.TGM_BrokerCode), BaseConfig.TGM_BrokerName);
                        getAnpanEnNames().put(JNumber.getInteger(BaseConfig.TGM_BrokerCode), BaseConfig.TGM_BrokerName);
                        getAnpanSimpleNames().put(JNumber.getInteger(BaseConfig.TGM_BrokerCode2), BaseConfig.TGM_BrokerName);
                        getAnpanTraditionalNames().put(JNumber.getInteger(BaseConfig.TGM_BrokerCode2), BaseConfig.TGM_BrokerName);
                        getAnpanEnNames().put(JNumber.getInteger(BaseConfig.TGM_BrokerCode2), BaseConfig.TGM_BrokerName);
                    }

                } catch (Exception e) {
                    // The failure is only printed. If the current language's map is still empty,
                    // the next getInstance call starts a new load.
                    e.printStackTrace();
                } finally {
                    loading.set(false);
                }
            }
        });
    }

    /**
     * 按当前语言取暗盘的券商名称
     */
    public String getAnpanName(Integer key) {
        String s;
        // Uses the stored language as it stands and does not refresh it the way getBrokerName
        // does. An unknown language or an absent key gives null.
        int language = TeletextGlobal.language;
        switch (language) {
            case 0:
                s = (String) anpanEnNames.get(key);
                break;
            case 1:
                s = (String) anpanSimpleNames.get(key);
                break;
            case 2:
                s = (String) anpanTraditionalNames.get(key);
                break;
            default:
                s = null;
                break;
        }

        return s;
    }


    public String getBrokerName(Integer key) {
        String s;
        int language = TeletextGlobal.getRDSLang();
        // Refreshing the shared language here also changes what getAnpanName, setBrokerName and
        // getCodes use on their next call.
        TeletextGlobal.language = language;
        switch (language) {
            case 0:
                s = (String) enNames.get(key);
                break;
            case 1://简体
                // A memo miss, whether empty or null, falls back to simpleNames and stores the
                // result even when it is null. Since TextUtils.isEmpty(null) is true, such a key
                // is looked up again on every call.
                s = (String) simpleNameCache.get(key);
                if (TextUtils.isEmpty(s)) {
                    s = (String) simpleNames.get(key);
                    simpleNameCache.put(key, s);
                }
                break;
            case 2://繁体
                s = (String) traditionalNames.get(key);
                break;
            default:
                s = null;
                break;
        }
        return s;
    }

    /**
     * @param isAnpaned true 暗盘取的券商名称，false 正常的券商名称
     */
    public String getBrokerNameByFlag(Integer key, boolean isAnpaned) {
        String name;
        if (isAnpaned)
            name = getAnpanName(key);
        else
            name = getBrokerName(key);
        return name;
    }

    /**
     * Writes into the map for the current language and returns the previous name for the key, or
     * null. For a language outside 0–2 nothing is written and null is returned.
     */
    public String setBrokerName(Integer key, String name) {

        // For these two codes the name passed in is ignored.
        if (key == 5428 || key == 5429) {  // 这两个券商代码使用固定名称
            name = "Example Broker";
        }
        String s;
        int language = TeletextGlobal.language;
        switch (language) {
            case 0:
                s = (String) enNames.put(key, name);
                enNameCodes.add(key);
                break;
            case 1:
                s = (String) simpleNames.put(key, name);
                simpleNameCodes.add(key);
                break;
            case 2:
                s = (String) traditionalNames.put(key, name);
                traditionalNameCodes.add(key);
                break;
            default:
                s = null;
                break;
        }

        return s;
    }

    /**
     * Returns the live key set of the shared map, so later loads show up in it. A language outside
     * 0–2 gives a new empty set, which makes every getInstance call create a new instance and call
     * loadNames.
     */
    public Set getCodes() {
        Set s;
        int language = TeletextGlobal.language;
        switch (language) {
            case 0:
                s = enNames.keySet();
                break;
            case 1:
                s = simpleNames.keySet();
                break;
            case 2:
                s = traditionalNames.keySet();
                break;
            default:
                s = new java.util.HashSet();
                break;
        }
        return s;
    }

}
