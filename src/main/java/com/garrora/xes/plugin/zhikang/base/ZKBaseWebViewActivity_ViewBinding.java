/*
 * ButterKnife binding for ZKBaseWebViewActivity: construction looks up the required ms_web view
 * into mMultipleStatusLayout, and unbind clears that field and the target.
 */
package com.garrora.xes.plugin.zhikang.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.zhikang.R;

public class ZKBaseWebViewActivity_ViewBinding implements Unbinder {
    private ZKBaseWebViewActivity target;

    public ZKBaseWebViewActivity_ViewBinding(ZKBaseWebViewActivity target) {
        // The activity form searches the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ZKBaseWebViewActivity_ViewBinding(ZKBaseWebViewActivity target, View source) {
        this.target = target;

        target.mMultipleStatusLayout = Utils.findRequiredViewAsType(source, R.id.ms_web, "field 'mMultipleStatusLayout'", MultipleStatusLayout.class);
    }

    @Override
    public void unbind() {
        ZKBaseWebViewActivity target = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultipleStatusLayout = null;
    }
}
