/*
 * Declares an empty BaseViewModel subclass that adds no state or methods.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.viewmodel

import com.garrora.xes.app.common.ktx.base.BaseViewModel

class CourseConvertCompleteViewModel : BaseViewModel() {
}
