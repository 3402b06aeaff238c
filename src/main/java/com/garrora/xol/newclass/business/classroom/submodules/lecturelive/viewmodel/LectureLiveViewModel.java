/*
 * Runs the main live-lecture player screen: it fetches teacher stream info, picks the lecturer or
 * tutor pull-line list by comparing their priorities, and posts a PlayerConfig through LiveData
 * for the view to start playback. Pomelo push messages (stream start and end, class start and end,
 * line deletion, likes) and player status and event callbacks are turned into
 * LectureLiveCallbackInfo statuses on a second LiveData. mTeacherInfoModel, mIsLecture and
 * mLineInfos are shared by the network, pomelo and line-switching paths, and the pomelo handlers
 * ignore messages until a teacher-info response has been stored. init must run before destory,
 * which cleans the pomelo logic that init creates.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.LectureLiveTeacherInfoModel;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.PlayerConfig;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.logic.LectureLiveNetworkLogic;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model.logic.LectureLivePomeloLogic;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.ELectureLiveStatus;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveCallbackInfo;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.online.live.ILiveManagerCallback;
import com.garrora.xol.newclass.online.live.LiveManager;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.cytato.weiduan.player.ITALLivePlayer;
import com.cytato.weiduan.player.LineInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 主播放ViewModel
 */
public class LectureLiveViewModel extends BaseViewModel {

    /**
     * Created in init; destory calls clean on it, so destory before init fails on a null
     * reference.
     */
    private LectureLivePomeloLogic mLectureLivePomeloLogic;

    /**
     * True when lecturerPriority >= tutorPriority, so a tie (including both 0) picks the lecturer
     * list; chooses which pull list every line operation uses.
     */
    private boolean mIsLecture;
    /**
     * Stays -1 until configPlayer sets it to 0, so getCurrentchangeLineIndex reports 0 before any
     * config is posted.
     */
    private int mSelectedLineIndex = -1;
    /**
     * Holds the same list object as the chosen pull list inside mTeacherInfoModel, not a copy, so
     * line removals there show up here and destory's clear() also empties the model's list.
     */
    private List<LectureLiveTeacherInfoModel.TeacherPullLine> mLineInfos;
    private LectureLiveTeacherInfoModel mTeacherInfoModel;
    /**
     * Set by changePomeloLines; the next video-size status then reports FIRST_SHOW instead of
     * CONNEC_SUCCUSS and resets it, as does clearChangeLineFlag.
     */
    private boolean isChangePomeloLines = false;
    /**
     * Makes the first video-size status of this view model report FIRST_SHOW.
     */
    private boolean isFirstShowLive = true;
    /**
     * Set by destory so a teacher-info response that arrives later is dropped.
     */
    private boolean isDestory = false;

    /**
     * Every status for the view goes through this LiveData; setValue must be called on the main
     * thread.
     */
    private MutableLiveData<LectureLiveCallbackInfo> lectureLiveCallbackInfoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PlayerConfig> playerConfigMutableLiveData = new MutableLiveData<>();
    /**
     * Set when automatic line changes run out of tries; while set, buffering-start and
     * auto-change-start reports are suppressed. A video-size status or a new getTeatcherInfo call
     * clears it.
     */
    private boolean isShowConnectError;

