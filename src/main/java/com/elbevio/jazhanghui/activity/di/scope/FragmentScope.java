/*
 * Runtime-retained javax.inject scope annotation with no members of its own.
 */
package com.elbevio.jazhanghui.activity.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
