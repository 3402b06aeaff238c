package com.garrora.xes.app.common.ktx.ext.viewbinding

import java.lang.reflect.ParameterizedType

/**
 * The ViewBinding class a generic base class was given as its first type argument, e.g.
 * VipActivityBinding for "class VipActivity : BaseMvvmActivity<VipActivityBinding, VipViewModel>".
 * Throws when the direct superclass is not parameterized.
 */
@JvmName("getVBClass")
fun getVBClazz(obj: Any): Class<*> = firstTypeArgument(obj)

/**
 * The same, typed by the caller: getVBClazz<VB>(this).
 */
@Suppress("UNCHECKED_CAST")
fun <VB> getVBClazz(obj: Any): Class<VB> = firstTypeArgument(obj) as Class<VB>

private fun firstTypeArgument(obj: Any): Class<*> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
