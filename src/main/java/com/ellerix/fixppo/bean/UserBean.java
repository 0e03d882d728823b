/*
 * Holds a signed-in member's id, email, token, account URL and brand id as strings, all assigned
 * together by the five-argument constructor.
 */
package com.ellerix.fixppo.bean;

public class UserBean {
    public String member_id;
    public String email;
    public String token;
    public String account_url;
    public String sources_brand_id;

    public UserBean(String member_id, String email, String token, String account_url, String sources_brand_id) {
        this.member_id = member_id;
        this.email = email;
        this.token = token;
        this.account_url = account_url;
        this.sources_brand_id = sources_brand_id;
    }
}
