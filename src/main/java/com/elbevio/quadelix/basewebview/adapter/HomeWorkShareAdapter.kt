/*
 * Shows up to eight string titles as list rows, one per item. Every bound row sets its title and
 * its right-icon visibility. The first row swaps its static icon for a looping Lottie animation
 * loaded from assets. Whichever row is last in the capped count hides its divider.
 */
package com.elbevio.quadelix.basewebview.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.basewebview.R
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter

/**
 * When content is null, getItemCount reports zero rows, so no row is ever bound.
 */
class HomeWorkShareAdapter(
    context: Context,
    content: List<String>?
) :
    BaseRecyclerAdapter<String, BaseViewHolder>(context, content) {
    // Refers to the rightLottie of the holder most recently bound at position 0.
    private var lottieAnimationView: LottieAnimationView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolder(
                layoutInflater.inflate(R.layout.basewebview_home_work_share_item, parent, false)
        )
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val title = holder.itemView.findViewById<TextView>(R.id.title)!!
        val rightIcon = holder.itemView.findViewById<ImageView>(R.id.rightIcon)!!
        val lineView = holder.itemView.findViewById<View>(R.id.lineView)!!

        // A null entry leaves the title as it was, which for a recycled holder is the text from
        // its earlier position.
        list[position]?.let {
            title.text = it
        }
        // Both branches set rightIcon visibility explicitly, because a holder recycled from
        // position 0 would otherwise keep its icon hidden.
        if (position == 0) {
            rightIcon.visibility = View.GONE
            lottieAnimationView = holder.itemView.findViewById(R.id.rightLottie)
            lottieAnimationView?.imageAssetsFolder = "homeworkshare/"
            lottieAnimationView?.setAnimation("zuoyefenxiang.json")
            lottieAnimationView?.repeatCount = ValueAnimator.INFINITE
            lottieAnimationView?.playAnimation()
        } else {
            rightIcon.visibility = View.VISIBLE
        }
        // The last shown row has no divider.
        if (position == itemCount - 1) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }
    }

    // Shows at most 8 items
    override fun getItemCount(): Int {
        // For example, a null list gives 0, 5 items give 5, and 12 items give 8.
        return if (list == null) 0 else if (list.size > 8) {
            8
        } else {
            list.size
        }
    }
}
