/*
 * Full-screen pager over a list of MediaBean items passed in the "bean" extra, opened at the index
 * given by "pos". A label shows the one-based position over the total, set once at start and again
 * on each page change. Each page change also sends a tracking event built from the first item's
 * fields. setListener makes the top bar taller by the status bar height and pads it by the same
 * amount, and both the close button and onPhotoClicked finish the activity.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.PhotoFragmentAdapter;
import com.garrora.xes.business.ucenter.base.FullScreenActivity;
import com.garrora.xes.business.ucenter.model.MediaBean;
import com.garrora.xes.business.ucenter.widget.MultiTouchViewPager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class FullPhotoActivity extends FullScreenActivity {
    MultiTouchViewPager mViewPager;
    ImageView mBtnFinish;
    RelativeLayout mToolbarTop;
    TextView mTvIndex;
    private int pos;
    private ArrayList<MediaBean> mList;

    @Override
    protected int getLayout() {
        return R.layout.activity_full_photo;
    }

    @Override
    protected void initEventAndData() {
        // Start page index, 0 when the extra is absent.
        pos = getIntent().getIntExtra("pos", 0);
        // The extra is cast to ArrayList<MediaBean>; the same list feeds the adapter, the tracking
        // event and the page count.
        mList = (ArrayList<MediaBean>) getIntent().getSerializableExtra("bean");

        mViewPager = (MultiTouchViewPager) findViewById(R.id.viewpager);
        mBtnFinish = (ImageView) findViewById(R.id.btn_finish);
        mToolbarTop = (RelativeLayout) findViewById(R.id.toolbar_top);
        mTvIndex = (TextView) findViewById(R.id.tv_index);
        PhotoFragmentAdapter photoFragmentAdapter = new PhotoFragmentAdapter(
                getSupportFragmentManager(), null, mList, 1, null, null);
        mViewPager.setAdapter(photoFragmentAdapter);
        // The start page is set before the listener is added, so it sends no tracking event; its
        // label is set by hand at the end of this method.
        mViewPager.setCurrentItem(pos);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                MethodAgent.onViewPagerPageSelected(i);
                try{
                    HashMap hashMap=new HashMap();
                    // The event always uses the first item's fields, whatever page was selected.
                    hashMap.put("package_id",mList.get(0).package_id);
                    hashMap.put("cla_id",mList.get(0).claId);
                    hashMap.put("type","点击播放");
                    String requestId = mList.get(0).requestId;
                    if (requestId!=null){
                        hashMap.put("request_id", requestId);
                    }
                    TrackAgent.getInstance().track("click","11-041-002$0.0.6",hashMap);
                }catch (Exception e){
                    e.printStackTrace();
                }

                int allCount = mList.size();
                // i is zero-based and is added to 1 before joining the string: page index 2 of 5
                // items shows "3/5".
                mTvIndex.setText(i+1 + "/" + allCount);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Same format for the start page: pos 0 with 4 items shows "1/4".
        int index = pos + 1;
        int allCount = mList.size();
        mTvIndex.setText(index+ "/" + allCount);
    }

    @Override
    protected void setListener() {
        // The bar's height grows by the status bar height, and the same amount becomes top
        // padding: a 24 px status bar and a 48 px bar give height 72 with padding 24.
        int statusHeight = StatusBarCompat.getStatusBarHeight(this) + mToolbarTop.getLayoutParams().height;
        mToolbarTop.getLayoutParams().height = statusHeight;
        mToolbarTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        mBtnFinish.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
    }

    /**
     * Closes the viewer, the same as the close button.
     */
    public void onPhotoClicked() {
        finish();

    }
}
