/*
 * Serves the seat data held by SeatDataManager.get() through the IDataCommunicationProxy contract.
 * It binds the current user's seat wrapper to a SeatItemView, returns that user's SeatItemModel,
 * and collects the models of the current seat students. The FragmentActivity init fetches a
 * SeatViewModel scoped to that activity, and release clears it. The data methods read
 * SeatDataManager directly, not the view model.
 */
package com.garrora.xol.newclass.newclassroom.seat;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.newclass.newclassroom.seat.ipc.IDataCommunicationProxy;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatViewModel;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

import java.util.ArrayList;
import java.util.List;

public class SeatDataCommunicationProxy implements IDataCommunicationProxy {

    private SeatViewModel seatViewModel;

    /**
     * This overload does nothing, so seatViewModel stays null unless the FragmentActivity overload
     * is called.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void init(FragmentActivity activity) {
        seatViewModel = ViewModelProviders.of(activity).get(SeatViewModel.class);
    }

    @Override
    public void bindMyItemViewModel(LifecycleOwner lifecycleOwner, View itemView, IStreamLiveManager.PlayViewKey playViewKey, String activityName) {
        // Views of any other type are skipped silently and nothing is bound.
        if (!(itemView instanceof SeatItemView)) {
            return;
        }


        SeatItemWrapper wrapper = SeatDataManager.get().getMyItemWrapper();

        SeatItemView seatItemView = (SeatItemView) itemView;
        seatItemView.setPlayViewKey(IStreamLiveManager.PlayViewKey.QuestionPreView);
        seatItemView.bind(wrapper, lifecycleOwner, activityName);
    }

    @Override
    public SeatItemModel getMySeatItemInfo() {
        SeatItemWrapper wrapper = SeatDataManager.get().getMyItemWrapper();
        return wrapper.getSeatItemModel();
    }

    @Override
    public List<SeatItemModel> getStuLiveDataList() {
        // A new list on each call, so callers may add or remove entries without changing
        // SeatDataManager's own list.
        List<SeatItemModel> liveSource = new ArrayList<>();
        List<SeatItemWrapper> seatItemWrappers = SeatDataManager.get().getCurrentSeatStudents();

        // Wrappers whose model is null are dropped, so the result can be shorter than the seat
        // list. With no seated students it is empty.
        for (SeatItemWrapper wrapper : seatItemWrappers) {
            SeatItemModel seatItemModel = wrapper.getSeatItemModel();
            if (seatItemModel != null) {
                liveSource.add(seatItemModel);
            }
        }
        return liveSource;
    }

    @Override
    public void release() {
        seatViewModel = null;
    }
}
