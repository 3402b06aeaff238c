/*
 * Keeps the small-class reward state in a lazily created singleton and applies point rewards for
 * classroom interactions. init loads the reward config into the static strategy helpers and
 * rebuilds the set of interaction types whose rewards are held back. addIncentiveNumDirect then
 * either hands points to the registered callback at once or queues them. Each onListFinish call
 * releases the most recently queued reward and shows the PK total rank view, whose completion
 * posts the stored group rank to the seat area through LiveDataBus. destroy clears the queue, the
 * type set and both callbacks, but the stored group rank remains.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.online.incentive.base.DynamicIntegration;
import com.garrora.xol.online.incentive.base.IncentiveConfigManager;
import com.garrora.xol.online.incentive.base.MedalDistributionStrategy;
import com.garrora.xol.online.incentive.base.SetQuestions;
import com.garrora.xol.online.incentive.base.TargetEncouragement;
import com.garrora.xol.online.incentive.base.model.RewardConfigBean;
import com.garrora.xol.online.incentive.base.model.VoiceIncentiveBean;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.SegmentBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel.IPkTotalRankControl;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel.PkTotalRankManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 文件说明：
 * 激励策略管理
 */
public class IncentiveStrategiesSmallClassManager {
    /**
     * 需要延迟加奖励的互动类型集合
     */
    private ArrayList<InteractEventType> mInteractTypeList;

    /**
     * 延迟加奖励集合
     */
    private CopyOnWriteArrayList<IncentiveBundle> mIncentiveLists;

    /**
     * Last rank given to updateGroupRank. It is read only when updateGroupInfo posts it, so the
     * most recent value wins, and it survives destroy.
     */
    private int mGroupRank;
    private SegmentBundle mSegmentBundle;
    /**
     * Created once with the singleton and reused after destroy; registerRankListFragment hands it
     * the fragment as an IPkTotalRankControl.
     */
    private PkTotalRankManager mPkTotalRankManager = new PkTotalRankManager();

    /**
     * Receives point deltas. The manager keeps two slots: callBack for addPoint and redCallBack
     * for addRedPoint.
     */
    public interface CallBack {
        void addPoint(int num);
    }

    private CallBack callBack;
    private CallBack redCallBack;

    /**
     * Replaces any earlier callback, since only one receiver is held; passing null makes addPoint
     * drop points.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setRedCallBack(CallBack redCallBack) {
        this.redCallBack = redCallBack;
    }

    public void init() {
        LogUtil.d("总榜", "IncentiveStrategiesSmallClassManager init ");
        initIncentiveData();
    }

    /**
     * Private so that the only instance is the one the holder class builds.
     */
    private IncentiveStrategiesSmallClassManager() {
    }

