/*
 * Carries one share image as Base64 text instead of as a path.
 */
package com.quavetor.model.bean;

public class ProductShareImageBean {

    //base64编码的图片
    public String imgBase64;
}
