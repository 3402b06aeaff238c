/*
 * Flattens parent beans into one list of their child beans, editing each parent's child list in
 * place on the way. Each child takes the parent's order and, per the parent's flags, a default
 * type, the parent's dataType and the parent's id and name. A header bean of type TYPE_NO_TYPE can
 * go first and a line bean of type 5 last. Both checks read the current first and last entries, so
 * running it again on the same parents adds neither one twice.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean

class ChildBeanAddHeaderHelper {

    companion object {

        /**
         * The suppression covers the casts of the newly built DataTypeChildBean header and line
         * beans to H when they are put into the typed child list.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : ParentBean<H>,H : DataTypeChildBean> addHeaderToChildList(parentList: List<T>?): MutableList<H> {
            // A null input gives a new empty list, not null.
            if (parentList == null) return arrayListOf()

            val dataList = arrayListOf<H>()
            for (parentBean in parentList) {
                //父节点数组子元素配置
                parentBean.childList?.forEach {
                    //配置order
                    it.order = parentBean.order
                    //配置类型
                    if (it.dealChildAndType && it.type == -1) {
                        //不指定类型, 则类型马上指定为子元素
                        it.type = DataType.TYPE_CLASS_FORM.type
                    }
                    //配置二级类型(dataType)
                    if (parentBean.isAddTypeToChild) {
                        it.dataType = parentBean.dataType
                    }
                    if (parentBean.isAddIdToChild) {
                        //配置父节点id
                        it.parentId = parentBean.id
                        it.parentName = parentBean.name
                    }
                }

                //给父节点数组添加父标题 id name type(0)
                if (parentBean.isAddParentToChild) {
                    // A header is added only to a non-empty list whose first entry is not already
                    // a header. An empty parent therefore gets no header, and no header is added
                    // twice.
                    if (!parentBean.childList.isNullOrEmpty() && parentBean.childList?.get(
                            0
                        )?.type != DataType.TYPE_NO_TYPE.type
                    ) {
                        // This bean is built after the child loop has run, and that loop never
                        // reaches it, so its order and dataType must be set here.
                        val chooseHeaderBean = DataTypeChildBean(
                            parentId = parentBean.id,
                            parentName = parentBean.name,
                            id = parentBean.id,
                            name = parentBean.name,
                            type = DataType.TYPE_NO_TYPE.type,
                        ).apply {
                            if (parentBean.isAddTypeToChild) {
                                this.dataType = parentBean.dataType
                            }
                            //配置order
                            order = parentBean.order
                        }
                        parentBean.childList?.add(0, chooseHeaderBean as H)
                    }
                }

                //确定最后一行是否是底线
                if (parentBean.isAddBottomLine) {
                    //最后一项加分割线 id name type(5)
                    val lineChooseDataBean =
                        DataTypeChildBean(id = "", name = "", parentId = parentBean.id, parentName = parentBean.name, type = 5).apply {
                        if (parentBean.isAddTypeToChild) {
                            dataType = parentBean.dataType
                        }
                        //配置order
                        order = parentBean.order
                    }
                    val lastIndex = (parentBean.childList?.size ?: 0) - 1
                    // On an empty list, lastIndex is -1 and nothing is added. For example,
                    // [header, a, b] becomes [header, a, b, line] when b is not already type 5.
                    if (lastIndex >= 0 && lastIndex < (parentBean.childList?.size ?: 0)) {
                        if (parentBean.childList?.get(lastIndex)?.type != 5) {
                            parentBean.childList?.add(lineChooseDataBean as H)
                        }
                    }
                }


                //添加数据到集合
                dataList.addAll(parentBean.childList ?: arrayListOf())
            }
            return dataList
        }
    }
}
