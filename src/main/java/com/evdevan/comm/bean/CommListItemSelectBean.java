/*
 * Holds one selectable list entry with a code, two names and optional pinyin text, from which the
 * first letter is taken for grouping.
 */
package com.evdevan.comm.bean;

import android.text.TextUtils;

/**
 * =======================================================
 * 描  述:可选择Item的通用Bean
 * =======================================================
 */
public class CommListItemSelectBean {


    /**
     * Normalises name in this order: null or empty becomes "", then a name equal to name2 is
     * blanked, so with name "X" and name2 "X" only name2 keeps the text; nameFirstPyWord takes the
     * first character of non-empty pinyin and otherwise stays null.
     */
    public CommListItemSelectBean(String code, String name, String name2, String namePinYin) {
        this.code = code;
        this.name = name;
        this.name2 = name2;
        this.namePinYin = namePinYin;
        if (TextUtils.isEmpty(name)) {
            this.name = "";
        }

        if (!TextUtils.isEmpty(namePinYin)) {
            this.nameFirstPyWord = namePinYin.substring(0, 1);
        }

        if (this.name.equals(name2)) {
            this.name = "";
        }
    }

    /**
     * Does none of that normalising, so name may stay null and both pinyin fields stay null.
     */
    public CommListItemSelectBean(String code, String name) {
        name2 = "";
        this.code = code;
        this.name = name;
    }

    public String name;
    public String name2;
    public String code;
    private String nameFirstPyWord;     //首字母
    private String namePinYin;      //拼音

    public String getNameFirstPyWord() {
        return nameFirstPyWord;
    }

    public String getNamePinYin() {
        return namePinYin;
    }

    public void setNameFirstPyWord(String nameFirstPyWord) {
        this.nameFirstPyWord = nameFirstPyWord;
    }

    public void setNamePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }
}
