/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.quavetor.model.bean;

public class RouteBean {
}
