/*
 * Plain holder for one folder row, together with comparators that sort folder lists. The accessors
 * store and return the fields unchanged. The comparators read the fields directly, treat a null
 * time as 0, and put true flags first, so byRepeat and byEnabled place favourite or locked folders
 * ahead of the rest.
 */
package com.cydalor.android.database.entity;

import java.util.Comparator;

/**
 * A personal folder, one row of the `FolderBean` table: label = folder name, time = timeStamp,
 * enabled = locked and repeat = favourite.
 */
public class Alarm {

    private Integer id;
    private String label;
    private Long time;
    private boolean enabled;
    private boolean repeat;

    /** Last modified first. */
    public static final Comparator<Alarm> byTime = (a, b) ->
            Long.compare(b.time == null ? 0 : b.time, a.time == null ? 0 : a.time);

    /**
     * Sorts by label, ignoring case; String.valueOf turns a null label into the text "null", so it
     * sorts among labels starting with n instead of throwing.
     */
    public static final Comparator<Alarm> byLabel = (a, b) ->
            String.valueOf(a.label).compareToIgnoreCase(String.valueOf(b.label));

    /** Favourites first. */
    public static final Comparator<Alarm> byRepeat = (a, b) -> Boolean.compare(b.repeat, a.repeat);

    /** Locked folders first. */
    public static final Comparator<Alarm> byEnabled = (a, b) -> Boolean.compare(b.enabled, a.enabled);

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }
}
