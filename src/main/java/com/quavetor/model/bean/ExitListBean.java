/*
 * Describes one refunded order line, combining the product shown with its refund record: amounts,
 * approval notes, reason, status, type and timestamps. The two label methods turn the numeric
 * status and type codes into Chinese display text. They return an empty string for any code
 * outside the listed ones.
 */
package com.quavetor.model.bean;

public class ExitListBean {
    public String productId;
    public String productImagePath;
    public String productName;
    public String productPrice;
    public String productTitle;
    public String saleOrderProductId;
    public int saleOrderProductQty;
    public String saleOrderRefundAmount;
    public String saleOrderRefundApproveReason;
    public String saleOrderRefundApproveReturnCoupon;
    public String saleOrderRefundApproveReturnPoint;
    public String saleOrderRefundApproveReturnWxpay;
    public String saleOrderRefundApproverResult;
    public String saleOrderRefundApproverbReturnBalance;
    /* 退款流水编号 */
    public String saleOrderRefundId;
    /* 退款原因 */
    public String saleOrderRefundReason;
    /* 0:待审核 / 1:退款中 / 2:退款成功 / 3:审核不通过 */
    public int saleOrderRefundStatus;
    /* 0:仅退款 / 1:退货退款 */
    public int saleOrderRefundType;
    /* 创建时间 */
    public long systemCreateTime;
    /* 修改时间 */
    public long systemUpdateTime;

    /**
     * Maps type 0 to 仅退款 and 1 to 退货退款. A value such as 2 matches no case, so name keeps its
     * initial empty string.
     */
    public String getOrderRefundTypeName() {
        String name = "";
        switch (saleOrderRefundType) {
            case 0: name = "仅退款"; break;
            case 1: name = "退货退款"; break;
        }
        return name;
    }

    /**
     * Covers status codes 0 to 3 only. For example, 3 gives 审核不通过, while -1 or 4 fall through and
     * return the empty string.
     */
    public String getOrderRefundStatusName() {
        String name = "";
        switch (saleOrderRefundStatus) {
            case 0: name = "待审核"; break;
            case 1: name = "退款中"; break;
            case 2: name = "退款成功"; break;
            case 3: name = "审核不通过"; break;
        }
        return name;
    }
}
