/*
 * Pairs a uuid string with a first-run time, which is stored as a string and never parsed.
 */
package com.ellerix.fixppo.bean;

public class PublicInfo {
    public String uuid;
    public String first_run_time;

    public PublicInfo(String uuid, String first_run_time) {
        this.uuid = uuid;
        this.first_run_time = first_run_time;
    }
}
