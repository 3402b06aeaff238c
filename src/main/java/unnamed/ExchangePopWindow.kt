/*
 * Shows a list of StudyChangeStudentBean items in a popup, either rising from the bottom at full
 * width or entering from the end edge at full height. Both entry points pass into one private
 * builder. The builder wraps the inflated layout in a focusable PopupWindow, adds a fading dim
 * layer to the activity content, records a view event, shows the window, and then configures the
 * top bar and the RecyclerView. Closing from the bar's icon or from the adapter's last callback
 * goes through dismiss(), whose listener fades out and removes the dim layer.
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
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnStudyPopAdapter
import com.elbevio.quadelix.classlearn.bean.StudyChangeStudentBean
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyPopWindowBinding
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.util.dp
import com.elbevio.quadelix.classlearn.study.widget.VerticalSpaceItemDecoration

/**
 * 显示底部 PopWindow, 内容是 RecyclerView
 */
fun showBottomPopWindow(
    context: Context,
    anchorView: View,
    items: List<StudyChangeStudentBean>,
    title: String
) {
    // 设置宽度和高度
    var height = items.size * dp(130, context) + dp(
        64,
        context
    )
    // The sum of dp(130) per item plus dp(64) is clamped to 40%–80% of screen height. With a 2000
    // px screen, a sum of 2400 becomes 1600, 500 becomes 800 and 1200 is kept; an empty list
    // always gets the 40% floor.
    height = if (height > ScreenUtil.getScreenHeight(context) * 0.8) {
        (ScreenUtil.getScreenHeight(context) * 0.8).toInt()
    } else if (height < ScreenUtil.getScreenHeight(context) * 0.4) {
        (ScreenUtil.getScreenHeight(context) * 0.4).toInt()
    } else {
        height
    }

    val width = ScreenUtil.getScreenWidth(context)
    showCustomPopWindow(
        context,
        anchorView,
        R.style.classlearn_animation_bottom,
        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
        width,
        height,
        items,
        title
    )
}

/**
 * 显示右边 PopWindow, 内容是 RecyclerView
 */
fun showRightPopWindow(
    context: Context,
    anchorView: View,
    items: List<StudyChangeStudentBean>,
    title: String
) {
    // 设置宽度和高度
    val width = dp(420, context)
    // The side panel spans the whole screen height at a fixed dp(420) width.
    val height = ScreenUtil.getScreenHeight(context)
    showCustomPopWindow(
        context,
        anchorView,
        R.style.classlearn_animation_right,
        Gravity.END or Gravity.CENTER_VERTICAL,
        width,
        height,
        items,
        title
    )
}

private fun showCustomPopWindow(
    context: Context,
    anchorView: View,
    animationStyle: Int,
    gravity: Int,
    width: Int,
    height: Int,
    items: List<StudyChangeStudentBean>,
    title: String
) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val binding = ClasslearnStudyPopWindowBinding.inflate(inflater)
    val popupWindow = PopupWindow(binding.root, width, height, true)
    popupWindow.animationStyle = animationStyle
    popupWindow.setBackgroundDrawable(
        AppCompatResources.getDrawable(
            context,
            R.drawable.classlearn_shape_dialog_pop_bg
        )
    )

    // Without an Activity there is no content view, so no dim layer is added and the later removal
    // is skipped as well.
    val activity = context as? Activity
    // 设置全屏遮罩
    val contentView = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
    val dimView = View(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.parseColor("#99000000"))
        alpha = 0f
    }
    dimView.animate().alpha(1f).setDuration(300)
    contentView?.addView(dimView)

    // The view event is recorded once per call, before the popup appears.
    StudyUtil.trackPointView("view_3hCtLS3O")
    popupWindow.showAtLocation(anchorView.rootView, gravity, 0, 0)
    popupWindow.setOnDismissListener {
        // 隐藏时渐变消失
        dimView.animate().alpha(0f).setDuration(300)
        dimView.animate().withEndAction {
            contentView?.removeView(dimView)
        }
    }

    binding.popTopBar.apply {
        setTitle(title)
        this.setImageIconForPop(
            if (ClConfig.isXesPhone) {
                R.drawable.classlearn_study_pop_close_phone
            } else {
                R.drawable.classlearn_study_pop_close_pad
            }
        )
        setPadding(dp(24, context), 0, dp(24, context), 0)
        // Posted to the bar's queue, so it runs after the current setup pass instead of during it.
        post {
            setExchangePopStu()
        }
        iconClick = {
            popupWindow.dismiss()
        }
    }

    binding.popRv.apply {
        // 设置 RecyclerView 宽度为 width
        val layoutParams = binding.popRv.layoutParams
        // Forces the list to the popup's width so it fills the panel on both the bottom and the
        // side layouts.
        layoutParams.width = width
        binding.popRv.layoutParams = layoutParams
        // 添加间距
        if (itemDecorationCount == 0) {
            addItemDecoration(VerticalSpaceItemDecoration(dp(12, context)))
        }

        // Of the four adapter callbacks, the second shows a switch-failure toast and the fourth
        // closes the popup; the first and third do nothing.
        adapter =
            ClassLearnStudyPopAdapter(
                items,
                context, {

                }, {
                    ToastUtil.show(context, "学员切换失败")
                }, {

                }, { popupWindow.dismiss() }
            )
        adapter?.notifyDataSetChanged()
    }
}
