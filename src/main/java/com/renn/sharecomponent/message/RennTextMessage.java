/*
 * Plain holder of a text message's text, title and link. Fields start null and setters store
 * values unchecked, so nothing here requires the link for a feed post.
 */
package com.renn.sharecomponent.message;

/**
 * A text, with an optional title and link (the link is required when posting to the feed).
 */
public class RennTextMessage extends RennMessage {

    private String text;
    private String title;
    private String url;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
