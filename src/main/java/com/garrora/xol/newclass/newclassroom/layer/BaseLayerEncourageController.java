/*
 * Routes classroom channel messages from baseClassVM to incentive LiveData held on an
 * activity-scoped IncentiveVm. onCreatedView registers one observer that first checks for the
 * combined ranking list (parentType "interaction", module "RANK", command "TWO_IN_ONE_LIST"). It
 * then switches on the message type and hands the message to a per-type handler, which parses the
 * body map and publishes a bean to IncentiveVm or to baseClassVM.encourageLiveData. It also
 * forwards points added locally by IncentiveStrategiesSmallClassManager, and relays IncentiveVm
 * encourage requests back to baseClassVM. Some handlers also write into shared state: AppGlobal's
 * student cache and user winNum, and the group rank kept by the strategies manager.
 */
package com.garrora.xol.newclass.newclassroom.layer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.StudentModel;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager.ChatMessage;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.functionlist.FunctionListManager;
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
 * onBindView is left empty here, and all observers and callbacks are registered once in
 * onCreatedView.
 */
public abstract class BaseLayerEncourageController<O, V extends ViewBinding> extends ViewController<O, V> {
    public BaseLayerEncourageController(Context context){
        super(context);
    }
    private static final String TAG = "BaseLayerEncourageController";
    /**
     * Field initializers run after super(context) returns, so this relies on the ViewController
     * constructor having already set activity; the ViewModel is shared with anything else asking
     * the same activity for IncentiveVm.
     */
    private final IncentiveVm incentiveVm = ViewModelProviders.of(activity).get(IncentiveVm.class);

    @Override
    protected void onBindView(Object data) {

    }

    @Override
    protected void onCreatedView(View view) {
        // The observer is tied to the hosting activity's lifecycle, so getContext() must be a
        // FragmentActivity or the cast throws ClassCastException.
        baseClassVM.getChannelMsgLiveData().observe((FragmentActivity)getContext(), new Observer<ChatMessage>() {
            @Override
            public void onChanged(ChatMessage chatMessage) {
                // The ranking check is separate from the switch below, so a ranking-list message
                // is still dispatched by its type afterwards; message types without a case are
                // ignored.
                if (parsingIsRanking(chatMessage)) {
                    dealRankingListMessage(chatMessage);
                }
                //新加点数同步
                switch (chatMessage.type) {
                    case "excitationSync"://新点数同步消息
                        dealNewPointMsg(chatMessage);
                        break;
                    case "groupExcitationSync"://分组点数同步消息
                        LogUtil.d(TAG, "收到分组激励变化同步消息");
                        dealAutoGroupPointMsg(chatMessage);
                        break;
                    case "personGroupExcitationSync"://学生贡献小组激励
                        LogUtil.d(TAG, "收到学生贡献小组激励消息");
                        dealAutoGroupPersonPointMsg(chatMessage);
                        break;
                    case "groupTitle"://分组标题
                        dealEncourageGroupMsg(chatMessage);
                        break;
                    case "like":
                        LogUtil.d(TAG, "收到点赞消息");
                        // dealLikeData may return null, and only a non-null bundle is published.
                        LikeMessageBundle bundle = LikeMessageLogic.dealLikeData(chatMessage);
                        if (bundle != null) {
                            incentiveVm.getLikeMsgLiveData().setValue(bundle);
                        }
                        break;
                    case "rank":
                        LogUtil.d(TAG, "收到排行消息");
                        refreshWinNum(chatMessage.body);
                        break;
                    case "emblem": {
                        LogUtil.d(TAG, "收到徽章消息");
                        EmblemModel model = DealMessageLogic.INSTANCE.dealEmblemData(chatMessage);
                        if (model != null) {
                            HashMap<String, String> data = new HashMap<>();
                            data.put("badge_type", model.getType());
                            // The tracking event carries the badge type and is sent before the
                            // model is published.
                            TrackManager.track("show_JD1PWhSD", data);
                            // The degrade flag comes from FunctionListManager's server plan for
                            // the "emblem" key, with "basic" as the second argument.
                            model.setDegrade(FunctionListManager.dealServerPlan("emblem", "basic"));
                            incentiveVm.getEmblemLiveData().setValue(model);
                        }
                        break;
                    }
                    case "TOTAL_WINS":
                        LogUtil.d(TAG, "收到累胜消息");
                        dealTiredOutMsg(chatMessage);
                        break;
                    case "meme":
                        LogUtil.d(TAG, "收到表情包消息");
                        dealMemeMsg(chatMessage);
                        break;
                }
            }
        });
        // Points granted locally are wrapped into a PointMessageBean and published on the same
        // LiveData that carries coin-pool point messages from the server, so observers see both
        // alike.
        IncentiveStrategiesSmallClassManager.getInstance().setCallBack(new IncentiveStrategiesSmallClassManager.CallBack() {
            @Override
            public void addPoint(int addPoint) {
                PointMessageBean pointMessageBean = DealMessageLogic.INSTANCE.dealAddPointData(addPoint);
                incentiveVm.getBaseMessageBeanLiveData().setValue(pointMessageBean);
            }
        });
        incentiveVm.encourageRequestLiveData.observe((FragmentActivity) getContext(), new Observer<BaseMessageBean>() {
            @Override
            public void onChanged(BaseMessageBean baseMessageBean) {
                // Guarded because the request is forwarded through baseClassVM, which this
                // controller reads from its parent.
                if (baseClassVM != null) baseClassVM.encourageLiveData.setValue(baseMessageBean);
            }
        });
    }

