/*
 * Holds the seat streams used outside the seat views: reconnect requests and results, chat, course
 * mode, seat locations, teacher view, private chat, whiteboard and graffiti lists, group info, own
 * name and mic state. It is a plain container with no logic, and each stream starts without a
 * value.
 */
package com.garrora.xol.newclass.newclassroom.seat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus
import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemMic
import com.garrora.xol.newclass.online.model.ClassStateMessage
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult
import com.garrora.xol.newclass.online.model.TeacherViewBeen

/**
 * ================================================
 *
 * 座位相关对外的livedata
 *
 * ================================================
 */
class SeatsOuterLiveDatas {

    /**
     * With Void as the type, null is the only value that can be set, so the emission itself is the
     * signal. The next field works the same way.
     */
    val sendReinitializeLiveData = MutableLiveData<Void>()  //发送消息 重连

    val sendRecoverySeatLiveData = MutableLiveData<Void>()  //发送消息 重连座位

    val recoveryMessagesLiveData = MutableLiveData<GetRecoveryMessageResult>() //重连答案

    var chatMessageLiveData = MutableLiveData<TeacherPomeloManager.ChatMessage>()  //聊天信息

    var courseModeLiveData = MutableLiveData<Int>()

    val findSeatItemLocationLiveData = MutableLiveData<ItemViewDataBus>()   //座位位置 信息

    /**
     * This is separate from the field of the same name in SeatsInnerLiveDatas, so a value set on
     * one is not seen by observers of the other.
     */
    var getTeacherViewLiveData = MutableLiveData<TeacherViewBeen>()//教师地址

    var privateChatLiveData = MutableLiveData<ClassStateMessage.PrivateChat>()

    var whiteBoardLiveData = MutableLiveData<List<ClassStateMessage.WhiteBoardStudent>>()

    var seatInfoUpdateLiveData = MutableLiveData<Int>() //学生列表更新

    var boardGraffitiLiveData = MutableLiveData<List<ClassStateMessage.BoardGraffitiData>>()

    var groupLiveData = MutableLiveData<GroupInfo>()

    val myNameLiveData = MutableLiveData<String>()

    val teacherMicStateLiveData = MutableLiveData<Boolean>()

    val myMicStatusLiveData = MutableLiveData<ItemMic>()
}
