/*
 * Declares no members, so it carries only what it inherits from ProductBaseBean, under its own
 * type.
 */
package com.quavetor.model.bean;

public class ProductNextDayBean extends ProductBaseBean {
}
