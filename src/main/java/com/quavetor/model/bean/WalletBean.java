/*
 * Holds a member's balance as a float and points as a whole int.
 */
package com.quavetor.model.bean;

public class WalletBean {

    //会员余额
    public float memberBalance;

    //会员积分
    public int memberPoint;
}
