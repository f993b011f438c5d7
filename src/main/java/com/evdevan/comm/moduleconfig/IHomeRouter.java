/*
 * Defines the ARouter provider contract for home-module screens: the menu editor, which receives
 * the current and template menu lists, the full menu screen and the institution-number screen.
 */
package com.evdevan.comm.moduleconfig;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevan.comm.bean.HomeMenuMultiItemEntity;

import java.util.ArrayList;

public interface IHomeRouter extends IProvider{

    void HomeAllMenuEditActivityStartMe(Activity mActivity, ArrayList<HomeMenuMultiItemEntity> dataList, ArrayList<HomeMenuMultiItemEntity> modleList,boolean enableFallThrough);//activity进activity入口

    void HomeNewAllMenuActivityStartMe(Context mContext);

    void HomeInstitutionNumberActivityIntentMe(Context context);
}
