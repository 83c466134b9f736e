/*
 * Wraps the content string of a pickup QR code.
 */
package com.quavetor.model.bean;

public class PickQrcodeBean {
    public String content;
}
