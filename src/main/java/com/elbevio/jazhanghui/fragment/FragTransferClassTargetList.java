/*
 * Shows the list of classes a student can transfer into and walks one chosen class through the
 * whole transfer. Pages come from TransferTargetListTask, built from the original class in
 * originalBean and the host activity's FilterPanel choices. A course button click then runs a
 * fixed async chain: remaining-chance check, an optional tutor pick for online classes, submit,
 * fetch both classes' details, a confirm dialog, and the ClassCompareDialog submit. Each network
 * step has its own boolean flag that drops repeat calls until its callback clears it. emptyState
 * is shared by the show*State methods and createEmptyView, so the empty view's text follows the
 * latest outcome.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TransferClassActivity;
import com.elbevio.jazhanghui.activity.FilterPanel;
import com.elbevio.jazhanghui.activity.OnFragmentActionListener;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.TransferTargetAdapter;
import com.elbevio.jazhanghui.business.ClassCompareDialog;
import com.elbevio.jazhanghui.beans.ClassType;
import com.elbevio.jazhanghui.beans.SisiTeacherInfo;
import com.elbevio.jazhanghui.beans.TransferOriginalBean;
import com.elbevio.jazhanghui.beans.TutorTeacherInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.beans.XesBusinessClassInfo;
import com.elbevio.jazhanghui.launcher.ApplyForLauncher;
import com.elbevio.jazhanghui.dto.ClassInfoBaseEntity;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.TransferClassCompItem;
import com.elbevio.jazhanghui.dto.TransferClassCompitemNew;
import com.elbevio.jazhanghui.dto.TransferClassRemainChanceInfo;
import com.elbevio.jazhanghui.dto.TransferTargetItem;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.httpTask.ActionReportTask;
import com.elbevio.jazhanghui.httpTask.RemainChanceTask;
import com.elbevio.jazhanghui.httpTask.TransferCompareTask;
import com.elbevio.jazhanghui.httpTask.TransferTargetListTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.SubmitTransferTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.dialog.ConfirmTransferDialog;
import com.elbevio.jazhanghui.view.dialog.MessageDialog;
import com.elbevio.jazhanghui.view.dialog.TutorSelectDialog;
import com.elbevio.jazhanghui.view.dialog.ConfirmDialog2;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetTutorTeacherListService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择转班目标班级列表
 *
 */
public class FragTransferClassTargetList extends BaseFragList<ClassInfoBaseEntity> {
    private static final String TAG = FragTransferClassTargetList.class.getSimpleName();

    public static final String FRAGMENT_TAG = FragTransferClassTargetList.class.getSimpleName();

    /**
     * Argument keys carry the fully qualified class name, which keeps them apart from plain keys
     * in the same Bundle; newInstance writes them and onCreate reads them back.
     */
    public static final String ARG_SUB_LAUNCH_TYPE = FragTransferClassTargetList.class.getName()
            + ".SUB_LAUNCH_TYPE";
    private static final String ARG_EXTRA_DATA = FragTransferClassTargetList.class.getName()
            + ".EXTRA_DATA";

    /**
     * Sent to TransferTargetListTask as a filter and passed to the host listener by
     * notifyActionListener; null if the fragment was built without arguments.
     */
    private String subLaunchType;

    private ConfirmTransferDialog confirmTransferDialog;
    private ClassCompareDialog classCompareDialog;// 转班对比框

    private OnFragmentActionListener actionListener;

    private FilterPanel filterPanel;// 筛选面板

    /**
     * Holds the class being left: its classId is the source class in every request and its
     * registId is the registration whose transfer chances are checked and spent.
     */
    private TransferOriginalBean originalBean;

    /**
     * Empty-view modes read by createEmptyView; each show*State method stores one of them before
     * refreshing the empty view.
     */
    private final int TYPE_NET_ERROR = 1;
    private final int TYPE_EMPTY = 2;
    private final int TYPE_SYSTEM_ERROR = 3;

    /**
     * Sent as the page-size request parameter, so each page asks the server for at most 10 rows.
     */
    private final int PAGE_SIZE = 10;

    /**
     * Starts as TYPE_EMPTY, so the first empty view says no matching class was found until a load
     * fails.
     */
    private int emptyState = TYPE_EMPTY;
    private View emptyView;
    private TutorSelectDialog tutorSelectDialog;

