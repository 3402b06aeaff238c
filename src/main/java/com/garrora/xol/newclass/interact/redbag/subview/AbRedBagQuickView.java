/*
 * Drives a red bag popup through its stages. A START event schedules start one second later, which
 * resets the widgets, shows the root view and passes the event map to the presenter. The open
 * click in dealClickBtnOpen shows a progress bar and posts a ten-second fallback that reveals zero
 * coins. An ANSWER event for the current student, or setRedBagPoint, cancels that fallback and
 * reveals the result through processAnswerInfo, which also fills the ranking grid. stop reports
 * the collected points, cancels both pending runnables and hides everything; subclasses supply the
 * images and the pop animation.
 */
package com.garrora.xol.newclass.interact.redbag.subview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.redbag.model.RedRankStuInfoList;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.Map;

public abstract class AbRedBagQuickView extends BaseRedBagView {
    private static final String TAG = "RedBagQuickView";

    protected ProgressBar mProgressBar;
    public AbsRedBagAdapter redBagAdapter;
    protected ImageView mImgInit;
    protected View content_animation;
    protected View content_record;
    protected TextView mImgSure;
    protected ImageView mImgBg;

    protected ConstraintLayout.LayoutParams params;

    protected RecyclerView red_bag_ry;

    /**
     * Kept so stop can cancel a start that is still waiting on its one-second delay.
     */
    private Runnable startRunnable;
    /**
     * The last decoration added to the ranking list. It is removed before a new one is added, so
     * spacing does not pile up across calls.
     */
    private RecyclerView.ItemDecoration rankDecoration;

    public AbRedBagQuickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AbRedBagQuickView(Context context) {
        super(context);
    }

    public AbRedBagQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onInteractEvent(final InteractEventType interactEventType, InteractEventState interactEventState, final Map pointMap) {
        switch (interactEventState) {
            case START:
                // The delayed task keeps a reference to this event's map; a STOP within that
                // second cancels it.
                startRunnable = () -> start(pointMap, interactEventType.getType());
                mHandler.postDelayed(startRunnable, 1000);
                break;
            case ANSWER:
                UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
                if (userInfo == null) {
                    return;
                }
                // Only events whose getStuId result equals the logged-in student's id are handled,
                // and a missing user ends handling with no change.
                if (userInfo.stuId == getStuId(pointMap)) {
                    mHandler.removeCallbacks(runnable);
                    // The old map's contents are cleared before the field is pointed at the
                    // event's map.
                    this.pointMap.clear();
                    this.pointMap = pointMap;
                    processAnswerInfo(pointMap);
                }
                break;
            case FINISH:
            case CLEAR:
            case STOP:
                stop();
                break;
            default:
                break;
        }
    }
    @Override
    public void setRedBagPoint(int point) {
        // Cancels the zero-coin fallback so it cannot overwrite the given point count.
        mHandler.removeCallbacks(runnable);
        pointMap.clear();
        pointMap.put("coinCount", point);
        // The map has no stuInfoList key, so the parsed ranking is empty and no ranking list is
        // shown.
        pointMap.put("stuInfo", null);
        processAnswerInfo(pointMap);
    }

    @Override
    public void onRevertInteractMessage(RevertInteractMessage message) {
        InteractUtility.alLog(TAG, "onRevertInteractMessage", message.toString());
        // Only the latest interaction message is used, so the interaction list must not be empty.
        RevertInteractMessage.InteractMessage bean = message.interaction.get(message.interaction.size() - 1);
        if (bean.module.equals(InteractEventState.STOP.getState()) ||
                bean.module.equals(InteractEventState.FINISH.getState())) {
            stop();
            return;
        }
        if (message.upMessage == null) {
            return;
        }

        // With an empty upMessage list and a body present, the popup starts at once, without the
        // one-second delay used for live START events.
        if (message.upMessage.size() <= 0 && bean.bodyMessage != null) {
            start(bean.bodyMessage, bean.type);
        }
    }

