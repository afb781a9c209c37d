/*
 * Holds one note row for the notes screens, along with the comparators those screens sort by. The
 * column-named accessors are the ones the database code and AddNoteActivity read and write. The
 * accessors after them only return the same fields under the names the note card bindings expect.
 * They have no setters, so every change goes through the column setters. The comparators count a
 * null time or colour as 0, so such a note sorts as the oldest or as having the lowest colour
 * value.
 */
package com.cydalor.android.database.entity;

import java.util.Comparator;

/**
 * A note, one row of the `Note` table: note = the HTML text, hour = card colour, minute = strip
 * colour, sound = edited date text, timeMillis = last modified time, pinned = favourite,
 * enabled = moved to the recycle bin and priority = locked (1).
 */
public class Reminder {

    private Integer id;
    private String title;
    private String note;
    private Integer hour;
    private Integer minute;
    private String sound;
    /**
     * Set to the current time on every save in AddNoteActivity, which is what byTimeMillis orders
     * by.
     */
    private Long timeMillis;
    private boolean pinned;
    private boolean enabled;
    private int priority;

    /** Last modified first. */
    public static final Comparator<Reminder> byTimeMillis = (a, b) ->
            Long.compare(b.timeMillis == null ? 0 : b.timeMillis, a.timeMillis == null ? 0 : a.timeMillis);

    /**
     * String.valueOf turns a null title into the text "null", so an untitled note sorts as if it
     * had that name instead of throwing.
     */
    public static final Comparator<Reminder> byTitle = (a, b) ->
            String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));

    /** By card colour (the "sort by colour" choice). */
    public static final Comparator<Reminder> bySound = (a, b) ->
            Integer.compare(a.hour == null ? 0 : a.hour, b.hour == null ? 0 : b.hour);

    /** Favourites first. */
    public static final Comparator<Reminder> byVibrate = (a, b) -> Boolean.compare(b.pinned, a.pinned);

    /** Locked notes first. */
    public static final Comparator<Reminder> byPriority = (a, b) -> Integer.compare(b.priority, a.priority);

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public Long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(Long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    // Names the note card bindings read.

    public String getContent() {
        return note;
    }

    public String getDate() {
        return sound;
    }

    /**
     * getColor and getNoteColor both return hour, and getAccentColor and getLabelColor both return
     * minute, so one column feeds two names.
     */
    public Integer getColor() {
        return hour;
    }

    public Integer getNoteColor() {
        return hour;
    }

    public Integer getAccentColor() {
        return minute;
    }

    public Integer getLabelColor() {
        return minute;
    }

    /**
     * AddNoteActivity stores 1 here for a locked note and 0 otherwise.
     */
    public int getLockState() {
        return priority;
    }

    /**
     * Returns the favourite flag, pinned; no other field is involved.
     */
    public boolean hasReminder() {
        return pinned;
    }
}
