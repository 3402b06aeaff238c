package com.elbevio.quadelix.classlearn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.elbevio.quadelix.classlearn.databinding.ClasslearnEnhanceTabLayoutBinding;
import com.elbevio.quadelix.classlearn.databinding.ClasslearnTabItemLayoutBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * 分段标签栏：内部 TabLayout 的每个标签用自定义 view（文字标签带选中指示条，或调用方给的 view），
 * 点选标签时切换绑定的 ViewPager；页面滑动由调用方挂的 TabLayoutOnPageChangeListener 同步到标签
 */
public class EnhanceTabLayout extends FrameLayout {
    private final TabLayout mTabLayout;
    private ViewPager mViewPager;

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabLayout = ClasslearnEnhanceTabLayoutBinding.inflate(LayoutInflater.from(context), this).enhanceTabView;
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab, true);
                if (mViewPager != null && mViewPager.getCurrentItem() != tab.getPosition()) {
                    mViewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        View custom = tab.getCustomView();
        if (custom == null) {
            return;
        }
        custom.setSelected(selected);
        View indicator = custom.findViewById(com.elbevio.quadelix.classlearn.R.id.tab_item_indicator);
        if (indicator != null) {
            indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * 文字标签
     */
    public void addTab(String title) {
        ClasslearnTabItemLayoutBinding item = ClasslearnTabItemLayoutBinding.inflate(LayoutInflater.from(getContext()), mTabLayout, false);
        item.tabItemText.setText(title);
        addTab(item.getRoot());
    }

    /**
     * 自定义 view 标签
     */
    public void addTab(View tabView) {
        TabLayout.Tab tab = mTabLayout.newTab().setCustomView(tabView);
        mTabLayout.addTab(tab);
        setTabSelected(tab, tab.isSelected());
    }

    public void removeAllTab() {
        mTabLayout.removeAllTabs();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }
}
