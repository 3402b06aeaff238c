/*
 * Fills one teacher search-result card. The name is highlighted with the query words, the school,
 * degree and class lines are shown or hidden by their data, and the photo loads with rounded left
 * corners. setData stores the query words before filling the name, because the name's text helper
 * reads them.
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

class AiSearchTeacherCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var highlightList: List<String>? = null
    private val mBinding: SearchTeacherCardLayoutBinding by ViewCustomizeBinding(SearchTeacherCardLayoutBinding::class.java)

    init {
        // Adds the card layout as children of this LinearLayout, where the binding's views live.
        inflate(context, R.layout.search_teacher_card_layout, this)
    }

    fun setData(teacher: TeacherSearch, queryWord: List<String>?) {
        this.highlightList = queryWord
        mBinding.tvTeacherName.setTextViewContent(teacher.teacherName)
        // A null or empty school hides the line.
        teacher.graduationSchool?.let {
            mBinding.tvGraduationSchool.text = it
            mBinding.tvGraduationSchool.visibleOrGone(it.isNotEmpty())
        } ?: mBinding.tvGraduationSchool.gone()
        teacher.schoolDegreeName?.let {
            mBinding.tvSchoolDegreeName.text = it
            mBinding.tvSchoolDegreeName.visibleOrGone(it.isNotEmpty())
        } ?: mBinding.tvSchoolDegreeName.gone()
        // Unlike the two lines above, any non-null class description is shown, even an empty one.
        teacher.classDesc?.let {
            mBinding.tvSellingClass.text = it
            mBinding.tvSellingClass.visible()
        } ?: mBinding.tvSellingClass.gone()

        // Uses the default teacher mipmap when there is no picture, and rounds only the left
        // corners with radius 8.
        ImageLoaderManager.getInstance().loadRoundedCornersImages(
            teacher.teacherPictureUrl,
            R.mipmap.common_ktx_teacher_pic_def, 8, RoundedCornerType.LEFT,
            mBinding.ivTeacherPic
        )
    }

    /**
     * A null text hides the view; otherwise the text is shown, coloured where it matches the query
     * words if highlightList is set, or as plain text if not.
     */
    private fun TextView.setTextViewContent(contentTxt: String?) {
        contentTxt?.let {
            highlightList?.let { highListWords ->
                text = HighlightStrUtil.matchHighlight(
                    ContextCompat.getColor(context,R.color.SEARCH_COLOR_FF3344), contentTxt, highListWords
                )
            } ?: run {
                text = contentTxt
            }
            visibility = VISIBLE
        } ?: run {
            visibility = GONE
        }

    }

}
