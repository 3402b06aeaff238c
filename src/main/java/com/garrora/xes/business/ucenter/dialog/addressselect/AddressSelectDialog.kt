/*
 * Shows a bottom dialog where the user picks a province, then a city, then a district from a tree
 * of Area items. Each level is listed in groups by first letter, with a letter side bar for
 * jumping. The adapter click callback built in initView moves down one level per click, using
 * currentArea as the step. Each level's list is kept so the tabs at the top can show it again.
 * dealShowData turns a level into adapter rows, marks the current choice and can skip a level for
 * entries with display 0. The final choice goes to the listener and closes the dialog.
 */
package com.garrora.xes.business.ucenter.dialog.addressselect

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.SideBarView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.Area
import com.garrora.xes.business.ucenter.net.CenterNetManager
import com.elbevio.business.net.NetSubscriber

/**
 * allDataList is the caller's list. A successful fetch clears and refills it, so the caller holds
 * the loaded data afterwards. mSource is sent as the source parameter of the area request and
 * reused on retry.
 */
class AddressSelectDialog(private val mContext: Context?, private val allDataList: MutableList<Area>, private val mSource: Int) :
    MVVMBottomAnimDialog<BaseViewModel>() {

    /**
     * Tabs for the three levels and the lines between them. Their visibility shows how far the
     * choice has gone.
     */
    private lateinit var tvProvince: TextView
    private lateinit var viewLineProvince: View
    private lateinit var tvCity: TextView
    private lateinit var viewLineCity: View
    private lateinit var tvArea: TextView
    private lateinit var viewLineDivider: View

    private lateinit var tvSelect: TextView

    private lateinit var ivPhoneAreaCodeClose: ImageView
    private lateinit var rvPhoneAreaCode: RecyclerView
    private lateinit var emptyView: EmptyView
    private lateinit var groupAreaCode: Group
    private lateinit var lottieLoading: LottieAnimationView
    private lateinit var sideBarView: SideBarView
    private lateinit var tvCurrentLetter: TextView

    private var mAdapter: AddressSelectAdapter? = null //填充数据的adapter
    /**
     * Rows of the level on screen, rebuilt by each dealShowData call. The adapter shows this list
     * and scrollToNamePos searches it by position.
     */
    private var mAddressList: MutableList<Area> = ArrayList()

    private var listener: AddressClickListener? = null
    private var currentArea = 0 //当前选中的是哪个：0 省 1 市 2 区
    /**
     * Holds the first letter of the row last marked as selected in dealShowData, which sets the
     * side bar's selected position. It keeps its value across calls.
     */
    private var letter: String? = ""
    /**
     * Chosen item for each level. When an earlier level is picked again, the later ones are reset
     * to null.
     */
    private var provinceModel: Area? = null
    private var cityModel: Area? = null
    private var areaCodeModel: Area? = null

    /**
     * Lists behind the three tabs. provinceList is refilled from allDataList on every row click.
     * cityList and areaList are filled from the children of the clicked row.
     */
    private val provinceList: MutableList<Area> = ArrayList()
    private val cityList: MutableList<Area> = ArrayList()
    private val areaList: MutableList<Area> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_address_select, container)
    }

    /**
     * Fields set by setDefaultAreaModel must already be in place when this runs, for the restore
     * branch and for the first display of areaList below.
     */
    override fun initView() {
        super.initView()
        tvProvince = requireView().findViewById(R.id.tv_province)
        viewLineProvince = requireView().findViewById(R.id.view_line_province)
        tvCity = requireView().findViewById(R.id.tv_city)
        viewLineCity = requireView().findViewById(R.id.view_line_city)
        tvArea = requireView().findViewById(R.id.tv_area)
        viewLineDivider = requireView().findViewById(R.id.view_line_divider)
        rvPhoneAreaCode = requireView().findViewById(R.id.rv_phone_area_code)
        emptyView = requireView().findViewById(R.id.emptyView)
        groupAreaCode = requireView().findViewById(R.id.group_area_code)
        ivPhoneAreaCodeClose =requireView().findViewById(R.id.iv_phone_area_code_close)
        lottieLoading = requireView().findViewById(R.id.lottieLoading)
        sideBarView = requireView().findViewById(R.id.sideBarView)
        tvCurrentLetter = requireView().findViewById(R.id.tv_current_letter)
        tvSelect = requireView().findViewById(R.id.tv_select)

        initSidebarView()

        // Restores the tabs for an earlier full choice. A city whose display is not 1 gets its tab
        // hidden, so only the province and district tabs show.
        if (provinceModel != null && cityModel != null && areaCodeModel != null) {
            tvProvince.text = provinceModel!!.label
            visibleOrGone(tvProvince, true)

            if (cityModel!!.display == 1) {
                tvCity.text = cityModel!!.label
                visibleOrGone(viewLineProvince, true)
                visibleOrGone(tvCity, true)
            } else {
                tvCity.text = ""
                visibleOrGone(viewLineProvince, false)
                visibleOrGone(tvCity, false)
            }
            tvArea.text = areaCodeModel!!.label
            visibleOrGone(viewLineCity, true)
            visibleOrGone(tvArea, true)
            visibleOrGone(viewLineDivider, true)
            setTextBackgroundColor()
        }

        // A row click advances one level. currentArea tells which level the clicked row belongs
        // to. After the when, the row's children become the list for the new level and are shown.
        mAdapter = AddressSelectAdapter { model ->
                when (currentArea) {
                    0 -> {
                        // Called while currentArea is still 0, so the province tab is highlighted,
                        // not the city tab.
                        setTextBackgroundColor()
                        currentArea = 1
                        provinceModel = model
                        cityModel = null
                        areaCodeModel = null
                        tvProvince.text = model.label
                        visibleOrGone(viewLineProvince, false)
                        visibleOrGone(viewLineCity, false)
                        visibleOrGone(tvProvince, true)
                        visibleOrGone(tvCity, false)
                        visibleOrGone(tvArea, false)
                    }
                    1 -> {
                        cityModel = model
                        areaCodeModel = null
                        tvCity.text = model.label
                        setTextBackgroundColor()
                        visibleOrGone(viewLineProvince, true)
                        visibleOrGone(viewLineCity, false)
                        visibleOrGone(tvProvince, true)
                        visibleOrGone(tvCity, true)
                        visibleOrGone(tvArea, false)
                        // A city without children ends the choice. The hint is the province label
                        // plus the city label, the listener gets a null district and currentArea
                        // 1, and the dialog closes. The code after the when still runs, but it
                        // shows nothing because there are no children.
                        if (model.children == null || model.children.isEmpty()) {
                            val sbHint = StringBuilder()
                            sbHint.append(tvProvince.text)
                                .append(tvCity.text)
                            listener?.onClick(provinceList, cityList, areaList, provinceModel, cityModel, null, sbHint.toString(), currentArea)
                            dismiss()
                        } else {
                            currentArea = 2
                        }
                    }
                    2 -> {
                        areaCodeModel = model
                        tvArea.text = model.label
                        setTextBackgroundColor()
                        visibleOrGone(viewLineProvince, true)
                        visibleOrGone(viewLineCity, true)
                        visibleOrGone(tvProvince, true)
                        visibleOrGone(tvCity, true)
                        visibleOrGone(tvArea, true)
                        val sbHint = StringBuilder()
                        sbHint.append(tvProvince.text)
                        // For a city with display 0 the city label is left out of the hint. For
                        // example, province A, city B and district C give AC instead of ABC.
                        if (cityModel?.display == 0) {//省直辖市
                            sbHint.append(tvArea.text)
                        } else {
                            sbHint.append(tvCity.text)
                                .append(tvArea.text)
                        }
                        listener?.onClick(provinceList, cityList, areaList, provinceModel, cityModel, areaCodeModel, sbHint.toString(), currentArea)
                        dismiss()
                    }
                }
                visibleOrGone(viewLineDivider, true)
                // Refilled on every click, so the province tab can show the full top level again
                // after the first pick.
                provinceList.clear()
                provinceList.addAll(allDataList)
                // currentArea has already moved to the next level here, so the children are stored
                // as that level's tab list: 1 after a province click, 2 after a city click. After
                // a district click currentArea stays 2, and areaList is replaced by that
                // district's children if it has any.
                if (model.children != null && model.children.isNotEmpty()) {
                    if (currentArea == 1) {
                        cityList.clear()
                        cityList.addAll(model.children)
                    } else {
                        if (currentArea == 2) {
                            areaList.clear()
                            areaList.addAll(model.children)
                        }
                    }
                    dealShowData(model.children)
                }
        }
        // moveToPosition casts the layout manager to LinearLayoutManager, so it is set before the
        // first dealShowData call below.
        rvPhoneAreaCode.layoutManager = LinearLayoutManager(requireContext())
        rvPhoneAreaCode.adapter = mAdapter

        // For the first list, a restored areaList comes first, then the caller's allDataList. The
        // server is asked only when both are empty.
        if (areaList.isNotEmpty()) {
            dealShowData(areaList)
        } else {
            if (allDataList.isEmpty()) {
                getAddressList(mSource)
            } else {
                dealShowData(allDataList)
            }
        }

        // Tabs return to a stored level without clearing later choices. If the stored list is
        // empty, the rows stay unchanged because dealShowData returns early.
        tvProvince.setOnClickListener {
            currentArea = 0
            setTextBackgroundColor()
            dealShowData(provinceList)
        }
        tvCity.setOnClickListener {
            currentArea = 1
            setTextBackgroundColor()
            dealShowData(cityList)
        }
        tvArea.setOnClickListener {
            currentArea = 2
            setTextBackgroundColor()
            dealShowData(areaList)
        }
        ivPhoneAreaCodeClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Highlights the tab for currentArea with the selected background and accent text, and resets
     * the other two tabs. Any value other than 0 or 1 highlights the district tab.
     */
    private fun setTextBackgroundColor() {
        when (currentArea) {
            0 -> {
                tvProvince.background = resources.getDrawable(R.drawable.bg_select_area_2_fa9e00_select)
                tvCity.background = resources.getDrawable(R.drawable.bg_select_area_2_f5f6f7_normal)
                tvArea.background = resources.getDrawable(R.drawable.bg_select_area_2_f5f6f7_normal)

                tvProvince.setTextColor(resources.getColor(R.color.COLOR_F09000))
                tvCity.setTextColor(resources.getColor(R.color.COLOR_565D66))
                tvArea.setTextColor(resources.getColor(R.color.COLOR_565D66))
            }
            1 -> {
                tvProvince.background = resources.getDrawable(R.drawable.bg_select_area_2_f5f6f7_normal)
                tvCity.background = resources.getDrawable(R.drawable.bg_select_area_2_fa9e00_select)
                tvArea.background = resources.getDrawable(R.drawable.bg_select_area_2_f5f6f7_normal)

                tvProvince.setTextColor(resources.getColor(R.color.COLOR_565D66))
                tvCity.setTextColor(resources.getColor(R.color.COLOR_F09000))
                tvArea.setTextColor(resources.getColor(R.color.COLOR_565D66))
            }
            else -> {
                tvProvince.background = resources.getDrawable(R.drawable.bg_select_area_2_f5f6f7_normal)
                tvCity.background = resources.getDrawable(R.drawable.bg_select_area_2_f5f6f7_normal)
                tvArea.background = resources.getDrawable(R.drawable.bg_select_area_2_fa9e00_select)

                tvProvince.setTextColor(resources.getColor(R.color.COLOR_565D66))
                tvCity.setTextColor(resources.getColor(R.color.COLOR_565D66))
                tvArea.setTextColor(resources.getColor(R.color.COLOR_F09000))
            }
        }
    }

    /**
     * Tapping or dragging on the side bar jumps to the first row of that letter and shows the
     * letter in a floating label. Releasing hides the label again.
     */
    private fun initSidebarView() {
        sideBarView.setOnLetterSelectListen(object : SideBarView.LetterSelectListener {
            override fun onLetterSelected(letter: String?) {
                scrollToNamePos(letter)
                tvCurrentLetter.text = letter
                visibleOrGone(tvCurrentLetter, true)
            }

            override fun onLetterChanged(letter: String?) {
                scrollToNamePos(letter)
                tvCurrentLetter.text = letter
                visibleOrGone(tvCurrentLetter, true)
            }

            override fun onLetterReleased(letter: String?) {
                visibleOrGone(tvCurrentLetter, false)
            }
        })
    }

    /**
     * 获取所有地区数据
     */
    private fun getAddressList(source: Int) {
        // Without a context or a network, nothing is requested and the network error view is shown
        // instead.
        if (context != null && NetworkUtil.isNetAvailable(context)) {
            showLoading()
            val param = HashMap<String, Int>()
            param["source"] = source
            // dealShowData orders the groups and side bar letters by their first appearance in the
            // response, so the response order sets them.
            param["labelFirstLettersortType"] = 1

            val defaultSubscribe = object : NetSubscriber<BaseResponse<ArrayList<Area>>>(null) {
                override fun onDataWithoutView(model: BaseResponse<ArrayList<Area>>) {
                    super.onDataWithoutView(model)
                    dismissLoading()
                    // allDataList is cleared before the empty check, so an empty response also
                    // leaves the caller's list empty.
                    allDataList.clear()
                    if (model.data.isNullOrEmpty()) {
                        showEmptyView(0, resources.getString(R.string.course_common_tips_no_data))
                        return
                    }
                    visibleOrGone(emptyView, false)
                    visibleOrGone(groupAreaCode, true)
                    visibleOrGone(tvSelect, true)

                    allDataList.addAll(model.data)
                    dealShowData(allDataList)
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    super.onFailed(errorCode, errorMsg)
                    dismissLoading()
                    // Without a constructor context the error view is not shown. The loading
                    // animation is still stopped above.
                    if (mContext == null) {
                        return
                    }
                    showEmptyView(2)
                }
            }

            NetHelper.getInstance().request(CenterNetManager.getInstance().api.getAreaInfo(param), defaultSubscribe)

        } else {
            showEmptyView(1, resources.getString(R.string.ucenter_net_error))
        }
    }

    /**
     * 按首字母分组并展示列表数据
     */
    private fun dealShowData(list: List<Area>) {
        // Only the first item is checked for a letter. If that first item's letter is blank, the
        // list is not shown at all and the current rows stay.
        if (list.isEmpty() || list[0].labelFirstLetter.isNullOrBlank()) return

        var mHotAddressModel: Area? = null
        if (mContext == null) return
        mAddressList.clear()
        //获取字母首字母的map
        val labelLetters: MutableList<String?> = ArrayList()

        // LinkedHashMap keeps letters in first-seen order. For example, items with letters B, A, B
        // give group B with two items, then group A, and the side bar shows B, A.
        val labelLetterList = LinkedHashMap<String?, ArrayList<Area>>()
        for (it in list) {
            val key = it.labelFirstLetter
            var itemList = labelLetterList[key]
            if (itemList == null) {
                itemList = ArrayList()
                labelLetterList[key] = itemList
            }
            itemList.add(it)
        }

        LogUtil.i("labelLetters:$labelLetterList")

        for ((key, value) in labelLetterList.entries) {
            val addressModel = Area()
            addressModel.dateType = 1
            addressModel.labelFirstLetter = key
            // Each group's letter goes into the side bar list in the same order as the groups.
            labelLetters.add(key)

            for (i in value.indices) {
                val model = value[i]
                //塞入数据
                val address = Area()
                address.dateType = 0
                address.labelFirstLetter = model.labelFirstLetter
                address.value = model.value
                address.label = model.label
                address.display = model.display
                address.children = model.children
                // Only the first row of each letter group gets showLine true.
                address.showLine = i == 0

                //判断当前的是否需要选中
                when (currentArea) {
                    0 -> {
                        if (provinceModel?.value == model.value && provinceModel?.label == model.label) {
                            address.select = true
                            letter = model.labelFirstLetter
                        }
                    }
                    1 -> {
                        if (cityModel?.value == model.value && cityModel?.label == model.label) {
                            address.select = true
                            letter = model.labelFirstLetter
                        }
                    }
                    else -> {
                        if (areaCodeModel?.value == model.value && areaCodeModel?.label == model.label) {
                            address.select = true
                            letter = model.labelFirstLetter
                        }
                    }
                }

                mAddressList.add(address)
                // The first row with display 0 is taken as a city that stands in for its level. It
                // triggers the automatic skip below.
                if (mHotAddressModel == null && model.display == 0) { //直辖市
                    mHotAddressModel = address
                }
            }
        }
        //Sidebar
        val indexStrings = arrayOfNulls<String>(labelLetters.size)

        // selectPos is set only when letter matches one of the new letters. Otherwise the side bar
        // keeps its earlier value.
        for (i in labelLetters.indices) {
            indexStrings[i] = labelLetters[i]
            if (letter == labelLetters[i]) { //选中的item
                sideBarView.selectPos = i
            }
        }
        sideBarView.letters = indexStrings
        sideBarView.requestLayout()

        // A display 0 row is treated as the chosen city, so its tab stays hidden and the province
        // tab stays highlighted. With no children, the choice ends with a hint of just the
        // province, since the city text was cleared. With children, those become areaList and this
        // method runs again on them. The inner call then fills mAddressList and the adapter.
        if (mHotAddressModel != null) {
            cityModel = mHotAddressModel
            tvCity.text = ""
            currentArea = 0
            setTextBackgroundColor()
            visibleOrGone(viewLineProvince, false)
            visibleOrGone(viewLineCity, false)
            visibleOrGone(tvCity, false)
            visibleOrGone(tvArea, false)
            if (mHotAddressModel.children == null || mHotAddressModel.children.isEmpty()) {
                currentArea = 1
                val sbHint = StringBuilder()
                sbHint.append(tvProvince.text)
                .append(tvCity.text)
                listener?.onClick(provinceList, cityList, areaList, provinceModel, cityModel, null, sbHint.toString(), currentArea)
                dismiss()
            } else {
                //下一步
                currentArea = 2
                areaList.clear()
                areaList.addAll(mHotAddressModel.children)
                dealShowData(mHotAddressModel.children)
            }
        } else {
            //显示数据
            mAdapter?.setData(mAddressList)
            // Rows reach the adapter only on this branch. The list then scrolls to the current
            // level's chosen row, or to the top if there is none.
            when (currentArea) {
                0 -> {
                    scrollToNamePos(null, provinceModel)
                }
                1 -> {
                    scrollToNamePos(null, cityModel)
                }
                2 -> {
                    scrollToNamePos(null, areaCodeModel)
                }
            }

        }
    }

    private fun showLoading() {
        lottieLoading.visibility = View.VISIBLE
        lottieLoading.playAnimation()
    }

    override fun dismissLoading() {
        lottieLoading.visibility = View.GONE
        lottieLoading.cancelAnimation()
    }

    /**
     * Both dismiss paths stop the loading animation, so it does not keep playing after the dialog
     * closes.
     */
    override fun dismiss() {
        super.dismiss()
        dismissLoading()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissLoading()
    }

    /**
     * Replaces the list area with the empty view. State 0 shows no data with the given text, 1
     * shows no network, and 2 shows a generic error. Any other value only hides the list. In every
     * state, a retry click calls getAddressList again with mSource.
     */
    private fun showEmptyView(state: Int, show: String? = null) {
        visibleOrGone(groupAreaCode, false)
        visibleOrGone(tvProvince, false)
        visibleOrGone(tvCity, false)
        visibleOrGone(viewLineProvince, false)
        visibleOrGone(viewLineDivider, false)
        visibleOrGone(tvSelect, false)
        visibleOrGone(emptyView, true)
        when (state) {
            0 -> { //空状态
                emptyView.setNoDataView(show, null)
            }
            1 -> { //网络不可用
                emptyView.setNetUnAvailableView(show)
            }
            2 -> { //加载异常
                emptyView.systemErrorView
            }
        }
        emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                getAddressList(mSource)
            }
        })
    }

    /**
     * Walks mAddressList in order, and each non-matching row resets the scroll to 0. So the list
     * ends at the top unless a row matches. A letter matches the first row with that first letter.
     * A model matches the first row that equals it by value and label and is also marked selected.
     */
    private fun scrollToNamePos(letter: String? = null, model: Area? = null) {
        // 该字母首次出现的位置
        for (i in mAddressList.indices) {
            if (letter == mAddressList[i].labelFirstLetter) {
                moveToPosition(i)
                break
            } else {
                moveToPosition(0)
                if (model?.value == mAddressList[i].value && model?.label == mAddressList[i].label) {
                    if (mAddressList[i].select == true) {
                        moveToPosition(i)
                        break
                    }
                }
                moveToPosition(0)
            }
        }
    }

    /**
     * scrollToPositionWithOffset with offset 0 puts the row at the top edge, rather than just
     * bringing it into view. The cast needs the LinearLayoutManager set in initView.
     */
    private fun moveToPosition(position: Int) {
        if (position != -1) {
            rvPhoneAreaCode.scrollToPosition(position)
            val mLayoutManager = rvPhoneAreaCode.layoutManager as LinearLayoutManager
            mLayoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Call this before the dialog builds its view. The lists are copied into the dialog's own
     * lists. Because all three models are non-null, initView restores the tabs, and a non-empty
     * areaList is shown first instead of the top level.
     */
    fun setDefaultAreaModel(provinceList: MutableList<Area>, cityList: MutableList<Area>, areaList: MutableList<Area>,
                            provinceModel: Area, cityModel: Area,
                            areaModel: Area, currentArea: Int) {
        this.provinceList.clear()
        this.provinceList.addAll(provinceList)
        this.cityList.clear()
        this.cityList.addAll(cityList)
        this.areaList.clear()
        this.areaList.addAll(areaList)
        this.provinceModel = provinceModel
        this.cityModel = cityModel
        this.areaCodeModel = areaModel
        this.currentArea = currentArea
    }

    /**
     * The listener gets the three tab lists, the chosen models, the joined label hint and the
     * level where the choice ended: 1 for a city, 2 for a district. Without a listener, a choice
     * still closes the dialog.
     */
    fun setListener(listener: AddressClickListener) {
        this.listener = listener
    }

    private fun visibleOrGone(view: View, visible: Boolean) = view.visibleOrGone(visible)
}