    /**
     * Use this instead of the constructor so the source class and launch type survive fragment
     * re-creation through the arguments Bundle.
     */
    public static FragTransferClassTargetList newInstance(String subLaunchType, TransferOriginalBean originalBean) {
        FragTransferClassTargetList fragment = new FragTransferClassTargetList();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SUB_LAUNCH_TYPE, subLaunchType);
        bundle.putParcelable(ARG_EXTRA_DATA, originalBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as requestData; lets the host activity re-query page 1 after the user changes filters
     * in the FilterPanel.
     */
    public void reloadFirstPage() {
        loadPage2(1);
    }

    /** 显示没有符合条件的班级 */
    public void showNoMatchState() {
        // The state is saved before the adapter check, so a call made before the adapter exists
        // still decides the text of the first empty view created later.
        emptyState = TYPE_EMPTY;
        if (adapter != null) {
            showEmptyState();
        }
    }

    /** 显示网络错误 */
    public void showNetworkErrorState() {
        emptyState = TYPE_NET_ERROR;
        if (adapter != null) {
            showEmptyState();
        }
    }

    public void showSystemErrorState() {
        emptyState = TYPE_SYSTEM_ERROR;
        if (adapter != null) {
            showEmptyState();
        }
    }

    /**
     * Arguments are read in onCreate, before the view and the first load; originalBean must be
     * non-null by loadPage2, which reads originalBean.classId without a check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            originalBean = getArguments().getParcelable(ARG_EXTRA_DATA);
            subLaunchType = getArguments().getString(ARG_SUB_LAUNCH_TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Layout sizes are in dp and are turned into pixels with the screen density; at density
        // 2.0 the 8 dp divider and side padding become 16 px.
        final float density = activity.getResources().getDisplayMetrics().density;
        getListView().setDivider(activity.getResources().getDrawable(R.color.transparent));
        getListView().setDividerHeight((int) (8 * density));
        getListView().setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With motion splitting off, a second finger cannot start a touch on another row while one
        // row is being pressed.
        getListView().setMotionEventSplittingEnabled(false);
    }

    @Override
    protected BaseListAdapter<ClassInfoBaseEntity> createAdapter() {
        TransferTargetAdapter transferTargetAdapter = new TransferTargetAdapter(activity, handler,
                getListView());
        // TRANSFER_CLASS mode is set on every adapter this fragment builds; the course button on
        // each row is the only way into the transfer chain.
        TransferTargetAdapter.MODE mode = TransferTargetAdapter.MODE.TRANSFER_CLASS;
        transferTargetAdapter.setMode(mode);
        // The button hands over the row's entity; everything after this (chances, tutor, submit,
        // compare) starts from checkRemainChance.
        transferTargetAdapter.setCourseButtonListener(new TransferTargetAdapter.CourseButtonListener() {
            @Override
            public void onCourseButtonClick(View view, ClassInfoBaseEntity data) {
                FragTransferClassTargetList.this.checkRemainChance(data);
            }
        });
        return transferTargetAdapter;
    }

    /**
     * The first load and pull-to-refresh both start at page 1; the base list decides when to ask
     * for later pages through loadPage.
     */
    @Override
    protected void requestData() {
        loadPage2(1);
    }

    @Override
    protected void loadPage(int page) {
        loadPage2(page);
    }

    /**
     * Set while a page request is in flight; a second loadPage2 call during that time is dropped,
     * so a fast scroll cannot request the same page twice.
     */
    private boolean isLoadingPage = false;

    private void loadPage2(final int page) {
        // Offline, nothing is requested: the refresh spinner is stopped, a toast is shown and the
        // empty view switches to the network-error text.
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            // The 500 ms delay lets the pull-to-refresh header finish showing before it is reset;
            // the listView check skips the reset if the view is gone by then, and onDestroy
            // removes this pending runnable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listView != null) {
                        onRefreshComplete();
                    }
                }
            }, 500L);
            DialogUtils.showToast(activity, "网络连接失败，请稍后再试");
            showNetworkErrorState();
        } else if (!isLoadingPage) {
            isLoadingPage = true;
            final String myClassId = originalBean.classId;
            // Filters are read from the FilterPanel on every call, so a reload always uses the
            // current selections; the page number and size go as strings.
            TransferTargetListTask transferTask = new TransferTargetListTask(activity,
                    myClassId,
                    filterPanel.getGradeFilter(),
                    String.valueOf(PAGE_SIZE),
                    String.valueOf(page),
                    filterPanel.getAreaFilter(),
                    filterPanel.getTimeFilter(),
                    subLaunchType,
                    filterPanel.getLevelFilter(),
                    filterPanel.getTeacherFilter(), new HttpCallback() {
                @Override
                public void onSuccess(Object object) {
                    onPageLoaded((PageData<TransferTargetItem>) object);
                }

                // A null page, null data or zero rows all end in the no-match empty state rather
                // than an empty list update.
                public void onPageLoaded(PageData<TransferTargetItem> pageData) {
                    onRefreshComplete();
                    if (pageData == null || pageData.data == null || pageData.data.size() <= 0) {
                        showNoMatchState();
                    } else {
                        // Null rows are dropped before the adapter sees them; a page of 10 entries
                        // with 2 nulls reaches onDataLoaded as 8 rows with the server's totalPage
                        // kept.
                        ArrayList<TransferTargetItem> tempList = new ArrayList();
                        for (int i=0;i<pageData.data.size();i++){
                            if (pageData.data.get(i)!= null){
                                tempList.add(pageData.data.get(i));
                            }
                        }
                        PageData newPageData = new PageData<TransferTargetItem>();
                        newPageData.totalPage = pageData.totalPage;
                        newPageData.data = tempList;
                        onDataLoaded(newPageData);
                        isLoadingPage = false;
                    }
                    // Cleared on both branches, so an empty result does not block later page
                    // loads.
                    isLoadingPage = false;
                }

                // Any failure, including a response that cannot be parsed, shows the system-error
                // empty text and a toast built from the throwable.
                @Override
                public void onFailure(Throwable t, String strMsg) {
                    onRefreshComplete();
                    showSystemErrorState();
                    DialogUtils.showCommonErrorCodeToast(activity, t);
                    isLoadingPage = false;
                }
            });
            transferTask.execute();
        }
    }

    /**
     * Guards checkRemainChance so a double tap on a course button sends only one chance query.
     */
    private boolean isLoadingRemainChance = false;

    private void checkRemainChance(final ClassInfoBaseEntity data) {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showToast(activity, "网络连接失败，请稍后再试");
        } else if (!isLoadingRemainChance) {
            isLoadingRemainChance = true;
            showLoading();
            RemainChanceTask remainChanceTask = new RemainChanceTask(activity,
                    originalBean.registId, new HttpCallback() {

                @Override
                public void onSuccess(Object object) {
                    onRemainChance((ArrayList<TransferClassRemainChanceInfo>) object);
                }

                // The chance count is taken only from the first list entry, and only when it is a
                // non-empty string of digits; anything else ends in a pull-to-refresh toast.
                public void onRemainChance(
                        ArrayList<TransferClassRemainChanceInfo> chanceInfoList) {
                    hideLoading();
                    if (chanceInfoList != null
                            && chanceInfoList.size() > 0
                            && !TextUtils.isEmpty(chanceInfoList.get(0).surplusNum)
                            && TextUtils.isDigitsOnly(chanceInfoList.get(0).surplusNum)) {
                        TransferClassRemainChanceInfo transferClassRemainChanceInfo = chanceInfoList
                                .get(0);
                        // Compared as a string: "0" stops the flow, while a value such as "3"
                        // continues and is carried along as surplusNum.
                        if ("0".equals(transferClassRemainChanceInfo.surplusNum)) {
                            DialogUtils.showToast(activity, "您已没有转班次数了");
                        } else {
                            // Online classes must first pick a tutor class, so they go through the
                            // tutor query; all other class types submit right away with the row's
                            // own class id.
                            if (ClassType.ONLINE == data.classType()) {
                                queryTutorTeachers(((TransferTargetItem) data.getRaw(TransferTargetItem.class)), transferClassRemainChanceInfo.surplusNum);
                            } else {
                                submitTransfer(data, transferClassRemainChanceInfo.surplusNum);
                            }
                        }
                    } else {
                        DialogUtils.showPullRefreshToast(activity);
                    }
                    // Reset only after the branch above has started the next step, so a tap
                    // arriving before this callback is still ignored.
                    isLoadingRemainChance = false;
                }

                @Override
                public void onFailure(Throwable t, String strMsg) {
                    hideLoading();
                    DialogUtils.showCommonErrorCodeToast(activity, t);
                    isLoadingRemainChance = false;
                }
            });
            remainChanceTask.execute();
        }
    }

    /** 在线班，查询辅导老师后打开辅导老师选择对话框 */
    private void queryTutorTeachers(final TransferTargetItem item, final String surplusNum) {
        // Asks the city "classes" service for the online-class records of this course id; the
        // result list fills the tutor dialog.
        String method = "getOnlineClassByCourseId";
        final String urlWsdl = XesConfig.buildCityWsdlUrl("classes");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", item.claCourseId);
        showLoading();
        GetTutorTeacherListService service = new GetTutorTeacherListService(activity, new BaseDataService.DataServiceResponder() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onResult(BaseDataService.DataServiceResult result) {
                hideLoading();
                // A result whose action is not this method name is ignored without any message,
                // though the loading indicator has already been hidden.
                boolean successful = result.action.equals("getOnlineClassByCourseId");
                try {
                    if (successful) {
                        // Only the success status reads the payload; the cast assumes the service
                        // returned a list of TutorTeacherInfo.
                        if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                            ArrayList<TutorTeacherInfo> infos = ArrayList.class.cast(result.result);
                            if (null == infos || infos.size() <= 0) {
                                CommonUtils.myToast(activity, "辅导老师列表没有数据");
                            } else {
                                showTutorSelectDialog(infos, item, surplusNum);
                            }
                        } else {
                            final String errorMsg = result.errorMsg;
                            final String defaultMsg = "辅导老师列表验证失败";
                            boolean hasError = StringUtil.isNullOrEmpty(errorMsg);
                            // The server's error text is shown with the status code in brackets,
                            // for example "message(code)"; when the text is null or empty the
                            // fixed fallback is shown without a code.
                            String tip = hasError ? defaultMsg
                                    : errorMsg
                                    + "("
                                    + result.msg
                                    + ")";
                            CommonUtils.myToast(activity, tip);
                        }
                    }
                } catch (final Exception e) {
                    // Any exception while reading the result is only logged, so the user sees
                    // nothing and the transfer chain stops here.
                    Logs.logI("exception:辅导老师数据错误", activity);
                }
            }
        }, urlWsdl, method, params);
        service.executeTask();
    }

    /** 辅导老师选择对话框 */
    private void showTutorSelectDialog(ArrayList<TutorTeacherInfo> infos, final TransferTargetItem item, final String surplusNum) {
        // A new dialog is built on each call and stored in tutorSelectDialog, replacing any
        // earlier one.
        tutorSelectDialog = new TutorSelectDialog(activity, new TutorSelectDialog.SelectListener() {
            @Override
            public void onTutorSelected(Dialog dialog, TutorTeacherInfo info) {
                // The dialog stays open until a tutor is chosen or the user cancels; confirming
                // without a selection only shows a toast.
                if (info != null) {
                    // The item's classId is replaced by the chosen tutor class id before
                    // submitting, so that tutor class is the one submitted and compared.
                    item.classId = info.tutorTeacherClassId;
                    submitTransfer(item, surplusNum);
                    dialog.dismiss();
                } else {
                    CommonUtils.myToast(activity, "请选择辅导老师");
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        // The source class id is passed along with the tutor list.
        tutorSelectDialog.setTutors(infos, originalBean.classId);
        tutorSelectDialog.show();
    }

    /** 转班的提交 */
    private boolean isLoadingSubmit = false;

    /**
     * Sends the transfer for the student, the registration and the source/target class pair;
     * success goes on to fetch both classes for comparison, failure goes to handleTransferError.
     */
    private void submitTransfer(final ClassInfoBaseEntity item, final String surplusNum) {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showToast(activity, "网络连接失败，请稍后再试");
        } else if (!isLoadingSubmit) {
            isLoadingSubmit = true;
            // The student id comes from the shared logged-in user info, not from this fragment's
            // arguments.
            String studentId = XESUserInfo.sharedUserInfo().getUserId();
            showLoading();
            SubmitTransferTask submitTask = new SubmitTransferTask(activity, studentId,
                    originalBean.registId, ((TransferTargetItem) item.getRaw(TransferTargetItem.class)).classId,
                    originalBean.classId, new HttpCallback<Object, Object>() {
                @Override
                public void onSuccess(Object object) {
                    // The compare request is started before the flag is cleared, so the next step
                    // is under way before another submit is accepted.
                    fetchCompareInfo(((TransferTargetItem) item.getRaw(TransferTargetItem.class)), surplusNum);
                    hideLoading();
                    isLoadingSubmit = false;
                }

                @Override
                public void onFailure(Throwable t, String strMsg) {
                    // handleTransferError turns the failure into a toast or a dialog depending on
                    // the exception type and its code.
                    handleTransferError(t);
                    hideLoading();
                    isLoadingSubmit = false;
                }
            });
            submitTask.execute();
        }
    }

    /**
     * Guards fetchCompareInfo against overlapping requests; a second call is dropped while the
     * first is pending.
     */
    private boolean isLoadingCompare = false;

    // 转班命令提交成功,做一次请求，获得本班和目标班的详细信息
    private void fetchCompareInfo(final TransferTargetItem item, final String surplusNum) {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showToast(activity, "网络连接失败，请稍后再试");
        } else if (!isLoadingCompare) {
            isLoadingCompare = true;
            final String myClassId = originalBean.classId;
            final String targetClassId = item.classId;
            // Both ids go in one comma-separated value, for example "101,205" for source 101 and
            // target 205.
            String containIds = myClassId + "," + targetClassId;
            TransferCompareTask compareTask = new TransferCompareTask(activity, containIds,
                    originalBean.registId, new HttpCallback() {
                @Override
                public void onSuccess(Object object) {
                    onCompareInfo((TransferClassCompitemNew) object);
                }

                public void onCompareInfo(TransferClassCompitemNew details) {
                    hideLoading();
                    // The reply must hold exactly two classes; any other count shows the "no class
                    // info" toast.
                    if (details != null
                            && details.classInfo.size() == 2) {
                        TransferClassCompItem currentClass, targetClass;
                        currentClass = null;
                        targetClass = null;
                        // The server may return the two classes in either order, so both orders
                        // are matched by id; if neither matches, both stay null and
                        // showConfirmDialog reports the missing class.
                        if (details.classInfo.get(0).classId().equals(myClassId)
                                && details.classInfo.get(1)
                                .classId()
                                .equals(targetClassId)) {
                            currentClass = details.classInfo.get(0);
                            targetClass = details.classInfo.get(1);
                        } else if (details.classInfo.get(0)
                                .classId()
                                .equals(targetClassId)
                                && details.classInfo.get(1).classId().equals(myClassId)) {
                            currentClass = details.classInfo.get(1);
                            targetClass = details.classInfo.get(0);
                        }
                        // The server's message is passed to the confirm dialog along with both
                        // classes.
                        showConfirmDialog(currentClass,
                                targetClass,
                                item,
                                surplusNum,
                                details.message);
                    } else {
                        DialogUtils.showToast(activity, "未获得班级信息,请您稍后再试");
                    }
                    // Cleared on every success path, including the toast branch, so the user can
                    // retry.
                    isLoadingCompare = false;
                }

                @Override
                public void onFailure(Throwable t, String strMsg) {
                    hideLoading();
                    DialogUtils.showCommonErrorCodeToast(activity, t);
                    isLoadingCompare = false;
                }
            });
            compareTask.execute();
        }
    }

    /**
     * Shows both classes side by side; confirming starts the final ClassCompareDialog submit,
     * cancelling just closes the dialog.
     */
    public void showConfirmDialog(final TransferClassCompItem currentClass,
                                  final TransferClassCompItem targetClass,
                                  final TransferTargetItem item, final String surplusNum,
                                  String message) {
        // Missing data from the compare step ends here with a toast instead of an incomplete
        // dialog.
        if (currentClass == null || targetClass == null || item == null) {
            DialogUtils.showToast(activity, "对比班级不存在（1.24）");
        } else {
            // The dialog object is created once and reused, but its listener is replaced on every
            // call so confirm always acts on the latest pair of classes.
            if (null == confirmTransferDialog) {
                confirmTransferDialog = new ConfirmTransferDialog(activity);
            }

            confirmTransferDialog.setConfirmTransferListener(new ConfirmTransferDialog.ConfirmTransferListener() {
                @Override
                public String getTitle() {
                    return "温馨提示";
                }

                @Override
                public String getMessage() {
                    return "请您核对信息后转班";
                }

                // Confirm starts the final submit and reports a "confirm_zb" action event before
                // closing this dialog.
                @Override
                public void onConfirm(Dialog dialog) {
                    showTransferCompareDialog(currentClass, targetClass);
                    new ActionReportTask(activity, "confirm_zb", "java").execute();
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDismiss() {
                    // do nothing
                }
            });

            // The dialog is set to type 2 with a visible close button before the two classes and
            // the message are loaded into it.
            confirmTransferDialog.setType(2);
            confirmTransferDialog.setCloseVisible(true);
            confirmTransferDialog.setClasses(currentClass, targetClass, message);
            confirmTransferDialog.show();
        }
    }

    /**
     * The compare dialog does the last submit itself; its listener reports the outcome back to
     * this fragment.
     */
    private void showTransferCompareDialog(final TransferClassCompItem currentClass,
                                           final TransferClassCompItem targetClass) {
        // Built once with a fixed listener; later calls only swap in the new classes and submit
        // again.
        if (classCompareDialog == null) {
            classCompareDialog = new ClassCompareDialog(activity,
                    new ClassCompareDialog.CompareListener() {
                        @Override
                        public void onSuccess(String msg) {
                            showTransferSuccessDialog(msg);
                        }

                        @Override
                        public void onError(String statusCode) {
                            // Only status "303" gets a dialog here; any other error code is
                            // ignored by this listener.
                            if ("303".equals(statusCode)) {
                                showServiceErrorDialog();
                            }
                        }
                    });
        }
        // Both classes are wrapped together with the same registration id, the one whose transfer
        // is being made.
        classCompareDialog.setCurrentClass(new XesBusinessClassInfo(currentClass, originalBean.registId));
        classCompareDialog.setTargetClass(new XesBusinessClassInfo(targetClass, originalBean.registId));
        classCompareDialog.submit();
    }

    /** 服务器请求异常弹出框 */
    private void showServiceErrorDialog() {
        // The dialog cannot be dismissed by back or outside touch, so the only exit is its button,
        // which restarts the transfer screen.
        final ConfirmDialog2 serviceErrorDialog = new ConfirmDialog2(activity);
        serviceErrorDialog.setViewsVisible(false, true, true);
        serviceErrorDialog.setContent("", "服务器请求失败，请稍后再试", "我知道了");
        serviceErrorDialog.setDismissOptions(false, false);
        serviceErrorDialog.setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // A fresh TransferClassActivity is started and this activity finished, so the user
                // begins the transfer again from the start.
                Intent intent = new Intent(activity, TransferClassActivity.class);
                startActivity(intent);
                dialog.dismiss();
                activity.finish();
            }
        });

        serviceErrorDialog.show();
    }

    /**
     * Replaced by a new MessageDialog on each successful transfer.
     */
    private MessageDialog successDialog;

    /** 转班成功弹出框 */
    private void showTransferSuccessDialog(String statusCode) {
        successDialog = new MessageDialog(activity);
        successDialog.setViewsVisible(true, true, false);
        successDialog.setDismissOptions(false, false);
        // The message is the same reminder for any status code, including null.
        if (statusCode != null) {
            if ("9999".equals(statusCode)) {

            }

            successDialog.setMessage("请您记得准时上课");
        } else {
            successDialog.setMessage("请您记得准时上课");
        }
        successDialog.setDialogTitle((CharSequence) "转班成功");
        successDialog.setCountdownListener(new MessageDialog.CountdownListener() {
            @Override
            public void onCountdown(TextView textView, int countdown, Dialog dialog) {
                // The dialog closes itself when its countdown reaches zero and returns to the
                // transfer screen.
                if (countdown <= 0) {
                    // 转班成功返回主页面
                    Intent intent = new Intent(activity, TransferClassActivity.class);
                    // The success flag tells TransferClassActivity the transfer finished, and
                    // CLEAR_TOP removes screens above an existing instance instead of stacking a
                    // new one on top.
                    intent.putExtra(TransferClassActivity.EXTRA_TRANSFER_SUCCESS, true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    dialog.dismiss();
                    activity.finish();
                }
            }
        });
        successDialog.show();
    }

    /**
     * Handles submit failures: server exceptions are sorted by their code, and any other throwable
     * goes to the code-to-message table.
     */
    private void handleTransferError(Throwable t) {
        if (t instanceof XesHttpException) {
            XesHttpException xesHttpException = (XesHttpException) t;
            String errorCode = xesHttpException.getCode();

            // A server exception with no code only shows the generic pull-to-refresh toast.
            if (StringUtil.isNullOrEmpty(errorCode)) {
                DialogUtils.showPullRefreshToast(activity);
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_PRE_NOT_REACHED_ENTER_TEST.code)) {
                showApplyForDialog();
            } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_PRE_NOT_REACHED_TO_TIME.code)) {
                // The server's own text is preferred; only when it is empty is the default built,
                // for example "还没到报名时间(code)".
                String message = t.getMessage();
                String defaultMessage = "还没到报名时间(" + errorCode + ")";
                showMessageDialog(StringUtil.isNullOrEmpty(message) ? defaultMessage : message);
            } else {
                DialogUtils.showCommonMessageToast(activity, t);
            }

        } else {
            // Non-server failures go through showErrorByCode with an empty code, so the user sees
            // the transfer-fail dialog.
            showErrorByCode("");
        }
    }

    /**
     * The error dialog is built once and reused; only its message changes between calls.
     */
    private void showMessageDialog(String message) {
        // The dialog is created lazily on the first error; the field itself is declared further
        // down with transferFailDialog.
        if (errorDialog == null) {
            errorDialog = new ConfirmDialog2(activity, false, true, true);
            errorDialog.setDismissOptions(false, true);
            errorDialog.setButtonText("我知道了");
            errorDialog.setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {

                @Override
                public void onConfirm(android.app.Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }

        errorDialog.setMessage(message);
        errorDialog.show();
    }

    /**
     * Created lazily by showTimeNotReachDialog and reused afterwards.
     */
    private MessageDialog timeNotReachDialog;

    /**
     * Each known status code maps to a message ending with the code in brackets, for example
     * "目标班级已满班(code)"; an unmatched code gets the generic message, and the result is always shown
     * in the transfer-fail dialog.
     */
    private void showErrorByCode(String errorCode) {
        String message;
        // The order of these checks does not matter, since each compares the same code against a
        // different constant.
        if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_TARGET_SAME.code)) {
            message = "原班级与目标班级相同,不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_NO_NUM_LEFT.code)) {
            message = "转班次数已用完(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_PRE_SAME_CLASS.code)) {
            message = "已报同类型班级(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_IS_FULL.code)) {
            message = "目标班级已满班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_UP_RANGE.code)) {
            message = "年级不匹配，请先修改在读年级(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_ERROR.code)) {
            message = "目标班级信息异常(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_CLASS_END.code)) {
            message = "目标班已结课(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code)) {
            message = "班级发生变化，请重新选择原班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_ERROR.code)) {
            message = "原班级信息异常(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TERM_REJECT.code)) {
            message = "该学期不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_FINISHED_LESSON_NOT_MATCH.code)) {
            message = "原班级和目标班级已上课次不同, 不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_CLASS_END.code)) {
            message = "原班级已结课(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_YEAR_RANGE.code)) {
            message = "原班级和目标班级年份不同，不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_RANGE.code)) {
            message = "原班级和目标班级学期不同，不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_GRADE_RANGE.code)) {
            message = "原班级和目标班级年级不同，不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SUBJECT_RANGE.code)) {
            message = "原班级和目标班级学科不同，不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_PRICE_RANGE.code)) {
            message = "原班级和目标班级课程价格不同，不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TOTAL_LESSON_NOT_MATCH.code)) {
            message = "原班级和目标班级课总课次不同，不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_SOURCE_CLASS_CHANGED.code)) {
            message = "原班发生了变动,请重新选择原班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_IS_PENDING_PAYMENT.code)) {
            message = "原班级在【待付款】中，请先完成支付(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_IS_ONLINE_TO_DOWN.code)) {
            message = "原班级与目标班级不在同一种优惠活动中(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_IS_ONLINE_TO_DOWN_PAYMENT.code)) {
            message = "原班级与目标班级课程金额不相等(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_TARGET_IS_TYPE_NO.code)) {
            message = "原班级与目标班级课程类型不同,不支持转班(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_GETPRE_NUMBER_CLASSINFO_NO_TIME.code)) {
            message = "该班级暂不支持报名(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_UNIT_NO_CROSS_START_TIME.code)) {
            message = "该班级暂不支持报名(" + errorCode + ")";
        } else if (errorCode.equals(XesConfig.ResponseStatus.STATUSCODE_PARAMSISNULL_OR_ERROR.code)) {
            message = "系统开小差了，请稍后再试(" + errorCode + ")";
        } else {
            message = "系统开小差，请您稍后再试(" + errorCode + ")";
        }
        // Every path above assigns a message, so the fail dialog always has text.
        showTransferFailDialog(message);
    }

    /** 转班失败弹出框 */
    private void showTransferFailDialog(String message) {
        // Built on first use and then reused; it closes itself when its countdown reaches zero.
        if (transferFailDialog == null) {
            transferFailDialog = new MessageDialog(activity);
            transferFailDialog.setViewsVisible(true, true, false);
            transferFailDialog.setDismissOptions(false, false);
            transferFailDialog.setDialogTitle((CharSequence) "转班失败");
            // Unlike the success dialog, reaching zero here only closes the dialog, so the user
            // stays on the list to pick another class.
            transferFailDialog.setCountdownListener(new MessageDialog.CountdownListener() {
                @Override
                public void onCountdown(TextView textView, int countdown, Dialog dialog) {
                    if (countdown <= 0) {
                        dialog.dismiss();
                    }
                }
            });
        }

        transferFailDialog.setMessage(message);
        transferFailDialog.show();
    }

    /** 转班时间未到弹出框 */
    private void showTimeNotReachDialog(String time) {

        String message;
        // With no time given the message drops the time part; otherwise the time string is placed
        // in the sentence as received.
        if (StringUtil.isNullOrEmpty(time)) {
            message = "您可在之后进行转班";
        } else {
            message = "您可在" + time + "之后进行转班";
        }
        // Like the fail dialog, it is built once, cannot be dismissed by touch or back, and closes
        // itself when the countdown ends.
        if (timeNotReachDialog == null) {
            timeNotReachDialog = new MessageDialog(activity);
            timeNotReachDialog.setViewsVisible(true, true, false);
            timeNotReachDialog.setDismissOptions(false, false);

            timeNotReachDialog.setDialogTitle((CharSequence) "转班时间未到");
            timeNotReachDialog.setCountdownListener(new MessageDialog.CountdownListener() {
                @Override
                public void onCountdown(TextView textView, int countdown, Dialog dialog) {
                    if (countdown <= 0) {
                        dialog.dismiss();
                    }
                }
            });
        }

        timeNotReachDialog.setMessage(message);
        timeNotReachDialog.show();
    }

    /**
     * Lazily created dialog fields shared by showMessageDialog and showTransferFailDialog.
     */
    private ConfirmDialog2 errorDialog;
    private MessageDialog transferFailDialog;

    /** 报名老师对话框 */
    private void showApplyForDialog() {
        // Shown when the submit fails with the enter-test status code; the positive button opens
        // the apply-for screen and closes the dialog.
        DialogUtils.showApplyForDialog(activity, SisiTeacherInfo.isValidData(),new DialogUtils.SetDoubleDataListener() {
            @Override
            public String setTitle() {
                // A null title leaves the choice of title to DialogUtils.
                return null;
            }

            @Override
            public void setPositiveButton(final Dialog dialog) {
                ApplyForLauncher.launch(activity);
                dialog.dismiss();
            }

            @Override
            public String setMessage() {
                return activity.getResources().getString(R.string.join_apply_for_message);
            }

            @Override
            public void setCancelButton(final Dialog dialog) {
                dialog.cancel();
            }
        });
    }



    /**
     * Reports an action to the host activity, tagged with this fragment's tag and launch type;
     * nothing is sent after onDetach has cleared the listener.
     */
    private void notifyActionListener(int requestCode) {
        if (actionListener != null) {
            actionListener.onFragmentAction(FRAGMENT_TAG, subLaunchType, requestCode);
        }
    }

    /**
     * The host must implement both interfaces; attaching to any other activity throws at once,
     * which keeps loadPage2's use of filterPanel from failing later.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnFragmentActionListener) {
            actionListener = (OnFragmentActionListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentActionListener");
        }

        // filterPanel is not cleared in onDetach, unlike actionListener.
        if (activity instanceof FilterPanel) {
            filterPanel = (FilterPanel) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement FilterPanel");
        }
    }

    @Override
    public void onDestroy() {
        // Removes all pending callbacks on the shared handler, including the delayed refresh reset
        // posted by loadPage2 when offline.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops notifyActionListener from calling an activity the fragment
        // has left.
        actionListener = null;

    }

    @Override
    protected View createEmptyView() {
        // The empty view is inflated once and reused. Its text is set from emptyState on every
        // call.
        if (emptyView == null) {
            emptyView = inflater.inflate(R.layout.transfer_no_data, null);
        }
        TextView textView = (TextView) emptyView.findViewById(R.id.no_data_tv1);
        // The text follows the last state set by showNoMatchState, showNetworkErrorState or
        // showSystemErrorState.
        switch (emptyState) {
            case TYPE_NET_ERROR:
                textView.setText("网络连接失败，尝试下拉刷新试试");
                break;
            case TYPE_EMPTY:
                textView.setText("没有找到符合条件的班级");
                break;
            case TYPE_SYSTEM_ERROR:
                textView.setText("系统开小差，尝试下拉刷新试试");
            default:
                break;
        }
        return emptyView;
    }

    /**
     * Shown by the base list once there are no further pages to load.
     */
    @Override
    protected CharSequence getNoMoreDataText() {
        return "没有更多班级啦";
    }

}
