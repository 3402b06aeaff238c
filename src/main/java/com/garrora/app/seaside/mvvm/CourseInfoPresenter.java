/*
 * Loads a course's detail from the server, pushes each part of it to a CourseInfoContract.View,
 * and runs the teacher choice and purchase check built on that data. loadCourseInfo sends the
 * request on the io scheduler and delivers the result on the main thread, where refresh stores it
 * in mResponse and fans it out to the view. The pop, select and check actions read mResponse and
 * return early until a load has succeeded, so start or setCourseId must run first. classId is
 * shared state: refresh picks a default, teacher changes replace it, and checkEnroll and
 * afterCheckEnroll send it on.
 */
package com.garrora.app.seaside.mvvm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.course.RelatedCourse;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.ChangeEnrollTeacherRequest;
import com.garrora.app.seaside.net.request.GetNewCourseDetailRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetBuyCourseCheckRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyCourseCheckResponse;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CourseInfoPresenter implements CourseInfoContract.Presenter {
    private int labelType;
    /**
     * Stays empty until refresh chooses a class; while it is empty, checkEnroll sends "0" in its
     * place.
     */
    private String classId = "";

    private Context context;
    /**
     * The last successful detail response, null until the first load; later actions read it, and
     * setSelectTextbook writes into it.
     */
    private GetNewCourseDetailResponse mResponse;
    private CourseInfoContract.View view;
    private String courseId;
    private String packageCourseIds;

    private int phaseId;
    private int latId;
    private String gradeId;
    private String subjectId;

    public CourseInfoPresenter(Context context, CourseInfoContract.View view, String courseId, int labelType
            , int phaseId, int latId, String gradeId, String subjectId) {
        this.context = context;
        this.view = view;
        this.courseId = courseId;
        // Set only here: setCourseId replaces courseId but not this, so later loads still send the
        // first id as PackCourseIds.
        this.packageCourseIds = courseId;
        this.labelType = labelType;
        this.phaseId = phaseId;
        this.latId = latId;
        this.gradeId = gradeId;
        this.subjectId = subjectId;
        toastCourseId(courseId);
    }

    private void toastCourseId(String courseId) {
    }

    @Override
    public void setCourseId(String courseId) {
        this.courseId = courseId;
        loadCourseInfo(courseId);
        toastCourseId(courseId);
    }

    @Override
    public void loadCourseInfo(final String courseId) {
        // A null or empty id skips the request entirely, so no loading indicator is shown.
        if (TextUtils.isEmpty(courseId)) {
            return;
        }

        view.showLoading();

        GetNewCourseDetailRequest request = new GetNewCourseDetailRequest();
        request.setCourseId(courseId);
        // A null grade or subject is sent as "" so no field is null; the int ids go out as decimal
        // strings, e.g. labelType 3 becomes "3".
        request.setGradeId(gradeId == null ? "" : gradeId);
        request.setLabelId(labelType + "");
        request.setLatId(latId + "");
        request.setSubjectId(subjectId == null ? "" : subjectId);
        request.setPhaseId(phaseId + "");
        request.setPackCourseIds(packageCourseIds);

        // The call runs on an io thread and the subscriber runs on the main thread, so every view
        // call below happens on the UI thread.
        NetClientAPI.getNewCourseDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetNewCourseDetailResponse>() {
                    // Runs after onNext on success; onError takes its place on failure, so exactly
                    // one of the two closes the loading indicator.
                    @Override
                    public void onCompleted() {
                        view.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the error, closes loading and shows a generic failure toast;
                        // mResponse keeps its previous value.
                        e.printStackTrace();
                        view.closeLoading();
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "获取课程详情失败");
                    }

                    @Override
                    public void onNext(GetNewCourseDetailResponse response) {
                        // A missing body or data counts as failure, a non-zero errcode shows the
                        // server's message, and only errcode 0 with data reaches refresh.
                        if (response == null || response.getData() == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "获取课程详情失败");
                        } else if (response.getErrcode() != 0) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                        } else {
                            refresh(response);
                        }
                    }
                });
    }

    private void refresh(GetNewCourseDetailResponse response) {
        // mResponse must be set before the steps below, because setDefaultClass finds teachers
        // through getTeacher, which reads mResponse, and setSelectTextbook writes into it.
        this.mResponse = response;
        setCourseInfo(response);
        enableRelateCourse(response.getData().getRelatedCourse());
        // Writes the loaded textbook back into the same data and updates the textbook view through
        // the shared setter.
        setSelectTextbook(response.getData().getTextbook());
        setSelectCourse(response);
        setDefaultClass(response);
        setTabCourseDetail(response);
        setTabCourseList(response);
        setTabCourseEvaluation(response);
        setCourseView(response);
    }

    private void setCourseView(GetNewCourseDetailResponse response) {
        view.setCourseView(response);
    }

    private void setDefaultClass(GetNewCourseDetailResponse response) {
        // An enrolled user with an enroll class keeps that class; otherwise the server's default
        // class is used, which may be empty.
        if (response.getData().getEnroll() == 1 && !TextUtils.isEmpty(response.getData().getEnrollClassId())) {
            classId = response.getData().getEnrollClassId();
        } else {
            classId = response.getData().getDefaultClassId();
        }

        // Auto booking or an empty class shows the automatic choice; a teacher is looked up only
        // for a non-empty class id under non-auto booking.
        if (NewCourseConstant.AUTO_ASSIST_TEACHER.equals(response.getData().getAutoBookClass()) || TextUtils.isEmpty(classId)) {
            view.showAutoClass();
        } else {
            // May be null when no teacher in the list has this class id, and showClass then
            // receives null.
            TeacherBean teacherBean = getTeacher(classId);
            view.showClass(teacherBean);
        }
    }

    private void setCourseInfo(GetNewCourseDetailResponse response) {
        view.showCourseInfo(response);
    }

    private TeacherBean getTeacher(String classId) {
        // Linear scan that returns the first teacher whose class id matches.
        for (TeacherBean item : mResponse.getData().getTeacherList()) {
            if (classId.equals(item.getClassId())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void setTabCourseDetail(GetNewCourseDetailResponse response) {
        view.showTabCourseDetail(response);
    }

    @Override
    public void setTabCourseList(GetNewCourseDetailResponse response) {
        view.showTabCourseList(response);
    }

    @Override
    public void setTabCourseEvaluation(GetNewCourseDetailResponse response) {
        view.showTabCourseEvaluation(response);
    }

    @Override
    public void updateSelectTeacher(String lastClassId, String classId) {
        // Ignored until a detail load has succeeded.
        if (mResponse == null || mResponse.getData() == null) {
            return;
        }

        // When enrolled but not bought (enroll 1, buy 0), the server must accept the change first
        // and classId changes only after it succeeds; in every other case the choice applies
        // locally at once.
        if (mResponse.getData().getEnroll() == 1 && mResponse.getData().getBuy() == 0) {
            changeEnrollTeacher(lastClassId, classId);
        } else {
            setClassId(classId);
        }
    }

    private void setClassId(String classId) {
        // Updates the class that checkEnroll will send and refreshes the teacher shown.
        this.classId = classId;
        TeacherBean teacherBean = getTeacher(classId);
        view.showClass(teacherBean);
    }

    public void changeEnrollTeacher(String lastClassId, final String classId) {

        ChangeEnrollTeacherRequest request = new ChangeEnrollTeacherRequest();
        request.setCourseId(courseId);
        request.setOldClassId(lastClassId);
        request.setNewClassId(classId);

        NetClientAPI.changeEnrollTeacher(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    // Nothing to do on completion; success and failure are handled in onNext and
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "更换辅导老师失败");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "更换辅导老师失败");
                        } else if (response.getErrcode() == 0) {
                            // The new class is applied only on errcode 0; on any failure classId
                            // keeps its old value and showClass is not called.
                            setClassId(classId);
                        } else {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void start() {
        // Loads with the id given to the constructor or the last one passed to setCourseId.
        loadCourseInfo(courseId);
    }

    /**
     * 购课校验
     */
    @Override
    public void checkEnroll() {
        if (mResponse == null || mResponse.getData() == null) {
            return;
        }

        // Prerequisites are checked in order: with no textbook the textbook picker is offered;
        // with a textbook but neither a package name nor an online time the course picker is
        // offered; only when one of those two is set does the check request go out.
        if (TextUtils.isEmpty(mResponse.getData().getTextbook())) {
            popSelectTextbook();
        } else if (TextUtils.isEmpty(mResponse.getData().getCoursePackageName())
                && TextUtils.isEmpty(mResponse.getData().getOnlineTime())) {
            popSelectCourse();
        } else {
            // Pay stays disabled while the request runs; onError and onNext both restore it and
            // close loading, which leaves onCompleted nothing to do.
            view.enablePayAction(false);
            view.showLoading();
            GetBuyCourseCheckRequest request = new GetBuyCourseCheckRequest();
            // An empty classId is sent as "0", e.g. under auto booking with no default class the
            // server receives class "0".
            if (TextUtils.isEmpty(classId)) {
                request.setClassId("0");
            } else {
                request.setClassId(classId);
            }
            request.setCourseId(courseId);

            NetClientAPI.checkEnroll(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<GetBuyCourseCheckResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.closeLoading();
                            view.enablePayAction(true);
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "请求失败。" + e.getMessage());
                        }

                        @Override
                        public void onNext(GetBuyCourseCheckResponse response) {
                            view.closeLoading();
                            view.enablePayAction(true);
                            if (response == null) {
                                ToastUtil.showToastLong(SeaApplication.applicationContext, "网络请求失败,请重试。");
                            } else {
                                afterCheckEnroll(response);
                            }
                        }
                    });
        }
    }

    @Override
    public void popSelectAssistTeacher() {
        if (mResponse == null || mResponse.getData() == null) {
            return;
        }

        // Opens the teacher picker only when booking is hand-selected, passing the teacher list
        // and the current classId.
        if (mResponse.getData().getAutoBookClass() != null &&
                NewCourseConstant.HAND_SELECT_ASSIST_TEACHER.equals(mResponse.getData().getAutoBookClass())) {
            view.popSelectAssistTeacherDialog(mResponse.getData().getTeacherList(), classId);
        }
    }

    @Override
    public void popSelectCourse() {
        // A null textbook returns silently, while an empty one shows a toast asking for a textbook
        // first; the course picker also needs a non-empty course item list.
        if (mResponse == null || mResponse.getData() == null || mResponse.getData().getTextbook() == null) {
            return;
        }
        if (TextUtils.isEmpty(mResponse.getData().getTextbook())) {
            ToastUtil.showToastShort(SeaApplication.applicationContext, "请先选择教材");
        } else {
            RelatedCourse relatedCourse = mResponse.getData().getRelatedCourse();
            if (relatedCourse != null && relatedCourse.getCourseItemList() != null
                    && !relatedCourse.getCourseItemList().isEmpty()) {
                view.popSelectCourseDialog(mResponse);
            }
        }
    }

    @Override
    public void popSpecialService() {
        if (mResponse == null || mResponse.getData() == null) {
            return;
        }

        // The dialog opens only when the list has at least one service entry.
        List<Map<String, String>> specialServiceList = mResponse.getData().getSpecialService();

        if (specialServiceList != null && !specialServiceList.isEmpty()) {
            view.popSpecialService(mResponse);
        }
    }

    @Override
    public void popSelectTextbook() {
        if (mResponse == null || mResponse.getData() == null) {
            return;
        }

        // The textbook picker needs a related course with a non-empty textbook list; otherwise
        // nothing happens.
        if (mResponse.getData().getRelatedCourse() != null) {
            if (mResponse.getData().getRelatedCourse().getTextBookList() != null && !mResponse.getData().getRelatedCourse().getTextBookList().isEmpty()) {
                view.popSelectTextbookDialog(mResponse);
            }
        }
    }

    @Override
    public void setSelectTextbook(String bookInfo) {
        if (mResponse == null || mResponse.getData() == null) {
            return;
        }

        // Changing the stored response lets checkEnroll and popSelectCourse see the new textbook
        // without a reload.
        mResponse.getData().setTextbook(bookInfo);

        view.setTextbookView(bookInfo);
    }

    private void setSelectCourse(GetNewCourseDetailResponse response) {
        view.showSelectCourse(response);
    }

    private void enableRelateCourse(RelatedCourse relatedCourse) {
        // Related courses count as available only when the item list exists and is non-empty; a
        // null at any level disables them.
        boolean isNoRelatedCourodd = relatedCourse == null ||
                relatedCourse.getCourseItemList() == null ||
                relatedCourse.getCourseItemList().isEmpty();

        view.enableRelateCourse(!isNoRelatedCourodd);
    }

    /**
     * 购课校验返回后，根据错误码提示错误，或跳转到支付、支付成功或我的订单界面
     */
    public void afterCheckEnroll(GetBuyCourseCheckResponse response) {
        Intent intent = null;
        // Codes 9, 11 and 18 open the pay screen with the local course and class ids; 19 shows the
        // message and opens the success screen with type 0; 10 shows the message and opens the
        // order list; any other code, including 0, only shows the message.
        if (response.getErrcode() == 9 || response.getErrcode() == 11 || response.getErrcode() == 18) {
            intent = new Intent();
            intent.putExtra("course_id", courseId);
            intent.putExtra("class_id", classId);
            view.toPayCourseActivity(intent);
        } else if (response.getErrcode() == 19) {
            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
            intent = new Intent();
            intent.putExtra("type", 0);
            // Takes the course id from the response data, not from the local courseId.
            intent.putExtra("course_id", response.getData().getCourseId());
            view.toPaySuccess(intent);
        } else if (response.getErrcode() == 10) {
            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
            intent = new Intent();
            view.toMyOrderActivity(intent);
        } else {
            ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
        }
    }
}
