/*
 * Groups the LiveData channels that stage windows use to exchange events: stage state and actions,
 * view lifecycle notices and location lookups carried as ItemViewDataBus, teacher layout requests,
 * and the rectangles of the courseware and student areas. It has no methods; producers set values
 * and observers react to them.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.viewmodel;

import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.newclass.newclassroom.seat.event.ItemViewDataBus;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;

public class StageViewModel extends ViewModel {

    public final MutableLiveData<Integer> stageLiveData = new MutableLiveData<>();

    public final MutableLiveData<ActionModel> stageActionLiveData = new MutableLiveData<>();

    public final MutableLiveData<ItemViewDataBus> stageOnFindViewLiveData = new MutableLiveData<>();

    /**
     * 通知视图Create 创建完成
     */
    public final MutableLiveData<ItemViewDataBus> stageOnCreateViewLiveData = new MutableLiveData<>();

    public final MutableLiveData<ItemViewDataBus> stageOffAddViewLiveData = new MutableLiveData<>();

    /**
     * 找组件坐标
     */
    public final MutableLiveData<ItemViewDataBus> findSeatItemLocationLiveData = new MutableLiveData<>();

    /**
     * 获取老师布局
     */
    public final MutableLiveData<TeacherViewBeen> getTeacherViewLiveData = new MutableLiveData<>();

    /**
     * 响应上台
     */
    public final MutableLiveData<ItemViewDataBus> stageOnLiveData = new MutableLiveData<>();

    /**
     * Areas are sent as RectF, the same type TeacherAttentionItemView takes for its drag bounds.
     */
    public final MutableLiveData<RectF> courseWarePosLiveData = new MutableLiveData<>();

    public final MutableLiveData<RectF> studentAreaPosLiveData = new MutableLiveData<>();
}
