package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

/**
 * 老师弹框中的，每一个需要用到的类型弹框的model
 */
data class ViewFragmentModel(
        //弹窗名称
        var title: String? = "",
        //与那种dataType 对应
        var dataType: DataType = DataType.TYPE_NO_TYPE,
        //在第一个界面中的排序
        var order: Int = -1,
        //是否有选择校区
        var haveSelectSite: Boolean = false,
        //view的数据源
        var data: MutableList<out ParentBean<out DataTypeChildBean>>? = null,
        //view的更多数据源
        var moreData: MutableList<out ParentBean<out DataTypeChildBean>>? = null,
        //请求得到的筛选项目 first 标签
        var firstRequestSelect: MutableList<DataTypeChildBean>? = null,
        //请求得到的筛选项目，点击更多标签
        var requestSelect: MutableList<DataTypeChildBean>? = null
) : Serializable