    public <F2 extends Fragment> void registerRankListFragment(F2 fragment) {
        LogUtil.d("总榜", "IncentiveStrategiesSmallClassManager registerRankListFragment ");
        // The cast throws ClassCastException if the fragment does not implement
        // IPkTotalRankControl.
        mPkTotalRankManager.init((IPkTotalRankControl) fragment);
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is built
     * once, under the JVM's class-initialization lock.
     */
    private static class IncentiveStrategiesHolder {
        private static final IncentiveStrategiesSmallClassManager INSTANCE = new IncentiveStrategiesSmallClassManager();
    }

    public static IncentiveStrategiesSmallClassManager getInstance() {
        return IncentiveStrategiesHolder.INSTANCE;
    }

    private void initIncentiveData() {
        // The strategy helpers are loaded first and the delayed-type set is rebuilt second;
        // calling init again re-reads the config.
        RewardConfigBean config = IncentiveConfigManager.getConfig();
        dealIncentiveData(config);
        intInteractType();
    }


    private void dealIncentiveData(RewardConfigBean config) {
        // With no config the four strategy helpers keep their previous data, but intInteractType
        // still runs afterwards.
        if (config == null) {
            return;
        }
        //动态点赞激励
        DynamicIntegration.initData(config);
        //历史成绩与目标激励 脚注
        TargetEncouragement.initData(config);
        //勋章勋章发放策略
        MedalDistributionStrategy.initData(config);
        //配置设置类
        SetQuestions.initData(config);
    }

    /**
     * 功能说明：动态点赞
     */
    public Result getFinishModelResult(boolean isFinish) {
        return DynamicIntegration.getFinishModelResult(isFinish);
    }

    /**
     * 功能说明：答对答错激励策略
     */
    public Result getRightModelResult(boolean isFinish, boolean isFirst) {
        return DynamicIntegration.getRightModelResult(isFinish, isFirst);
    }

    /**
     * 功能说明：积分PK/预习挑战/学生游戏-积分 学生在线测-积分
     *
     * @param continuousRightTime 连对次数
     * @param answerQuickTime     答题速度
     * @param maxTime             答对题目几次
     */
    public Result getJiFenPk(int continuousRightTime, float answerQuickTime, int maxTime) {
        return SetQuestions.getJiFenPk(continuousRightTime, answerQuickTime, maxTime);
    }

    /**
     * 功能说明：奖牌闯关/预习挑战/学生游戏-奖牌 - 学生在线测-奖牌
     *
     * @param continuousRightTime 连对次数
     * @param answerQuickTime     答题速度
     */
    public Result getJiangZhangChuangGuan(int continuousRightTime, int answerQuickTime) {
        return SetQuestions.getJiangZhangChuangGuan(continuousRightTime, answerQuickTime);
    }

    /**
     * 功能说明：-答题激励
     */
    public Result getSetQuestionsPoints(int continuousRightTime, float answerQuickTime) {
        return SetQuestions.getSetQuestionsPoints(continuousRightTime, answerQuickTime);
    }

    /**
     * 功能说明：答题激励 多次答对
     */
    public Result getSetQuestionsPoints(int continuousRightTime, float answerQuickTime, int maxCount) {
        return SetQuestions.getSetQuestionsPoints(continuousRightTime, answerQuickTime, maxCount);
    }

    /**
     * @param excellentNum 优秀
     * @param fineNum      精彩
     * @param commonNum    普通
     * @param noReplyNum   未点评
     * @param noVoiceNum   未发言
     */
    public Result getVoiceSetQuestionsPoints(int excellentNum, int fineNum, int commonNum, int noReplyNum, int noVoiceNum) {
        // Packs the five counts into one bean; noVoiceNum goes into the noResponseNum field.
        VoiceIncentiveBean voiceIncentiveBean = new VoiceIncentiveBean();
        voiceIncentiveBean.excellentNum = excellentNum;//优秀
        voiceIncentiveBean.fineNum = fineNum;//精彩
        voiceIncentiveBean.commonNum = commonNum;//普通
        voiceIncentiveBean.noReplyNum = noReplyNum;//未点评
        voiceIncentiveBean.noResponseNum = noVoiceNum;//未发言
        return getVoiceSetQuestionsPoints(voiceIncentiveBean);
    }


    /**
     * 功能说明：语音答题激励
     */
    private Result getVoiceSetQuestionsPoints(VoiceIncentiveBean voiceIncentiveBean) {
        return SetQuestions.getVoiceSetQuestionsPoints(voiceIncentiveBean);
    }


    public void addIncentiveNumDirect(IncentiveBundle bundle, InteractEventType type) {
        LogUtil.d("总榜", " small class addIncentiveNumDirect ,bundle= " + bundle + " type " + type);
        AliyunLogManager.logger().addMainModule("IncentiveStrategiesSmallClassManager").addSubModule("addIncentiveNumDirect").addObjContent(bundle).addObjContent(type).log();
        // A null type list, as before init, sends every reward straight through. For example,
        // QUESTION_GAME is queued only after onNewLargeClass has filled the list.
        if (mInteractTypeList != null && mInteractTypeList.contains(type)) {
            //需要延迟加奖励的，存到list中，等发完奖励后再实际加奖励
            addIncentiveNumDelayList(bundle);
        } else {
            addIncentiveNum(bundle);
        }
    }

    private void addIncentiveNum(IncentiveBundle bundle) {
        LogUtil.d("总榜", "直接加积分到坐席区 addIncentiveNum,bundle= " + bundle);
        // Null bundles and zero point values are skipped, so no callback fires for them.
        if (bundle != null && bundle.pointNum != 0) {
            //加分
            addPoint(bundle.pointNum);
        }

    }

    public void addPoint(int num) {
        // Points are dropped, not stored, while no callback is set or num is 0; negative values
        // pass through to the callback.
        if (callBack != null && num != 0) {
            callBack.addPoint(num);

        }
    }

    public void addRedPoint(int num) {
        // Follows the same rules as addPoint but is routed to redCallBack, which is set
        // separately.
        if (redCallBack != null && num != 0) {
            redCallBack.addPoint(num);

        }
    }

    // 需要延迟加奖励的，存到list中，等发完奖励后再实际加奖励
    public void addIncentiveNumDelayList(IncentiveBundle bundle) {
        // The queue is created on the first delayed reward, so it stays null until some type in
        // mInteractTypeList is seen.
        if (mIncentiveLists == null) {
            mIncentiveLists = new CopyOnWriteArrayList<>();
        }
        mIncentiveLists.add(bundle);
        LogUtil.d("总榜", "环节榜后加积分到坐席区 addIncentiveNumDelayList, " +
                " mIncentiveLists.size " + mIncentiveLists.size() + ",bundle= " + bundle);
        AliyunLogManager.logger().addMainModule("IncentiveStrategiesManager").
                addSubModule("addIncentiveNumDelayList").
                addObjContent("mIncentiveLists.size ", mIncentiveLists.size()).
                addObjContent("bundle", bundle).log();
    }

    public void onListFinish(View sourceView, String title) {
        LogUtil.d("总榜", "sourceView = " + sourceView);
        // Releases rewards last-in first-out. With A then B queued, the first call applies B, the
        // second applies A, and a third finds the queue empty and only shows the rank view.
        if (mIncentiveLists != null && mIncentiveLists.size() > 0) {
            IncentiveBundle bundle = mIncentiveLists.remove(mIncentiveLists.size() - 1);
            LogUtil.d("总榜", "onListFinish, " +
                    " mIncentiveLists.size = " + mIncentiveLists.size() + ",bundle= " + bundle);
            AliyunLogManager.logger().addMainModule("IncentiveStrategiesManager").
                    addSubModule("onListFinish").
                    addObjContent("mIncentiveLists.size", mIncentiveLists.size()).
                    addObjContent("bundle", bundle).log();
            updateAndShowIncentive(bundle);
        } else {
            // Both branches end in the rank view with updateGroupInfo as its callback, so the seat
            // area receives the group rank whether or not points were added.
            mPkTotalRankManager.showPkTotalRankView(3, () -> updateGroupInfo());
        }
    }

    private void updateGroupInfo() {
        LogUtil.d("总榜", "通知坐席区更新小组排名 = " + mGroupRank);
        AliyunLogManager.logger().addMainModule("IncentiveStrategiesManager").addSubModule("更新小组区排名").addObjContent("updateGroupInfo", mGroupRank).log();

        // Sends an UPDATE_GROUP_RANK action carrying the stored mGroupRank, which is 0 if
        // updateGroupRank was never called.
        SeatBusBean seatBusBean = new SeatBusBean();
        seatBusBean.type = SeatBusBean.ActionType.UPDATE_GROUP_RANK;//更新排名
        seatBusBean.ext = mGroupRank;
        LiveDataBus.get().with("student_area_actions").setValue(seatBusBean);
    }


    /**
     * 功能说明：发完奖励，小组RP同排名、积分同积分，并显示奖励
     */
    private void updateAndShowIncentive(IncentiveBundle bundle) {
        LogUtil.d("总榜", "updateAndShowIncentive = " + bundle);
        //加积分
        if (bundle.pointNum != 0) {
            addPoint(bundle.pointNum);
        }
        mPkTotalRankManager.showPkTotalRankView(3, () -> updateGroupInfo());
    }

    /**
     * 设置pk榜数据
     *
     * @param bundle 小组排名及积分
     * @param isShow 是否展示入场效果
     */
    public void setPkTotalListData(CardTotalListMessageBundle bundle, boolean isShow) {
        // The data is stored on every call; isShow only decides whether the rank view is also
        // shown now.
        mPkTotalRankManager.setPkTotalListData(bundle);
        if (isShow) {
            mPkTotalRankManager.showPkTotalRankView(3, () -> updateGroupInfo());
        }
    }

    /**
     * 功能说明：收集小组排名，统一发送给坐席区
     *
     * @param groupRank 小组排名
     */
    public void updateGroupRank(int groupRank) {
        LogUtil.d("总榜", "获取小组排名 = " + groupRank);
        AliyunLogManager.logger().addMainModule("IncentiveStrategiesManager").addSubModule("收到小组区排名消息").addObjContent("updateGroupRank", groupRank).log();
        // Only stores the rank; nothing is sent until updateGroupInfo runs after a rank view.
        mGroupRank = groupRank;
    }

    /**
     * 功能说明：管理员设置年级、小组、组长的时候统一收集，在直播中可以直接使用。
     *
     * @param segmentBundle 小组信息
     */
    public void updateMyGroupInfo(SegmentBundle segmentBundle) {
        mSegmentBundle = segmentBundle;
    }

    private void intInteractType() {
        // Only onNewLargeClass fills the delayed-type set: it clears any earlier contents and adds
        // seven question types. The other three class callbacks leave the set untouched, so their
        // rewards are applied at once unless an earlier large-class setup left it filled.
        new ClassTypeUtil() {
            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                if (mInteractTypeList == null) {
                    mInteractTypeList = new ArrayList<>();
                } else {
                    mInteractTypeList.clear();
                }
                //新录单题（包括新版努力值）
                mInteractTypeList.add(InteractEventType.QUESTION_CHOICE);
                //主观题（包括新版努力值）
                mInteractTypeList.add(InteractEventType.QUESTION_YOUR_ANSWER);
                //录音题（包括新版努力值）
                mInteractTypeList.add(InteractEventType.QUESTION_ONCE_CHOICE);
                //填空题（包括新版努力值）
                mInteractTypeList.add(InteractEventType.QUESTION_ONCE_BLANK);
                //预习挑战
                mInteractTypeList.add(InteractEventType.QUESTION_CHALLENGE);
                //学生游戏
                mInteractTypeList.add(InteractEventType.QUESTION_GAME);
                //学生在线测
                mInteractTypeList.add(InteractEventType.QUESTION_ONLINE_TEST);
            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {

            }

            @Override
            public void onSmallClass(LiveInfo liveInfo) {

            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {

            }
        };
    }

    public void destroy() {
        LogUtil.d("总榜", "IncentiveStrategiesSmallClassManager destroy ");
        // Queued rewards are discarded, not applied; mGroupRank and mSegmentBundle keep their
        // values.
        if (mIncentiveLists != null) {
            mIncentiveLists.clear();
        }
        if (mInteractTypeList != null) {
            mInteractTypeList.clear();
        }
        // After this, addPoint and addRedPoint do nothing until new callbacks are set.
        callBack = null;
        redCallBack = null;
        mPkTotalRankManager.destroy();

    }

}
