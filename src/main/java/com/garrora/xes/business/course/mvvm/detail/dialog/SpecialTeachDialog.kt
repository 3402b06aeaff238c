/*
 * Bottom-positioned dialog that lists a class's feature items. The constructor list and type go
 * into DetailServiceFeatureAdapter when initView runs. type also decides the title. setData swaps
 * the adapter's items and then shows the dialog. show always scrolls back to the first row, so a
 * reopened dialog starts at the top rather than where it was last scrolled.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseDialogServiceDetailBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailServiceFeatureAdapter
import com.elbevio.business.signup.model.ClassDetailBean

class SpecialTeachDialog(context: Context, val datas: List<ClassDetailBean.FeaturesItem>?, val type: String?) :
    BaseDialog(context, R.style.dialogStyle) {

    private val mBinding by DialogViewBinding(CourseDialogServiceDetailBinding::class.java)

    private var featureAdapter: DetailServiceFeatureAdapter? = null

    override fun getLayoutId(): Int = R.layout.course_dialog_service_detail

    override fun getAnimations(): Int = R.style.courseBottomMenuAnimation

    override fun getLayoutWidth(): Int = 1

    override fun getLayoutHeight(): Int = 0

    override fun getLayoutPosition(): Int = Gravity.BOTTOM

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val manager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = manager
        // The list is copied into a new ArrayList, and a null list becomes empty. Later changes to
        // the caller's list therefore don't reach the adapter.
        featureAdapter = DetailServiceFeatureAdapter(datas?.let { ArrayList(it) } ?: arrayListOf(), type)
        // Only the exact string "1" switches to the exclusive-service title. Any other value,
        // including null, keeps the layout's own title.
        if(type == "1"){
            mBinding.tvTitle.text = this.context.resources.getString(R.string.course_exclusive_service)
        }
        mBinding.recyclerView.adapter = featureAdapter
        mBinding.btnClose.onNoDoubleClick {
            dismiss()
        }
    }

    fun setData(datas: List<ClassDetailBean.FeaturesItem>){
        // While featureAdapter is still null, the new items are dropped, but show is still called.
        featureAdapter?.setData(datas)
        show()
    }

    override fun show() {
        super.show()
        // Scrolls after super.show, so the reset applies on every show, including calls made
        // through setData.
        mBinding.recyclerView.scrollToPosition(0)
    }

    override fun getEyeProtectionView(): MutableList<View?> {
        // rootLayout is the view handed to the base class's eye-protection hook.
        return mutableListOf(mBinding.rootLayout)
    }

}
