/*
 * Carries one CommentBean as an event object in a public, mutable field.
 */
package com.quavetor.model.event;

import com.quavetor.model.bean.CommentBean;

/**
 *  评论
 */
public class CommentEvent {

    public CommentBean data;

    public CommentEvent(CommentBean data) {
        this.data = data;
    }
}
