/*
 * Phone definition picker: it names its layout, and from the inflated root it binds the panel, the
 * close-on-touch area and the definition list. It uses the same layout and ids as the AI
 * definition picker but extends the plain definition base.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.online.playback.common.video.view.BaseSelectDefinitionView;

/**
 * document 回放清晰度
 */

public class SelectDefinitionPhoneView extends BaseSelectDefinitionView {

    public SelectDefinitionPhoneView(Context context, ViewGroup viewRoot) {
        super(context, viewRoot);
    }

    @Override
    public int getContentLayout() {
        return R.layout.online_xolsc_phone_view_select_definition;
    }

    @Override
    public void intViews(ViewGroup viewRoot) {
        moreSetView = viewRoot.findViewById(R.id.view_defination_more_set);
        viewTouchClose = viewRoot.findViewById(R.id.view_defination_touch_close);
        mDefinationView = (RecyclerView) viewRoot.findViewById(R.id.view_select_defination);
        // The list needs a layout manager before it can show items; it gets a linear one from the
        // project's TryException wrapper.
        mDefinationView.setLayoutManager(new TryExceptionLinearLayoutManager(mContext));
    }

}
