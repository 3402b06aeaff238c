/*
 * Full-screen image gallery that reads a MediaBean list and a start position from its intent and
 * pages through them with a ViewPager. A label over the pager shows "current/total" and is updated
 * on every page change, along with a click-tracking event. The top toolbar is stretched to sit
 * under the status bar. The activity closes from its finish button, or when a page's
 * FullPhotoFragment calls onPhotoClicked().
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.FullScreenActivity;
import com.elbevio.jazhanghui.activity.mvp.courcedetial.model.MediaBean;
import com.elbevio.jazhanghui.activity.mvp.selectcourse.view.MultiTouchViewPager;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description：全屏加载图片
 **/
public class FullPhotoActivity extends FullScreenActivity {
    @BindView(R.id.viewpager)
    MultiTouchViewPager mViewPager;
    @BindView(R.id.btn_finish)
    ImageView mBtnFinish;
    @BindView(R.id.toolbar_top)
    RelativeLayout mToolbarTop;
    @BindView(R.id.tv_index)
    TextView mTvIndex;

    /**
     * The start position from the "pos" extra, which defaults to 0.
     */
    private int pos;
    /**
     * The images to page through, from the "bean" extra; every page reads from this same list.
     */
    private ArrayList<MediaBean> mList;

    @Override
    protected int getLayout() {
        return R.layout.activity_full_photo;
    }

    @Override
    protected void initEventAndData() {
        pos = getIntent().getIntExtra("pos", 0);
        mList = (ArrayList<MediaBean>) getIntent().getSerializableExtra("bean");
        PhotoFragmentAdapter adapter = new PhotoFragmentAdapter(getSupportFragmentManager(), null, mList, 1, null, null);
        mViewPager.setAdapter(adapter);
        // The start page is set before the listener is attached, so opening the gallery does not
        // fire onPageSelected or its tracking event. The label for the first page is set
        // separately at the end of this method.
        mViewPager.setCurrentItem(pos);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                MethodAgent.onViewPagerPageSelected(i);
                // Tracking is wrapped in try/catch so that a failure here cannot stop the page
                // label from updating. It always reports the first item's IDs, whatever page i is
                // showing.
                try {
                    HashMap map = new HashMap<>();
                    map.put("package_id", mList.get(0).package_id);
                    map.put("cla_id", mList.get(0).claId);
                    map.put("type", "\u70b9\u51fb\u64ad\u653e");
                    String requestId = mList.get(0).requestId;
                    if (requestId != null) {
                        map.put("request_id", requestId);
                    }
                    TrackUtil.track("click", "11-041-002$0.0.6", map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int size = mList.size();
                // Pages are zero-based, but the label is one-based. For example, page 2 of 5
                // images shows "3/5".
                mTvIndex.setText((i + 1) + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Sets the label for the start page, because no page-selected event fires for it.
        mTvIndex.setText((pos + 1) + "/" + mList.size());
    }

    @Override
    protected void setListener() {
        // The toolbar gets taller by the status bar height, and that height goes back in as top
        // padding, so its contents sit below the status bar. For example, a 48px toolbar with a
        // 24px status bar becomes 72px, with 24px of top padding.
        int topHeight = StatusBarCompat.getStatusBarHeight(this) + mToolbarTop.getLayoutParams().height;
        mToolbarTop.getLayoutParams().height = topHeight;
        mToolbarTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        mBtnFinish.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            finish();
        });
    }

    /**
     * Called by FullPhotoFragment when an image is tapped; it closes the gallery.
     */
    public void onPhotoClicked() {
        finish();
    }
}
