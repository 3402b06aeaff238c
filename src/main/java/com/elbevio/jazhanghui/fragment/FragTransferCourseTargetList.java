/*
 * Shows a paged list of classes that one lesson of an existing registration can be moved to, and
 * runs the transfer flow started from a row's button. The list loads through
 * TransferClassListTask, using the original registration from the arguments and the filters read
 * from the host activity. A row click checks the remaining transfer count. For an online class it
 * then asks the user to pick a tutor; in either case it fetches a source/target course comparison,
 * shows a confirm dialog and submits. Three boolean flags stop the list, chance-check and
 * comparison requests from overlapping, and emptyType picks the hint shown when the list is empty.
 * The host activity must implement OnFragmentActionListener and FilterPanel.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.TransferCourseActivity;
import com.elbevio.jazhanghui.activity.FilterPanel;
import com.elbevio.jazhanghui.activity.OnFragmentActionListener;
import com.elbevio.jazhanghui.adapter.BaseListAdapter;
import com.elbevio.jazhanghui.adapter.TransferTargetAdapter;
import com.elbevio.jazhanghui.beans.ClassType;
import com.elbevio.jazhanghui.beans.ShiftChangeCourseInfo;
import com.elbevio.jazhanghui.beans.TransferOriginalBean;
import com.elbevio.jazhanghui.beans.TutorTeacherInfo;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.ClassInfoBaseEntity;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.dto.TransferCourseCompItem;
import com.elbevio.jazhanghui.dto.TransferCourseRemainChanceInfo;
import com.elbevio.jazhanghui.dto.TransferTargetItem;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.httpTask.SubmitTransferTask;
import com.elbevio.jazhanghui.httpTask.RemainChancesTask;
import com.elbevio.jazhanghui.httpTask.CoursePairTask;
import com.elbevio.jazhanghui.httpTask.TransferClassListTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.dialog.ConfirmTransferDialog;
import com.elbevio.jazhanghui.view.dialog.MessageDialog;
import com.elbevio.jazhanghui.view.dialog.ConfirmDialog2;
import com.elbevio.jazhanghui.view.dialog.TutorSelectDialog;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetTutorTeacherListService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows are ClassInfoBaseEntity wrappers; when a row's button is clicked, its TransferTargetItem is
 * read back with getRaw, so the adapter must hold entities built from that type.
 */
public class FragTransferCourseTargetList extends BaseFragList<ClassInfoBaseEntity> {
    private static final String TAG = FragTransferCourseTargetList.class.getSimpleName();
    public static final String FRAGMENT_TAG = FragTransferCourseTargetList.class.getSimpleName();
    /**
     * Both argument keys are prefixed with the fully qualified class name, so they cannot clash
     * with other keys in the same Bundle.
     */
    public static final String ARG_SUB_LAUNCH_TYPE = FragTransferCourseTargetList.class.getName() + ".SUB_LAUNCH_TYPE";
    private static final String ARG_EXTRA_DATA = FragTransferCourseTargetList.class.getName() + ".EXTRA_DATA";

    /**
     * The three empty-state codes are read only by the switch in createEmptyView; emptyType always
     * holds one of them.
     */
    private final int TYPE_NETWORK_ERROR = 1;
    private final int TYPE_NO_MATCH = 2;
    private final int TYPE_SYSTEM_ERROR = 3;
    /**
     * Number of classes asked for per page; it is sent as a string with each list request.
     */
    private final int pageSize2 = 10;

    private OnFragmentActionListener actionListener;
    private String subLaunchType;
    private View noDataView;
    private TransferOriginalBean originalBean;
    private FilterPanel filterPanel;
    /**
     * Starts as "no match", so an empty first load shows that hint unless a network or system
     * error has been recorded first.
     */
    private int emptyType = TYPE_NO_MATCH;
    private ConfirmTransferDialog transferConfirmDialog;

    /**
     * The tutor dialog is built once and its listener reads tutorTarget and tutorRemainChances
     * rather than captured arguments. showTutorDialog therefore refreshes both fields before every
     * show, so a later pick acts on the latest row.
     */
    private TutorSelectDialog tutorSelectDialog;
    private TransferTargetItem tutorTarget;
    private String tutorRemainChances;
    private ConfirmDialog2 knownErrorDialog;

    private MessageDialog transferSuccessDialog;
    private MessageDialog transferFailureDialog;

