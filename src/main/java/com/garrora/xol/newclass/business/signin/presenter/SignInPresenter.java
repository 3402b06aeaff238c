/*
 * Drives the pre-class sign-in screen: it reports the student's arrival, loads either the
 * group-class team list or the X-class classmate list, and moves the view into class. Live pomelo
 * pushes from the tutor channel (arrivals, group moves) and the lecturer channel (live start,
 * interaction, kick) are applied to the in-memory lists mList and mXList, which are then handed to
 * the view. processPomelo registers both observers and removePomeloCallBack unregisters the same
 * instances. arrive, after a signed result, leads to getGroupsList (delayed 1000 ms) or
 * getXClassInfoList. Delayed calls go through one lazily created main-looper handler that
 * detachView clears.
 */
package com.garrora.xol.newclass.business.signin.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.pomelo.ILecturePomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.templatedata.model.InteractionTemplateNetLogic;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.business.signin.model.ArriveModel;
import com.garrora.xol.newclass.business.signin.model.AttendModel;
import com.garrora.xol.newclass.business.signin.model.ChangeGroupModel;
import com.garrora.xol.newclass.business.signin.model.SignInGroupListModel;
import com.garrora.xol.newclass.business.signin.model.XStudentInfoModel;
import com.garrora.xol.newclass.business.signin.model.logics.HeadTypeLogic;
import com.garrora.xol.newclass.business.signin.model.logics.SignInNetWorkLogic;
import com.garrora.xol.newclass.business.signin.model.logics.SignInTrackLogic;
import com.garrora.xol.newclass.business.signin.view.SignInViewable;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupListViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInPresenter extends BasePresenter<SignInViewable> implements SignInPresenterable {
    private ITutorPomeloManagerCallback tutorPomeloManagerCallback;
    private ILecturePomeloManagerCallback lecturePomeloManagerCallback;
    /**
     * Group view models shown on screen; never reassigned, only cleared and refilled by
     * processSignInGroupListViewModel or edited in place by group pushes and a successful
     * changeGroup, so the view receives this same list instance on every refresh.
     */
    private List<SignInGroupListViewModel.GroupInfoViewModel> mList = new ArrayList<>();
    /**
     * Other X-class students; replaced wholesale by getXClassInfoList and appended to by xArrive
     * pushes.
     */
    private List<XStudentInfoModel> mXList = new ArrayList<>();
    /**
     * Time in ms of the last accepted gotoClass call; starts at 0, so the first call always passes
     * the 3000 ms check.
     */
    private long lastClickTime;
    /**
     * Created lazily on the main looper, only when a delayed call is needed.
     */
    private Handler mHanler;

    /**
     * Builds one observer per channel and registers it; the fields keep the exact instances so
     * removePomeloCallBack can unregister them later.
     */
    @Override
    public void processPomelo() {

        //大班课辅导老师pomelo回调
        tutorPomeloManagerCallback = new ITutorPomeloManagerCallback() {

            @Override
            public void haveChatMessage(final TeacherPomeloManager.ChatMessage chatMessage) {
                aliyunLog("haveChatMessage", "辅导消息：" + chatMessage.toString());
                Map body = chatMessage.body;
                // Only "xArrive" and "group" messages are handled; any other type from the tutor
                // channel is ignored.
                switch (chatMessage.type) {
                    case "xArrive":
                        // The push body is a Map, wrapped in a JSONObject so the helper methods
                        // can read nested objects with getJSONObject.
                        processXPomelo(new JSONObject(body));
                        break;
                    case "group":
                        processGroupPomelo(new JSONObject(body));
                        break;
                }
            }

            @Override
            public void getPomeloMessage(JSONObject data) {

            }

            @Override
            public void connectErrorPomelo() {
            }

            @Override
            public void gateErrorPomelo() {
            }

            @Override
            public void connectClosePomelo() {
            }

            @Override
            public void closeGatePomelo() {
            }

            @Override
            public void kickPomelo() {
            }
        };
        // removePomeloCallBack unregisters whatever instance this field holds at that time.
        TutorPomeloManager.getInstance().addObserver(tutorPomeloManagerCallback);

        //大班课主讲老师pomelo回调
        lecturePomeloManagerCallback = new ILecturePomeloManagerCallback() {
            @Override
            public void haveChatMessage(final TeacherPomeloManager.ChatMessage data) {
                aliyunLog("haveChatMessage", "主讲消息：" + data.toString());
                switch (data.type) {
                    case "liveStatus":
                        Map body = data.body;
                        if (body != null) {
                            // Only a "start" status acts; other liveStatus values and a null body
                            // fall through to break with no effect.
                            if ("start".equals(body.get("status"))) {

                                // The class status is read once; both null checks below use this
                                // reference while the writes go through getClassStatus again.
                                ClassStatusAndConf classStatusAndConf = AppGlobal.getInstance()
                                        .getClassStatus();
                                if (classStatusAndConf != null && classStatusAndConf.classStatus != null) {
                                    // liveStatus is set before the try block, so it still changes
                                    // even when reading graffitiCompatible fails below.
                                    AppGlobal.getInstance().getClassStatus().classStatus.liveStatus = "start";
                                }
                                try {
                                    // The cast unboxes to boolean, so a missing key or a
                                    // non-Boolean value throws here; the catch swallows it and
                                    // graffitiCompatible keeps its old value.
                                    boolean enableGraffiti = (boolean) body.get("graffitiCompatible");
                                    if (classStatusAndConf != null && classStatusAndConf.classStatus != null) {
                                        AppGlobal.getInstance().getClassStatus().classStatus.graffitiCompatible = enableGraffiti;
                                        //说明此时需要替换状态
                                        if (enableGraffiti) {
                                            // The same status object is passed back to
                                            // setClassStatus, and only when graffiti is enabled.
                                            AppGlobal.getInstance().setClassStatus(classStatusAndConf);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // While the view is picking an image, it first gets a notice and
                                // class entry waits 3000 ms on the main handler; detachView
                                // removes that pending call.
                                if (getView().isPickImage()) {
                                    getView().onGotoClassMessage();
                                    getHandler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs through gotoClass's 3000 ms debounce, so it is
                                            // dropped if the user entered class within the
                                            // previous 3 s.
                                            gotoClass(true);
                                        }
                                    }, 3000);
                                } else {
                                    gotoClass(true);
                                }

                            }
                        }
                        break;
                    default:
                        // Any other lecturer message only acts when it is an "interaction" of type
                        // "common", which refetches the interaction template.
                        if (data.parentType != null) {
                            if (data.parentType.equals("interaction")) {
                                // 互动题
                                if (data.type.equals("common")) {
                                    InteractionTemplateNetLogic.getInteractionTemplate(null);
                                }
                            }
                        }
                        break;
                }
            }

            @Override
            public void connectErrorPomelo() {
            }

            @Override
            public void gateErrorPomelo() {
            }

            @Override
            public void connectClosePomelo() {
            }

            @Override
            public void closeGatePomelo() {
            }

            @Override
            public void getPomeloMessage(JSONObject data) {

            }

            @Override
            public void kickPomelo() {
                // A kick dismisses all three pomelo managers, including the solo tutor one, before
                // the view shows its dialog.
                TutorPomeloManager.getInstance().dismissPomelo();
                LecturerPomeloManager.getInstance().dismissPomelo();
                TutorSoloPomeloManager.getInstance().dismissPomelo();
                getView().showPomeloKickDialog();
            }
        };
        LecturerPomeloManager.getInstance().addObserver(lecturePomeloManagerCallback);
        // Logged with empty content purely as a marker that the observers are registered.
        aliyunLog("processPomelo", "");
    }

    /**
     * The main-thread handler for delayed calls, made at first use.
     */
    private Handler getHandler() {
        // Bound to the main looper, so posted runnables run on the main thread whichever thread
        // posts them.
        if (mHanler == null) {
            mHanler = new Handler(Looper.getMainLooper());
        }
        return mHanler;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mHanler != null) {
            // Drops pending delayed calls so they do not run after the view is detached.
            mHanler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Applies a tutor "group" push; pushes are ignored until a group list has loaded into mList.
     */
    private void processGroupPomelo(JSONObject groupInfo) {
        try {
            if (mList.size() == 0) {
                return;
            }
            JSONObject ele = groupInfo.getJSONObject("groupInfo");
            int sourceGroupId = ele.getInt("sourceGroupId");
            int targetGroupId = ele.getInt("targetGroupId");
            int stuId = ele.getInt("stuId");
            // Pushes about the current student are skipped; their own move is applied from
            // changeGroup's success callback instead.
            if (stuId == AppGlobal.getInstance().getUserInfo().stuId) {
                return;
            }

            // A source of -1 means the student joins a group without leaving another, so their
            // details come from the push's stuInfo.
            if (sourceGroupId == -1) {
                JSONObject tempObj = ele.getJSONObject("stuInfo");

                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).groupId == targetGroupId) {
                        if (mList.get(i).stuList == null) {
                            // A group may lack a student list, so one is created before adding.
                            mList.get(i).stuList = new ArrayList<>();
                        }

                        SignInGroupListViewModel.StudentInfoViewModel stu = new SignInGroupListViewModel.StudentInfoViewModel();
                        stu.terminal = tempObj.getString("terminal");
                        stu.stuName = tempObj.getString("stuName");
                        stu.arriveStatus = tempObj.getString("arriveStatus");
                        stu.partnerId = tempObj.getString("partnerId");
                        stu.avatar = tempObj.getString("avatar");
                        stu.stuId = tempObj.getInt("stuId");
                        stu.isSelf = stu.stuId == AppGlobal.getInstance().getUserInfo().stuId;

                        // A student with partnerId "0" is appended; otherwise an existing entry
                        // with the same stuId is replaced, and nothing is added if none matches.
                        // partnersInfo is not touched on this path.
                        if (TextUtils.equals(stu.partnerId, "0")) {
                            mList.get(i).stuList.add(stu);
                        } else {
                            // 替换已在组内的同一学生
                            for (int j = 0; j < mList.get(i).stuList.size(); j++) {
                                if (stu.stuId == mList.get(i).stuList.get(j).stuId) {
                                    mList.get(i).stuList.set(j, stu);
                                    break;
                                }
                            }
                        }
                        // Only the first group whose id matches is updated; if none matches, mList
                        // is unchanged but the view is still refreshed below.
                        break;
                    }
                }
            } else {
                processChangeGroup(stuId, sourceGroupId, targetGroupId);
            }

            // Any missing or mistyped key throws JSONException before this line, so the whole
            // update is skipped and the view is not refreshed.
            getView().onGroupsList(mList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one X-class arrival from a tutor push and refreshes the view.
     */
    private void processXPomelo(JSONObject stuInfo) {
        // The check runs before the add, so the list can reach 17 entries: at size 16 the push is
        // accepted and makes 17, and at 17 further pushes are dropped.
        if (mXList.size() > 16) {
            return;
        }
        try {
            JSONObject ele = stuInfo.getJSONObject("stuInfo");
            int stuId = ele.getInt("stuId");
            // The current student's own arrival is skipped and returns without a view refresh.
            if (stuId == AppGlobal.getInstance().getUserInfo().stuId) {
                return;
            }
            XStudentInfoModel studentInfoModel = new XStudentInfoModel();
            studentInfoModel.stuId = stuId;
            studentInfoModel.avatar = ele.getString("avatar");
            studentInfoModel.avatarFrame = ele.getString("avatarFrame");
            studentInfoModel.stuName = ele.getString("stuName");
            mXList.add(studentInfoModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so a malformed push still refreshes the view with the unchanged list.
        getView().onXClassInfoList(mXList);
    }

    /**
     * Moves a student between two groups in mList; does nothing unless both group ids and the
     * student in the source group are found. If ids repeat, the last matching position wins. It
     * reads partnersInfo and stuList without null checks, which holds for groups built by
     * processSignInGroupListViewModel.
     */
    private void processChangeGroup(int stuId, int sourceGroupId, int targetGroupId) {
        int sourceGroupPos = -1;
        int targetGroupPos = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).groupId == sourceGroupId) {
                sourceGroupPos = i;
            }
            if (mList.get(i).groupId == targetGroupId) {
                targetGroupPos = i;
            }
        }

        if (sourceGroupPos != -1 && targetGroupPos != -1) {
            SignInGroupListViewModel.GroupInfoViewModel sourceGroup = mList
                    .get(sourceGroupPos);

            SignInGroupListViewModel.StudentInfoViewModel stu = null;

            for (int i = 0; i < sourceGroup.stuList.size(); i++) {

                if (stuId == sourceGroup.stuList.get(i).stuId) {
                    stu = sourceGroup.stuList.get(i);
                    break;
                }
            }

            if (stu == null) {
                return;
            }

            // Partner bookkeeping happens before the student leaves the source group's stuList.
            if (sourceGroup.partnersInfo.containsKey(stu.partnerId)) {
                List<SignInGroupListViewModel.StudentInfoViewModel> partnersList = sourceGroup.partnersInfo
                        .get(stu.partnerId);
                // 该partner已离开小组
                if (partnersList.size() == 2) {
                    sourceGroup.partnersInfo.remove(stu.partnerId);
                    partnersList.get(0).partnerId = "0";
                    partnersList.get(1).partnerId = "0";
                    partnersList.clear();
                } else {
                    sourceGroup.partnersInfo.get(stu.partnerId).remove(stu);
                    stu.partnerId = "0";
                }
            }

            sourceGroup.stuList.remove(stu);
            SignInGroupListViewModel.GroupInfoViewModel targetGroup = mList
                    .get(targetGroupPos);
            // The current student goes to the front of the target group and selfIsIn moves with
            // them; anyone else is appended at the end.
            if (stu.stuId == AppGlobal.getInstance().getUserInfo().stuId) {
                sourceGroup.selfIsIn = false;
                targetGroup.stuList.add(0, stu);
                targetGroup.selfIsIn = true;
            } else {
                targetGroup.stuList.add(stu);
            }
        }
    }

    /**
     * 到课
     */
    @Override
    public void arrive() {
        // Loading is dismissed on each failure path here; on a signed result the follow-up fetch
        // dismisses it instead.
        getView().showLoading();
        SignInNetWorkLogic.arrive(new SignInNetWorkLogic.ArriveNetWorkCallBack() {

            @Override
            public void onSuccess(ArriveModel model) {
                if (model == null) {
                    getView().dismissLoading();
                    return;
                }
                // 到课成功
                if (TextUtils.equals(model.arriveStatus, "signed")) {
                    // A signed result with no live info or live type dismisses loading and stops,
                    // so no list is fetched.
                    if (AppGlobal.getInstance().getmLiveInfo() == null
                        || AppGlobal.getInstance().getmLiveInfo().getLiveType() == null) {
                        getView().dismissLoading();
                        return;
                    }
                    switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                        // 类型为大班课时
                        case GROUP_CLASS:
                            // 获取组队信息
                            getHandler().postDelayed(() -> {
                                // Runs 1000 ms later on the main handler; detachView removes it if
                                // the screen goes first.
                                SignInPresenter.this.getGroupsList();
                            }, 1000);
                            break;

                        case SMALL_CLASS:
                        case ONE_ON_ONE_CLASS:
                        case X_CLASS:
                            // X学班初始化数据
                            getXClassInfoList();
                            // 小班课进入上课页面埋点
                            SignInTrackLogic.inPage(false, HeadTypeLogic.getCurrentHeadType());
                            break;
                        default:
                            break;
                    }
                } else {
                    // Any arriveStatus other than "signed" only dismisses loading.
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(String error) {
                getView().dismissLoading();
            }
        });
        aliyunLog("arrive", "");
    }

    /**
     * 上课
     *
     * @param isInClass 为true代表是接收pomelo后自动调用，用来区分老师发上课消息通知
     */
    @Override
    public void gotoClass(boolean isInClass) {


        // Debounces both tap and push-triggered calls: with a call accepted at t=10000, a call at
        // 12000 is ignored and one at 13001 is accepted.
        if ((System.currentTimeMillis() - lastClickTime) > 3000) {
            lastClickTime = System.currentTimeMillis();
            // 上课埋点
            SignInTrackLogic.enterClass(String.valueOf(EyesProtectUtil.isEyesProtectOpen()),
                    HeadTypeLogic.getCurrentHeadType(),
                    SignInTrackLogic.processPartner(mList));

            // The view moves into class before the server is told; the report's success or failure
            // is not acted on.
            getView().onGotoClass(isInClass);
            // 已上课状态上报
            SignInNetWorkLogic.gotoClass(new SignInNetWorkLogic.AttendNetWorkCallBack() {

                @Override
                public void onSuccess(AttendModel model) {
                }

                @Override
                public void onError(String error) {
                }
            });
            try {
                JSONObject jsonObject = new JSONObject();
                // isStart in the log records whether the call came from the live-start push.
                jsonObject.put("isStart", isInClass);
                aliyunLog("gotoClass", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 换组
     *
     * @param fromGroupId 换组前id
     * @param targetGroupId 换组后id
     * @param shouldTrack 是否需要发送换组点
     */
    @Override
    public void changeGroup(int fromGroupId, int targetGroupId, boolean shouldTrack) {
        // A JSON failure only loses the log entry; the change request is still sent.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fromGroupId", fromGroupId);
            jsonObject.put("targetGroupId", targetGroupId);
            aliyunLog("changeGroup", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (shouldTrack) {
            // 换组埋点
            SignInTrackLogic.changeGroup();
        }
        // The server receives only the target id as a string; fromGroupId is kept for the local
        // update.
        SignInNetWorkLogic.changeGroup(targetGroupId + "",
                new SignInNetWorkLogic.ChangeGroupNetWorkCallBack() {
                    @Override
                    public void onSuccess(ChangeGroupModel model) {
                        aliyunLog("changeGroup", "接口返回：" + model.toString());
                        // Any changeStatus other than the three listed is ignored, with neither a
                        // local change nor a toast.
                        switch (model.changeStatus) {
                            case "success":
                                // Moves the current student from the caller-supplied fromGroupId,
                                // so that id must match where the student currently sits in mList.
                                processChangeGroup(
                                        AppGlobal.getInstance().getUserInfo().stuId, fromGroupId,
                                        targetGroupId);
                                getView().onGroupsList(mList);
                                break;
                            case "fullGroup":
                                showToast("该小组已经满员，加入别的小组吧");
                                break;
                            case "changeGroupError":
                                showToast("换组失败");
                                break;
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showToast("换组失败");
                    }
                });
    }

    /**
     * 大班课进入时组件信息初始化
     */
    @Override
    public void getGroupsList() {
        aliyunLog("getGroupsList", "");
        SignInNetWorkLogic.getGroupsListInfo(new SignInNetWorkLogic.GroupsListNetWorkCallBack() {
            @Override
            public void onSuccess(SignInGroupListModel signInGroupModel) {
                // Rebuilds mList from the response before the view is given it.
                processSignInGroupListViewModel(signInGroupModel.groupList);

                // A "preGroup" mode additionally tells the view about the group type.
                if (TextUtils.equals(signInGroupModel.groupMode, "preGroup")) {
                    getView().onGroupsType();
                }

                getView().onGroupsList(mList);
                getView().dismissLoading();
                // 大班课进入上课页面埋点
                if (mList == null || mList.size() == 0) {
                    return;
                }
                // Partner mode is judged only from the first student of the first group: partnerId
                // "0" tracks false, anything else true.
                if (TextUtils.equals(mList.get(0).stuList.get(0).partnerId,
                        "0")) {
                    SignInTrackLogic.inPage(false, HeadTypeLogic.getCurrentHeadType());
                } else {
                    SignInTrackLogic.inPage(true, HeadTypeLogic.getCurrentHeadType());
                }
            }

            @Override
            public void onError(String error) {
                getView().dismissLoading();
            }
        });
    }

    /**
     * X学班初始化数据
     */
    @Override
    public void getXClassInfoList() {
        aliyunLog("getXClassInfoList", "");
        SignInNetWorkLogic.getXClassInfo(new SignInNetWorkLogic.XClassInfoListNetWorkCallBack() {
            @Override
            public void onSuccess(List<XStudentInfoModel> models) {
                // The first entry is taken as the current student: for a response [me, A, B], name
                // and avatar come from me and mXList becomes [A, B].
                String myselfName =  models.get(0).stuName;
                String myselfAvatar = models.get(0).avatar;
                models.remove(0);
                // Replaces the list, so arrivals collected from earlier pushes are discarded.
                mXList = models;
                getView().onXClassInfoList(myselfName, myselfAvatar, mXList);
                getView().dismissLoading();
            }

            @Override
            public void onError(String error) {
                getView().dismissLoading();
            }
        });
    }

    private void showToast(String errorMessage) {
        // Uses the application context, so toasts do not depend on the attached view.
        Toasty.showToast(OnlineApplication.APPLICATION, errorMessage);
    }

    /**
     * Converts server groups into view models and refills mList.
     */
    private void processSignInGroupListViewModel(
            List<SignInGroupListModel.GroupInfoModel> _datas) {

        mList.clear();
        for (int i = 0; i < _datas.size(); i++) {
            SignInGroupListModel.GroupInfoModel temp = _datas.get(i);

            SignInGroupListViewModel.GroupInfoViewModel groupInfo = new SignInGroupListViewModel.GroupInfoViewModel();
            groupInfo.groupId = temp.groupId;
            groupInfo.groupMotto = temp.groupMotto;
            groupInfo.groupName = temp.groupName;
            groupInfo.teamFlag = temp.teamFlag;
            // Only the group at index 0 is marked selfIsIn; membership of the current student is
            // not checked here.
            groupInfo.selfIsIn = i == 0;

            List<SignInGroupListModel.StudentInfoModel> stuList = temp.stuList;
            List<SignInGroupListViewModel.StudentInfoViewModel> stuInfoList = new ArrayList<>();
            Map<String, List<SignInGroupListViewModel.StudentInfoViewModel>> partnersInfo = new HashMap<>();
            for (int j = 0; j < stuList.size(); j++) {
                SignInGroupListViewModel.StudentInfoViewModel stuInfo = new SignInGroupListViewModel.StudentInfoViewModel();

                SignInGroupListModel.StudentInfoModel tempStuInfo = stuList.get(j);
                stuInfo.terminal = tempStuInfo.terminal;
                stuInfo.stuName = tempStuInfo.stuName;
                stuInfo.arriveStatus = tempStuInfo.arriveStatus;
                stuInfo.partnerId = tempStuInfo.partnerId;
                stuInfo.avatar = tempStuInfo.avatar;
                stuInfo.stuId = tempStuInfo.stuId;
                stuInfo.isSelf =
                        stuInfo.stuId == AppGlobal.getInstance().getUserInfo().stuId;

                stuInfoList.add(stuInfo);

                if (temp.partnersInfo != null) {
                    // 拼小组
                    if (temp.partnersInfo.containsKey(stuInfo.partnerId)) {
                        // Every value in this map is created as an ArrayList just below, so the
                        // cast holds.
                        ArrayList<SignInGroupListViewModel.StudentInfoViewModel> tempList = (ArrayList<SignInGroupListViewModel.StudentInfoViewModel>) partnersInfo
                                .get(stuInfo.partnerId);
                        if (tempList == null) {
                            tempList = new ArrayList<>();
                        }
                        tempList.add(stuInfo);
                        partnersInfo.put(stuInfo.partnerId, tempList);
                    }
                }

            }
            groupInfo.partnersInfo = partnersInfo;
            groupInfo.stuList = stuInfoList;

            mList.add(groupInfo);
        }

    }

    /**
     * 界面退出，移除Pomelo回调
     */
    @Override
    public void removePomeloCallBack() {
        aliyunLog("removePomeloCallBack", "");
        // Removes the exact instances registered in processPomelo.
        TutorPomeloManager.getInstance().removeObserve(tutorPomeloManagerCallback);
        LecturerPomeloManager.getInstance().removeObserve(lecturePomeloManagerCallback);
    }

    /**
     * All entries share the main module "SignInPresenter"; subModule names the calling method.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "SignInPresenter";
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    @Override
    public void reconnectPomelo() {
        // Only the tutor and lecturer channels are refreshed; the solo tutor manager dismissed on
        // kick is not.
        TutorPomeloManager.getInstance().refreshPomelo();
        LecturerPomeloManager.getInstance().refreshPomelo();
    }

    @Override
    public void reportSelfShield() {
        // Does nothing when the view is detached or user info is absent.
        if (getView() == null) {
            return;
        }
        if (AppGlobal.getInstance().getUserInfo() == null) {
            return;
        }
        aliyunLog("reportSelfShield", "" + AppGlobal.getInstance().getUserInfo().stuId);
        // Sends the current student id with the "shield" action; the outcome is not observed.
        SignInNetWorkLogic.shieldGroupMember(AppGlobal.getInstance().getUserInfo().stuId, "shield");

    }
}
