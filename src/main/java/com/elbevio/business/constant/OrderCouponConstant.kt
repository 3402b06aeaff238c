/*
 * Keeps one global coupon flag plus the codes for activity dialog positions and dialog types.
 */
package com.elbevio.business.constant

/**
 * Description:订单优惠券通用变量
 *
 */

class OrderCouponConstant {
    companion object {
        // 是否app主动控制地址选择（优惠券需区分：app主动弹出地址选择弹框，接口返回地址错误弹出地址选择弹框）
        var isControlByUser = false
    }

    /**
     * Positions are strings and types are ints, so passing one where the other is expected fails
     * to compile.
     */
    object ActivityDialogPosition {
        //    * 弹窗位置 1弹窗位置-首页 2弹窗位置-学习页 4弹窗位置-订单支付页 11弹窗位置-登录后
        const val DIALOG_POSITION_HOME = "1"
        const val DIALOG_POSITION_START = "2"
        const val DIALOG_POSITION_PAY = "4"
        const val DIALOG_POSITION_LOGIN = "11"

        //    * 弹窗类型 1标准型弹窗 2大图弹窗 4异常页 9课表页 11运营指示弹窗
        const val DIALOG_TYPE_STANDARD = 1
        const val DIALOG_TYPE_LARGE = 2
        const val DIALOG_TYPE_ABNORMAL = 4
        const val DIALOG_TYPE_COURSE = 9
        const val DIALOG_TYPE_OPERATION = 11
    }
}
