/*
 * Builds an ImmediatePayHelper whose callback forwards each step of an immediate-pay flow to a
 * CourseSignupManager: hiding the loader, fetching the evaluation URL, submitting the order,
 * querying the order result, starting the trade and opening the success page. The trade step gets
 * its parameters from getPayTradeParam. The activity, classDetail, isCoverZero and the optional
 * dialog callback are captured by the anonymous callback and used each time the helper calls back.
 */
package com.elbevio.business.signup.utils

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.elbevio.business.activitydialog.event.DialogCloseCallback
import com.elbevio.business.signup.CourseSignupManager
import com.elbevio.business.signup.helper.ImmediatePayHelper
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.signup.model.CreateOrderResult
import com.elbevio.business.signup.model.PayTradeParams
import com.elbevio.business.signup.model.PurchaseOrderBean
import com.elbevio.business.signup.model.SubmitOrderBean

internal class SignupUtil {
    companion object {
        /**
         * Always returns a new object; with a null result, orderNo is null and orderInfo is an
         * empty string, and null groups, classes or class names are skipped.
         */
        private fun getPayTradeParam(createOrderResult: CreateOrderResult?): PayTradeParams {
            val param = PayTradeParams()
            param.orderNo = createOrderResult?.orderNo
            // Order info is the space-separated list of all class names in the order
            val orderInfo = StringBuffer()
            createOrderResult?.promotGroups?.forEach { promotGroup ->
                promotGroup?.classes?.forEach { classBean ->
                    classBean?.className?.apply { orderInfo.append(this).append(" ") }
                }
            }
            // trim drops the trailing space left by the last append, e.g. classes A and B build "A
            // B " and store "A B".
            param.orderInfo = orderInfo.toString().trim()
            // Pay type and amount are constants here, whatever the order contains.
            param.payType = "106"
            param.orderAmount = "0"
            return param
        }

        /**
         * isCoverZero goes both to the helper's constructor and, through the save-order step, to
         * requestSubmitOrder; with dialogCloseCallback left null, nothing is dismissed before
         * navigation.
         */
        fun createImmediatePayHelper(act: Activity, manager: CourseSignupManager, classDetail: ClassDetailBean?, isCoverZero: String?, dialogCloseCallback: DialogCloseCallback? = null): ImmediatePayHelper {
            return ImmediatePayHelper(object : ImmediatePayHelper.Callback {
                override fun onHideLoading() {
                    manager.dimissLoading()
                }

                override fun getEvaluationUrl(map: Map<String, String>) {
                    manager.requestEvauationUrl(map, classDetail)
                }

                override fun immediatePaySaveOrder(submitOrderBean: SubmitOrderBean, createOrderResult: CreateOrderResult, isImmediate: Boolean) {
                    manager.loaingResetMsg()
                    // manager.getImmediateHelper() is read when the callback runs, not when this helper
                    // is built.
                    manager.requestSubmitOrder(act, submitOrderBean, createOrderResult, isImmediate, manager.getImmediateHelper(), isCoverZero)
                }

                override fun requestOrderRes(transactionId: String?, createOrderResult: CreateOrderResult?, isImmediate: Boolean) {
                    manager.requestOrderRes(act, transactionId, createOrderResult, isImmediate, manager.getImmediateHelper())
                }

                override fun startPay(createOrderResult: CreateOrderResult) {
                    manager.requestDoTrade(act, getPayTradeParam(createOrderResult), manager.getImmediateHelper(), createOrderResult)
                }

                override fun toPaySuccessActivity(createOrderResult: CreateOrderResult?, classIds: String?) {
                    dialogCloseCallback?.dismiss()
                    // The route carries fromWhereType "zeroPay" plus the order ID, order number
                    // and class IDs, any of which may be null.
                    ARouter.getInstance().build("/purchase/PaySuccessActivity")
                            .withString("fromWhereType", "zeroPay")
                            .withString("orderId", createOrderResult?.orderId)
                            .withString("orderNo", createOrderResult?.orderNo)
                            .withString("classId", classIds)
                            .navigation(act)
                }

                override fun toCheckStandActivityOrShowError(purchaseOrderBean: PurchaseOrderBean?, orderMsg: String?) {
                }
            }, isCoverZero)
        }
    }

}