    /**
     * Numbers in the body arrive as Double, so they are cast and truncated with intValue; for
     * example 7.0 becomes lottieId 7. A "private" meme carries lottieId and avatar, while any
     * other type, including a missing one, carries only id.
     */
    private void dealMemeMsg(ChatMessage chatMessage) {
        LogUtil.e(TAG, "表情包消息 = " + chatMessage);
        MemeMessageBundle bundle = new MemeMessageBundle();
        bundle.type = (String) chatMessage.body.get("type");
        if ("private".equals(bundle.type)) {
            int lottieId = ((Double) chatMessage.body.get("lottieId")).intValue();
            String avatar = (String) chatMessage.body.get("avatar");
            bundle.lottieId = lottieId;
            bundle.avatar = avatar;
        } else {
            int id = ((Double) chatMessage.body.get("id")).intValue();
            bundle.id = id;
        }
        incentiveVm.getMemeLiveData().setValue(bundle);
    }


    /**
     * Both the body and its "type" must be present. "interaction" points go to baseClassVM; the
     * two coin-pool types go to IncentiveVm. Any other type builds the bean and then drops it.
     */
    private void dealNewPointMsg(ChatMessage chatMessage) {
        if (chatMessage.body == null) return;
        String type = (String) chatMessage.body.get("type");
        if (type == null) return;
        PointMessageBean pointMessageBean = DealMessageLogic.INSTANCE.dealPointData(chatMessage);
        switch (type) {
            case "interaction"://给普通点数
                baseClassVM.encourageLiveData.setValue(pointMessageBean);
                break;
            case "lecturer_coinbank_pool"://讲师金币池
            case "tutor_coinbank_pool"://辅导金币池
                // A private direct point is shown only when the current student is in its stuList;
                // non-private pool points are shown to everyone.
                if (DealMessageLogic.INSTANCE.isPrivateDirectPoint(chatMessage)) {
                    if (DealMessageLogic.INSTANCE.isContainMe(pointMessageBean.stuList)) {
                        incentiveVm.getBaseMessageBeanLiveData().setValue(pointMessageBean);
                    }
                } else {
                    incentiveVm.getBaseMessageBeanLiveData().setValue(pointMessageBean);
                }
                break;
        }
    }

    /**
     * Group excitation changes are published with a degrade flag from the "groupExcitationSync"
     * server plan; a null body or an unparsable model publishes nothing.
     */
    private void dealAutoGroupPointMsg(ChatMessage message) {
        if (message.body == null) return;
        AutoGroupPointModel model = DealMessageLogic.INSTANCE.dealAutoGroupPointData(message);
        if (model != null) {
            model.setDegrade(FunctionListManager.dealServerPlan("groupExcitationSync", "basic"));
            incentiveVm.getAutoGroupPointLiveData().setValue(model);
        }
    }

    private void dealAutoGroupPersonPointMsg(ChatMessage chatMessage) {
        if (chatMessage.body == null) return;
        AutoGroupPointModel model = DealMessageLogic.INSTANCE.dealAutoGroupPointData(chatMessage);
        if (model != null) {
            model.setDegrade(FunctionListManager.dealServerPlan("personGroupExcitationSync", "basic"));
            // A contribution to another group is dropped. When the excitation part is null, the
            // group check cannot run and the model is still published.
            if (model.getExcitation() != null && CourseMode.getMyCurrentGroupId() != model.getExcitation().getGroupId()) {
                return;
            }
            incentiveVm.getAutoGroupPersonPointLiveData().setValue(model);
        }
    }

    /**
     * 处理分组标题消息
     */
    public void dealEncourageGroupMsg(ChatMessage chatMessage) {
        // This handler parses the raw body string rather than the body map, and an empty or null
        // string publishes nothing.
        String originalBodyStr = chatMessage.originalBodyStr;
        LogUtil.e("mazoneeee originalBodyStr" + originalBodyStr);
        if (TextUtils.isEmpty(originalBodyStr)) return;
        AdvancedGroupModel advancedGroupModel = GsonUtils.parseJsonWithGson(chatMessage.originalBodyStr, AdvancedGroupModel.class);
        incentiveVm.advancedGroupLiveData.setValue(advancedGroupModel);
    }

