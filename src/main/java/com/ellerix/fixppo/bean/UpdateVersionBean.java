/*
 * Carries a version string, a description and a flag that marks the update as forced.
 */
package com.ellerix.fixppo.bean;

public class UpdateVersionBean {
    public String ver;
    public String desc;
    public boolean force_update;
}
