/*
 * Web view for the learning-feedback page. Every constructor applies the same web settings and
 * registers one FeedBackHandler for each of the six feedback route names. Each handler holds this
 * view so it can reach the listener, and page events reach whatever FeedBackActionListener is set
 * when they arrive.
 */
package com.garrora.xol.newclass.newclassroom.feedback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.garrora.xol.base.business.bridgewebview.BridgeWebView;
import com.garrora.xol.base.business.utility.DensityUtil;

public class FeedbackWebView extends BridgeWebView {

    public FeedbackWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    public FeedbackWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public FeedbackWebView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The minimum height is the full screen height, so the view is at least one screen tall
        // whatever the page content's size.
        setMinimumHeight(DensityUtil.getScreenHeight(getContext()));
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String ua = getSettings().getUserAgentString();
        // Appends "; android" to the default user agent, so requests from this view carry an
        // Android marker after the platform string.
        getSettings().setUserAgentString(ua + "; android");
        getSettings().setDomStorageEnabled(true);
        getSettings().setBlockNetworkImage(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setLoadsImagesAutomatically(true);
        registerFeedBackHandler(FeedBackHandler.evaluateLoadingSuccess);
        registerFeedBackHandler(FeedBackHandler.evaluateTypeClick);
        registerFeedBackHandler(FeedBackHandler.evaluateLabelClick);
        registerFeedBackHandler(FeedBackHandler.evaluateSubmitClick);
        registerFeedBackHandler(FeedBackHandler.evaluateSubmitSuccess);
        registerFeedBackHandler(FeedBackHandler.evaluateSubmitFail);
    }

    /**
     * The route string serves as both the bridge handler name and the handler's own dispatch key,
     * so the two always match.
     */
    private void registerFeedBackHandler(final String route) {
        FeedBackHandler feedBackHandler = new FeedBackHandler(route, this);
        this.registerHandler(route, feedBackHandler);
    }

    /**
     * This is a single listener slot: setting a new listener replaces the old one, and null leaves
     * page events unhandled.
     */
    private FeedBackActionListener mFeedBackActionListener;

    public void setFeedBackActionListener(FeedBackActionListener feedBackActionListener) {
        this.mFeedBackActionListener = feedBackActionListener;
    }

    public FeedBackActionListener getFeedBackActionListener() {
        return this.mFeedBackActionListener;
    }

    public interface FeedBackActionListener{
        void onLoadSuccess();
        void onTypeClick();
        void onLabelClick();
        void onSubmitClick();
        void onSubmitSuccess();
        void onSubmitFail();
    }

}
