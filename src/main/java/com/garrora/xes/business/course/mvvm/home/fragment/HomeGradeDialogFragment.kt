/*
 * Shows a bottom dialog that lists grade groups in a vertical RecyclerView and shows the user's
 * city with a location entry. The grade list normally comes in through the four-argument
 * constructor. When that list is null or empty, initData creates a HomeParentViewModel and
 * observes viewDataGrade. It also shows an error view whose tap calls queryGradeList, and results
 * land in onGetGradeList, which redraws through updateUI. updateUI builds the adapter from data
 * and gradeId, then picks the city label and the visibility of the location controls from
 * XesCityUtils, stored preferences and login state. Location taps go to the OnLocationClick
 * callback supplied by the caller.
 */
package com.garrora.xes.business.course.mvvm.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.FragmentViewBinding
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentDialogGradeBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeDialogGradeAdapter
import com.garrora.xes.business.course.mvvm.home.entity.CityBean
import com.garrora.xes.business.course.mvvm.home.entity.GradeGroupBean
import com.garrora.xes.business.course.mvvm.home.viewmodel.HomeParentViewModel
import com.elbevio.business.spi.login.LoginSpiManager

/**
 * 选择年级
 */
class HomeGradeDialogFragment : MVVMBottomAnimDialog<HomeParentViewModel> {
    val mBinding: CourseFragmentDialogGradeBinding by FragmentViewBinding(CourseFragmentDialogGradeBinding::class.java, this)

    @StringRes
    private var titleRes = R.string.course_select_grade
    /**
     * Starts as an empty list, so a dialog built with the no-arg constructor takes the fetch path
     * in initData.
     */
    private var data: List<GradeGroupBean>? = ArrayList()
    /**
     * This is copied into the adapter only when updateUI builds it, so set it before the list is
     * built.
     */
    var gradeId: String? = null
    /**
     * This is used only to confirm a stored area code before the stored city name is shown; when
     * it is null the check is skipped and the current city name stays.
     */
    private var dataCity: List<CityBean>? = null

    constructor() : super()
    /**
     * These values live only on this instance. If Android recreates the fragment, it uses the
     * no-arg constructor and they are lost.
     */
    constructor(@StringRes title: Int, data: List<GradeGroupBean>?, dataCity: List<CityBean>?, onLocationClick: OnLocationClick?) : this() {
        titleRes = title
        this.data = data
        this.dataCity = dataCity
        this.onLocationClick = onLocationClick
    }

    /**
     * This initializer runs inside the delegated primary constructor, before the secondary
     * constructor body assigns the callback, so that assignment is kept.
     */
    private var onLocationClick: OnLocationClick? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.course_fragment_dialog_grade, container)
    }

    override fun initData() {
        XesGrayPageManager.getInstance().setGrayDepenHomePageOrTabPage(dialog?.window)
        mBinding.tvHomeDialogCity.text = resources.getString(titleRes)
        // Fetch path. A null list shows the error view with an empty message, and an empty list
        // shows the no-data text. Either way, a tap shows loading and retries, and the answer
        // returns through onGetGradeList.
        if (data == null || data!!.isEmpty()) {
            mViewModel = ViewModelProvider(this)[HomeParentViewModel::class.java]
            observe(mViewModel.viewDataGrade, ::onGetGradeList)
            if (data == null) {
                mBinding.emptyGradeDialog.setSystemErrorView("")
            } else {
                mBinding.emptyGradeDialog.setSystemErrorView(
                    getString(R.string.course_common_tips_no_data)
                )
            }
            mBinding.emptyGradeDialog.setErrorClickListener(object : EmptyView.ErrorClickListener {

                override fun onErrorClick(option: Int) {
                    showLoading()
                    mViewModel.queryGradeList()
                }
            })
        }
        // This runs on the fetch path too. An empty list gives an adapter with no rows, while a
        // null list skips the list and sets up only the city section.
        updateUI()
        // Both this row and the default-city sign call the same callback. Nothing happens when no
        // callback was given.
        mBinding.layoutHomeDialogGradeLocation.setOnClickListener {
            onLocationClick?.let {
                onLocationClick!!.onLocationClick()
            }
        }
        mBinding.vDefaultCitySignClick.setOnClickListener {
            onLocationClick?.let {
                onLocationClick!!.onLocationClick()
            }
        }
    }

    private fun updateUI() {
        if (data != null) {
            mBinding.rvHomeDialogGrade.layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            val adapter = HomeDialogGradeAdapter(requireContext(), data)
            adapter.gradeId = gradeId
            mBinding.rvHomeDialogGrade.adapter = adapter
            mBinding.rvHomeDialogGrade.descendantFocusability =
                ViewGroup.FOCUS_BEFORE_DESCENDANTS
            val linearLayoutManager =
                mBinding.rvHomeDialogGrade.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        //default area signal control
        val currentcity = XesCityUtils.getUserCity()
        mBinding.tvHomeDialogGradeLocation.text = currentcity.cityName

        //true 表示默认城市 false 表示非默认城市
        val defaultCity = XesCityUtils.isDefault()
        // The stored name replaces the label only when location_switch is 3, the name is not empty
        // and its code matches an area in some group's cityDtoList. For example, a match in the
        // second group shows the stored name and stops the loop.
        if (!defaultCity) {
            val preCityName: String? = PreferenceUtil.getStr("user_location_area_name")
            val preCityCode: String? = PreferenceUtil.getStr("user_location_area_code")
            val type: Int? = PreferenceUtil.getInt("location_switch")
            if (type != null && type == 3 && !TextUtils.isEmpty(preCityName)) {
                if (dataCity != null) {
                    for (cityList in dataCity!!) {
                        // Groups with no city list are skipped instead of failing.
                        val cityDtoList = cityList.cityDtoList ?: continue
                        if (cityDtoList.any { it.area == preCityCode }) {
                            mBinding.tvHomeDialogGradeLocation.text = preCityName
                            break
                        }
                    }
                }
            }
        }

        // For a default city, the arrow shows, and so does the city sign unless the user is a
        // guest. For a non-default city, both are hidden.
        if (!defaultCity) {
            mBinding.ivHomeDialogGradeLocationRight.visibility = View.GONE
            mBinding.groupCitySign.visibility = View.GONE
        } else {
            if (LoginSpiManager.getInstance().isGuest()) {
                mBinding.groupCitySign.visibility = View.GONE
            } else {
                mBinding.groupCitySign.visibility = View.VISIBLE
            }
            mBinding.ivHomeDialogGradeLocationRight.visibility = View.VISIBLE
        }
    }

    private fun onGetGradeList(uiState: BaseMvvmUiState<List<GradeGroupBean>>) {
        dismissLoading()
        // This is replaced before the check, so a failed result can leave data null or empty while
        // the earlier list stays on screen.
        data = uiState.data
        // Success needs a non-empty list. Otherwise only a toast appears, and the error view is
        // left as it was so the user can retry.
        if (uiState.isSuccess && uiState.data != null && !uiState.data.isNullOrEmpty()) {
            mBinding.emptyGradeDialog.visibility = View.GONE
            updateUI()
        } else {
            CenterToastUtil.showFail(context, getString(R.string.course_home_retry_later))
        }
    }

    override fun getLayoutHeight(): Float {
        // Returned to MVVMBottomAnimDialog as the dialog's layout height value.
        return 0.88f
    }

    /**
     * The caller implements this and passes it to the constructor to handle taps on the location
     * controls.
     */
    interface OnLocationClick {
        fun onLocationClick()
    }
}
