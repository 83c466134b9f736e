package com.quavetor.model.bean;

/** 拼团活动商品信息 */
public class GroupProductBean extends ProductBaseBean {
    /* 团购拼团活动价格 */
    public float grouponPrice;
    /* 团购活动到期时间 */
    public long grouponExpireTime;
    /** 倒计时（距离活动过期时间距离现在多少小时） */
    public long grouponActiveExpireHour;
}
