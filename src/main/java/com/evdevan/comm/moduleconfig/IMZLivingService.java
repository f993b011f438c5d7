/*
 * Defines the ARouter provider contract for a floating video service. It starts by String video
 * id, optionally with autoReturn, while getVideoId returns an int.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMZLivingService extends IProvider {

    public void startFloatService(String videoId);

    public void startFloatService(String videoId, boolean autoReturn);

    public void checkFloatService(boolean isAutoPlay);

    public void showSmallWindow(ViewGroup windows, Context context);

    public int getVideoId();

}
