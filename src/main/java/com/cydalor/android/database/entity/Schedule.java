package com.cydalor.android.database.entity;

/**
 * A file kept in a personal folder, one row of the `ImageBean` table: state = the folder's id,
 * payload = the file bytes, startedAt = timeStamp, label = title and priority = mime type
 * (STATUS_IDLE an image, STATUS_ACTIVE a PDF; rows from before version 3 are images, 0).
 */
public class Schedule {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_ACTIVE = 1;

    private Integer id;
    private Integer state;
    private byte[] payload;
    private Long startedAt;
    private String label;
    private int priority;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public Long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
