package com.garrora.xes.app.message.mvvm.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.message.model.RecentContactBean
import com.garrora.xes.app.message.mvvm.adapter.NewMessageListAdapter
import com.garrora.xes.app.message.mvvm.adapter.NewRecentContactsCallback
import com.garrora.xes.app.message.mvvm.viewmodel.MessageViewModel
import com.garrora.xes.app.message.utils.MessageValueMap
import com.garrora.xes.plugin.classgroup.R
import com.garrora.xes.plugin.classgroup.databinding.MessageActivityListLayoutBinding
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * The message list (route /classgroup/message/MessageListActivity): the student's recent card
 * groups with their unread counts, loaded each time the screen shows. A row opens its notices
 * (MessageDetailActivity), whose unread mark that screen clears; swiping a row offers to delete it.
 * While notifications are off, a notice at the top offers the system settings.
 */
@Route(path = "/classgroup/message/MessageListActivity")
class NewMessageListActivity : BaseMvvmActivity<MessageActivityListLayoutBinding, MessageViewModel>(),
    NewRecentContactsCallback {

    private lateinit var mAdapter: NewMessageListAdapter

    override fun initView() {
        setTitle(getString(R.string.message_list_title))
        mAdapter = NewMessageListAdapter(this)
        mAdapter.setCallback(this)
        mBinding.rvMsgList.layoutManager = LinearLayoutManager(this)
        mBinding.rvMsgList.adapter = mAdapter
        mViewModel.recentList.observe(this) { state ->
            val list = state.data
            if (state.isSuccess && !list.isNullOrEmpty()) {
                mBinding.emptyViewMsgList.gone()
                mBinding.rvMsgList.visible()
                mAdapter.resetData(list)
            } else if (mAdapter.itemCount == 0) {
                onShowEmptyView()
            }
        }
        mViewModel.delResult.observe(this) { state ->
            if (state.isSuccess) {
                mViewModel.getRecentList_2()
            }
        }
    }

    override fun setListener() {
        mBinding.tvMsgListNoticeOpen.setOnClickListener {
            MethodAgent.onViewClicked(it)
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        mBinding.ivMsgListNoticeClose.setOnClickListener {
            MethodAgent.onViewClicked(it)
            mBinding.clMsgListNotice.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.clMsgListNotice.visibleOrGone(!NotificationManagerCompat.from(this).areNotificationsEnabled())
        mViewModel.getRecentList_2()
    }

    override fun onItemClick(recent: RecentContactBean, pos: Int) {
        ARouter.getInstance().build(MessageValueMap.MESSAGE_DETAIL_ACTIVITY)
            .withString(MessageValueMap.MSG_TITLE_NAME, recent.cardGroupName)
            .withString(MessageValueMap.MSG_GROUP_CARD_TYPE, recent.cardGroupType)
            .withString(MessageValueMap.MSG_ACCID, recent.cardGroupAccid)
            .withInt(MessageValueMap.MSG_UNREAD_COUNT, recent.unreadCount)
            .navigation(this)
        recent.unreadCount = 0
        mAdapter.updateData(recent)
    }

    override fun onDeleteRecentContact(recent: RecentContactBean, pos: Int) {
        mViewModel.delContact(recent.chatid)
    }

    override fun onShowEmptyView() {
        mBinding.rvMsgList.gone()
        mBinding.emptyViewMsgList.visible()
    }
}
