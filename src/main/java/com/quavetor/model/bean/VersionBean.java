package com.quavetor.model.bean;

/**
 * versionCode is boxed and may be null. Check it before comparing as an int.
 */
public class VersionBean {

    //版本ID
    public String versionId;

    //版本号
    public Integer versionCode;

    //版本名称
    public String versionName;

    //版本类型
    public String versionType;

    //当前版本更新内容
    public String versionContent;

    //版本链接
    public String versionUrl;
}
