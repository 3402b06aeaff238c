/*
 * Assigns each view field of ZKMineFragment from the inflated root by id, with a type check where
 * the field is not a plain View, and clears them all in unbind. ButterKnife's findRequired calls
 * throw when a view is missing, with the quoted field description in the message.
 */
package com.garrora.xes.plugin.zhikang.view.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.common.ZKCommonTitleView;

public class ZKMineFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private ZKMineFragment target;

    @UiThread
    public ZKMineFragment_ViewBinding(ZKMineFragment target, View source) {
        this.target = target;

        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.commonTitle, "field 'commonTitle'", ZKCommonTitleView.class);
        target.bg1 = Utils.findRequiredView(source, R.id.bg1, "field 'bg1'");
        target.bg2 = Utils.findRequiredView(source, R.id.bg2, "field 'bg2'");
        target.icHeadIcon = Utils.findRequiredViewAsType(source, R.id.icHeadIcon, "field 'icHeadIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        target.viewClickToLogin = Utils.findRequiredView(source, R.id.viewClickToLogin, "field 'viewClickToLogin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ZKMineFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of a destroyed hierarchy.
        target.commonTitle = null;
        target.bg1 = null;
        target.bg2 = null;
        target.icHeadIcon = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.viewClickToLogin = null;
    }
}
