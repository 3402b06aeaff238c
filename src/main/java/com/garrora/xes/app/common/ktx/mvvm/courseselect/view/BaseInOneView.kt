/*
 * Base for left/right selection views that load parents with child lists, apply default selections
 * and show an empty placeholder when nothing can be picked. setDataAndDefaultSelect drives the
 * flow: subclasses may reshape the input in preInitViewData, header items are added, selections
 * are cleared, defaults are resolved into selectList, the data goes to the parent view, the
 * listener is told, and initViewAfterSetData runs as a subclass hook. The placeholder is created
 * in initView and covers the whole view.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ChildBeanAddHeaderHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.SelectResultHelper
import com.garrora.xes.app.common.ktx.widget.leftrightlist.LeftRightSelectView
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean

abstract class BaseInOneView<T: ParentBean<H>,H:DataTypeChildBean>@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LeftRightSelectView<T,H>(context,attrs, defStyleAttr){
    private var emptyView:SelectEmptyView? = null
    /**
     * 设定数据和默认选项
     */
    @Suppress("UNCHECKED_CAST")
    open fun setDataAndDefaultSelect(
        itemBeanList: List<ParentBean<*>>?,
        defaultSelectList: List<DataTypeChildBean>? = null,
        dataType: DataType = DataType.TYPE_NO_TYPE
    ) {
        // The cast to List<T> is unchecked, so a list with the wrong element type fails only
        // later, when an element is used as T.
        viewDataList = preInitViewData(itemBeanList as List<T>?)
        //添加特例选项
        ChildBeanAddHeaderHelper.addHeaderToChildList(viewDataList)
        //清空所有选项
        clearAllSelect()
        //默认选择帮助类
        selectList = SelectResultHelper.getDefaultSelectList(viewDataList, defaultSelectList)
        //传进来的数据 默认不选择 在viewData中也不选中过滤出selectList 中的一致项
        setData(viewDataList)
        //调用外部回调 将默认选择的全部选项传出
        onSelectChangeListener?.onChange(selectList,dataType,false)
        initViewAfterSetData()
        // The placeholder is hidden first and shown again only when the list is null or empty or
        // no parent has children, so reloading with data clears an earlier empty state.
        emptyView?.visibility = GONE
        if (viewDataList.isNullOrEmpty() || getAllChildSize(viewDataList) == 0){
            emptyView?.visibility = VISIBLE
        }

    }

    /**
     * Returns the input unchanged; subclasses can override it to filter or reorder parents before
     * headers and defaults are applied.
     */
    open fun preInitViewData(itemBeanList: List<T>?):List<T>? {
        return itemBeanList
    }

    override fun initView() {
        super.initView()
        emptyView = SelectEmptyView(context)
        addView(emptyView,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))

    }

    open fun initViewAfterSetData(){

    }
    var viewDataList:List<T>? = null


    /**
     * Sums child counts, treating a null child list as 0: parents with 3, null and 2 children give
     * 5, and a null list gives 0.
     */
    private fun getAllChildSize(itemBeanList:List<T>?):Int{
        return itemBeanList?.map {
            it.childList?.size ?: 0
        }?.sum()?:0
    }



    /**
     * Resets isSelect on every parent and child of the current viewDataList and empties
     * selectList; in setDataAndDefaultSelect it runs after viewDataList is replaced, so it clears
     * the new data, not the previous list.
     */
    open fun clearAllSelect(){
        viewDataList?.forEach {
            it.isSelect = false
            it.childList?.forEach {child->
                child.isSelect = false
            }
        }
        selectList?.clear()
    }
}
