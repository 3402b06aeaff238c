/*
 * Looks up the four TextViews of PolicyDialog by id, stores them in its fields and clears them
 * again on unbind. A missing view, or a view of another type, makes the lookup throw.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class PolicyDialog_ViewBinding implements Unbinder {
    private PolicyDialog target;

    public PolicyDialog_ViewBinding(PolicyDialog target) {
        // Uses the dialog window's decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public PolicyDialog_ViewBinding(PolicyDialog target, View source) {
        this.target = target;

        target.sureText = Utils.findRequiredViewAsType(source, R.id.sure_policy, "field 'sureText'", TextView.class);
        target.exitText = Utils.findRequiredViewAsType(source, R.id.exit_policy, "field 'exitText'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.policy_content, "field 'contentText'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.policy_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PolicyDialog target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sureText = null;
        target.exitText = null;
        target.contentText = null;
        target.tvTitle = null;
    }
}
