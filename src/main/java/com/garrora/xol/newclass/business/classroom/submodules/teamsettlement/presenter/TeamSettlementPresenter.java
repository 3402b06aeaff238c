/*
 * Drives the team-settlement flow. It builds a roster of the current student plus seated
 * classmates, listens for tutor-bubble results and "partner" chat messages, counts who has joined
 * the team, and posts SettleAccountsBundle messages to TutorBubbleManager for each pop-up scene.
 * stuList and countPartner are shared between the listeners and the pop methods. initTutorPop
 * should run before the pop methods so that stuList is filled. start registers the chat observer,
 * while releaseTutorPop and detachView remove the two registrations.
 */
package com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.pomelo.ITutorPomeloManagerCallback;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.model.logics.TeamSettlementNetLogic;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.model.logics.TeamSettlementTrackLogic;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.view.TeamSettlementViewable;
import com.garrora.xol.newclass.newclassroom.seat.ipc.SeatDataCommunicationManager;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live.SettleAccountsBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel.TutorBubbleManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TeamSettlementPresenter extends BasePresenter<TeamSettlementViewable> implements TeamSettlementPresenterable {
    /**
     * Set once a partner message names the current user's stuId. releaseTutorPop does not clear
     * it.
     */
    private boolean isMySelfGroup;
    /**
     * Roster used by every count and pop-up, with entry 0 being the current user. It stays empty
     * unless initTutorPop finds group info.
     */
    private List<GroupInfo.Student> stuList = new ArrayList<>();
    private Fragment mFragment;
    /**
     * Number of partner messages matched to roster students since the last releaseTutorPop.
     */
    private int countPartner;
    private TutorBubbleManager.ITutorBubbleAccumulatorCallback mITutorBubbleCallback;
    /**
     * Tag that showRankPop puts on its bundle. The bubble callback only reacts to results carrying
     * this same id.
     */
    private String messageId = "settlement_rank";
    private ITutorPomeloManagerCallback mTutorPomeloManagerCallback;

    public TeamSettlementPresenter(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void initTutorPop() {
        // Without group info the roster keeps its current contents, which is an empty list on a
        // fresh presenter.
        if (AppGlobal.getInstance().getmGroupInfo() != null) {
            stuList = getStudentInfo();
        }

        // Shows the partner guide only for results tagged with messageId, and only when the roster
        // has someone besides the current user, meaning at least two entries.
        mITutorBubbleCallback = result -> {
            if (TextUtils.equals(result.messageId, messageId) &&
                    stuList.size() > 1) {
                showGuidePartner();
            }
        };
        TutorBubbleManager.getInstance().addTutorBubbleCallback(mITutorBubbleCallback);

        aliyunLog("initTutorPop", "");
        TeamSettlementTrackLogic.enterPage();

    }

    /**
     * Builds a new roster on each call: first the current user's seat, then one entry per non-null
     * seat in the live list. The current-user entry is added even when its seat info is null, so
     * the result always has at least one element.
     */
    @Override
    public List<GroupInfo.Student> getStudentInfo() {
        List<GroupInfo.Student> students = new ArrayList<>();
        GroupInfo.Student student = new GroupInfo.Student();
        final SeatItemModel mySeatItemInfo = SeatDataCommunicationManager.INSTANCE.getMySeatItemInfo();
        if (mySeatItemInfo != null) {
            student.avatar = mySeatItemInfo.avatar;
            // A stuId that fails to parse leaves the field as GroupInfo.Student initialised it.
            try {
                student.stuId = Integer.parseInt(mySeatItemInfo.stuId);
            } catch (Exception e) {

            }
            student.stuName = mySeatItemInfo.stuName;
        }

        students.add(student);
        final List<SeatItemModel> stuLiveDataList = SeatDataCommunicationManager.INSTANCE.getStuLiveDataList();

        for (SeatItemModel seatItemModel : stuLiveDataList) {
            if (seatItemModel != null) {
                GroupInfo.Student studentInfo = new GroupInfo.Student();
                studentInfo.avatar = seatItemModel.avatar;
                int stuId;
                try {
                    // Empty or non-numeric ids become 0, so both "" and "a12" give stuId 0.
                    stuId = TextUtils.isEmpty(seatItemModel.stuId) ? 0 : Integer.parseInt(seatItemModel.stuId);
                } catch (Exception e) {
                    stuId = 0;
                }
                studentInfo.stuId = stuId;
                studentInfo.stuName = seatItemModel.stuName;
                students.add(studentInfo);
            }
        }


        return students;
    }

    /**
     * Unregisters the bubble listener and zeroes countPartner. The isPartner flags and
     * isMySelfGroup keep their values.
     */
    @Override
    public void releaseTutorPop() {
        TutorBubbleManager.getInstance().removeButorBubbleCallback(mITutorBubbleCallback);
        countPartner = 0;
        aliyunLog("releaseTutorPop", "");

    }

    @Override
    public void start() {
        // The callback object is created once and reused, so detachView can remove the same
        // instance. addObserver below still runs on every call to start.
        if (mTutorPomeloManagerCallback == null) {
            mTutorPomeloManagerCallback = new ITutorPomeloManagerCallback() {
                @Override
                public void haveChatMessage(TeacherPomeloManager.ChatMessage mChatMessage) {


                    // Only chat messages of type "partner" whose body holds a stuId are counted.
                    if (mChatMessage != null && TextUtils.equals(mChatMessage.type, "partner")) {
                        if (mChatMessage.body != null && mChatMessage.body.containsKey("stuId")) {
                            // The cast needs the body value to be a Double. For example, 1234.0
                            // becomes stuId 1234.
                            double stuIdDouble = (Double) mChatMessage.body.get("stuId");
                            int stuId = (int) stuIdDouble;
                            // Stops at the first roster entry with that id. Every matching message
                            // increments countPartner, including a repeat for the same student.
                            for (GroupInfo.Student student : stuList) {
                                if (student.stuId == stuId) {
                                    countPartner++;
                                    student.isPartner = true;
                                    // Records that the current user has joined a team, which
                                    // onResultPop later reads.
                                    if (student.stuId == AppGlobal.getInstance().getUserInfo().stuId) {
                                        isMySelfGroup = true;
                                    }
                                    break;
                                }
                            }
                            // The view is told even when no roster entry matched, and in that case
                            // the count is unchanged.
                            getView().setPartnerStatus(stuId, countPartner);
                        }
                    }


                }

                @Override
                public void closeGatePomelo() {

                }

                @Override
                public void getPomeloMessage(JSONObject json) {


                }

                @Override
                public void kickPomelo() {

                }

                @Override
                public void connectClosePomelo() {

                }

                @Override
                public void connectErrorPomelo() {

                }

                @Override
                public void gateErrorPomelo() {

                }
            };
        }
        TutorPomeloManager.getInstance().addObserver(mTutorPomeloManagerCallback);

        aliyunLog("start", "");


    }

    /**
     * Sends the request with the live, user and tutor ids from AppGlobal. The log and track calls
     * below run right away, without waiting for the reply.
     */
    @Override
    public void partner() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        jsonObject.addProperty("stuId", AppGlobal.getInstance().getUserInfo().stuId);
        jsonObject.addProperty("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        TeamSettlementNetLogic.postPartner(jsonObject, new TeamSettlementNetLogic.PartnerNetCallBack() {
            @Override
            public void onSuccess() {
                // On success the team pop-up is posted using the counts as they stand when the
                // reply arrives.
                getView().onPartnerSuccess();
                showCadetsTeamPop();
            }

            @Override
            public void onErr(String errMsg) {
                getView().onPartnerErr(errMsg);
            }
        });
        aliyunLog("partner", "");
        TeamSettlementTrackLogic.clickPartner();

    }

    @Override
    public void showRankPop(int rank) {
        SettleAccountsBundle settleAccountsBundle = new SettleAccountsBundle();
        settleAccountsBundle.mScene = SettleAccountsBundle.Scene.RankingIncentive_Scene;
        settleAccountsBundle.ranking = rank;
        // Tags the bundle so the bubble callback in initTutorPop can recognize the result of this
        // rank pop-up.
        settleAccountsBundle.messageId = messageId;
        TutorBubbleManager.getInstance().postMessage(settleAccountsBundle);

        aliyunLog("showRankPop", "" + rank);

    }

    @Override
    public void showCadetsTeamPop() {
        SettleAccountsBundle settleAccountsBundle = new SettleAccountsBundle();
        // Full-team scene only when every roster entry is counted. For example, 4 students with 4
        // partners gives FullTeamFormation, while 4 with 3 gives CadetsTeam.
        if (stuList.size() == countPartner) {//全队齐心
            settleAccountsBundle.mScene = SettleAccountsBundle.Scene.FullTeamFormation_Scene;
        } else {
            settleAccountsBundle.mScene = SettleAccountsBundle.Scene.CadetsTeam_Scene;
        }
        settleAccountsBundle.memberCount = stuList.size();
        settleAccountsBundle.groupCount = countPartner;
        TutorBubbleManager.getInstance().postMessage(settleAccountsBundle);
        aliyunLog("showCadetsTeamPop", "");

    }

    @Override
    public void onResultPop() {
        SettleAccountsBundle settleAccountsBundle = new SettleAccountsBundle();
        settleAccountsBundle.mScene = SettleAccountsBundle.Scene.OutcomeFeedback_Scene;
        settleAccountsBundle.groupCount = countPartner;
        // The null check matters only for this read; countPartner and isMySelfGroup are copied
        // unchanged.
        settleAccountsBundle.memberCount = stuList == null ? 0 : stuList.size();
        settleAccountsBundle.isSelfGroup = isMySelfGroup;
        // Applies when there is more than one partner but not the whole roster. Names of all
        // flagged students are joined, each followed by a comma (for example "A,B,C," for 3 of 5),
        // and the method returns after posting.
        if (stuList != null && stuList.size() > countPartner && countPartner > 1) {//组队人数>1人（xxx，xxx组队成功）
            StringBuilder sb = new StringBuilder();
            for (GroupInfo.Student student : stuList) {
                if (student.isPartner) {
                    sb.append(student.stuName).append(",");
                }
            }
            settleAccountsBundle.allName = sb.toString();
            TutorBubbleManager.getInstance().postMessage(settleAccountsBundle);
            aliyunLog("onResultPop", "");
            return;
        }
        // Applies when there is exactly one partner and that partner is not the current user; that
        // student's name goes in oneName. Other cases, such as a full team or no partners, post
        // only the counts and isSelfGroup.
        if (stuList != null && countPartner == 1 && !isMySelfGroup) {//1人组队（xxx点亮你的头像）
            for (GroupInfo.Student student : stuList) {
                if (student.isPartner) {
                    settleAccountsBundle.oneName = student.stuName;
                    break;
                }
            }
        }
        TutorBubbleManager.getInstance().postMessage(settleAccountsBundle);
        aliyunLog("onResultPop", "");


    }

    /**
     * The guide pop-up carries only the roster size.
     */
    private void showGuidePartner() {
        SettleAccountsBundle settleAccountsBundle = new SettleAccountsBundle();
        settleAccountsBundle.mScene = SettleAccountsBundle.Scene.GuidePartner_Scene;
        settleAccountsBundle.memberCount = stuList.size();
        TutorBubbleManager.getInstance().postMessage(settleAccountsBundle);
        aliyunLog("showGuidePartner", "");

    }

    /**
     * Removes the chat observer registered in start. The bubble listener is removed separately, by
     * releaseTutorPop.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mTutorPomeloManagerCallback != null) {
            TutorPomeloManager.getInstance().removeObserve(mTutorPomeloManagerCallback);
        }
    }

    /**
     * Every log entry uses the presenter name as its main module and the calling method's name as
     * its sub-module.
     */
    private void aliyunLog(String func, String msg) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "TeamSettlementPresenter";
        model.subModule = func;
        model.content = msg;
        AliyunLogManager.log(model);
    }
}
