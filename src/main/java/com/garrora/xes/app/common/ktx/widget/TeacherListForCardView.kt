/*
 * Shows a horizontally scrolling row of teacher cards, each with a name, a type label and an
 * avatar, and can recolor parts of the names with the brand text color. The view owns one
 * CardTeacherAdapter. The two-argument setTeachers hands the highlight list to the adapter before
 * the data, so every row bound afterwards uses that list. Touch dispatch claims horizontal drags
 * from the parent, so the row can scroll inside a container that scrolls the other way.
 */
package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.entity.CardTeacher
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager

import kotlin.math.abs

class TeacherListForCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * X of the last ACTION_DOWN in whole pixels. ACTION_MOVE compares the current X against it to
     * detect any horizontal movement.
     */
    private var startX = 0

    private val teacherAdapter: CardTeacherAdapter = CardTeacherAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = teacherAdapter
    }

    /**
     * Leaves the adapter's highlight list untouched, so a list set by an earlier two-argument call
     * still applies to these rows.
     */
    fun setTeachers(teachers: List<CardTeacher>) {
        teacherAdapter.setNewData(teachers)
    }

    fun setTeachers(teachers: List<CardTeacher>, highlightList: List<String>?) {
        // Set before setNewData, which rebinds the rows; in the other order, the new rows would be
        // drawn with the old list.
        teacherAdapter.setHighlight(highlightList)
        teacherAdapter.setNewData(teachers)
    }

    /**
     * Any horizontal offset, even one pixel, asks the parent to stop intercepting for the rest of
     * the gesture. ACTION_UP or ACTION_CANCEL allows it again.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event gives a null action and matches no branch, so the non-null assertions below
        // only run on real events.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev!!.x.toInt()
                // Each new gesture starts with the parent allowed to intercept again.
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev!!.x.toInt() - startX) > 0) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    class CardTeacherAdapter :
        BaseQuickAdapter<CardTeacher, BaseViewHolder>(R.layout.common_ktx_teacher_list_item_layout) {

        private var highlightList: List<String>? = null

        override fun convert(
            holder: BaseViewHolder,
            item: CardTeacher
        ) {
            val tvTeacherName = holder.getView<TextView>(R.id.tvTeacherName)
            val tvTeacherTypeName = holder.getView<TextView>(R.id.tvTeacherType)
            val ivTeacherImg = holder.getView<ImageView>(R.id.ivTeacherImg)
            // The plain name is assigned first, so a null name still replaces the text left from a
            // recycled row. Only a non-null name is then replaced by the
            // HighlightStrUtil.matchHighlight result, built with COLOR_TEXT_BRAND and the current
            // highlightList.
            tvTeacherName.text = item.teacherName
            item.teacherName?.let { teacherName ->
                tvTeacherName.text = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(
                        mContext,
                        R.color.COLOR_TEXT_BRAND
                    ),
                    teacherName,
                    highlightList
                )
            }
            tvTeacherTypeName.text = item.teacherTypeName
            loadImage(ivTeacherImg, item.teacherUrl)
        }

        /**
         * Passes the url to ImageLoaderManager's circle-border loader together with the default
         * teacher head drawable from mipmap.
         */
        private fun loadImage(view: ImageView, url: String?) {
            ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                url,
                R.mipmap.common_ktx_teacher_head_img_def,
                view,
                0f,
                0
            )
        }

        fun setHighlight(highlightList: List<String>?) {
            this.highlightList = highlightList
        }
    }
}
