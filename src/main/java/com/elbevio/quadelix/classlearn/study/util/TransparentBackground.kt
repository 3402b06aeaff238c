package com.elbevio.quadelix.classlearn.study.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.elbevio.business.widget.calendar.painter.CalendarBackground
import org.joda.time.LocalDate

/**
 * 日历页的透明背景：周历在学习页的白色容器上不再画底色。
 */
class TransparentBackground : CalendarBackground {
    override fun getBackgroundDrawable(localDate: LocalDate?, currentDistance: Int, totalDistance: Int): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }
}
