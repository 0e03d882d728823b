/*
 * Describes a purchasable item with its ids, name, renewal flag and a list of price-text entries.
 */
package com.ellerix.fixppo.bean;

import java.util.List;

public class SkuBean {
    public String sku_id;
    public String license_id;
    public String name;
    public String automatically_subscribe;
    public List<BuyItem> buy_list;

    /**
     * A null-safe string check that returns true only when license_id is exactly "3"; a null id
     * gives false.
     */
    public boolean isForever() {
        return "3".equals(license_id);
    }

    public static class BuyItem {
        public String actual_price_text;
        public String virtual_price_text;
    }
}
