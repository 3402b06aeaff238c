/*
 * Shows a bottom-anchored list of ScheduleUserBean entries and, when it closes, reports which
 * students were selected. The list comes from setScheduleUserBeans, which may run before or after
 * initView: initView hands the stored list to a new AccountAdapter, and later calls update that
 * adapter directly. On dismiss the list is split by each bean's selected flag into two student-id
 * lists, which go to the optional IAccount callback. onCreate stamps a start time that the first
 * show after it reports through ClassRoomApm.
 */
package com.elbevio.classroom.mvp.schedule.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.schedule.adapter.AccountAdapter;
import com.elbevio.classroom.mvp.schedule.model.ScheduleUserBean;
import com.elbevio.classroom.util.ClassRoomApm;

import java.util.ArrayList;
import java.util.List;

public class AccountDialog extends BaseDialog {

    private IAccount iAccount;
    private AccountAdapter accountAdapter;
    private List<ScheduleUserBean> scheduleUserBeans;
    private RecyclerView recyclerView;
    private ImageView mIvClose;

    public AccountDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.account_recyclerview);
        mIvClose = (ImageView) findViewById(R.id.image_close);
        accountAdapter = new AccountAdapter(getContext());
        // At this point the list may still be null if setScheduleUserBeans has not run yet; a
        // later call reaches the adapter through the null check in setScheduleUserBeans.
        accountAdapter.setList(scheduleUserBeans);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(accountAdapter);
        accountAdapter.notifyDataSetChanged();
        // Closing goes through the overridden dismiss, so the close icon also delivers the
        // selection to the callback.
        mIvClose.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            dismiss();
        });
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.classroom_dialog_account;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Nullable
    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(this.findViewById(R.id.contentView));
        return views;
    }

    @Override
    protected float setHeightPercent() {
        return 0.6f;
    }

    /**
     * Zero means there is no pending timing report. onCreate sets it, and apmDialogTracker clears
     * it after reporting.
     */
    private long viewStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The time is taken before super.onCreate, so the measured span includes whatever the base
        // class does while creating the dialog.
        viewStartTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    public void setScheduleUserBeans(List<ScheduleUserBean> scheduleUserBeans) {
        this.scheduleUserBeans = scheduleUserBeans;
        if (accountAdapter != null) {
            accountAdapter.setList(scheduleUserBeans);
        }

    }

    /**
     * The first list holds the ids of selected students and the second holds the ids of unselected
     * ones, in list order.
     */
    public interface IAccount {
        void click(List<String> list, List<String> list1);
    }

    public void setiAccount(IAccount iAccount) {
        this.iAccount = iAccount;
    }

    /**
     * dismiss iterates the bean list, so setScheduleUserBeans must have been called before the
     * dialog closes. For example, beans A (selected), B and C (selected) give click([A, C], [B]).
     * super.dismiss runs whether or not a callback is set.
     */
    @Override
    public void dismiss() {
        List<String> selected_id = new ArrayList<>();
        List<String> ediclud_id = new ArrayList<>();
        for (ScheduleUserBean scheduleUserBean : scheduleUserBeans) {
            if (scheduleUserBean.getSelected()) {
                selected_id.add(scheduleUserBean.getStu_id());
            } else {
                ediclud_id.add(scheduleUserBean.getStu_id());
            }
        }
        if (null != iAccount) {
            iAccount.click(selected_id, ediclud_id);
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // recyclerView stays null until initView has run. Scrolling after super.show makes a
        // reopened dialog start at the first entry.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        apmDialogTracker(true);
    }

    /**
     * Reports once per onCreate. For example, onCreate at 1000 ms and show at 1250 ms report 250;
     * the field is then zeroed, so later show calls return early.
     */
    private void apmDialogTracker(boolean fromShow) {
        if (viewStartTime == 0) {
            return;
        }
        ClassRoomApm.reportRoomApm(ClassRoomApm.PageType.DIALOG, this.getClass().getName(), System.currentTimeMillis() - viewStartTime, false, fromShow);
        viewStartTime = 0;
    }
}
