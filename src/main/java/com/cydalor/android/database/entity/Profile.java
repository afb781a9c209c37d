package com.cydalor.android.database.entity;

/**
 * A saved location, one row of the `LocationBean` table: name = heading, color = address,
 * icon = latitude and sound = longitude (both as text), createdAt = timeStamp and
 * priority = icon type.
 */
public class Profile {

    private Integer id;
    private String name;
    private String color;
    private String icon;
    private String sound;
    private Long createdAt;
    private Integer priority;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
