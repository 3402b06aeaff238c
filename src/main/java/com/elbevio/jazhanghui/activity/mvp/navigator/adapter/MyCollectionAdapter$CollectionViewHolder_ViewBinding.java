/*
 * Looks up each view of one collection-list row by resource id and stores it in the matching field
 * of a MyCollectionAdapter.CollectionViewHolder, then clears those fields again on unbind. The
 * constructor does all the binding, and unbind may run only once per binding.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.widget.RoundImageView;

public class MyCollectionAdapter$CollectionViewHolder_ViewBinding implements Unbinder {
    private MyCollectionAdapter.CollectionViewHolder target;

    /**
     * Each required lookup throws if its id is absent from source, so a row layout missing any of
     * these seven ids fails here at bind time rather than later.
     */
    public MyCollectionAdapter$CollectionViewHolder_ViewBinding(MyCollectionAdapter.CollectionViewHolder target, View source) {
        this.target = target;

        target.rl_feed_layout = Utils.findRequiredViewAsType(source, R.id.rl_feed_layout, "field 'rl_feed_layout'", LinearLayout.class);
        target.tv_feed_title = Utils.findRequiredViewAsType(source, R.id.tv_feed_title, "field 'tv_feed_title'", TextView.class);
        target.tv_feed_source = Utils.findRequiredViewAsType(source, R.id.tv_feed_source, "field 'tv_feed_source'", TextView.class);
        target.iv_feed_img = Utils.findRequiredViewAsType(source, R.id.iv_feed_img, "field 'iv_feed_img'", RoundImageView.class);
        target.llFeedLayout = Utils.findRequiredViewAsType(source, R.id.ll_feed_layout, "field 'llFeedLayout'", LinearLayout.class);
        // Plain View field, so no type cast is requested.
        target.vThin = Utils.findRequiredView(source, R.id.v_div_thin, "field 'vThin'");
        target.collectionSelect = Utils.findRequiredViewAsType(source, R.id.collectionSelect, "field 'collectionSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCollectionAdapter.CollectionViewHolder target = this.target;
        // The first call nulls target, so a second unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_feed_layout = null;
        target.tv_feed_title = null;
        target.tv_feed_source = null;
        target.iv_feed_img = null;
        target.llFeedLayout = null;
        target.vThin = null;
        target.collectionSelect = null;
    }
}
