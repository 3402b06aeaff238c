/*
 * Holds the seat area's shared state as public MutableLiveData channels that views post to and
 * observe, covering class state, toasts, mic status and teacher view requests. The only logic is
 * in the toast helpers, and each of them ends in a single toastLiveData update.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatDiscussModel;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatItemClickBean;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemMic;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;

import java.util.List;

public class SeatViewModel extends ViewModel {

    private final String TAG = SeatViewModel.class.getSimpleName();

    public final MutableLiveData<Integer> courseModeLiveData = new MutableLiveData<>();
    public final MutableLiveData<SeatToastModel> toastLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> refreshLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> itemBindLiveData = new MutableLiveData<>();
    public final MutableLiveData<SeatDiscussModel> discussEnterLiveData = new MutableLiveData<>();
    public final MutableLiveData<GroupInfo> groupInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> initStuListLiveData = new MutableLiveData<>();
    public final MutableLiveData<ClassStateMessage.PrivateChat> privateChatLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ClassStateMessage.WhiteBoardStudent>> whiteBoardLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ClassStateMessage.WhiteBoardStudent>> courseWareAuthLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ClassStateMessage.BoardGraffitiData>> boardGraffitiLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> answeringLiveData = new MutableLiveData<>();
    public final MutableLiveData<SeatItemClickBean> seatItemClickLiveData = new MutableLiveData<>();
    public final MutableLiveData<ItemMic> myMicStatusLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> teacherMicStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> myNameLiveData = new MutableLiveData<>();
    //接受老师观看流
    public final MutableLiveData<TeacherViewBeen> acceptTeacherViewLiveData = new MutableLiveData<>();

    /**
     * Carries the same TeacherViewBeen type as acceptTeacherViewLiveData but is a separate
     * channel, so observers of one do not receive values posted to the other.
     */
    public final MutableLiveData<TeacherViewBeen> findTeacherViewLiveData = new MutableLiveData<>();

    public void showToast(SeatToastModel toastModel) {
        // setValue delivers synchronously and, under LiveData rules, must run on the main thread.
        // Observers that are inactive get only the latest value once they become active.
        toastLiveData.setValue(toastModel);
    }

    public void showErrorToast(String text) {
        // Errors use toast type -1; showLeftTopToast passes the caller's type through unchanged.
        showToast(-1, text);
    }

    public void showLeftTopToast(int toastType, String text) {
        showToast(toastType, text);
    }

    /**
     * Builds a new SeatToastModel on every call, so this method never changes a model that was
     * already posted.
     */
    private void showToast(int toastType, String text) {
        SeatToastModel toastModel = new SeatToastModel();
        toastModel.setToastType(toastType);
        toastModel.msg = text;
        toastLiveData.setValue(toastModel);
    }

}
