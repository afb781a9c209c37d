package com.cydalor.android.database.entity;

/**
 * A category title offered when a task or checklist is named, one row of the `TitleBean` table.
 * The built-in ones cannot be deleted.
 */
public class TitleBean {

    private Integer id;
    private String titleName;
    private boolean canDelete;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    // Names the first-run seeding uses.

    public void setTitle(String title) {
        this.titleName = title;
    }

    public void setEditable(boolean editable) {
        this.canDelete = editable;
    }
}
