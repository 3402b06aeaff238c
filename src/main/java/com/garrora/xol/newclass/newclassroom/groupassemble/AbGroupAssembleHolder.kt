/*
 * Shows a group-activity overlay inside rootView, either in assemble mode or in recognize mode.
 * State arrives in three ways: the class-state LiveData observed in bindVm, pomelo chat messages
 * passed to setPomeloMessage, and the status requests. Each path either tears the overlay down or
 * calls requestGroupData. requestGroupData fetches every group, attaches the view that the
 * subclass builds, and then selects the current group with its student IDs. groupAssembleView,
 * achieve_animation and mGroupId are shared state: they are created lazily and cleared together by
 * detachRoot.
 */
package com.garrora.xol.newclass.newclassroom.groupassemble

import android.content.Context
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.http.AnyNetWorkManager
import com.garrora.xol.base.business.http.CustomResourceSubscriber
import com.garrora.xol.base.business.http.GsonManager
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager
import com.garrora.xol.base.business.utility.MediaPlayUtil
import com.garrora.xol.base.business.view.TALLottieAnimationView
import com.garrora.xol.newclass.online.base.ClassStateRecover
import com.garrora.xol.newclass.online.model.GroupAssembleModel
import com.garrora.xol.online.courseware.R
import com.garrora.xol.online.courseware.view.AbstractAchieveRankView
import com.garrora.xol.online.courseware.viewmodel.GroupStageShowModel

import java.util.ArrayList

/**
 * 小组活动的基类
 * 获取 创建 添加 七升级的view
 */
abstract class AbGroupAssembleHolder(val rootView: ViewGroup, protected val achieve_rank_view: AbstractAchieveRankView) {

    /**
     * Created by the subclass on the first attach; it is null whenever the overlay is not shown.
     */
    private var groupAssembleView: BaseGroupAssembleView? = null

    /**
     * Created only when the first attach is TYPE_RECOGNIZE. If the overlay was first attached as
     * TYPE_ASSEMBLE, this stays null, so later recognize updates play no animation.
     */
    private var achieve_animation: TALLottieAnimationView? = null


    companion object {
        private const val TAG = "AbGroupAssembleHolder"
        /**
         * Passed through as the type to the view and to attachRoot. Only TYPE_RECOGNIZE adds the
         * Lottie view and plays it when the shown group changes.
         */
        const val TYPE_ASSEMBLE = 1
        const val TYPE_RECOGNIZE = 2
    }

    /**
     * Builds and adds the view only when none exists. Later calls just push the new models and
     * type into the existing view. rootView is made visible on every call.
     */
    private fun attachRoot(models: List<GroupAssembleInfoModel>, type: Int) {
        if (groupAssembleView == null) {
            groupAssembleView = getGroupAssembleView(rootView.context, models, type)
            rootView.addView(groupAssembleView)
            if (type == TYPE_RECOGNIZE) {
                achieve_animation = TALLottieAnimationView(rootView.context)
                rootView.addView(achieve_animation)
            }
        } else {
            groupAssembleView?.setData(models, type)
        }
        rootView.visibility = View.VISIBLE
    }

    abstract fun getGroupAssembleView(context: Context, models: List<GroupAssembleInfoModel>, type: Int): BaseGroupAssembleView

    fun bindVm(context: FragmentActivity?) {
        val groupAssembleLiveData =
                ClassStateRecover.getInstance().groupAssembleLiveData
        // The !! throws if context is null. For recognize, status "1" shows the rank view, "2"
        // fetches the recognize status, and any other value hides the rank view and detaches. For
        // assemble, "1" fetches the group status and any other value detaches.
        groupAssembleLiveData.observe(context!!, Observer<GroupAssembleModel> { model ->
            if (model.groupRecognize != null && model.groupRecognize.feature == "groupRecognize") {
                if ("1" == model.groupRecognize.status) {
                    achieve_rank_view.showAchieveRankView()
                } else if ("2" == model.groupRecognize.status) {
                    requestRecognizeStatus(AppGlobal.getInstance().getmLiveInfo().liveId)
                } else {
                    achieve_rank_view.visibility = View.GONE
                    detachRoot()
                }
            }

            if (model.groupAssemble != null && model.groupAssemble.feature == "groupAssemble") {
                if ("1" == model.groupAssemble.status) {
                    requestGroupStatus(AppGlobal.getInstance().getmLiveInfo().liveId)
                } else {
                    detachRoot()
                }

            }
        })
        // The subclass hook runs after the shared observer is registered and gets the same
        // activity.
        bindClassVm(context)
    }

