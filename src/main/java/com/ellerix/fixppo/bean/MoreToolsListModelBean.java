/*
 * Groups a title, a description and an int image resource for one list entry, all supplied through
 * the single constructor.
 */
package com.ellerix.fixppo.bean;

public class MoreToolsListModelBean {
    public String title;
    public String desc;
    public int imgRes;

    public MoreToolsListModelBean(String title, String desc, int imgRes) {
        this.title = title;
        this.desc = desc;
        this.imgRes = imgRes;
    }
}
