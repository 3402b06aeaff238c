/*
 * Shows ClassGroupsBean records as RecyclerView rows for cross-registration reports, each with a
 * course label, a start-time message, a link to the original class, tip text, a selection
 * checkbox, a preselected class count out of 3, go-select and pay actions, and the current rhythm.
 * setData replaces the adapter's own list and redraws every row. onBindViewHolder hands each row
 * to crossBindView, which reads one bean and sets text, colors, enabled state and visibility.
 * Clicks go to the CrossReportItemClickListener held in mListener, except the pay button, which
 * navigates through ARouter itself. With no listener set, the listener clicks do nothing.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ClassGroupsBean
import com.elbevio.basedatasupport.asm.MethodAgent

class CrossReportListAdapter(context: Context) :
    RecyclerView.Adapter<CrossReportListAdapter.CrossReportListViewHolder>() {
    /**
     * The adapter owns this list. setData copies the caller's entries into it, so later changes to
     * the caller's list show only after another setData call.
     */
    private var mData: MutableList<ClassGroupsBean> = ArrayList<ClassGroupsBean>()
    /**
     * Holds one day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. crossBindView compares the
     * gap between registTime and systemTime against it.
     */
    private val mFortyEighthours = 24 * 60 * 60 * 1000L

    /**
     * The context used for resources, dp-to-pixel conversion, toasts and ARouter navigation for as
     * long as the adapter lives.
     */
    internal var mContext: Context
    /**
     * Stays null until it is assigned or setItemClickListener runs. Every call on it uses ?., so
     * clicks made before then are ignored.
     */
    var mListener: CrossReportItemClickListener? = null

    init {
        mContext = context
    }

    /**
     * A null argument is ignored and keeps the current rows. A non-null list, even an empty one,
     * replaces them and rebinds everything, so an empty list clears the screen.
     */
    fun setData(data: List<ClassGroupsBean>?) {
        if (data != null) {
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Row callbacks. Each gets the bean captured when the row was last bound, except
     * theOldClasses, which gets only its registId.
     */
    interface CrossReportItemClickListener {


        fun theOldClasses(registId: String?)

        fun preSelected(bean: ClassGroupsBean)

        fun goSelected(bean: ClassGroupsBean)
        fun crossChecked(bean: ClassGroupsBean)

        fun reCross(bean: ClassGroupsBean)
        fun crossReportRhythm(bean: ClassGroupsBean)
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not repeat
     * findViewById for recycled rows.
     */
    class CrossReportListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView

        var selectCheckBox: CheckBox

        var courseTitle: CommonKtxCourseLabel

        var sourceClassInfoTv: TextView

        var failTipTv: TextView

        var currentRhythmTv: TextView

        var goSelectTv: TextView

        var crossNum: TextView

        var crossNumTV: TextView

        var goPreSelectTv: TextView

        var goPayTv: TextView

        var rootLayout: LinearLayout

        var kbStartTime: TextView

        var crossReportStatusLl: LinearLayout

        var crossReportStatusPayLl: LinearLayout


        init {
            title = itemView.findViewById(R.id.crossreport_title)
            selectCheckBox = itemView.findViewById(R.id.crossreport_course_choose)
            courseTitle = itemView.findViewById(R.id.crossreport_course_title)
            sourceClassInfoTv = itemView.findViewById(R.id.crossreport_look_source_course)
            failTipTv = itemView.findViewById(R.id.crossreport_faile_msg_tv)
            currentRhythmTv = itemView.findViewById(R.id.crossreport_current_rhythm_tv)
            goSelectTv = itemView.findViewById(R.id.crossreport_go_pre_selecte)
            crossNum = itemView.findViewById(R.id.crossreport_selected_status)
            crossNumTV = itemView.findViewById(R.id.crossreport_selected_status_tv)
            goPreSelectTv = itemView.findViewById(R.id.crossreport_go_pre_selecte_tv)
            goPayTv = itemView.findViewById(R.id.crossreport_go_pay_tv)
            rootLayout = itemView.findViewById(R.id.crossreport_root_layout)
            kbStartTime = itemView.findViewById(R.id.crossreport_current_time_tv)
            crossReportStatusLl = itemView.findViewById(R.id.crossreport_status_ll)
            crossReportStatusPayLl = itemView.findViewById(R.id.crossreport_status_pay_ll)
        }
    }

    /**
     * attachToRoot is false so RecyclerView attaches the row itself, while parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossReportListViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(
            R.layout.crossreport_list_item_layout,
            parent,
            false
        )
        return CrossReportListViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * All binding work is in crossBindView, which runs again for a position whenever that row is
     * recycled or the data set is redrawn.
     */
    override fun onBindViewHolder(holder: CrossReportListViewHolder, position: Int) {
        crossBindView(holder, position)
    }

    //跨报
    private fun crossBindView(holder: CrossReportListViewHolder, position: Int) {
        //课程信息
        val bean = mData[position]
        // Joins the term, grade and subject names with no separator and shows them next to
        // onlineTypeName in the course label.
        val coureType = bean.termName + bean.gradeName + bean.subjectNames
        holder.courseTitle.setLableInfo(bean.onlineTypeName, coureType)

        //底部间距
        val itemCount = mData.size //获取数据的数量
        // Only the last row gets a 40dp bottom margin, converted to pixels. Every other row gets
        // 0, which clears a margin a recycled holder had while it was last.
        val bottomMargin = if (position == itemCount - 1) {
            //当前item为最后一个
            ScreenUtil.dip2px(mContext, 40f)
        } else {
            0
        }

        //开班时间提示
        var kbStartT: Long = 0
        if (bean.registTime != null) {
            // A missing registTime or systemTime counts as 0.
            kbStartT = bean.registTime?.toLong() ?: 0
        }
        var currSystemTime: Long = 0
        if (bean.systemTime != null) {
            currSystemTime = bean.systemTime?.toLong() ?: 0
        }
        // The highlight needs the start to be strictly later than the system time and at most one
        // day away. Example: registTime 1,000,000,000 and systemTime 950,000,000 give a gap of
        // 50,000,000, which is within 86,400,000, so the F45D00 color is used. A gap of 0 or
        // below, or one above a day, gets the 565D66 color.
        if (kbStartT - currSystemTime <= mFortyEighthours && kbStartT - currSystemTime > 0) { //距离开班时间在mFortyEighthours以内时字体颜色跟着变
            holder.kbStartTime.setTextColor(mContext.resources.getColor(R.color.CROSSREPORT_COLOR_F45D00))
        } else {
            holder.kbStartTime.setTextColor(mContext.resources.getColor(R.color.CROSSREPORT_COLOR_565D66))
        }
        holder.kbStartTime.text = bean.showMsg //展示文案

        //标题，为空时隐藏
        val title = bean.showTitle
        // A null or empty showTitle hides the title row entirely rather than showing blank text.
        if (title == null || title.isEmpty()) {
            holder.title.gone()
        } else {
            holder.title.visible()
            holder.title.text = bean.showTitle
        }
        //最后一行多设置一些间距
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // New params are set on every bind, so the margin left from a holder's previous position
        // is overwritten.
        layoutParams.setMargins(0, 0, 0, bottomMargin)
        holder.rootLayout.layoutParams = layoutParams

        //查看原班信息
        if (bean.sourceClassId == null || bean.sourceClassId!!.isEmpty()) {
            // Without a source class id the link is disabled, shows the no-info text and has any
            // arrow drawable cleared, since a recycled row may still carry one.
            holder.sourceClassInfoTv.isEnabled = false
            holder.sourceClassInfoTv.text =
                mContext.resources.getString(R.string.crossreport_no_source_course_info)
            holder.sourceClassInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            holder.sourceClassInfoTv.isEnabled = true
            holder.sourceClassInfoTv.text =
                mContext.resources.getString(R.string.crossreport_check_original_class)
            val drawableTop =
                mContext.resources.getDrawable(R.mipmap.crossreport_right_arrow) //获取drawable
            // The arrow goes in the right-hand compound slot. compoundDrawablePadding is in
            // pixels, so 6 is not scaled for density.
            holder.sourceClassInfoTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawableTop,
                null
            ) //画到控件上
            holder.sourceClassInfoTv.compoundDrawablePadding = 6
            holder.sourceClassInfoTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    // When trackSwitch is true the click stops after the two MethodAgent calls and
                    // no action runs. Every click handler in this adapter opens with this same
                    // guard.
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    mListener?.theOldClasses(bean.registId)
                }
            })
        }


        // 跨报状态 0不可跨报 1可以报名（选中单选按钮） 2不可报名（提示文案）
        val kbStatus = bean.kuabaoStatus
        // Status null, empty or "1" hides the tip. "2" shows it only when the bean has preselected
        // classItems, using surplusQuotaMsg or else the default fail text. Any other value, such
        // as "0", hides it. Example: status "2" with two classItems shows the tip.
        if (kbStatus == null || kbStatus.isEmpty() || kbStatus == "1") {
            holder.failTipTv.gone()
        } else if (kbStatus == "2") {
            if (bean.classItems == null || bean.classItems!!.isEmpty()) {
                holder.failTipTv.gone()
            } else {
                holder.failTipTv.visible()
                holder.failTipTv.text = bean.surplusQuotaMsg
                    ?: mContext.resources.getString(R.string.crossreport_fail_tips)
            }
        } else {
            holder.failTipTv.gone()
        }


        LogUtil.i(
            "CrossReportListAdapter",
            "选中状态 ----> " + bean.choosed + "  是否可选中 ---> " + bean.isOptional + " 班级ID ---> " + bean.groupId
        )
        // This block runs after the status block. So when isOptional is not 1, a non-blank
        // surplusQuotaMsg shows failTipTv again even if the status block hid it.
        if (bean.isOptional == 1) {
            //跨报状态无误，校验数据
            val selected =
                if (bean.choosed) R.mipmap.crossreport_list_choose_checked else R.mipmap.crossreport_list_choose_unchecked
            holder.selectCheckBox.setBackgroundResource(selected)
            holder.selectCheckBox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    mListener?.crossChecked(bean)
                    // notifyDataSetChanged rebinds every row, so any choosed changes the listener
                    // made to this bean or to others are redrawn.
                    notifyDataSetChanged()
                }
            })
        } else {
            //跨报状态有误，提示文案
            if (bean.surplusQuotaMsg != null && !bean.surplusQuotaMsg!!.isBlank()) {
                holder.failTipTv.visible()
                holder.failTipTv.text = bean.surplusQuotaMsg
            }
            // A non-optional row always gets the unchecked image, whatever its choosed value.
            holder.selectCheckBox.setBackgroundResource(R.mipmap.crossreport_list_choose_unchecked) //按钮置灰
            holder.selectCheckBox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    // A tap on a non-optional checkbox shows a toast only when tostMsg is
                    // non-null. Otherwise the tap does nothing.
                    if (bean.tostMsg != null)
                        ToastUtil.show(mContext, bean.tostMsg)
                }
            })
        }

        //根据班级数量，设置活跃状态。
        if (bean.classItems == null || bean.classItems!!.isEmpty()) {
            //预选班级为0个，文案置灰
            holder.crossNum.isEnabled = false
            // crossNum and crossNumTV always get the same text, color and enabled state. The count
            // is classItems.size over a fixed 3. Example: two classItems give " (2/3)" after the
            // crossreport_my_primary text.
            holder.crossNumTV.isEnabled = false
            holder.crossNum.text = (mContext.resources.getString(R.string.crossreport_my_primary)
                    + " (0/3)")
            holder.crossNum.setTextColor(mContext.resources.getColor(R.color.COLOR_C3C7CC))
            holder.crossNumTV.text = (mContext.resources.getString(R.string.crossreport_my_primary)
                    + " (0/3)")
            holder.crossNumTV.setTextColor(mContext.resources.getColor(R.color.COLOR_C3C7CC))
        } else {
            holder.crossNum.isEnabled = true
            holder.crossNum.text = (mContext.resources.getString(R.string.crossreport_my_primary)
                    + " (" + (bean.classItems?.size ?: 0) + "/3)")

            holder.crossNum.setTextColor(mContext.resources.getColor(R.color.COLOR_TEXT_MINOR))
            holder.crossNumTV.isEnabled = true
            holder.crossNumTV.text = (mContext.resources.getString(R.string.crossreport_my_primary)
                    + " (" + (bean.classItems?.size ?: 0) + "/3)")

            holder.crossNumTV.setTextColor(mContext.resources.getColor(R.color.COLOR_TEXT_MINOR))

        }
        // These click listeners are attached whether or not the views are enabled. A disabled view
        // does not deliver clicks to its listener.
        holder.crossNum.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }
                mListener?.preSelected(bean)
            }
        })

        holder.crossNumTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }
                mListener?.preSelected(bean)
            }
        })

        var showText: String? = ""
        // Both go-select views are made visible here. The pendingPayment block at the end may then
        // hide one of them.
        holder.goSelectTv.visibility = View.VISIBLE
        holder.goPreSelectTv.visibility = View.VISIBLE
        // No classItems enables both views with the go-to-primary text. Fewer than 3 items with
        // kuabaoStatus other than "0" also enables them, in bold. Anything else disables them and
        // shows the registered text. Example: 2 items with status "1" take the second branch,
        // while 3 items, or 1 item with status "0", take the last.
        if (bean.classItems == null || bean.classItems!!.isEmpty()) {
            //预选班级为0个，有可选班级，则前往选课
            holder.goSelectTv.isEnabled = true
            holder.goPreSelectTv.isEnabled = true
            holder.goSelectTv.setTextColor(mContext.resources.getColor(R.color.COLOR_TEXT_BRAND))
            holder.goPreSelectTv.setTextColor(mContext.resources.getColor(R.color.COLOR_TEXT_BRAND))
            showText = mContext.resources.getString(R.string.crossreport_hk_goto_primary)
        } else if ((bean.classItems?.size ?: 0) < 3 && bean.kuabaoStatus != "0") {
            //已选课班级不足3个，且跨报状态不为0时，仍允许前往选课
            holder.goSelectTv.isEnabled = true
            holder.goSelectTv.typeface = Typeface.DEFAULT_BOLD
            holder.goSelectTv.setTextColor(mContext.resources.getColor(R.color.COLOR_TEXT_BRAND))
            holder.goPreSelectTv.isEnabled = true
            holder.goPreSelectTv.typeface = Typeface.DEFAULT_BOLD
            holder.goPreSelectTv.setTextColor(mContext.resources.getColor(R.color.COLOR_TEXT_BRAND))
            showText = mContext.resources.getString(R.string.crossreport_hk_goto_primary)
        } else {
            //预选班级数量已达到上线3，或者跨报状态为不可跨，前往选课文案置灰
            holder.goSelectTv.isEnabled = false
            holder.goSelectTv.typeface = Typeface.DEFAULT
            holder.goSelectTv.setTextColor(mContext.resources.getColor(R.color.COLOR_C3C7CC))
            holder.goPreSelectTv.isEnabled = false
            holder.goPreSelectTv.typeface = Typeface.DEFAULT
            holder.goPreSelectTv.setTextColor(mContext.resources.getColor(R.color.COLOR_C3C7CC))
            showText = mContext.resources.getString(R.string.crossreport_have_registed)
        }
        holder.goSelectTv.text = showText
        holder.goPreSelectTv.text = showText


        //当前节奏
        if (bean.timeInterval == null || bean.timeInterval!!.isEmpty()) {
            //时间档为空则隐藏
            holder.currentRhythmTv.gone()
        } else {
            //判断当前阶段。
            if (bean.currentStage == null || bean.currentStage!!.isBlank()) {
                holder.currentRhythmTv.gone()
            } else {
                holder.currentRhythmTv.visible()
                val strValue = mContext.resources.getString(R.string.crossreport_current_rhythm)
                val valueS = strValue + bean.currentStage
                holder.currentRhythmTv.text = valueS
            }
        }
        // The listener is attached even when the rhythm line is hidden. A hidden view receives no
        // taps, so it has no effect then.
        holder.currentRhythmTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }
                mListener?.crossReportRhythm(bean)
            }
        })
        //前往选课
        holder.goSelectTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }
                mListener?.goSelected(bean)
            }
        })
        holder.goPreSelectTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }
                mListener?.goSelected(bean)
            }
        })

        //跳转支付页
        holder.goPayTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }
                // Payment skips mListener and navigates straight through ARouter with mContext,
                // passing the link in the xes_url extra.
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", "talxesapp://mine/unpay")
                    .navigation(mContext)
            }
        })

        // "0" shows the status row with goSelectTv. "1" shows the pay row with goPreSelectTv. Null
        // or any other value leaves both go-select views visible from the earlier step and the two
        // rows as they were.
        val showPayBtn = bean.pendingPayment
        if (showPayBtn != null) {
            when (showPayBtn) {
                "0" -> {
                    holder.crossReportStatusLl.visible()
                    holder.crossReportStatusPayLl.gone()
                    holder.goSelectTv.visible()
                    holder.goPreSelectTv.gone()
                }
                "1" -> { //查询可能有待支付的课程
                    holder.crossReportStatusLl.gone()
                    holder.crossReportStatusPayLl.visible()
                    holder.goSelectTv.gone()
                    holder.goPreSelectTv.visible()
                }
            }
        }


    }

    /**
     * Has the same effect as assigning mListener directly. A later call replaces the earlier
     * listener.
     */
    fun setItemClickListener(listener: CrossReportItemClickListener) {
        mListener = listener
    }
}
