/*
 * Renders the scholarship half of the order card: the discount amount on a background chosen by
 * usage status, the name, an optional validity line, and a collapsible list of usage rules. The
 * rule list opens and closes by tapping either the arrow or the rule title. Each tap flips
 * isExpand on the bound bean, so re-binding the same bean restores its open or closed state. The
 * arrow's angle is tracked in initRotation and drawn through an image matrix.
 */
package com.garrora.xes.business.purchase.mvp.tuifei

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.tuifei.adapter.BurseRuleAdapter
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean

@SuppressLint("SetTextI18n")
/**
 * file: ScholarshipInfoLayout
 * desc:奖学金信息
 */
class ScholarshipInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The arrow's current angle, always 0 (collapsed) or 180 (expanded). setData sets it from the
     * bean and rotateImg toggles it.
     */
    private var initRotation: Float = 0f
    init {
        LayoutInflater.from(context).inflate(R.layout.xes_scholarship_info_layout, this, true)
    }

    /**
     * A null bean leaves the view unchanged. Every call also replaces the rule adapter and click
     * listeners, so the newest bean is the one that gets toggled.
     */
    fun setData(scholarshipBean: ScholarshipDiscountBean?) {
        scholarshipBean ?: return
        // Uses the shared helper with sizes 16 and 28. A null burseDiscount yields null, which
        // hides the amount view.
        val priceStr = getPriceSpannableString(context,scholarshipBean.burseDiscount,16F,28F)
        if (priceStr.isNullOrEmpty()) {
            findViewById<TextView>(R.id.xes_burse_discount_price_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.xes_burse_discount_price_tv).let {
                it.text = priceStr
                it.visibility = View.VISIBLE
            }
        }
        // 不可用背景
        if ("2"==scholarshipBean.ordersign){
            // Status "2" gets the unused background, and every other status, including null, gets
            // the normal one.
            findViewById<TextView>(R.id.xes_burse_discount_price_tv).background = context.resources.getDrawable(R.mipmap.scholarship_price_unused_bg)
        }else{
            findViewById<TextView>(R.id.xes_burse_discount_price_tv).background = context.resources.getDrawable(R.mipmap.scholarship_price_bg)
        }
        findViewById<TextView>(R.id.xes_burse_class_name_tv).text = scholarshipBean.burseName
        // The validity line is hidden only for null. An empty string still shows the formatted
        // line.
        if (scholarshipBean.burseDiscountIndate != null) {
            findViewById<TextView>(R.id.xes_burse_class_name_indate_tv).text = context.resources.getString(R.string.scholarship_use_indate, scholarshipBean.burseDiscountIndate)
            findViewById<TextView>(R.id.xes_burse_class_name_indate_tv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.xes_burse_class_name_indate_tv).visibility = View.GONE
        }

        // With no rules, the title, list and arrow are all hidden and no click listeners are
        // attached.
        if (scholarshipBean.burseRuleContent.isNullOrEmpty()) {
            findViewById<TextView>(R.id.xes_burse_class_use_rule_title)?.visibility = View.GONE
            findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv)?.visibility = View.GONE
            findViewById<ImageView>(R.id.down_arrow_iv).visibility =  View.GONE
        } else {
            findViewById<ImageView>(R.id.down_arrow_iv).visibility =   View.VISIBLE
            findViewById<TextView>(R.id.xes_burse_class_use_rule_title)?.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv)?.visibility = View.VISIBLE
            // The adapter receives the bean's rule list directly, and a vertical linear layout
            // manager is set on every bind.
            findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv).adapter =  BurseRuleAdapter(context, scholarshipBean.burseRuleContent)
            findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv).layoutManager = LinearLayoutManager(context)
            findViewById<ImageView>(R.id.down_arrow_iv).setOnClickListener {
                rotateImg(scholarshipBean)
            }
            findViewById<TextView>(R.id.xes_burse_class_use_rule_title).setOnClickListener {
                rotateImg(scholarshipBean)
            }
            // The initial arrow angle and list visibility follow the bean's stored isExpand
            // instead of resetting to collapsed.
            if (scholarshipBean.isExpand) {
                initRotation = 180F
                val matrix = Matrix()
                findViewById<ImageView>(R.id.down_arrow_iv).scaleType = ImageView.ScaleType.MATRIX//required
                // The pivot is the arrow view's centre, taken from its width and height once laid out.
                findViewById<ImageView>(R.id.down_arrow_iv).let { arrow ->
                    arrow.post {
                        matrix.postRotate(initRotation, arrow.width / 2 + 0f, arrow.height / 2 + 0f)
                        arrow.imageMatrix = matrix
                    }
                }
                findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv).visibility = View.VISIBLE
            } else {
                // The 0-degree matrix is applied at once without waiting for layout, since a zero
                // rotation leaves the image unchanged whatever pivot an unmeasured view reports.
                findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv).visibility = View.GONE
                initRotation = 0F
                val matrix = Matrix()
                findViewById<ImageView>(R.id.down_arrow_iv).scaleType = ImageView.ScaleType.MATRIX   //required
                matrix.postRotate(initRotation, findViewById<ImageView>(R.id.down_arrow_iv).width / 2 + 0f, findViewById<ImageView>(R.id.down_arrow_iv).height / 2 + 0f)
                findViewById<ImageView>(R.id.down_arrow_iv).imageMatrix = matrix
            }
        }
    }

    /**
     * Called from both the arrow and the title. It flips the list visibility, the bean's flag and
     * the angle together, so they stay in step as long as setData set them consistently first.
     */
    private fun rotateImg(scholarshipBean: ScholarshipDiscountBean) {

        if (scholarshipBean.isExpand) {
            findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.xes_burse_class_use_rule_content_rv).visibility = View.VISIBLE
        }
        // Writing the flag back to the bean lets a later setData with the same object reopen it in
        // this state.
        scholarshipBean.isExpand = !scholarshipBean.isExpand
        initRotation = if (0f == initRotation) 180F else 0f
        // A new matrix is built on each toggle, so the rotation is absolute (0 or 180 about the
        // arrow's centre) and does not build up across taps. The MATRIX scale type set next is
        // what makes ImageView apply imageMatrix at all.
        val matrix = Matrix()
        findViewById<ImageView>(R.id.down_arrow_iv).scaleType = ImageView.ScaleType.MATRIX   //required
        matrix.postRotate(initRotation, findViewById<ImageView>(R.id.down_arrow_iv).width / 2 + 0f, findViewById<ImageView>(R.id.down_arrow_iv).height / 2 + 0f)
        findViewById<ImageView>(R.id.down_arrow_iv).imageMatrix = matrix
    }
}
