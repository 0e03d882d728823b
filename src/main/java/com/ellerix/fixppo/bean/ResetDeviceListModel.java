/*
 * Holds a title and an int image resource, both fixed at construction.
 */
package com.ellerix.fixppo.bean;

public class ResetDeviceListModel {
    public String title;
    public int imgRes;

    public ResetDeviceListModel(String title, int imgRes) {
        this.title = title;
        this.imgRes = imgRes;
    }
}
