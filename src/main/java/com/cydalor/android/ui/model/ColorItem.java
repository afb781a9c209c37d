package com.cydalor.android.ui.model;

/**
 * A menu row of MoreOptionsActivity: its title and the drawable shown beside it.
 */
public class ColorItem {

    private String title;
    private Integer icon;

    public ColorItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIcon() {
        return icon;
    }
}
