/*
 * Describes one recharge rule: whether it is open, its id, and the amount paid in and the amount
 * given back, both as whole ints.
 */
package com.quavetor.model.bean;

public class RechargeBean {
    public boolean memberRechargeRuleIsOpen;
    public String memberRechargeRuleId;
    public int rechargeMoney;
    public int backMoney;
}
