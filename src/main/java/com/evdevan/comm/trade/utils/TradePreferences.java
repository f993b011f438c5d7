/*
 * Wraps the SharedPreferences file named TradePreferences in a double-checked volatile singleton
 * and stores plain values as well as Gson-serialized objects, maps, lists and vectors under string
 * tags. Collection writers turn data into JSON text and the readers parse it back, giving an empty
 * map or null when nothing is stored. The typed accessors mirror those of TradeAJPreferences,
 * fileName-plus-key form included, but every write here uses apply, which updates memory at once
 * and writes to disk in the background.
 */
package com.evdevan.comm.trade.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class TradePreferences {
    /**
     * volatile makes the instance built inside the synchronized block visible to threads that skip
     * the lock.
     */
    private static volatile TradePreferences helper;
    private static Context mcontext;
    private SharedPreferences sp;
    /**
     * Tag names; changing a value leaves data saved under the old name unreachable.
     */
    public static final String CENTRAL_NUMBER_LIST_VERSION = "central_number_list_version";
    public static final String CENTRAL_NUMBER_SEARCH_RECORD = "central_number_search_record";
    public static final String CENTRAL_NUMBER_HASTRADE_BROKER_LIST = "central_number_hastrade_broker_list";



    public static TradePreferences getInstance(Context context) {
        // The static context is replaced on every call, while the SharedPreferences always comes
        // from the context of the first call.
        TradePreferences.mcontext = context;
        if (helper == null) {
            synchronized (TradePreferences.class) {
                if (helper == null) {
                    helper = new TradePreferences(context);
                }
            }
        }
        return helper;
    }

    /**
     * Returns false only when Gson throws while serializing; apply still runs then, leaving the
     * tag unchanged.
     */
    public <K, V> boolean putHashMapData(String tag,
                                         Map<K, V> datas) {
        boolean status = true;
        SharedPreferences.Editor mEditor = sp.edit();
        try {
            Gson gson = new Gson();
            String strJson = gson.toJson(datas);
            mEditor.putString(tag, strJson);
        } catch (Exception e) {
            status = false;
            e.printStackTrace();
        }
        mEditor.apply();
        return status;
    }

    public <V> HashMap<String, V> getHashMapData(String tag, Class<V> clazz) {
        String strJson = sp.getString(tag, "");
        HashMap<String, V> datas = new HashMap<>();
        Gson gson = new Gson();
        // A missing or empty entry gives a fresh empty map; otherwise the text must be a JSON
        // object or parsing throws.
        if (TextUtils.isEmpty(strJson)) {
            return new HashMap<>();
        }
        JsonObject asJsonObject = new JsonParser().parse(strJson).getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> jsonEntrys = asJsonObject.entrySet();
        // Each member value becomes a clazz instance while keys stay strings; example: an object
        // with members a and b gives a two-entry map a and b, each mapped to a clazz instance.
        for (Map.Entry<String, JsonElement> jsonEntry : jsonEntrys) {
            datas.put(jsonEntry.getKey(), gson.fromJson(jsonEntry.getValue(), clazz));
        }
        strJson = asJsonObject.toString();
        return datas;
    }
    /**
     * Returns the raw stored JSON, or null when the tag was never written.
     */
    public String getListJsonDataToString(String tag) {
        return sp.getString(tag,null);
    }

    public void putJsonString(String tag, Object data) {

        Gson gson = new Gson();
        // Any object is accepted; Gson writes null data as the text null.
        String json = gson.toJson(data);
        sp.edit().putString(tag, json).apply();
    }

    /**
     * Empty or missing text gives null; otherwise Gson builds an instance of t, which the caller
     * must cast.
     */
    public Object getJsonBean(String tag, Class t) {
        String jsonShare = sp.getString(tag, "");
        if (!TextUtils.isEmpty(jsonShare)) {
            Gson gson = new Gson();
            return gson.fromJson(jsonShare, t);
        } else {
            return null;
        }
    }

    public <T> void setDataArrayList(String tag, ArrayList<T> list) {
        // Null or empty lists are not written, so an earlier value under tag stays in place.
        if (list != null && list.size() > 0) {
            SharedPreferences.Editor mEditor = sp.edit();
            String strJson = new Gson().toJson(list);
            mEditor.putString(tag, strJson).apply();
        }
    }

    /**
     * o only supplies its runtime class as the target type; its contents are not read.
     */
    public Object jsonToBean(String string, Object o) {
        return new Gson().fromJson(string, o.getClass());
    }

    public <T, Y> void setHashMap(String tag, HashMap<T, Y> hashmap) {

        // Any non-null map is written, empty ones included, unlike the list and vector writers.
        if (hashmap != null && hashmap.size() >= 0) {
            SharedPreferences.Editor mEditor = sp.edit();
            String strJson = new Gson().toJson(hashmap);
            mEditor.putString(tag, strJson).apply();
        }
    }

    public <T, Y> HashMap<T, Y> getHashmapSB(String tag) {
        HashMap<T, Y> hashmap = new HashMap<T, Y>();
        String strJson = sp.getString(tag, null);
        if (strJson == null) {
            return hashmap;
        }
        Gson gson = new Gson();
        // Parses as a String-to-Boolean map whatever T and Y the caller names; a missing tag gives
        // an empty map.
        hashmap = gson.fromJson(strJson, new TypeToken<HashMap<String, Boolean>>() {
        }.getType());
        return hashmap;
    }

    public <T, Y> HashMap<T, Y> getHashmapSI(String tag) {
        HashMap<T, Y> hashmap = new HashMap<T, Y>();
        String strJson = sp.getString(tag, null);
        if (strJson == null) {
            return hashmap;
        }
        Gson gson = new Gson();
        // Parses as a String-to-Integer map whatever T and Y the caller names; a missing tag gives
        // an empty map.
        hashmap = gson.fromJson(strJson, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        return hashmap;
    }

    public <T> void setDataVector(String tag, Vector<T> vectors) {

        // Same rule as setDataArrayList: a null or empty vector leaves the stored value untouched.
        if (vectors != null && vectors.size() > 0) {
            SharedPreferences.Editor mEditor = sp.edit();
            String strJson = new Gson().toJson(vectors);
            mEditor.putString(tag, strJson).apply();
        }
    }

    /**
     * Joins fileName and key into one key of this same file, as in TradeAJPreferences.
     */
    public boolean getBoolean(String fileName, String key, boolean defValue) {
        return sp.getBoolean(fileName + key, defValue);
    }

    public int getInt(String fileName, String key, int defValue) {
        return sp.getInt(fileName + key, defValue);
    }

    public long getLong(String fileName, String key, long defValue) {
        return sp.getLong(fileName + key, defValue);
    }

    public String getString(String fileName, String key, String defValue) {
        return sp.getString(fileName + key, defValue);
    }

    public Set<String> getStringSet(String fileName, String key, HashSet<String> defValue) {
        return sp.getStringSet(fileName + key, defValue);
    }

    public void setBoolean(String fileName, String key, boolean value) {
        sp.edit().putBoolean(fileName + key, value).apply();
    }

    public void setInt(String fileName, String key, int value) {
        sp.edit().putInt(fileName + key, value).apply();
    }

    public void setLong(String fileName, String key, long value) {
        sp.edit().putLong(fileName + key, value).apply();
    }

    public void setString(String fileName, String key, String value) {
        sp.edit().putString(fileName + key, value).apply();
    }

    public void setStringSet(String fileName, String key, HashSet<String> value) {
        // Two apply calls queue an empty set and then value in order, so the final stored set is
        // value.
        sp.edit().putStringSet(fileName + key, new HashSet<String>()).apply();
        sp.edit().putStringSet(fileName + key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, HashSet<String> defValue) {
        return sp.getStringSet(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns the value passed in, not one read back from storage.
     */
    public int setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
        return value;
    }

    public void setLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void setStringSet(String key, HashSet<String> value) {
        sp.edit().putStringSet(key, new HashSet<String>()).apply();
        sp.edit().putStringSet(key, value).apply();
    }

    private TradePreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app; every accessor of this class reads and writes
        // this single file.
        sp = context.getSharedPreferences("TradePreferences", Context.MODE_PRIVATE);
    }
}
