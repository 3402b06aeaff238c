/*
 * ARouter provider contract for registering change-student callbacks and requesting a switch to a
 * target uid.
 */
package com.garrora.xes.app.common.ktx.utils

import com.alibaba.android.arouter.facade.template.IProvider

interface IChangeStudent : IProvider {

    fun addCallback(callback: IChangeStudentCallback)

    fun doChangeStudent(targetUid: String): Boolean
}
