/*
 * Hosts two fragments, for adding an existing student and a new student, in a pager that cannot be
 * swiped and is switched only by two tab TextViews. initEventAndData binds the views, fills
 * mFragmentList, attaches the adapter and picks the tip text with DateUtil.isBetweenTime.
 * setListener's throttled click streams move the pager and restyle the tabs.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.view.fragment.AddHaveStudentFragment;
import com.garrora.xes.business.ucenter.view.fragment.AddNewStudentFragment;
import com.garrora.xes.business.ucenter.widget.ViewPagerNoAnim;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * getCid gives the fixed page id used by the tracking SDK.
 */
public class AddStudentActivity extends XesBaseActivity implements ICidTracker {
    TextView mTvAlre;
    TextView mTvNew;
    ViewPagerNoAnim ViewPager;
    TextView mTvTips;
    LinearLayout mLlBg;
    /**
     * The adapter reads this list live, so pages exist only after initEventAndData adds them.
     */
    protected List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Built during field initialisation, so it takes the fragment manager while the activity is
     * being constructed.
     */
    protected FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.layout_add_student;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.add_student));
        mTvTips = findViewById(R.id.text_tips);
        mTvAlre = findViewById(R.id.add_alre_student_layout);
        mTvNew = findViewById(R.id.add_new_student_layout);
        ViewPager = findViewById(R.id.xes_add_student_viewpager);
        mLlBg = findViewById(R.id.add_student_tab);

        // The add order sets the pages: 0 is AddHaveStudentFragment and 1 is
        // AddNewStudentFragment, matching the indexes in setListener.
        mFragmentList.add(new AddHaveStudentFragment());
        mFragmentList.add(new AddNewStudentFragment());
        ViewPager.setAdapter(mFragmentPagerAdapter);
        mFragmentPagerAdapter.notifyDataSetChanged();
        // With sliding off, tab taps are the only way to change page.
        ViewPager.setCanSlide(false);
        // Both branches show the tip and hide the toolbar line; only the text resource differs.
        if (DateUtil.isBetweenTime(1, 1, 6, 30)) {
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(R.string.choose_grade_spring_hit);
            setToolbarLineVisibly(View.GONE);
        } else {
            mTvTips.setVisibility(View.VISIBLE);
            mTvTips.setText(R.string.choose_grade_autumn_hit);
            setToolbarLineVisibly(View.GONE);
        }
    }

    /**
     * Swaps background and text colour between the two tabs; both selection methods send the same
     * tracking event.
     */
    private void haveStudentSelected() {
        mTvAlre.setBackgroundResource(R.drawable.add_student_bar_select);
        mTvAlre.setTextColor(Color.WHITE);
        mTvNew.setTextColor(Color.parseColor("#ff626b80"));
        mTvNew.setBackgroundColor(getResources().getColor(R.color.transparent));
        TrackAgent.getInstance().track("14-014-001");
    }

    private void newStudentSelected() {
        mTvAlre.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTvNew.setBackgroundResource(R.drawable.add_student_bar_select);
        mTvAlre.setTextColor(Color.parseColor("#ff626b80"));
        mTvNew.setTextColor(Color.WHITE);
        TrackAgent.getInstance().track("14-014-001");
    }

    @Override
    protected void setListener() {
        // throttleFirst lets one click through per 1000 ms and drops the rest; the page changes
        // without animation, and stream errors go to LogUtil.e.
        RxView.clicks(mTvAlre).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            ViewPager.setCurrentItem(0, false);
            haveStudentSelected();
        }, LogUtil::e);

        RxView.clicks(mTvNew).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            ViewPager.setCurrentItem(1, false);
            newStudentSelected();
        }, LogUtil::e);
    }

    @Override
    public String getCid() {
        return "61_043";
    }
}
