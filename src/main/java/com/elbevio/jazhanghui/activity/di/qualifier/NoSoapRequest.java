package com.elbevio.jazhanghui.activity.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <pre>
 *     desc   : 非soap请求管理器的限定符
 * </pre>
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface NoSoapRequest {}
