/*
 * Holds the data for one preferences row. The constructors fill different subsets of fields and
 * leave the rest at null or false. Only subTitle, value and checked can change after construction.
 */
package com.cydalor.android.model;

/**
 * A row of the preferences list. Type 1 is a section heading, type 2 a row with an on/off state and
 * type 3 a row that shows a value. subTitle is the smaller text under the title.
 */
public class SettingItem {

    private String title;
    private String subTitle;
    private String value;
    private int type;
    private boolean showSeparator;
    private boolean checked;

    /**
     * Heading form: subTitle and value stay null, and showSeparator and checked stay false.
     */
    public SettingItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public SettingItem(String title, int type, boolean showSeparator) {
        // Delegates with null subTitle and null value.
        this(title, null, null, type, showSeparator);
    }

    /**
     * Value-row form, with a null subTitle.
     */
    public SettingItem(String title, String value, int type, boolean showSeparator) {
        this(title, null, value, type, showSeparator);
    }

    public SettingItem(String title, String subTitle, String value, int type, boolean showSeparator) {
        this.title = title;
        this.subTitle = subTitle;
        this.value = value;
        this.type = type;
        this.showSeparator = showSeparator;
    }

    /**
     * Toggle-row form: reuses the main constructor with a null value, then sets checked.
     */
    public SettingItem(String title, String subTitle, int type, boolean showSeparator, boolean checked) {
        this(title, subTitle, null, type, showSeparator);
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public boolean isShowSeparator() {
        return showSeparator;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes the state read by isChecked; the other constructors leave it false.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
