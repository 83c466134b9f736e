/*
 * Holds an int image reference and a text in public fields that the constructor fills.
 */
package com.quavetor.model.bean;

/**
 * What the welcome screen shows while the app starts: a picture and a line of text under it.
 */
public class WelcomeBean {

    //背景图片
    public int img;

    //图片下方的文字
    public String text;

    public WelcomeBean(int img, String text) {
        this.img = img;
        this.text = text;
    }
}
