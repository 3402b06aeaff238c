/*
 * Phone holder for group gather messages. It observes the channel message stream of the activity's
 * ClassViewModel and routes each message by its type. Assemble messages, and recognize messages
 * with status 2, go to setPomeloMessage. Status 1 shows the achieve rank view, and any other
 * status hides it and calls detachRoot. Messages of other types are ignored. The view it builds is
 * GroupAssemblePhoneView.
 */
package com.garrora.online_new_phone.newclassroom.groupgather

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.utils.TextUtils
import com.garrora.xol.base.business.utility.GsonUtils
import com.garrora.xol.newclass.newclassroom.groupassemble.AbGroupAssembleHolder
import com.garrora.xol.newclass.newclassroom.groupassemble.BaseGroupAssembleView
import com.garrora.xol.newclass.newclassroom.groupassemble.GroupAssembleInfoModel
import com.garrora.xol.newclass.online.model.RecognizePomeloBean
import com.garrora.xol.newclass.splitclassroom.ClassViewModel
import com.garrora.xol.online.courseware.view.AbstractAchieveRankView

/**
 * Both arguments are force-unwrapped, so passing null for either throws a NullPointerException
 * while the holder is being constructed.
 */
class PhoneGroupAssembleHolder(rootView: ViewGroup?, rankView: AbstractAchieveRankView?) :
    AbGroupAssembleHolder(rootView!!, rankView!!) {


    //绑定 classVM
    override fun bindClassVm(fragmentActivity: FragmentActivity) {
        //获取
        val classViewModel: ClassViewModel = ViewModelProviders.of(fragmentActivity).get(
            ClassViewModel::class.java
        )
        // The activity is the lifecycle owner, so delivery stops once it is destroyed. Calling
        // bindClassVm twice registers two observers, and each message would then be handled twice.
        classViewModel.channelMsgLiveData.observe(fragmentActivity, Observer { basePomelo ->
            when (basePomelo.type) {
                "groupAssemble" -> {
                    setPomeloMessage(basePomelo)
                }
                "groupRecognize" -> {
                    // Recognize messages with an empty body are skipped without changing any view.
                    if (!TextUtils.isEmpty(basePomelo.originalBodyStr)) {
                        val bean =
                            GsonUtils.parseJsonWithGson(basePomelo.originalBodyStr, RecognizePomeloBean::class.java)
                        // Status is compared as a string. For example, "1" shows the rank view,
                        // "2" is handled like an assemble message, and "3" or a missing status
                        // hides the rank view and detaches the root.
                        if (bean.status == "1") {
                            achieve_rank_view.showAchieveRankView()
                        } else if (bean.status == "2") {
                            setPomeloMessage(basePomelo)
                        } else {
                            achieve_rank_view.visibility = View.GONE
                            detachRoot()
                        }
                    }
                }
            }
        })
    }

    override fun getGroupAssembleView(
        context: Context,
        models: List<GroupAssembleInfoModel>,
        type: Int
    ): BaseGroupAssembleView {
        // Passes the models and type straight to a new phone view on every call.
        return GroupAssemblePhoneView(context, models, type)
    }
}
