/*
 * Carries only the order number of a created order.
 */
package com.ellerix.fixppo.bean;

public class CreateOrderBean {
    public String order_no;
}
