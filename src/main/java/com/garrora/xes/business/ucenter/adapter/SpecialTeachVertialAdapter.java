/*
 * Shows SpecialTeachBean items in item_specialteach_vertial rows for BaseRecycleAdapter.
 * getViewholder wraps each inflated row, and bindItemView fills in the name, a FontUtils-styled
 * description and the image. Unlike the horizontal adapter, it sets no click handler on the row.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.SpecialTeachBean;
import com.garrora.xes.business.ucenter.utils.FontUtils;
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter;

import java.util.List;

public class SpecialTeachVertialAdapter extends BaseRecycleAdapter {
    public SpecialTeachVertialAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected BaseRecycleAdapter.BaseHolder getViewholder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_specialteach_vertial;
    }

    @Override
    protected void bindItemView(BaseRecycleAdapter.BaseHolder holder, Object object, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Objects that are not SpecialTeachBean are skipped, so a recycled row keeps whatever it
        // last showed.
        if (object instanceof SpecialTeachBean) {
            final SpecialTeachBean specialTeachBean = (SpecialTeachBean) object;
            viewHolder.mTextView.setText(specialTeachBean.name);
            // Uses the FontUtils overload that takes desc and url but no colour string, unlike
            // SpecialTeachAdapter.
            CharSequence span = FontUtils.getHighLightFont(this.mContext, specialTeachBean.desc, specialTeachBean.url);
            viewHolder.mTextViewDesc.setText(span);
            // Needed so that clickable spans in the description react to taps.
            viewHolder.mTextViewDesc.setMovementMethod(LinkMovementMethod.getInstance());
            ImageLoaderManager.getInstance().loadImage(specialTeachBean.image, R.mipmap.xesapp_ic_sc_special_class_default, viewHolder.mImageView);
        }
    }

    /**
     * Holds the row's views so they can be reused across binds.
     */
    class ViewHolder extends BaseRecycleAdapter.BaseHolder {
        ImageView mImageView;
        TextView mTextView;
        TextView mTextViewDesc;
        LinearLayout layoutall;

        /**
         * Looks up the views once per inflated row, so binding does no view lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.mTextView = (TextView) itemView.findViewById(R.id.title);
            this.mTextViewDesc = (TextView) itemView.findViewById(R.id.desc);
            this.mImageView = (ImageView) itemView.findViewById(R.id.image);
            this.layoutall = (LinearLayout) itemView.findViewById(R.id.layoutall);
        }
    }
}
