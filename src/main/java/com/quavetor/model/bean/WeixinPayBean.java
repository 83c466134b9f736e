/*
 * Holds seven string fields of a WeChat Pay order, from app id and prepay id to nonce, timestamp
 * and signature.
 */
package com.quavetor.model.bean;

public class WeixinPayBean {
    public String appid;

    public String partnerid;

    public String packagestr;

    public String noncestr;

    public String timestamp;

    public String prepayid;

    public String sign;
}
