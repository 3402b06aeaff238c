package com.garrora.xes.app.common.ktx.ext.viewbinding.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

/**
 * The static inflate(LayoutInflater) of a ViewBinding class.
 */
fun Class<*>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/**
 * The static inflate(LayoutInflater, ViewGroup, boolean) of a ViewBinding class.
 */
fun Class<*>.inflateMethods(): Method =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