    /**
     * Handed to the player inside PlayerConfig by configPlayer, so these callbacks only arrive
     * once a config has been posted.
     */
    private ILiveManagerCallback iLiveManagerCallback = new ILiveManagerCallback() {
        @Override
        public void onStatusChanged(ITALLivePlayer.TALLivePlayerStatus talLivePlayerStatus) {

            LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();

            // A video size from the player is taken as proof that frames arrive, so the error flag
            // is cleared and a connect success is posted.
            if (talLivePlayerStatus == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusVideoSize) {
                isShowConnectError = false;
                lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_CONNEC_SUCCUSS;
                // Example: after changePomeloLines sets isChangePomeloLines, the first video size
                // posts FIRST_SHOW_SUCCUSS and clears both flags, so later video-size reports post
                // CONNEC_SUCCUSS.
                if (isChangePomeloLines || isFirstShowLive) {
                    isFirstShowLive = false;
                    isChangePomeloLines = false;
                    lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_FIRST_SHOW_SUCCUSS;
                }

                lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
            }

            // Buffering is reported only while LiveManager's report flag is on;
            // teacherSteamStatausChange turns it off when both priorities reach 0 after "ended"
            // and on again on a valid "streaming".
            if (LiveManager.getInstance().isReportBuffer()) {

                if (talLivePlayerStatus == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusStartBuffering) {

                    // Returning here hides buffering start behind an already shown connect-failure
                    // status; buffering end is still posted.
                    if (isShowConnectError) {
                        return;
                    }

                    lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_START;
                    lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                    aliyunLog("onStatusChanged", "ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_START");
                }

                if (talLivePlayerStatus == ITALLivePlayer.TALLivePlayerStatus.TALLivePlayerStatusStopBuffering) {
                    lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_END;
                    lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                    aliyunLog("onStatusChanged", "ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_END");
                }

            }
        }

        @Override
        public void onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent talLivePlayerEvent, ITALLivePlayer.PlayerAutoChangeLineReason... playerAutoChangeLineReasons) {

            // One info object per event; only the branch matching the event fills and posts it.
            LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();

            if (LiveManager.getInstance().isReportBuffer()) {
                if (talLivePlayerEvent == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineOverTimes) {

                    if (LiveManager.getInstance().isReportBuffer()) {
                        // Raising the flag blocks later buffering-start and auto-change-start
                        // reports until video size arrives again.
                        isShowConnectError = true;
                        lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_CONNEC_FAILD;
                        lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                        aliyunLog("onPlayerEvent", "ELCTURELIVESATUS_CONNEC_FAILD");
                    }
                }

                if (talLivePlayerEvent == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineStart) {

                    // Same suppression as in onStatusChanged: no "connecting" state while the
                    // failure status is shown.
                    if (isShowConnectError) {
                        return;
                    }

                    lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_CONNEC_LOGING;
                    lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                    aliyunLog("onPlayerEvent", "ELCTURELIVESATUS_CONNEC_LOGING");
                }

                if (talLivePlayerEvent == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventAutoChangeLineSuccess) {
                    lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_MANUAL_SWITCH_LINE_AUTO;
                    lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                    aliyunLog("onPlayerEvent", "ELCTURELIVESATUS_MANUAL_SWITCH_LINE_AUTO");
                }

                if (talLivePlayerEvent == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventSeriousBuffer) {
                    if (LiveManager.getInstance().isReportBuffer()) {
                        lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_SHOW_SERIOUS_BUFFER;
                        lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                        aliyunLog("onPlayerEvent", "ELCTURELIVESATUS_SHOW_SERIOUS_BUFFER");
                    }
                }
            }

            // Outside the buffer-report check, so a manual line change is reported even when
            // buffer reporting is off.
            if (talLivePlayerEvent == ITALLivePlayer.TALLivePlayerEvent.TALLivePlayerEventManualChangeLineSuccess) {
                lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_MANUAL_SWITCH_LINE_MANUAL;
                lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                aliyunLog("onPlayerEvent", "ELCTURELIVESATUS_MANUAL_SWITCH_LINE_MANUAL");
            }

        }

