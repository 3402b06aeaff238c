/*
 * Shows one label as text, with an icon only when the label equals the given school or
 * teaching-age string.
 */
package com.garrora.xes.business.ucenter.teacherinfo.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.business.ucenter.R

class TeacherHeadLabelItemView:ConstraintLayout {
    private val img_teacher_label by lazy {
        findViewById<ImageView>(R.id.img_teacher_label)
    }

    private val tv_teacher_label by lazy {
        findViewById<TextView>(R.id.tv_teacher_label)
    }

    constructor(context:Context):this(context,null)

    constructor(context:Context,attributeSet: AttributeSet?):this(context,attributeSet,0)

    constructor(context:Context,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr) {
        inflate(context, R.layout.layout_teacher_item_head_label_view,this)
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null label with a null school or age still
     * shows an icon. If the label matches both, the age icon is set second and wins. Example:
     * label "A", school "A", age "B" shows the school icon.
     */
    fun setData(label:String?,teaGraduationSchool:String?,teachAge:String?) {
        if (TextUtils.equals(label, teaGraduationSchool) || TextUtils.equals(label, teachAge)) {
            if (TextUtils.equals(label, teaGraduationSchool)) {
                img_teacher_label.setImageResource(R.mipmap.icon_teacher_shcool_label)
            }

            if (TextUtils.equals(label, teachAge)) {
                img_teacher_label.setImageResource(R.mipmap.icon_teacher_age_label)
            }

            img_teacher_label.visibility = View.VISIBLE
        } else {
            // A label that matches neither value hides the icon without reserving its space.
            img_teacher_label.visibility = View.GONE
        }
        // The text is set in every case, including when it is null.
        tv_teacher_label.text = label
    }
}
