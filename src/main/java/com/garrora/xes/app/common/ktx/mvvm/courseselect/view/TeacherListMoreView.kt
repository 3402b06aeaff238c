/*
 * A BaseInOneView variant that, once data is set, hides the left list and fills the right side
 * with a RightListAdapter2. That adapter holds a single TYPE_TEACHER section, backed by a
 * TeacherListMoreAdapter over rightData as it stands at that call. isShowReputation always returns
 * false here.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.teacher.adapter.TeacherListMoreAdapter
import com.garrora.xes.app.common.ktx.widget.leftrightlist.baseadapter.RightListAdapter2
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean

class TeacherListMoreView<T : ParentBean<H>, H : DataTypeChildBean>
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseInOneView<T, H>(context, attrs, defStyleAttr) {

    override fun initViewAfterSetData() {
        showLeftRecyclerView(false)
        setNewRightAdapter(
            RightListAdapter2(
                mutableListOf(Pair(DataType.TYPE_TEACHER, TeacherListMoreAdapter(rightData)))
            )
        )
    }

    /**
     * 是否展示优秀教案样式
     */
    override fun isShowReputation() = false
}