    /**
     * Builds one WinStuBean per map entry in body "info" and also stores each student's numeric
     * level in AppGlobal. The WinMessageBean is published even when "info" is missing or not a
     * list; in that case its student list is empty.
     */
    private void dealTiredOutMsg(ChatMessage chatMessage) {
        if (chatMessage.body == null) return;
        final List<WinStuBean> stuBeans = new ArrayList<WinStuBean>();
        WinMessageBean tiredOutBean = new WinMessageBean();
        tiredOutBean.setStuList(stuBeans);

        //累胜等级拼音到等级数字的映射
        final Map<String, Integer> levelRules = new HashMap<String, Integer>() {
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

        Map body = chatMessage.body;
        Object info = body.get("info");
        if (info instanceof List) {
            int winLevel = 0;
            List infoList = ((List) info);
            for (int i = 0; i < infoList.size(); i++) {
                Object obj = infoList.get(i);
                if (obj instanceof Map) {
                    Map map = (Map) obj;
                    // stuId is required. A missing value throws NullPointerException, which this
                    // method does not catch, so later entries are not processed and nothing is
                    // published. For example, 1024.0 becomes "1024".
                    String stuId = "" + ((Number) Objects.requireNonNull(map.get("stuId"))).intValue();

                    String totalWinTitle = (String) map.get("totalWinTitle");
                    String totalWinPinYin = (String) map.get("totalWinPinYin");
                    String totalWinTargetPinYin = (String) map.get("totalWinTargetPinYin");
                    String totalWinTargetTitle = (String) map.get("totalWinTargetTitle");
                    // Both step sizes are required in the same way as stuId.
                    int totalWinStepSize = Objects.requireNonNull((Number) map.get("totalWinStepSize")).intValue();
                    int totalWinCurrentStepSize = Objects.requireNonNull((Number) map.get("totalWinCurrentStepSize")).intValue();

                    WinStuBean winStuBean = new WinStuBean("" + stuId);
                    winStuBean.setTotalWinTitle(totalWinTitle);
                    winStuBean.setTotalWinPinYin(totalWinPinYin);
                    winStuBean.setTotalWinTargetTitle(totalWinTargetTitle);
                    winStuBean.setTotalWinTargetPinYin(totalWinTargetPinYin);
                    winStuBean.setTotalWinStepSize(totalWinStepSize);
                    winStuBean.setTotalWinCurrentStepSize(totalWinCurrentStepSize);
                    stuBeans.add(winStuBean);

                    //此处为了更新内存中集合里的累胜等级信息
                    StudentModel studentModel = AppGlobal.getInstance().getStudentInfo("" + winStuBean.getStuId());
                    // A student missing from the cache gets a new StudentModel holding only the
                    // id, so the level is still stored by updateStudentInfo.
                    if (studentModel == null) {
                        studentModel = new StudentModel();
                        studentModel.setId(winStuBean.getStuId());
                    }

                    // Reset for each student so one entry's level never carries into the next. For
                    // example, "gaoshou" gives 3, while an empty or unlisted pinyin gives 0.
                    winLevel = 0;
                    if (!TextUtils.isEmpty(winStuBean.getTotalWinPinYin())) {
                        // A pinyin that is not one of the keys above leaves the level at 0.
                        Integer mappedLevel = levelRules.get(winStuBean.getTotalWinPinYin());
                        if (mappedLevel != null) {
                            winLevel = mappedLevel;
                        }
                    }
                    //等级转换成数字后更新studentModel信息
                    studentModel.setWinNum(winLevel);
                    AppGlobal.getInstance().updateStudentInfo(studentModel);
                }
            }
        }

        // The same bean instance goes to both view models, baseClassVM first.
        baseClassVM.encourageLiveData.setValue(tiredOutBean);
        incentiveVm.getBaseMessageBeanLiveData().setValue(tiredOutBean);
    }

    /**
     * 是否为当前学生
     */
    private boolean isMy(String ownId) {
        // Compares as strings, so the numeric stuId is turned into text with "" +; two
        // null-equivalent values are not expected here because the right side is always a non-null
        // string.
        return TextUtils.equals(ownId, "" + AppGlobal.getInstance().getUserInfo().stuId);
    }

    /**
     * 判断是否为排行消息
     */
    private boolean parsingIsRanking(ChatMessage chatMessage) {
        // All three fields must match exactly; otherwise the message is not a ranking list.
        if (chatMessage == null) {
            return false;
        }

        if (TextUtils.equals(chatMessage.parentType, "interaction") && TextUtils.equals(chatMessage.module, "RANK") && TextUtils.equals(chatMessage.command, "TWO_IN_ONE_LIST")) {
            LogUtil.d(TAG, "收到榜单消息");
        } else {
            return false;
        }
        return true;
    }

    /**
     * The group rank is updated for every ranking-list message. When no segment bundle parses,
     * TotalMessage is created with its flag set to true and neither the medal nor the segment data
     * is published.
     */
    private void dealRankingListMessage(ChatMessage chatMessage) {
        CardSegmentListMessageBundle segmentBundleV2 = CardSegmentMessageLogic.getSegmentBundleV2(chatMessage);
        updateGroupRank(chatMessage.body);
        TotalMessage totalMessage = new TotalMessage(CardTotalMessageLogic.getCardTotalListV2(chatMessage), segmentBundleV2 == null);
        incentiveVm.getTotalMessageMutableLiveData().setValue(totalMessage);
        if (segmentBundleV2 != null) {
            dealGroupMedal(segmentBundleV2);
            handlePomeloSegment(segmentBundleV2);
        }
    }

    /**
     * Publishes the segment entry whose numeric groupId, as a string, equals the current group id.
     * With no group info, every entry is skipped; if several entries match, each is published in
     * list order, so the last one stays in the LiveData.
     */
    private void dealGroupMedal(CardSegmentListMessageBundle segmentListMessage) {
        if (segmentListMessage == null || segmentListMessage.segmentList == null || segmentListMessage.segmentList.size() <= 0)
            return;
        for (int s = 0; s < segmentListMessage.segmentList.size(); s++) {
            String groupId = null;
            if (AppGlobal.getInstance().getmGroupInfo() != null) {
                groupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
            }
            if (groupId == null) continue;
            if (TextUtils.equals(groupId, String.valueOf(segmentListMessage.segmentList.get(s).groupId))) {
                incentiveVm.getGetMyGroupInfoLiveData().setValue(segmentListMessage.segmentList.get(s));
            }
        }
    }

    //更新小组排名信息
    private void updateGroupRank(Map body) {
        // Reads body.bigGroupGeneralRankMessage.bigGroupGeneralRank and stops at the first entry
        // whose groupId equals this student's group. For example, groupId 5.0 becomes 5 and
        // matches myGroupId "5", and that entry's groupRank, such as 2.0, is sent to the manager
        // as 2.
        Map info = (Map) body.get("bigGroupGeneralRankMessage");
        if (info != null) {
            Object bigGroupGeneralRank = info.get("bigGroupGeneralRank");
            if (bigGroupGeneralRank != null && bigGroupGeneralRank instanceof List) {
                List infolist = ((List) bigGroupGeneralRank);
                for (int j = 0; j < infolist.size(); j++) {
                    Object obj = infolist.get(j);
                    if (obj instanceof Map) {
                        Map map = (Map) obj;
                        double groupId1 = (double) map.get("groupId");
                        int groupId = new Double(groupId1).intValue();
                        if (AppGlobal.getInstance().getmGroupInfo() != null) {
                            String myGroupId = AppGlobal.getInstance().getmGroupInfo().mGroupId;
                            if (!TextUtils.isEmpty(myGroupId) && Integer.valueOf(myGroupId) == (groupId)) {
                                double groupRank = (double) map.get("groupRank");
                                int rank = new Double(groupRank).intValue();
                                IncentiveStrategiesSmallClassManager.getInstance().updateGroupRank(rank);
                                break;
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Publishes the whole segment bundle unchanged for the card segment list observers.
     */
    private void handlePomeloSegment(CardSegmentListMessageBundle bundle) {
        incentiveVm.getCardSegmentListMessageBundleLiveData().setValue(bundle);
    }

    /**
     * 刷新累计胜利场次数量
     */
    private void refreshWinNum(Map body) {
        // Only the current user's winNum is updated; entries for other students are skipped. Any
        // exception, such as a missing stuId or winNum, is logged and ends the loop, so entries
        // after a bad one are ignored.
        try {
            Object info = body.get("info");
            if (info instanceof List) {
                List infoList = ((List) info);
                for (int i = 0; i < infoList.size(); i++) {
                    Object obj = infoList.get(i);
                    if (obj instanceof Map) {
                        Map map = (Map) obj;
                        if (isMy("" + ((Number) Objects.requireNonNull(map.get("stuId"))).intValue())) {
                            AppGlobal.getInstance().getUserInfo().winNum = Objects.requireNonNull((Number) map.get("winNum")).intValue();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("StudentAreaPresenter ", "rank = " + Log.getStackTraceString(e));
        }

    }
}
