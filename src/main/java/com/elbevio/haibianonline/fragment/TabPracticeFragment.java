/*
 * Lists the subjects the user has bought and reloads that list on pull-to-refresh. Tapping a
 * subject opens another screen titled with its name and records its key in the shared
 * SubjectState. loadSubject replaces the list contents only on a successful reply, so the adapter,
 * which holds the same list, shows the old data after failures.
 */
package com.elbevio.haibianonline.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.listener.RecyclerItemClickListener;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SubjectState;
import com.garrora.app.seaside.adapter.SubjectAdapter;
import com.garrora.app.seaside.bean.SubjectBean;
import com.garrora.app.seaside.databinding.FragmentTabPracticeBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.response.GetBuySubjectListResponse;
import com.elbevio.haibianonline.ActivityResultHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TabPracticeFragment extends BaseFragment {

    private RecyclerView subjectRecycler;
    private List<SubjectBean> subjectList = new ArrayList<>();
    private SubjectAdapter subjectAdapter;

    private FragmentTabPracticeBinding binding;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before loadSubject, because the request callbacks use
        // swipeRefreshLayout and subjectAdapter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_practice, container, false);
        initView();
        loadSubject();
        return binding.getRoot();
    }

    private void initView() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        subjectRecycler = binding.recyclerView;
        subjectRecycler.setHasFixedSize(true);
        // The adapter is given subjectList itself, so loadSubject refreshes it by changing that
        // list in place and notifying the adapter.
        subjectAdapter = new SubjectAdapter(context, subjectList, R.layout.subject_item);
        subjectRecycler.setLayoutManager(new LinearLayoutManager(context));
        subjectRecycler.setAdapter(subjectAdapter);

        subjectRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context, subjectRecycler, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions outside the current list, such as -1 when no item is under the
                // touch.
                if (position >= 0 && position < subjectList.size()) {
                    Intent intent = new Intent();
                    intent.putExtra("title", subjectList.get(position).getName());
                    // The subject key is stored right after the launch call, in the same click
                    // handler.
                    ActivityResultHelper.launchActivity(getActivity(),intent);
                    //同步键值
                    SubjectState.INSTANCE.setSubjctKey(subjectList.get(position).getKey());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of waiting for the reply; the callbacks
                // hide it again.
                swipeRefreshLayout.setRefreshing(false);
                loadSubject();
            }
        });
    }

    private void loadSubject() {
        NetClientAPI.getBuySubjectList(new NoOtherAgrumentRequest(), new retrofit2.Callback<GetBuySubjectListResponse>() {
            @Override
            public void onResponse(Call<GetBuySubjectListResponse> call, Response<GetBuySubjectListResponse> response) {
                swipeRefreshLayout.setRefreshing(false);
                // A missing body or a non-zero errcode leaves the old list in place. A successful
                // reply with null data empties the list.
                if (response != null && response.body() != null && response.body().getErrcode() == 0) {
                    List<SubjectBean> beans = response.body().getData();
                    subjectList.clear();
                    if (beans != null) subjectList.addAll(beans);
                    subjectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GetBuySubjectListResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
