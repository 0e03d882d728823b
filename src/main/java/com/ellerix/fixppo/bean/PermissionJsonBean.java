/*
 * Carries a pair of string identifiers with no constructor or logic.
 */
package com.ellerix.fixppo.bean;

public class PermissionJsonBean {
    public String permissions_id;
    public String permissions_detail_id;
}
