/*
 * Shows a right-side dialog that lists nearby cast receivers, connects to one, starts screen
 * mirroring and offers a help page in a WebView. The view is bound in onCreateView. onViewCreated
 * then fills in the Wi-Fi row and registers two listeners with the LeCastManager singleton. If the
 * SDK is ready it browses for devices at once; otherwise it initialises the SDK first and browses
 * after binding succeeds. Browse results switch the panel between searching, list and empty
 * states, and tapping a device connects and then mirrors. Player start and stop callbacks toggle
 * the played-device marker and the disconnect bar. onDestroyView stops browsing, unregisters both
 * listeners and drops the help dialog, so each new view registers again.
 */
package com.elbevio.quadelix.classlearn.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.adapter.DeviceAdapter;
import com.elbevio.quadelix.classlearn.lecast.IUIUpdateListener;
import com.elbevio.quadelix.classlearn.lecast.LeCastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 投屏弹窗
 */
public class CastDialogFragment extends DialogFragment {
    
    /**
     * View references bound by initView from classlearn_dialog_cast; the show* state methods and
     * the SDK callbacks all write to them, so they must be bound before initData registers any
     * listener.
     */
    private ImageView btnBack;
    private TextView tvTitle;
    private LinearLayout btnHelp;
    private TextView tvStatus;
    private ImageView progressLoading;
    private ImageView btnRefresh;
    private RecyclerView rvDevices;
    private TextView tvWifiInfo;
    private LinearLayout llWifiInfo;
    private TextView btnRetry;
    private LinearLayout llDisconnect;
    private Button btnDisconnect;
    private LinearLayout llNetTip;
    
    /**
     * One Animation per view, started on progressLoading by showSearching and cleared by
     * showDeviceList and showEmpty.
     */
    private Animation rotateAnimation;
    private DeviceAdapter mDeviceAdapter;
    /**
     * The list handed to the adapter in initView; showDeviceList refills this same instance in
     * place instead of assigning a new list, then notifies the adapter.
     */
    private List<LelinkServiceInfo> mDeviceList = new ArrayList<>();
    /**
     * Built lazily by showHelpDialog and reused while the view lives; onDestroyView dismisses it
     * and sets it back to null.
     */
    private Dialog helpDialog = null;
    
    // 监听器
    private IUIUpdateListener iuiUpdateListener;
    /**
     * Both listeners are held in fields so onDestroyView can pass the exact instances that
     * initData added to the matching remove calls.
     */
    private INewPlayerListener iNewPlayerListener;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it runs in onCreate and not in onStart.
        super.onCreate(savedInstanceState);
        // 设置全屏主题
        setStyle(STYLE_NO_TITLE, R.style.classlearn_DialogFullScreen);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs here, before onViewCreated and onStart, so the adapter and views exist
        // when initData's callbacks and checkConnectedDevice use them.
        View view = inflater.inflate(R.layout.classlearn_dialog_cast, container, false);
        initView(view);
        return view;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Wi-Fi row is filled once per view; nothing else calls updateWifiInfo, and
        // onNetChanged has an empty body.
        updateWifiInfo();
        initData();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // 设置弹窗样式和动画
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // 允许布局超出屏幕限制
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                // 布局占满整个屏幕
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

