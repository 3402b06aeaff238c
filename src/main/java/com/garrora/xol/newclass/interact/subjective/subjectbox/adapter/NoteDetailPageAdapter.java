/*
 * ViewPager adapter that shows a list of image URLs as rounded image pages. Each page is inflated
 * fresh in instantiateItem and removed in destroyItem. getItemPosition makes every page rebuild on
 * a refresh, and a tap reports the page position to the optional listener. For the note-stamp
 * type, a cached drawable stands in as the first page's placeholder once.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.model.NoteDetailViewType;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailPageAdapter extends PagerAdapter {
    private List<String> myDataList = new ArrayList<>();
    private NoteDetailViewType noteDetailViewType;
    private Context mContext;
    /**
     * Placeholder for page 0. It is cleared after its first use, so later rebuilds of that page
     * load without it.
     */
    private Drawable cacheBitmap;


    public void setCacheBitmap(Drawable cacheBitmap) {
        this.cacheBitmap = cacheBitmap;
    }

    public NoteDetailPageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference, not copied, and no refresh is triggered here. A null list
     * counts as zero pages.
     */
    public void setData(List<String> data, NoteDetailViewType noteDetailViewType) {
        this.noteDetailViewType = noteDetailViewType;
        myDataList = data;
    }

    @Override
    public int getCount() {
        return myDataList == null ? 0 : myDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and recreate every page after
        // notifyDataSetChanged, so new data always shows.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.online_xolsc_business_note_stamp_note_detail_item, container, false);
       ImageView imgBgContent = view.findViewById(R.id.img_big_content);
        imgBgContent.setClipToOutline(true);
        // noteDetailViewType has to be set through setData before this runs whenever a cached
        // drawable is present, since equals is called on it.
        if (position == 0 && cacheBitmap != null && noteDetailViewType.equals(NoteDetailViewType.NOTE_STAMP)) {
            // 首张图使用缓存图作为占位，只使用一次
            ImageManager.getInstance(mContext).showCornerImage(imgBgContent, myDataList.get(position), ScreenUtils.INSTANCE.dp2px(1), cacheBitmap);
            cacheBitmap = null;
        } else {
            // Pages without the placeholder use a 10dp corner radius, while the placeholder path
            // uses 1dp.
            ImageManager.getInstance(mContext).showCornerImage(imgBgContent, myDataList.get(position), ScreenUtils.INSTANCE.dp2px(10));
        }
        // The listener is read at click time, so a listener set after the page was built still
        // receives taps.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
