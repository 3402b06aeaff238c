/*
 * Shows a feedback popup about a redesigned study page, either docked at the bottom at full width
 * or centred at a fixed size. Both entry points pass into one private builder. The builder
 * inflates the layout, wraps it in a focusable PopupWindow, lays a fading dim layer over the
 * activity content, and wires the close button, two mutually exclusive rating choices and a
 * feedback link. The dim layer is added before the window shows and is removed only from the
 * dismiss listener, so every close path has to go through dismiss().
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.jazhanghui.activity.R
import com.elbevio.jazhanghui.activity.databinding.StudyPopCommentWindowBinding
import com.elbevio.jazhanghui.activity.mvp.home.EvaluateRequest

/**
 * @desp :评价弹窗
 */
fun showBottomCommentPopWindow(context: Context, anchorView: View) {
    // 宽度和高度
    val width = ScreenUtil.getScreenWidth(context)
    // Height is 70% of the screen height, truncated to an Int; a 2000 px screen gives 1400 px.
    val height = (ScreenUtil.getScreenHeight(context) * 0.7).toInt()
    showCustomPopWindow(
        context,
        anchorView,
        R.style.study_comment_animation_bottom,
        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
        width,
        height
    )
}

fun showCenterCommentPopWindow(context: Context, anchorView: View) {
    // 宽度和高度
    val width = ScreenUtil.dip2px(context, 500f)
    // Fixed 500 by 400 dip size converted to pixels, the same on any screen size.
    val height = ScreenUtil.dip2px(context, 400f)
    showCustomPopWindow(
        context,
        anchorView,
        R.style.study_comment_animation_right,
        Gravity.CENTER,
        width,
        height
    )
}

private fun showCustomPopWindow(
    context: Context,
    anchorView: View,
    animationStyle: Int,
    gravity: Int,
    width: Int,
    height: Int
) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val binding = StudyPopCommentWindowBinding.inflate(inflater)
    val popupWindow = PopupWindow(binding.root, width, height, true)
    popupWindow.setAnimationStyle(animationStyle)
    popupWindow.setBackgroundDrawable(
        AppCompatResources.getDrawable(context, R.drawable.course_shape_course_card_bg)
    )

    // The dim layer needs an Activity's content view. For any other Context, contentView is null,
    // the ?. calls skip both adding and removing the layer, and the popup shows with no dimming.
    val activity = context as? Activity
    val contentView = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
    val dimView = View(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.parseColor("#99000000"))
        alpha = 0f
    }
    // Fades in over 300 ms, starting from the alpha of 0 set just above.
    dimView.animate().alpha(1f).setDuration(300)
    contentView?.addView(dimView)

    popupWindow.showAtLocation(anchorView.rootView, gravity, 0, 0)
    // Fades the dim layer out over 300 ms and detaches it when that animation ends, whatever
    // caused the dismissal.
    popupWindow.setOnDismissListener {
        dimView.animate().alpha(0f).setDuration(300)
        dimView.animate().withEndAction {
            contentView?.removeView(dimView)
        }
    }
    ImageLoaderManager.display(
        context,
        R.drawable.xesapp_comment_close_phone,
        binding.commentClose
    )
    binding.commentClose.setOnClickListener { popupWindow.dismiss() }
    // Builds a greeting and a body paragraph, both at size 15 with different colours; the two
    // newlines after the greeting leave a blank line before the body.
    binding.commentContent.text = SpannableTextUtil.createFormattedText(
        context,
        "亲爱的家长与学员，您好：\n\n", 15, "#66000000",
        "为了带给您更好的学习体验，我们对学习页面进行了改造，" +
                "诚邀您体验并给予反馈。\n" +
                "您关于新页面的任何问题都可以通过「意见反馈」给到我们，如您需要切回到原有的学习页面，" +
                "也可以通过「意见反馈」告知我们。",
        15, "#CC000000"
    )
    // Both rating icons start in their unselected look; a click swaps only the chosen one to its
    // selected drawable.
    binding.commentC1.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        R.drawable.xesapp_not_s_s_icon,
        0,
        0
    )
    binding.commentC2.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        R.drawable.xesapp_s_s_icon,
        0,
        0
    )
    // Picking the first choice hides the second, shows the thank-you line and records 0. The
    // second choice mirrors this and records 1, so only the picked choice stays visible.
    binding.commentC1.setOnClickListener {
        binding.commentC1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.xesapp_not_s_icon,
            0,
            0
        )
        binding.commentC2.visibility = ViewGroup.GONE
        binding.commentEndLanguage.text = "您的评价已收到，感谢您的肯定！"
        binding.commentEndLanguage.setTextColor(Color.parseColor("#ff3344"))
        EvaluateRequest.setEvaluate(0)
    }
    binding.commentC2.setOnClickListener {
        binding.commentC2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            R.drawable.xesapp_s_icon,
            0,
            0
        )
        binding.commentC1.visibility = ViewGroup.GONE
        binding.commentEndLanguage.text = "您的评价已收到，感谢您的肯定！"
        binding.commentEndLanguage.setTextColor(Color.parseColor("#ff3344"))
        EvaluateRequest.setEvaluate(1)
    }

    binding.commentReport.setOnClickListener {
        // Debug builds open the beta feedback page and other builds the production one, through
        // the web view route with the address passed as "url".
        val url = if (XesApplicationUtil.debug) {
            "https://mobile-beta.app.example/app/desc/problem/feedback"
        } else {
            "https://mobile.app.example/app/desc/problem/feedback"
        }
        ARouter.getInstance()
            .build("/xes/app/AppWebViewActivity").withString("url", url).navigation()
    }
}