                // 设置弹窗位置和大小 - 靠右展示，占屏幕48%
                WindowManager.LayoutParams params = window.getAttributes();
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // Taking the longer display side gives the same width in either orientation; on a
                // 2400x1080 screen the dialog is (int)(2400 * 0.48) = 1152 px wide, full height,
                // pinned to the top-right.
                int screenWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);

                params.width = (int) (screenWidth * 0.48);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.TOP | Gravity.END; // 靠右展示
                params.y = 0;
                window.setAttributes(params);

                // 设置动画
                window.setWindowAnimations(R.style.classlearn_DialogAnimationSlideRight);

                // Removes the decor view's default padding so the content fills the sized window
                // edge to edge.
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
        }
        // 检查是否已经连接上了设备
        checkConnectedDevice();
    }

    /**
     * 检查是否已经连接上了设备
     */
    private void checkConnectedDevice() {
        // Runs on every onStart, so a mirror already running when the dialog opens is marked in
        // the list. A null result leaves the adapter and the disconnect bar unchanged; only the
        // player onStop callback hides them.
        LelinkServiceInfo info = LeCastManager.getInstance().getPlayInfo();
        if(info!=null){
            // 已连接设备，通知设备绑定状态
            mDeviceAdapter.setPlayedDevice(info);
            // 显示断开连接栏
            llDisconnect.setVisibility(View.VISIBLE);
            // 调整网络提示布局
            if(llNetTip != null && isAdded()){
                // pad70dp is the same bottom padding the player onStart callback applies and
                // onStop resets to 0. The isAdded check guards getResources, which throws when the
                // fragment is not attached to a context.
                int cbHeight = (int) getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad70dp);
                llNetTip.setPadding(llNetTip.getPaddingLeft(), llNetTip.getPaddingTop(), llNetTip.getPaddingRight(), cbHeight);
            }
        }
    }
    
    private void initView(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        tvTitle = view.findViewById(R.id.tv_title);
        btnHelp = view.findViewById(R.id.btn_help);
        tvStatus = view.findViewById(R.id.tv_status);
        progressLoading = view.findViewById(R.id.progress_loading);
        btnRefresh = view.findViewById(R.id.btn_refresh);
        rvDevices = view.findViewById(R.id.rv_devices);
        tvWifiInfo = view.findViewById(R.id.tv_wifi_info);
        llWifiInfo = view.findViewById(R.id.ll_wifi_info);
        btnRetry = view.findViewById(R.id.btn_retry);
        llDisconnect = view.findViewById(R.id.ll_disconnect);
        btnDisconnect = view.findViewById(R.id.btn_disconnect);
        llNetTip = view.findViewById(R.id.ll_netTip);
        
        // 加载旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.classlearn_progress_rotate);
        
        // 返回按钮点击事件（先上报点击埋点，埋点开关打开时不处理点击）
        btnBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            dismiss();
        });
        
        // 帮助按钮点击事件
        btnHelp.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            showHelpDialog();
        });
        
        // 刷新按钮点击事件
        btnRefresh.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            startDeviceDiscovery();
        });
        
        // 重试按钮点击事件
        btnRetry.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            startDeviceDiscovery();
        });
        
        // 断开投屏按钮点击事件
        btnDisconnect.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            // This only asks the manager to stop; the bar is hidden and the marker cleared by the
            // player onStop callback, not here.
            LeCastManager.getInstance().stopMirror();
        });
        
        // 初始化设备列表适配器
        mDeviceAdapter = new DeviceAdapter(getContext(), mDeviceList);
        mDeviceAdapter.setOnItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LelinkServiceInfo serviceInfo) {
                // 设备不支持乐联协议时提示安装投屏APP，已连接的同一设备不重复连接
                if(!LeCastManager.getInstance().supportLeLink(serviceInfo.getTypes())){
                    ToastUtil.show(getContext(), "请在投屏设备中安装「乐播投屏APP」");
                }else{
                    // Worked case: with a device of appId 1 named TV already connected, tapping an
                    // entry with appId 1 and name TV does nothing. A different appId or name, or
                    // no connected device at all, calls connectToDevice.
                    LelinkServiceInfo connectedDevice = mDeviceAdapter.getConnectedDevice();
                    if (connectedDevice == null || serviceInfo.getAppId() != connectedDevice.getAppId() || !serviceInfo.getName().equals(connectedDevice.getName())) {
                        connectToDevice(serviceInfo);
                    }
                }
            }
        });
        
        // 设置RecyclerView
        rvDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDevices.setAdapter(mDeviceAdapter);
    }
    
    /**
     * Browse and connection events arrive through iuiUpdateListener, and playback events through
     * iNewPlayerListener. onDisconnect, onNetChanged and onBrowseStop do nothing here.
     */
    private void initData() {
        // 注册投屏回调
        iuiUpdateListener = new IUIUpdateListener() {
            @Override
            public void onUpdateDevices(List<LelinkServiceInfo> services) {
                // 更新设备列表
                if (null != services && !services.isEmpty()) {
                    // A non-empty result shows the list; a null or empty one shows the empty state
                    // with retry and refresh.
                    showDeviceList(services);
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onDisconnect(LelinkServiceInfo serviceInfo) {

            }
            // Mirroring starts as soon as the connection succeeds, so a device tap goes from
            // connectToDevice to startMirror with no further user step.
            @Override
            public void onConnect(LelinkServiceInfo serviceInfo) {
                // 连接成功
                LeCastManager.getInstance().startMirror(serviceInfo);
            }

            @Override
            public void onNetChanged() {

            }

            @Override
            public void onBindSuccess() {
                // When initData took the initSDK path, this callback is what starts the first
                // browse.
                startDeviceDiscovery();
            }

            @Override
            public void onInitErr(){
                // Init errors and browse timeouts both fall back to the empty state, whose retry
                // and refresh buttons call startDeviceDiscovery again.
                showEmpty();
            }

            @Override
            public void onBrowseTimeout() {
                showEmpty();
            }

            @Override
            public void onBrowseStop() {

            }
        };
        // Added before any browse or init starts in this method, so the first device result has a
        // listener to reach.
        LeCastManager.getInstance().addUIListener(iuiUpdateListener);
        // Only onStart, onStop and onError have bodies; they drive the played-device marker, the
        // disconnect bar and the net-tip padding.
        iNewPlayerListener = new INewPlayerListener() {
            @Override
            public void onStart(CastBean param) {
                // Same steps as checkConnectedDevice: mark the device, show the disconnect bar,
                // add pad70dp bottom padding to the net tip.
                mDeviceAdapter.setPlayedDevice(param.serviceInfo);
                llDisconnect.setVisibility(View.VISIBLE);
                if(llNetTip != null){
                    // 调整网络提示布局
                    int cbHeight = (int) getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad70dp);
                    llNetTip.setPadding(llNetTip.getPaddingLeft(), llNetTip.getPaddingTop(), llNetTip.getPaddingRight(), cbHeight);
                }
            }

            @Override
            public void onPause(CastBean param) {

            }

            @Override
            public void onVolumeChanged(CastBean param, float percent) {

            }

            @Override
            public void onSeekComplete(CastBean param, int position) {

            }

            @Override
            public void onLoading(CastBean param) {

            }

            @Override
            public void onStop(CastBean param) {
                // Undoes onStart step by step: clears the marker, hides the disconnect bar and
                // sets the net tip's bottom padding back to 0.
                mDeviceAdapter.setPlayedDevice(null);
                llDisconnect.setVisibility(View.GONE);
                if(llNetTip != null){
                    llNetTip.setPadding(llNetTip.getPaddingLeft(), llNetTip.getPaddingTop(), llNetTip.getPaddingRight(), 0);
                }
            }

            @Override
            public void onCompletion(CastBean param, int type) {

            }

            @Override
            public void onError(CastBean param, int what, int extra) {
                // An error clears only the marker; the disconnect bar and padding stay until
                // onStop runs.
                mDeviceAdapter.setPlayedDevice(null);
            }

            @Override
            public void onInfo(CastBean param, int what, int extra) {

            }

            @Override
            public void onInfo(CastBean param, int what, String data) {

            }
            @Override
            public void onPositionUpdate(CastBean param, long param2, long param3) {

            }
        };
        // isInitSuccess picks the path: if the SDK is already initialised, browsing starts now;
        // otherwise initSDK runs and browsing waits for onBindSuccess.
        LeCastManager.getInstance().addCustomPlayerListener(iNewPlayerListener);
        // SDK已初始化则直接查找设备，否则先初始化
        if(LeCastManager.getInstance().isInitSuccess){
            // 开始发现投屏设备
            startDeviceDiscovery();
        }else{
            initSDK();
        }
    }
    
    /**
     * If Wi-Fi is disabled or the manager is null, the row is hidden. A null WifiInfo leaves the
     * row's visibility as the layout set it.
     */
    private void updateWifiInfo() {
        // 获取Wi-Fi信息
        WifiManager wifiManager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();
                // 去除前后的引号
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    // getSSID returns a UTF-8 name wrapped in double quotes, so "Home" with quotes
                    // becomes Home.
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                // A name containing "unknown ssid" is replaced by a generic wireless-network label
                // instead of being shown raw.
                if(ssid.contains("unknown ssid")){
                    ssid = "无线网络";
                }
                // A name that is empty after stripping hides the row.
                if (!ssid.isEmpty()) {
                    // 创建SpannableString来设置文字颜色
                    String displayText = "当前Wi-Fi：" + ssid;
                    // The prefix 当前Wi-Fi： is 8 characters, so the spans split at index 8. For Home
                    // the text is 12 characters: black over 0–8, and red bold over 8–12.
                    SpannableString spannableString = new SpannableString(displayText);
                    
                    // 将"当前Wi-Fi："部分设置为黑色并常规显示
                    spannableString.setSpan(new ForegroundColorSpan(0xFF000000), 0, 8,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    
                    // 将Wi-Fi名称部分设置为红色(#ff0000)并加粗
                    spannableString.setSpan(new ForegroundColorSpan(0xFFFF0000), 8, displayText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8, displayText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    
                    tvWifiInfo.setText(spannableString);
                    llWifiInfo.setVisibility(View.VISIBLE);
                } else {
                    llWifiInfo.setVisibility(View.GONE);
                }
            }
        } else {
            llWifiInfo.setVisibility(View.GONE);
        }
    }
    
    /**
     * 初始化投屏SDK
     */
    private void initSDK() {
        // The searching state is shown during init; the browse itself is started later by
        // onBindSuccess.
        showSearching();
        LeCastManager.getInstance().init(getActivity().getApplication());
    }
    
    /**
     * 开始发现投屏设备
     */
    private void startDeviceDiscovery() {
        // Called by the refresh and retry buttons and by onBindSuccess; each call resets the panel
        // to the searching state before browsing.
        showSearching();
        LeCastManager.getInstance().startBrowse();
    }
    
    /**
     * 连接到指定设备
     */
    private void connectToDevice(LelinkServiceInfo serviceInfo) {
        // This only requests the connection; the UI changes later through onConnect and the player
        // onStart callback.
        Toast.makeText(getContext(), "正在连接到：" + serviceInfo.getName(), Toast.LENGTH_SHORT).show();
        LeCastManager.getInstance().startConnect(serviceInfo);
    }
    
    /**
     * Each of the three show* methods sets the same five views, so each state fully overwrites the
     * last. Searching hides refresh, retry and the list; the list state shows refresh and the
     * list; the empty state shows refresh and retry.
     */
    private void showSearching() {
        tvStatus.setText("正在查找设备…");
        progressLoading.setVisibility(View.VISIBLE);
        progressLoading.startAnimation(rotateAnimation);
        btnRefresh.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        rvDevices.setVisibility(View.GONE);
    }
    
    private void showDeviceList(List<LelinkServiceInfo> deviceList) {
        // Refills the adapter's backing list in place; notifyDataSetChanged then redraws the whole
        // list.
        mDeviceList.clear();
        mDeviceList.addAll(deviceList);
        mDeviceAdapter.notifyDataSetChanged();
        
        tvStatus.setText("找到以下设备");
        progressLoading.setVisibility(View.GONE);
        progressLoading.clearAnimation();
        btnRefresh.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.GONE);
        rvDevices.setVisibility(View.VISIBLE);
    }
    
    private void showEmpty() {
        tvStatus.setText("未检测到可投屏设备");
        progressLoading.setVisibility(View.GONE);
        progressLoading.clearAnimation();
        btnRefresh.setVisibility(View.VISIBLE);
        btnRetry.setVisibility(View.VISIBLE);
        rvDevices.setVisibility(View.GONE);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止设备发现
        LeCastManager.getInstance().stopBrowse();
        // Removes the same listener instances initData added; a recreated view goes through
        // initData again and adds new ones.
        LeCastManager.getInstance().removeUIListener(iuiUpdateListener);
        LeCastManager.getInstance().removeCustomPlayerListener(iNewPlayerListener);
        // 关闭帮助弹窗
        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.dismiss();
        }
        // Clearing the field makes the next showHelpDialog build a fresh dialog and WebView
        // instead of reusing one from the old view.
        helpDialog = null;
    }

    /**
     * Builds a help dialog: a rounded container holding a spinner and a hidden WebView whose page
     * is picked by ClConfig.currentMode.
     */
    private void showHelpDialog() {
        // If an earlier dialog exists but is hidden, it is shown again as it is, so its WebView
        // keeps the page already loaded.
        if(helpDialog!=null && helpDialog.isShowing()){
            // 已经显示，返回
            return;
        }else if(helpDialog!=null){
            helpDialog.show();
            return;
        }
        // 创建全屏弹窗
        helpDialog = new Dialog(getContext(), R.style.classlearn_DialogFullScreen);
        helpDialog.setCancelable(true);
        helpDialog.setCanceledOnTouchOutside(true);
        
        // 设置全屏
        Window window = helpDialog.getWindow();

        // The window setup matches onStart: transparent background, width of 48% of the longer
        // screen side, full height, top-right gravity and a slide animation.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 允许布局超出屏幕限制
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // 布局占满整个屏幕
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

            // 设置弹窗位置和大小 - 靠右展示，占屏幕48%
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenWidth = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);

            params.width = (int) (screenWidth * 0.48);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.TOP | Gravity.END; // 靠右展示
            params.y = 0;
            window.setAttributes(params);

            // 设置动画
            window.setWindowAnimations(R.style.classlearn_DialogAnimationSlideRight);

            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        
        // 创建Webview容器
        LinearLayout dialogLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogLayout.setLayoutParams(layoutParams);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        dialogLayout.setBackgroundResource(R.drawable.classlearn_bg_radius_12_ffffff);
        int leftRightPadding = (int) getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad18dp);
        int topBottomPadding = (int) getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad22dp);
        int scrollbarPadding = (int) getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad14dp);
        // The right inset uses pad14dp, while the left uses pad18dp; top and bottom both use
        // pad22dp.
        dialogLayout.setPadding(leftRightPadding, topBottomPadding, scrollbarPadding, topBottomPadding);
        
        // 创建Loading加载
        LinearLayout loadingLayout = new LinearLayout(getContext());
        // The spinner fills the container until the page finishes; it has its own Animation
        // instance and does not use rotateAnimation.
        loadingLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        loadingLayout.setGravity(Gravity.CENTER);
        ImageView loadingProgress = new ImageView(getContext());
        loadingProgress.setImageResource(R.drawable.classlearn_cast_progress_black);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                (int) getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad48dp),
                (int) getResources().getDimension(com.elbevio.quadelix.viewtools.R.dimen.pad48dp));
        loadingProgress.setLayoutParams(imageParams);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.classlearn_progress_rotate);
        loadingProgress.startAnimation(animation);
        loadingLayout.addView(loadingProgress);

        // 创建Webview视图
        XesSecurityWebView webView = new XesSecurityWebView(getContext());
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webParams);
        // The WebView starts hidden; onPageFinished hides the loading layout and shows it, so only
        // one of the two takes space at a time.
        webView.setVisibility(View.GONE);

        // 注册JSbridge
        webView.registerHandler("xesApp_screenmirroring_back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page closes the help dialog through this bridge handler; the data and
                // callback function passed in are ignored.
                if(helpDialog!=null && helpDialog.isShowing()){
                    // 关闭帮助弹窗
                    helpDialog.dismiss();
                }
            }
        });
        // 设置Webview回调及地址
        webView.setCallback(new XesSecurityWebView.Callback() {
            @Override
            public void closeCloudLeaningDialog() {
            }

            @Override
            public void initJSMonitorX5ForWebview(WebView webview, int newProgress) {

            }

            @Override
            public void onPageFinished() {
                loadingLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStart() {

            }

            @Override
            public void isSecondPage() {

            }

            @Override
            public void finishActivity() {

            }

            @Override
            public void onReceivedTitle(String title) {

            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {

            }
        });
        // ClConfig.currentMode picks the host: modes 2 and 3 each select their own prefix, and any
        // other value keeps the default. The same guide path is appended in every case.
        String prefix = "https://guide-c.example/";
        if (ClConfig.currentMode == 2) {
            prefix = "https://guide-b.example/";
        } else if (ClConfig.currentMode == 3) {
            prefix = "https://guide-a.example/";
        }
        webView.loadUrl(prefix + "instruction/guide/android");
        
        // 添加Webview到主容器
        dialogLayout.addView(loadingLayout);
        dialogLayout.addView(webView);
        // The loading layout and the WebView are both part of the content, and only one of them
        // is visible at a time.
        helpDialog.setContentView(dialogLayout);
        
        // 显示弹窗
        helpDialog.show();
    }
}