    protected void dealClickBtnOpen() {
        // Removing before re-posting keeps exactly one pending fallback, even on repeated clicks.
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 10000);
        mPresenter.openRedBag(mActId);
        mImgInit.setClickable(false);
        processAnimClick();
    }

    /**
     * Fallback shown when no answer arrives within ten seconds of opening: a zero coin count,
     * stored as a Double like JSON numbers.
     */
    private final Runnable runnable = () -> {
        pointMap.clear();
        pointMap.put("coinCount", 0D);
        pointMap.put("stuInfo", null);
        processAnswerInfo(pointMap);
    };

    /**
     * 显示背景，弹出红包
     */
    private void start(Map map, String openType) {
        if (map == null) {
            return;
        }
        showBg();
        mImgInit.setVisibility(View.GONE);
        mImgSure.setVisibility(View.GONE);
        mImgBg.setVisibility(View.GONE);
        mLlNum.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mRootView.setVisibility(View.VISIBLE);

        // The activity id that dealClickBtnOpen later sends to the presenter comes from the start
        // map.
        mActId = (String) map.get("actId");
        mPresenter.processRedBag(map,openType);
    }

    /**
     * 处理用户答案
     *
     */
    private void processAnswerInfo(Map pointMap) {
        if (pointMap == null) {
            return;
        }
        InteractUtility.alLog(TAG, "processAnswerInfo", "" + pointMap.toString());

        int coinCount=0;
        try {
            Gson gson = new Gson();
            // Round-trips the map through JSON so Gson can build the typed ranking from its
            // stuInfoList entry.
            String string = gson.toJson(pointMap);
            if (!TextUtils.isEmpty(string)) {
                RedRankStuInfoList redRankStuInfoList = GsonUtils.parseJsonWithGson(string, RedRankStuInfoList.class);
                redBagRecord(redRankStuInfoList);
            }
             coinCount = 0;
            // coinCount may arrive as Integer, Double or Float, and decimals are truncated, so
            // 12.7 becomes 12. Any other type, a missing key or a parse failure leaves 0.
            if (pointMap.get("coinCount") instanceof Integer) {
                coinCount = (int) pointMap.get("coinCount");
            } else if (pointMap.get("coinCount") instanceof Double) {
                double a = (double) pointMap.get("coinCount");
                coinCount = (int) a;
            } else if (pointMap.get("coinCount") instanceof Float) {
                float a = (float) pointMap.get("coinCount");
                coinCount = (int) a;
            }
        } catch (Exception e) {
            InteractUtility.alLog(TAG, "processAnswerInfo jsonError");
            LogUtil.i_class("honbao===e: "+e);
        }
        mPresenter.showPoint(coinCount);
        stopAnimClick();
        mPointNum = coinCount;
        mImgInit.setVisibility(View.GONE);
        mImgBg.setVisibility(View.VISIBLE);
        mImgSure.setVisibility(View.VISIBLE);

        // The number row is hidden for zero or negative counts, and the text is only set for
        // positive ones.
        mLlNum.setVisibility(coinCount <= 0 ? View.GONE : View.VISIBLE);
        if (mPointNum > 0) {
            mTxtNum.setText(mPointNum + "");
        }
        // The subclass picks the background image for the given count.
        setImageBgRes(coinCount);
    }

    protected abstract void setImageBgRes(int pointNum);


    /**
     * 展示红包排行数据
     *
     * @param map
     */
    private void redBagRecord(RedRankStuInfoList map) {
        if (red_bag_ry == null || map == null || map.stuInfoList == null || map.stuInfoList.isEmpty())
            return;
        // Column count: a pad uses 3 in 16:9, attention or hide-other mode and 2 otherwise; a
        // phone uses 2 in 16:9 mode and 1 otherwise.
        int col = 1;
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) {
            if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode() || ClassConfigManager.get().isAttentionMode()||ClassConfigManager.get().isHideOther()) {
                col = 3;
            } else {
                col = 2;
            }
        } else {
            if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
                col = 2;
            } else {
                col = 1;
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), col);
        red_bag_ry.setAdapter(redBagAdapter);
        // setData also filters and reorders the list, and it receives this column count.
        redBagAdapter.setData(map, col);
        red_bag_ry.setLayoutManager(gridLayoutManager);
        GridItemDecoration decoration = new GridItemDecoration(col, ScreenUtils.INSTANCE.getDp8(), ScreenUtils.INSTANCE.getDp8(), ScreenUtils.INSTANCE.getDp12());
        if (rankDecoration != null) {
            red_bag_ry.removeItemDecoration(rankDecoration);
        }
        rankDecoration = decoration;
        red_bag_ry.addItemDecoration(decoration);
        startPopsAnimTrans();
    }


    protected abstract void startPopsAnimTrans();
    protected abstract void setImageInitRes(String redStyle);
    @Override
    public void stop() {
        // The current points go to both the callback and addPoint before being reset, so a second
        // stop reports 0.
        if (mCallBack != null) {
            mCallBack.addPoint(mPointNum);
        }
        addPoint(mPointNum);
        mPointNum = 0;
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            if (startRunnable != null) {
                mHandler.removeCallbacks(startRunnable);
            }
        }
        stopAnimClick();
        mImgInit.setVisibility(View.GONE);
        mLlNum.setVisibility(View.GONE);
        mImgSure.setVisibility(View.GONE);
        mRootView.setVisibility(View.GONE);
        hideBg();
        mPresenter.close();

        // The playback leave event is posted only when a view callback is attached.
        if (mViewCallBack != null) {
            mViewCallBack.close();
            LiveDataBus.get().with("playback_leave_interact_end").setValue("");
        }
    }

    @Override
    public void setRedBagTheme(String redStyle) {
        InteractUtility.alLog(TAG, "setRedBagTheme", redStyle);
        this.theme = redStyle;
        // The layout params are read before setImageInitRes so the subclass can change params;
        // they are then applied back to the view.
        params= (ConstraintLayout.LayoutParams) content_animation.getLayoutParams();
        setImageInitRes(redStyle);
        content_animation.setLayoutParams(params);
        // Shows only the closed red bag image; the result widgets stay hidden until an answer
        // arrives.
        mImgInit.setVisibility(View.VISIBLE);
        mImgSure.setVisibility(View.GONE);
        mLlNum.setVisibility(View.GONE);
        mImgBg.setVisibility(View.GONE);
    }

    private void processAnimClick() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void stopAnimClick() {
        mProgressBar.setVisibility(View.GONE);
    }
}
