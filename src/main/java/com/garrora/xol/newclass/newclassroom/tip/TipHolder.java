/*
 * Shows and removes a single tip popup over a root view in response to whiteboard interaction
 * events. The constructor stores the activity and root view, runs the subclass's initData, reads
 * the message manager from the interaction view model, and then runs registerInteractEventListener
 * so the subclass can attach mIWhiteInteractEventListener. The listener and the popup code share
 * mRootView, mSystemHintManager and mShowBottomSingleSystemLayerTip with subclasses.
 */
package com.garrora.xol.newclass.newclassroom.tip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageManager;
import com.garrora.xol.newclass.interact.base.manager.IWhiteInteractEventListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class TipHolder {

    protected final FragmentActivity mActivity;
    /**
     * initData must assign this, because the constructor reads it right after that call.
     */
    protected BaseLayerInteractionVM mBaseLayerInteractionVM;

    protected View mRootView;
    protected SystemHintManager mSystemHintManager;
    /**
     * Holds the popup shown last. It is checked to stop a second tip from opening, and it is the
     * popup dismissed on FINISH, CLEAR or the close button.
     */
    protected PopupViewImpl mShowBottomSingleSystemLayerTip;
    protected IInteractMessageManager mInteractMessageManager;
    // 监听白板互动事件监听器
    protected IWhiteInteractEventListener mIWhiteInteractEventListener = new IWhiteInteractEventListener() {

        @Override
        public void onWhiteInteractEvent(final String itemName, final InteractEventType actionType, InteractEventState state) {
            // The popup is handled first. Every event is then logged with a "NO_SUPPORT" marker
            // and the action type's name, whatever its state.
            dealInteractWhiteList(itemName, state);
            AliyunLogManager.logger().addMainModule("LectureLiveFragment").addSubModule("onWhiteInteractEvent")
                    .addObjContent("NO_SUPPORT").addObjContent("actionType", actionType.getName()).log();
        }

        protected void dealInteractWhiteList(final String itemName, InteractEventState state) {
            if (mRootView == null) {
                return;
            }
            // START builds the tip inside a post to the root view, so it runs later on the view's
            // message queue, where getWidth reflects layout. FINISH and CLEAR dismiss at once, and
            // any other state does nothing.
            if (state == InteractEventState.START) {
                // 显示提示框
                mRootView.post(() -> {
                    Context context = mRootView.getContext();
                    final View decorView = View.inflate(context, R.layout.online_xolsc_business_view_elastic_layer, null);
                    TextView tvTip = (TextView) decorView.findViewById(R.id.tv_showMsg);
                    tvTip.setText(itemName);
                    // This centres a 160 dp span in the root width. If the root is 1080 px wide
                    // and dip2px gives 480, the offset is (1080 - 480) / 2 = 300.
                    int offsetHorizontal = (mRootView.getWidth() - DensityUtil.dip2px(context, 160)) / 2;
                    int mOffsetVertical = DensityUtil.dip2px(context, 110) * -1;
                    // A START that comes while a tip is showing is dropped, and the view just
                    // inflated is discarded.
                    if (mShowBottomSingleSystemLayerTip != null && mShowBottomSingleSystemLayerTip.isShow()) {
                        return;
                    }
                    if (mSystemHintManager == null) {
                        return;
                    }
                    mShowBottomSingleSystemLayerTip = mSystemHintManager.showBottomSingleSystemLayerTip(mRootView, decorView, 10000,
                            offsetHorizontal, mOffsetVertical, false);
                    decorView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                        MethodAgent.onViewClicked(v);
                        if (mShowBottomSingleSystemLayerTip == null) {
                            return;
                        }
                        if (mSystemHintManager == null) {
                            return;
                        }
                        mSystemHintManager.dismissView(mShowBottomSingleSystemLayerTip);
                    });
                });
            } else if (state == InteractEventState.FINISH || state == InteractEventState.CLEAR) {
                // 移除提示框
                if (mShowBottomSingleSystemLayerTip == null) {
                    return;
                }
                if (mSystemHintManager == null) {
                    return;
                }
                mSystemHintManager.dismissView(mShowBottomSingleSystemLayerTip);
            }
        }
    };

    /**
     * Java sets subclass fields with initializers only after this constructor returns, so initData
     * and registerInteractEventListener must not depend on them.
     */
    public TipHolder(FragmentActivity activity, View rootView) {
        mRootView = rootView;
        mActivity = activity;
        initData();
        mInteractMessageManager = mBaseLayerInteractionVM.getMessageManager();
        registerInteractEventListener();
    }

    /**
     * 注册互动事件监听器
     */
    protected abstract void registerInteractEventListener();

    /**
     * 初始化环境数据
     */
    protected abstract void initData();
}