    /**
     * In-flight guards for the list, remaining-chance and course-pair requests; each is set before
     * its request starts and cleared in that request's callbacks.
     */
    private boolean isLoadingTargets = false;
    private boolean isCheckingChances = false;
    private boolean isLoadingCoursePair = false;

    /**
     * The original bean travels as a Parcelable argument, so onCreate can restore it when the
     * fragment is recreated; the list request and each transfer step read it.
     */
    public static FragTransferCourseTargetList newInstance(String subLaunchType, TransferOriginalBean original) {
        FragTransferCourseTargetList fragment = new FragTransferCourseTargetList();
        final Bundle args = new Bundle();
        args.putString(ARG_SUB_LAUNCH_TYPE, subLaunchType);
        args.putParcelable(ARG_EXTRA_DATA, original);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public entry for the host activity, for example after a filter changes; it always restarts
     * from page 1.
     */
    public void refresh() {
        loadTargetClasses(1);
    }

    /**
     * When called before the adapter exists, only the stored type changes; createEmptyView still
     * reads it when it next builds the empty view.
     */
    public void setNoMatchMode() {
        emptyType = TYPE_NO_MATCH;
        if (adapter != null) {
            updateEmptyView();
        }
    }

    public void setNetworkErrorMode() {
        emptyType = TYPE_NETWORK_ERROR;
        if (adapter != null) {
            updateEmptyView();
        }
    }

    public void setSystemErrorMode() {
        emptyType = TYPE_SYSTEM_ERROR;
        if (adapter != null) {
            updateEmptyView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, originalBean and subLaunchType stay null, and the first list load
        // would fail when it reads originalBean.registId.
        if (getArguments() != null) {
            originalBean = getArguments().getParcelable(ARG_EXTRA_DATA);
            subLaunchType = getArguments().getString(ARG_SUB_LAUNCH_TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Converts 8 dp to pixels for spacing; at density 2.0 the divider height and both side
        // paddings become 16 px.
        final float density = activity.getResources().getDisplayMetrics().density;

        // A transparent divider leaves only the gap between cards visible.
        getListView().setDivider(activity.getResources().getDrawable(R.color.transparent));
        getListView().setDividerHeight((int) (8 * density));
        getListView().setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With splitting disabled, a second finger cannot press another row while one is held, so
        // two rows' transfer buttons cannot start flows at once.
        getListView().setMotionEventSplittingEnabled(false);
    }

    @Override
    protected BaseListAdapter<ClassInfoBaseEntity> createAdapter() {
        // The adapter is put in TRANSFER_COURSE mode, and its course-button callback is the only
        // way the transfer flow starts.
        final TransferTargetAdapter adapter = new TransferTargetAdapter(activity, handler, getListView());
        adapter.setMode(TransferTargetAdapter.MODE.TRANSFER_COURSE);
        adapter.setCourseButtonListener(new TransferTargetAdapter.CourseButtonListener() {
            @Override
            public void onCourseButtonClick(View button, ClassInfoBaseEntity classInfo) {
                final TransferTargetItem targetItem = classInfo.getRaw(TransferTargetItem.class);
                checkRemainChances(targetItem);
            }
        });
        return adapter;
    }

    @Override
    protected void requestData() {
        loadTargetClasses(1);
    }

    @Override
    protected void loadPage(int page) {
        loadTargetClasses(page);
    }

    /**
     * Loads one page of candidate classes using the host's current filters, and sets emptyType
     * from the outcome.
     */
    private void loadTargetClasses(final int page) {
        // When offline, it shows a toast and sets the network-error hint without calling the
        // server. The pull-to-refresh indicator is stopped after 500 ms through the handler; the
        // listView check skips this if the view is gone, and onDestroy drops the pending runnable.
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listView != null) {
                        FragTransferCourseTargetList.this.onRefreshComplete();
                    }
                }
            }, 500);
            DialogUtils.showToast(activity, "网络连接失败，请稍后再试");
            setNetworkErrorMode();
            return;
        }

