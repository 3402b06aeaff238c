/*
 * Shows a course order list in a vertical RecyclerView and lets the host push new orders in
 * through dealToPayHeader. The adapter is built over the fragment's own list object, so
 * dealToPayHeader refills that same list in place and then notifies the adapter. It also toggles a
 * pending-order tip and an empty-state view. dealToPayHeader needs onCreateView to have run first,
 * because it uses the binding and adapter created there.
 */
package com.elbevio.haibianonline.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseOrderItemBean;
import com.garrora.app.seaside.databinding.FragmentMyCourseOrderBinding;
import com.elbevio.haibianonline.adapter.CourseOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCourseOrderFragment extends BaseFragment {
    private CourseOrderAdapter itemAdapter;
    /**
     * Shared with the adapter by reference; it is cleared and refilled rather than replaced so the
     * adapter keeps seeing current data.
     */
    private List<CourseOrderItemBean> list = new ArrayList<>();
    private FragmentMyCourseOrderBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_course_order, null, false);
        initView();
        return binding.getRoot();
    }

    public static MyCourseOrderFragment newInstance() {
        return new MyCourseOrderFragment();
    }

    private void initView() {
        itemAdapter = new CourseOrderAdapter(context, list, R.layout.item_course_order);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(itemAdapter);
    }

    /**
     * 处理待支付头信息
     *
     * @param orderItemBeans 订单列表
     * @param orderState     订单状态
     */
    public void dealToPayHeader(List<CourseOrderItemBean> orderItemBeans, int orderState) {
        list.clear();
        list.addAll(orderItemBeans);
        // The flag is set when any item's state equals orderState, and the tip shows only when
        // that holds and orderState is 1. For example, orderState 1 with one item in state 1 shows
        // the tip, while orderState 2 hides it even when items match.
        boolean isUnFinish=false;
        for (CourseOrderItemBean orderItem:list
                ) {
            if(orderItem.getOrderState()==orderState){
                isUnFinish=true;
                break;
            }
        }

        if(isUnFinish&&orderState== 1){
            //显示tip
            binding.tvHasUnfinishOrder.setVisibility(View.VISIBLE);
        }else{
            binding.tvHasUnfinishOrder.setVisibility(View.GONE);
        }
        // An empty input clears the shown list and reveals the no-message view.
        if (list.isEmpty()){
            binding.noMessage.setVisibility(View.VISIBLE);
        }else{
            binding.noMessage.setVisibility(View.GONE);
        }
        itemAdapter.notifyDataSetChanged();
    }
}
