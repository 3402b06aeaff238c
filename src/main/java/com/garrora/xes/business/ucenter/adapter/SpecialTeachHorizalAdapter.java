/*
 * Shows SpecialTeachBean items in item_specialteach_horizal rows for BaseRecycleAdapter, which
 * inflates the layout from getLayoutId, wraps it with getViewholder and calls bindItemView for
 * each item. Each row shows the name and image. A tap anywhere on the row is forwarded to an
 * optional SpecialTeachListener.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.SpecialTeachBean;
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class SpecialTeachHorizalAdapter extends BaseRecycleAdapter {
    /**
     * Optional. It is null until setSpecialTeachListener is called, and until then row taps reach
     * no one.
     */
    private SpecialTeachListener mSpecialTeachListener;

    public SpecialTeachHorizalAdapter(Context context, List list) {
        super(context, list);
    }

    public void setSpecialTeachListener(SpecialTeachListener listener) {
        this.mSpecialTeachListener = listener;
    }

    @Override
    protected BaseRecycleAdapter.BaseHolder getViewholder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_specialteach_horizal;
    }

    @Override
    protected void bindItemView(BaseRecycleAdapter.BaseHolder holder, final Object object, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items of any other type are not bound, so the row keeps its previous views and click
        // handler.
        if (object instanceof SpecialTeachBean) {
            final SpecialTeachBean specialTeachBean = (SpecialTeachBean) object;
            viewHolder.mTextView.setText(specialTeachBean.name);
            // Uses the image field, not newImage as SpecialTeachAdapter does; a missing image
            // falls back to the default mipmap.
            ImageLoaderManager.getInstance().loadImage(specialTeachBean.image, R.mipmap.xesapp_ic_sc_special_class_default, viewHolder.mImageView);
            // The listener is replaced on every bind, so a recycled row never keeps a handler from
            // an earlier item.
            viewHolder.layoutall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    // The field is read at click time, so a listener set after binding still gets
                    // the tap. The callback receives no item or position.
                    if (SpecialTeachHorizalAdapter.this.mSpecialTeachListener != null) {
                        SpecialTeachHorizalAdapter.this.mSpecialTeachListener.onItemClicked();
                    }
                }
            });
        }
    }

    class ViewHolder extends BaseRecycleAdapter.BaseHolder {
        ImageView mImageView;
        TextView mTextView;
        LinearLayout layoutall;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mTextView = (TextView) itemView.findViewById(R.id.title);
            this.mImageView = (ImageView) itemView.findViewById(R.id.image);
            this.layoutall = (LinearLayout) itemView.findViewById(R.id.layoutall);
        }
    }

    /**
     * Callback for row taps; it carries no item data.
     */
    public interface SpecialTeachListener {
        void onItemClicked();
    }
}
