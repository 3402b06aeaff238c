/*
 * Keeps pending home dialogs ordered by priority and tells a HomeDialogCallBack which one should
 * be on screen. put inserts an entry and, when the top entry changes, dismisses the shown dialog
 * and shows the new top. remove drops the top entry and shows the next one. Entries are matched by
 * key only.
 */
package com.elbevio.business.activitydialog.helper

import com.garrora.xes.app.common.utils.LogUtil
import java.util.PriorityQueue

class HomeDialogPriorityHelper(val callback: HomeDialogCallBack) {

    companion object {

        const val OTHER_PRIORITY = 10

        const val AD_PRIORITY = 20

        const val UPDATE_PRIORITY = 30

        const val PRIVACY_PRIORITY = 40

    }

    /**
     * The comparator puts the largest priority at the head, so PRIVACY_PRIORITY (40) outranks
     * AD_PRIORITY (20).
     */
    private val priorityQueue: PriorityQueue<DialogBean> =
        PriorityQueue(15, Comparator { t1, t2 -> t2.priority - t1.priority })

    /**
     * Entry last passed to show; it is compared by key with the queue head.
     */
    private var currentDialog: DialogBean? = null

    fun put(priority: Int, key: String) {
        val dialog = DialogBean(priority, key) //  插入的弹窗
        // Duplicates are found by key alone, so adding a key again with another priority is
        // ignored.
        if (priorityQueue.contains(dialog)) {  //之前已经插入过,跳过
            return
        }
        LogUtil.d("插入: $key")

        priorityQueue.add(dialog)

        val maxPriorityBean = priorityQueue.peek()
        // E.g. while "ad" (20) is shown, putting "privacy" (40) dismisses "ad" and shows
        // "privacy"; putting "other" (10) afterwards changes nothing.
        if (maxPriorityBean != null && maxPriorityBean.key != currentDialog?.key) {  //如果优先级最高的值和之前展示的弹窗不同
            //关闭之前展示的弹窗
            currentDialog?.apply {
                callback?.dismiss(this.key)
            }
            //展示已插入的弹窗
            callback?.show(maxPriorityBean.priority, maxPriorityBean.key)

            currentDialog = maxPriorityBean
        }
    }

    fun remove() {
        // Removes the head, which after put is the current dialog; dismiss is not called here, and
        // an empty queue leaves currentDialog null with nothing shown.
        priorityQueue.poll()
        currentDialog = priorityQueue.peek()

        currentDialog?.let {
            callback?.show(it.priority, currentDialog!!.key)
        }
    }

    /**
     * Equality and hash use only key, which lets contains find an entry whatever its priority.
     */
    class DialogBean(val priority: Int, val key: String) {

        override fun equals(other: Any?): Boolean {
            if (other is DialogBean)
                return other.key == key
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }
    }

    interface HomeDialogCallBack {
        fun show(priority: Int, key: String)

        fun dismiss(key: String)
    }
}
