/*
 * Top-level integer codes identifying which kind of content a page shows.
 */
@file:JvmName("TransfClassesBeanKt")

package com.garrora.xes.business.atc.mvvm.transfclass.entity

/**
 * @desc :页面内容种类
 *
 */
val TRANSF_CLASS_CONTENT = 1
val TRANSF_CLASS_PAY_HISTORY = 2
