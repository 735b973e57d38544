package com.torvavel.work.bus.query.app.similar.bean;

import com.torvavel.work.bus.query.similar.bean.GroupPhoto;

/**
 * One group of similar photos as the list shows it: its title and its photos.
 */
public class SimilarBean {
    private String title = "";
    private GroupPhoto groupPhoto;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GroupPhoto getGroupPhoto() {
        return groupPhoto;
    }

    public void setGroupPhoto(GroupPhoto groupPhoto) {
        this.groupPhoto = groupPhoto;
    }
}
