/*
 * Loads a month's date list and class list through RoomApis and reports each outcome to the view.
 * Before each request, the start and end times in the caller's bean are rewritten from monthDate,
 * so the query covers today through month end for the current month, or the whole selected month
 * otherwise. Each kind of request keeps its own Disposable, and a new call cancels the one still
 * pending, so only the latest answer reaches the view. Success, server failure and network failure
 * each end in one view callback that echoes monthDate.
 */
package com.elbevio.classroom.mvp.schedule.presenter;

import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.widget.calendar.utils.CalendarUtil;
import com.elbevio.classroom.mvp.schedule.model.DateListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.DateListResponseBean;
import com.elbevio.classroom.mvp.schedule.model.FutureClassListRequestBean;
import com.elbevio.classroom.net.RoomApis;
import com.elbevio.classroom.net.RoomNetManager;
import com.elbevio.classroom.view.model.ClassSimpleModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class FutureSchedulePresenter extends RxPresenter<FutureScheduleContract.View> implements FutureScheduleContract.Presenter {

    private final RoomApis mApi = RoomNetManager.getInstance().getApi();

    /**
     * Handle of the pending date-list request, kept so the next getDateList call can cancel it;
     * null until the first call.
     */
    private Disposable dateListDisposable = null;
    private Disposable classListDisposable = null;

    public FutureSchedulePresenter(FutureScheduleContract.View view) {
        super(view);
    }

    @Override
    public void getDateList(DateListRequestBean bean, final String monthDate) {
        // Cancel a date-list request still in flight so a slower reply for an older month does not
        // overwrite the newer one.
        if (null != dateListDisposable && !dateListDisposable.isDisposed()) {
            dateListDisposable.dispose();
        }
        // Overwrites bean.startTime and bean.endTime, so any range the caller put there is
        // replaced.
        resetStartAndEndTime(bean, monthDate);

        this.addSubscribe(dateListDisposable = NetHelper.getInstance().request(mApi.getDateList(bean),
                new NetSubscriber<BaseResponse<DateListResponseBean>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<DateListResponseBean> response) {
                        super.onDataSuccess(response);
                        if (mView == null) return;
                        // A success with no body still counts as success: the view gets isSuccess
                        // true with a null bean and must handle that case.
                        if (null != response && null != response.getData()) {
                            mView.getDateListResult(true, response.getData(), monthDate);
                        } else {
                            mView.getDateListResult(true, null, monthDate);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Server failures and network failures look the same to the view:
                        // isSuccess false and a null bean.
                        super.onFailed(code, msg);
                        if (mView != null) {
                            mView.getDateListResult(false, null, monthDate);
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getDateListResult(false, null, monthDate);
                        }
                    }
                }));

    }

    @Override
    public void getClassList(FutureClassListRequestBean bean, final String monthDate, final String from) {
        // Same cancel-then-resend rule as getDateList, but with its own handle, so a class-list
        // call never cancels a date-list call.
        if (null != classListDisposable && !classListDisposable.isDisposed()) {
            classListDisposable.dispose();
        }
        resetStartAndEndTime(bean, monthDate);

        // from is not sent to the server; it is only carried through the callbacks back to the
        // view.
        this.addSubscribe(classListDisposable = NetHelper.getInstance().request(mApi.getFutureClassList(bean),
                new NetSubscriber<BaseResponse<ArrayList<ClassSimpleModel>>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<ClassSimpleModel>> response) {
                        super.onDataSuccess(response);
                        if (mView == null) return;
                        if (null != response && null != response.getData()) {
                            mView.getClassListResult(true, response.getData(), monthDate, from);
                        } else {
                            mView.getClassListResult(true, null, monthDate, from);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        if (mView != null) {
                            mView.getClassListResult(false, null, monthDate, from);
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getClassListResult(false, null, monthDate, from);
                        }
                    }
                }));
    }


    /**
     * Writes the query window as millisecond values turned into strings. monthDate must be text
     * Joda's LocalDate can parse, or the constructor throws before any request starts. When
     * monthDate falls in today's month, the start is today's date with the time of day dropped,
     * parsed by DateUtil, so past days of this month are left out. For any other month, the start
     * comes from CalendarUtil.getMonthOfFirstDay for that month. The end comes from
     * CalendarUtil.getMonthOfLastDay in both branches.
     */
    private void resetStartAndEndTime(DateListRequestBean bean, final String monthDate) {
        LocalDate selectDate = new LocalDate(monthDate);
        LocalDate todayDate = CalendarUtil.getTodayDate();
        if (CalendarUtil.isEqualsMonth(todayDate, selectDate)) {
            bean.startTime = "" + DateUtil.stringToLongMs(todayDate.toString("yyyy-MM-dd"), DateUtil.dateFormat);
            bean.endTime = "" + CalendarUtil.getMonthOfLastDay(todayDate.getYear(), todayDate.getMonthOfYear(), 1);
        } else {
            bean.startTime = "" + CalendarUtil.getMonthOfFirstDay(selectDate.getYear(), selectDate.getMonthOfYear(), 1);
            bean.endTime = "" + CalendarUtil.getMonthOfLastDay(selectDate.getYear(), selectDate.getMonthOfYear(), 1);
        }
    }


    /**
     * Same window rule as the DateListRequestBean overload, written into the class-list request's
     * own startTime and endTime fields.
     */
    private void resetStartAndEndTime(FutureClassListRequestBean bean, final String monthDate) {
        LocalDate selectDate = new LocalDate(monthDate);
        LocalDate todayDate = CalendarUtil.getTodayDate();
        if (CalendarUtil.isEqualsMonth(todayDate, selectDate)) {
            bean.startTime = "" + DateUtil.stringToLongMs(todayDate.toString("yyyy-MM-dd"), DateUtil.dateFormat);
            bean.endTime = "" + CalendarUtil.getMonthOfLastDay(todayDate.getYear(), todayDate.getMonthOfYear(), 1);
        } else {
            bean.startTime = "" + CalendarUtil.getMonthOfFirstDay(selectDate.getYear(), selectDate.getMonthOfYear(), 1);
            bean.endTime = "" + CalendarUtil.getMonthOfLastDay(selectDate.getYear(), selectDate.getMonthOfYear(), 1);
        }
    }
}
