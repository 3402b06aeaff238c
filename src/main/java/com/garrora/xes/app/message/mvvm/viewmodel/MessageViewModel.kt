/*
 * Loads card groups and recent contacts, deletes a contact and clears unread counts through the
 * message API. Each method builds a parameter map with the student id stored under "student_id" in
 * PreferenceUtil, then passes the API call and its own LiveData to request. The methods share only
 * the api handle and need no calling order.
 */
package com.garrora.xes.app.message.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.message.api.API
import com.garrora.xes.app.message.model.CardGroup
import com.garrora.xes.app.message.model.RecentContactBean
import com.garrora.xes.app.message.net.MessageNetManager

class MessageViewModel : BaseViewModel() {
    /**
     * Shared API instance from the MessageNetManager singleton, which is created on first access.
     */
    private val api: API = MessageNetManager.instance.api

    val groupList: MutableLiveData<BaseMvvmUiState<List<CardGroup>>> = MutableLiveData()

    val recentList: MutableLiveData<BaseMvvmUiState<List<RecentContactBean>>> = MutableLiveData()

    val delResult: MutableLiveData<BaseMvvmUiState<String>> = MutableLiveData()

    val clearUnReadResult: MutableLiveData<BaseMvvmUiState<String>> = MutableLiveData()

    fun getCardGroupList() {
        val map = HashMap<String, String>()
        // This endpoint takes the stored id under "stuId"; the other three use "userid".
        map["stuId"] = PreferenceUtil.getStr("student_id")
        request({ api.getCardGroupList(map) }, groupList)
    }

    fun getRecentList_2() {
        val map = LinkedHashMap<String, String?>()
        map["userid"] = PreferenceUtil.getStr("student_id")
        request({ api.getRecentContactList(map) }, recentList)
    }

    fun delContact(chatID: String?) {
        val map = LinkedHashMap<String, String?>()
        map["chatid"] = chatID
        map["userid"] = PreferenceUtil.getStr("student_id")
        request({ api.delContact(map) }, delResult)
    }

    /**
     * Either id may be left null; it is still put in the map as a null entry.
     */
    fun clearUnread(
            chatID: String? = null,
            accid: String? = null
    ) {
        val map = LinkedHashMap<String, String?>()
        map["chatid"] = chatID
        map["card_group_accid"] = accid
        map["userid"] = PreferenceUtil.getStr("student_id")
        request({ api.clearUnreadCount(map) }, clearUnReadResult)
    }
}
