package com.galririo.fyjcrm.myApp.entitys;

/**
 * One collected term or pronunciation as getFranceCollect returns it. selectAll is the row's tick
 * in CollectRy's select mode and is not sent.
 */
public class CollectBean {
    private int id;
    private int dataId;
    private String dataType;
    private String title;
    private String content;
    private String map3;
    private transient boolean selectAll;

    public int getId() {
        return id;
    }

    public int getDataId() {
        return dataId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMap3() {
        return map3;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    @Override
    public String toString() {
        return "CollectBean{id=" + id + ", dataId=" + dataId + ", dataType='" + dataType + "', title='" + title
                + "', content='" + content + "', map3='" + map3 + "', selectAll=" + selectAll + '}';
    }
}
