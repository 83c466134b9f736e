/*
 * Holds one member notice: title, content, read flag, creation time, type, owning member and a
 * related object id.
 */
package com.quavetor.model.bean;

public class MessageBean {
    public String memberNoticeId;
    public String memberNoticeTitle;
    public String memberNoticeContent;
    public boolean memberNoticeIsRead;
    public long systemCreateTime;
    public String objectId;
    public String memberNoticeType;
    public String memberId;
}
