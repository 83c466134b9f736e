/*
 * Holds one linked profile's id, name and avatar path, an int total like count and the member's
 * like flag.
 */
package com.quavetor.model.bean;

public class ProductLinkBookBean {

    //厨神Id
    public String epicureId;

    // 厨神名称
    public String epicureName;

    // 厨神头像路径
    public String epicureImgPath;

    // 厨神信息总计点赞数
    public int totalLike;

    // 厨神信息会员点赞记录
    public boolean memberWasLiked;

}
