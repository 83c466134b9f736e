package com.quavetor.model.bean;

/* 限时抢购商品 */
public class LimitProductBean extends ProductBaseBean {
}
