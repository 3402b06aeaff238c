/*
 * Shows a vertical list of address strings in a RecyclerView, taking the list and a type value
 * from the arguments written by newInstance. The same ArrayList object is handed to the adapter
 * once and later refilled in place by refresh, which then notifies the adapter and scrolls back to
 * the first row.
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
import com.garrora.app.seaside.adapter.course.AddressAdapter;
import com.garrora.app.seaside.databinding.FragmentAddressBinding;

import java.util.ArrayList;

public class AddressTabFragment extends BaseFragment {
    /**
     * The list object is never reassigned, so each refresh goes through the object the adapter was
     * constructed with.
     */
    private ArrayList<String> addressList = new ArrayList<>();
    private int addressType;
    private FragmentAddressBinding binding;
    private AddressAdapter adapter;

    public static final String ADDRESS_LIST = "addressList";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        // Requires the arguments set by newInstance, including a list under ADDRESS_LIST.
        Bundle bundle = getArguments();
        // Clearing first keeps the list from doubling when the view is recreated for the same
        // fragment instance.
        addressList.clear();
        addressList.addAll(bundle.getStringArrayList(ADDRESS_LIST));
        addressType = bundle.getInt("type");
        initView();
        return binding.getRoot();
    }

    /**
     * 初始化view
     */
    private void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.rvAddress.setLayoutManager(manager);
        adapter = new AddressAdapter(context, addressList, R.layout.item_address, addressType);
        binding.rvAddress.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    /**
     * 创建fragment
     *
     * @param addressList
     * @return
     */
    public static AddressTabFragment newInstance(ArrayList<String> addressList, int type) {
        AddressTabFragment fragment = new AddressTabFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(ADDRESS_LIST, addressList);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Before onCreateView has run, adapter is null, so only the list changes. onCreateView then
     * clears the list and reloads it from the arguments, so that earlier refresh is never shown.
     */
    public void refresh(ArrayList<String> addressList) {

        this.addressList.clear();
        this.addressList.addAll(addressList);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvAddress.getLayoutManager();
            //使listview返回到顶部
            layoutManager.scrollToPositionWithOffset(0, 0);
        }

    }
}
