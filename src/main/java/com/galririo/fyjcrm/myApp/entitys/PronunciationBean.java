/*
 * Holds the same ten Gson-mapped fields as FrenchDetailsBean and adds the MultiItemEntity item
 * type used by the BaseRecyclerViewAdapterHelper library's multi-type adapters. The class declares
 * no constructor, so Gson builds it through the default one and fills fields by their
 * @SerializedName keys. Keys missing from the JSON leave their field at 0, null or false.
 */
package com.galririo.fyjcrm.myApp.entitys;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class PronunciationBean implements MultiItemEntity {
    @SerializedName("id")
    private int id;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("status")
    private int status;
    @SerializedName("chartype")
    private String chartype;
    @SerializedName("phonogram")
    private String phonogram;
    @SerializedName("charMp3")
    private String charMp3;
    @SerializedName("example")
    private String example;
    @SerializedName("exampleMp3")
    private String exampleMp3;
    @SerializedName("dataType")
    private String dataType;
    @SerializedName("collectState")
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

    /**
     * Returns 0 for every instance, so a multi-type adapter puts every pronunciation row into the
     * layout registered for type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
