/*
 * Plain holder for one task row. It is used with comparators that sort task lists and with a
 * second set of accessors that return the same stored fields under other names. The comparators
 * read the fields directly and treat a null timestamp or priority as 0; byAllDay compares visible,
 * putting true first.
 */
package com.cydalor.android.database.entity;

import java.util.Comparator;

/**
 * A task, one row of the `Task` table. The accessor names do not say what the columns hold:
 * name = title, location = task text, description = date, category = time, color = repeat type,
 * priority = card colour, duration = strip colour, tag = edited date, allDay = completed,
 * repeating = moved to the recycle bin, reminderCount = notify type (0 notification, 1 alarm) and
 * visible = remind me.
 */
public class Event {

    private Integer id;
    private String name;
    private String location;
    private String description;
    private String category;
    private String color;
    /**
     * The image bytes are kept by reference, not copied.
     */
    private byte[] image;
    private Integer priority;
    private Integer duration;
    private String tag;
    /**
     * byTimestamp orders by this value in descending order, so the newest task comes first and a
     * null counts as 0.
     */
    private Long timestamp;
    private boolean allDay;
    private boolean repeating;
    /**
     * The class comment gives 0 as notification and 1 as alarm; nothing here checks the range.
     */
    private Integer reminderCount;
    private boolean visible;

    /** Last modified first. */
    public static final Comparator<Event> byTimestamp = (a, b) ->
            Long.compare(b.timestamp == null ? 0 : b.timestamp, a.timestamp == null ? 0 : a.timestamp);

    /**
     * Sorts by name, ignoring case; a null name compares as the text "null".
     */
    public static final Comparator<Event> byName = (a, b) ->
            String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));

    /** By card colour. */
    public static final Comparator<Event> byPriority = (a, b) ->
            Integer.compare(a.priority == null ? 0 : a.priority, b.priority == null ? 0 : b.priority);

    /** Tasks whose reminder is on come first. */
    public static final Comparator<Event> byAllDay = (a, b) -> Boolean.compare(b.visible, a.visible);

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public boolean isRepeating() {
        return repeating;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    public Integer getReminderCount() {
        return reminderCount;
    }

    public void setReminderCount(Integer reminderCount) {
        this.reminderCount = reminderCount;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    // Names the task reminder row binding reads.

    public String getTitle() {
        // Returns category, the same value as getCategory, not name.
        return category;
    }

    /**
     * Returns color, the same value as getColor.
     */
    public String getTime() {
        return color;
    }

    /**
     * Returns reminderCount, so the type read here is that stored integer.
     */
    public Integer getType() {
        return reminderCount;
    }

    /**
     * Returns allDay, so isAllDay and isInactive always agree.
     */
    public boolean isInactive() {
        return allDay;
    }

    public boolean isEnabled() {
        // Returns visible rather than a separate flag, so it always matches isVisible.
        return visible;
    }
}