    protected abstract fun bindClassVm(context: FragmentActivity)

    /**
     * 更新布局大小
     * 讲台模式动态计算
     */
    fun updateRectF(rectF: RectF?) {
        if (rectF == null) return
        GroupAssembleLog.I(rectF.toString())
        // Both casts assume the parent is a FrameLayout; other layout params would throw here.
        // Sizes are truncated, so a width of 640.7 becomes 640.
        val parent = rootView.layoutParams as FrameLayout.LayoutParams
        parent.width = rectF.width().toInt()
        parent.height = rectF.height().toInt()
        rootView.layoutParams = parent
        //achieve_rank_view
        val params = achieve_rank_view.layoutParams as FrameLayout.LayoutParams
        params.width = rectF.width().toInt()
        params.height = rectF.height().toInt()
        achieve_rank_view.layoutParams = params
    }

    /**
     * Removes whichever views exist and hides rootView. It also forgets mGroupId, so the next
     * recognize attach plays the animation again. A repeated call only hides rootView again.
     */
    fun detachRoot() {
        if (groupAssembleView != null) {
            rootView.removeView(groupAssembleView)
            groupAssembleView = null
        }
        if (achieve_animation != null) {
            rootView.removeView(achieve_animation)
            achieve_animation = null
        }
        rootView.visibility = View.GONE
        mGroupId = null
    }


    /**
     * 小组活动创建，添加
     * 七升级 小组见逻辑处理
     * 获取创建小组 全部小组活动信息，根据小组id，确定当前小组
     */
    fun requestGroupData(liveId: String?, groupId: String?, stdList: List<String>?, type: Int) {
        // An empty list or a failure detaches the overlay. Otherwise the view is attached before
        // the group is selected, because setCurrentPagerData does nothing without a view.
        GroupAssembleLogic.dealAllGroupAssembleInfo(liveId, object : GroupAssembleLogic.Callback<List<GroupAssembleInfoModel>> {
            override fun onSuccess(groupAssembleInfoModels: List<GroupAssembleInfoModel>) {
                if (!ListUtils.isEmpty(groupAssembleInfoModels)) {
                    attachRoot(groupAssembleInfoModels, type)
                    setCurrentPagerData(groupId, stdList, type)
                } else {
                    detachRoot()
                }
            }

            override fun onFailed(message: String?) {
                detachRoot()
            }
        })

    }

    /**
     * 动画标识只执行一次
     */
    private var mGroupId: String? = null

    fun setCurrentPagerData(groupId: String?, stdId: List<String>?, type: Int) {
        if (groupAssembleView != null) {
            if (type == TYPE_RECOGNIZE) {
                // Plays the animation only when the group differs from the last one shown. For
                // example, "3" followed by "3" plays nothing, while "5" followed by "3" plays
                // again. mGroupId is updated even when achieve_animation is null.
                if (null == mGroupId || groupId != mGroupId) {
                    showLottie()
                    mGroupId = groupId
                }
            }
            // groupId and stdId must be non-null here, or the !! throws.
            groupAssembleView!!.setCurrentItemData(groupId!!, stdId!!)
        }
    }


    /**
     * 请求创建和添加的状态，1显示，其他隐藏
     */
    fun requestGroupStatus(liveId: String?) {
        GroupAssembleLogic.dealGroupAssembleInfoStatus(liveId, object : GroupAssembleLogic.Callback<GroupAssembleInfoStatusModel> {
            override fun onSuccess(groupAssembleInfoStatusModel: GroupAssembleInfoStatusModel) {
                // Status 1 loads data as TYPE_ASSEMBLE with the returned group ID and student IDs.
                // Any other status, or a failed request, detaches.
                if (groupAssembleInfoStatusModel.status == 1) {
                    requestGroupData(liveId, groupAssembleInfoStatusModel.groupId, getStdList(groupAssembleInfoStatusModel), TYPE_ASSEMBLE)
                } else {
                    detachRoot()

                }
            }

            override fun onFailed(message: String) {
                detachRoot()
            }

        })
    }

