/*
 * Describes one permission entry with its purchase and display fields. It also holds two nested
 * lists of child entries, each with a remaining count and its own list of buy records.
 */
package com.ellerix.fixppo.bean;

import java.util.List;

public class PermissionBean {
    public String id;
    public String license_id;
    public String permissions_name;
    public String failure_time_text;
    public String button_type;
    public String button_text;
    public boolean isActive;
    public boolean isGoogleOrApplePay;
    public String automatically_subscribe;
    public String pay_channel;
    public String sku_id;
    public String buy_url;
    public List<ChildPermission> self_data;
    public List<ChildPermission> alone_data;

    /**
     * The constant sits on the left of equals, so a null pay_channel gives false instead of
     * throwing; any other value, including an empty string, also gives false.
     */
    public boolean isGooglePay() {
        return "18".equals(pay_channel);
    }

    /**
     * Each child holds an int count next to a list of buy records; a list that is absent from the
     * data stays null.
     */
    public static class ChildPermission {
        public String available_text;
        public int surplus_num;
        public List<BuyInfo> buy_list;
    }

    public static class BuyInfo {
        public String func_name;
        public String sku_name, permissions_id, permissions_detail_id, sku_id;
    }
}
