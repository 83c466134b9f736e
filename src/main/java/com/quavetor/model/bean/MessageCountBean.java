/*
 * Summarizes messages of one send type with the newest content and the count for that type.
 */
package com.quavetor.model.bean;

public class MessageCountBean {
    public String sysmessageNewContent;
    public String sysmessageSendType;
    public int sysmessageSendTypeCount;
}