        // A page request made while another is still loading is simply dropped and is not queued
        // or retried.
        if (!isLoadingTargets) {
            isLoadingTargets = true;
            final String registId = originalBean.registId;
            final String claCourseId = originalBean.courseId;
            // The course id, registration id and sub-launch type come from the arguments; date,
            // area, time, teacher and weekday come from FilterPanel at the moment of the call.
            new TransferClassListTask(activity, claCourseId, registId, filterPanel.getFilterDate(),
                    String.valueOf(pageSize2), String.valueOf(page), filterPanel.getFilterArea(), filterPanel.getFilterTime(), subLaunchType,filterPanel.getFilterTeacher(),filterPanel.getFilterWeekday(),
                    new HttpCallback() {
                        @Override
                        public void onFailure(Throwable t, String strMsg) {
                            onRefreshComplete();
                            setSystemErrorMode();
                            String code = "";
                            if (t instanceof XesHttpException) {
                                code = ((XesHttpException) t).getCode();
                            }
                            showStatusToast(code);
                            isLoadingTargets = false;
                        }

                        @Override
                        public void onSuccess(Object response) {
                            onPageData((PageData<TransferTargetItem>) response);
                        }

                        public void onPageData(PageData<TransferTargetItem> pageData) {
                            onRefreshComplete();
                            // Null entries are removed, but totalPage is copied unchanged. For
                            // example, a page of 10 with 2 nulls adds 8 rows while paging still
                            // follows the server's page count.
                            if (pageData != null && pageData.data != null && pageData.data.size() > 0) {
                                ArrayList<TransferTargetItem> itemList = new ArrayList<>();
                                for (int i = 0; i < pageData.data.size(); i++) {
                                    if (pageData.data.get(i) != null) {
                                        itemList.add(pageData.data.get(i));
                                    }
                                }
                                PageData<TransferTargetItem> tmpPage = new PageData<>();
                                tmpPage.totalPage = pageData.totalPage;
                                tmpPage.data = itemList;
                                onDataLoaded(tmpPage);
                            } else {
                                // A null or empty page, on page 1 or later, switches the empty
                                // hint to "no match".
                                setNoMatchMode();
                            }
                            isLoadingTargets = false;
                        }
                    }).execute();
        }
    }

    /**
     * Turns three known source-side status codes into specific toasts that include the code; any
     * other value, including an empty string, gets the generic "pull down to refresh" text.
     */
    public void showStatusToast(String statusCode){
        String toastMsg = "";
        if (XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code
                .equals(statusCode)) {
            toastMsg = String.format("原班级发生了变动(%s)",statusCode);
        } else if (XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code
                .equals(statusCode)) {
            toastMsg = String.format("没找到原班报名记录(%s)",statusCode);
        } else if (XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code
                .equals(statusCode)) {
            toastMsg = String.format("原班级课次发生了变动(%s)",statusCode);
        } else {
            toastMsg = "系统开小差,请您下拉刷新再试";
        }
        DialogUtils.showToast(activity, toastMsg);
    }

    /**
     * First step after a row click: it fetches the remaining transfer count for this registration
     * and chooses the next step from it.
     */
    private void checkRemainChances(final TransferTargetItem item) {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showToast(activity, "网络连接失败，请稍后再试");
            return;
        }

        // A second click while the check is running is ignored without feedback; the loading
        // indicator shown below covers the screen meanwhile.
        if (isCheckingChances) {
            return;
        }

        isCheckingChances = true;
        showLoading();
        new RemainChancesTask(activity, originalBean.registId, new HttpCallback() {
            @Override
            public void onFailure(Throwable t, String strMsg) {
                hideLoading();
                DialogUtils.showCommonErrorCodeToast2(activity, t);
                isCheckingChances = false;
            }

            @Override
            public void onSuccess(Object response) {
                onChancesLoaded((ArrayList<TransferCourseRemainChanceInfo>) response);
            }

            public void onChancesLoaded(ArrayList<TransferCourseRemainChanceInfo> elist) {
                hideLoading();
                // The first element's surplusNum must be a non-empty string of digits. A null or
                // empty list, or a value such as "-1", ends the flow with a generic error toast.
                if (elist == null || elist.size() <= 0 || TextUtils.isEmpty(elist.get(0).surplusNum)
                        || !TextUtils.isDigitsOnly(elist.get(0).surplusNum)) {
                    DialogUtils.showCommonErrorCodeToast2(activity, null);
                    isCheckingChances = false;
                    return;
                }

                final TransferCourseRemainChanceInfo info = elist.get(0);

                // 0次如果用完,显示提示框提示前往调课页面查看调课记录
                if ("0".equals(info.surplusNum)) {
                    showNoMoreChancesDialog();
                } else if (ClassType.ONLINE == item.classType()) {
                    // 线上课就把老师列表返回回来给用户选择
                    loadOnlineTutors(item, info.surplusNum);
                } else {
                    loadCoursePair(item, info.surplusNum);
                }
                // The flag is cleared once the next step has been started, not when it finishes;
                // the course-pair step has its own guard.
                isCheckingChances = false;
            }
        }).execute();
    }

    /**
     * Asks the classes service for the tutor classes of the target course, sending the original
     * lesson index, registration id and the current user id. On success it shows the tutor picker.
     */
    private void loadOnlineTutors(final TransferTargetItem target, final String remainChances) {
        final String url = XesConfig.buildCityWsdlUrl("classes");
        final Map<String, Object> args = new HashMap<>();
        args.put("id", target.claCourseId);
        args.put("isChangeLesson", 1);
        args.put("changeLessNum", originalBean.courseIndex);
        args.put("regId",originalBean.registId);
        args.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
        showLoading();
        new GetTutorTeacherListService(activity, new BaseDataService.DataServiceResponder() {
            @Override
            public void onResult(BaseDataService.DataServiceResult dataServiceResult) {
                hideLoading();
                // The responder ignores results whose action is not getOnlineClassByCourseId; they
                // only hide the loading indicator.
                boolean ret = dataServiceResult.action.equals("getOnlineClassByCourseId");
                try {
                    if (ret) {
                        if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                            final ArrayList<TutorTeacherInfo> elist = (ArrayList<TutorTeacherInfo>) dataServiceResult.result;
                            if (elist != null && elist.size() > 0) {
                                showTutorDialog(elist, target, remainChances);
                            } else {
                                CommonUtils.myToast(activity, "辅导老师列表没有数据");
                            }
                        } else {
                            // With a server message "X" and status "12", the toast reads "X(12)".
                            // With no message it falls back to a fixed validation-failure text.
                            String errMsg = dataServiceResult.errorMsg;
                            if (StringUtil.isNullOrEmpty(errMsg)) {
                                errMsg = "辅导老师列表验证失败";
                            } else {
                                errMsg += "(" + dataServiceResult.msg + ")";
                            }
                            CommonUtils.myToast(activity, errMsg);
                        }
                    }
                } catch (Exception e) {
                    Logs.logI("exception:辅导老师数据错误", activity);
                }
            }

            @Override
            public void onLoading() {

            }
        }, url, "getOnlineClassByCourseId", args).executeTask();
    }

    /**
     * Shows the tutor list for an online target; the chosen tutor decides which class is
     * submitted.
     */
    private void showTutorDialog(final ArrayList<TutorTeacherInfo> elist, final TransferTargetItem target, final String remainChances) {
        if (tutorSelectDialog == null) {
            tutorSelectDialog = new TutorSelectDialog(activity, new TutorSelectDialog.Listener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onTutorSelected(Dialog dialog, TutorTeacherInfo info) {
                    if (info != null) {
                        // The tutor's class id replaces the row's classId. That same field is
                        // later passed to submitTransfer as the target class, so online transfers
                        // go to the tutor's class. The row object is changed in place.
                        tutorTarget.classId = info.tutorTeacherClassId;
                        loadCoursePair(tutorTarget, tutorRemainChances);
                        dialog.dismiss();
                    } else {
                        // Confirming with no tutor selected keeps the dialog open and asks the
                        // user to pick one.
                        CommonUtils.myToast(activity, "请选择辅导老师");
                    }
                }
            });
        }
        tutorTarget = target;
        tutorRemainChances = remainChances;
        tutorSelectDialog.setTutors(elist, originalBean.classId);
        tutorSelectDialog.show();
    }

    /**
     * Shown when no transfers remain. Only the confirm button is shown and the dialog cannot be
     * dismissed otherwise, so the user must leave for the transfer records screen.
     */
    public void showNoMoreChancesDialog() {
        final ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setButtonVisibility(false, true, true);
        dialog.setContent("", "您的调课次数已用完，您可以在调课界面查看调课记录.", "马上查看");
        dialog.setCancelable(false, false);
        dialog.setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
            @Override
            public void onConfirm(Dialog confirmDialog) {
                final Intent intent = new Intent(activity, TransferCourseActivity.class);
                intent.putExtra(TransferCourseActivity.EXTRA_REGIST_ID, originalBean.registId);
                // CLEAR_TOP reuses a TransferCourseActivity already in the back stack and removes
                // the activities above it; this activity is then finished as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                confirmDialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * Fetches a side-by-side comparison of the original course and the target curriculum, then
     * opens the confirm dialog. A call made while one is pending is ignored.
     */
    public void loadCoursePair(final TransferTargetItem target, final String remainChances) {
        if (!CommonUtils.isNetWorkAvaiable(activity)) {
            DialogUtils.showToast(activity, "网络连接失败，请稍后再试");
            return;
        }
        if (isLoadingCoursePair) {
            return;
        }

        isLoadingCoursePair = true;
        final String targetCurriculumId = target.curriculumId;
        final String originCourseId = originalBean.courseId;
        // The service takes both ids as one comma-separated string, such as "100,200" for original
        // 100 and target 200.
        final String compCourseIds = originCourseId + "," + targetCurriculumId;
        showLoading();

        new CoursePairTask(activity, compCourseIds, new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                onPairLoaded((ArrayList<TransferCourseCompItem>) response);
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                hideLoading();
                if (t instanceof XesHttpException) {
                    ((XesHttpException) t).getCode();
                }
                DialogUtils.showCommonErrorCodeToast(activity, t);
                isLoadingCoursePair = false;
            }

            public void onPairLoaded(ArrayList<TransferCourseCompItem> elist) {
                hideLoading();
                TransferCourseCompItem srcItem = null;
                TransferCourseCompItem dstItem = null;
                // Exactly two items are required. The reply order is not fixed, so each item is
                // matched by curriculumId. A reply of [200, 100] for the example above gives src =
                // second item and dst = first item.
                if (elist == null || elist.size() != 2) {
                    DialogUtils.showToast(activity, "未获得班级信息,请您稍后再试");
                    isLoadingCoursePair = false;
                    return;
                }
                if (elist.get(0).curriculumId.equals(originCourseId)
                        && elist.get(1).curriculumId.equals(targetCurriculumId)) {
                    srcItem = elist.get(0);
                    dstItem = elist.get(1);
                } else if (elist.get(0).curriculumId.equals(targetCurriculumId)
                        && elist.get(1).curriculumId.equals(originCourseId)) {
                    srcItem = elist.get(1);
                    dstItem = elist.get(0);
                }

                // When neither order matches, both items stay null and showTransferConfirmDialog
                // reports the missing comparison with a toast.
                showTransferConfirmDialog(srcItem, dstItem, target, remainChances);
                isLoadingCoursePair = false;
            }
        }).execute();
    }

    /**
     * Shows the source and target side by side with the lesson number and remaining count;
     * confirming submits the transfer.
     */
    public void showTransferConfirmDialog(final TransferCourseCompItem srcItem,
                                           final TransferCourseCompItem dstItem,
                                           final TransferTargetItem target,
                                           final String remainChances) {
        if (srcItem == null || dstItem == null || target == null) {
            DialogUtils.showToast(activity, "对比班级不存在（2.1.2）");
            return;
        }

        // The dialog object is reused, but a fresh listener is set on every call so its buttons
        // act on the current items and count.
        if (transferConfirmDialog == null) {
            transferConfirmDialog = new ConfirmTransferDialog(activity);
        }
        transferConfirmDialog.setListener(new ConfirmTransferDialog.Listener() {
            @Override
            public String getTitle() {
                return "第" + originalBean.courseIndex + "节课进行调课";
            }

            @Override
            public String getMessage() {
                final String msg;
                // A count of "9999" is shown as unlimited with no deduction note. Any other count,
                // for example "3", shows "3 times" plus a note that one is used on success.
                if ("9999".equals(remainChances)) {
                    msg = "剩余可调次数：不限次";
                } else {
                    msg = "剩余可调次数：" + remainChances + "次\n调课成功后将扣除1次调课机会";
                }
                return msg;
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                // Submits the source curriculum id and the row's classId, which for online classes
                // is the tutor class set earlier.
                submitTransfer(srcItem.curriculumId, target.classId);
                dialog.dismiss();
            }

            @Override
            public void onNeutral() {
            }
        });
        transferConfirmDialog.setType(1);
        transferConfirmDialog.setCancelEnabled(true);
        transferConfirmDialog.setTransferItems(srcItem, dstItem);
        transferConfirmDialog.show();
    }

    /**
     * Sends the transfer for the current user and registration. On success it shows a toast, opens
     * the transfer records screen and finishes this activity; failures go to showTransferFailure.
     */
    public void submitTransfer(final String curId, final String targetClaCouId) {
        showLoading();
        new SubmitTransferTask(activity, XESUserInfo.sharedUserInfo().getUserId(),
                originalBean.registId, curId, targetClaCouId, new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                onInfoLoaded((ShiftChangeCourseInfo)response);
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                hideLoading();
                showTransferFailure(t);
            }

            public void onInfoLoaded(ShiftChangeCourseInfo info) {
                hideLoading();
                DialogUtils.showToast(activity, "调课成功");
                // Unlike the no-chances path, this intent sets no flags, so a new
                // TransferCourseActivity is started on top before this one finishes.
                final Intent intent = new Intent(activity, TransferCourseActivity.class);
                intent.putExtra(TransferCourseActivity.EXTRA_REGIST_ID, originalBean.registId);
                startActivity(intent);

                activity.finish();
            }
        }).execute();
    }

    /**
     * Builds a new success dialog on each call. The remaining count is shown in red through
     * Html.fromHtml, with "9999" displayed as "不限". A null info gives a plain reminder without a
     * count.
     */
    public void showTransferSuccessDialog(ShiftChangeCourseInfo info) {
        transferSuccessDialog = new MessageDialog(activity);
        transferSuccessDialog.setButtonVisibility(true, true, false);
        transferSuccessDialog.setCancelable(false, false);

        final String msg;
        if(null!=info){
            String num = info.surplusNum;
            String showNumString =  "9999".equals(num)?"不限":num;
            msg = "请您记得准时上课，剩余调课次数："+"<font color=\"red\">" + showNumString + "</font>";
            transferSuccessDialog.setHtmlMessage(Html.fromHtml(msg));
        }else{
            msg = "请您记得准时上课";
            transferSuccessDialog.setMessage(msg);
        }
        transferSuccessDialog.setTitleText("调课成功");
        transferSuccessDialog.setOnActionListener(new MessageDialog.Listener() {
            @Override
            public void onAction(TextView target, int which, Dialog dialog) {
                // Only action indexes of zero or below leave for the records screen; other indexes
                // leave the dialog open.
                if(which <= 0){
                    Intent intent = new Intent(activity,TransferCourseActivity.class);
                    intent.putExtra(TransferCourseActivity.EXTRA_REGIST_ID,originalBean.registId);
                    startActivity(intent);
                    dialog.dismiss();
                    activity.finish();
                }
            }
        });
        transferSuccessDialog.show();
    }

    /**
     * Maps a submit failure to user text, using the status code from an XesHttpException; other
     * throwables have no code and get the generic text without one.
     */
    private void showTransferFailure(Throwable t) {
        String msg = "";
        String code = "";
        if (t instanceof XesHttpException) {
            XesHttpException ex = (XesHttpException) t;
            code = ex.getCode();
        }

        if (!StringUtil.isNullOrEmpty(code)) {
            final String statusCode = code;
            if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_05.code)) {
                msg = "目标班级已满班(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_03.code)) {
                msg = "目标班级课次已过课时,不能调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_UPDATE_02.code)) {
                msg = "目标班级发生了变动,请重新选择(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_ONLINE_CAN_NOT_TRANSFER.code)) {
                msg = "线上班级不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_07.code)) {
                msg = "该课次已调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_04.code)) {
                msg = "原班级已刷课时,不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_UN_PAY.code)) {
                msg = "原班级未缴费,请先缴费再调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SRC_CLASS_UPDATE_23.code)) {
                msg = "原班级发生了变动(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEFT_NUM_ZERO.code)) {
                msg = "调课次数已用完(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_STU_HAS_REGIST.code)) {
                msg = "已报过目标班级,不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_SET_RIGST_TIME.code)) {
                msg = "该班级暂不支持报名(" + statusCode + ")";
            }else if(statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_START_GO_INTERNET.code)){
                String exceptionMsg = t.getMessage();
                if(null==exceptionMsg){
                    exceptionMsg = "还没到报名时间" + "(" + statusCode + ")";
                }else{
                    exceptionMsg +=  "(" + statusCode + ")";
                }
                showAlertDialog(exceptionMsg);
                return;
            }
            else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_NO_CAN_SHIFT.code)) {
                msg = "该学期不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_YEAR_RANGE.code)) {
                msg = "原班级和目标班级年份不同,不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_TERM_RANGE.code)) {
                msg = "原班级和目标班级学期不同,不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_GRADE_RANGE.code)) {
                msg = "原班级和目标班级年级不同,不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_SUBJECT_RANGE.code)) {
                msg = "原班级和目标班级学科不同,不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_LEVEL_RANGE.code)) {
                msg = "原班级和目标班级课次不同,不支持调课(" + statusCode + ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CLASS_PRICE_RANGE.code)) {
                msg = "原班级和目标班级课程价格不同,不支持调课(" + statusCode + ")";

            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_STU_INFO.code)) {
                msg = "系统开小差了(" + statusCode+ ")";
            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_REGIST_INFO.code)) {
                msg = "没找到原班报名记录(" + statusCode + ")";

            } else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_TARGET_LEVEL_INFO.code)) {
                msg = "目标班级课次异常(" + statusCode + ")";
            }else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_NO_FIND_SRC_LEVEL_INFO.code)) {
                msg = "原班级课次发生了变动(" + statusCode + ")";
            }else if (statusCode.equals(XesConfig.ResponseStatus.STATUSCODE_SHIFT_CHANGE_COURSE_CAN_NOT_TRANSFER_TO_TARGET.code)) {
                showAlertDialog("不支持跨班次级别调课(" + statusCode + ")");
                return;
            }
            else {
                msg = "系统开小差,请您下拉刷新再试" + "(" + statusCode + ")";
            }
        } else {
            msg = "系统开小差,请您下拉刷新再试";
        }

        DialogUtils.showToast(activity, msg);
    }

    /**
     * The alert is built once with a single "got it" button and then reused, with only its message
     * replaced on each call.
     */
    private void showAlertDialog(String msg){
        if(knownErrorDialog==null){
            knownErrorDialog = new ConfirmDialog2(activity, false,true, true);
            knownErrorDialog.setCancelable(false, true);
            knownErrorDialog.setConfirmText("我知道了");
            knownErrorDialog.setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }
            });
        }
        knownErrorDialog.setMessage(msg);
        knownErrorDialog.show();
    }

    /**
     * Creates a new non-cancelable failure dialog on each call; an action index of zero or below
     * dismisses it.
     */
    private void showFailureDialog(String msg) {
        transferFailureDialog = new MessageDialog(activity);
        transferFailureDialog.setButtonVisibility(true, true, false);
        transferFailureDialog.setCancelable(false, false);
        transferFailureDialog.setTitleText("调课失败");
        transferFailureDialog.setMessage(msg);
        transferFailureDialog.setOnActionListener(new MessageDialog.Listener() {
            @Override
            public void onAction(TextView target, int which, Dialog dialog) {
                if (which <= 0) {
                    dialog.dismiss();
                }
            }
        });
        transferFailureDialog.show();
    }

    /**
     * Forwards an action code to the host activity, tagged with this fragment's tag and launch
     * type; after onDetach it does nothing.
     */
    private void notifyFragmentAction(int action) {
        if (actionListener != null) {
            actionListener.onFragmentAction(FRAGMENT_TAG, subLaunchType, action);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching to an activity that lacks either interface throws at once. actionListener is
        // cleared in onDetach, while filterPanel is kept.
        if (activity instanceof OnFragmentActionListener) {
            actionListener = (OnFragmentActionListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentActionListener");
        }

        if (activity instanceof FilterPanel) {
            filterPanel = (FilterPanel) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement FilterPanel");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending handler work, such as the delayed refresh-complete from an offline load,
        // before the fragment is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        actionListener = null;
    }

    @Override
    protected View createEmptyView() {
        // The view is inflated once and cached. The hint text is chosen from emptyType on every
        // call.
        if (noDataView == null) {
            noDataView = layoutInflater.inflate(R.layout.transfer_no_data, null);
        }
        final TextView tvHintTop = (TextView) noDataView.findViewById(R.id.no_data_tv1);

        switch (emptyType) {
            case TYPE_NETWORK_ERROR:
                tvHintTop.setText("网络连接失败，尝试下拉刷新试试");
                break;

            case TYPE_NO_MATCH:
                tvHintTop.setText("没有找到符合条件的班级");
                break;

            case TYPE_SYSTEM_ERROR:
                tvHintTop.setText("系统开小差，尝试下拉刷新试试");
                break;
        }
        return noDataView;
    }

    @Override
    protected CharSequence getNoMoreDataText() {
        // Shown in the footer once no further pages remain.
        return "没有更多班级啦";
    }
}
