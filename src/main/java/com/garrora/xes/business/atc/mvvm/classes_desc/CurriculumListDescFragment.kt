/*
 * Shows one tab's curriculum price list from a TabClassesAmountBean carried in the fragment
 * arguments. newInstance stores the bean under a fixed key and initView reads it back. If there is
 * at most one entry, an empty view is shown. Otherwise the first entry titles the header and the
 * rest are handed to a CurriculumListDescRvAdapter.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AtcClassesAmountDescListLayoutBinding

class CurriculumListDescFragment : BaseMvvmFragment<AtcClassesAmountDescListLayoutBinding, BaseViewModel>() {


    companion object {
        /**
         * This key must match the one initView reads back.
         */
        fun newInstance(paramBean: TabClassesAmountBean): CurriculumListDescFragment {
            val args = Bundle()
            args.putSerializable("classes_amount_desc_tab_bean", paramBean)
            val fragment = CurriculumListDescFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        val getTabBean =
            arguments?.getSerializable("classes_amount_desc_tab_bean") as? TabClassesAmountBean

        getTabBean?.let {

            // The first entry is only the header, so a list of size 1 has no rows and is treated
            // like an empty one.
            if(it.data.size<=1){
                context?.let { cont ->
                    mBinding.atcClassesAmountEmpty.setNoDataView(
                        String.format(
                            "%s%s",
                            cont.resources.getString(R.string.transf_hava_no_data_tip),
                            it.tabTitle
                        ), null
                    )
                }

                mBinding.atcClassesAmountEmpty.visibility = View.VISIBLE
                mBinding.atcClassesAmountEmpty.setTargetBgImg(R.mipmap.ajcourse_ic_spec_empty_icon)
                // Returning here leaves the RecyclerView without an adapter or layout manager.
                return
            }

            // The first entry carries the column titles for the header
            val headerBean = it.data[0]

            mBinding.curriculumAmountDescHeaderLeftTv.text = headerBean.curriculumNoTitle
            mBinding.curriculumAmountDescHeaderRightTv.text = headerBean.curriculumPriceTitle

            val adp = CurriculumListDescRvAdapter().apply {
                sourceData.clear()
                // drop(1) skips the header entry: with four entries the adapter receives entries 1
                // to 3.
                sourceData.addAll(it.data.drop(1))
                notifyDataSetChanged()
            }


            mBinding.atcClassesAmountRv.layoutManager = LinearLayoutManager(context)
            mBinding.atcClassesAmountRv.adapter = adp

        }


    }

    override fun setListener() {

    }


}
