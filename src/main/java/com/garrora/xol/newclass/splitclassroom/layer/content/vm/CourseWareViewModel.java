/*
 * Holds the observable state streams of the courseware layer and keeps no logic of its own. Each
 * field is a MutableLiveData created once, and its getter returns that same instance. Producers
 * call setValue or postValue on it, and views observe the same object. The constructor only
 * forwards the Application to BaseLayerCourseVM.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.vm;

import android.app.Application;
import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;

import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeachingType;

import java.util.List;

public class CourseWareViewModel extends BaseLayerCourseVM {

    /**
     * Holds the log tag string for this class.
     */
    private static final String TAG = "BaseCourseWareViewModel";

    /**
     * Every stream in this class starts empty, so getValue() returns null and a new observer gets
     * nothing until a value is set.
     */
    private MutableLiveData<Boolean> attentionModeLiveData = new MutableLiveData<>();
    /**
     * LiveData hands observers the same RectF reference that was set, so changing a RectF after
     * posting it also changes what observers hold.
     */
    private MutableLiveData<RectF> courseWarePosLiveData = new MutableLiveData<>();

    private MutableLiveData<TeacherPomeloManager.ChatMessage> channelMsgLiveData = new MutableLiveData<>();
    private MutableLiveData<List<GraffitiAuthorizeMode>> graffitiAuthorizeUser = new MutableLiveData<>();
    private MutableLiveData<List<OperationCourseWareStudentBean>> operationCourseWareStudentLiveData = new MutableLiveData<>();
    /**
     * This field is package-private and also returned by getToastModelMutableLiveData(), so both
     * paths reach one instance.
     */
    MutableLiveData<SeatToastModel> toastModelMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<List<ClassStateMessage.WhiteBoardStudent>> whiteBoardLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> graffitiState = new MutableLiveData<>();

    /**
     * This is a separate instance from teachingTypeMutableLiveData below, so setting one never
     * updates the other.
     */
    private MutableLiveData<TeachingType> dealBeforeteachingTypeMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TeachingType> teachingTypeMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> openTeacherMic = new MutableLiveData<>();
    /**
     * A Void stream can only carry null, but setValue(null) still notifies active observers, so it
     * works as a plain refresh trigger.
     */
    private MutableLiveData<Void> navigationRefreshLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isShareRtc = new MutableLiveData<>();
    private MutableLiveData<List<LectureLiveViewBundle>> linesLiveData = new MutableLiveData<>();

    /**
     * Holds an Integer value whose meaning is set by its producers and observers.
     */
    private MutableLiveData<Integer> changeLineLiveData = new MutableLiveData<>();
    private MutableLiveData<String> restartTeacherLiveData = new MutableLiveData<>();

    public CourseWareViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the live instance rather than a copy, so callers can both observe it and publish to
     * it.
     */
    public MutableLiveData<Boolean> getAttentionModeLiveData() {
        return attentionModeLiveData;
    }

    public MutableLiveData<RectF> getCourseWarePosLiveData() {
        return courseWarePosLiveData;
    }

    public MutableLiveData<TeacherPomeloManager.ChatMessage> getChannelMsgLiveData() {
        return channelMsgLiveData;
    }

    public MutableLiveData<List<GraffitiAuthorizeMode>> getGraffitiAuthorizeUser() {
        return graffitiAuthorizeUser;
    }

    public MutableLiveData<List<OperationCourseWareStudentBean>> getOperationCourseWareStudentLiveData() {
        return operationCourseWareStudentLiveData;
    }

    public MutableLiveData<SeatToastModel> getToastModelMutableLiveData() {
        return toastModelMutableLiveData;
    }

    public MutableLiveData<List<ClassStateMessage.WhiteBoardStudent>> getWhiteBoardLiveData() {
        return whiteBoardLiveData;
    }

    public MutableLiveData<Boolean> getGraffitiState() {
        return graffitiState;
    }

    public MutableLiveData<TeachingType> getDealBeforeteachingTypeMutableLiveData() {
        return dealBeforeteachingTypeMutableLiveData;
    }

    public MutableLiveData<TeachingType> getTeachingTypeMutableLiveData() {
        return teachingTypeMutableLiveData;
    }

    public MutableLiveData<Boolean> getOpenTeacherMic() {
        return openTeacherMic;
    }

    public MutableLiveData<Void> getNavigationRefreshLiveData() {
        return navigationRefreshLiveData;
    }

    public MutableLiveData<Boolean> getIsShareRtc() {
        return isShareRtc;
    }

    public MutableLiveData<List<LectureLiveViewBundle>> getLinesLiveData() {
        return linesLiveData;
    }

    public MutableLiveData<Integer> getChangeLineLiveData() {
        return changeLineLiveData;
    }

    public MutableLiveData<String> getRestartTeacherLiveData() {
        return restartTeacherLiveData;
    }
}
