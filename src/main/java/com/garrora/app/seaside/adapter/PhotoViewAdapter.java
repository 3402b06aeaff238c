/*
 * Photo pager. Each page inflates photo_view_item, attaches it to the container and loads the
 * item's path into its PhotoView with Glide, skipping the load when the activity is finishing or
 * destroyed. The page root view is the key object given to the pager.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.PhotoViewItemBinding;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewAdapter<T extends PhotoFileItem> extends PagerAdapter {

    private List<T> list;
    private Activity activity;
    /**
     * Overwritten on every instantiateItem, so it refers only to the most recently created page.
     */
    private PhotoViewItemBinding dataBinding;

    public PhotoViewAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.photo_view_item, container, false);
        container.addView(dataBinding.getRoot());
        PhotoView photoView = dataBinding.photoView;

        boolean isActivityValid = false;
        // isDestroyed exists only from API 17, so older devices check isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //api 17
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                isActivityValid = true;
            }
        } else {
            if (activity != null && !activity.isFinishing()) {
                isActivityValid = true;
            }
        }

        // An invalid activity still gets the inflated, already attached page, just without an
        // image, so adding and removing pages stays consistent.
        if (!isActivityValid) {
            return dataBinding.getRoot();
        }

        Glide.with(activity)
                .load(list.get(position).getPath())
                .fitCenter()
                .into(photoView);

        return dataBinding.getRoot();
    }


}
