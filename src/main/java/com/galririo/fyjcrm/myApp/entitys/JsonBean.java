package com.galririo.fyjcrm.myApp.entitys;

/**
 * One video of the asset lists (HomepageVideo.json, 精选课程.json).
 */
public class JsonBean {
    private String title;
    private String converUrl;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getConverUrl() {
        return converUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
