/*
 * Builds the home screen's tab fragments and fills shared static arrays with each tab's icon,
 * indicator and title. getTabView then inflates one tab view per position from those arrays.
 * getFragments picks a three-tab or a two-tab layout from ClConfig.isXesPhone. Because getTabView
 * only reads what getFragments wrote, getFragments must run first, and positions must follow the
 * order of the fragments it returns.
 */
package com.elbevio.quadelix.home.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.home.coursestudy.view.StudyPageFragment;
import com.elbevio.quadelix.home.fragment.HomeFragment;
import com.elbevio.quadelix.home.fragment.MineFragment;
import com.elbevio.discover.fragment.DiscoverFragment;
import com.elbevio.home.R;

/**
 * 功能：数据生成类
 */

public class DataGenerator {

    /**
     * Static and shared by both methods. Index i of each array describes the fragment at index i
     * returned by getFragments, and each call to getFragments overwrites all four arrays.
     */
    private static int[] mTabRes;
    private static int[] mTabResPressed;
    private static String[] mTabTitle;
    private static int[] mTabIndicator;

    public static Fragment[] getFragments(String entranceName) {
        Fragment[] fragments;
        // Each branch must keep the four arrays and the fragment array the same length (three
        // here, two in the else branch), or getTabView reads past the end of an array.
        if(ClConfig.isXesPhone){
            mTabRes = new int[] {R.drawable.home_tab_home_selector, R.drawable.home_tab_discovery_selector, R.drawable.home_tab_mine_selector};
            mTabResPressed = new int[] {R.drawable.home_tab_icon_home_selected, R.drawable.home_tab_icon_discovery_selected, R.drawable.home_tab_icon_mine_selected};
            mTabIndicator = new int[]{R.drawable.home_selector_home_tab_indicator_bg,R.drawable.home_selector_discover_tab_indicator_bg,R.drawable.home_selector_mine_tab_indicator_bg};
            mTabTitle = new String[] {"学习", "发现", "我的成长"};
            fragments = new Fragment[]{HomeFragment.newInstance(entranceName), new DiscoverFragment(), MineFragment.newInstance(entranceName)};
        }else{
            mTabRes = new int[] {R.drawable.home_tab_home_selector, R.drawable.home_tab_mine_selector};
            mTabResPressed = new int[] {R.drawable.home_tab_icon_home_selected, R.drawable.home_tab_icon_mine_selected};
            mTabIndicator = new int[]{R.drawable.home_selector_home_tab_indicator_bg,R.drawable.home_selector_mine_tab_indicator_bg};
            mTabTitle = new String[] {"课堂","我的"};
            // The second fragment is looked up through ARouter by path and cast, so the cast
            // relies on that route yielding a Fragment.
            fragments = new Fragment[]{StudyPageFragment.newInstance(), (Fragment) ARouter.getInstance().build("/mine/fmine").navigation()};
        }
        return fragments;
    }

    /**
     * Throws NullPointerException if called before getFragments. Throws
     * ArrayIndexOutOfBoundsException for a position past the tab count, e.g. position 2 in the
     * two-tab layout. mTabResPressed is not read here.
     */
    public static View getTabView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_tab_item_layout, null);
        ((ImageView)view.findViewById(R.id.home_tab_content_image)).setBackgroundResource(mTabRes[position]);
        ((ImageView)view.findViewById(R.id.home_tab_indicator)).setImageResource(mTabIndicator[position]);
        ((TextView)view.findViewById(R.id.home_tab_content_text)).setText(mTabTitle[position]);
        return view;
    }

}
