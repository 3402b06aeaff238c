/*
 * Shows a dialog with two tabs, a province page and a city page, each an AddressTabFragment inside
 * a ViewPager. onCreate inflates the layout, then sets up the confirm click handler and the tabs.
 * The tabs are built from pages that initFragments creates first. Pressing the confirm view hands
 * the address field to the Callback and closes the dialog. Only the four-argument constructor sets
 * activity and callback, which onCreate and the confirm click both use.
 */
package com.elbevio.haibianonline.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.bean.course.AddressBean;
import com.garrora.app.seaside.bean.course.AddressDetail;
import com.garrora.app.seaside.bean.course.AddressUtil;
import com.garrora.app.seaside.databinding.DialogSelectAddressBinding;
import com.elbevio.haibianonline.fragment.AddressTabFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 地址选择对话框
 */
public class SelectAddressDialog extends Dialog {

    public SelectAddressDialog(Context context) {
        super(context);
    }

    public SelectAddressDialog(Context context, int theme) {
        super(context, theme);
    }

    private Callback callback;
    private AddressDetail address;
    private FragmentActivity activity;
    private DialogSelectAddressBinding binding;
    private TabLayout tbSelectAddress;
    private ViewPager vpSelectAddress;
    private SeaFragmentPagerAdapter pagerAdapter;
    private TextView textView1;
    private TextView textView2;
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;

    /**
     * activity supplies the inflater and the support FragmentManager, address is the value confirm
     * reports, and callback receives it.
     */
    public SelectAddressDialog(FragmentActivity activity, int themeRes, AddressDetail address, Callback callback) {
        super(activity, themeRes);
        this.activity = activity;
        this.address = address;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated from activity rather than the dialog context, so activity must
        // be non-null by the time onCreate runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_address, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    private void initClick() {
        // 确认
        com.jakewharton.rxbinding.view.RxView.clicks(binding.tvConfirm).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                callback.onSelectAddress(address);
                dismiss();
            }
        });
    }

    private void initView() {
        initClick();
        initTabsLayout();
    }

    /**
     * initFragments runs first because the pager adapter needs fragmentManager and the two pages
     * to exist.
     */
    private void initTabsLayout() {
        initFragments();
        tbSelectAddress = binding.tbSelectAddress;
        vpSelectAddress = binding.vpSelectAddress;
        pagerAdapter = new SeaFragmentPagerAdapter<Fragment>(fragmentManager, fragments);
        vpSelectAddress.setAdapter(pagerAdapter);
        // Page swipes move the tab indicator and tab taps move the pager, so the two stay in step.
        vpSelectAddress.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tbSelectAddress));
        tbSelectAddress.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpSelectAddress.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tbSelectAddress.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below are set
        // after it. getTabAt(0) and getTabAt(1) exist because initFragments always adds exactly
        // two pages.
        tbSelectAddress.setupWithViewPager(vpSelectAddress);
        // With only two pages, a limit of 2 keeps both fragments alive while switching between
        // them.
        vpSelectAddress.setOffscreenPageLimit(2);
        View view1 = LayoutInflater.from(activity).inflate(R.layout.layout_practice_tab_view, null);
        textView1 = (TextView) view1.findViewById(com.garrora.app.core.R.id.text);
        textView1.setText("省份");
        tbSelectAddress.getTabAt(0).setCustomView(view1);
        View view2 = LayoutInflater.from(activity).inflate(R.layout.layout_practice_tab_view, null);
        textView2 = (TextView) view2.findViewById(com.garrora.app.core.R.id.text);
        textView2.setText("城市");
        tbSelectAddress.getTabAt(1).setCustomView(view2);
    }

    /**
     * Clearing fragments first stops a repeated call from adding the pages twice. The first page
     * lists the name of every AddressBean from AddressUtil.getAddress() and is created with 1. The
     * second page starts with the single entry "请选择" and is created with 2.
     */
    private void initFragments() {
        fragmentManager = activity.getSupportFragmentManager();
        fragments.clear();
        ArrayList<String> data = new ArrayList<>();
        for (AddressBean address : AddressUtil.getAddress()) {
            data.add(address.getName());
        }
        AddressTabFragment tabFragment1 = AddressTabFragment.newInstance(data, 1);
        fragments.add(tabFragment1);
        ArrayList<String> data1 = new ArrayList<>();
        data1.add("请选择");
        AddressTabFragment tabFragment2 = AddressTabFragment.newInstance(data1, 2);
        fragments.add(tabFragment2);
    }

    /**
     * Receives the address whenever confirm is pressed.
     */
    public interface Callback {
        void onSelectAddress(AddressDetail address);
    }
}
