/*
 * Holds an icon resource, a title and a tag list; the constructor stores the list reference as
 * passed and does not copy it.
 */
package com.ellerix.fixppo.bean;

import java.util.List;

public class SystemRepairListedBean {
    public int icon;
    public String title;
    public List<String> tags;

    public SystemRepairListedBean(int icon, String title, List<String> tags) {
        this.icon = icon;
        this.title = title;
        this.tags = tags;
    }
}
