/*
 * Shows the user's classes whose lessons can be transferred, as a pull-to-refresh list for either
 * the current or the history tab. A refresh first fetches the original classes, then fetches the
 * remaining transfer count for all their regist ids in one request, and merges those counts into
 * the items before filling the adapter. Tapping a class loads its lesson grid into the adapter.
 * Tapping a lesson's transfer action re-checks that class's remaining count and then opens either
 * the live-class or the regular transfer-target screen. Four boolean flags stop each kind of
 * request from overlapping, and emptyType picks the message the empty view shows.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.OnFragmentActionListener;
import com.elbevio.jazhanghui.activity.ShiftLiveClsTargetListActivity;
import com.elbevio.jazhanghui.activity.TransferFlowActivity;
import com.elbevio.jazhanghui.activity.TransferTargetActivity;
import com.elbevio.jazhanghui.adapter.TransferCourseListAdapter;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.beans.ClassType;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsInfo;
import com.elbevio.jazhanghui.beans.TransferOriginalBean;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.ClassInfoBaseEntity;
import com.elbevio.jazhanghui.dto.TransferCourseGrid;
import com.elbevio.jazhanghui.dto.TransferCourseItem;
import com.elbevio.jazhanghui.dto.TransferCourseRemainChanceInfo;
import com.elbevio.jazhanghui.dto.TransferOriginalItem;
import com.elbevio.jazhanghui.httpTask.TransferRemainChanceTask;
import com.elbevio.jazhanghui.httpTask.TransferCourseGridTask;
import com.elbevio.jazhanghui.httpTask.TransferOriginalListTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @相关类或接口 : 可调课班级列表fragment
 */
public class FragTransferCourseList extends BaseFragList<ClassInfoBaseEntity> {
    private static final String TAG = FragTransferCourseList.class.getSimpleName();
    public static final String CLASS_SIMPLE_NAME = FragTransferCourseList.class.getSimpleName();
    /**
     * Argument key under which newInstance stores the launch type. The two SUB_LAUNCH_TYPE values
     * below are the launch types that loadOriginalList maps to the request flags "0" and "1".
     */
    public static final String LAUNCH_TYPE_ARG = FragTransferCourseList.class.getName()
            + ".SUB_LAUNCH_TYPE";
    public static final String SUB_LAUNCH_TYPE_CURRENT = FragTransferCourseList.class.getName()
            + ".SUB_LAUNCH_TYPE_CURRENT";
    public static final String SUB_LAUNCH_TYPE_HISTORY = FragTransferCourseList.class.getName()
            + ".SUB_LAUNCH_TYPE_HISTORY";
    /**
     * Codes stored in emptyType and read by createEmptyView to choose the empty-state message. The
     * starting value is TYPE_NO_DATA.
     */
    private final int TYPE_NETWORK_ERROR = 1;
    private final int TYPE_NO_DATA = 2;
    private final int TYPE_SYSTEM_ERROR = 3;
    private View emptyView;
    private String launchType;// 进入key
    private int emptyType = TYPE_NO_DATA;

    private OnFragmentActionListener listener;
    /**
     * In-flight guards, one per request kind. Each is set to true just before its request starts
     * and cleared in that request's callbacks. While a flag is true, a new call returns at once
     * without sending a request or showing a toast.
     */
    private boolean isLoadingOriginalList = false;
    private boolean isLoadingRemainChances = false;
    private boolean isSubmittingTransfer = false;
    private boolean isLoadingCourseGrid = false;

