package com.elbevio.jazhanghui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gsons.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.adapter.CustomerQuestionAdapter;
import com.elbevio.jazhanghui.customer.listener.UnreadCountListener;
import com.elbevio.jazhanghui.customer.ApplyForLauncher;
import com.elbevio.jazhanghui.dto.CustomerHomeBean;
import com.elbevio.jazhanghui.httpTask.CustomerHomeTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服界面
 */
@NBSInstrumented
public class CustomerFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ScrollView> {
    public static final String PRODUCT_TYPE = "product";
    private static final String EMPTY_STRING = "";

    private PullToRefreshScrollView refreshView;
    private RelativeLayout unreadLayout;
    private RelativeLayout consultLayout;
    private RelativeLayout complaintLayout;
    private TextView complaintUnreadText;
    private ExpandableHeightGridView questionsGrid;
    private ExpandableHeightGridView moreGrid;
    private TextView contactText;

    private CustomerQuestionAdapter questionAdapter;
    private CustomerQuestionAdapter moreAdapter;
    private List<CustomerHomeBean.QuestionNameList> questionList = new ArrayList<>();
    private List<CustomerHomeBean.QuestionNameList> moreQuestionList = new ArrayList<>();
    private Gson gson;

    @Override
    protected int getLayoutId() {
        return R.layout.customer_fragment_layout;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        gson = new Gson();
        initViews(root);
        refreshUnreadCount();

        String json = (String) CommonUtils.getMySP(context, "user", "customerHome", String.class, "");
        CustomerHomeBean bean = gson.fromJson(json, CustomerHomeBean.class);
        if (bean != null) {
            showHomeData(bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUnreadBadge(ApplyForLauncher.getUnreadCount(context));
        ApplyForLauncher.setUnreadCountListener(new UnreadCountListener() {
            @Override
            public void onUnreadCountChanged(final int unreadCount) {
                updateUnreadBadge(unreadCount);
            }
        });
    }

    private void initViews(View root) {
        refreshView = (PullToRefreshScrollView) root.findViewById(R.id.sv_customer_refreshview);
        refreshView.setOnRefreshListener(this);

        unreadLayout = (RelativeLayout) root.findViewById(R.id.customUnReadRl);
        consultLayout = (RelativeLayout) root.findViewById(R.id.consultRL);
        complaintLayout = (RelativeLayout) root.findViewById(R.id.complaintRl);
        complaintUnreadText = (TextView) root.findViewById(R.id.complaintUnReadTv);
        questionsGrid = (ExpandableHeightGridView) root.findViewById(R.id.customerQuestionsGV);
        moreGrid = (ExpandableHeightGridView) root.findViewById(R.id.customerMoreGV);
        contactText = (TextView) root.findViewById(R.id.contactCustomerTv);

        questionsGrid.setExpanded(true);
        moreGrid.setExpanded(true);

        questionsGrid.setVerticalScrollBarEnabled(false);
        moreGrid.setVerticalScrollBarEnabled(false);

        consultLayout.setOnClickListener(this);
        unreadLayout.setOnClickListener(this);
        complaintLayout.setOnClickListener(this);
        contactText.setOnClickListener(this);
        questionsGrid.setOnItemClickListener(this);
        moreGrid.setOnItemClickListener(this);

        questionAdapter = new CustomerQuestionAdapter(context, questionList);
        moreAdapter = new CustomerQuestionAdapter(context, moreQuestionList);
        moreAdapter.setType(PRODUCT_TYPE);
        questionsGrid.setAdapter(questionAdapter);
        moreGrid.setAdapter(moreAdapter);

        refreshView.setRefreshing();
    }

    private void refreshUnreadCount() {
        updateUnreadBadge(ApplyForLauncher.getUnreadCount(context));
    }

    private void updateUnreadBadge(int unreadCount) {
        if (unreadCount > 0) {
            unreadLayout.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                complaintUnreadText.setText("99+");
            } else {
                complaintUnreadText.setText(unreadCount + EMPTY_STRING);
            }
        } else {
            complaintUnreadText.setText(EMPTY_STRING);
            unreadLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        requestCustomerHome();
    }

    private void requestCustomerHome() {
        new CustomerHomeTask(context, new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                handleHomeData((CustomerHomeBean) result);
            }

            public void handleHomeData(CustomerHomeBean bean) {
                refreshView.onRefreshComplete();
                if (bean != null) {
                    showHomeData(bean);
                    CommonUtils.setMySP(JzhApplication.context, "user", "customerHome", gson.toJson(bean));
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                refreshView.onRefreshComplete();
                if (!CommonUtils.isNetWorkAvaiable(context)) {
                    Toast.makeText(context, EMPTY_STRING, Toast.LENGTH_SHORT).show();
                } else {
                    DialogUtils.showCommonErrorCodeToast(context, error);
                }
            }
        }).start();
    }

    private void showHomeData(CustomerHomeBean bean) {
        questionList.clear();
        questionList.addAll(bean.questionNameFirstList);
        questionAdapter.notifyDataSetChanged();

        moreQuestionList.clear();
        moreQuestionList.addAll(bean.questionNameSecondList);
        moreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        String umengStr = EMPTY_STRING;

        switch (v.getId()) {
            case R.id.customUnReadRl:
                umengStr = EMPTY_STRING;
                startConsultChat(4, EMPTY_STRING, hasUnreadMessages(), EMPTY_STRING, false);
                break;
            case R.id.consultRL:
                umengStr = EMPTY_STRING;
                boolean differentFromLastClick = isDifferentFromLastClick(EMPTY_STRING);
                startConsultChat(-1, EMPTY_STRING, !differentFromLastClick, EMPTY_STRING, differentFromLastClick);
                break;
            case R.id.complaintRl:
                umengStr = EMPTY_STRING;
                differentFromLastClick = isDifferentFromLastClick(EMPTY_STRING);
                startConsultChat(4, EMPTY_STRING, !differentFromLastClick, EMPTY_STRING, differentFromLastClick);
                break;
            case R.id.contactCustomerTv:
                umengStr = EMPTY_STRING;
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(EMPTY_STRING)));
                break;
        }
        UMengStatisHelper.statisticsByKey(context, umengStr);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * @param informationTip :          是否含有未浏览消息
     * @param differentFromLastClick :  是否是客户这次点击的工作流不同于上次点击的工作流
     */
    private void startConsultChat(int robot, String flag, boolean informationTip, String skillGroupId, boolean differentFromLastClick) {
        if (!CommonUtils.isNetWorkAvaiable(context)) {
            DialogUtils.showNetErrorToast(context);
        } else {
            ApplyForLauncher.startChat(context, robot, informationTip, flag, skillGroupId, differentFromLastClick);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Object tag = view.getTag();
        String umengStr = EMPTY_STRING;

        if (tag instanceof CustomerQuestionAdapter.QuestionItemHolder) {
            CustomerHomeBean.QuestionNameList bean = questionList.get(position);
            umengStr = bean.eventName;
            String flag = bean.name;
            startConsultChat(-1, flag, false, StringUtil.getFiltedNullStr(bean.sobotSkillGroupId), isDifferentFromLastClick(flag));
        } else if (tag instanceof CustomerQuestionAdapter.MoreItemHolder) {
            CustomerHomeBean.QuestionNameList bean = moreQuestionList.get(position);
            umengStr = bean.eventName;
            String flag = bean.name;
            startConsultChat(-1, flag, false, StringUtil.getFiltedNullStr(bean.sobotSkillGroupId), isDifferentFromLastClick(flag));
        }
        UMengStatisHelper.statisticsByKey(context, umengStr);
        NBSEventTraceEngine.onItemClickExit();
    }

    /**
     * 本次点击的工作流是否与上次不同
     *
     * @param thisFlag 本次工作流
     */
    private boolean isDifferentFromLastClick(@NonNull String thisFlag) {
        String lastFlag = (String) CommonUtils.getMySP(context, "user", "LAST_CLICK_NAME", String.class, null);
        CommonUtils.setMySP(context, "user", "LAST_CLICK_NAME", thisFlag);
        return !thisFlag.equals(lastFlag);
    }

    private boolean hasUnreadMessages() {
        int unreadCount = ApplyForLauncher.getUnreadCount(context);
        return unreadCount > 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplyForLauncher.setUnreadCountListener(null); // 释放未读消息回调
    }
}
