/*
 * Shows a dialog with a place's address and classroom, read from fixed indices of span (0, 1 and
 * 3). The address can be tapped to open a map when both coordinates are present. The constructor
 * builds everything through initView, so show() only has to display the prepared dialog. The
 * address text is set once the detail view has laid out, because the arrow icon is sized from that
 * view's measured height.
 */
package com.elbevio.quadelix.classlearn.study.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.utils.IntentMapUtils
import com.garrora.xes.app.resource.dialog.CommonCustomDialog
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyDialogShowLocationBinding
import com.elbevio.quadelix.classlearn.study.util.StudyUtil

class ShowLocationDialog(
    val context: Context,
    val span: List<String>,
    val location: Pair<String?, String?>,
) {
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private var binding: ClasslearnStudyDialogShowLocationBinding? = null
    private val dialog: CommonCustomDialog by lazy {
        CommonCustomDialog(context)
    }

    var onSuccess: (() -> Unit)? = null
    val onFailure: (() -> Unit)? = null
    val onChanging: (() -> Unit)? = null

    init {
        initView()
    }

    fun initView() {
        binding = ClasslearnStudyDialogShowLocationBinding.inflate(inflater, null, false)
        // Posting defers this until after the view is measured, so detail.height is the real line
        // height rather than 0.
        binding?.studyLocationAddressDetail?.post {
            binding?.studyLocationAddressDetail?.let { detail ->
                val textHeight = detail.height
                val spannableString = SpannableString(span[1])
                val drawable = ContextCompat.getDrawable(context, R.drawable.classlearn_study_card_content_arrow_red)
                // The arrow is a square as tall as the text view, for example 48 by 48 px when the
                // view is 48 px high.
                drawable?.setBounds(0, 0, textHeight, textHeight)
                val imageSpan = ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BOTTOM)
                // The image covers the final character of span[1], so that character is drawn as
                // the arrow. The span range needs span[1] to hold at least one character.
                spannableString.setSpan(imageSpan, spannableString.length - 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Both coordinates must be present and the device config flag set. Otherwise the
                // else branch shows plain text and removes any earlier click listener.
                if (location.first != null && location.second != null && ClConfig.isXesPhone) {
                    binding?.studyLocationAddressDetail?.text = spannableString
                    binding?.studyLocationAddressDetail?.setOnClickListener {
                        // 这里处理跳转地图的逻辑
                        StudyUtil.trackPointClick("click_ZSfyquQs")
                        IntentMapUtils.jumpToMap(
                            context as AppCompatActivity,
                            location.first?.toDouble() ?: 0.0,
                            location.second?.toDouble() ?: 0.0,
                            span[0] + " "+ span[1],
                            span[1]
                        )
                    }
                } else {
                    binding?.studyLocationAddressDetail?.text = span[1]
                    binding?.studyLocationAddressDetail?.setOnClickListener(null)
                }
            }
        }
        binding?.studyLocationClassroomDetail?.text = span[3]
        dialog.setTitle("地址明细")
        dialog.setCustomView(binding?.root)
        dialog.setSingleButton("我知道了") {
            // 这里处理我知道了的逻辑
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
    }
}
