package com.elbevio.jazhanghui.activity.utils.checklogin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***********************************
 * 标记进入前需检验登录的方法（如 SchemeManagerActivity 的跳转），和 CheckLogin 一样只是一个标记，由切面织入
 *********************************
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface AroundCheckLogin2 {
}
