/*
 * Lists passive-listening channels for the user's English classes as a vertical list built from
 * two requests, a composite channel block and a paged book channel block. Each block is a
 * SubjectPassiveListenBean tagged by type, 1 for composite and 2 for book, kept in sumAllList, and
 * each adapter.updateData call gets the whole sumAllList. A refresh first makes sure classBeanList
 * is filled, from the arguments or else from the class-subject request, then sends both channel
 * requests together; load more fetches only book pages. Each reply sets one of observable1 or
 * observable2, and initZip acts only once both are set.
 */
package com.elbevio.english.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectBean;
import com.elbevio.quadelix.englishtools.utills.bean.ClassSubjectListBean;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectListenPassiverBean;
import com.elbevio.quadelix.englishtools.utills.bean.SubjectPassiveListenBean;
import com.elbevio.quadelix.englishtools.utills.request.EnToolsRequest;
import com.elbevio.english.R;
import com.elbevio.english.adapter.PassiveListenListAdapter;
import com.elbevio.english.enpassivelisten.sensors.PassiveListenSensorsEventTrack;
import com.elbevio.english.request.AnswerRequst;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnPassiveListenListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_subject_channel)
    RecyclerView rvSubjectChannel;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_channel_none)
    TextView tvChannelNone;
    @BindView(R.id.pass_list_footer)
    ClassicsFooter footerChannel;
    private PassiveListenListAdapter adapter;
    /**
     * Class descriptors sent with both channel requests; taken from the arguments or built by
     * initClassBeanDate from ENGLISH subjects.
     */
    private List<EnglishClassBean> classBeanList = new ArrayList<>();
    /**
     * Channel blocks shown by the adapter; the add-or-replace checks keep one block per type, with
     * the composite block at index 0 when present.
     */
    private List<SubjectPassiveListenBean> sumAllList = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Book channels per page; a shorter reply ends load more.
     */
    private int pageSize = 9;

    /**
     * Set by the composite reply and the book reply respectively, each holding whether sumAllList
     * had any block at that moment.
     */
    private Observable<Boolean> observable1;
    private Observable<Boolean> observable2;

    Unbinder unbinder;

    public static EnPassiveListenListFragment newInstance(List<EnglishClassBean> classBeanList) {

        EnPassiveListenListFragment fragment = new EnPassiveListenListFragment();
        Bundle args = new Bundle();
        // The cast requires the passed list to be Serializable at runtime, or it throws
        // ClassCastException.
        args.putSerializable("classList", (Serializable) classBeanList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.en_fragment_en_passive_listen_list;
    }

    @Override
    public void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        // Unchecked cast of the list stored by newInstance; null becomes an empty list, which
        // makes the first refresh ask for the class subjects.
        classBeanList = (List<EnglishClassBean>) getArguments().getSerializable("classList");
        if (classBeanList == null) {
            classBeanList = new ArrayList<>();
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        footerChannel.setFinishDuration(0);
        PassiveListenSensorsEventTrack.INSTANCE.sensorsPassiveEntrance("页面","磨耳朵列表页","展示","", "","", "", "");
    }

    @Override
    public void doBusiness(Context mContext) {
        if (!netError()) {
            refreshLayout.autoRefresh();
        }
        initListenRecyclerView();
    }

    private void initListenRecyclerView() {
        // Items added without their own layout params get full width and wrap-content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvSubjectChannel.setLayoutManager(linearLayoutManager);
        adapter = new PassiveListenListAdapter(mContext);
        rvSubjectChannel.setAdapter(adapter);
        // The adapter gets this same list reference; initClassBeanDate adds to it and sets it
        // again.
        adapter.setClassBeanList(classBeanList);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!netError()) {
            // Only refresh goes through queryClassSubjectRequest and the composite request; load
            // more below requests book pages only.
            pageNum = 1;
            queryClassSubjectRequest();
        } else {
            refreshFinish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!netError()) {
            // Moves to the next book page but falls back to page 1 when no book block exists yet:
            // with only the composite block loaded, pageNum 1 goes to 2, no type-2 entry is found,
            // and page 1 is requested.
            pageNum++;
            if (sumAllList.size() == 0) {
                pageNum = 1;
            } else {
                boolean hasPage = false;
                for (int i = 0; i < sumAllList.size(); i++) {
                    if (sumAllList.get(i).getType() == 2) {
                        hasPage = true;
                    }
                }
                if (!hasPage) {
                    pageNum = 1;
                }
            }
            queryChannelListRequest(false);
        } else {
            refreshFinish();
        }
    }

    private void queryClassSubjectRequest() {
        // Classes already known: both channel requests go out at once with no class-subject
        // lookup.
        if (classBeanList != null && classBeanList.size() > 0) {
            queryComChannel();
            queryChannelListRequest(true);
        } else {
            EnToolsRequest._instance.queryClassSubjectRequest(new NetDialogCallback<ClassSubjectListBean>() {
                @Override
                public void onSuccess(ClassSubjectListBean classSubjectListBean) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    // Classes in study come first, then ended ones.
                    List<ClassSubjectBean> classList = new ArrayList<>();
                    if (classSubjectListBean != null && classSubjectListBean.getClassMap() != null) {
                        List<ClassSubjectBean> inStudy = classSubjectListBean.getClassMap().getInStudy();
                        if (inStudy != null && inStudy.size() > 0) {
                            classList.addAll(inStudy);
                        }
                        List<ClassSubjectBean> endStudy = classSubjectListBean.getClassMap().getEndStudy();
                        if (endStudy != null && endStudy.size() > 0) {
                            classList.addAll(endStudy);
                        }
                    }
                    // With no classes found, classBeanList keeps its current contents and the
                    // channel requests are still sent.
                    if (classList.size() > 0) {
                        initClassBeanDate(classList);
                    }
                    queryComChannel();
                    queryChannelListRequest(true);
                }

                // A failed class lookup still sends both channel requests, so the refresh is not
                // left waiting.
                @Override
                public void onError(ClHttpException exception, String body) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    queryComChannel();
                    queryChannelListRequest(true);
                }
            });
        }
    }

    /**
     * Keeps only subjects equal to ENGLISH ignoring case and appends them to classBeanList; it is
     * reached only while that list is empty, so entries are not doubled, and a result with no
     * English class leaves it empty so the next refresh asks again.
     */
    private void initClassBeanDate(List<ClassSubjectBean> classBeans) {
        for (ClassSubjectBean classBean : classBeans) {
            if (!TextUtils.isEmpty(classBean.getIpsSubject()) && classBean.getIpsSubject().equalsIgnoreCase("ENGLISH")) {
                EnglishClassBean enBean = new EnglishClassBean();
                enBean.cityCode = classBean.getCityCode();
                enBean.classLevelId = classBean.getClasslevelId();
                enBean.gradeId = classBean.getGradeId();
                enBean.termId = classBean.getTermId();
                enBean.year = classBean.getYear();
                classBeanList.add(enBean);
            }
        }
        adapter.setClassBeanList(classBeanList);
    }

    private void queryComChannel() {
        AnswerRequst._instance.queryCompositeChannelRequest(classBeanList, new NetDialogCallback<SubjectPassiveListenBean>() {
            @Override
            public void onSuccess(SubjectPassiveListenBean subjectList) {
                // rvSubjectChannel is null after onDestroyView unbinds the views, so a late reply
                // stops here.
                if (getActivity() == null || getActivity().isFinishing() || rvSubjectChannel == null) {
                    return;
                }
                // A missing or empty composite reply leaves any composite block already shown in
                // place.
                if (subjectList != null && (subjectList.getChannelList() != null) && subjectList.getChannelList().size() > 0) {
                    subjectList.setType(1);
                    boolean hasComPage = false;
                    for (int i = 0; i < sumAllList.size(); i++) {
                        if (sumAllList.get(i).getType() == 1) {
                            sumAllList.set(i, subjectList);
                            hasComPage = true;
                        }
                    }

                    // No composite block yet: put it in front of the book block.
                    if (!hasComPage) {
                        sumAllList.add(0, subjectList);
                    }
                    adapter.updateData(sumAllList);
                    showNoDataView();
                }
                // Recorded whatever the reply held, so initZip can proceed once the book reply is
                // in.
                observable1 = Observable.just(sumAllList.size() > 0);
                initZip();
            }

            @Override
            public void onError(ClHttpException e, String body) {
                if (getActivity() == null || getActivity().isFinishing() || rvSubjectChannel == null) {
                    return;
                }
                // The failure still counts as this request's reply for initZip.
                observable1 = Observable.just(sumAllList.size() > 0);
                initZip();
                ToastUtil.showShortToast(mContext, e.getMessage());
            }
        });
    }


    private void queryChannelListRequest(final boolean isFresh) {
        AnswerRequst._instance.queryBookChannelRequest(classBeanList, pageSize, pageNum, new NetDialogCallback<SubjectPassiveListenBean>() {
            @Override
            public void onSuccess(SubjectPassiveListenBean subjectList) {
                if (getActivity() == null || getActivity().isFinishing() || rvSubjectChannel == null) {
                    return;
                }
                // Only the book callbacks end the refresh and load-more indicators; the composite
                // callbacks never call refreshFinish.
                refreshFinish();
                if (subjectList != null && subjectList.getChannelList() != null) {
                    subjectList.setType(2);
                    // Example: a page of 5 channels (< 9) disables further loading.
                    if (subjectList.getChannelList().size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    // An empty page leaves sumAllList unchanged but still records observable2
                    // below.
                    if (subjectList.getChannelList().size() > 0) {
                        // On refresh the new page replaces the existing book block, or is appended
                        // after the composite block when none exists.
                        if (isFresh) {
                            boolean hasBkPage = false;
                            for (int i = 0; i < sumAllList.size(); i++) {
                                if (sumAllList.get(i).getType() == 2) {
                                    sumAllList.set(i, subjectList);
                                    hasBkPage = true;
                                }
                            }
                            if (!hasBkPage) {
                                sumAllList.add(subjectList);
                            }
                        } else {
                            // On load more the new channels are appended to the channel list of
                            // the existing type-2 block instead of adding a second block.
                            if (sumAllList.size() > 0) {
                                boolean hasBkPage = false;
                                for (SubjectPassiveListenBean passiveListenBean : sumAllList) {
                                    if (passiveListenBean.getType() == 2) {
                                        List<SubjectListenPassiverBean> beans = passiveListenBean.getChannelList();
                                        if (beans == null) {
                                            beans = new ArrayList<>();
                                        }
                                        beans.addAll(subjectList.getChannelList());
                                        hasBkPage = true;
                                    }
                                }
                                // No book block yet: the page becomes a new block at the end.
                                if (!hasBkPage) {
                                    sumAllList.add(subjectList);
                                }
                            } else {
                                sumAllList.add(subjectList);
                            }
                        }
                        adapter.updateData(sumAllList);
                        showNoDataView();
                    }
                }
                observable2 = Observable.just(sumAllList.size() > 0);
                initZip();
            }

            @Override
            public void onError(ClHttpException exception, String body) {
                if (getActivity() == null || getActivity().isFinishing() || rvSubjectChannel == null) {
                    return;
                }
                Logger.e("pageNum=" + pageNum);
                // showErrorTips ends the indicators, decrements pageNum when above 1 and shows the
                // message.
                showErrorTips(exception.getMessage());
                observable2 = Observable.just(sumAllList.size() > 0);
                initZip();
            }
        });
    }

    private void initZip() {
        // Acts only once both replies have arrived; neither field is ever cleared, so after that
        // every reply from either request runs the zip again with the latest pair.
        if (observable1 != null && observable2 != null) {
            Observable.zip(observable1, observable2, new BiFunction<Boolean, Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean o, Boolean o2) throws Exception {
                    // True only when both snapshots had no blocks.
                    return !o && !o2;
                }
            }).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    // The visibility is recomputed from the current sumAllList.
                    showNoDataView();
                }
            });
        }
    }

    private void showNoDataView() {
        rvSubjectChannel.setVisibility(sumAllList.size() == 0 ? View.GONE : View.VISIBLE);
        tvChannelNone.setVisibility(sumAllList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only toasts when offline; unlike showErrorTips it leaves pageNum and the indicators alone,
     * so callers call refreshFinish themselves.
     */
    private boolean netError() {
        if (!CommonUtils.isNetWorkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.bcm__net_error));
            return true;
        }
        return false;
    }

    private void showErrorTips(String error) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        refreshFinish();
        // Steps back the page advanced by onLoadMore: a failed request for page 3 leaves pageNum
        // at 2, so the next load more retries page 3.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtil.showShortToast(mContext, error);
    }

    private void refreshFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the rvSubjectChannel null checks in the channel callbacks rely
        // on this.
        unbinder.unbind();
    }
}
