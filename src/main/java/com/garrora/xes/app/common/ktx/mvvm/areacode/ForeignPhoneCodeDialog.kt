/*
 * Shows a bottom dialog for choosing a foreign phone area code. When the view is initialized, it
 * fetches the code list through the account SDK callback. It groups the entries by their mark into
 * header rows and code rows, and fills a side bar with one label per group. It highlights the
 * preset code and scrolls to it. Both the list and the side bar read the same mCodeList, which
 * dealShowData rebuilds. setDefaultCode, setDefaultAreaModel and setListener must run before
 * initView, because the fetch starts there and reads them when the response arrives.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.user.fusion.entity.TalAccErrorMsg
import com.garrora.user.fusion.entity.TalAccForeignPhoneCodeEntity
import com.garrora.user.fusion.entity.TalAccResp
import com.garrora.user.fusion.http.TalAccApiCallBack
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.databinding.CommonKtxDialogForeignCodeBinding
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel
import com.garrora.xes.app.common.ktx.widget.SideBarView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.garrora.xes.app.common.ktx.widget.EmptyView

class ForeignPhoneCodeDialog : BottomAnimDialog(), ICidTracker {
    /**
     * Preset code given as text; it is matched against each entry's code.toString(), and when
     * non-empty it is later converted with toInt, so it must hold digits only.
     */
    private var areaCode: String? = null
    /**
     * Second way to preset a choice; an entry matches only when both its code and its national
     * equal this model's.
     */
    private var areaCodeModel: ForeignPhoneCodeModel? = null
    private var listener: AreaCodeClickListener? = null
    private lateinit var mBinding: CommonKtxDialogForeignCodeBinding
    private lateinit var mAdapter: ForeignPhoneCodeAdapter
    private val mCodeList: MutableList<ForeignPhoneCodeModel> = mutableListOf()
    /**
     * Side bar label of the group that holds the selected entry; it stays empty when nothing
     * matches.
     */
    private var mark: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent container is not used, so the binding root is returned with no layout params
        // from a parent.
        mBinding = CommonKtxDialogForeignCodeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        super.initView()
        initSidebarView()
        mBinding.rvPhoneAreaCode.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = ForeignPhoneCodeAdapter()
        mBinding.rvPhoneAreaCode.adapter = mAdapter
        // A tap forwards the model to the outer listener, closes the dialog and tracks a label of
        // the form "(national+code)". For example, national "Chile" with code 56 gives
        // "(Chile+56)".
        mAdapter.setListener(object : AreaCodeClickListener {
            override fun onClick(model: ForeignPhoneCodeModel) {
                listener?.onClick(model)
                dismiss()
                val map = HashMap<String, String>()
                map["click_button"] = "(" + model.national + "+" + model.code + ")"
                TrackAgent.getInstance()
                    .track("click", "click_6PJlaWAD", map)
            }

            override fun onDismiss() {

            }
        })
        mBinding.ivPhoneAreaCodeClose.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // While the tracking switch is on, the close button only reports the click and leaves
            // the dialog open.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dismiss()
        }
        // The request starts right away, so any preset values set after this point are ignored by
        // the list built from the response.
        getPhoneCodeList()
    }

    private fun initSidebarView() {
        mBinding.sideBarView.setOnLetterSelectListen(object : SideBarView.LetterSelectListener {
            override fun onLetterSelected(letter: String?) {
                // The star label has no header of its own, so it is first mapped to the group
                // whose mark is the "use" string. The plain call below then matches no header and
                // leaves that scroll in place.
                if (resources.getString(R.string.dialog_foreign_code_star) == letter) {
                    scrollToNamePos(resources.getString(R.string.dialog_foreign_code_use))
                }
                scrollToNamePos(letter)
            }

            override fun onLetterChanged(letter: String?) {
                if (resources.getString(R.string.dialog_foreign_code_star) == letter) {
                    scrollToNamePos(resources.getString(R.string.dialog_foreign_code_use))
                }
                scrollToNamePos(letter)
            }

            override fun onLetterReleased(letter: String?) {
            }

        })

    }

    /**
     * 获取国家地区码列表
     * [TalAccResp.ForeignPhoneCodeListResp]
     */
    private fun getPhoneCodeList() {
        // A missing context or no network skips the request and shows the no-network state, which
        // offers a retry.
        if (context != null && NetworkUtil.isNetAvailable(context)) {
            showLoading()
            TalUserCenterManger.getInstance().talAccRequestsApi
                .getForeignPhoneCodeList(object :
                    TalAccApiCallBack<TalAccResp.ForeignPhoneCodeListResp>() {
                    override fun onSuccess(resp: TalAccResp.ForeignPhoneCodeListResp?) {
                        // The response can arrive after the dialog has left its host, so it is
                        // dropped then to avoid touching resources or views.
                        if (isDetached || context == null) return
                        dismissLoading()
                        val list = resp?.list
                        LogUtil.i("国家地区码：$list")
                        // A null response and an empty list are treated the same and show the
                        // no-data state.
                        if (list.isNullOrEmpty()) {
                            showEmptyView(
                                0, resources.getString(
                                    R.string.course_common_tips_no_data
                                )
                            )
                            return
                        }
                        mBinding.emptyView.visibleOrGone(false)
                        mBinding.groupAreaCode.visibleOrGone(true)
                        dealShowData(list)
                        val map = HashMap<String, Any>()
                        TrackAgent.getInstance()
                            .track(
                                "view",
                                "view_k8nDJI3B",
                                map
                            )

                    }

                    override fun onError(resp: TalAccErrorMsg?) {
                        super.onError(resp)
                        context ?: return
                        dismissLoading()
                        CenterToastUtil.showLoading(context, resp?.msg)
                        // State 2 keeps the list hidden and offers a retry through the same
                        // listener as the other states.
                        showEmptyView(2)
                    }

                })
        } else {
            showEmptyView(1, resources.getString(R.string.common_ktx_net_error))
        }
    }

    /**
     * 按 mark 分组生成列表数据和侧边栏字母
     * [TalAccForeignPhoneCodeEntity]
     */
    private fun dealShowData(list: List<TalAccForeignPhoneCodeEntity>) {
        // Keys from groupBy keep the order in which each mark first appears, so the headers follow
        // the server order rather than alphabetical order.
        context ?: return
        mCodeList.clear()
        val tempList = mutableListOf<String>()
        val groupList = list.groupBy {
            it.mark
        }
        LogUtil.i("foreignCode:$groupList")
        for (model in groupList) {
            // A dateType of 1 marks a header row that carries only the group mark; a value of 0
            // marks a code row.
            val markModel = ForeignPhoneCodeModel(dateType = 1)
            markModel.mark = model.key
            if (model.key.contains(resources.getString(R.string.dialog_foreign_code_use))) {
                tempList.add(resources.getString(R.string.dialog_foreign_code_star))
            } else {
                tempList.add(model.key)
            }
            // Each group adds its header first and then its code rows, so a header's index always
            // comes right before its group.
            mCodeList.add(markModel)
            for (i in model.value.indices) {
                val data = model.value[i]
                val showData = ForeignPhoneCodeModel(dateType = 0)
                showData.mark = data.mark
                showData.code = data.code
                showData.national = data.national
                // Only the last row of a group hides its divider; a group of three gives true,
                // true, false.
                showData.isShowLine =
                    i != model.value.size - 1
                // Either preset can select a row. If several rows match, all of them are selected,
                // and mark keeps the label of the last one.
                if (areaCode == data.code.toString()
                    || (areaCodeModel?.code == data.code && areaCodeModel?.national == data.national)
                ) {
                    showData.isSelect = true
                    mark = if (data.mark.contains(resources.getString(R.string.dialog_foreign_code_use))) {
                        resources.getString(R.string.dialog_foreign_code_star)
                    } else {
                        data.mark
                    }

                }
                mCodeList.add(showData)
            }
        }
        // Labels are copied into a String array in group order. selectPos is set only when a label
        // equals mark, so with no match it keeps its previous value.
        val letters = arrayOfNulls<String>(tempList.size)

        for (i in letters.indices) {
            letters[i] = tempList[i]
            if (mark == tempList[i]) {
                mBinding.sideBarView.selectPos = i
            }
        }
        mBinding.sideBarView.letters = letters
        mAdapter.setData(mCodeList)

        // The text preset wins over the model preset whenever it is non-empty.
        if (!TextUtils.isEmpty(areaCode)) {
            scrollToNamePos(areaCode = areaCode?.toInt())
        } else {
            scrollToNamePos(model = areaCodeModel)
        }

    }

    /**
     * 加载动画
     */
    private fun showLoading() {
        mBinding.lottieLoading.visibility = View.VISIBLE
        mBinding.lottieLoading.playAnimation()
    }

    /**
     * 关闭加载动画
     */
    private fun dismissLoading() {
        mBinding.lottieLoading.visibility = View.GONE
        mBinding.lottieLoading.cancelAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        // Each close reaches the listener both from here and from onDismiss(dialog), so a listener
        // may be told more than once.
        listener?.onDismiss()
        dismissLoading()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
        dismissLoading()
    }

    /**
     * 展示页面状态View
     * [state]页面状态 0：无数据，1：无网络，2：系统错误
     * [msg] 提示语
     */
    private fun showEmptyView(state: Int, msg: String? = null) {

        // Any state other than 0, 1 or 2 changes no views and only registers the retry listener.
        when (state) {
            0 -> {
                mBinding.groupAreaCode.visibleOrGone(false)
                mBinding.emptyView.visibleOrGone(true)
                mBinding.emptyView.setNoDataView(msg, null)
            }
            1 -> {
                mBinding.groupAreaCode.visibleOrGone(false)
                mBinding.emptyView.visibleOrGone(true)
                mBinding.emptyView.setNetUnAvailableView(msg)
            }
            2 -> {
                mBinding.groupAreaCode.visibleOrGone(false)
                mBinding.emptyView.visibleOrGone(true)
                mBinding.emptyView.getSystemErrorView()
            }
        }
        // A tap on any error option reruns the whole fetch; the listener is replaced on every
        // call.
        mBinding.emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                getPhoneCodeList()
            }

        })
    }

    /**
     * 移动到对应位置
     * [letter 对应字母] 例如A
     * [areaCode 直接带地区码 +86]
     * [model 选中的地区码数据]
     */
    private fun scrollToNamePos(
        letter: String? = null,
        areaCode: Int? = 0,
        model: ForeignPhoneCodeModel? = null
    ) {
        // Rows are checked in list order, and the first hit scrolls and stops. A letter matches
        // only header rows, while a code or a model matches only rows already marked selected. The
        // default areaCode of 0 therefore matches a selected row only if its code is 0.
        for (i in mCodeList.indices) {
            if (letter == mCodeList[i].mark) {
                if (mCodeList[i].dateType != null && 1 == mCodeList[i].dateType) {
                    moveToPosition(i)
                    return
                }
            }

            if (areaCode == mCodeList[i].code) {
                if (mCodeList[i].dateType != null && 0 == mCodeList[i].dateType && mCodeList[i].isSelect == true) {
                    moveToPosition(i)
                    return
                }
            }
            if (model != null && (model.code == mCodeList[i].code && model.national == mCodeList[i].national) && mCodeList[i].isSelect == true) {
                moveToPosition(i)
                return
            }
        }
    }

    private fun moveToPosition(position: Int) {
        if (position != -1) {
            /**
             * 下面这段代码是移动到指定位置
             */
            mBinding.rvPhoneAreaCode.scrollToPosition(position)
            //重新定位，将要定位的条目置顶显示
            val layoutManager = mBinding.rvPhoneAreaCode.layoutManager as LinearLayoutManager
            // scrollToPosition alone only brings the row into view; an offset of 0 pins it to the
            // top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Read only when the list is built, so it must be set before the dialog's view is initialized.
     */
    fun setDefaultCode(areaCode: String) {
        this.areaCode = areaCode
    }

    fun setDefaultAreaModel(areaCodeModel: ForeignPhoneCodeModel) {
        this.areaCodeModel = areaCodeModel
    }

    fun setListener(listener: AreaCodeClickListener?) {
        this.listener = listener
    }

    override fun getCid(): String {
        //地区码弹框DialogFragment
        return if (CommonUtils.isPad(activity)) "63_21" else "61_113"
    }


}