    /**
     * The launch type is put in the arguments Bundle, so onCreate can read it back even when
     * Android recreates the fragment.
     */
    public static FragTransferCourseList newInstance(String launchType) {
        FragTransferCourseList fragment = new FragTransferCourseList();
        Bundle args = new Bundle();
        args.putString(LAUNCH_TYPE_ARG, launchType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-merges remaining counts for the items already held by the adapter, then reloads the
     * lesson grid for the given regist ids. It does nothing while the adapter is still null.
     */
    public void refreshCourseList(String registIds) {
        if (adapter == null)
            return;
        loadRemainChances(adapter.getData());
        loadCourseGrid(registIds);
    }

    /**
     * emptyType must be set before showEmptyState, because createEmptyView reads it to choose the
     * text.
     */
    public void showNoClassToTransfer() {
        emptyType = TYPE_NO_DATA;
        showEmptyState();
    }

    public void showNetworkError() {
        emptyType = TYPE_NETWORK_ERROR;
        showEmptyState();
    }

    public void showSystemError() {
        emptyType = TYPE_SYSTEM_ERROR;
        showEmptyState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            launchType = getArguments().getString(LAUNCH_TYPE_ARG);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The divider height and side padding are 8 dp converted to pixels. For example, density
        // 2.0 gives 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        getListView()
                .setDivider(context.getResources().getDrawable(R.color.transparent));
        getListView().setDividerHeight((int) (8 * density));
        getListView().setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Turning off motion-event splitting stops two list children from taking simultaneous
        // touches, so two rows can't be tapped at once.
        getListView().setMotionEventSplittingEnabled(false);
        setPullFromStartMode();

        ((TransferCourseListAdapter) adapter).setOnClassClickListener(new TransferCourseListAdapter.OnClassClickListener() {
            @Override
            public void onClassClick(View view, ClassInfoBaseEntity classInfo) {
                // A class click loads the lesson grid for that single registId.
                loadCourseGrid(classInfo.getRaw(TransferOriginalItem.class).registId);
            }
        });
        ((TransferCourseListAdapter) adapter).setOnCourseActionListener(new TransferCourseListAdapter.OnCourseActionListener() {
            @Override
            public void onTransferFlowClick(View view, ClassInfoBaseEntity classInfo, TransferCourseItem courseDetail) {
                // 跳转到调课流程页面
                Intent intent = new Intent(context, TransferFlowActivity.class);
                intent.putExtra(TransferFlowActivity.EXTRA_LAUNCH_TYPE, TransferFlowActivity.LAUNCH_FROM_COURSE_LIST);
                TransferOriginalBean transferOriginalBean = new TransferOriginalBean();
                transferOriginalBean.courseIndex = courseDetail.courseNum;
                transferOriginalBean.registId = classInfo.getRaw(TransferOriginalItem.class).registId;
                // isEnd is true for every courseEndState except "0", including null.
                transferOriginalBean.isEnd = !"0".equals(courseDetail.courseEndState);
                intent.putExtra(TransferFlowActivity.EXTRA_ORIGINAL_BEAN, transferOriginalBean);
                startActivity(intent);
            }

            @Override
            public void onTransferClick(View view, ClassInfoBaseEntity classInfo, TransferCourseItem courseDetail) {
                // 检查调课次数并根据情况进行跳转
                TransferOriginalItem originalItem = classInfo.getRaw(TransferOriginalItem.class);
                // The remaining count is checked again on the server here, instead of using the
                // value shown in the list.
                checkAndOpenTransfer(originalItem, courseDetail);
            }
        });
    }

    @Override
    protected BaseListAdapter<ClassInfoBaseEntity> createAdapter() {
        return new TransferCourseListAdapter(context, handler, getListView());
    }

    @Override
    protected void requestData() {
        // Each refresh reloads the whole list through loadOriginalList.
        loadOriginalList();
    }

    @Override
    protected void loadPage(final int pageNo) {

    }

    /**
     * @相关类或接口 : 访问接口获取列表
     */
    private void loadOriginalList() {
        // When offline, a toast and the network-error empty state are shown right away, and the
        // refresh indicator is stopped 500 ms later through the handler. onDestroy removes that
        // pending runnable.
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefreshComplete();
                }
            }, 500L);
            DialogUtils.showToast(context, "网络连接失败，请稍后再试");
            showNetworkError();
            return;
        }
        if (isLoadingOriginalList)
            return;
        isLoadingOriginalList = true;
        // flag stays null when launchType matches neither tab constant, and it is passed on
        // unchanged.
        String flag = null;
        if (SUB_LAUNCH_TYPE_CURRENT.equals(launchType)) {
            flag = "0";
        } else if (SUB_LAUNCH_TYPE_HISTORY.equals(launchType)) {
            flag = "1";
        }
        TransferOriginalListTask httpTask = new TransferOriginalListTask(context, XESUserInfo
                .sharedUserInfo().getUserId(), flag, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                @SuppressWarnings("unchecked")
                ArrayList<TransferOriginalItem> list = (ArrayList<TransferOriginalItem>) data;
                handleList(list);
            }

            public void handleList(ArrayList<TransferOriginalItem> list) {
                // A null or empty result ends the refresh and shows the no-data state. Otherwise
                // null entries are dropped and the list goes on to loadRemainChances, which ends
                // the refresh once the counts are merged.
                if (list == null || list.size() <= 0) {
                    onRefreshComplete();
                    showNoClassToTransfer();
                } else {
                    List<ClassInfoBaseEntity> originalList = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) originalList.add(list.get(i));
                    }
                    loadRemainChances(originalList);
                    isLoadingOriginalList = false;
                }
                isLoadingOriginalList = false;
            }

            @Override
            public void onFailure(Throwable error, String content) {
                // A failed list request stops the refresh and shows the system-error empty state,
                // along with an error toast.
                onRefreshComplete();
                showSystemError();
                DialogUtils.showCommonErrorCodeToast(context, error);
                isLoadingOriginalList = false;
            }
        });
        httpTask.startRequest();
    }

    /**
     * @param originalList :初步可调列表
     * @相关类或接口 : 获取每项的剩余调课次数的接口
     */
    private void loadRemainChances(final List<ClassInfoBaseEntity> originalList) {
        // When offline, the list is still shown after 500 ms, but merged with null counts, so
        // every item is marked "空".
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefreshComplete();
                    ArrayList<ClassInfoBaseEntity> mergedList = mergeRemainChances(
                            originalList, null);
                    adapter.clearData();
                    adapter.addData(mergedList);
                    adapter.notifyDataSetChanged();
                }
            }, 500L);
            DialogUtils.showToast(context, "网络连接失败，请稍后再试");
            return;
        }
        // If a count request is already running, this call's list is dropped, not queued.
        if (isLoadingRemainChances)
            return;
        isLoadingRemainChances = true;
        String registIds = buildRegistIdsParam(originalList);
        TransferRemainChanceTask httpTask = new TransferRemainChanceTask(
                context, registIds, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                @SuppressWarnings("unchecked")
                ArrayList<TransferCourseRemainChanceInfo> list = (ArrayList<TransferCourseRemainChanceInfo>) data;
                handleRemainChances(list);

            }

            public void handleRemainChances(ArrayList<TransferCourseRemainChanceInfo> chanceList) {
                // Success and failure both replace the whole adapter contents. On failure the
                // merge gets null, so every item ends up marked "空".
                onRefreshComplete();
                ArrayList<ClassInfoBaseEntity> mergedList = mergeRemainChances(originalList,
                        chanceList);
                adapter.clearData();
                adapter.addData(mergedList);
                adapter.notifyDataSetChanged();
                isLoadingRemainChances = false;
            }

            @Override
            public void onFailure(Throwable error, String content) {
                onRefreshComplete();
                ArrayList<ClassInfoBaseEntity> mergedList = mergeRemainChances(originalList,
                        null);
                adapter.clearData();
                adapter.addData(mergedList);
                adapter.notifyDataSetChanged();
                isLoadingRemainChances = false;
            }
        });
        httpTask.startRequest();
    }

    /**
     * Joins the non-null registIds with commas and no spaces, skipping entries without an item or
     * an id. For example, ids "11", null and "12" give "11,12", and an empty list gives an empty
     * string.
     */
    private String buildRegistIdsParam(List<ClassInfoBaseEntity> originalList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalList.size(); i++) {
            TransferOriginalItem orignialListItem = originalList.get(i).getRaw(
                    TransferOriginalItem.class);
            if (orignialListItem != null && orignialListItem.registId != null) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(orignialListItem.registId);
            }
        }
        return builder.toString();
    }

    /**
     * @param originalList :传进的source list
     * @param chanceList   :某个班级的剩余调课次数
     * @return :合并后的list
     * @相关类或接口 : 方法用于把后台给的剩余次数的数据合并到list里
     */
    private ArrayList<ClassInfoBaseEntity> mergeRemainChances(List<ClassInfoBaseEntity> originalList,
                                                              List<TransferCourseRemainChanceInfo> chanceList) {
        // 整理剩余次数数据
        HashMap<String, String> chances = new HashMap<String, String>();
        // Builds a map from registId to surplusNum, skipping null entries. If a registId appears
        // twice, the later entry wins.
        if (chanceList != null) {
            for (int i = 0; i < chanceList.size(); i++) {
                TransferCourseRemainChanceInfo item = chanceList.get(i);
                if (item == null)
                    continue;
                chances.put(item.registId, item.surplusNum);
            }
        }
        // 对照次数信息，对list中每个item的字段进行剩余次数标记
        ArrayList<ClassInfoBaseEntity> listRet = new ArrayList<>();
        // Sets mTransferChanceCount on the object that getRaw returns and collects it. For
        // example, with counts {"11": "2"}, items with registIds "11" and "12" get "2" and "空".
        // Entries whose getRaw result is null are left out of the result.
        for (int k = 0; k < originalList.size(); k++) {
            TransferOriginalItem item = originalList.get(k).getRaw(TransferOriginalItem.class);
            if (item != null && chances.containsKey(item.registId)) {
                item.mTransferChanceCount = chances.get(item.registId);
                listRet.add(item);
            } else if (item != null) {
                item.mTransferChanceCount = "空";
                listRet.add(item);
            }
        }
        return listRet;
    }

    /**
     * @param originalItem :原班级信息
     * @param courseItem   :当前项的课程信息
     * @相关类或接口 : 获取剩余调课次数的接口，然后根据次数决定是否跳转到调课目标页
     */
    private void checkAndOpenTransfer(final TransferOriginalItem originalItem,
                                      final TransferCourseItem courseItem) {
        // When offline, only a toast is shown. No loading indicator appears and the guard is not
        // set.
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showToast(context, "网络连接失败，请稍后再试");
            return;
        }
        if (isSubmittingTransfer)
            return;
        isSubmittingTransfer = true;
        // showLoading is paired with hideLoading in both the success and the failure callback.
        showLoading();
        // Asks for the remaining count of this class's registId alone.
        TransferRemainChanceTask httpTask = new TransferRemainChanceTask(
                context, originalItem.registId, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                @SuppressWarnings("unchecked")
                ArrayList<TransferCourseRemainChanceInfo> list = (ArrayList<TransferCourseRemainChanceInfo>) data;
                handleRemainChances(list);

            }

            public void handleRemainChances(ArrayList<TransferCourseRemainChanceInfo> list) {
                hideLoading();
                // Only the first entry is read, and its surplusNum must be non-empty and made only
                // of digits. For example, "0" shows the used-up toast, "3" continues, and "-1" or
                // a null list falls through to the pull-refresh toast.
                if ((list != null && list.size() > 0)
                        && (!TextUtils.isEmpty(list.get(0).surplusNum))
                        && (TextUtils.isDigitsOnly(list.get(0).surplusNum))) {
                    if ("0".equals(list.get(0).surplusNum)) {// 调课已用完
                        DialogUtils.showToast(context, "调课次数已用完");
                    } else if (courseItem != null
                            && !StringUtil.isNullOrEmpty(originalItem.registId)
                            && !StringUtil.isNullOrEmpty(courseItem.courseId)
                            && !StringUtil.isNullOrEmpty(originalItem.classLevelDegreeName)
                            && !StringUtil.isNullOrEmpty(originalItem.classLevelDegree)) {
                        // 还有调课次数,跳转到调课目标页
                        Intent intent = new Intent();
                        // A live class goes to the live shift screen with a ShiftCurriculumsInfo
                        // under the key "shift_curriculums_info". Every other class goes to
                        // TransferTargetActivity with a TransferOriginalBean.
                        if (ClassType.LIVE == originalItem.classType()) {//直播课，跳转到直播调课页面
                            intent.setClass(context, ShiftLiveClsTargetListActivity.class);
                            ShiftCurriculumsInfo info = buildShiftInfo(originalItem, courseItem);
                            intent.putExtra("shift_curriculums_info", info);
                        } else {
                            intent.setClass(context, TransferTargetActivity.class);
                            intent.putExtra(TransferTargetActivity.EXTRA_LAUNCH_TYPE,
                                    TransferTargetActivity.LAUNCH_FROM_COURSE_LIST);
                            TransferOriginalBean bean = new TransferOriginalBean();
                            bean.courseIndex = courseItem.courseNum;
                            bean.courseId = courseItem.courseId;
                            // The bean's class-level fields come from getRaw called on
                            // originalItem itself, while courseIndex and courseId come from the
                            // tapped lesson.
                            bean.classId = originalItem.getRaw(TransferOriginalItem.class).classId;
                            bean.registId = originalItem.getRaw(TransferOriginalItem.class).registId;
                            bean.classLevelDegreeId = originalItem.getRaw(TransferOriginalItem.class).classLevelDegree;
                            bean.classGradeId = originalItem.getRaw(TransferOriginalItem.class).gradeId;
                            bean.classTermId = originalItem.getRaw(TransferOriginalItem.class).termId;
                            bean.classSubjectId = originalItem.getRaw(TransferOriginalItem.class).subjectId;
                            bean.classType = originalItem.getRaw(TransferOriginalItem.class).classType;
                            intent.putExtra(TransferTargetActivity.EXTRA_ORIGINAL_BEAN,
                                    bean);
                            intent.putExtra(TransferTargetActivity.EXTRA_ORIGINAL_BEAN, bean);
                        }
                        startActivity(intent);
                    } else {// 参数为空
                        // 数据不完整
                        DialogUtils.showToast(context, "暂时无法操作，请您下拉刷新后再试");
                    }
                } else {
                    // 数据不完整
                    DialogUtils.showPullRefreshToast(context);
                }
                // The guard is cleared after every branch, so the next tap can check again
                // whatever the outcome was.
                isSubmittingTransfer = false;
            }

            @Override
            public void onFailure(Throwable error, String content) {
                hideLoading();
                DialogUtils.showCommonErrorCodeToast(context, error);
                isSubmittingTransfer = false;
            }

            // Copies the class level and registId from the class, and the lesson's id, number,
            // start date, end state and transfer state from the lesson. transferCourseState
            // becomes courseShiftState.
            private ShiftCurriculumsInfo buildShiftInfo(TransferOriginalItem originalItem, TransferCourseItem courseItem) {
                ShiftCurriculumsInfo shiftCurriculumsInfo = new ShiftCurriculumsInfo();
                shiftCurriculumsInfo.classlevelDegreeId = originalItem.classLevelDegree;
                shiftCurriculumsInfo.classLevelDegreeName = originalItem.classLevelDegreeName;
                shiftCurriculumsInfo.registId = originalItem.registId;
                shiftCurriculumsInfo.courseId = courseItem.courseId;
                shiftCurriculumsInfo.courseNum = courseItem.courseNum;
                shiftCurriculumsInfo.courseClassBeginsData = courseItem.courseClassBeginsDate;
                shiftCurriculumsInfo.courseEndState = courseItem.courseEndState;
                shiftCurriculumsInfo.courseShiftState = courseItem.transferCourseState;
                return shiftCurriculumsInfo;

            }
        });
        httpTask.startRequest();
    }

    /**
     * @param registIds 报名id
     * @相关类或接口 : 获取所有课次信息，存起来
     */
    public void loadCourseGrid(String registIds) {
        // Called from a class click and from refreshCourseList. When offline it only shows a
        // toast. Calls made while a grid request is running are ignored, so tapping another class
        // during a load does nothing.
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showToast(context, "网络连接失败，请稍后再试");
            return;
        }
        if (isLoadingCourseGrid)
            return;
        isLoadingCourseGrid = true;
        showLoading();
        TransferCourseGridTask httpTask = new TransferCourseGridTask(
                context, registIds, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                TransferCourseGrid grid = (TransferCourseGrid) data;
                handleGrid(grid);
            }

            public void handleGrid(TransferCourseGrid grid) {
                hideLoading();
                ((TransferCourseListAdapter) adapter).setCourseGrid(grid);
                isLoadingCourseGrid = false;
            }

            @Override
            public void onFailure(Throwable error, String content) {
                hideLoading();
                DialogUtils.showCommonErrorCodeToast(context, error);
                isLoadingCourseGrid = false;
            }

        });
        httpTask.startRequest();
    }

    /**
     * @param actionType 事件类型
     * @相关类或接口 : 事件处理
     */
    private void notifyFragmentAction(int actionType) {
        // Forwards the action with this class's simple name and the launch type, so the host can
        // tell which tab sent it. Nothing is sent while no listener is attached.
        if (listener != null) {
            listener.onFragmentAction(CLASS_SIMPLE_NAME, launchType, actionType);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentActionListener, or attaching throws a
        // RuntimeException.
        if (activity instanceof OnFragmentActionListener) {
            listener = (OnFragmentActionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentActionListener");
        }
    }

    @Override
    public void onDestroy() {
        // 移除尚未执行的延时任务
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops notifyFragmentAction from reaching an activity that is no
        // longer attached.
        listener = null;
    }

    @Override
    protected View createEmptyView() {
        // The view is inflated once and cached. Its message is chosen from emptyType on every
        // call.
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.all_activity_no_data,
                    null);
            TextView txtv2 = (TextView) emptyView.findViewById(R.id.no_data_tv2);
            // The second line of text is hidden once, when the view is first inflated.
            txtv2.setVisibility(View.GONE);
        }
        TextView txtv1 = (TextView) emptyView.findViewById(R.id.no_data_tv1);
        {
            switch (emptyType) {
                case TYPE_NETWORK_ERROR:
                    txtv1.setText("网络连接失败，尝试下拉刷新试试");
                    break;
                case TYPE_NO_DATA:
                    txtv1.setText("您还没有可调课的班级喔!");
                    break;
                case TYPE_SYSTEM_ERROR:
                    txtv1.setText("系统开小差，尝试下拉刷新试试");
                    break;
                // An unknown emptyType leaves the text from the previous call unchanged.
                default:
                    break;
            }
        }
        return emptyView;
    }
}
