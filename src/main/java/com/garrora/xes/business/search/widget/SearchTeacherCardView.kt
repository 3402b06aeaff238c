/*
 * A horizontal card view that inflates the teacher card layout into itself and fills it from a
 * TeacherSearch: the name with search matches highlighted, optional graduation school, degree and
 * class description rows, and a photo with rounded left corners. setData must store the highlight
 * list before it sets the name, because the name helper reads that list.
 */
package com.garrora.xes.business.search.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.resource.glide.RoundedCornerType
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchTeacherCardLayoutBinding
import com.garrora.xes.business.search.entity.TeacherSearch

class SearchTeacherCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding by ViewCustomizeBinding(SearchTeacherCardLayoutBinding::class.java)
    private var highlightList: List<String>? = null

    init {
        inflate(context, R.layout.search_teacher_card_layout, this)
    }

    fun setData(teacher: TeacherSearch) {
        // This assignment must come before the name is set. The list from a previous teacher would
        // otherwise color this teacher's name.
        highlightList = teacher.mHighlightList
        mBinding.tvTeacherName.setTextViewContent(teacher.teacherName)
        // For school and degree, both null and empty text hide the row. For classDesc below, only
        // null hides it, so an empty string still leaves that view visible.
        teacher.graduationSchool?.let {
            mBinding.tvGraduationSchool.text = it
            mBinding.tvGraduationSchool.visibleOrGone(it.isNotEmpty())
        } ?: mBinding.tvGraduationSchool.gone()
        teacher.schoolDegreeName?.let {
            mBinding.tvSchoolDegreeName.text = it
            mBinding.tvSchoolDegreeName.visibleOrGone(it.isNotEmpty())
        } ?: mBinding.tvSchoolDegreeName.gone()
        teacher.classDesc?.let {
            mBinding.tvSellingClass.text = it
            mBinding.tvSellingClass.visible()
        } ?: mBinding.tvSellingClass.gone()
        // Only the left corners are rounded, with radius 8. The mipmap resource is passed
        // alongside the picture URL.
        ImageLoaderManager.getInstance().loadRoundedCornersImages(
            teacher.teacherPictureUrl,
            R.mipmap.common_ktx_teacher_pic_def,
            8,
            RoundedCornerType.LEFT,
            mBinding.ivTeacherPic
        )
    }

    /**
     * A null content hides the view. Otherwise the text is set plainly, or, when highlightList is
     * set, passed through HighlightStrUtil with COMMON_KTX_COLOR_F09000 as the highlight color.
     * Either way the view is made visible.
     */
    private fun TextView.setTextViewContent(contentTxt: String?) {
        contentTxt?.let {
            highlightList?.let {
                text = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(this@SearchTeacherCardView.context, R.color.COMMON_KTX_COLOR_F09000),
                    contentTxt,
                    it
                )
            } ?: kotlin.run {
                text = contentTxt
            }
            this.visibility = VISIBLE
        } ?: kotlin.run {
            this@setTextViewContent.visibility = GONE
        }
    }
}
