/*
 * Drives the three drop-down filter bars (subject, term and goods type) on an order pay screen.
 * One ClassFilterModel holds the option lists; each list is shown in a popup grid that is built on
 * first use and reused afterwards. initPayFilter must run first: it creates the lists, binds
 * throttled clicks and sends the first request through the contract presenter. setSourceData then
 * rebuilds the lists, and picking a new subject clears the term choice and requests again.
 * Selections reach the FilterImpl callback with the "null" id mapped to "". Header text views
 * carry tag 1 for a concrete choice and 0 otherwise, and dismiss listeners read that tag to pick
 * colour and arrow.
 */
package com.garrora.xes.business.purchase.mvp.order.presenter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.order.model.FilterRequestBean
import com.garrora.xes.business.purchase.utils.TrackUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.widget.popwindow.CommonPopupWindow
import com.elbevio.classroom.view.adapter.ClassFilterAdapter
import com.elbevio.classroom.view.inter.FilterImpl
import com.elbevio.classroom.view.model.ClassFilterModel
import com.elbevio.classroom.view.model.ClassProductTypeModel
import com.elbevio.classroom.view.model.ClassSubjectModel
import com.elbevio.classroom.view.model.GoodsTypeModel

import java.util.concurrent.TimeUnit

/**
 * @description 类型筛选器
 */
