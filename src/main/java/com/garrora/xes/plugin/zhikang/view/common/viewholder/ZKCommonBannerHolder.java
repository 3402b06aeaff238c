/*
 * Binds each banner page for the zhpan banner view using the zk_item_banner layout, and Glide
 * loads the item's image URL into it. The default banner image shows while the image loads and if
 * loading fails.
 */
package com.garrora.xes.plugin.zhikang.view.common.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKBannerListBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class ZKCommonBannerHolder implements ViewHolder<ZKBannerListBean> {

    @Override
    public int getLayoutId() {
        return R.layout.zk_item_banner;
    }

    @Override
    public void onBind(View itemView, ZKBannerListBean data, int position, int size) {
        ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_zk_banner);

        Glide.with(itemView.getContext())
                .load(data.getImageUrl())
                .error(R.mipmap.zk_default_banner)
                .placeholder(R.mipmap.zk_default_banner)
                .into(imageView);
    }
}
