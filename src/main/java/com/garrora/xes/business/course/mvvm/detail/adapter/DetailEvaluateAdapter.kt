/*
 * Shows a list of course evaluations in a RecyclerView, each with an avatar, a name, a study
 * summary, tag chips, the evaluation text and an optional teacher reply. setData and addData fill
 * the backing list and redraw every row. onBindViewHolder caps the text blocks at three lines,
 * then posts a check that runs after layout to see whether the last line was cut off, and only
 * then shows or hides each show-more control. A show-more tap expands the text and stores an
 * expanded flag on the item itself, so a later bind of the same item restores the open state.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailEvaluateBinding
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean

class DetailEvaluateAdapter : RecyclerView.Adapter<DetailEvaluateAdapter.VHolder>() {
    /**
     * Null entries are allowed and counted in the item count, but they bind nothing.
     */
    private val evaluateList = mutableListOf<EvaluateBean.EvaluateItem?>()

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
        return VHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_item_detail_evaluate, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VHolder, position: Int) {
        // A null entry returns before any view is touched, so a recycled holder keeps whatever it
        // last showed.
        val item = evaluateList[position] ?: return

        //头像
        Glide.with(holder.itemView.context)
            .load(item.stuLogo ?: "")
            .placeholder(R.mipmap.course_icon_evaluate_user_detault_photo)
            .error(R.mipmap.course_icon_evaluate_user_detault_photo)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.mBinding.ivPhoto)

        //用户名称
        holder.mBinding.tvName.text = item.stuName ?: ""

        //用户简单描述
        holder.mBinding.tvDes.apply {
            // The first match wins: a non-empty school beats the course count. For example, an
            // empty school with courseNumber 3 uses the second string with studyDay and "3", while
            // courseNumber 0 or below falls through to the third string.
            when {
                !TextUtils.isEmpty(item.studySchool) -> {
                    text = resources.getString(
                        R.string.course_detail_evaluate_stu_study_info,
                        item.studyDay.toString(), item.studySchool
                    )
                }
                item.courseNumber > 0 -> {
                    text = resources.getString(
                        R.string.course_detail_evaluate_stu_study_info_2,
                        item.studyDay.toString(), item.courseNumber.toString()
                    )
                }
                else -> {
                    text = resources.getString(
                        R.string.course_detail_evaluate_stu_study_info_3,
                        item.studyDay.toString()
                    )
                }
            }
        }

        //标签
        setItemLabels(item.tags, holder.mBinding.rvLabels, holder.mBinding.space2)

        //评价内容
        val evaluateInfo = item.evaluateContent
        // The three-line limit and end ellipsis are set again on every bind because a recycled
        // holder may still be expanded from an earlier item.
        if (!TextUtils.isEmpty(evaluateInfo)) {
            holder.mBinding.tvEvaluateInfo.apply {
                visibility = View.VISIBLE
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 3
                text = evaluateInfo ?: ""
            }
            // Posting defers the check until the view has a layout; before that getEllipsisCount
            // would return 0 and the show-more control would wrongly stay hidden.
            holder.mBinding.tvEvaluateInfo.post {
                val count = getEllipsisCount(holder.mBinding.tvEvaluateInfo)
                if (count > 0) {
                    holder.mBinding.tvShowMore.visibility = View.VISIBLE
                    // The flag lives on the item, so an evaluation the user opened stays open
                    // after it scrolls off screen and is bound again.
                    if (item.isEvaluateContentExpand) {
                        showTextViewAll(holder.mBinding.tvEvaluateInfo, holder.mBinding.tvShowMore)
                    } else {
                        showTextViewLimit(holder.mBinding.tvEvaluateInfo, holder.mBinding.tvShowMore)
                    }
                } else {
                    holder.mBinding.tvShowMore.visibility = View.GONE
                }
            }

            // The listener is replaced on each bind, so it always refers to the item currently in
            // this holder.
            holder.mBinding.tvShowMore.setOnClickListener {
                showTextViewAll(holder.mBinding.tvEvaluateInfo, holder.mBinding.tvShowMore)
                item.isEvaluateContentExpand = true
            }
        } else {
            holder.mBinding.tvEvaluateInfo.visibility = View.GONE
            holder.mBinding.tvShowMore.visibility = View.GONE
        }

        holder.mBinding.tvTime.text = item.evaluateTime ?: ""

        // The reply block follows the same steps as the evaluation block, with its own flag and
        // show-more view.
        if (!TextUtils.isEmpty(item.reply)) {
            holder.mBinding.tvReplyInfo.apply {
                visibility = View.VISIBLE
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 3
                val pre = resources.getString(R.string.course_detail_evaluate_teacher_reply_pre)
                val builder = SpannableStringBuilder(pre + item.reply)
                // Only the prefix is coloured, from index 0 up to pre.length. A five-character
                // prefix colours characters 0 to 4. With EXCLUSIVE_EXCLUSIVE, text inserted at
                // either edge of the span does not pick up the colour.
                builder.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.itemView.context, R.color.COLOR_TEXT_HINT
                        )
                    ), 0, pre.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = builder
            }
            holder.mBinding.tvReplyInfo.post {
                val count = getEllipsisCount(holder.mBinding.tvReplyInfo)
                if (count > 0) {
                    holder.mBinding.tvReplyShowMore.visibility = View.VISIBLE
                    if (item.isReplyExpand) {
                        showTextViewAll(holder.mBinding.tvReplyInfo, holder.mBinding.tvReplyShowMore)
                    } else {
                        showTextViewLimit(
                            holder.mBinding.tvReplyInfo,
                            holder.mBinding.tvReplyShowMore
                        )
                    }

                } else {
                    holder.mBinding.tvReplyShowMore.visibility = View.GONE
                }
            }

            holder.mBinding.tvReplyShowMore.setOnClickListener {
                showTextViewAll(holder.mBinding.tvReplyInfo, holder.mBinding.tvReplyShowMore)
                item.isReplyExpand = true
            }
        } else {
            holder.mBinding.tvReplyInfo.visibility = View.GONE
            holder.mBinding.tvReplyShowMore.visibility = View.GONE
        }
    }

    private fun setItemLabels(
        tags: Array<String>?, rvLabels: RecyclerView?, space2: Space?
    ) {
        // When there are no tags, space2 is shown in place of the label list to keep the row's
        // spacing.
        if (tags == null || tags.isEmpty()) {
            rvLabels?.visibility = View.GONE
            space2?.visibility = View.VISIBLE
        } else {
            val tmp = mutableListOf<EvaluateBean.TagItem?>()
            // Numbering starts at 1 and advances only for non-null tags. For ["a", null, "b"], the
            // tags get 1 and 2, with no gap.
            var index = 1
            tags.forEach {
                if (it != null) {
                    tmp.add(EvaluateBean.TagItem(index, it, null))
                    index++
                }
            }
            if (ListUtils.isEmpty(tmp)) {
                rvLabels?.visibility = View.GONE
                space2?.visibility = View.VISIBLE
            } else {
                // A new layout manager and a new label adapter are built on every bind, so no
                // label state carries over between rows.
                val layoutManager = FlowLayoutManager()
                rvLabels?.layoutManager = layoutManager
                rvLabels?.adapter = DetailEvaluateLabelsAdapter(labelStyle = DetailEvaluateLabelsAdapter.STYLE_2, labelsList = tmp)
                rvLabels?.visibility = View.VISIBLE
                space2?.visibility = View.GONE
            }
        }
    }

    /**
     * 显示所有字
     */
    private fun showTextViewAll(tv: AppCompatTextView?, hideView: View) {
        tv?.apply {
            // The ellipsis is cleared only if the text is currently truncated, but hideView is
            // hidden either way.
            val count = getEllipsisCount(this)
            if (count > 0) {
                this.ellipsize = null
                this.isSingleLine = false
            }
            hideView.visibility = View.GONE
        }
    }

    /**
     * 显示默认一部分
     */
    private fun showTextViewLimit(tv: AppCompatTextView?, hideView: View) {
        tv?.apply {
            // Truncation is measured before the limits are applied. Text that fits leaves its
            // show-more view hidden.
            val count = getEllipsisCount(this)
            if (count > 0) {
                this.ellipsize = TextUtils.TruncateAt.END
                this.maxLines = 3
                hideView.visibility = View.VISIBLE
            } else {
                hideView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return evaluateList.size
    }

    /**
     * Clearing first and then delegating means both paths end in a single notifyDataSetChanged.
     * Passing null simply empties the list.
     */
    fun setData(list: List<EvaluateBean.EvaluateItem?>?) {
        this.evaluateList.clear()
        addData(list)
    }

    /**
     * A null list adds nothing, but the adapter is still notified, so every row is rebound.
     */
    fun addData(list: List<EvaluateBean.EvaluateItem?>?) {
        list?.let {
            evaluateList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * 获取 数据量
     */
    fun getLoadCount(): Int {
        return evaluateList.size
    }

    /**
     * 获取 文本显示  省略号数量
     */
    @MainThread
    private fun getEllipsisCount(tv: AppCompatTextView?): Int {
        // Only the last laid-out line is checked. With three visible lines, getEllipsisCount(2) on
        // the layout is read. A missing view or missing layout gives 0, and so does any thrown
        // exception, such as an index of -1 when lineCount is 0.
        if (tv == null) {
            return 0
        }
        try {
            val layout = tv.layout
            if (layout != null) {
                val lines = tv.lineCount
                return layout.getEllipsisCount(lines - 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * mBinding is supplied by the ViewHolderViewBinding delegate for this row's layout.
     */
    class VHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemDetailEvaluateBinding by ViewHolderViewBinding(CourseItemDetailEvaluateBinding::class.java)
    }
}
