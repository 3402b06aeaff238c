/*
 * ViewPager adapter that shows one month label per page as a centered TextView. A page is labelled
 * by its offset from currentPage, formatted with a pattern from a string resource. Each page's
 * TextView is cached in a SparseArray keyed by position and is never evicted, so a page that comes
 * back reuses its view. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every visible page with fresh text.
 */
package com.elbevio.quadelix.home.coursestudy.adpater;

import android.content.Context;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.garrora.xes.app.common.utils.LogUtil;
import com.elbevio.home.R;

import org.joda.time.DateTime;

public class MonthAdapterNew extends PagerAdapter {
    private Context mContext;
    private DateTime dateTime;//当前页对应的时间
    private SparseArray<TextView> cacheViews;
    /**
     * With the one-argument constructor this stays 0, so getCount reports no pages.
     */
    private int pageCount;//显示多少页
    private int currentPage;//当前的页码

    public MonthAdapterNew(Context context) {
        this.mContext = context;
        this.cacheViews = new SparseArray<>();
    }

    public MonthAdapterNew(Context context, int pageCount, int currentPage, DateTime dateTime) {
        this(context);
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.dateTime = dateTime;
    }

    /**
     * Exposes the live cache, keyed by page position, so callers can reach the TextViews directly.
     */
    public SparseArray<TextView> getCacheViews() {
        return this.cacheViews;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View rootView;
        if (cacheViews != null && cacheViews.size() > 0) {//当缓存的viewList大于0时
            if (cacheViews.get(position) != null) {//判断缓存位置的View是否存在，存在直接拿
                rootView = cacheViews.get(position);
            } else {//缓存不存在，重新加载
                rootView = getView(null, position);
                cacheViews.put(position, (TextView) rootView);
            }
        } else {//当没有缓存时，也就是第一次加载时，直接加载
            rootView = getView(null, position);
            cacheViews.put(position, (TextView) rootView);
        }
        // Month offset is position minus currentPage: with currentPage 12, position 10 shows
        // dateTime two months earlier and position 13 one month later. The text is reset on every
        // instantiation, so a cached view never keeps a stale label.
        DateTime manipulateMonth = dateTime.plusMonths(position - currentPage);
        ((TextView) rootView).setText(manipulateMonth.toString(mContext.getString(R.string.home_hk_format_yy)));
        // The tag carries the page's DateTime so a caller holding the view can read which month it
        // shows.
        rootView.setTag(manipulateMonth);
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtil.d("execute destroyItem position:" + position);
        container.removeView((TextView) object);
        // 不从缓存中删除，再次进入时复用原来的缓存
        LogUtil.i("viewList size:" + cacheViews.size());
    }

    /**
     * Called here only with null, so it always builds a new 18sp, centered TextView. A non-null
     * view would be returned as is.
     */
    private View getView(TextView view, final int position) {
        View tyView = view;
        if (tyView == null) {
            tyView = new TextView(mContext);
            ((TextView) tyView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            ((TextView) tyView).setTextColor(mContext.getResources().getColor(R.color.home_color_333333));
            ((TextView) tyView).setGravity(Gravity.CENTER);
        }
        return tyView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged instead of keeping the old ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
