/*
 * Forwards seat data requests to the object ARouter returns for DATA_COMMUNICATION_PATH. Each
 * method looks the route up again instead of caching it. When the result is not an
 * IDataCommunicationProxy, the method logs the failure and falls back to an empty list, null, or
 * doing nothing. init hands the host activity to the proxy, and release is forwarded with no
 * arguments.
 */
package com.garrora.xol.newclass.newclassroom.seat.ipc

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel
import com.garrora.xol.newclass.online.live.IStreamLiveManager

object SeatDataCommunicationManager {
    //[互动模块]获取学生在线列表数据
    fun getStuLiveDataList(): List<SeatItemModel> {
        val start = ARouter.getInstance().build(SeatDataRoutePath.DATA_COMMUNICATION_PATH).navigation()
        if (start is IDataCommunicationProxy) {
            return start.getStuLiveDataList()
        }
        SeatLog.infoMain("SeatDataCommunicationManager", "getStuLiveDataList fail")
        // A fresh empty list on failure, so callers can iterate without a null check.
        return arrayListOf<SeatItemModel>()
    }

    fun getMySeatItemInfo(): SeatItemModel? {
        val start = ARouter.getInstance().build(SeatDataRoutePath.DATA_COMMUNICATION_PATH).navigation()

        if (start is IDataCommunicationProxy) {
            return start.getMySeatItemInfo()
        }
        SeatLog.infoMain("SeatDataCommunicationManager", "getMySeatItemInfo fail")
        // Null comes back both when no proxy is found and when the proxy itself returns null; only
        // this log line tells the two apart.
        return null
    }

    fun bindMyItemViewModel(
        owner: LifecycleOwner,
        frameMyItemView: View,
        viewKey: IStreamLiveManager.PlayViewKey,
        from: String
    ) {
        val start = ARouter.getInstance().build(SeatDataRoutePath.DATA_COMMUNICATION_PATH).navigation()

        if (start is IDataCommunicationProxy) {
            start.bindMyItemViewModel(owner, frameMyItemView, viewKey, from)
        } else {
            // On failure the view stays unbound, and callers get no signal apart from this log.
            SeatLog.infoMain("SeatDataCommunicationManager", "bindMyItemViewModel fail")
        }

    }


    fun init(activity: FragmentActivity) {
        val start = ARouter.getInstance().build(SeatDataRoutePath.DATA_COMMUNICATION_PATH).navigation()
        if (start is IDataCommunicationProxy) {
            start.init(activity)
        } else {
            SeatLog.infoMain("SeatDataCommunicationManager", "init fail")
        }
    }

    fun release() {
        val start = ARouter.getInstance().build(SeatDataRoutePath.DATA_COMMUNICATION_PATH).navigation()
        if (start is IDataCommunicationProxy) {
            start.release()
        } else {
            SeatLog.infoMain("SeatDataCommunicationManager", "release fail")
        }
    }

}
