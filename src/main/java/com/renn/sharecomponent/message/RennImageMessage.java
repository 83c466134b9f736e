/*
 * Plain holder of an image message's fields. Every field starts null and is set only through its
 * setter, with nothing checking that a path or URL is given.
 */
package com.renn.sharecomponent.message;

import android.graphics.Bitmap;

/**
 * An image, given by a local file or a URL, with its thumbnail and an optional title.
 */
public class RennImageMessage extends RennMessage {

    /**
     * Kept as the Bitmap passed in, so the message holds those pixels in memory for as long as it
     * lives.
     */
    private Bitmap thumbData;
    private String imageLocalPath;
    private String imageUrl;
    private String title;

    public Bitmap getThumbData() {
        return thumbData;
    }

    public void setThumbData(Bitmap thumbData) {
        this.thumbData = thumbData;
    }

    public String getImageLocalPath() {
        return imageLocalPath;
    }

    public void setImageLocalPath(String imageLocalPath) {
        this.imageLocalPath = imageLocalPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
