/*
 * Holds one system message with body, title, seen flag, numeric send type, creation time, owning
 * member and a related order id.
 */
package com.quavetor.model.bean;

public class MessageListBean {
    public String sysmessageBody;
    public String sysmessageId;
    public boolean sysmessageIsSee;
    public String sysmessageMemberId;
    public int sysmessageSendType;
    public String sysmessageTitle;
    public long systemCreateTime;
    public String orderId;
}
