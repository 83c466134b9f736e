package com.quavetor.model.bean;

/**
 * Point change record. memberPointChangePoint is a whole count, while memberPointChangeAmount is a
 * float amount.
 */
public class ScoreListBean {

    //创建时间
    public long systemCreateTime;

    //积分记录id
    public String memberPointRecordId;

    // 积分变动金额
    public float memberPointChangeAmount;

    //积分变动数
    public int memberPointChangePoint;

    //积分类型
    public String memberPointRecordType;

    //积分备注
    public String remark;

    //会员Id
    public String memberId;

    //会员昵称
    public String memberNickName;

    //订单号
    public String saleOrderId;

}
