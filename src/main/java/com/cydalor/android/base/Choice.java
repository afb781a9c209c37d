/*
 * Holds an id together with either a label or an int value; whichever constructor is used leaves
 * the other field at null or 0, and nothing changes them afterwards.
 */
package com.cydalor.android.base;

public class Choice {

    private int value;
    private int id;
    private String label;

    public Choice(int id) {
        this.id = id;
    }

    public int getValue() {
        return value;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Choice(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public Choice(int id, int value) {
        this.id = id;
        this.value = value;
    }
}
