/*
 * Binds each SpecialTeachBean into one item_special_teach_view row through BaseQuickAdapter's
 * convert callback. Each row gets an icon loaded from newImage with a default placeholder, the
 * name, and a description styled by FontUtils.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.SpecialTeachBean;
import com.garrora.xes.business.ucenter.utils.FontUtils;

import java.util.List;

public class SpecialTeachAdapter extends BaseQuickAdapter<SpecialTeachBean, BaseViewHolder> {
    public SpecialTeachAdapter(List<SpecialTeachBean> data) {
        super(R.layout.item_special_teach_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialTeachBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_item_icon);
        ImageLoaderManager.getInstance().loadImage(item.newImage, R.mipmap.xesapp_ic_sc_special_class_default, imageView);
        helper.setText(R.id.tv_item_head_name, item.name);
        TextView decTV = (TextView) helper.getView(R.id.tv_item_dec_text);
        // FontUtils builds the description from desc, the colour string and url. The result is set
        // as a CharSequence so its spans are kept.
        CharSequence span = FontUtils.getHighLightFont(this.mContext, item.desc, "#FF6F0C", item.url);
        decTV.setText(span);
        // LinkMovementMethod lets clickable spans in the description receive taps; without it they
        // are drawn but do nothing.
        decTV.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
