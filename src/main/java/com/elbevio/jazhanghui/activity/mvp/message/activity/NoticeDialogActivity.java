/*
 * Shows a notice card passed in the intent as a small window pinned near the top of the screen,
 * filling its avatar, title, text and up to two action buttons from that data. onCreate sets the
 * window flags, binds the views, reads the notice, then fills the views and wires the clicks, in
 * that order, since the last two steps read both the bound views and the notice. The first button
 * posts the action to the server and closes the window on a "0" status. The second button opens
 * the notice list, and the close icon or an upward swipe also end the window. The pending request
 * is held in one CompositeDisposable that is cleared on destroy.
 */
package com.elbevio.jazhanghui.activity.mvp.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoticeDialogActivity extends Activity {

    @BindView(R.id.iv_close_page)
    ImageView ivClosePage;
    @BindView(R.id.iv_notice_icon)
    ImageView ivNoticeIcon;
    @BindView(R.id.tv_notice_person_name)
    TextView tvNoticePersonName;
    @BindView(R.id.rl_main_part)
    RelativeLayout rlMainPart;
    @BindView(R.id.tv_notice_message)
    TextView tvNoticeMessage;
    @BindView(R.id.tv_notice_tip)
    TextView tvNoticeTip;
    @BindView(R.id.bt_action_name_one)
    TextView btActionNameOne;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.bt_action_name_two)
    TextView btActionNameTwo;
    @BindView(R.id.rl_comfirm)
    LinearLayout rlComfirm;
    @BindView(R.id.cardview)
    CardView cardView;
    @BindView(R.id.ll_business_notice)
    LinearLayout llBusinessNotice;
    private Unbinder bind;
    /**
     * Read from the "card_notice" extra; when it is null initEventAndData closes the window, and
     * the click handlers read it only when tapped.
     */
    private CardNotices cardNotices;
    /**
     * Holds the in-flight sendAction request so onDestroy can cancel it before its callback calls
     * finish on a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Y of the last ACTION_DOWN that fell inside the swipe band, or 0 when the press was outside
     * it; read on ACTION_UP.
     */
    private float downY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports to MethodAgent.ActivityManager before its super call, with
        // code 0 for create, 1 for start, 2 for resume and 3 for a focus change.
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        // Not touch modal: touches outside this small window go to the windows behind it instead
        // of being swallowed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // Makes the system send ACTION_OUTSIDE for touches beyond the window, which onTouchEvent
        // then consumes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        setContentView(R.layout.xes_business_notice_pop);
        bind = ButterKnife.bind(this);
        cardNotices = (CardNotices) getIntent().getSerializableExtra("card_notice");
        // Outside taps must not close the card; only the buttons, the close icon or an upward
        // swipe do.
        setFinishOnTouchOutside(false);
        initEventAndData();
        setListener();
    }

    public void initEventAndData() {
        // With no notice there is nothing to show; finish is requested, but onCreate still goes on
        // to call setListener.
        if (cardNotices == null) {
            finish();
            return;
        }
        //初始化图片
        ImageLoaderManager.getInstance().loadCircleImage(cardNotices.getHead(), R.mipmap.user_teacher, ivNoticeIcon);
        tvNoticePersonName.setText(cardNotices.getTitle());
        tvNoticeMessage.setText(cardNotices.getContent());
        //Actions 配置，none 就是不需要显示
        List<CardNotices.Actions> actions = cardNotices.getActions();
        // With two or more actions only the first two are used, each one labelled or, if named
        // "none", hidden together with the divider. A null or empty list keeps the layout's
        // defaults.
        if (actions != null && actions.size() >= 2) {
            if ("none".equals(actions.get(0).getAction_name())) {
                btActionNameOne.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            } else {
                btActionNameOne.setText(actions.get(0).getAction_name());
            }
            if ("none".equals(actions.get(1).getAction_name())) {
                btActionNameTwo.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            } else {
                btActionNameTwo.setText(actions.get(1).getAction_name());
            }
        } else if (actions != null && actions.size() >= 1) {
            // A single action named "none" hides the whole button bar; any other name fills the
            // first button and hides the second and the divider, so ["OK"] gives one "OK" button.
            if ("none".equals(actions.get(0).getAction_name())) {
                rlComfirm.setVisibility(View.GONE);
            } else {
                btActionNameOne.setText(actions.get(0).getAction_name());
                btActionNameTwo.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
        }

    }


    protected void setListener() {
        // throttleFirst passes the first tap and drops further taps for 100 ms, so a double tap
        // sends one request; errors in the click stream go to LogUtil.e.
        RxView.clicks(btActionNameOne).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (!NetworkUtil.isNetAvailable(getApplication())) {
                ToastUtil.show(NoticeDialogActivity.this,
                        getResources().getString(R.string.net_dissconnect));
            } else {
                HashMap<String, String> headparms = new HashMap<>();
                headparms.put("Content-Type", "application/json");
                // Request body: the user's city code, index 0 for the first button, the platform
                // and the notice's card type.
                CardNotices.Actions actions = new CardNotices.Actions();
                actions.area = XesCityUtils.getUserCity().getCityCode();
                actions.index = 0;
                actions.plat = "android";
                actions.type = cardNotices.getCard_type();
                // Posted with the stored student id and the card id, and added to disposables so
                // onDestroy can cancel it.
                disposables.add(XesAPPComponent.INSTANCE.getAppComponent().retrofitHelper()
                        .sendAction(headparms, PreferenceUtil.getStr("student_id"), cardNotices.getCard_id(), actions)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new DisposableSubscriber<BaseResponse<CardNotices>>() {
                            @Override
                            public void onNext(BaseResponse<CardNotices> tBaseResponse) {
                                // Only status "0" closes the window; any other status or an error
                                // leaves it open so the user can tap again.
                                if (tBaseResponse.getStatus().equals("0")) {
                                    //处理成功，关闭弹窗
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
                // The tracking event is sent on every online tap, before and regardless of the
                // server's answer.
                HashMap<String, String> trackerHashMap = new HashMap<>();
                trackerHashMap.put("msg_title", cardNotices.getTitle());
                trackerHashMap.put("entry_name", "必达通知弹窗");
                TrackAgent.getInstance().track("13-004-001$0.0.5", trackerHashMap);
            }
        }, LogUtil::e);
        RxView.clicks(btActionNameTwo).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(o -> {
            //打开通知中心列表
            Intent intent = new Intent(NoticeDialogActivity.this, BusinessNoticeActivity.class);
            // The list screen gets type 2, and this window closes right after starting it.
            intent.putExtra("type", 2);
            startActivity(intent);
            finish();
        }, LogUtil::e);
        RxView.clicks(ivClosePage).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe(o -> finish());

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = getWindow().getDecorView();
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
        //显示在顶部
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.x = 0;
        layoutParams.y = 60;
        getWindowManager().updateViewLayout(view, layoutParams);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the Activity's default key handling does not run
        // from here.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Sets the swipe band: a press counts only when its X is at most the card height plus 80;
        // with a card 300 tall, a press at x=350 starts a swipe and one at x=400 does not.
        int topVertical = cardView.getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float y1 = downY;
                // Closes on an upward swipe of more than 40 px: down at y=200 and up at y=150
                // gives 50, so the window closes; up at y=170 gives 30 and it stays.
                if (y1 - event.getY() > 40) {
                    finish();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Reset on every press so a press outside the band cannot reuse an earlier Y.
                downY = 0L;
                if (event.getX() <= topVertical + 80) {
                    downY = event.getY();
                }
                break;

        }
        // Outside touches, reported because of FLAG_WATCH_OUTSIDE_TOUCH, are consumed here and do
        // nothing else.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending sendAction; unbind then nulls the bound view fields, which must not be
        // used after this.
        disposables.clear();
        bind.unbind();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
