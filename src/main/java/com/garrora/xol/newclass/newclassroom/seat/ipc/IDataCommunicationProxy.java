/*
 * Declares an ARouter provider service for the seat UI. It is set up with an activity, exposes the
 * list of student seat models and the local user's own seat model, and binds the local item view
 * model to a lifecycle owner, a video view, a play-view key and a student id. release is its
 * teardown call.
 */
package com.garrora.xol.newclass.newclassroom.seat.ipc;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

import java.util.List;

public interface IDataCommunicationProxy extends IProvider {
    void init(FragmentActivity activity);
    List<SeatItemModel> getStuLiveDataList();
    SeatItemModel getMySeatItemInfo();
    void bindMyItemViewModel(LifecycleOwner lifecycleOwner, View videoView, IStreamLiveManager.PlayViewKey key, String stuId);
    void release();
}
