/*
 * Order confirmation fields, Serializable so that PaySuccessActivity can receive them as an intent
 * extra.
 */
package com.ellerix.fixppo.bean;

import java.io.Serializable;

public class ConfirmOrderBean implements Serializable {
    public int status;
    public String currency_code;
    public String sku_name;
    public String order_no;
    public String order_price;
}
