/*
 * Plain holder for one canvas drawing row; any field may be null, and each setter stores the value
 * exactly as given.
 */
package com.cydalor.android.database.entity;

/**
 * A canvas drawing, one row of the `CanvasBean` table: path = canvasTitle, data = imageArray,
 * size = timeStamp, type = itemType and parentId = canvasBackgroundColor.
 */
public class Attachment {

    private Integer id;
    private String path;
    /**
     * The array is held by reference: getData returns the very array passed to setData, so
     * changing that array also changes this object.
     */
    private byte[] data;
    private Long size;
    private Integer type;
    private Integer parentId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
