/*
 * Shows a lesson's harvest items in a pull-to-refresh list, with an empty/error view as fallback.
 * On pull or retry it asks the host activity, which must be a CourseDetailChildActivity, to reload
 * through intDate(1). setData is the entry point for results. It rebuilds the adapter on each
 * result with a positive count. If a reload returns nothing after items were already shown, it
 * keeps the current list on screen and shows an error toast. Item clicks are recorded with the cid
 * and cuId stored by the three-argument setData, but only when the item has the field its type
 * needs.
 */
package com.elbevio.quadelix.home.courselearn.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.home.courselearn.adapter.CourseChildClassroomHarvestAdapter;
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean;
import com.elbevio.quadelix.home.courselearn.utils.DataBuriedPointUtil;
import com.elbevio.quadelix.home.courselearn.view.CourseDetailChildActivity;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.quadelix.viewtools.view.XesSmartRefreshHeader;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;

public class ClassroomHarvestFragment extends BaseBKFragment implements EmptyView.ErrorClickListener {

    @BindView(R.id.recycler_classroom_harvest)
    RecyclerView recyclerClassroomHarvest;
    @BindView(R.id.refresh_classroom_harvest)
    SmartRefreshLayout refreshClassroomHarvest;
    /**
     * Set in onCreateView; onDestroyView releases it, which clears the three bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.empty_classroom_harvest)
    EmptyView emptyClassroomHarvest;
    private CourseChildClassroomHarvestAdapter courseChildClassroomHarvestAdapter;
    /**
     * Starts empty so the failure branch of setData can call size() before any data has arrived;
     * later it is replaced by the bean's own list.
     */
    private List<CourseChildBean.HarvestInfoBean.HarvestItemListBean> courseChildClassroomHarvestList= new ArrayList<>();
    /**
     * cid and cuId are read when an item is tapped, so values stored after the adapter is built
     * still reach the tracking call.
     */
    private String cid;
    private String cuId;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_classroom_harvest;
    }

    @Override
    protected void initEventAndData() {
        refreshClassroomHarvest.setRefreshHeader(new XesSmartRefreshHeader(getActivity()));
        emptyClassroomHarvest.setRetryClickListener(this);

        refreshClassroomHarvest.setEnableLoadMore(false);
        refreshClassroomHarvest.setOnRefreshListener(refreshLayout -> {
            ((CourseDetailChildActivity)getActivity()).intDate(1);
            // finishRefresh runs right after the reload request, so the header closes without
            // waiting for the reload's result.
            refreshClassroomHarvest.finishRefresh();
        });
    }

    /**
     * Retry from the empty view triggers the same reload as a pull; the type argument is not used.
     */
    @Override
    public void onErrorClick(int type) {
        ((CourseDetailChildActivity)getActivity()).intDate(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views; a second call would throw IllegalStateException from the
        // binding.
        unbinder.unbind();
    }

    /**
     * The data is applied before cid and cuId are stored; this order does no harm because the
     * click listener reads those fields only when an item is tapped.
     */
    public void setData(CourseChildBean.HarvestInfoBean harvestInfo, String cid, String cuId){
        setData(harvestInfo);
        this.cid = cid;
        this.cuId = cuId;
    }
    public void setData(CourseChildBean.HarvestInfoBean harvestInfo){
        // A null bean or a null list takes the failure path in the else branch; an empty but
        // non-null list with a positive count still builds an adapter with no rows.
        if (harvestInfo != null && harvestInfo.harvestItemList != null) {
            // A count of zero or less shows the empty view even if harvestItemList has entries,
            // and leaves the previous adapter and list in place.
            if (harvestInfo.classHarvestNumber <= 0){
                emptyClassroomHarvest.setVisibility(View.VISIBLE);
                emptyClassroomHarvest.getNoDataView(getResources().getString(R.string.home_classroom_harvest_empty));
            }else {
                courseChildClassroomHarvestList.clear();
                emptyClassroomHarvest.setVisibility(View.GONE);
                this.courseChildClassroomHarvestList = harvestInfo.harvestItemList;
                // A new adapter is built on every successful setData rather than updating the old
                // one.
                courseChildClassroomHarvestAdapter = new CourseChildClassroomHarvestAdapter(courseChildClassroomHarvestList,
                        (BaseActivity) getActivity());
                courseChildClassroomHarvestAdapter.setOnItemClickListener((adapter, view, position) -> {

                    // Type 2 items need itemParams and all other types need itemUrl; a tap on an
                    // item missing its field returns without recording. Example: a type 2 item
                    // with itemParams "" is ignored even if itemUrl is set.
                    if (courseChildClassroomHarvestList.get(position).type == 2) {
                        if (TextUtils.isEmpty(courseChildClassroomHarvestList.get(position).itemParams)) {
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(courseChildClassroomHarvestList.get(position).itemUrl)) {
                            return;
                        }
                    }

                    DataBuriedPointUtil.sensorsClassroomEvaluate(courseChildClassroomHarvestList.get(position).itemName, cid, cuId);
                });

                recyclerClassroomHarvest.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerClassroomHarvest.setAdapter(courseChildClassroomHarvestAdapter);
            }
        }else {

            // After a failed reload, items already shown stay visible and only a toast reports the
            // error; if nothing was shown yet, the empty view appears instead.
            if (courseChildClassroomHarvestList != null && courseChildClassroomHarvestList.size() > 0) {
                ToastUtil.showMessage(getActivity(), getResources().getString(R.string.home_refresh_error),
                        Toast.LENGTH_SHORT);
            }else {
                emptyClassroomHarvest.setVisibility(View.VISIBLE);
                emptyClassroomHarvest.getNoDataView(getResources().getString(R.string.home_classroom_harvest_empty));
            }

        }
    }
}
