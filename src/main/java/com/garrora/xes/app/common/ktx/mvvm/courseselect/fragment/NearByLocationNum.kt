/*
 * Turns a MoreInOneModel into a lazy sequence over its mList, which supplies the data for the
 * left-right list.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.fragment

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.MoreInOneModel
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

/**
 * 左右列表的数据获取
 */
internal object NearByLocationNum : (MoreInOneModel<*>) -> Sequence<DataTypeChildBean> {
    override fun invoke(moreInOne: MoreInOneModel<*>): Sequence<DataTypeChildBean> {
        // A null mList yields an empty sequence instead of failing.
        return (moreInOne.mList ?: emptyList<DataTypeChildBean>())
            .asSequence() as Sequence<DataTypeChildBean>
    }
}
