/*
 * Pairs an int share type with a result string as one event object.
 */
package com.quavetor.model.event;

/**
 *  分享事件
 */
public class ShareEvent {

    public int type;
    public String result;

    public ShareEvent(int type, String result) {
        this.type = type;
        this.result = result;
    }
}
