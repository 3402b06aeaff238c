/*
 * Dispatches classroom channel messages to incentive and ranking handlers. In setupView it
 * observes the sub view model's channel LiveData. A ranking check runs first, and then the message
 * type picks a handler. Each handler parses the message body (numbers arrive boxed as Number, read
 * here as Double or via intValue) and posts a result bean to IncentiveVm or to
 * subViewModel.encourageLiveData. Some handlers also update cached student state in AppGlobal or
 * the group rank in IncentiveStrategiesSmallClassManager. incentiveVm is assigned only in
 * setupView, so no handler may run before it.
 */
package com.garrora.xol.newclass.splitclassroom.layer.encourage.sub;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.StudentModel;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.functionlist.FunctionListManager;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.vm.EncourageViewModel;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;
import com.garrora.xol.online.incentive.newclass.advancedgroup.AdvancedGroupModel;
import com.garrora.xol.online.incentive.newclass.emblem.EmblemModel;
import com.garrora.xol.online.incentive.newclass.logic.DealMessageLogic;
import com.garrora.xol.online.incentive.newclass.messagebean.AutoGroupPointModel;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;
import com.garrora.xol.online.incentive.newclass.messagebean.PointMessageBean;
import com.garrora.xol.online.incentive.newclass.messagebean.WinMessageBean;
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentMessageLogic;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalMessageLogic;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.TotalMessage;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model.LikeMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model.LikeMessageLogic;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.model.MemeMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 激励、排行榜消息处理的公共父类
 */
public abstract class BaseEncourageViewController<T extends ViewBinding> extends BaseViewController<T, EncourageViewModel> {
    private static final String TAG = "BaseLayerEncourageController";
    protected ContentAreaView contentAreaView;
    /**
     * This is the activity-scoped IncentiveVm, set in setupView. Every handler below posts to it,
     * so they depend on setupView having run first.
     */
    private IncentiveVm incentiveVm;

    public void setContentAreaView(ContentAreaView contentAreaView) {
        this.contentAreaView = contentAreaView;
    }

    public BaseEncourageViewController(ViewGroup controllerLayout) {
        super(controllerLayout);
    }

    @Override
    public EncourageViewModel setupSubViewModel() {
        return ViewModelProviders.of(activity).get(EncourageViewModel.class);
    }

