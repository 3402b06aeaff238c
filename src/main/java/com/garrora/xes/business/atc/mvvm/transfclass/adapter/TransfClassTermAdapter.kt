/*
 * Shows the stages of the target class on the transfer order page. setData replaces the stages and
 * stores a CurriculumTextBean that all rows share. clClassTuition, set from outside, labels every
 * row. Each row shows the stage title, its number, the remaining price and the date range. A
 * curriculum icon, when tapped, sends a tracking event. It then either fills the shared bean with
 * that stage's passed and unpassed lessons and opens CurriculumListDialog, or shows curriculumTip
 * in a single reused CommonDialog.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDialog
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean
import com.garrora.xes.business.atc.mvvm.transfclass.entity.Stage

//转班- 课期信息
class TransfClassTermAdapter(val context: Context) :
        RecyclerView.Adapter<TransfClassTermAdapter.TransfClassTermViewHolder>() {

    private val stageList: MutableList<Stage> = mutableListOf()
    /**
     * Applied to every row only when it is non-null. A null value leaves the row's text as the
     * layout or an earlier binding left it.
     */
    var clClassTuition: String? = null
    internal var mCurriculumTextBean: CurriculumTextBean? = null
    /**
     * Created on the first tap that needs it and reused for later taps on any row. Only its title
     * changes between uses.
     */
    internal var mCommonDialog: CommonDialog? = null

    /**
     * With a null list nothing changes, including the stored bean.
     */
    fun setData(list: List<Stage>? , curriculumTextBean: CurriculumTextBean) {
        if (list == null)
            return
        stageList.clear()
        stageList.addAll(list)
        mCurriculumTextBean=curriculumTextBean
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransfClassTermViewHolder {
        val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.transf_class_term_item_layout, parent, false)
        return TransfClassTermViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransfClassTermViewHolder, position: Int) {
        clClassTuition?.let { holder.clClassTuition.text = it }
        // The title row is hidden when stageName is null or empty.
        holder.clClassInfoTitle.visibleOrGone(!stageList[position].stageName.isNullOrEmpty())
        holder.clClassInfoTitle.text = stageList[position].stageName
        // The stage's position fills the transf_class_num format string, so position 2 puts "2"
        // into that text.
        holder.clClassTuitionClass.text = String.format(context.getString(R.string.transf_class_num),stageList[position].position.toString())
        // The price value uses 12sp and the currency label uses 16sp. A bold Roboto face is
        // applied on the next line.
        holder.clClassTuitionPrice.text = SymbolUtils.priceLable(content = context, string = stageList[position].originalRemainingPrice.toString(), valueSize = 12f, labelSize = 16f)
        holder.clClassTuitionPrice.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
        //开课时间-结课时间
        var isStartTimeAndEndTimeNotEmpty = stageList[position].xesclassStartDate.isNullOrEmpty().not() && stageList[position].xesclassEndDate.isNullOrEmpty().not()
        // The date row is visible only when both dates are non-empty. Its text, "start - end", is
        // set either way.
        holder.clClassInfoDate.visibleOrGone(isStartTimeAndEndTimeNotEmpty)
        holder.clClassInfoDate.text = "${stageList[position].xesclassStartDate} - ${stageList[position].xesclassEndDate}"
        //是否显示课期详情icon
        if (stageList[position].showTip){
            holder.ivCurriculumIcon.visibility= View.VISIBLE
        }else{
            holder.ivCurriculumIcon.visibility= View.GONE
        }
        // The listener is set on every bind, whether or not the icon is shown, so it always points
        // at this row's position.
        holder.ivCurriculumIcon.setOnClickListener(View.OnClickListener {
            val stage = stageList[position]
            val argMap = HashMap<String, Any>()
            argMap["from"] = "转班订单确认页"
            // The shared bean's fromPage is overwritten, and the event is tracked before any
            // dialog opens.
            argMap["course_type"] = mCurriculumTextBean!!.tagName.orEmpty()
            mCurriculumTextBean!!.fromPage = "转班订单确认页"
            TrackAgent.getInstance().track("click_Gsq2YPCW", argMap)


            if ( mCurriculumTextBean != null) {
                // The clicked stage's lesson lists are copied into the shared bean, so the dialog
                // shows this stage. The cast needs context to be an AppCompatActivity.
                if (mCurriculumTextBean!!.showLessonAmountDetail) {
                    mCurriculumTextBean!!.unPassed = ArrayList(stage.unPassed)
                    mCurriculumTextBean!!.passed = ArrayList(stage.passed)
                    CurriculumListDialog.showDialog(mCurriculumTextBean!!, false, (context as AppCompatActivity).supportFragmentManager)
                }else{
                    // Otherwise a dialog appears only when curriculumTip is not empty. An empty
                    // tip shows nothing.
                    if (mCurriculumTextBean!!.curriculumTip.length>0){
                        // Built once: it cannot be cancelled, and its single button only dismisses
                        // it.
                        if (mCommonDialog == null) {
                            mCommonDialog = CommonDialog(context)
                            mCommonDialog!!.setCancelable(false)
                            mCommonDialog!!.setOneButton(context.getResources().getString(R.string.transf_i_know), object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    mCommonDialog!!.dismiss()
                                }
                            })
                        }
                        mCommonDialog!!.setTitle(mCurriculumTextBean!!.curriculumTip)
                        mCommonDialog!!.setTitleTextSize(16f)
                        mCommonDialog!!.show()
                    }
                }
            }
        })

    }

    inner class TransfClassTermViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val clClassTuition: TextView = itemView.findViewById<TextView>(R.id.clClassTuition) //转班学费
        val clClassTuitionPrice: TextView = itemView.findViewById<TextView>(R.id.clClassTuitionPrice)//转班学费
        val clClassTuitionClass: TextView = itemView.findViewById<TextView>(R.id.clClassTuitionClass) //第几阶段课
        val clClassInfoDate: TextView = itemView.findViewById<TextView>(R.id.clClassInfoDate) //开课时间
        val clClassInfoTitle: TextView = itemView.findViewById<TextView>(R.id.clClassInfoTitle) //新班级阶段标题

        /**
         * Its visibility follows the stage's showTip flag and decides whether the curriculum
         * details can be opened.
         */
        val ivCurriculumIcon: ImageView =itemView.findViewById<ImageView>(R.id.transf_iv_curriculum_icon)

    }
}
