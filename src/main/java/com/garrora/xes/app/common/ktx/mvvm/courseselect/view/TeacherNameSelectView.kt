/*
 * A SideBarView whose letters setList replaces; a null array is ignored, while any other array,
 * even an empty one, replaces them and requests a new layout.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import com.garrora.xes.app.common.ktx.widget.SideBarView

class TeacherNameSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var viewGroup: BaseInOneView<*, *>? = null
) : SideBarView(context, attrs, defStyleAttr) {

    fun setList(list: Array<String>?) {
        if (list != null) {
            letters = list
            requestLayout()
        }
    }
}
