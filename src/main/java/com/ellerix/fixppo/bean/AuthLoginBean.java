/*
 * Holds the fields of an auth login result, all as strings.
 */
package com.ellerix.fixppo.bean;

public class AuthLoginBean {
    public String is_bind;
    public String member_id;
    public String email;
    public String token;
    public String account_url;
    public String sources_brand_id;
}