    @Override
    public void setupView(View view) {
        // The view model is fetched from the same activity scope as the sub view model, so other
        // views in that activity observe the same IncentiveVm.
        incentiveVm = ViewModelProviders.of(activity).get(IncentiveVm.class);

        // The observer is tied to the hosting activity's lifecycle, which is why getContext() is
        // cast to FragmentActivity.
        subViewModel.getChannelMsgLiveData().observe((FragmentActivity) getContext(), new Observer<TeacherPomeloManager.ChatMessage>() {
            @Override
            public void onChanged(TeacherPomeloManager.ChatMessage chatMessage) {
                // 处理排行榜消息
                if (parsingIsRanking(chatMessage)) {
                    // The ranking check is separate from the switch below. A ranking message is
                    // still routed by its type as well, and types not listed fall through to the
                    // empty default and are ignored.
                    dealRankingListMessage(chatMessage);
                }
                switch (chatMessage.type) {
                    case "excitationSync":
                        dealNewPointMsg(chatMessage);
                        break;
                    case "groupExcitationSync":
                        LogUtil.d(TAG, "收到分组激励变化同步消息");
                        dealAutoGroupPointMsg(chatMessage);
                        break;
                    case "personGroupExcitationSync":
                        LogUtil.d(TAG, "收到学生贡献小组激励消息");
                        dealAutoGroupPersonPointMsg(chatMessage);
                        break;
                    case "groupTitle":
                        dealEncourageGroupMsg(chatMessage);
                        break;
                    case "like":
                        LogUtil.d(TAG, "收到点赞消息");
                        // If LikeMessageLogic returns null, nothing is posted.
                        LikeMessageBundle likeMessageBundle = LikeMessageLogic.dealLikeData(chatMessage);
                        if (likeMessageBundle != null) {
                            incentiveVm.getLikeMsgLiveData().setValue(likeMessageBundle);
                        }
                        break;
                    case "rank":
                        LogUtil.d(TAG, "收到排行消息");
                        // A "rank" message carries winNum as a plain number per student, and only
                        // the current user's entry is applied.
                        refreshWinNum(chatMessage.body);
                        break;
                    case "emblem":
                        LogUtil.d(TAG, "收到徽章消息");
                        EmblemModel emblemModel = DealMessageLogic.INSTANCE.dealEmblemData(chatMessage);
                        if (emblemModel != null) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("badge_type", emblemModel.getType());
                            // A tracking event is sent with the badge type as its only parameter.
                            TrackManager.track("show_JD1PWhSD", params);
                            String level = "basic";
                            // The plan level is always "basic" here. The boolean returned by
                            // dealServerPlan becomes the model's degrade flag before the model is
                            // posted.
                            emblemModel.setDegrade(FunctionListManager.dealServerPlan("emblem", level));
                            incentiveVm.getEmblemLiveData().setValue(emblemModel);
                        }
                        break;
                    case "TOTAL_WINS":
                        LogUtil.d(TAG, "收到累胜消息");
                        dealTiredOutMsg(chatMessage);
                        break;
                    case "meme":
                        LogUtil.d(TAG, "收到表情包消息");
                        dealMemeMsg(chatMessage);
                        break;
                    default:
                }
            }
        });
        IncentiveStrategiesSmallClassManager.getInstance().setCallBack(new IncentiveStrategiesSmallClassManager.CallBack() {
            @Override
            public void addPoint(int point) {
                // Points reported by the manager callback are wrapped in a PointMessageBean and
                // posted the same way as pool point messages.
                PointMessageBean pointBean = DealMessageLogic.INSTANCE.dealAddPointData(point);
                incentiveVm.getBaseMessageBeanLiveData().setValue(pointBean);
            }
        });
        incentiveVm.encourageRequestLiveData.observe((FragmentActivity) getContext(), new Observer<BaseMessageBean>() {
            @Override
            public void onChanged(BaseMessageBean baseMessageBean) {
                if (subViewModel != null) {
                    // Requests raised on IncentiveVm go into the sub view model's
                    // encourageLiveData, which EncourageLayerViewModel copies up to the class view
                    // model.
                    subViewModel.encourageLiveData.setValue(baseMessageBean);
                }
            }
        });
    }

    /**
     * 表情包消息
     */
    private void dealMemeMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        LogUtil.e(TAG, "表情包消息 = " + chatMessage);

        MemeMessageBundle memeMessageBundle = new MemeMessageBundle();
        // "private" memes must carry lottieId and avatar, and other types must carry id. These
        // values are read as Double, so a missing key fails on unboxing; for example, 12.0 becomes
        // 12.
        String type = (String) chatMessage.body.get("type");
        memeMessageBundle.type = type;
        if ("private".equals(type)) {
            int lottieId = ((Double) chatMessage.body.get("lottieId")).intValue();
            String avatar = (String) chatMessage.body.get("avatar");
            memeMessageBundle.lottieId = lottieId;
            memeMessageBundle.avatar = avatar;
        } else {
            int id = ((Double) chatMessage.body.get("id")).intValue();
            memeMessageBundle.id = id;
        }
        incentiveVm.getMemeLiveData().setValue(memeMessageBundle);
    }

    private void dealNewPointMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        Map bodyMap = chatMessage.body;
        if (bodyMap == null) return;
        String messageType = (String) bodyMap.get("type");
        // A message without a body or without a type is dropped before any parsing happens.
        if (null == messageType) return;
        // The bean is parsed for every type, but types not listed below discard it.
        PointMessageBean pointMessageBean = DealMessageLogic.INSTANCE.dealPointData(chatMessage);
        switch (messageType) {
            case "interaction":
                // 正向激励
                subViewModel.encourageLiveData.setValue(pointMessageBean);
                break;
            case "tutor_coinbank_pool":
                // 辅导老师——队友加分通知
                if (DealMessageLogic.INSTANCE.isPrivateDirectPoint(chatMessage)) {
                    if (DealMessageLogic.INSTANCE.isContainMe(pointMessageBean.stuList)) {
                        incentiveVm.getBaseMessageBeanLiveData().setValue(pointMessageBean);
                    }
                } else {
                    incentiveVm.getBaseMessageBeanLiveData().setValue(pointMessageBean);
                }
                break;
            case "lecturer_coinbank_pool":
                // 讲师老师——队友加分通知
                if (DealMessageLogic.INSTANCE.isPrivateDirectPoint(chatMessage)) {
                    if (DealMessageLogic.INSTANCE.isContainMe(pointMessageBean.stuList)) {
                        incentiveVm.getBaseMessageBeanLiveData().setValue(pointMessageBean);
                    }
                } else {
                    incentiveVm.getBaseMessageBeanLiveData().setValue(pointMessageBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 处理分组激励变化同步消息
     */
    private void dealAutoGroupPointMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        if (chatMessage.body == null) return;
        AutoGroupPointModel autoGroupPointModel = DealMessageLogic.INSTANCE.dealAutoGroupPointData(chatMessage);
        if (autoGroupPointModel != null) {
            // The degrade flag comes from the server plan for "groupExcitationSync" at level
            // "basic". Nothing is posted when parsing yields null.
            boolean level = FunctionListManager.dealServerPlan("groupExcitationSync", "basic");
            autoGroupPointModel.setDegrade(level);
            incentiveVm.getAutoGroupPointLiveData().setValue(autoGroupPointModel);
        }
    }

    /**
     * 分组加分通知
     */
    private void dealAutoGroupPersonPointMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        if (chatMessage.body == null) return;
        AutoGroupPointModel autoGroupPointModel = DealMessageLogic.INSTANCE.dealAutoGroupPointData(chatMessage);
        if (autoGroupPointModel != null) {
            boolean level = FunctionListManager.dealServerPlan("personGroupExcitationSync", "basic");
            autoGroupPointModel.setDegrade(level);
            // 对应的是哪个小组的加分
            if (autoGroupPointModel.getExcitation() != null) {
                if (CourseMode.getMyCurrentGroupId() != autoGroupPointModel.getExcitation().getGroupId()) {
                    // 不是我所在的小组则不处理
                    return;
                }
            }
            incentiveVm.getAutoGroupPersonPointLiveData().setValue(autoGroupPointModel);
        }
    }

    /**
     * Unlike the other handlers, this one parses the raw body string rather than the decoded body
     * map. A null or empty string posts nothing.
     */
    public void dealEncourageGroupMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        String originalBodyStr = chatMessage.originalBodyStr;
        LogUtil.e("mazoneeee originalBodyStr" + originalBodyStr);
        if (!TextUtils.isEmpty(originalBodyStr)) {
            AdvancedGroupModel advancedGroupModel = GsonUtils.parseJsonWithGson(chatMessage.originalBodyStr, AdvancedGroupModel.class);
            incentiveVm.advancedGroupLiveData.setValue(advancedGroupModel);
        }
    }

    /**
     * 累胜消息
     */
    private void dealTiredOutMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        Map body = chatMessage.body;
        if (body == null) return;
        // The bean holds a reference to the list, so entries added in the loop below end up in the
        // posted bean.
        List<WinStuBean> list = new ArrayList<>();
        WinMessageBean bean = new WinMessageBean();
        bean.setStuList(list);
        // This table turns a title key into a win number, for example "gaoshou" becomes 3. A key
        // that is empty or not in the table leaves winNum at 0.
        Map<String, Integer> map = new HashMap<String, Integer>() {
            {
                put("mengxin", 1);
                put("nengshou", 2);
                put("gaoshou", 3);
                put("dashen", 4);
                put("chaoshen", 5);
                put("xuesheng", 6);
                put("xueshen", 7);
                put("xueshen1", 8);
                put("xueshen2", 9);
                put("xueshen3", 10);
            }
        };
        Object info = body.get("info");
        // A non-list info value, or entries that are not maps, leave the list empty. An empty bean
        // is still posted at the end.
        if (info instanceof List) {
            List infoList = (List) info;
            for (int i = 0; i < infoList.size(); i++) {
                Object o = infoList.get(i);
                if (o instanceof Map) {
                    Map infoMap = (Map) o;
                    // stuId, totalWinStepSize and totalWinCurrentStepSize are required.
                    // requireNonNull throws a NullPointerException if one is missing, and nothing
                    // here catches it. A stuId of 1234.0 becomes "1234".
                    String stuId = "" + ((Number) Objects.requireNonNull(infoMap.get("stuId"))).intValue();
                    String totalWinTitle = (String) infoMap.get("totalWinTitle");
                    String totalWinPinYin = (String) infoMap.get("totalWinPinYin");
                    String totalWinTargetPinYin = (String) infoMap.get("totalWinTargetPinYin");
                    String totalWinTargetTitle = (String) infoMap.get("totalWinTargetTitle");
                    int totalWinStepSize = ((Number) Objects.requireNonNull(infoMap.get("totalWinStepSize"))).intValue();
                    int totalWinCurrentStepSize = ((Number) Objects.requireNonNull(infoMap.get("totalWinCurrentStepSize"))).intValue();
                    WinStuBean winStuBean = new WinStuBean("" + stuId);
                    winStuBean.setTotalWinTitle(totalWinTitle);
                    winStuBean.setTotalWinPinYin(totalWinPinYin);
                    winStuBean.setTotalWinTargetTitle(totalWinTargetTitle);
                    winStuBean.setTotalWinTargetPinYin(totalWinTargetPinYin);
                    winStuBean.setTotalWinStepSize(totalWinStepSize);
                    winStuBean.setTotalWinCurrentStepSize(totalWinCurrentStepSize);
                    list.add(winStuBean);
                    // 缓存在StudentModel中的winNum也要更新
                    StudentModel studentInfo = AppGlobal.getInstance().getStudentInfo("" + winStuBean.getStuId());
                    if (studentInfo == null) {
                        studentInfo = new StudentModel();
                        studentInfo.setId(winStuBean.getStuId());
                    }
                    int winNum = 0;
                    if (!TextUtils.isEmpty(winStuBean.getTotalWinPinYin())) {
                        Integer mappedWinNum = map.get(winStuBean.getTotalWinPinYin());
                        if (mappedWinNum != null) {
                            winNum = mappedWinNum;
                        }
                    }
                    studentInfo.setWinNum(winNum);
                    AppGlobal.getInstance().updateStudentInfo(studentInfo);
                }
            }
        }
        // The same bean goes to both the sub view model (the layer route) and IncentiveVm.
        subViewModel.encourageLiveData.setValue(bean);
        incentiveVm.getBaseMessageBeanLiveData().setValue(bean);
    }

    /**
     * 排行榜消息 解析 --- channel消息进入
     */
    private boolean parsingIsRanking(TeacherPomeloManager.ChatMessage chatMessage) {
        if (chatMessage == null) {
            return false;
        }
        // All three fields must match exactly for the message to count as a ranking message:
        // parentType "interaction", module "RANK" and command "TWO_IN_ONE_LIST". A null message is
        // rejected.
        if (TextUtils.equals(chatMessage.parentType, "interaction")
                && TextUtils.equals(chatMessage.module, "RANK")
                && TextUtils.equals(chatMessage.command, "TWO_IN_ONE_LIST")) {
            LogUtil.d(TAG, "收到榜单消息");
            return true;
        }
        return false;
    }

    /**
     * 处理榜单信息
     */
    private void dealRankingListMessage(TeacherPomeloManager.ChatMessage chatMessage) {
        CardSegmentListMessageBundle segMsg = CardSegmentMessageLogic.getSegmentBundleV2(chatMessage);
        // The group rank and the total list are handled even when there is no segment bundle.
        updateGroupRank(chatMessage.body);
        // The second argument is true exactly when segMsg is null, so observers can tell a
        // total-only update apart.
        TotalMessage totalMessage = new TotalMessage(CardTotalMessageLogic.getCardTotalListV2(chatMessage), segMsg == null);
        incentiveVm.getTotalMessageMutableLiveData().setValue(totalMessage);
        // 处理分段，处理分段消息
        if (segMsg == null) {
            return;
        }
        //处理获得我的小组信息
        dealGroupMedal(segMsg);
        //处理同步视图的赋值
        handlePomeloSegment(segMsg);
    }

    /**
     * 处理我的组别信息
     */
    private void dealGroupMedal(CardSegmentListMessageBundle segMsg) {
        // Every segment whose groupId, as a string, equals the current group id is posted. Several
        // matches post several times in list order, and nothing is posted when no group info is
        // set.
        if (segMsg != null && segMsg.segmentList != null && segMsg.segmentList.size() > 0) {
            for (int idx = 0; idx < segMsg.segmentList.size(); idx++) {
                String myGroupId = null;
                if (AppGlobal.getInstance().getmGroupInfo() != null) {
                    myGroupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
                }
                if (myGroupId != null && TextUtils.equals(myGroupId, String.valueOf(segMsg.segmentList.get(idx).groupId))) {
                    //groupId和我自己的Id相等
                    incentiveVm.getGetMyGroupInfoLiveData().setValue(segMsg.segmentList.get(idx));
                }
            }
        }
    }

    /**
     * 更新群组排名
     */
    private void updateGroupRank(Map basicMap) {
        // basicMap must be non-null. A body without bigGroupGeneralRankMessage, or whose rank
        // value is not a list, changes nothing.
        Map bigGroupGeneralRankMessage = (Map) basicMap.get("bigGroupGeneralRankMessage");
        if (bigGroupGeneralRankMessage != null) {
            Object bigGroupGeneralRank = bigGroupGeneralRankMessage.get("bigGroupGeneralRank");
            if (bigGroupGeneralRank == null || !(bigGroupGeneralRank instanceof List)) return;
            List bigGroupGeneralRankList = (List) bigGroupGeneralRank;
            for (int idx = 0; idx < bigGroupGeneralRankList.size(); idx++) {
                Object object = bigGroupGeneralRankList.get(idx);
                if (object instanceof Map) {
                    Map infoMap = (Map) object;
                    Double groupId = (Double) infoMap.get("groupId");
                    int id = new Double(groupId).intValue();
                    // The loop skips entries until the groupId matches the stored mGroupId, for
                    // example groupId 5.0 matching mGroupId "5". mGroupId must be numeric,
                    // otherwise Integer.valueOf throws NumberFormatException.
                    if (AppGlobal.getInstance().getmGroupInfo() == null
                            || TextUtils.isEmpty(AppGlobal.getInstance().getmGroupInfo().mGroupId)
                            || Integer.valueOf(AppGlobal.getInstance().getmGroupInfo().mGroupId).intValue() != id) {
                        continue;
                    }

                    Double groupRank = (Double) infoMap.get("groupRank");
                    int rank = new Double(groupRank).intValue();
                    // Only the first matching entry's groupRank is pushed, because the loop breaks
                    // right after it.
                    IncentiveStrategiesSmallClassManager.getInstance().updateGroupRank(rank);
                    break;
                }
            }
        }
    }

    /**
     * 处理排行榜信息
     */
    private void handlePomeloSegment(CardSegmentListMessageBundle msg) {
        incentiveVm.getCardSegmentListMessageBundleLiveData().setValue(msg);
    }

    /**
     * 刷新winNum
     */
    private void refreshWinNum(Map body) {
        // Any exception, for example a missing stuId or winNum, is caught and logged. A bad entry
        // therefore stops the loop, and the remaining entries are not applied.
        Map map = body;
        try {
            Object info = map.get("info");
            if (info instanceof List) {
                List infoList = (List) info;
                for (int i = 0; i < infoList.size(); i++) {
                    Object o = infoList.get(i);
                    if (o instanceof Map) {
                        Map infoMap = (Map) o;
                        String stuId = "" + ((Number) Objects.requireNonNull(infoMap.get("stuId"))).intValue();
                        if (isMy(stuId)) {
                            int winNum = ((Number) Objects.requireNonNull(infoMap.get("winNum"))).intValue();
                            // Unlike the TOTAL_WINS path, this writes the numeric winNum directly
                            // onto the current user's info, not into the StudentModel cache.
                            AppGlobal.getInstance().getUserInfo().winNum = winNum;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("StudentAreaPresenter ", "rank = " + Log.getStackTraceString(e));
        }
    }

    private boolean isMy(String userId) {
        // The numeric stuId is turned into a string so it can be compared with the id built from
        // the message; for example, stuId 1234 must match "1234".
        return TextUtils.equals(userId, "" + AppGlobal.getInstance().getUserInfo().stuId);
    }
}
