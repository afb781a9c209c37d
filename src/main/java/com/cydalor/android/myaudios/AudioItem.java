/*
 * Mutable holder for one recording's file name, which is resolved against the app's audio folder
 * wherever it is used.
 */
package com.cydalor.android.myaudios;

public class AudioItem {
    private String fileName;

    public AudioItem(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public AudioItem() {
    }

}
