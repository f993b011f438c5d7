/*
 * A public-field holder for a live-stream appointment; LiveCalendarUtils reads its type, id,
 * title, times, duration and dialogTitle.
 */
package com.velverio.market.module.live;

public class H5LiveAppointmentBean {
    public int type;//预约类型  1.取消预约 ，2.预约
    public String title;
    public String startTime;
    public String id;
    public String endTime;
    public String duration;//时长
    public String durationName;
    public String description;
    public String dialogTitle;
    public String videoUrl;
    public String imageUrl;


}
