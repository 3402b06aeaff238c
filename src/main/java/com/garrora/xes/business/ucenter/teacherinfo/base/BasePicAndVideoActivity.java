/*
 * Base for full-screen picture and video screens that switch one MultipleStatusLayout between
 * loading, error and content states. onViewCreated picks the layout from the
 * getMultipleStatusLayout hook, or from contentLayout when that is a MultipleStatusLayout, and
 * wires the layout's retry click to doRetry. If neither gives a layout, all the show methods do
 * nothing.
 */
package com.garrora.xes.business.ucenter.teacherinfo.base;

import android.view.View;

import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.base.FullScreenActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class BasePicAndVideoActivity extends FullScreenActivity {
    protected MultipleStatusLayout contentView;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        contentView = getMultipleStatusLayout();
        if (contentView == null && contentLayout instanceof MultipleStatusLayout) {
            contentView = (MultipleStatusLayout) contentLayout;
        }

        if (contentView != null) {
            contentView.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is true, the click returns after the two
                    // tracking calls and doRetry is not run.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    doRetry();
                }
            });
        }
    }

    protected void doRetry() {
        //重写方法中处理重试逻辑
    }

    /**
     * Subclasses return their status layout here; the default null makes onViewCreated fall back
     * to contentLayout.
     */
    protected MultipleStatusLayout getMultipleStatusLayout() {
        return null;
    }

    protected void showLoading(String loadingText) {
        if (contentView != null) {
            contentView.showLoading(loadingText);
        }
    }

    public void showError(String errorText) {
        // Fills in the common no-result icon and the retry-again text, so the retry click goes to
        // doRetry through the listener set in onViewCreated.
        showError(errorText, R.drawable.ic_common_no_result, getString(R.string.retry_again));
    }

    protected void showError(String errorText, int errorIconRsId, String retryText) {
        if (contentView != null) {
            contentView.showError(errorText, errorIconRsId, retryText);
        }
    }

    protected void showError(String errorText, int errorIconRsId, String retryText, View.OnClickListener retryListener) {
        if (contentView != null) {
            // This variant hands the layout a caller-supplied listener instead of relying on the
            // doRetry wiring.
            contentView.showError(errorText, errorIconRsId, retryText, retryListener);
        }
    }

    protected void showContent() {
        if (contentView != null) {
            contentView.showContent();
        }
    }
}
