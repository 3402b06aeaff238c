/*
 * Shows a swipeable, black-themed pager of ParentalPraiseDescription items. It starts at the index
 * passed in the intent and keeps the title as "current/total". onPrepareIntent fills descriptions
 * and selectIndex, and initEventAndData reads them, so it relies on running afterwards. After
 * start-up, the page-change callback is the only place selectIndex changes. An EmptyView is set up
 * for network errors and is hidden again once the network is back, either on resume or when the
 * user taps it.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.ParentalPraisePhotoAdapter;
import com.garrora.xes.business.ucenter.model.ParentalPraiseDescription;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;

public class ParentalPraisePhotoActivity extends XesBaseActivity {
    private ArrayList<ParentalPraiseDescription> descriptions = null;
    private ViewPager2 viewpager = null;
    private int selectIndex = 0;
    private ParentalPraisePhotoAdapter viewPagerAdapter = null;
    private EmptyView emptyView = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_parental_praise_photo;
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
        super.onPrepareIntent(intent);
        descriptions = intent.getParcelableArrayListExtra("descriptions");
        selectIndex = intent.getIntExtra("index", 0);
    }

    @Override
    protected void initEventAndData() {
        // Shows a one-based position, e.g. selectIndex 2 with five descriptions gives "3/5".
        setTitle((selectIndex + 1) + "/" + descriptions.size());
        setToolbarLineVisibility(View.GONE);
        setTitleTextColor(Color.WHITE);
        setToolBarColor(Color.BLACK);
        setStatusBarColor(Color.BLACK);
        setHomeIcon(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.xesapp_dialog_select_class_close, null));
        // With an empty list the pager and the empty view are never set up, so emptyView stays
        // null and onResume skips its network check.
        if (ListUtils.isEmpty(descriptions)) {
            return;
        }
        viewpager = findViewById(R.id.parentalPraisePhotoPager);
        // Screen height minus the status bar and toolbar, i.e. the height left for the pager,
        // which is handed to the adapter as width.
        int width = ScreenUtil.getScreenHeight(mContext) - ScreenUtil.getStatusBarHeight(mContext) - getToolBarHeight();
        viewPagerAdapter = new ParentalPraisePhotoAdapter(descriptions, width, mContext);
        viewpager.setAdapter(viewPagerAdapter);
        // Keeps two pages on each side of the current one built.
        viewpager.setOffscreenPageLimit(2);
        // Jumps straight to the chosen photo without a scroll animation.
        viewpager.setCurrentItem(selectIndex, false);
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                super.onPageSelected(position);
                // Keeps selectIndex in step with the visible page so the title below counts from
                // it.
                selectIndex = position;
                setTitle((selectIndex + 1) + "/" + descriptions.size());
            }
        });
        emptyView = findViewById(R.id.emptyParentalPraisePhoto);
        emptyView.setBackGroundColor(R.color.COURSE_COLOR_101010);
        emptyView.setErrorTextColor(R.color.COURSE_COLOR_969CA3);
        // Tapping the error view hides it only when the network is available; otherwise it stays
        // up.
        emptyView.setErrorClickListener(v -> {
            if (NetworkUtil.isNetAvailable(mContext)){
                emptyView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when initEventAndData returned early for an empty list.
        if (emptyView == null) {
            return;
        }
        if (!NetworkUtil.isNetAvailable(mContext)) {
            emptyView.setNetUnAvailableView(null);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {

    }
}
