/*
 * Holds the MutableLiveData streams for the seat views: teacher view and role, seat binding,
 * student list updates, toasts, stage view lookup and creation, clicks, answering, attention mode,
 * courseware students and positions, and teaching type. It has no logic. Each stream starts with
 * no value, so observers get nothing until one is set, and LiveData then gives the latest value to
 * observers that subscribe later.
 */
package com.garrora.xol.newclass.newclassroom.seat.viewmodel

import android.graphics.RectF

import androidx.lifecycle.MutableLiveData

import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean
import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel
import com.garrora.xol.newclass.newclassroom.seat.model.SeatItemClickBean
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel
import com.garrora.xol.newclass.online.model.TeacherViewBeen
import com.garrora.xol.newclass.online.model.TeachingType

/**
 * ================================================
 * *
 * 座位View相关livedata
 *
 * ================================================
 */
class SeatsInnerLiveDatas {

    /**
     * This is a var, so assigning a new MutableLiveData here leaves observers on the old instance
     * without further updates. The same holds for every var field below.
     */
    var getTeacherViewLiveData = MutableLiveData<TeacherViewBeen>()//教师地址

    var teacherRoleChangeLiveData = MutableLiveData<Boolean>()//教师角色变更

    var seatItemBindLiveData = MutableLiveData<Boolean>() //座位itemBind完成

    var initStuListLiveData = MutableLiveData<Int>()//学生列表更新

    var toastLiveData = MutableLiveData<SeatToastModel>() //播报数据

    /**
     * The stage find, create and add-view streams share the ItemViewDataBus type but are separate,
     * so a value set on one reaches only its own observers.
     */
    var stageOnFindViewLiveData = MutableLiveData<ItemViewDataBus>()//上台 寻找itemView

    var stageOnCreateViewLiveData = MutableLiveData<ItemViewDataBus>()//上台 创建view

    var stageOffAddViewLiveData = MutableLiveData<ItemViewDataBus>()//下台 添加View

    var groupOptimizeLiveData = MutableLiveData<Int>()//联响联结数量优化

    var clickItemLiveData = MutableLiveData<SeatItemClickBean>()   //点击客户端item 响应

    var seatStageLiveData = MutableLiveData<ItemViewDataBus>()

    var answeringLiveData = MutableLiveData<Boolean>()

    var attentionModeLiveData = MutableLiveData<Boolean>()

    var courseWareStudentsLiveData = MutableLiveData<List<OperationCourseWareStudentBean>>()

    var studentAreaPosLiveData = MutableLiveData<RectF>()

    var courseWarePosLiveData = MutableLiveData<RectF>()

    var stageActionLiveData = MutableLiveData<ActionModel>()

    /**
     * As a val, this stream's instance cannot be replaced after construction. Only this field and
     * the next one are vals.
     */
    val stageClearLiveData = MutableLiveData<String>()

    val teachingTypeMutable = MutableLiveData<TeachingType>()

    var groupEnterAnimLiveData = MutableLiveData<SeatDiscussModel>()
}
