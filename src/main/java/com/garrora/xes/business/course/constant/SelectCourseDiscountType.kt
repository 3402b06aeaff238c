/*
 * String discount-type codes for course selection; only the coupon code exists.
 */
package com.garrora.xes.business.course.constant

object SelectCourseDiscountType {
    //优惠券逻辑
    const val FROM_COUPON = "1"
}
