/*
 * Wraps a list of order records whose fields are all strings, including amount, so any numeric use
 * of them needs parsing first.
 */
package com.ellerix.fixppo.bean;

import java.util.List;

public class OrderBean {
    public List<OrderInfoBean> data;

    public static class OrderInfoBean {
        public String sku_name;
        public String order_no;
        public String created_at;
        public String order_status_text;
        public String amount;
        public String currency_code;
    }
}
