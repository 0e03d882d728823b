/*
 * Holds an integer id paired with a name, both set once by the constructor.
 */
package com.ellerix.fixppo.bean;

public class LanguageBean {
    public int id;
    public String name;

    public LanguageBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
