/*
 * Hosts a six-column photo grid inside a constraint layout. Subclasses supply the layout, which
 * must contain a RecyclerView with id rv_syncscreen_photowall, and the adapter; every constructor
 * wires the two together through init. showPhoto makes the view visible and derives the gap and
 * the cell size from the current content-area width. It then replaces the grid's spacing
 * decoration, pushes the cell size into the adapter and finally hands the adapter the list.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.synscreen.PhotoWallItem;
import com.garrora.xol.newclass.online.ui.widget.GridItemDecoration;

import java.util.List;

public abstract class AbsPhotoWallView extends ConstraintLayout {

    public View mRootView;
    protected RecyclerView mRecyclerView;
    protected GridItemDecoration gridItemDecoration;
    protected AbsPhotoWallAdapter mAdapter;

    protected abstract int getLayoutRes();

    protected abstract AbsPhotoWallAdapter getAdapter();

    public AbsPhotoWallView(Context context) {
        super(context);
        init();
    }

    public AbsPhotoWallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsPhotoWallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Called from the superclass constructor, so getLayoutRes and getAdapter run before
        // subclass field initializers. They must not rely on subclass fields.
        mRootView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_syncscreen_photowall);
        // The column count 6 must match the 6 passed to GridItemDecoration and the divisor used in
        // showPhoto.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 展示图片
     */
    public void showPhoto(List<PhotoWallItem> list) {
        setVisibility(View.VISIBLE);
        float width = LayerSizeAdapterUtil.getInstance().getContentAreaRectF().width();
        // The gap scales with the content width. For example, a phone 588 wide or a tablet 788
        // wide both get a gap of 13.
        int defalutSpace = AppGlobal.getInstance().isPhoneDevice() ? (int) (13 * width / 588) : (int) (13 * width / 788);
        int imageWidth;
        int imageHeight;
        if (AppGlobal.getInstance().isPhoneDevice()) {
            // Five gaps fit between six columns. Phone, width 588: (int)(509.2)=509, minus 65 is
            // 444, divided by 6 is 74, and the height is 74*56/74=56.
            imageWidth = ((int) (width * 0.866) - defalutSpace * 5) / 6;
            imageHeight = imageWidth * 56 / 74;
        } else {
            // Tablet, width 788: (int)(669.8)=669, minus 65 is 604, divided by 6 is 100, and the
            // height is 100*73/99=73 in integer division.
            imageWidth = ((int) (width * 0.85) - defalutSpace * 5) / 6;
            imageHeight = imageWidth * 73 / 99;
        }
        // Removing the previous decoration first keeps repeated showPhoto calls from stacking
        // extra spacing.
        if (gridItemDecoration != null) {
            mRecyclerView.removeItemDecoration(gridItemDecoration);
        }
        gridItemDecoration = new GridItemDecoration(defalutSpace, 6);
        mRecyclerView.addItemDecoration(gridItemDecoration);
        // The size is set before setNewData, so the rebind triggered by the new data already uses
        // it.
        mAdapter.setImgScale(imageWidth, imageHeight);
        mAdapter.setNewData(list);
    }

}
