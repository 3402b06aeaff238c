/*
 * Phone definition picker. It names its layout, binds the panel views from the root and gives the
 * definition list a TryExceptionLinearLayoutManager.
 */
package com.garrora.vod_play_phone.playback.view.subview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.playback.video.view.VodBaseSelectDefinitionView;
import com.garrora.vod_play_phone.R;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;

/**
 * @desc: 点播选择清晰度View
 */
public class VodSelectDefinitionPhoneView extends VodBaseSelectDefinitionView {

    public VodSelectDefinitionPhoneView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public int getContentLayout() {
        return  R.layout.vod_play_phone_view_select_definition;
    }

    @Override
    public void intViews(ViewGroup root) {
        moreSetView = root.findViewById(R.id.view_defination_more_set);
        rootView=(ViewGroup) root.findViewById(R.id.root_view_frame_defin_phone);
        mDefinationView=(RecyclerView)root.findViewById(R.id.view_select_defination);
        // A RecyclerView lays out no items without a layout manager, so this must be set before
        // any definitions are shown.
        mDefinationView.setLayoutManager(new TryExceptionLinearLayoutManager(mContext));
    }


}
