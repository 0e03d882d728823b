/*
 * Holds one product option: a plan name, price texts kept as strings, a selection flag and a
 * license id, all set through the constructor. selectedItem stays a plain mutable field.
 */
package com.ellerix.fixppo.bean;

public class TooklkitProductBean {
    public String planName;
    public String actualPrice;
    public String virtualPrice;
    public boolean selectedItem;
    public String licenseId;

    public TooklkitProductBean(String planName, String actualPrice, String virtualPrice, boolean selectedItem, String licenseId) {
        this.planName = planName;
        this.actualPrice = actualPrice;
        this.virtualPrice = virtualPrice;
        this.selectedItem = selectedItem;
        this.licenseId = licenseId;
    }
}