    /**
     * 接口请求状态成功，Lottie动画
     */
    fun requestRecognizeStatus(liveId: String?) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().api.showRecognize(liveId), object : CustomResourceSubscriber<String>() {
            override fun onResponse(str: String) {
                // An empty response leaves the current view unchanged, and so does a status other
                // than 2. Only a request error detaches.
                if (TextUtils.isEmpty(str)) {
                    return
                }
                val model = GsonManager.getModel(GroupStageShowModel::class.java, str)
                if (model.status == 2) {
                    requestGroupData(liveId, model.groupId, getStdList(model), TYPE_RECOGNIZE)
                }
            }

            override fun onErr(t: Throwable) {
                detachRoot()
            }
        })
    }

    /**
     * This overload and the next one collect stuId values from their model. A null model or an
     * empty student list gives an empty list.
     */
    private fun getStdList(model: GroupStageShowModel?): List<String> {
        val list = ArrayList<String>()
        if (model == null || ListUtils.isEmpty(model.stuList))
            return list
        for (dto in model.stuList) {
            list.add(dto.stuId)
        }
        return list
    }

    private fun getStdList(groupAssembleInfoStatusModel: GroupAssembleInfoStatusModel?): List<String> {
        val list = ArrayList<String>()
        if (groupAssembleInfoStatusModel == null || ListUtils.isEmpty(groupAssembleInfoStatusModel.stuList)) {
            return list
        }
        for (dto in groupAssembleInfoStatusModel.stuList) {
            list.add(dto.stuId)
        }
        return list
    }


    fun setPomeloMessage(chatMessage: TeacherPomeloManager.ChatMessage) {
        val msg = chatMessage.body
        if (msg["status"] == null) return
        // The casts assume numeric body values arrive as Double, which is then truncated; for
        // example, 2.0 becomes status 2. A missing groupId becomes "0".
        val status = (msg["status"] as Double).toInt()
        var groupId = 0
        if (msg["groupId"] != null) groupId = (msg["groupId"] as Double).toInt()
        val Id = groupId.toString()
        val list = ArrayList<String>()
        // Student IDs come from parsing the original body string again, not from the map.
        val model = GsonManager.getModel(GroupAssemblePomeloModel::class.java, chatMessage.originalBodyStr)
        if (model != null && !ListUtils.isEmpty(model.stuList)) {
            for (dto in model.stuList!!) {
                list.add(dto.stuId.toString())
            }
        }
        // Assemble shows on status 1 and recognize on status 2. Any other status detaches, and any
        // other message type is ignored.
        if (chatMessage.type == "groupAssemble") {
            if (1 == status) {
                requestGroupData(AppGlobal.getInstance().getmLiveInfo().liveId, Id, list, TYPE_ASSEMBLE)
            } else {
                detachRoot()
            }
        } else if (chatMessage.type == "groupRecognize") {
            if (2 == status) {
                requestGroupData(AppGlobal.getInstance().getmLiveInfo().liveId, Id, list, TYPE_RECOGNIZE)
            } else {
                detachRoot()
            }
        }
    }

    private fun showLottie() {
        if (achieve_animation != null) {
            // The sound starts at once, while the animation starts 500 ms later, after its assets
            // and JSON are set. The ?. call skips playback if detachRoot cleared the field in the
            // meantime.
            MediaPlayUtil.getInstance().playMedia(achieve_animation!!.getContext(), R.raw.xol_courseware_group_assemble)
            achieve_animation!!.enableMergePathsForKitKatAndAbove(true)
            achieve_animation!!.setImageAssetsFolder("online_lottie/group_recognize/images")
            achieve_animation!!.setAnimation("online_lottie/group_recognize/sahua.json")
            achieve_animation!!.postDelayed({
                achieve_animation?.playAnimation()
            }, 500)
        }
    }

}
