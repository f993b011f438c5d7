/*
 * Response body for the home function entries: the base response fields plus a list of entries,
 * each with names in three scripts, icon and link data, ordering values and access flags.
 */
package com.evdevan.comm.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.evdevan.comm.http.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * =======================================================
 * 描  述:首页功能入口
 * =======================================================
 */
public class ResponseHomeIconList extends BaseResponseBean {
    public DataBean data;

    public static class DataBean implements Serializable {

        public ArrayList<ListBean> list;

        /**
         * Gson fills VersionX from the JSON key Version; when the no-argument constructor is used,
         * absent keys keep the defaults below, such as an empty EName and "0" for BrowserWay and
         * isJointParam.
         */
        public static class ListBean implements Serializable {
            //ios是 Version 安卓是 VersionX
            @SerializedName("Version")
            public String VersionX;
            public int futureVersion;//future版本号

            public int IsTop;// 是否推荐
            public int Sorting;//排序
            public int showLocation;
            public String ChtName;//繁体名字
            public String ChsName; //中文
            public String EName = "";//英文
            public String ResourceType;//类型
            public String MenuIcon;  //是图片的URL地址
            public String groupName = ""; //分组名称
            public String RecommendIcon; //推荐角标
            public String BrowserWay = "0";//浏览器打开方式
            public String isJointParam = "0"; //是否带拼接参数
            public String RedirectLink;  //跳转连接
            public String id;  //唯一标识

            public String MenuIconNew;  //老首页（可编辑时）显示的icon
            public int MenuIconNewD;  //0：原生icon ，1：flutter icon，用icon_home_menu+MenuIconNew来获取原生图片,
            public String IconNo;//功能号
            public int accountType; //账户类型：A股/港股
            public String Mode;//支持账号类型
            public String versionList; //版本对应列表
            public int applicableCountersType;//适用于哪个柜台
            public boolean needLogin;//是否登录才能跳转

            public boolean isDefault;//默认不移动
            public String org;//组织id

            /**
             * Copies one name into all three name fields, so getEName returns it as well.
             */
            public ListBean(String chsName, String resourceType) {
                ChsName = chsName;
                ChtName = chsName;
                EName = chsName;
                ResourceType = resourceType;
            }

            /**
             * Leaves EName at its empty default, so getEName falls back to chtName.
             */
            public ListBean(String chsName, String chtName, String resourceType) {
                ChsName = chsName;
                ChtName = chtName;
                ResourceType = resourceType;
            }

            public ListBean() {
            }

            /**
             * Returns EName unless it is null or empty, and ChtName otherwise, which may itself be
             * null.
             */
            public String getEName() {
                if (!TextUtils.isEmpty(EName)) {
                    return EName;
                } else {
                    return ChtName;
                }
            }

            public void setEName(String eName) {
                EName = eName;
            }
        }
    }
}
