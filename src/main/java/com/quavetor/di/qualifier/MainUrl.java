/*
 * A qualifier that tells apart injection bindings of the same type. It is retained at runtime and
 * listed in Javadoc.
 */
package com.quavetor.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainUrl {}
