/*
 * Hosts the practice-task screen as one tab per subject, each backed by a
 * JuyifansanTaskChildFragment. On the first onStart it asks a lazily created presenter for subject
 * data with from 0. A success with from 0 either builds the tabs and pager or shows the empty
 * view, while from 1, sent on a code-0 EventBus event, only refreshes the shard count. Tab titles
 * cross-fade by changing the alpha of the brightTvs overlays as the pager scrolls. Tapping the
 * header opens a rules dialog that can navigate to the point-card page, and both EmptyViews send
 * retries back through onErrorClick.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.alltask.DataPointUtil;
import com.elbevio.quadelix.home.alltask.adapter.AllTaskPagerAdapter;
import com.elbevio.quadelix.home.alltask.model.JyfsSubjectsBean;
import com.elbevio.quadelix.home.alltask.presenter.JyfsTaskMainPresenter;
import com.elbevio.quadelix.home.view.AllTaskTabLayout;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuyifansanTaskFragment extends BaseFragment implements JyfsTaskMainView, EmptyView.ErrorClickListener {
    private ViewPager subjectTaskVp;
    private AllTaskTabLayout subjectTabLayout;
    /**
     * Holds one child fragment per subject. initFragments fills it and the pager adapter receives
     * it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The latest successful response. The dialog and the tab setup read it, and it is null until
     * the first success.
     */
    private JyfsSubjectsBean jyfsSubjectsBean;
    /**
     * Holds the highlighted title views of the tabs, in tab order. Their alpha is varied to
     * cross-fade the selected tab.
     */
    List<TextView> brightTvs = new ArrayList<>();
    private JyfsTaskMainPresenter jyfsTaskMainPresenter;
    private LinearLayout llSuipianHeader;
    private TextView tvSuipianCount;
    private TextView tvGotoErrorbook;
    private EmptyView noDataView;
    private EmptyView noNetView;
    /**
     * Ensures onStart triggers the initial request only once per fragment instance, even though
     * onStart runs on every return to the screen.
     */
    private boolean isFirstRequest = true;
    //是否为可见状态
    private boolean isVisible;

    @Override
    public int bindLayout() {
        return R.layout.home_juyifansan_task_fragment;
    }

    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        subjectTaskVp = view.findViewById(R.id.subjectTaskVp);
        subjectTabLayout = view.findViewById(R.id.subjectTabLayout);
        llSuipianHeader = view.findViewById(R.id.ll_suipan_header);
        // Each tap records the tracking event first and then opens the rules dialog.
        llSuipianHeader.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            DataPointUtil.JyfsSuipianClickTrack();
            showSuiPianDialog();
        });
        tvSuipianCount = view.findViewById(R.id.tv_suipian_count);

        noDataView = view.findViewById(R.id.jyfs_task_empty_view);
        noNetView = view.findViewById(R.id.jyfs_task_nonet_view);
        // Both views send their retry taps to onErrorClick.
        noDataView.setRetryClickListener(this);
        noNetView.setRetryClickListener(this);

        tvGotoErrorbook = view.findViewById(R.id.tv_goto_errorbook);
    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    public void onStart() {
        super.onStart();
        // from 0 marks the initial load, whose response decides between building tabs and showing
        // the empty view.
        if (isFirstRequest) {
            isFirstRequest = false;
            getData(0);
        }
    }


    /**
     * from is passed through the presenter and comes back in onRequestSuccess. There 0 builds the
     * tabs and 1 only updates the count.
     */
    private void getData(int from) {
        getJyfsTaskMainPresenter().getJyfsTaskSubjectsData(from);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The tab-view event fires every time the hint turns true, so showing the tab again is
        // tracked again.
        if (getUserVisibleHint()) {
            isVisible = true;
            DataPointUtil.JyfsTabViewTrack();
        } else {
            isVisible = false;
        }
    }

    private JyfsTaskMainPresenter getJyfsTaskMainPresenter() {
        if (jyfsTaskMainPresenter == null) {
            jyfsTaskMainPresenter = new JyfsTaskMainPresenter(this);
        }
        return jyfsTaskMainPresenter;
    }

    private void showSuiPianDialog() {
        // The dialog is created first so that the custom view can be attached before show().
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        View dialogView = View.inflate(getActivity(), R.layout.home_dialog_suipian, null);
        dialog.setView(dialogView);
        TextView tvSuipianTotal = dialogView.findViewById(R.id.tv_suipian_total);
        // Before the first success there is no response, so the layout's default total text stays.
        if (jyfsSubjectsBean != null) {
            tvSuipianTotal.setText("累计获得" + jyfsSubjectsBean.getStar() + "碎片");
        }
        TextView tvSuipianRuleContent1 = dialogView.findViewById(R.id.tv_suipian_rule_content_1);
        TextView tvSuipianRuleContent2 = dialogView.findViewById(R.id.tv_suipian_rule_content_2);
        TextView tvSuipianRuleContent3 = dialogView.findViewById(R.id.tv_suipian_rule_content_3);
        tvSuipianRuleContent1.setText(Html.fromHtml("<font color='#99000000'>做完一组举一反三题目 </font>" + "<font color='#FFAA0A'>+1</font>"));
        tvSuipianRuleContent2.setText(Html.fromHtml("<font color='#99000000'>举一反三题目全部订正 </font>" + "<font color='#FFAA0A'>+2</font>"));
        tvSuipianRuleContent3.setText(Html.fromHtml("<font color='#99000000'>举一反三题目做完且全对 </font>" + "<font color='#FFAA0A'>+3</font>"));

        TextView tvButtonOk = dialogView.findViewById(R.id.tv_button_ok);
        tvButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the tap returns before the dialog is
                // dismissed or any navigation happens.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The dialog is dismissed before the route starts, so it is not left open behind
                // the new page.
                dialog.dismiss();
                RouteManager
                        .build("/subjective/PointCardActivity")
                        .navigation(getActivity());
            }
        });
        dialog.show();
        // When ClConfig.isXesPhone is false the dialog gets a fixed 418 by 494 dp size. It is
        // applied after show(), once the dialog's window has its attributes.
        if (!ClConfig.isXesPhone) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtil.dip2px(getActivity(), 418);
            params.height = ScreenUtil.dip2px(getActivity(), 494);
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * 跳转错题本
     */
    private void gotoErrorBook() {
        DataPointUtil.JyfsErrorbookClickTrack();
        // Resolves the wrong-book page by its route path and starts it from this fragment.
        RouteManager
                .build("/subjective/WrongBookActivity")
                .navigation(this);
    }


    @Override
    public void showLoading() {
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void onRequestSuccess(JyfsSubjectsBean jyfsSubjectsBean, int from) {
        // A success hides any network error view left from an earlier failure.
        noNetView.setVisibility(View.GONE);
        this.jyfsSubjectsBean = jyfsSubjectsBean;
        // Concatenating with an empty string passes text to setText, so a numeric count is not
        // taken as a resource id.
        tvSuipianCount.setText(this.jyfsSubjectsBean.getStar() + "");
        // Only the initial load builds the pager. A from-1 refresh leaves the existing tabs
        // untouched.
        if (from == 0) {
            //判断是否有活动学科 初次进入时根据有无学科决定加载数据还是加载无数据view
            if (this.jyfsSubjectsBean.getSubjectList() != null && this.jyfsSubjectsBean.getSubjectList().size() > 0) {
                initTabAndFragments();
            } else {
                showEmptyView();
            }
        }
    }

    @Override
    public void onRequestFailed(String msg, String errorCode) {

    }

    @Override
    public void showEmptyView() {
        // Hides the network error view so the two views do not overlap.
        noNetView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        noDataView.getNoDataViewBook("暂无举一反三题目，先去练习错题吧～");
    }

    @Override
    public void showNoNetView(int errorType) {
        noNetView.setVisibility(View.VISIBLE);
        // errorType 0 shows the no-network layout, and any other value shows the system-error
        // layout.
        if (errorType == 0) {
            noNetView.getNoNetView();
        } else {
            noNetView.getSystemErrorView();
        }
    }

    @Override
    public void onErrorClick(int type) {
        switch (type) {
            // Type 2 repeats the initial request with from 0, so a success then decides again
            // between tabs and the empty view.
            case 2:
                getData(0);
                break;
        }
    }

    private void initTabAndFragments() {
        // The response can arrive after the fragment is detached, and getChildFragmentManager and
        // getResources need an attached fragment.
        if (!isAdded()) {
            return;
        }
        initFragments();
        FragmentManager fragmentManager = getChildFragmentManager();
        // Child fragments are managed by the child fragment manager, which ties them to this
        // fragment's lifecycle.
        AllTaskPagerAdapter pagerAdapter = new AllTaskPagerAdapter(fragmentManager, fragments);
        subjectTaskVp.setAdapter(pagerAdapter);
        subjectTabLayout.setIndictorWidth(24);
        // The tabs are created from the pager here, so getTabAt only returns them after this call.
        subjectTabLayout.setupWithViewPager(subjectTaskVp);
        subjectTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.home_color_FEDA02));
        // A title view is added only when both the tab and its custom view exist. brightTvs
        // matches tab positions only if every tab gets one.
        for (int i = 0; i < jyfsSubjectsBean.getSubjectList().size(); i++) {
            AllTaskTabLayout.Tab tabAt = subjectTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.home_tab_item);

                if (tabAt.getCustomView() != null) {
                    TextView tvDark = tabAt.getCustomView().findViewById(R.id.darkTv);
                    TextView tvBright = tabAt.getCustomView().findViewById(R.id.brightTv);
                    String subjectName = jyfsSubjectsBean.getSubjectList().get(i).getSubjectName();
                    tvDark.setText(subjectName);
                    tvBright.setText(subjectName);
                    brightTvs.add(tvBright);
                }
            }
        }
        // Every highlight starts fully transparent, and the page-change callbacks raise them.
        for (TextView brightTv : brightTvs) {
            brightTv.setAlpha(0);
        }

        // The margins are computed from the first tab's title width.
        AllTaskTabLayout.Tab tabAt = subjectTabLayout.getTabAt(0);
        if (tabAt != null) {
            if (tabAt.getCustomView() != null) {
                TextView brightTv = tabAt.getCustomView().findViewById(R.id.brightTv);
                setTabMargin(brightTv);
            }
        }
        // Keeps up to two pages on each side of the current one alive, so nearby subjects keep
        // their loaded lists.
        subjectTaskVp.setOffscreenPageLimit(2);
        subjectTaskVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // For example, moving from page 0 toward page 1 with positionOffset 0.25 sets tab
                // 0 to alpha 0.75 and tab 1 to alpha 0.25.
                if (brightTvs.size() > position) {
                    TextView currentBrightTv = brightTvs.get(position);
                    if (currentBrightTv != null) {
                        //当前Tab透明度变化：由1-0
                        currentBrightTv.setAlpha(1 - positionOffset);
                    }
                }
                // The bounds check skips the next tab when position is the last page.
                if (brightTvs.size() > (position + 1)) {
                    TextView nextBrightTv = brightTvs.get(position + 1);
                    if (nextBrightTv != null) {
                        //下一个Tab透明度变化：由0-1
                        nextBrightTv.setAlpha(positionOffset);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // The selected tab is set fully opaque. Other tabs change only through
                // onPageScrolled.
                if (brightTvs.size() > position) {
                    TextView brightTv = brightTvs.get(position);
                    if (brightTv != null) {
                        brightTv.setAlpha(1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initFragments() {
        // Nothing is added when the response, its list, or the list's contents are missing.
        if (jyfsSubjectsBean != null) {
            if (jyfsSubjectsBean.getSubjectList() != null) {
                if (jyfsSubjectsBean.getSubjectList().size() > 0) {
                    for (JyfsSubjectsBean.SubjectListBean subjectListBean : jyfsSubjectsBean.getSubjectList()) {
                        JuyifansanTaskChildFragment juyifansanTaskChildFragment = new JuyifansanTaskChildFragment();
                        Bundle bundle = new Bundle();
                        // The child reads subjectId in doBusiness to scope its requests.
                        bundle.putString("subjectId", subjectListBean.getSubjectId());
                        bundle.putString("subjectName", subjectListBean.getSubjectName());
                        juyifansanTaskChildFragment.setArguments(bundle);
                        fragments.add(juyifansanTaskChildFragment);
                    }
                }
            }
        }
    }


    /**
     * 根据Tab文字宽度设置TabLayout的左右边距
     *
     * @param tv
     */
    private void setTabMargin(TextView tv) {
        // Measuring with an unspecified spec gives the text its natural width. The 0 height spec
        // equals makeMeasureSpec(0, UNSPECIFIED), because UNSPECIFIED is 0.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0);
        // For example, a screen of 1080 px and a title 120 px wide leave 1080 - 360 = 720, so the
        // margin is 720 / 8 = 90 px on each side.
        int spaceWidth = ScreenUtil.getScreenWidth(getActivity()) - 3 * tv.getMeasuredWidth();
        int margin = spaceWidth / 8;
        // The cast requires the tab layout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subjectTabLayout.getLayoutParams();
        layoutParams.setMarginStart(margin);
        layoutParams.setMarginEnd(margin);
        subjectTabLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, which runs again when the view is recreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(EventBusBean Event) {
        // Code 0 refreshes only the shard count with from 1. The child fragments reload their own
        // lists on the same event.
        if (Event.getCode() == 0) {
            getData(1);
        }
    }
}
