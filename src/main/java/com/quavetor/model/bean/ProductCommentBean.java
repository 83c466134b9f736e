/*
 * Holds one member's review of an ordered product as plain public fields, tying together the
 * order, order line, product and SKU ids with the reviewer's id, nickname and avatar, the review
 * text, an int satisfaction score, its images and a long creation time.
 */
package com.quavetor.model.bean;

import java.util.List;

public class ProductCommentBean {

    //评价ID
    public String saleOrderProductCommentId;

    //满意度
    public int saleOrderProductCommentSatisfaction;

    //订单号
    public String saleOrderId;

    //商品skuId
    public String productSkuId;

    //头像
    public String memberAvatarPath;

    //会员ID
    public String memberId;

    //会员昵称
    public String memberNickName;

    //评价内容
    public String saleOrderProductCommentContent;

    //评价图片
    public List<ProductCommentImgBean> saleOrderProductCommentImageList;

    //商品ID
    public String productId;

    //订单商品Id
    public String saleOrderProductId;

    //创建时间
    public long systemCreateTime;

}
