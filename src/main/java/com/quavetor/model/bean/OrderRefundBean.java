/*
 * Holds one refund request for an order: the refunded amount and the coupons, points and payment
 * split returned, all kept as strings. It also carries the status code, reviewer notes, reason,
 * timestamps and the product lines involved.
 */
package com.quavetor.model.bean;

import java.util.List;

public class OrderRefundBean {
    public String saleOrderRefundId;
    /* 系统退款金额 */
    public String saleOrderRefundAmount;
    /* 系统退回优惠券数 */
    public String saleOrderRefundApproveReturnCoupon;
    /* 系统退回积分数 */
    public String saleOrderRefundApproveReturnPoint;
    /* 系统退款回微信的金额 */
    public String saleOrderRefundApproveReturnWxpay;
    /* 0:待审核 / 1:退款中 / 2:退款成功 / 3:审核不通过 */
    public int saleOrderRefundStatus;
    public String saleOrderRefundType;
    // 管理员退款回余额账户的金额
    public String saleOrderRefundApproverbReturnBalance;
    // 管理员备注
    public String saleOrderRefundApproverResult;
    // 系统审核原因
    public String saleOrderRefundApproveReason;
    public String saleOrderType;
    public long systemUpdateTime;
    public long systemCreateTime;
    /**
     * Product lines covered by the refund, using the same OrderProductBean as orders.
     */
    public List<OrderProductBean> saleOrderProductList;
    /* 退款原因 */
    public String saleOrderRefundReason;
}
