/*
 * Plain holder for one calendar event's fields, filled either by the full constructor or field by
 * field through the setters.
 */
package com.evdevan.comm.bean.calendar;

/**
 * One event of the system calendar: what the app adds as a reminder and reads back from its own
 * calendar account. Times are epoch milliseconds, advanceTime is minutes (see AdvanceTime).
 */
public class CalendarEvent {

    /**
     * Row id of the event; it stays 0 until setId is called, since neither constructor sets it.
     */
    private long id;
    private String title;
    private String description;
    private String eventLocation;
    private long start;
    private long end;
    private int advanceTime;
    /**
     * Recurrence rule text, stored and returned unchanged; its accessors spell it RRule.
     */
    private String rRule;

    public CalendarEvent() {
    }

    /**
     * Takes every field except id. Start and end are not checked against each other, so an end
     * before the start is stored as given.
     */
    public CalendarEvent(String title, String description, String eventLocation,
                         long start, long end, int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(int advanceTime) {
        this.advanceTime = advanceTime;
    }

    public String getRRule() {
        return rRule;
    }

    public void setRRule(String rRule) {
        this.rRule = rRule;
    }
}
