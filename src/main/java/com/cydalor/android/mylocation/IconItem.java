/*
 * Pairs a display label with an icon type number; the Integer argument is unboxed into an int, so
 * passing null throws.
 */
package com.cydalor.android.mylocation;

public class IconItem {

    private String  name;
    private int     iconRes;

    public IconItem(String name, Integer icon) {
        this.name = name;
        this.iconRes = icon;
    }


    public Integer getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

}
