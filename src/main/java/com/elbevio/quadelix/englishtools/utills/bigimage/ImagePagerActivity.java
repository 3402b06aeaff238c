/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent, one ImageDetailFragment
 * per page, with an "n of total" indicator and a save button. onCreate reads the URL list and
 * start index from the extras, wires the adapter and page listener, then replaces the start index
 * with a saved one if present before jumping to it. onSaveInstanceState writes the current page
 * back for recreation. A save tap is throttled and posted on the default EventBus as a
 * SavePictureEvent carrying the current page index, so a subscriber elsewhere does the saving.
 */
package com.elbevio.quadelix.englishtools.utills.bigimage;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.englishtools.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片浏览
 */
public class ImagePagerActivity extends FragmentActivity {

    /**
     * Extra keys a caller sets: an ArrayList<String> of image URLs and an int zero-based start
     * index, which defaults to 0.
     */
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    /**
     * Bundle key for the page shown when the activity is recreated; written in onSaveInstanceState
     * and read back in onCreate.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    //ViewPager 对应的对象
    private HackyViewPager mPager;
    //当前展示的图片下标
    private int pagerPosition;
    //viewPager页面切换描述文本
    private TextView indicator;
    //点击保存图片
    private ImageView save;
    /**
     * Last recorded page index; it is updated as pages are selected and as the adapter
     * builds pages.
     */
    private int fragmentPosition = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, so this order has to stay.
        MethodAgent.ActivityManager(this, 0);
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //设置layout页面
        setContentView(R.layout.ent_activity_image_pager);

        // 设置填充数据
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // The caller must supply this extra: urls.size() is called on it directly below, even
        // though getCount allows a null list.
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        mPager = (HackyViewPager) findViewById(R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        mPager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.indicator);
        save = findViewById(R.id.save);
        // 设置只有一张图片时,不显示描述文本
        if (urls.size() == 1) {
            // INVISIBLE rather than GONE, so the layout keeps the indicator's space.
            indicator.setVisibility(View.INVISIBLE);
        }
        // Starts as page 1 of the count, e.g. "1" and "5" for five URLs; the listener below
        // replaces it on every page change.
        String text = getString(R.string.ent_viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        // 更新页面
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // position is zero-based, hence the +1: the third page shows 3 of 5.
                String text = getString(R.string.ent_viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
                fragmentPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A saved index takes priority over the Intent extra, so rotation keeps the page the user
        // was on.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        // The listener is already attached, so jumping to a non-zero index fires onPageSelected
        // and corrects the "1 of N" text set above.
        mPager.setCurrentItem(pagerPosition);

        // throttleFirst passes the first tap and drops any further taps within 100 ms. The event
        // uses mPager.getCurrentItem(), not fragmentPosition, so it names the page that is
        // visible.
        RxView.clicks(save).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(o -> EventBus.getDefault().
                post(new SavePictureEvent(SavePictureEvent.SAVE_PICTURE_TO_LOCAL, true, mPager.getCurrentItem())));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back at onCreate as the page to reopen.
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }


    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The main adapter that backs the ViewPager. A subclass of
     * FragmentStatePagerAdapter
     * 图片展示的适配器
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        //填充图片url的集合
        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager instead of a crash here.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            // The adapter also builds pages next to the visible one, so this value can name an
            // offscreen page and not the shown one.
            fragmentPosition = position;
            // Each fragment gets its own URL and zero-based index.
            return ImageDetailFragment.newInstance(url, position);
        }
    }
}
