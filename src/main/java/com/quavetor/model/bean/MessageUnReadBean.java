/*
 * Wraps the number of unread messages as a single int field.
 */
package com.quavetor.model.bean;

public class MessageUnReadBean {
    /* 未读信息条数 */
    public int count;
}
