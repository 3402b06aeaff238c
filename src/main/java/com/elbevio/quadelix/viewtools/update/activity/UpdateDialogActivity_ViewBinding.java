/*
 * Fills UpdateDialogActivity's view fields by id and clears them again, in the form ButterKnife's
 * Unbinder expects. The one-argument constructor searches the activity window's decor view. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails with the quoted field name when a
 * view is missing or has another type. unbind nulls every field and refuses a second call.
 */
package com.elbevio.quadelix.viewtools.update.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.quadelix.viewtools.R;

public class UpdateDialogActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private UpdateDialogActivity target;

    public UpdateDialogActivity_ViewBinding(UpdateDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateDialogActivity_ViewBinding(UpdateDialogActivity target, View source) {
        this.target = target;

        target.viewtoolsUpdateHeadIv = Utils.findRequiredViewAsType(source, R.id.viewtools_update_head_iv, "field 'viewtoolsUpdateHeadIv'", ImageView.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.updateProgress = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'updateProgress'", ProgressBar.class);
        target.updateProgressTv = Utils.findRequiredViewAsType(source, R.id.update_progress_tv, "field 'updateProgressTv'", TextView.class);
        target.updateProgressRl = Utils.findRequiredViewAsType(source, R.id.update_progress_rl, "field 'updateProgressRl'", RelativeLayout.class);
        target.tvDialogInfo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_info, "field 'tvDialogInfo'", TextView.class);
        target.immediatelyUpdateBtn = Utils.findRequiredViewAsType(source, R.id.immediately_update_btn, "field 'immediatelyUpdateBtn'", TextView.class);
        target.noFlowUpdateBtn = Utils.findRequiredViewAsType(source, R.id.no_flow_update_btn, "field 'noFlowUpdateBtn'", TextView.class);
        target.backstageDownloadBtn = Utils.findRequiredViewAsType(source, R.id.backstage_download_btn, "field 'backstageDownloadBtn'", TextView.class);
        target.updateCloseCancle = Utils.findRequiredViewAsType(source, R.id.update_close_cancle, "field 'updateCloseCancle'", ImageView.class);
        target.tvDialogInfoIv = Utils.findRequiredViewAsType(source, R.id.tv_dialog_info_iv, "field 'tvDialogInfoIv'", ImageView.class);
        target.updateVersionTv = Utils.findRequiredViewAsType(source, R.id.viewtools_update_version_tv, "field 'updateVersionTv'", TextView.class);
        target.mInfoRl = Utils.findRequiredViewAsType(source, R.id.tv_dialog_info_rl, "field 'mInfoRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UpdateDialogActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the activity is no longer
        // held here.
        this.target = null;

        // Nulling these fields lets handlerUI's check on updateProgressTv skip progress updates on
        // a torn-down dialog.
        target.viewtoolsUpdateHeadIv = null;
        target.tvDialogTitle = null;
        target.updateProgress = null;
        target.updateProgressTv = null;
        target.updateProgressRl = null;
        target.tvDialogInfo = null;
        target.immediatelyUpdateBtn = null;
        target.noFlowUpdateBtn = null;
        target.backstageDownloadBtn = null;
        target.updateCloseCancle = null;
        target.tvDialogInfoIv = null;
        target.updateVersionTv = null;
        target.mInfoRl = null;
    }
}
