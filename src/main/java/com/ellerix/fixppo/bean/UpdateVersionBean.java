package com.ellerix.fixppo.bean;

public class UpdateVersionBean {
    public String ver;
    public boolean force_update;
}
