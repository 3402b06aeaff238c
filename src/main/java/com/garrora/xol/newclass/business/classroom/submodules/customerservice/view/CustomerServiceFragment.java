/*
 * A fragment hosting a WebView for the customer-service page; it is shown and hidden by toggling
 * its root view's visibility. initView wires the web view, a confirmation dialog for links the
 * page opens in new windows, and a keyboard listener that shrinks the content container by the
 * saved keyboard height. It then registers the fragment with CustomServiceManager, which lets the
 * manager's hideCustomer reach it. File uploads from the page go through a system image chooser,
 * and onActivityResult delivers the chosen result to the pending page callback. onDestroy releases
 * the manager and tears down the web view's stored state.
 */
package com.garrora.xol.newclass.business.classroom.submodules.customerservice.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.mvp.View.BaseMVPFragment;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.webview.SafeWebViewClient;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomerServiceFragment extends BaseMVPFragment {

    /**
     * Request code of the image chooser; onActivityResult matches it to deliver the pending upload
     * callback.
     */
    private static final int CHOOSE_REQUEST_CODE = 0x9001;
    View rootView;
    private WebView webView;

    /**
     * This fragment uses no presenter, so the base fragment receives null.
     */
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With attachToRoot false, inflate returns the layout root, so
        // rootView is the layout root itself, and show/hide toggle its visibility.
        rootView = inflater.inflate(R.layout.online_xolsc_pad_fragment_customer_service, container, false);
        initView();
        return rootView;
    }

    private int mKeyBoardHeight;
    private View llContainer;

    private void initView() {
        webView = rootView.findViewById(R.id.web_view);
        dialogHolder = new DialogHolder();
        dialogHolder.init(rootView.findViewById(R.id.dialog_container));
        llContainer = rootView.findViewById(R.id.ll_container);

        // Any touch on the root hides the fragment; returning false leaves the touch unconsumed.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hide();
                return false;
            }
        });

        // Keyboard height saved by an earlier keyboard event; 0 means none was recorded, so no
        // resize happens until the keyboard first appears.
        mKeyBoardHeight = SpUtil.getInstance(getActivity()).getIntValue("mKeyBoardHeight", 0);

        if (mKeyBoardHeight != 0) {

            // The resize is deferred to a later main-thread message instead of running inside
            // onCreateView.
            new Handler().post(() -> resizeMsgView());
        }

        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (getActivity() == null) return;
                // Resizes and saves only when the height changes, so repeated show events with the
                // same height do nothing.
                if (mKeyBoardHeight != height) {
                    mKeyBoardHeight = height;
                    SpUtil.getInstance(getActivity()).putIntValue("mKeyBoardHeight",
                            mKeyBoardHeight);
                    resizeMsgView();
                }
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
        initWebView();
        // Registers this fragment with the singleton, which also starts the service-status query.
        CustomServiceManager.getInstance().onCreate(this);
    }

    InputMethodManager inputMethodManager;

    private DialogHolder dialogHolder;

    private ValueCallback<Uri[]> uploadFile;

    /**
     * Allowing script-opened and multiple windows routes links that target a new window to
     * onCreateWindow instead of navigating the current page.
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(ua + "&Mobile&android");
        webView.setWebViewClient(new SafeWebViewClient());
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                super.onPermissionRequest(request);
                LogUtil.e("devlog---CustomerServiceFragment--onPermissionRequest",
                        "--");
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to the loading image when the engine supplies no poster.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(OnlineApplication.APPLICATION.getResources(), com.garrora.xol.base.business.R.drawable
                            .ic_loading_img);
                } else
                    return super.getDefaultVideoPoster();
            }

            // Keeps the page's callback so onActivityResult can answer it; returning true tells
            // the web view that a result will be delivered.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                openFileChooser();
                uploadFile = filePathCallback;
                LogUtil.e("devlog---CustomerServiceFragment--onShowFileChooser",
                        "---");
                openFileChooseProcess();
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

                // Only link and image-link hits are handled. URLs ending in the listed video
                // extensions are matched after lowercasing ("a.MP4" matches mp4$) and get no
                // dialog; any other non-empty URL opens the dialog. Returning true without using
                // resultMsg means no new window is created.
                if (webView.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE ||
                        webView.getHitTestResult().getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String resultUrl = webView.getHitTestResult().getExtra();
                    Pattern pattern = Pattern.compile("(mp4|flv|avi|rm|rmvb|wmv)$");
                    Matcher matcher = pattern.matcher(resultUrl.toLowerCase());
                    if (matcher.find()) {

                    } else {
                        if (!TextUtils.isEmpty(resultUrl))
                            dialogHolder.showDialog(resultUrl);
                    }
                }
                return true;
            }

            private void openFileChooseProcess() {
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                // The chooser is started from the activity, so its result arrives at the
                // activity's onActivityResult; this fragment sees it only if the activity passes
                // it on.
                getActivity().startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE);
            }

            public void openFileChooser() {
            }

            // Alerts are confirmed at once with no UI, so page scripts that call alert continue
            // immediately.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }
        });
    }

    /**
     * Wraps the dialog container, which starts hidden. Cancel or a tap on the backdrop hides it,
     * and taps on the content area are absorbed so they do not reach the backdrop listener.
     */
    class DialogHolder {
        private View root;
        private View confirm;
        private View content;
        private View cancel;

        void init(View rootView) {
            this.root = rootView;
            rootView.setVisibility(View.GONE);
            confirm = rootView.findViewById(R.id.tv_confirm);
            content = rootView.findViewById(R.id.ll_content_container);
            cancel = rootView.findViewById(R.id.tv_cancel);
            View.OnClickListener clickListener = v -> {
                rootView.setVisibility(View.GONE);
            };
            cancel.setOnClickListener(clickListener);
            content.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
            });
            rootView.setOnClickListener(clickListener);

        }

        /**
         * The confirm listener is rebound on each show so it captures the latest URL; when
         * MethodAgent.trackSwitch is set, the click returns before hiding or opening anything.
         */
        void showDialog(final String url) {
            this.root.setVisibility(View.VISIBLE);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    root.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // ACTION_VIEW on the parsed URL hands the link to whichever app handles it,
                    // outside the web view.
                    startActivity(intent);
                }
            });
        }
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the keyboard to close first; the root is hidden 100 ms later on a new Handler.
     */
    public void hide() {
        closeKeyboard();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rootView.setVisibility(View.GONE);
            }
        }, 100);
    }

    public void closeKeyboard() {
        KeyBoardUtils.hintKeyBoard((Activity) getContext());

    }

    /**
     * Clears the cache and loads the URL, then queues a script that forces a reload.
     */
    public void loadUrl(String url) {
        webView.clearCache(true);
        webView.loadUrl(url);
        webView.loadUrl("javascript:window.location.reload( true )");
    }

    /**
     * Example: screen height 1600, supplement 0, keyboard 600 and dip2px(30) = 45 at density 1.5
     * give a container height of 1600 + 0 − 600 − 45 = 955 px.
     */
    private void resizeMsgView() {
        ViewGroup.LayoutParams lps = llContainer.getLayoutParams();
        lps.height = DensityUtil.getScreenHeight(OnlineApplication.APPLICATION)//屏幕总高度
                + DensityUtil.getMiSupplementHeight(OnlineApplication.APPLICATION) - mKeyBoardHeight -
                DensityUtil.dip2px(OnlineApplication.APPLICATION, 30);
        llContainer.setLayoutParams(lps);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_REQUEST_CODE: {
                    // Without a pending page callback, the chosen file is dropped.
                    if (null == uploadFile) return;
                    // data may be null, in which case null is delivered.
                    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result == null ? null : new Uri[]{result});
                    // The callback is cleared after use, so each page request is answered only
                    // once.
                    uploadFile = null;
                    break;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling delivers null, so the page's file input is not left waiting; other result
            // codes leave uploadFile set.
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager first, then deletes the web view's database files and destroys the
        // WebView.
        CustomServiceManager.getInstance().onRelease();
        getContext().deleteDatabase("webviewCache.db");
        getContext().deleteDatabase("webview.db");
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.destroy();
    }

}
