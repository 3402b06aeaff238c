/*
 * Assigns each bound field of the title view by looking its id up in a source view, and clears
 * those fields again on unbind.
 */
package com.garrora.xes.plugin.zhikang.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.plugin.zhikang.R;

public class ZKCommonTitleView_ViewBinding implements Unbinder {
    private ZKCommonTitleView target;

    public ZKCommonTitleView_ViewBinding(ZKCommonTitleView target) {
        // Uses the view as both target and source, since its children are inflated into itself.
        this(target, target);
    }

    public ZKCommonTitleView_ViewBinding(ZKCommonTitleView target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has another type; the string
        // names the field in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.viewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'viewBottomLine'");
        target.commonTitleStatusBarPlaceHolder = Utils.findRequiredView(source,
                R.id.commonTitleStatusBarPlaceHolder, "field 'commonTitleStatusBarPlaceHolder'");
    }

    @Override
    public void unbind() {
        ZKCommonTitleView target = this.target;
        // A second unbind throws, because the first one sets target to null; nulling the fields
        // then drops the references to the views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvOther = null;
        target.ivRight = null;
        target.viewBottomLine = null;
        target.commonTitleStatusBarPlaceHolder = null;
    }
}
