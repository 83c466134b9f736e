/*
 * Holds a member's account data as private strings, each with its own getter and setter, and
 * implements Serializable so a whole instance can be written to a byte stream or placed in an
 * Android Intent or Bundle. Setters store values exactly as given, with no checks, so any field
 * may be null. Every field, birthday, gender and the first-login flag included, is a String, so
 * callers parse them as needed.
 */
package com.quavetor.model.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String openId;

    /**
     * Kept as an ordinary field, so it is written out with the rest of the object whenever an
     * instance is serialized.
     */
    private String token;

    private String memberNickName;

    private String memberAvatarPath;

    private String memberMobile;

    /**
     * Held as text instead of a boolean; this class sets no rule for which values mean first
     * login.
     */
    private String firstLogin;

    private String memberRoleType;

    private String memberGender;

    /**
     * Held as a raw string; no date format is parsed or enforced here.
     */
    private String memberBirthday;

    //微信unionid
    private String wechatUnionId;

    //erp customerId
    private String erpCustomerNo;

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public String getMemberAvatarPath() {
        return memberAvatarPath;
    }

    public void setMemberAvatarPath(String memberAvatarPath) {
        this.memberAvatarPath = memberAvatarPath;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getMemberRoleType() {
        return memberRoleType;
    }

    public void setMemberRoleType(String memberRoleType) {
        this.memberRoleType = memberRoleType;
    }

    public String getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(String memberGender) {
        this.memberGender = memberGender;
    }

    public String getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(String memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public void setWechatUnionId(String wechatUnionId) {
        this.wechatUnionId = wechatUnionId;
    }

    public String getErpCustomerNo() {
        return erpCustomerNo;
    }

    public void setErpCustomerNo(String erpCustomerNo) {
        this.erpCustomerNo = erpCustomerNo;
    }
}
