/*
 * Shows a paged two-column grid of passive-listening audio channels. A pull-to-refresh first makes
 * sure classBeanList holds the user's English classes, fetching class subjects only while that
 * list is empty. It then asks for page one of channels with those classes, while load-more asks
 * for the next page and appends it. pageNum is the page cursor shared by both paths: refresh
 * resets it to 1, load-more raises it, and showErrorTips lowers it again after a failure. When a
 * request fails and nothing is listed yet, an EmptyView is added over the content, and its retry
 * restarts the refresh chain.
 */
package com.elbevio.english.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectBean;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectListBean;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectListenPassiverBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;
import com.elbevio.quadelix.englishtools.utills.request.EnToolsRequest;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.english.R;
import com.elbevio.english.R2;
import com.elbevio.english.adapter.PassiveListenBookAudioListAdapter;
import com.elbevio.english.request.AnswerRequst;

import java.util.ArrayList;
import java.util.List;

public class PassiveListenBookAudioListActivity extends EnglishBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.refresh_book_audio)
    SmartRefreshLayout refreshBookAudio;
    @BindView(R2.id.refresh_footer)
    ClassicsFooter refreshFooter;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_book_audio)
    RecyclerView rvBookAudio;
    @BindView(R2.id.rl_audio_book_view)
    RelativeLayout rlAudioBookView;
    @BindView(R2.id.tv_none_view)
    TextView tvNoneView;

    /**
     * English classes used as the filter for channel requests. The list is filled from class
     * subjects and passed to the adapter.
     */
    private List<EnglishClassBean> classBeanList = new ArrayList<>();
    /**
     * All channels loaded so far across pages. A refresh result replaces it, and a load-more
     * result is appended to it.
     */
    private List<SubjectListenPassiverBean> mPassiveListenBeans = new ArrayList<>();
    /**
     * Page to request, starting at 1. pageSize (10) is also used to tell when the last page has
     * arrived.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private PassiveListenBookAudioListAdapter mAdapter;
    private EmptyView mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.en_book_audio_activity_layout);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        initRefresh();
        initView();
    }

    private void initRefresh() {
        // The content is disabled while refreshing or loading, so the list cannot be touched
        // during a request. A zero finish duration makes the footer finish at once.
        refreshBookAudio.setDisableContentWhenRefresh(true);
        refreshBookAudio.setDisableContentWhenLoading(true);
        refreshBookAudio.setOnRefreshListener(this);
        refreshBookAudio.setOnLoadMoreListener(this);
        refreshFooter.setFinishDuration(0);
    }

    private void initView() {
        // autoRefresh starts a refresh as if the user pulled down. When offline, netError has
        // already shown the error and the list stays empty.
        if (!netError()) {
            refreshBookAudio.autoRefresh();
        }
        mEmptyView = new EmptyView(this, new EmptyView.ErrorClickListener() {
            @Override
            public void onErrorClick(int errorTye) {
                // Only error type 2 retries; other error types are ignored here.
                if (errorTye == 2) {
                    queryClassSubjectRequest();
                }
            }
        });
        mEmptyView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        initListenRecyclerView();
    }

    @OnClick(R2.id.rl_back_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!netError()) {
            // A refresh always restarts from page 1 and checks the class list first.
            pageNum = 1;
            queryClassSubjectRequest();
        } else {
            refreshFinish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!netError()) {
            pageNum++;
            // With nothing loaded yet, the counter goes back to 1 and no request is sent.
            if (mPassiveListenBeans.size() == 0) {
                pageNum = 1;
            } else {
                queryChannelListRequest(false);
            }
        } else {
            refreshFinish();
        }
    }

    private void initListenRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        rvBookAudio.setLayoutManager(gridLayoutManager);
        mAdapter = new PassiveListenBookAudioListAdapter(this);
        rvBookAudio.setAdapter(mAdapter);
        mAdapter.setClassBeanList(classBeanList);
    }

    /**
     * 获取班级学科
     */
    private void queryClassSubjectRequest() {
        // Once English classes are known, the class subject request is skipped and channels are
        // queried directly.
        if (classBeanList != null && classBeanList.size() > 0) {
            queryChannelListRequest(true);
            return;
        }
        EnToolsRequest._instance.queryClassSubjectRequest(new NetDialogCallback<ClassSubjectListBean>() {
            @Override
            public void onSuccess(ClassSubjectListBean bean) {
                if (!isFinishing()) {
                    // In-study classes come first, then ended ones. Either list may be null or
                    // empty and is then skipped.
                    List<ClassSubjectBean> mData = new ArrayList<>();
                    if (bean != null && bean.getClassMap() != null) {
                        if (bean.getClassMap().getInStudy() != null
                                && bean.getClassMap().getInStudy().size() > 0) {
                            List<ClassSubjectBean> inStudyList = bean.getClassMap().getInStudy();
                            mData.addAll(inStudyList);
                        }
                        if (bean.getClassMap().getEndStudy() != null
                                && bean.getClassMap().getEndStudy().size() > 0) {
                            List<ClassSubjectBean> endStudyList = bean.getClassMap().getEndStudy();
                            mData.addAll(endStudyList);
                        }
                    }
                    if (mData.size() > 0) {
                        initClassBeanDate(mData);
                    }
                    // Channels are queried whether or not any classes were found, and also after a
                    // failed class request, using whatever classBeanList holds at that point.
                    queryChannelListRequest(true);
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                if (!isFinishing()) {
                    queryChannelListRequest(true);
                }
            }
        });
    }

    private void queryChannelListRequest(boolean needRefresh) {
        // Sends the class filter with the current page. For example, the third load-more after a
        // refresh requests page 4 with size 10.
        AnswerRequst._instance.queryBookChannelRequest(classBeanList, pageSize, pageNum, new NetDialogCallback<SubjectPassiveListenBean>() {
            @Override
            public void onSuccess(SubjectPassiveListenBean bean) {
                if (!isFinishing()) {
                    refreshFinish();
                    if (bean != null && bean.getChannelList() != null && bean.getChannelList().size() > 0) {
                        rlAudioBookView.removeView(mEmptyView);
                        tvNoneView.setVisibility(View.GONE);
                        refreshBookAudio.setVisibility(View.VISIBLE);
                        // A page shorter than pageSize marks the end: 7 items on page 3 mean no
                        // further load-more.
                        if (bean.getChannelList().size() < pageSize) {
                            refreshBookAudio.finishLoadMoreWithNoMoreData();
                        }
                        // Refresh results replace the list and load-more results are appended. The
                        // adapter receives the whole accumulated list each time.
                        if (needRefresh) {
                            mPassiveListenBeans.clear();
                            mPassiveListenBeans.addAll(bean.getChannelList());
                        } else {
                            mPassiveListenBeans.addAll(bean.getChannelList());
                        }
                        mAdapter.updateData(mPassiveListenBeans);
                    } else {
                        // A missing or empty channel list shows the none view and hides the
                        // refresh layout, and this holds for load-more too.
                        tvNoneView.setVisibility(View.VISIBLE);
                        refreshBookAudio.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                if (!isFinishing()) {
                    // If items are already shown, a failure only shows a toast and steps pageNum
                    // back. Otherwise the empty view is added, with indexOfChild keeping it from
                    // being added twice, and it shows the error.
                    if (mAdapter.getList() != null && mAdapter.getList().size() > 0) {
                        showErrorTips(e.getMessage());
                    } else {
                        refreshFinish();
                        if (rlAudioBookView.indexOfChild(mEmptyView) == -1) {
                            rlAudioBookView.addView(mEmptyView);
                        }
                        mEmptyView.getSystemErrorView(e.getMessage());
                    }
                }
            }
        });
    }

    private void initClassBeanDate(List<ClassSubjectBean> classSubjectDate){
        for (ClassSubjectBean bean:classSubjectDate) {
            // Keeps only subjects whose ips subject is ENGLISH in any letter case, and copies
            // city, class level, grade, term and year for each one.
            if (!TextUtils.isEmpty(bean.getIpsSubject()) && bean.getIpsSubject().equalsIgnoreCase("ENGLISH")){
                EnglishClassBean classBean = new EnglishClassBean();
                classBean.cityCode = bean.getCityCode();
                classBean.classLevelId = bean.getClasslevelId();
                classBean.gradeId = bean.getGradeId();
                classBean.termId = bean.getTermId();
                classBean.year = bean.getYear();
                classBeanList.add(classBean);
            }
        }
        mAdapter.setClassBeanList(classBeanList);

    }

    private boolean netError() {
        if (!CommonUtils.isNetWorkAvailable(this)) {
            // showErrorTips also ends the indicators and may lower pageNum, so the caller need not
            // do that before returning.
            showErrorTips(getString(R.string.bcm__net_error));
            return true;
        }
        return false;
    }

    /**
     * 网络请求错误情况
     */
    private void showErrorTips(String msg) {
        refreshFinish();
        // Undoes a load-more increment. A failed request for page 3 leaves pageNum at 2, so the
        // next load-more asks for 3 again, and page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        if (!StringUtils.isNullOrEmpty(msg)) {
            ToastUtil.showShortToast(this, msg);
        }
    }

    private void refreshFinish() {
        // Ends both the refresh and the load-more indicators, whichever one is running.
        refreshBookAudio.finishRefresh();
        refreshBookAudio.finishLoadMore();
    }

}
