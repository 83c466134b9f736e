/*
 * Describes one delivery order: the courier's name, phone and coordinates, the fee breakdown as
 * floats, a numeric status with its message, distance, and each lifecycle time as a string.
 */
package com.quavetor.model.bean;

public class DadaOrderInfo {
    public String orderId;
    public String transporterName;
    public String transporterPhone;
    public float transporterLng;
    public float transporterLat;
    public float deliveryFee;
    public float couponFee;
    public float tips;
    public float insuranceFee;
    public float actualFee;
    public float deductFee;
    public int statusCode;
    public String statusMsg;
    public String orderFinishCode;
    public float distance;
    public String finishTime;
    public String cancelTime;
    public String createTime;
    public String acceptTime;
    public String fetchTime;
}
