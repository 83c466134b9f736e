/*
 * Its own RennMessage subclass with the same url, title, description and thumbnail as the video
 * message; every field starts null and is stored unchecked.
 */
package com.renn.sharecomponent.message;

import android.graphics.Bitmap;

/**
 * A voice link with a title, a description and a thumbnail.
 */
public class RennVoiceMessage extends RennMessage {

    /**
     * Nothing checks the format of this string.
     */
    private String url;
    private String title;
    private String description;
    /**
     * Keeps the caller's Bitmap reference rather than a copy.
     */
    private Bitmap thumbData;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Bitmap getThumbData() {
        return thumbData;
    }

    public void setThumbData(Bitmap thumbData) {
        this.thumbData = thumbData;
    }
}
