/*
 * Shows a vertical list of detail images, or an empty placeholder when there are none. Both
 * setData overloads switch visibility between ivEmpty and rvDetailPics, and they pass the images
 * to DetailDetailAdapter along with a request id. The three-argument form also passes strategyInfo
 * from ClassDetailBean, and it may hide the whole view when the list is empty.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailDetailBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailDetailAdapter
import com.elbevio.business.signup.model.ClassDetailBean

class DetailDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding : CourseViewDetailDetailBinding by ViewCustomizeBinding(CourseViewDetailDetailBinding::class.java)

    private var mAdapter: DetailDetailAdapter? = null
    init {
        inflate(context, R.layout.course_view_detail_detail, this)

        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvDetailPics.layoutManager = mLayoutManager
        mAdapter = DetailDetailAdapter(false)
        mBinding.rvDetailPics.adapter = mAdapter
    }

    fun setData(imgs : List<String>?, classDetail: ClassDetailBean?, hideDescArea : Int?) {
        if(ListUtils.isEmpty(imgs)) {
            // Only a hideDescArea of 0 keeps the view and shows the placeholder; any other value,
            // null included, sets the entire view to GONE.
            if (hideDescArea == 0){
                visibility = View.VISIBLE
                mBinding.ivEmpty.visibility = View.VISIBLE
                mBinding.rvDetailPics.visibility = View.GONE
            }else{
                visibility = View.GONE
            }
        } else {
            mBinding.ivEmpty.visibility = View.GONE
            mBinding.rvDetailPics.visibility = View.VISIBLE
            mAdapter?.setData(imgs, classDetail?.requestId, classDetail?.strategyInfo)
        }
    }

    /**
     * Unlike the overload above, this one never changes the view's own visibility, and it passes
     * null as the adapter's third argument.
     */
    fun setData(imgs : List<String>?, requestId: String?) {
        if(ListUtils.isEmpty(imgs)) {
            mBinding.ivEmpty.visibility = View.VISIBLE
            mBinding.rvDetailPics.visibility = View.GONE
        } else {
            mBinding.ivEmpty.visibility = View.GONE
            mBinding.rvDetailPics.visibility = View.VISIBLE
            mAdapter?.setData(imgs, requestId, null)
        }
    }
}
