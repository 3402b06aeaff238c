/*
 * A bar of selected filter results with a reset button. It hides itself when the result list is
 * null or empty. Setting `data` copies the list, passes it to the inner `SelectResultView` and
 * logs a tracking event when the bar is shown. The change listener is forwarded to that inner view
 * as well. `conditionType` should be set before `data`, because it names the page in the event.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.trackersdk.TrackAgent

class SelectResultAndResetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var result: SelectResultView? = null

    var data: MutableList<DataTypeChildBean>? = null
        set(value) {
            // The stored copy is what reset reports; the inner result view gets the caller's own
            // list.
            field = value?.toMutableList()
            result?.data = value
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 结果选项关联的筛选条件页面
            if (visibility == View.VISIBLE) {
                val stringHashMap = LinkedHashMap<String, String>()
                stringHashMap["page_name"] = ConditionRequestHelper.ConditionType.getPageName(conditionType)
                TrackAgent.getInstance().track("click", "129-3422", stringHashMap)
            }
        }

    private fun initView() {
        inflate(context, R.layout.common_ktx_select_result_reset_layout, this)
        result = findViewById(R.id.result)
        result?.endPadding = 40
        findViewById<TextView>(R.id.reset)?.onNoDoubleClick {
            // Reset hands the listener the current copy with `isReset = true`. Clearing the
            // selection is left to the listener.
            mOnResultChangeListener?.onChange(data, isReset = true)
        }
    }

    /**
     * Can be set any time after construction, because `result` is found during init.
     */
    var mOnResultChangeListener: SelectResultView.OnResultChangeListener? = null
        set(value) {
            field = value
            result?.mOnResultChangeListener = value
        }

    /**
     * Only used to pick the page name for the tracking event; 0 until assigned.
     */
    var conditionType = 0


    init {
        initView()
    }
}
