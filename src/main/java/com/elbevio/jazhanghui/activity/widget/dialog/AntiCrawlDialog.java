/*
 * Shows a verification-code dialog whose image arrives as Base64 text inside an AntiCrawl model
 * and is decoded into a bitmap for the user to read and type. initView looks up the views,
 * installs the listeners and draws the image from the AntiCrawl given to the two-argument
 * constructor. The refresh icon fetches a new AntiCrawl, replaces the stored one and redraws it.
 * The submit button sends the stored uuid with the typed text and dismisses the dialog when the
 * server accepts. Submit stays disabled while the input is empty, and each outcome is recorded as
 * a tracking event.
 */
package com.elbevio.jazhanghui.activity.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.constant.ValueMap;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.AntiCrawl;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;
import com.garrora.xes.app.resource.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 反爬弹框
 */
public class AntiCrawlDialog extends BaseDialog {
    private ImageView ivAntiCrawlRefresh;
    private EditText etAntiCrawl;
    private Button btAntiCrawl;
    /**
     * Current challenge: its uuid is sent with the typed code, so it must always match the image
     * on screen, which is why a refresh replaces it before redrawing.
     */
    private AntiCrawl antiCrawl;
    private ImageView ivAntiCrawlBg;
    private API api;
    private ImageView ivAnticrawlClose;


    /**
     * With this constructor antiCrawl stays null, so the decode in initView throws inside its try
     * and no image is drawn; submit clicks are ignored until a refresh supplies a challenge.
     */
    public AntiCrawlDialog(Context context) {
        super(context, R.style.dialogStyle);
    }


    public AntiCrawlDialog(Activity activity, AntiCrawl antiCrawl) {
        super(activity, R.style.dialogStyle);
        this.antiCrawl = antiCrawl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antcrawl_dialog_layout;
    }

    @Override
    public void initView() {
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        api = XesAPPComponent.appComponent.retrofitHelper();
        ivAntiCrawlBg = findViewById(R.id.iv_anticrawl_bg);
        ivAntiCrawlRefresh = findViewById(R.id.iv_anticrawl_refresh);
        etAntiCrawl = findViewById(R.id.et_anticrawl);
        btAntiCrawl = findViewById(R.id.bt_anticrawl);
        // Stays disabled until onTextChanged sees at least one character.
        btAntiCrawl.setEnabled(false);
        ivAnticrawlClose = findViewById(R.id.iv_anticrawl_close);
        setListener();
        // The url field holds Base64-encoded image bytes, not a link; a decode failure is caught
        // and printed, so the dialog stays open without a picture instead of crashing.
        try {
            byte[] decode = Base64.decode(antiCrawl.url, Base64.DEFAULT);
            Bitmap bitmap =
                    BitmapFactory.decodeByteArray(decode, 0, decode.length);
            ivAntiCrawlBg.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListener() {
        btAntiCrawl.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (antiCrawl != null) {
                String s = etAntiCrawl.getText().toString();
                // The typed text is sent as is, with no trimming, paired with the uuid of the
                // challenge currently stored.
                checkAntiCrawCode(antiCrawl.uuid, s);
            }
        });
        ivAntiCrawlRefresh.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            getAntiCrawCode();
        });

        etAntiCrawl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables submit, switches it to the filled drawable and shows
                // the clear icon; emptying the field reverses all three, so button state always
                // follows the text.
                if (s.length() > 0) {
                    btAntiCrawl.setEnabled(true);
                    btAntiCrawl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_btn_24dp_fill_ffaa0a));
                    ivAnticrawlClose.setVisibility(View.VISIBLE);
                } else {
                    btAntiCrawl.setEnabled(false);
                    btAntiCrawl.setBackground(getContext().getResources().getDrawable(R.drawable.shape_btn_24dp_fill_99ffaa0a));
                    ivAnticrawlClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivAnticrawlClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Setting empty text fires onTextChanged, which disables submit and hides this icon
            // again.
            etAntiCrawl.setText("");
        });
    }

    private void getAntiCrawCode() {
        // A response with null data is ignored, leaving the old challenge and image in place; a
        // failure only shows the server message.
        NetHelper.getInstance().request(api.getAntiCrawlCode(), new NetSubscriber<BaseResponse<AntiCrawl>>(null) {
            @Override
            public void onDataWithoutView(BaseResponse<AntiCrawl> response) {
                if (response.getData() != null) {
                    TrackUtil.track(ValueMap.AntiBrush.EventId_129_2901);
                    antiCrawl = response.getData();
                    // Old input belonged to the previous image, so it is cleared, and the watcher
                    // disables submit as a side effect.
                    etAntiCrawl.setText("");
                    try {
                        byte[] decode = Base64.decode(antiCrawl.url, Base64.DEFAULT);
                        Bitmap bitmap =
                                BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        ivAntiCrawlBg.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDataFailWithoutView(BaseResponse response) {
                ToastUtil.show(AntiCrawlDialog.this.context, response.getMsg());
                TrackUtil.track(ValueMap.AntiBrush.EventId_129_2900);
            }
        });
    }


    private void checkAntiCrawCode(String uuid, String code) {
        // Request body keys are "uuid" and "code".
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("code", code);
        NetHelper.getInstance().request(api.checkAntiCrawlCode(map), new NetSubscriber<BaseResponse>(null) {
            @Override
            public void onDataWithoutView(BaseResponse response) {
                super.onDataWithoutView(response);
                // Any non-null success response counts as a passed check and closes the dialog.
                if (response != null) {
                    TrackUtil.track(ValueMap.AntiBrush.EventId_129_2903);
                    AntiCrawlDialog.this.dismiss();
                    TrackUtil.track(ValueMap.AntiBrush.EventId_129_2898);
                }
            }

            @Override
            public void onDataFailWithoutView(BaseResponse response) {
                // On failure the dialog stays open with the same challenge, so the user can retry
                // or tap refresh; no new image is fetched automatically.
                ToastUtil.show(AntiCrawlDialog.this.context, response.getMsg());
                TrackUtil.track(ValueMap.AntiBrush.EventId_129_2902);
            }
        });
    }


    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    @Override
    public void show() {
        // Graying is applied after super.show() so it acts on the window as shown.
        super.show();
        XesGrayPageManager.getInstance().setGrayWithHomeOrTab(getWindow());
    }
}
