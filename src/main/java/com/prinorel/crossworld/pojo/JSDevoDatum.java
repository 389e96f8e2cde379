/*
 * Plain data holder that Gson fills from JSON objects carrying a "day" key and a "devocontent"
 * key, each read into a String and exposed through a getter and setter.
 */
package com.prinorel.crossworld.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JSDevoDatum{

    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("devocontent")
    @Expose
    private String devocontent;

    /**
     * 
     * @return
     *     The day
     */
    public String getDay() {
        return day;
    }

    /**
     * 
     * @param day
     *     The day
     */
    public void setDay(String day) {
        this.day = day;
    }

    /**
     * 
     * @return
     *     The devocontent
     */
    public String getDevocontent() {
        return devocontent;
    }

    /**
     * 
     * @param devocontent
     *     The devocontent
     */
    public void setDevocontent(String devocontent) {
        this.devocontent = devocontent;
    }

}