        @Override
        public void onPlayError(ITALLivePlayer.TALLivePlayerError talLivePlayerError) {

        }
    };

    public LectureLiveViewModel(Application application) {
        super(application);
    }

    /**
     * 初始化
     */
    public void init() {
        // Registering the pomelo callbacks here means push messages can arrive before
        // getTeatcherInfo completes; each handler that needs the model returns early while it is
        // null.
        mLectureLivePomeloLogic = new LectureLivePomeloLogic();
        addPomelo();
    }

    public MutableLiveData<LectureLiveCallbackInfo> getLectureLiveCallbackInfoMutableLiveData() {
        return lectureLiveCallbackInfoMutableLiveData;
    }

    public MutableLiveData<PlayerConfig> getPlayerConfigMutableLiveData() {

        return playerConfigMutableLiveData;
    }

    /**
     * 拉流获取主播放器地址
     */
    public void getTeatcherInfo() {

        aliyunLog("getTeatcherInfo", "");
        isShowConnectError = false;

        LectureLiveNetworkLogic.getTeacherInfo(new LectureLiveNetworkLogic.IGetTeacherInfoCallback() {
            @Override
            public void onResponse(LectureLiveTeacherInfoModel teacherInfoModel) {

                if (isDestory) {
                    aliyunLog("getTeatcherInfo", "当前Fragment 已经销毁 不处理 get teacherInfo消息");
                    return;
                }

                aliyunLog("getTeatcherInfo", "onResponse : " + teacherInfoModel);
                // Assigned before the null check, so a null response also drops any earlier model
                // and makes the pomelo handlers ignore later messages.
                mTeacherInfoModel = teacherInfoModel;

                if (teacherInfoModel == null) {
                    return;
                }

                LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_NORMAL;
                // NORMAL is posted before configPlayer, so observers see it even when configPlayer
                // returns early for lack of line lists.
                lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);

                configPlayer(teacherInfoModel);
            }

            @Override
            public void onErr(Throwable e) {

                LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                // Unlike onResponse, this path does not check isDestory and posts even after
                // destory.
                lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_CONNEC_ERROR;
                lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);

                aliyunLog("getTeatcherInfo", "error");
            }
        });
    }

    private void addPomelo() {
        mLectureLivePomeloLogic.registerPomeloCallback(new LectureLivePomeloLogic.ILectureLivePomeloLogicCallback() {
            @Override
            public void teacherSteamStatausChange(boolean isUserLecture, int priority, String streamStatus) {

                if (mTeacherInfoModel == null) {
                    return;
                }

                mTeacherInfoModel.streamPriority.streamStatus = streamStatus;
                // On "ended" the sender's priority is stored without comparison. Example: lecturer
                // 5, tutor 3, mIsLecture true; lecturer ends with 0 gives 0 and 3, NORMAL is
                // posted (class not ended), mIsLecture turns false, NORMAL is posted again and the
                // tutor lines are loaded.
                if (TextUtils.equals("ended", streamStatus)) {

                    if (isUserLecture) {
                        mTeacherInfoModel.streamPriority.lecturerPriority = priority;
                    } else {
                        mTeacherInfoModel.streamPriority.tutorPriority = priority;
                    }

                    aliyunLog("teacherSteamStatausChange", "收到结束推流消息， mIsLecture ： " + mIsLecture + "  isClassEnd() : " + isClassEnd());
                    // With both priorities 0 nobody is pushing, so automatic line changes and
                    // buffer reports are switched off until a valid "streaming" message switches
                    // them on.
                    if (mTeacherInfoModel.streamPriority.lecturerPriority == 0
                            && mTeacherInfoModel.streamPriority.tutorPriority == 0) {

                        LiveManager.getInstance().setAutoChangeLine(false);
                        LiveManager.getInstance().setBufferReportEnable(false);
                        aliyunLog("teacherSteamStatausChange", "主讲辅导 优先级都为0 都不推流 ，关闭自动切换线路 ， 关闭卡顿上报");
                    }

                    // Only the role now playing posts a status from this message: FINISH_LIVE if
                    // the class has ended, otherwise NORMAL.
                    if (isUserLecture == mIsLecture) {

                        if (isClassEnd()) {
                            LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                            lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_FINISH_LIVE;
                            lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                        } else {
                            LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                            lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_NORMAL;
                            lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                        }


                    }

                    // The role is recomputed from the updated priorities; only a change of role
                    // triggers a new status and a line-group switch.
                    boolean temp = mIsLecture;
                    mIsLecture = mTeacherInfoModel.streamPriority.lecturerPriority
                            >= mTeacherInfoModel.streamPriority.tutorPriority;

                    if (temp != mIsLecture) {

                        if (isClassEnd()) {
                            LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                            lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_FINISH_LIVE;
                            lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                        } else {
                            LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                            lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_NORMAL;
                            lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                        }

                        aliyunLog("teacherSteamStatausChange", "收到结束推流消息， 和本地的正在拉流的角色不相同 切换线路");
                        changePomeloLines();
                    } else {
                        aliyunLog("teacherSteamStatausChange", "收到老师结束推流 消息，但不是当前角色 ， 无需处理");
                    }
                } else if (TextUtils.equals("streaming", streamStatus)) {

                    // Rejects stale or lower-priority streams and stores the priority when it is
                    // not lower than the stored one; see isValidAndUpdate.
                    boolean valid = isValidAndUpdate(isUserLecture, priority);

                    if (!valid)
                        return;

                    aliyunLog("teacherSteamStatausChange", "老师开始推流 streaming");
                    LiveManager.getInstance().setAutoChangeLine(true);
                    LiveManager.getInstance().setBufferReportEnable(true);

                    // Same role: post connect success and restart playback on the current lines.
                    // Other role: recompute the role (it now favours the sender) and load its
                    // lines.
                    if (mIsLecture == isUserLecture) {

                        LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                        lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_CONNEC_SUCCUSS;
                        lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);

                        LiveManager.getInstance().start();
                    } else {
                        mIsLecture = mTeacherInfoModel.streamPriority.lecturerPriority
                                >= mTeacherInfoModel.streamPriority.tutorPriority;
                        changePomeloLines();
                    }
                }
            }

            @Override
            public void teacherClassStatus(LectureLivePomeloLogic.LectureLivePomeloLogicClassStatus classStatus) {

                // Every status other than Start is treated as class end; the result is written
                // back into the global class status that isClassEnd reads.
                if (classStatus == LectureLivePomeloLogic.LectureLivePomeloLogicClassStatus.LectureLivePomeloLogicClassStatusStart) {
                    ClassStatusAndConf temp = AppGlobal.getInstance().getClassStatus();
                    temp.classStatus.liveStatus = "start";
                    AppGlobal.getInstance().setClassStatus(temp);
                    aliyunLog("teacherClassStatus", "收到老师上课消息");
                } else {
                    ClassStatusAndConf temp = AppGlobal.getInstance().getClassStatus();
                    temp.classStatus.liveStatus = "end";
                    AppGlobal.getInstance().setClassStatus(temp);

                    boolean temp_streamStatus = false;
                    // FINISH_LIVE is posted only if the stream has already ended; otherwise the
                    // later "ended" message posts it, because isClassEnd now returns true.
                    if (mTeacherInfoModel != null && TextUtils.equals(mTeacherInfoModel.streamPriority.streamStatus, "ended")) {
                        temp_streamStatus = true;
                    }

                    aliyunLog("teacherClassStatus", "收到老师下课消息 ，流是否停止 ：" + temp_streamStatus);
                    if (temp_streamStatus) {
                        LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                        lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_FINISH_LIVE;
                        lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
                    }
                }
            }

            @Override
            public void teacherDeleteLine(Map<Integer, String> lines, boolean isUserLecture) {
                if (lines == null) {
                    return;
                }

                if (mTeacherInfoModel == null) {
                    return;
                }

                List<LectureLiveTeacherInfoModel.TeacherPullLine> allLines = isUserLecture
                        ? mTeacherInfoModel.liveLine.pullList.lecturePullList : mTeacherInfoModel.liveLine.pullList.tutorPullList;

                Iterator<LectureLiveTeacherInfoModel.TeacherPullLine> iterator = allLines.iterator();
                while (iterator.hasNext()) {
                    LectureLiveTeacherInfoModel.TeacherPullLine line = iterator.next();
                    // Lines are removed through the iterator because removing from the list during
                    // iteration would throw a ConcurrentModificationException.
                    if (lines.get(line.id) != null) {
                        iterator.remove();
                    }
                }

                mLineInfos = mIsLecture ? mTeacherInfoModel.liveLine.pullList.lecturePullList : mTeacherInfoModel.liveLine.pullList.tutorPullList;
            }

            @Override
            public void teacherLikeMsg() {
                LectureLiveCallbackInfo lectureLiveCallbackInfo = new LectureLiveCallbackInfo();
                lectureLiveCallbackInfo.liveStatus = ELectureLiveStatus.ELCTURELIVESATUS_TEACHER_LIKE_MSG;
                lectureLiveCallbackInfoMutableLiveData.setValue(lectureLiveCallbackInfo);
            }
        });
    }


    /**
     * Returns false when no global class status is present, so missing data never counts as class
     * end.
     */
    private boolean isClassEnd() {
        if (AppGlobal.getInstance().getClassStatus() == null
                || AppGlobal.getInstance().getClassStatus().classStatus == null) {
            return false;
        }
        return TextUtils.equals(AppGlobal.getInstance().getClassStatus().classStatus.liveStatus, "end");
    }

    //校验pomelo 是否有效 ： 然后更新需要的优先级
    private boolean isValidAndUpdate(boolean isUserLecture, int priority) {

        if (isUserLecture) {

            // A message with a lower priority than the stored one is stale and is dropped without
            // updating anything.
            if (priority < mTeacherInfoModel.streamPriority.lecturerPriority) {
                aliyunLog("teacherSteamStatausChange", "主讲 ，收到的消息优先级比本地小，不处理 : mTeacherInfoModel : " + mTeacherInfoModel);
                return false;
            } else {
                mTeacherInfoModel.streamPriority.lecturerPriority = priority;
                // The stored priority is updated first, so a lecturer lower than the tutor is
                // recorded but not switched to. Example: tutor 4, lecturer message 3 stores 3 and
                // returns false.
                if (priority < mTeacherInfoModel.streamPriority.tutorPriority) {
                    aliyunLog("teacherSteamStatausChange", "主讲 优先级低，不处理 : mTeacherInfoModel : " + mTeacherInfoModel);
                    return false;
                }
            }
        } else {

            if (priority < mTeacherInfoModel.streamPriority.tutorPriority) {
                aliyunLog("teacherSteamStatausChange", "辅导 ， 收到的消息优先级比本地小，不处理 : mTeacherInfoModel : " + mTeacherInfoModel);
                return false;
            } else {
                mTeacherInfoModel.streamPriority.tutorPriority = priority;
                // Uses <= here: with lecturer 2 and a tutor message of 2, the tutor priority is
                // stored as 2 but false is returned, so the lecturer keeps the stream.
                if (priority <= mTeacherInfoModel.streamPriority.lecturerPriority) {
                    aliyunLog("teacherSteamStatausChange", "主讲 优先级低，不处理 : mTeacherInfoModel : " + mTeacherInfoModel);
                    return false;
                }
            }
        }

        return true;
    }

    //根据主讲 辅导 切换线路组合
    private void changePomeloLines() {

        if (mTeacherInfoModel == null) {
            return;
        }

        List<LectureLiveTeacherInfoModel.TeacherPullLine> teacherPullLines = mIsLecture ? mTeacherInfoModel.liveLine.pullList.lecturePullList :
                mTeacherInfoModel.liveLine.pullList.tutorPullList;
        mLineInfos = teacherPullLines;

        List<LineInfo> lineInfos = new ArrayList<>();

        for (int i = 0; i < teacherPullLines.size(); ++i) {
            LectureLiveTeacherInfoModel.TeacherPullLine line = teacherPullLines.get(i);

            // Lines without a URL are skipped, so the line group handed to LiveManager can be
            // shorter than mLineInfos.
            if (line.url == null) {
                continue;
            }
            lineInfos.add(new LineInfo(line.url, line.id + "", "1"));
        }

        // Set before the channel change so the next video-size status posts FIRST_SHOW_SUCCUSS.
        isChangePomeloLines = true;
        LiveManager.getInstance().changeTeacherChannel(lineInfos);

        aliyunLog("changePomeloLines", "切换线路 组合 当前角色是否主讲 mIsLecture " + mIsLecture);
    }

    /**
     * Picks the role, stores its pull list, builds one LineInfo per line with a URL and posts a
     * PlayerConfig with ids read from global state; returns with nothing posted when line lists
     * are absent.
     */
    private void configPlayer(LectureLiveTeacherInfoModel info) {
        // Without stream priorities the previous mIsLecture value is kept, which is false on a
        // fresh view model.
        if (info.streamPriority != null) {
            mIsLecture = info.streamPriority.lecturerPriority
                    >= info.streamPriority.tutorPriority;

        }

        if (info.liveLine == null || info.liveLine.pullList == null) {
            return;
        }

        List<LectureLiveTeacherInfoModel.TeacherPullLine> teacherPullLines = mIsLecture ? info.liveLine.pullList.lecturePullList :
                info.liveLine.pullList.tutorPullList;

        if (teacherPullLines == null) {
            return;
        }

        //默认线路1
        mSelectedLineIndex = 0;

        String teacherId = "";
        TeacherInfo teacherInfo = AppGlobal.getInstance().getmTeacherInfo();
        if (teacherInfo != null) {
            // The teacher id follows the chosen role; it stays "" when no global teacher info is
            // present, as the user and room ids do below.
            String temp = mIsLecture ? AppGlobal.getInstance().getmTeacherInfo().lecturerId : AppGlobal.getInstance().getmTeacherInfo().tutorId;
            teacherId = temp;
        }

        mLineInfos = teacherPullLines;
        List<LineInfo> lineInfos = new ArrayList<>();
        for (int i = 0; i < teacherPullLines.size(); ++i) {
            LectureLiveTeacherInfoModel.TeacherPullLine line = teacherPullLines.get(i);

            if (line == null) {
                continue;
            }

            if (line.url == null) {
                continue;
            }

            lineInfos.add(new LineInfo(line.url, line.id + "", "1"));
        }

        String userId = "";
        if (AppGlobal.getInstance().getUserInfo() != null) {
            userId = AppGlobal.getInstance().getUserInfo().stuId + "";
        }

        String roomId = "";
        if (AppGlobal.getInstance().getCourseInfo() != null) {
            roomId = AppGlobal.getInstance().getCourseInfo().stdCourseId;
        }

        String institutionId = info.groupInstitutionId;

        PlayerConfig playerConfig = new PlayerConfig();
        playerConfig.setUserId(userId);
        playerConfig.setTreacherId(teacherId);
        playerConfig.setRoomId(roomId);
        playerConfig.setinstuId(institutionId);
        playerConfig.setLinfos(lineInfos);
        playerConfig.setLiveManagerCallback(iLiveManagerCallback);

        // Observers use this config to start the player; iLiveManagerCallback inside it routes
        // player callbacks back into this class.
        playerConfigMutableLiveData.setValue(playerConfig);
    }

    /**
     * 线路信息
     */
    public List<LectureLiveViewBundle> getLineCount() {
        aliyunLog("getLineCount", "");

        if (mLineInfos == null)
            return new ArrayList<>();

        LineInfo currentLineInfo = LiveManager.getInstance().getCurrentLineInfo();

        List<LectureLiveViewBundle> viewBundles = new ArrayList<>();

        for (int i = 0; i < mLineInfos.size(); ++i) {
            LectureLiveViewBundle viewBundle = new LectureLiveViewBundle();

            LectureLiveTeacherInfoModel.TeacherPullLine teacherPullLine = mLineInfos.get(i);

            viewBundle.isSelected = false;
            if (currentLineInfo != null && !TextUtils.isEmpty(currentLineInfo.getLineId())
                    && currentLineInfo.getLineId().equals(Integer.toString(teacherPullLine.id))) {
                viewBundle.isSelected = true;
            }
            // Labels are one-based; lines past the sixth get an empty numeral, but the check below
            // keeps them out of the result.
            viewBundle.lineName = "线路" + getStringLineNum(i + 1);

            if (i < 6) {
                viewBundles.add(viewBundle);
            }
        }
        return viewBundles;
    }

    public boolean isLecture() {
        aliyunLog("isLecture", mIsLecture + "");
        return mIsLecture;
    }

    /**
     * 一键切换线路， （根据当前index）
     */
    public void changeLineByCurrentIndex() {
        List<LectureLiveViewBundle> lineInfos = getLineCount();

        if (lineInfos == null) {
            return;
        }

        // Defaults to 0 when no bundle is marked selected, for instance before LiveManager reports
        // a current line.
        int currentIndex = 0;
        //查找当前选中
        for (int i = 0; i < lineInfos.size(); ++i) {

            LectureLiveViewBundle lineInfo = lineInfos.get(i);

            if (lineInfo.isSelected) {
                currentIndex = i;
                break;
            }
        }

        if (currentIndex == lineInfos.size() - 1) {
            mSelectedLineIndex = 0;
            currentIndex = 0;
        } else {
            // Stores the old index; changeLineIndex overwrites it with the new one when that index
            // is within the list.
            mSelectedLineIndex = currentIndex;
            currentIndex = currentIndex + 1;
        }

        changeLineIndex(currentIndex);
    }

    /**
     * One-based for display; 0 while mSelectedLineIndex is still -1.
     */
    public int getCurrentchangeLineIndex() {
        return mSelectedLineIndex + 1;
    }

    /**
     * Lets callers clear the flag so the next video size reports a plain connect success instead
     * of a first show.
     */
    public void clearChangeLineFlag() {
        isChangePomeloLines = false;
    }

    /**
     * 切换线路
     *
     * @param index 线路位置
     */
    public void changeLineIndex(int index) {

        aliyunLog("changeLineIndex", "" + index);

        if (mLineInfos == null
                || mLineInfos.size() == 0) {
            return;
        }

        if (index < mLineInfos.size()) {

            mSelectedLineIndex = index;

            LectureLiveTeacherInfoModel.TeacherPullLine teacherPullLine = mLineInfos.get(index);

            aliyunLog("changeLineIndex", "teacherPullLine id " + (teacherPullLine == null ? "" : teacherPullLine.id));

            if (teacherPullLine != null) {

                // Builds the same kind of LineInfo as changePomeloLines and configPlayer, with the
                // id as text, so getLineCount can match it later.
                LineInfo lineInfo = new LineInfo(teacherPullLine.url, teacherPullLine.id + "", "1");

                LiveManager.getInstance().changeLine(lineInfo);
            }
        }
    }

    /**
     * 销毁：清理Pomelo回调与线路信息
     */
    public void destory() {

        aliyunLog("destory", "");
        mLectureLivePomeloLogic.clean();
        isDestory = true;

        //清除线路信息
        if (mLineInfos != null) {
            // clear() also empties the pull list inside the teacher model, since mLineInfos is the
            // same list object.
            mLineInfos.clear();
            mLineInfos = null;
        }

        if (mTeacherInfoModel != null) {
            mTeacherInfoModel = null;
        }
    }

    /**
     * 老师推流状态
     * 0 老师不在直播
     * 1  老师直播中
     * 2  老师下课了
     */
    public int getTeacherPushflowState() {

        int currentState = 0;
        if (mTeacherInfoModel == null || mTeacherInfoModel.streamPriority == null) {
            return currentState;
        }
        //优先级不为0 老师处于直播状态
        if (mTeacherInfoModel.streamPriority.tutorPriority != 0 || mTeacherInfoModel.streamPriority.lecturerPriority != 0) {
            currentState = 1;
        }

        //优先级为都为 0  ended 需要告知下课状态
        if (mTeacherInfoModel.streamPriority.tutorPriority == 0 && mTeacherInfoModel.streamPriority.lecturerPriority == 0
                && "ended".equals(mTeacherInfoModel.streamPriority.streamStatus) && isClassEnd()) {
            currentState = 2;
        }

        aliyunLog("getTeacherPushflowState", "State " + currentState);
        return currentState;
    }

    /**
     * Prefixes every message with this class name and the calling method before passing it to
     * LiveManager's logger.
     */
    public static void aliyunLog(String methodName, String msg) {
        LiveManager.aliyunLog("LectureLiveViewModel", methodName + " : " + msg);
    }

    /**
     * Maps 1 to 6 to the Chinese numeral used in line labels; any other number gives an empty
     * string.
     */
    public String getStringLineNum(int num) {
        String ret = "";
        switch (num) {
            case 1:
                ret = "一";
                break;
            case 2:
                ret = "二";
                break;
            case 3:
                ret = "三";
                break;
            case 4:
                ret = "四";
                break;
            case 5:
                ret = "五";
                break;
            case 6:
                ret = "六";
                break;
            default:
                break;
        }
        return ret;
    }
}
