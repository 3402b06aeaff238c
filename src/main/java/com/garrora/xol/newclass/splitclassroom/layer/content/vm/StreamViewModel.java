/*
 * Connects the stream and seat layer to the SeatMessageManager, SeatDataManager and
 * SeatConfigHelper singletons. Public accept and send MutableLiveData fields carry state in both
 * directions. processingRecoveryMessages and processingChannelMessages forward server data to
 * SeatMessageManager, and failures surface through seatToastLiveData. checkPermissionOnResume is
 * meant to run on each resume. It compares the current camera, mic and storage permissions with
 * the cached flags and, only on a change, pushes them to the config and data singletons and may
 * restart the local preview.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.vm;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemMic;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatMessageManager;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;

import java.util.List;

public class StreamViewModel extends ViewModel {

    /**
     * Resolves to "StreamViewModel" and is used as the SeatLog tag.
     */
    private static final String TAG = StreamViewModel.class.getSimpleName();

    /*****以下为获取状态**************************************************************************************************/
    /**
     * 获取初始化结果
     */
    public final MutableLiveData<Boolean> acceptInitResultLiveData = new MutableLiveData<>();
    /**
     * 获取信令数据
     */
    public final MutableLiveData<TeacherPomeloManager.ChatMessage> acceptChannelMsgLiveData = new MutableLiveData<>();
    /**
     * 获取恢复数据
     */
    public final MutableLiveData<GetRecoveryMessageResult> acceptRecoveryMsgLiveData = new MutableLiveData<>();
    /**
     * 获取框模式
     */
    public final MutableLiveData<Integer> acceptFrameModeLiveData = new MutableLiveData<>();
    /**
     * 获取授课类型
     */
    public final MutableLiveData<String> acceptTeachingTypeLiveData = new MutableLiveData<>();
    /**
     * 获取课件授权
     */
    public final MutableLiveData<List<OperationCourseWareStudentBean>> acceptCourseWareAuthLiveData = new MutableLiveData<>();
    /**
     * 获取课件位置信息
     */
    public final MutableLiveData<RectF> acceptCourseWarePosLiveData = new MutableLiveData<>();
    /**
     * 获取学生舞台位信息
     */
    public final MutableLiveData<RectF> acceptStudentAreaPosLiveData = new MutableLiveData<>();
    /**
     * 获取鼓励信息
     */
    public final MutableLiveData<BaseMessageBean> acceptEncourageLiveData = new MutableLiveData<>();
    /**
     * 获取讲台视图信息
     */
    public final MutableLiveData<TeacherViewBeen> acceptTeacherViewLiveData = new MutableLiveData<>();
    /**
     * 涂鸦授权
     */
    public final MutableLiveData<List<GraffitiAuthorizeMode>> acceptGraffitiAuthorizeUser = new MutableLiveData<>();
    /**********************************************************************************************************************/

    /*****以下为发送状态**************************************************************************************************/
    /**
     * 发送刷新
     */
    public final MutableLiveData<Integer> sendRefreshLiveData = new MutableLiveData<>();
    /**
     * 发送框模式
     */
    public final MutableLiveData<Integer> sendFrameModeLiveData = new MutableLiveData<>();
    /**
     * 发送私聊状态
     */
    public final MutableLiveData<ClassStateMessage.PrivateChat> sendPrivateChatChangeLiveData = new MutableLiveData<>();
    /**
     * 发送白板轮播
     */
    public final MutableLiveData<List<ClassStateMessage.WhiteBoardStudent>> sendWhiteBoardLiveData = new MutableLiveData<>();
    /**
     * 发送白板涂鸦
     */
    public final MutableLiveData<List<ClassStateMessage.BoardGraffitiData>> sendBoardGraffitiLiveData = new MutableLiveData<>();
    /**
     * 发送课程模式
     */
    public final MutableLiveData<Integer> sendCourseModeLiveData = new MutableLiveData<>();
    /**
     * 发送老师场景麦状态
     */
    public final MutableLiveData<Boolean> sendTeacherMicStateLiveData = new MutableLiveData<>();
    /**
     * 发送麦状态
     */
    public final MutableLiveData<ItemMic> sendMyMicStatusLiveData = new MutableLiveData<>();
    /**
     * 发送讲台视图信息
     */
    public final MutableLiveData<TeacherViewBeen> sendTeacherViewLiveData = new MutableLiveData<>();
    /**
     * 老师角色变化
     */
    public final MutableLiveData<Boolean> teacherRoleChangeLiveData = new MutableLiveData<>();
    /***********************************************************************************************************************/

    /**
     * 提示消息
     */
    public final MutableLiveData<SeatToastModel> seatToastLiveData = new MutableLiveData<>();

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void switchFrameMode(int frameMode) {
        sendFrameModeLiveData.setValue(frameMode);
    }

    public void processingRecoveryMessages(GetRecoveryMessageResult recoveryMsgModel) {
        // A null result, a false status or a missing class state all lead to the same retry toast,
        // with toast type -1.
        if (recoveryMsgModel == null || !recoveryMsgModel.getStatus() || recoveryMsgModel.getClassStateMessage() == null) {
            showToast("获取信息失败，请退出重试");
        } else {
            // The refresh flag from the result is passed through, so SeatMessageManager can tell a
            // refresh from a first recovery.
            SeatMessageManager.get().processRecovery(recoveryMsgModel.getClassStateMessage(), recoveryMsgModel.isRefresh());
        }
    }

    /**
     * Uses -1 as the toast type when no state is given.
     */
    private void showToast(String msg) {
        showToast(-1, msg);
    }

    /**
     * Passes the state through unchanged to the shared showToast(int, String).
     */
    private void showLeftTopImgToast(int state, String msg) {
        showToast(state, msg);
    }

    private void showToast(int state, String msg) {
        // Reuses the current toast object if there is one, so observers get the same instance each
        // time. An observer that kept an earlier toast will see its fields overwritten.
        SeatToastModel toast = seatToastLiveData.getValue();
        if (toast == null) {
            toast = new SeatToastModel();
        }

        toast.setToastType(state);
        toast.msg = msg;
        // setValue dispatches even when the same object is set again, so repeated identical
        // messages still reach observers.
        seatToastLiveData.setValue(toast);
    }

    /**
     * Forwards the message as-is to SeatMessageManager, with no filtering here.
     */
    public void processingChannelMessages(TeacherPomeloManager.ChatMessage chatMessage) {
        SeatMessageManager.get().processPomelo(chatMessage);
    }

    // 是否有相机、音频、存储权限
    private boolean hasCameraPermission = false;
    /**
     * Starts false, so the first check in which any permission is granted counts as a change. If
     * every permission is denied on the first check, nothing is pushed.
     */
    private boolean hasMicPermission = false;
    private boolean hasExternalStorage = false;

    /**
     * The three flags are cached in this ViewModel, so a change is detected against the last
     * check, not against system state at creation.
     */
    public void checkPermissionOnResume(Context context) {
        // Anything other than PERMISSION_DENIED counts as granted, and checkSelfPermission returns
        // only GRANTED or DENIED.
        boolean cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED;
        boolean micPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED;
        boolean storagePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED;
        // Acts only when at least one permission changed. For example, if the camera is granted in
        // settings while the app is paused, the camera flag flips from false to true on resume and
        // every update below runs.
        if (cameraPermission != hasCameraPermission || micPermission != hasMicPermission|| storagePermission != hasExternalStorage) {
            this.hasCameraPermission = cameraPermission;
            this.hasMicPermission = micPermission;
            this.hasExternalStorage = storagePermission;
            // The cached flags are already updated, so the config, log and data updates below all
            // see the new values. Note the argument order here: mic, camera, storage.
            SeatConfigHelper.get().updatePermission(hasMicPermission, hasCameraPermission, hasExternalStorage);
            SeatLog.infoMain(TAG, "权限检测 hasCamera : [ " + hasCameraPermission + " ] "
                    + ",hasMicPermission [ " + hasMicPermission + " ]  "
                    + ", hasExternalStorage [ " +  hasExternalStorage + " ]");

            // 更新权限
            updateMyPermission();
            // 需要重新预览
            checkRestartPreview();
        }
    }

    /**
     * Sends only the mic and camera flags; storage is not passed on to SeatDataManager.
     */
    private void updateMyPermission() {
        SeatDataManager.get().updateMyPermission(hasMicPermission, hasCameraPermission);
    }

    private void checkRestartPreview() {
        // The preview restarts only when camera or mic is granted after the change, so losing both
        // permissions updates the flags but does not restart it.
        if (hasCameraPermission || hasMicPermission) {
            SeatDataManager.get().restartMyPreview();
        }
    }
}