class OrderPayFilterPresenter constructor(
    private val mContext: Context,
    private val iView: OrderPayFilterIView?,
    private val iPresenter: OrderCourseContract.Presenter?,
    private var mIFilter: FilterImpl? = null
) {


    /**
     * Holds the option lists for all three popups. setSourceData, dataListEmpty, the adapter init
     * methods and the set*Select loops all read these same list fields, which initPayFilter must
     * assign before any of them run.
     */
    private lateinit var classFilterModel: ClassFilterModel
    /**
     * Each popup stays null until its bar is first clicked, then is kept and shown again on later
     * clicks.
     */
    private var subjectPopupWindow: CommonPopupWindow? = null
    private var termPopupWindow: CommonPopupWindow? = null
    private var goodsTypePopupWindow: CommonPopupWindow? = null
    /**
     * Each adapter is only assigned inside its popup's child view callback, so before a popup is
     * first shown the adapter?. calls in setSourceData and set*Select do nothing and only the
     * model lists change.
     */
    private var subjectAdapter: ClassFilterAdapter? = null
    private var termAdapter: ClassFilterAdapter? = null
    private var goodsTypeAdapter: ClassFilterAdapter? = null
    /**
     * Ids of the last applied choices, used to ignore repeat picks. "" means nothing picked yet,
     * and "null" is the id of the built-in "all" entry.
     */
    private var mSubjectId = ""
    private var productId = ""
    private var goodsTypeId = ""

    /**
     * Never assigned inside this class, so the getSelect* methods return only what was stored here
     * from outside, or null.
     */
    var selectSubjectModel: ClassSubjectModel? = null
    var selectProductTypeModel: ClassProductTypeModel? = null
    var selectGoodsTypeModel: GoodsTypeModel? = null
    /**
     * Copied into every filter request; the value 2 also hides the subject and term bars.
     */
    private var sceneType = 0

    init {
        // Created here so the model exists before initPayFilter fills in its lists.
        classFilterModel = ClassFilterModel()

    }

    /**
     * 初始化
     */
    fun initPayFilter(sceneType: Int) {

        // Stored before requestData, which reads it into the request bean.
        this.sceneType = sceneType
        // Fresh lists replace any earlier content, so calling this again drops previously loaded
        // options.
        classFilterModel.productList = ArrayList()
        classFilterModel.subjectList = ArrayList()
        classFilterModel.goodsType = ArrayList()
        iView?.getRootView()?.visibility = View.VISIBLE

        // Scene 2 leaves only the goods type bar visible.
        if (sceneType == 2) {
            iView?.getSubjectFilterItemView()?.visibility = View.GONE
            iView?.getTermFilterItemView()?.visibility = View.GONE
        }

        //绑定点击事件
        setClick()
        // Runs after setClick; mSubjectId is still "" on the first call, so the first request
        // carries an empty subject id.
        requestData()
    }

    /***
     * 设置数据
     */
    fun setSourceData(data: ClassFilterModel?) {
        // A null payload returns early and keeps the current lists unchanged.
        if (data == null) {
            return
        }
        // Server goods types replace the list wholesale. Every entry with id "2" is marked
        // selected, and the others keep whatever selected flag they arrived with.
        if (!ListUtils.isEmpty(data.goodsType)) {
            classFilterModel.goodsType.clear()
            classFilterModel.goodsType.addAll(data.goodsType)
            for (goodsTypeModel in classFilterModel.goodsType) {
                if ("2" == goodsTypeModel.id) {
                    goodsTypeModel.selected = true
                }
            }
            goodsTypeAdapter?.setList(classFilterModel.goodsType)
            goodsTypeAdapter?.notifyDataSetChanged()
        } else {
            classFilterModel.goodsType.clear()
            classFilterModel.goodsType.add(getGoodsTypeData())
            goodsTypeAdapter?.setList(classFilterModel.goodsType)
            goodsTypeAdapter?.notifyDataSetChanged()
        }


        // Whichever branch runs, the subject list starts with the "all" entry from
        // getSubjectAllData.
        if (!ListUtils.isEmpty(data.subjectList)) {

            // On the first fill nothing is carried over; the "all" entry comes in already
            // selected.
            if (ListUtils.isEmpty(classFilterModel.subjectList)) {
                classFilterModel.subjectList.clear()
                classFilterModel.subjectList.add(getSubjectAllData())
                classFilterModel.subjectList.addAll(data.subjectList)
            } else {
                //记录当前选项
                var subjectId: String? = ""
                for (subjectModel in classFilterModel.subjectList) {
                    if (subjectModel.selected) {
                        subjectId = subjectModel.subjectId
                    }
                }
                classFilterModel.subjectList.clear()
                classFilterModel.subjectList.add(getSubjectAllData())
                classFilterModel.subjectList.addAll(data.subjectList)
                //设置当前选项
                for (subjectModel in classFilterModel.subjectList) {
                    subjectModel.selected =
                        (!TextUtils.isEmpty(subjectId) && subjectId == subjectModel.subjectId)
                }
            }
            subjectAdapter?.setList(classFilterModel.subjectList)
            subjectAdapter?.notifyDataSetChanged()
        } else {
            classFilterModel.subjectList.clear()
            classFilterModel.subjectList.add(getSubjectAllData())
            subjectAdapter?.setList(classFilterModel.subjectList)
            subjectAdapter?.notifyDataSetChanged()
        }

        // Unlike subjects, the term list does not carry over the previous selection; the fresh
        // "all" entry at the front is selected by default.
        if (!ListUtils.isEmpty(data.productList)) {
            classFilterModel.productList.clear()
            classFilterModel.productList.add(getTermAllData())
            classFilterModel.productList.addAll(data.productList)
            termAdapter?.setList(classFilterModel.productList)
            termAdapter?.notifyDataSetChanged()
        } else {
            classFilterModel.productList.clear()
            classFilterModel.productList.add(getTermAllData())
            termAdapter?.setList(classFilterModel.productList)
            termAdapter?.notifyDataSetChanged()
        }
        dataListEmpty()
    }

    /**
     * 点击科目选项
     */
    private fun onSubjectFilterClick() {
        // Tells the listener a bar was opened, highlights the header, then shows the popup. Its
        // dismiss listener later restores the header according to the tag.
        mIFilter?.onClickSubjectOrType()
        iView?.getSubjectTvView()
            ?.setTextColor(ContextCompat.getColor(mContext, R.color.CLASSROOM_COLOR_F09000))
        iView?.getSubjectIvView()?.setBackgroundResource(R.mipmap.classroom_icon_pull)


        //设置点击消失时的背景和文字颜色
        showSubjectPopWindow()
    }

    /**
     * 点击类型选項
     */
    private fun onTermFilterClick() {
        // Same sequence as the subject bar, applied to the term header and popup.
        mIFilter?.onClickSubjectOrType()
        iView?.getTermTvView()
            ?.setTextColor(ContextCompat.getColor(mContext, R.color.CLASSROOM_COLOR_F09000))
        iView?.getTermIvView()?.setBackgroundResource(R.mipmap.classroom_icon_pull)

        showTermPopWindow()
    }


    /**
     * 点击课程类型选項
     */
    private fun onGoodsTypeFilterClick() {
        // Same sequence applied to the goods type header and popup.
        mIFilter?.onClickSubjectOrType()
        iView?.getGoodsTypeTvView()
            ?.setTextColor(ContextCompat.getColor(mContext, R.color.CLASSROOM_COLOR_F09000))
        iView?.getGoodsTypeIvView()?.setBackgroundResource(R.mipmap.classroom_icon_pull)

        showGoodsTypePopWindow()
    }

    /**
     * 显示科目选项PopWindow
     */
    private fun showSubjectPopWindow() {
        // Built once. initSubjectAdapter runs from the builder's child view callback, and that is
        // where subjectAdapter is assigned.
        if (subjectPopupWindow == null) {
            subjectPopupWindow =
                CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.classroom_pop_view)
                    .setWidthAndHeight(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    .setBackGroundLevel(1f)
                    .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
                        override fun getChildView(
                            view: View?,
                            layoutResId: Int
                        ) {
                            initSubjectAdapter(view)
                        }
                    }).setOutsideTouchable(true)
                    .create()
        }
        // Set again on every show. On dismiss, tag 1 (a concrete subject chosen) keeps the
        // highlight colour and branded arrow; any other tag restores the default colour and
        // triangle.
        subjectPopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // The safe cast treats a non-Int tag as not selected.
                val isSelected = (iView?.getSubjectTvView()?.tag != null
                        && iView!!.getSubjectTvView()?.tag as? Int == 1)
                //设置点击消失时的背景和文字颜色
                iView?.getSubjectTvView()
                    ?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            if (isSelected) R.color.CLASSROOM_COLOR_F09000 else R.color.COLOR_TEXT_MAJOR
                        )
                    )
                iView?.getSubjectIvView()?.setBackgroundResource(
                    if (isSelected) R.mipmap.purchase_arrow_down_brand else R.mipmap.classroom_filter_triangle_down
                )
            }
        })

        // Anchored under the whole filter root view, so the popup opens below all three bars.
        subjectPopupWindow?.showAsDropDown(iView?.getRootView())

        // The exposure event lists every subject name joined by commas, for example entries "A"
        // and "B" give "A,B"; a null name becomes an empty segment.
        val subject =
            classFilterModel.subjectList?.joinToString(",") { it.subjectName ?: "" } ?: ""
        val map = mapOf("type" to subject)
        //科目筛选曝光
        TrackUtil.track("view", "129-4190", map)
    }


    /**
     * 显示课程类型选项PopWindow
     */
    private fun showGoodsTypePopWindow() {
        // Built once; goodsTypeAdapter is assigned in initGoodsTypeAdapter from the child view
        // callback.
        if (goodsTypePopupWindow == null) {
            goodsTypePopupWindow =
                CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.classroom_pop_view)
                    .setWidthAndHeight(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    .setBackGroundLevel(1f)
                    .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
                        override fun getChildView(
                            view: View?,
                            layoutResId: Int
                        ) {
                            initGoodsTypeAdapter(view)
                        }
                    }).setOutsideTouchable(true)
                    .create()
        }
        // Same tag rule as the subject popup: tag 1 keeps the highlighted look after dismissal.
        goodsTypePopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                val isSelected = (iView?.getGoodsTypeTvView()?.tag != null
                        && iView!!.getGoodsTypeTvView()?.tag as Int == 1)
                //设置点击消失时的背景和文字颜色
                iView?.getGoodsTypeTvView()
                    ?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            if (isSelected) R.color.CLASSROOM_COLOR_F09000 else R.color.COLOR_TEXT_MAJOR
                        )
                    )
                iView?.getGoodsTypeIvView()?.setBackgroundResource(
                    if (isSelected) R.mipmap.purchase_arrow_down_brand else R.mipmap.classroom_filter_triangle_down
                )
            }
        })
        // This popup sends no exposure event, unlike the subject and term popups.
        goodsTypePopupWindow?.showAsDropDown(iView?.getRootView())
    }

    /**
     * 显示类型选项PopWindow
     */
    private fun showTermPopWindow() {
        // Built once; termAdapter is assigned in initTypeAdapter from the child view callback.
        if (termPopupWindow == null) {
            termPopupWindow =
                CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.classroom_pop_view)
                    .setWidthAndHeight(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    .setBackGroundLevel(1f)
                    .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
                        override fun getChildView(
                            view: View?,
                            layoutResId: Int
                        ) {
                            initTypeAdapter(view)
                        }
                    }).setOutsideTouchable(true)
                    .create()
        }
        // Same tag rule as the other popups, read from the term header.
        termPopupWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                val isSelected = (iView?.getTermTvView()?.tag != null
                        && iView!!.getTermTvView()?.tag as Int == 1)
                //设置点击消失时的背景和文字颜色
                iView?.getTermTvView()
                    ?.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            if (isSelected) R.color.CLASSROOM_COLOR_F09000 else R.color.COLOR_TEXT_MAJOR
                        )
                    )
                iView?.getTermIvView()?.setBackgroundResource(
                    if (isSelected) R.mipmap.purchase_arrow_down_brand else R.mipmap.classroom_filter_triangle_down
                )
            }
        })
        // Anchored under the filter root view like the other two popups.
        termPopupWindow?.showAsDropDown(iView?.getRootView())


        // The exposure event lists every product type name joined by commas; a null name becomes
        // an empty segment.
        val product =
            classFilterModel.productList?.joinToString(",") { it.productTypeName ?: "" } ?: ""
        val map = mapOf("type" to product)
        //类型筛选曝光
        TrackUtil.track("view", "129-4192", map)
    }

    /**
     * 科目选项适配器
     */
    private fun initSubjectAdapter(view: View?) {
        // Both views come from classroom_pop_view, the layout shared by all three popups.
        val viewLayout = view?.findViewById<View>(R.id.view_layout)
        val recyclerView =
            view?.findViewById<RecyclerView>(R.id.recyclerView_filter)
        // Tapping the area around the grid closes the popup. When MethodAgent.trackSwitch is true,
        // the click is only reported and the popup stays open.
        viewLayout?.setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    if(MethodAgent.trackSwitch){
                        return
                    }
                    subjectPopupWindow?.dismiss()
                }

            })
        // Options are laid out three per row.
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        subjectAdapter = ClassFilterAdapter(mContext, 3)
        recyclerView?.adapter = subjectAdapter
        subjectAdapter?.setList(classFilterModel.subjectList)
        // Handles a tap on one subject option in the grid.
        subjectAdapter?.setiFilter(object : FilterImpl() {
            override fun classClick(itemObj: ClassSubjectModel) {

                //关闭POPUPWINDOW
                subjectPopupWindow?.dismiss()

                val map = mapOf("type" to itemObj.subjectName.orEmpty())
                TrackUtil.track("129-4191", map)

                //跟之前选择的相同
                if (mSubjectId == itemObj.subjectId &&
                    (("null" == productId || "" == productId)
                    || "null" != itemObj.subjectId)
                ) {
                    return
                }

                // A new subject invalidates the term choice, so the term header goes back to its
                // default text, colour and tag 0.
                productId = ""
                //刷新不同选项的适配器
                mSubjectId = itemObj.subjectId
                // Updates the subject header text, colour, arrow and tag.
                setSelectedTextViewText(itemObj)
                iView?.getTermTvView()?.apply {
                    tag = 0
                    text = mContext.resources.getString(R.string.select_item_1)
                    setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR))
                }
                //重新请求数据
                requestData()

                //科目
                val itemSubject = ClassSubjectModel()
                itemSubject.subjectId = if ("null" == itemObj.subjectId) "" else itemObj.subjectId
                itemSubject.subjectName = itemObj.subjectName
                mIFilter?.classClick(itemSubject)

            }
        })
        subjectAdapter?.notifyDataSetChanged()
    }

    /***
     * 类型适配器
     */
    private fun initTypeAdapter(view: View?) {
        // Looks up the same two views as the subject popup, inside this popup's own layout.
        val viewLayout = view?.findViewById<View>(R.id.view_layout)
        val recyclerView =
            view?.findViewById<RecyclerView>(R.id.recyclerView_filter)
        // Tapping the surrounding area closes the term popup, with the same trackSwitch
        // short-circuit as the subject popup.
        viewLayout?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if(MethodAgent.trackSwitch){
                    return
                }
                termPopupWindow?.dismiss()
            }

        })
        // Three-column grid, like the other popups.
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        termAdapter = ClassFilterAdapter(mContext, 3)
        recyclerView?.adapter = termAdapter
        termAdapter?.setList(classFilterModel.productList)
        termAdapter?.setiFilter(object : FilterImpl() {
            // Handles a tap on one term option in the grid.
            override fun typeClick(itemProductType: ClassProductTypeModel) {

                //关闭POPUPWINDOW
                termPopupWindow?.dismiss()

                val map = mapOf("type" to itemProductType.productTypeName.orEmpty())
                TrackUtil.track("129-4193", map)

                //是否跟之间选择的相同


                if (productId == itemProductType.productType) {
                    return
                }
                //刷新不同选项的适配器
                productId = itemProductType.productType
                setSelectedTextViewText(itemProductType)
                if (mIFilter != null) {
                    //类型选项
                    val item = ClassProductTypeModel()
                    // The "null" id of the "all" entry is passed on as "".
                    item.productType =
                        if ("null" == itemProductType.productType) "" else itemProductType.productType
                    item.productTypeName = itemProductType.productTypeName
                    mIFilter?.typeClick(item)
                }

            }
        })
        termAdapter?.notifyDataSetChanged()
    }

    /**
     * 课程类型适配器
     */
    private fun initGoodsTypeAdapter(view: View?) {
        // Looks up the same two views as the other popups, inside this popup's own layout.
        val viewLayout = view?.findViewById<View>(R.id.view_layout)
        val recyclerView =
            view?.findViewById<RecyclerView>(R.id.recyclerView_filter)
        // Tapping the surrounding area closes the goods type popup, with the same trackSwitch
        // short-circuit.
        viewLayout?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if(MethodAgent.trackSwitch){
                    return
                }
                goodsTypePopupWindow?.dismiss()
            }

        })
        // Three-column grid, like the other popups.
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        goodsTypeAdapter = ClassFilterAdapter(mContext, 3)
        recyclerView?.adapter = goodsTypeAdapter
        goodsTypeAdapter?.setList(classFilterModel.goodsType)
        goodsTypeAdapter?.setiFilter(object : FilterImpl() {
            // Handles a tap on a goods type option. No tracking event is sent here, and
            // goodsTypeId starts as "", so the first tap on the default "2" entry is still
            // applied.
            override fun goodsTypeClick(itemGoodsType: GoodsTypeModel) {
                //关闭POPUPWINDOW
                goodsTypePopupWindow?.dismiss()
                //是否跟之间选择的相同
                if (goodsTypeId == itemGoodsType.id) {
                    return
                }
                //刷新不同选项的适配器
                goodsTypeId = itemGoodsType.id
                setSelectedTextViewText(itemGoodsType)
                if (mIFilter != null) {
                    //类型选项
                    val item = GoodsTypeModel()
                    // The "null" id is passed on as "", matching the other two handlers.
                    item.id = if ("null" == itemGoodsType.id) "" else itemGoodsType.id
                    item.name = itemGoodsType.name
                    mIFilter?.goodsTypeClick(item)
                }

            }
        })
        goodsTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * 从接口获取数据
     */
    private fun requestData() {
        // Builds the condition request from the current scene and subject. Nothing here waits for
        // a result; the presenter's getPayConditionList receives the bean.
        val bean = FilterRequestBean()
        bean.sceneType = sceneType
        // Both "" and the "all" id "null" go out as "", meaning no subject filter.
        bean.subjectId = if (TextUtils.isEmpty(mSubjectId) || "null" == mSubjectId) "" else mSubjectId
        bean.classStatus = 0
        iPresenter?.getPayConditionList(bean)
    }


    /**
     * 设置被选中的Item的文字
     * @param any 刷新选项
     */
    private fun setSelectedTextViewText(any: Any?) {
        //刷新科目选项的选择头部布局
        if (any is ClassSubjectModel) {
            // The "all" entry (id "null") restores the default label, colour and tag 0. Any other
            // subject shows its name highlighted with tag 1, which the dismiss listener reads
            // later.
            iView?.getSubjectTvView()?.let { textView ->
                if ("null" == any.subjectId) {
                    textView.text =
                        mContext.resources.getString(R.string.classroom_subject)
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR))
                    textView.tag = 0
                } else {
                    textView.text = any.subjectName
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.CLASSROOM_COLOR_F09000
                        )
                    )
                    textView.tag = 1
                }
            }
            iView?.getSubjectIvView()?.let { imageView ->
                if ("null" == any.subjectId) {
                    imageView.setBackgroundResource(R.mipmap.classroom_filter_triangle_down)
                } else {
                    imageView.setBackgroundResource(R.mipmap.purchase_arrow_down_brand)
                }
            }
        }
        //刷新类型选项的选择头部布局
        if (any is ClassProductTypeModel) {
            // Same rule for terms: the "null" product type means "all", so the header gets the
            // default label and tag 0.
            iView?.getTermTvView()?.let { textView ->
                if ("null" == any.productType) {
                    textView.text = mContext.resources.getString(R.string.select_item_1)
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR))
                    textView.tag = 0
                } else {
                    textView.text = any.productTypeName
                    textView.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.CLASSROOM_COLOR_F09000
                        )
                    )
                    textView.tag = 1
                }
            }
            iView?.getTermIvView()?.let { imageView ->
                if ("null" == any.productType) {
                    imageView.setBackgroundResource(R.mipmap.classroom_filter_triangle_down)
                } else {
                    imageView.setBackgroundResource(R.mipmap.purchase_arrow_down_brand)
                }
            }
        }

        //刷新课程选项的选择头部布局
        if (any is GoodsTypeModel) {
            // Goods types have no "all" entry, so any pick is shown as a concrete, highlighted
            // choice with tag 1.
            iView?.getGoodsTypeTvView()?.let {
                it.text = any.name
                it.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.CLASSROOM_COLOR_F09000
                    )
                )
                it.tag = 1
            }
            iView?.getGoodsTypeIvView()
                ?.setBackgroundResource(R.mipmap.purchase_arrow_down_brand)
        }
    }


    /**
     * 设置点击事件
     */
    private fun setClick() {
        //科目选项
        iView?.getSubjectFilterItemView()?.let {
            // throttleFirst lets the first click through and drops the rest within one second, so
            // a quick double tap opens the popup only once.
            RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onSubjectFilterClick()
                }
        }
        //类型选项
        iView?.getTermFilterItemView()?.let {
            // Bound even when scene 2 has hidden this bar; a hidden view gets no taps.
            RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onTermFilterClick()
                }
        }
        //课程类型选项
        iView?.getGoodsTypeFilterItemView()?.let {
            // Same one-second throttle for the goods type bar.
            RxView.clicks(it).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    onGoodsTypeFilterClick()
                }
        }

    }

    /**
     * 科目筛选选项，全部数据内容构造
     */
    private fun getSubjectAllData(): ClassSubjectModel {
        // Builds a new "all" subject entry on every call, already selected, with id "null" and a
        // localized label.
        val subjectModel = ClassSubjectModel()
        subjectModel.selected = true
        subjectModel.subjectId = "null"
        subjectModel.subjectName = mContext.resources.getString(R.string.classroom_all)
        return subjectModel
    }


    /**
     * 课程类型筛选选项，全部数据内容构造
     */
    private fun getTermAllData(): ClassProductTypeModel {
        // The term "all" entry, built the same way with productType "null".
        val classProductTypeModel = ClassProductTypeModel()
        classProductTypeModel.selected = true
        classProductTypeModel.productType = "null"
        classProductTypeModel.productTypeName =
            mContext.resources.getString(R.string.classroom_all)
        return classProductTypeModel
    }

    /**
     * The default goods type entry: id "2", selected, labelled from a string resource.
     */
    private fun getGoodsTypeData(): GoodsTypeModel {
        val goodsTypeModel = GoodsTypeModel()
        goodsTypeModel.selected = true
        goodsTypeModel.id = "2"
        goodsTypeModel.name =
            mContext.resources.getString(R.string.pay_filter_course)
        return goodsTypeModel
    }


    /**
     * 列表为空时填充默认选项
     */
    fun dataListEmpty() {
        // Gives any empty list its default entry, so no popup opens with an empty grid.
        if (ListUtils.isEmpty(classFilterModel.productList)) {
            classFilterModel.productList.clear()
            classFilterModel.productList.add(getTermAllData())
        }
        if (ListUtils.isEmpty(classFilterModel.subjectList)) {
            classFilterModel.subjectList.clear()
            classFilterModel.subjectList.add(getSubjectAllData())
        }

        if (ListUtils.isEmpty(classFilterModel.goodsType)) {
            classFilterModel.goodsType?.clear()
            classFilterModel.goodsType.add(getGoodsTypeData())
        }

    }


    /**
     * Applies a subject choice made outside this popup. Unlike a tap in the grid, it neither sends
     * a request nor notifies mIFilter.
     */
    fun setSubjectSelect(itemObj: ClassSubjectModel?) {

        if (itemObj == null) {
            return
        }
        if (TextUtils.isEmpty(itemObj.subjectId)) {
            // An empty id is rewritten to "null" on the caller's object, so it matches the "all"
            // entry.
            itemObj.subjectId = "null"
        }

        //跟之间选择的相同
        if (mSubjectId == itemObj.subjectId) {
            // Nothing changes when the id equals the last applied one, for example calling this
            // twice with "all".
            return
        }
        //刷新不同选项的适配器
        mSubjectId = itemObj.subjectId
        setSelectedTextViewText(itemObj)

        // Marks exactly the entries whose id matches the new choice as selected.
        for (subjectData in classFilterModel.subjectList) {
            subjectData.selected = (itemObj.subjectId == subjectData.subjectId)
        }
        subjectAdapter?.notifyDataSetChanged()
    }

    /**
     * Applies a term choice from outside: an empty type becomes "null", a repeat is skipped, and
     * the matching entries are marked selected. No request is sent.
     */
    fun setTermSelect(itemObj: ClassProductTypeModel?) {
        if (itemObj == null) {
            return
        }
        if (TextUtils.isEmpty(itemObj.productType)) {
            itemObj.productType = "null"
        }
        //跟之间选择的相同
        if (productId == itemObj.productType) {
            return
        }
        //刷新不同选项的适配器
        productId = itemObj.productType
        setSelectedTextViewText(itemObj)

        for (typeData in classFilterModel.productList) {
            typeData.selected = (itemObj.productType == typeData.productType)
        }
        termAdapter?.notifyDataSetChanged()
    }

    /**
     * Applies a goods type choice from outside. An empty id falls back to "2", the default entry's
     * id, and a repeat is skipped.
     */
    fun setGoodsTypeSelect(itemObj: GoodsTypeModel?) {
        if (itemObj == null) {
            return
        }
        if (TextUtils.isEmpty(itemObj.id)) {
            itemObj.id = "2"
        }
        //跟之间选择的相同
        if (goodsTypeId == itemObj.id) {
            return
        }
        //刷新不同选项的适配器
        goodsTypeId = itemObj.id
        setSelectedTextViewText(itemObj)

        for (typeData in classFilterModel.goodsType) {
            typeData.selected = (itemObj.id == typeData.id)
        }
        goodsTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads the externally stored model, not mSubjectId.
     */
    fun getSelectSubjectId(): String? {
        return selectSubjectModel?.subjectId
    }

    /**
     * Reads the externally stored model, not productId.
     */
    fun getSelectTermId(): String? {
        return selectProductTypeModel?.productType
    }

    /**
     * Reads the externally stored model, not goodsTypeId.
     */
    fun getSelectGoodsTypeId(): String? {
        return selectGoodsTypeModel?.id
    }

    /**
     * 重置科目、类型筛选条件
     */
    fun resetSubjectAndTermData() {
        // Selects "all" on both bars. Each call is skipped when its id is already "null";
        // productId starts as "", so the term reset still applies before any term pick.
        setSubjectSelect(getSubjectAllData())
        setTermSelect(getTermAllData())
    }


}
