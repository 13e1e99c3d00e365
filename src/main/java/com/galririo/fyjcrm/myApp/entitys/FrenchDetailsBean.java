/*
 * Holds one pronunciation entry parsed from JSON by Gson, with each field bound to its JSON key
 * through @SerializedName, so renaming a field does not change the key. The class has no no-arg
 * constructor, so Gson builds instances without running the constructor here. Any key missing from
 * the JSON then leaves its field at the Java default: 0, null or false.
 */
package com.galririo.fyjcrm.myApp.entitys;

import com.google.gson.annotations.SerializedName;

public class FrenchDetailsBean {


    @SerializedName("id")
    private int id;
    @SerializedName("createTime")
    private String createTime;

    /**
     * Assigns all ten fields in argument order for entries built in code rather than parsed. The
     * last six fields are declared below this constructor, which Java allows, so every field is
     * set before the object is used.
     */
    public FrenchDetailsBean(int id, String createTime, int status, String chartype, String phonogram, String charMp3, String example, String exampleMp3, String dataType, boolean collectState) {
        this.id = id;
        this.createTime = createTime;
        this.status = status;
        this.chartype = chartype;
        this.phonogram = phonogram;
        this.charMp3 = charMp3;
        this.example = example;
        this.exampleMp3 = exampleMp3;
        this.dataType = dataType;
        this.collectState = collectState;
    }

    /**
     * An int, so a missing or null JSON value leaves it at 0 rather than null.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("chartype")
    private String chartype;
    @SerializedName( "phonogram")
    private String phonogram;
    @SerializedName( "charMp3")
    private String charMp3;
    @SerializedName( "example")
    private String example;
    @SerializedName( "exampleMp3")
    private String exampleMp3;
    @SerializedName( "dataType")
    private String dataType;
    /**
     * A primitive boolean, so an entry whose JSON lacks this key reads as not collected (false).
     */
    @SerializedName( "collectState")
    private boolean collectState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChartype() {
        return chartype;
    }

    public void setChartype(String chartype) {
        this.chartype = chartype;
    }

    public String getPhonogram() {
        return phonogram;
    }

    public void setPhonogram(String phonogram) {
        this.phonogram = phonogram;
    }

    public String getCharMp3() {
        return charMp3;
    }

    public void setCharMp3(String charMp3) {
        this.charMp3 = charMp3;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getExampleMp3() {
        return exampleMp3;
    }

    public void setExampleMp3(String exampleMp3) {
        this.exampleMp3 = exampleMp3;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public boolean isCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

}
