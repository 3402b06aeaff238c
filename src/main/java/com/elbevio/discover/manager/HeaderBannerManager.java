/*
 * Drives a looping image banner. It sets the pager's height from the screen width and the image
 * aspect ratio, builds one indicator dot per banner, and installs an adapter that maps a very
 * large virtual page range back onto the banner list, so swiping and auto-scroll wrap around. The
 * constructor and setData both rebuild the dots before the adapter, because the adapter and the
 * page listener read count and points. Page views are pooled: pages the pager removes go into a
 * shared list and are reused for later pages. Clicking a page dispatches the banner's route
 * through DiscoverItemClickUtil and sends a click track event.
 */
package com.elbevio.discover.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.view.AutoScrollViewPager;
import com.elbevio.discover.R;
import com.elbevio.discover.bean.DiscoverResourceBean;
import com.elbevio.discover.utils.DiscoverItemClickUtil;
import com.elbevio.discover.utils.DiscoverTrackManager;

import java.util.ArrayList;
import java.util.List;

public class HeaderBannerManager {

    Context context;
    AutoScrollViewPager imgViewpager;
    LinearLayout pointerLayout;
    /**
     * Number of banners, refreshed by initPoints. The adapter, the page listener and the click
     * mapping all reduce positions by it, so it must be set before the adapter is built.
     */
    int count = 0;
    private static final int DELAY_TIME = 4000;
    /**
     * Stays 0 in this class, so the first dot starts white. This matches the start page, which
     * maps to banner 0.
     */
    int index = 0;
    List<DiscoverResourceBean> mBanners = new ArrayList<>();
    List<ImageView> points = new ArrayList<>();
    /**
     * Holds the last selected virtual pager position, not a banner index, and is reset to 0 on
     * each data load.
     */
    int mCurrentPosterIndex = 0;
    /**
     * Pool of page views that destroyItem fills and instantiateItem drains. It outlives each
     * adapter, so views carry over when the data is replaced.
     */
    private ArrayList<ImageView> reusableImgViews = new ArrayList<>();
    String id;
    /**
     * A single shared instance, so initPoster can remove it before adding it and repeated loads
     * never stack listeners.
     */
    private final PosterPageChange posterPageChange = new PosterPageChange();

    private HeaderBannerManager() {
    }

    public HeaderBannerManager(Context context, AutoScrollViewPager imgViewpager, LinearLayout pointerLayout, String id, List<DiscoverResourceBean> DiscoverResourceBeans,int width,int height) {
        this.context = context;
        this.imgViewpager = imgViewpager;
        this.pointerLayout = pointerLayout;
        // Clears views left from an earlier use of the same pager and dot container before sizing
        // and rebuilding.
        imgViewpager.removeAllViews();
        pointerLayout.removeAllViews();
        initHeaderImgView(width,height);
        this.id = id;
        if (mBanners != null) {
            mBanners.clear();
        }
        mBanners = DiscoverResourceBeans;
        mCurrentPosterIndex = 0;
        initPoints();
        initPoster();
    }

    /**
     * 根据宽度确定banner的高度
     */
    public void initHeaderImgView(int width,int height) {
        // The available width is the screen width minus 40dp of side margin, and the height keeps
        // the image ratio, multiplying before dividing so integer division loses little. For
        // example, 960px available and a 750x300 image give 960*300/750 = 384px. With no valid
        // size, the 335:72 fallback gives 69120/335 = 206px.
        int h = (ScreenUtil.getScreenWidth(this.context) - ScreenUtil.dip2px(this.context, 40));
        if (width > 0 && height > 0){
            h = (h * height) / width;
        }else {
            h = (h * 72) / 335;
        }
        // The cast requires the pager to sit in a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgViewpager.getLayoutParams();
        lp.height = h;
        imgViewpager.setLayoutParams(lp);
    }

    public void setData(List<DiscoverResourceBean> DiscoverResourceBeans) {
        // mBanners still references the list passed last time, so clear() empties that caller's
        // list before the new one is adopted, unless the same list is passed again.
        if (mBanners != null && mBanners != DiscoverResourceBeans) {
            mBanners.clear();
        }
        mBanners = DiscoverResourceBeans;
        mCurrentPosterIndex = 0;
        // The dots are built first because the adapter's page count and the page listener read
        // count and points.
        initPoints();
        initPoster();
    }

    private void initPoints() {
        // Old dots are always removed. Dots are rebuilt only for two or more banners.
        count = mBanners.size();
        pointerLayout.removeAllViews();
        points.clear();
        if (count > 1) {
            // Each dot gets 8px margins on both sides, in raw pixels, not dp.
            LinearLayout.LayoutParams pointerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            pointerParams.setMargins(8, 0, 8, 0);
            for (int i = 0; i < count; i++) {
                ImageView imaView = new ImageView(context);
                if (i == index % count) {
                    imaView.setBackgroundResource(R.drawable.disc_shape_rectangle_white_icon);
                } else {
                    imaView.setBackgroundResource(R.drawable.disc_shape_rectangle_gray_icon);
                }
                imaView.setLayoutParams(pointerParams);
                points.add(imaView);
                pointerLayout.addView(imaView);
            }
        }
    }

