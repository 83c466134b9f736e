/*
 * Wraps a single int count of unread items.
 */
package com.quavetor.model.bean;

public class UnreadCountBean {
    public int count;
}
