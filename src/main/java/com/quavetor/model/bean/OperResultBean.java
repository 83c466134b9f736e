/*
 * Carries one boolean reporting whether an operation succeeded.
 */
package com.quavetor.model.bean;

public class OperResultBean {
    public boolean result;
}
