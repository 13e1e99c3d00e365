/*
 * Holds one vocabulary list entry and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two lists must stay in step: adding,
 * removing or reordering a field on one side only shifts every later value into the wrong field.
 */
package com.galririo.fyjcrm.myApp.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class FrenchListBean implements Parcelable {
    private int id;
    private String eng;
    private String chinese;
    private String thirdLang;
    private String thirdProu;
    private String  thirdAudio;
    private String chapter;
    private String type;
    private String dataType;
    private String url;
    private boolean collectState;

    /**
     * Sets all eleven fields directly; the Parcel constructor below rebuilds the same state from a
     * parcel.
     */
    public FrenchListBean(int id, String eng, String chinese, String thirdLang, String thirdProu, String thirdAudio, String chapter, String type, String dataType, String url, boolean collectState) {
        this.id = id;
        this.eng = eng;
        this.chinese = chinese;
        this.thirdLang = thirdLang;
        this.thirdProu = thirdProu;
        this.thirdAudio = thirdAudio;
        this.chapter = chapter;
        this.type = type;
        this.dataType = dataType;
        this.url = url;
        this.collectState = collectState;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: the int id, then ten
     * strings from eng to url, then one byte. readString returns null for a string that was
     * written as null, so null fields survive the round trip.
     */
    protected FrenchListBean(Parcel in) {
        id = in.readInt();
        eng = in.readString();
        chinese = in.readString();
        thirdLang = in.readString();
        thirdProu = in.readString();
        thirdAudio = in.readString();
        chapter = in.readString();
        type = in.readString();
        dataType = in.readString();
        url = in.readString();
        // The boolean was written as a byte (1 or 0), and any non-zero byte reads back as true.
        collectState = in.readByte() != 0;
    }

    /**
     * Android finds this static field by its name to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor, and newArray gives a typed array of the requested size.
     */
    public static final Creator<FrenchListBean> CREATOR = new Creator<FrenchListBean>() {
        @Override
        public FrenchListBean createFromParcel(Parcel in) {
            return new FrenchListBean(in);
        }

        @Override
        public FrenchListBean[] newArray(int size) {
            return new FrenchListBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getThirdLang() {
        return thirdLang;
    }

    public void setThirdLang(String thirdLang) {
        this.thirdLang = thirdLang;
    }

    public String getThirdProu() {
        return thirdProu;
    }

    public void setThirdProu(String thirdProu) {
        this.thirdProu = thirdProu;
    }

    public String getThirdAudio() {
        return thirdAudio;
    }

    public void setThirdAudio(String thirdAudio) {
        this.thirdAudio = thirdAudio;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCollectState() {
        return collectState;
    }

    public void setCollectState(boolean collectState) {
        this.collectState = collectState;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the class holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes here is the contract that the Parcel constructor reads back;
        // change both together.
        dest.writeInt(id);
        dest.writeString(eng);
        dest.writeString(chinese);
        dest.writeString(thirdLang);
        dest.writeString(thirdProu);
        dest.writeString(thirdAudio);
        dest.writeString(chapter);
        dest.writeString(type);
        dest.writeString(dataType);
        dest.writeString(url);
        // Parcel is written with a byte here rather than a boolean, encoding true as 1 and false
        // as 0.
        dest.writeByte((byte) (collectState ? 1 : 0));
    }
}
