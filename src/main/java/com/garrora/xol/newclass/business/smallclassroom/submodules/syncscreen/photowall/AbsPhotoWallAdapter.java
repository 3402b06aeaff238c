/*
 * Binds photo-wall items to grid cells. Each cell shows the item's image with small rounded
 * corners, falling back to a default drawable, plus the student's name. When a positive cell size
 * has been set, the cell's layout params are resized to it first. The owning view calls
 * setImgScale before passing new data, so each rebind picks up the current size.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.syncscreen.photowall;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.synscreen.PhotoWallItem;

public abstract class AbsPhotoWallAdapter extends BaseQuickAdapter<PhotoWallItem, BaseViewHolder> {
    /**
     * Both stay 0 until setImgScale is called, and convert treats 0 as "leave the cell's layout
     * size alone".
     */
    private int imgWidth = 0;
    private int imgHeight = 0;

    public AbsPhotoWallAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setImgScale(int width , int height){
        imgWidth = width;
        imgHeight = height;
    }


    @Override
    protected void convert(BaseViewHolder helper, PhotoWallItem item) {
        // If either dimension is zero or negative, the cell keeps the size its layout XML gives
        // it.
        if(imgWidth > 0 && imgHeight > 0 ){
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            helper.itemView.setLayoutParams(layoutParams);
        }
        // The corner radius is 2dp, converted to pixels for this screen's density.
        ImageManager.getInstance(mContext).showCornerImage((ImageView) helper.getView(R.id.iv_syncscreen_photowall_image), item.contentUrl, DensityUtil.dip2px(mContext, 2.0F), R.drawable.online_xolsc_photo_wall_item_default);
        helper.setText(R.id.iv_syncscreen_photowall_name,item.stuName);
    }
}
