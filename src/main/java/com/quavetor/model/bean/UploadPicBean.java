/*
 * Holds the file id and original path of one uploaded image.
 */
package com.quavetor.model.bean;

public class UploadPicBean {

    //文件Id
    public String fileId;

    //上传图片地址
    public String fileOriginalPath;
}
