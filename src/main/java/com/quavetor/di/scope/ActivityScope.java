/*
 * A scope annotation: a binding marked with it yields one instance per component that carries the
 * same scope.
 */
package com.quavetor.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
