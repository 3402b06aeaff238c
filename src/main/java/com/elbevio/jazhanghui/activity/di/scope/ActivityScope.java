package com.elbevio.jazhanghui.activity.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <pre>
 *     desc   :  scopeType 目的是，让同一个componet中，所生成的同一个object都是同一个对象
 * </pre>
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
