/*
 * Base playback view model whose subclasses implement startV1 to fetch init data and publish it
 * through the LiveData fields that activities and fragments observe. startV2 runs startV1 and then
 * registers one kick callback with the lecturer and tutor pomelo managers. On a kick, that
 * callback posts to showPomeloKickLD and dismisses the tutor, lecturer and tutor-solo connections.
 * onCleared unregisters the callback, then stops and releases the template data manager.
 * reportPlayProgress sends the current offset through the playback reporting call.
 */
package com.garrora.xol.online.playback.common.ai.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrora.xol.base.business.player.model.PlaybackModel
import com.garrora.xol.base.business.player.model.PlaybackViewModel
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerKickCallback
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager
import com.garrora.xol.base.business.pomelo.TutorPomeloManager
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager
import com.garrora.xol.base.business.templatedata.TemplateDataManager
import com.garrora.xol.newclass.interact.utility.LiveDataManager
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel
import com.garrora.xol.online.playback.common.ai.model.AIPlaybackNetLogic
import org.json.JSONException
import org.json.JSONObject

/**
 * 回放vm
 */
abstract class BaseVodVm(application: Application) : BaseViewModel(application) {
    /**
     * 请求初始化的结果返回，通过这里，将网络数据告诉web
     */
    val resultLD = MutableLiveData<String>()

    /**
     * 把playbackViewModel分发出去，让子类和fragment，activity感受到变化，然后做处理
     */
    val playbackViewModelLD = MutableLiveData<PlaybackViewModel>()

    /**
     * 数据异常
     */
    val dataErrLD = MutableLiveData<String>()

    /**
     * SelfStudyVm posts an empty string here from its network-failure callback, separate from the
     * data errors in dataErrLD.
     */
    val netErrLD = MutableLiveData<String>()

    /**
     * pomelo链接被踢了
     */
    val showPomeloKickLD = MutableLiveData<String>()

    /**
     * 是否显示（隐藏点阵笔问题）
     */
    val hashDotMatrixLD = MutableLiveData<Boolean>()

    var mPlaybackModel: PlaybackModel? = null

    /**
     * This is held so the exact instance registered in processKickCallback can be removed from
     * both managers in onCleared; null means no callback is registered.
     */
    var mTeacherKickCallback: ITeacherPomeloManagerKickCallback? = null

    /**
     * 重连pomelo
     */
    fun reconnectPomelo() {
        TutorPomeloManager.getInstance().refreshPomelo()
        LecturerPomeloManager.getInstance().refreshPomelo();
    }

    fun reportPlayProgress(time: Int) {
        // The offset is sent as {"offset": time}; any JSONException is printed and that report is
        // dropped.
        try {
            val data = JSONObject()
            data.put("offset", time)
            AIPlaybackNetLogic.reportPlaybackTime(data)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * sdk开始初始化的入口
     */
    abstract fun startV1(dataSource: String?)

    /**
     * 启动init后，操作pomelo，再调用这个函数
     */
    open fun startV2(dataSource: String?) {
        // The init request is issued before the kick callback is registered.
        startV1(dataSource)
        processKickCallback()
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the same instance from both managers undoes the two registrations made in
        // processKickCallback.
        if (mTeacherKickCallback != null) {
            LecturerPomeloManager.getInstance().removeKickPomeloCallBack(mTeacherKickCallback)
            TutorPomeloManager.getInstance().removeKickPomeloCallBack(mTeacherKickCallback)
            mTeacherKickCallback = null
        }
        TemplateDataManager.getInstance().stopLoadTemplateFile()
        TemplateDataManager.getInstance().release()
    }

    /**
     * 注册pomelo被踢的回调
     */
    private fun processKickCallback() {
        // This guard keeps one callback per view model, so repeated startV2 calls add no duplicate
        // registrations.
        if (mTeacherKickCallback == null) {
            mTeacherKickCallback = ITeacherPomeloManagerKickCallback {
                // The value is set through setLiveDataValueInMainThread, so it reaches
                // showPomeloKickLD on the main thread whichever thread the manager calls back on.
                LiveDataManager.getInstance().setLiveDataValueInMainThread(showPomeloKickLD, "");
                TutorPomeloManager.getInstance().dismissPomelo();
                LecturerPomeloManager.getInstance().dismissPomelo();
                TutorSoloPomeloManager.getInstance().dismissPomelo()
            }
            // The callback is added only to the lecturer and tutor managers, matching the two
            // removals in onCleared.
            LecturerPomeloManager.getInstance().addKickPomeloCallback(mTeacherKickCallback);
            TutorPomeloManager.getInstance().addKickPomeloCallback(mTeacherKickCallback);
        }
    }

    companion object {
        const val TAG = "BaseVodVm"
    }
}
