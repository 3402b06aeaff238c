/*
 * Assigns the four annotated view fields of ChPassiveListenListFragment from an inflated layout
 * and clears them again on unbind, as the Unbinder that ButterKnife.bind returns for that
 * fragment.
 */
package com.elbevio.english.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.elbevio.english.R;

public class ChPassiveListenListFragment_ViewBinding implements Unbinder {

    private ChPassiveListenListFragment target;

    public ChPassiveListenListFragment_ViewBinding(ChPassiveListenListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rvChsListenList = Utils.findRequiredViewAsType(source, R.id.rv_chs_listen_list, "field 'rvChsListenList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvChannelNone = Utils.findRequiredViewAsType(source, R.id.tv_channel_none, "field 'tvChannelNone'", TextView.class);
        target.footerChannel = Utils.findRequiredViewAsType(source, R.id.pass_list_footer, "field 'footerChannel'", ClassicsFooter.class);
    }

    @Override
    public void unbind() {
        ChPassiveListenListFragment target = this.target;
        // Unbinding works once: target is cleared first, so a second call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChsListenList = null;
        target.refreshLayout = null;
        target.tvChannelNone = null;
        target.footerChannel = null;
    }
}