    private void initPoster() {
        PosterPagerAdapter pagerAdapter = new PosterPagerAdapter(context);
        // A new adapter on each load makes the pager drop its old pages, whose views return to the
        // pool through destroyItem.
        imgViewpager.setAdapter(pagerAdapter);
        imgViewpager.setCurrentItem(mCurrentPosterIndex);
        imgViewpager.setInterval(DELAY_TIME);
        imgViewpager.removeOnPageChangeListener(posterPageChange);
        imgViewpager.addOnPageChangeListener(posterPageChange);
        imgViewpager.setSlideBorderMode(1);
        imgViewpager.setCycle(true);
        // Jumps to the middle of the virtual range so the user can swipe either way for a long
        // time. The start index maps to banner 0.
        imgViewpager.setCurrentItem(pagerAdapter.getStartPageIndex());
        // Touching pauses auto-scroll, and lifting or dragging restarts it. Returning false leaves
        // the swipe itself to the pager.
        imgViewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        imgViewpager.stopAutoScroll();
                        break;
                    case MotionEvent.ACTION_UP:
                        imgViewpager.startAutoScroll();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        imgViewpager.startAutoScroll();
                        break;
                }
                return false;
            }
        });
        imgViewpager.startAutoScroll();
    }

    private class PosterPagerAdapter extends PagerAdapter {

        Context context;

        public PosterPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // One banner gives a single page. Otherwise Integer.MAX_VALUE virtual pages are mapped
            // back with position % count. An empty banner list gives no pages.
            return count <= 1 ? count : Integer.MAX_VALUE;
        }

        /**
         * Rounds the midpoint down to a multiple of the banner count so that position % count is
         * 0. With 4 banners, halfIndex is 1073741823, its remainder is 3, and the start is
         * 1073741820. With one banner, getCount is 1, halfIndex is 0 and the start is 0.
         */
        public int getStartPageIndex() {
            int halfIndex = getCount() / 2;
            return mBanners.isEmpty() ? 0 : halfIndex - halfIndex % mBanners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView;
            // Reuses a pooled view when one exists, so the layout, scale type and 20dp side
            // padding are set only on newly made views.
            if (reusableImgViews.size() == 0) {
                imageView = new ImageView(context);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setPadding(ScreenUtil.dip2px(context,20),0,ScreenUtil.dip2px(context,20),0);
            } else {
                imageView = reusableImgViews.remove(reusableImgViews.size() - 1);
            }
            // 加载图片
            Glide.with(context).load(mBanners.get(position % count).getRealImag())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(context,8))))
                    .placeholder(R.drawable.viewtools_shape_default_gray_rectangle)
                    .error(R.drawable.viewtools_shape_default_gray_rectangle)
                    .into(imageView);
            container.addView(imageView);
            // The virtual position is reduced with % count for both the image and the click
            // listener. With 4 banners, page 1073741821 shows and opens banner 1.
            imageView.setOnClickListener(new PosterClickListener(position % count));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removed pages go back to the pool for the next instantiateItem.
            container.removeView(view);
            reusableImgViews.add((ImageView) view);
        }
    }

    private class PosterPageChange implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            MethodAgent.onViewPagerPageSelected(position);
            mCurrentPosterIndex = position;
            // points holds more than one dot only when count is above 1, so a single banner skips
            // the indicator update. Otherwise every dot turns gray, and the one for position %
            // count turns white.
            if (points.size() > 1) {
                for (int i = 0; i < count; i++) {
                    points.get(i).setBackgroundResource(R.drawable.disc_shape_rectangle_gray_icon);
                }
                points.get(position % count).setBackgroundResource(R.drawable.disc_shape_rectangle_white_icon);
            }
        }
    }

    private class PosterClickListener implements View.OnClickListener {

        private int position;

        public PosterClickListener(int position) {
            // Holds the real banner index, already reduced from the virtual page.
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent, with
            // no navigation and no track event.
            if (MethodAgent.trackSwitch) return;
            // Auto-scroll stays stopped after the click until the pager is touched again or the
            // data is reloaded.
            imgViewpager.stopAutoScroll();
            DiscoverResourceBean advertisingResponse = mBanners.get(position);
            // A null needLoginClick is passed as 0.
            DiscoverItemClickUtil.handleItemClick(advertisingResponse.getNeedLoginClick() == null
                            ? 0 : advertisingResponse.getNeedLoginClick()
                    , advertisingResponse.getUrl(), advertisingResponse.getParam());
            DiscoverTrackManager.INSTANCE.bannerComponentClick(id, position, mBanners.get(position).getResourceId(), mBanners.get(position).getTitle());
        }

    }
}
