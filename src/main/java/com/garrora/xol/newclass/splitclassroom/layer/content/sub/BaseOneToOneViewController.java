/*
 * Base for one-to-one class controllers: it binds the activity-scoped OneToOneViewModel and
 * positions the note icon relative to the courseware area. changeParent recomputes the icon's left
 * and bottom margins from the content area rect held by LayerSizeAdapterUtil. It uses the
 * hide-other rect for the bottom edge when hide-other mode is on and full mode is off.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.sub;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.OneToOneViewModel;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;
import com.cytato.commonutils.display.ScreenUtils;

public abstract class BaseOneToOneViewController<T extends ViewBinding> extends BaseViewController<T, OneToOneViewModel> {

    public static final String TAG = "BaseOneToOneViewController";

    /**
     * Placement areas set through the setters below.
     */
    protected ContentAreaView contentAreaView;

    protected FrameLayout fullScreenAreaView;

    /**
     * Note icon positioned by changeParent; its layout params must be FrameLayout.LayoutParams.
     */
    protected FrameLayout noteIconView;

    public BaseOneToOneViewController(ViewGroup rootLayout) {
        super(rootLayout);
    }

    public void setContentAreaView(ContentAreaView contentAreaView) {
        this.contentAreaView = contentAreaView;
    }

    public void setFullScreenContentAreaView(FrameLayout fullScreenAreaView) {
        this.fullScreenAreaView = fullScreenAreaView;
    }

    @Override
    public OneToOneViewModel setupSubViewModel() {
        return ViewModelProviders.of(activity).get(OneToOneViewModel.class);
    }


    protected ClassViewModel classViewModel;

    private void registerListener() {
        classViewModel = ViewModelProviders.of(activity).get(ClassViewModel.class);
        changeParent(ClassConfigManager.get().isAttentionMode());

        subViewModel.acceptFrameModeLiveData.observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                if (AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.ONE_ON_ONE_CLASS) &&
                        AppGlobal.getInstance().getCourseInfo() != null && AppGlobal.getInstance().getCourseInfo().courseType == 0) {
                    changeParent(ClassConfigManager.get().isAttentionMode());
                }
            }
        });
    }


    /**
     * Does nothing while noteIconView is null.
     */
    public void changeParent(boolean isFull) {
        if (noteIconView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) noteIconView.getLayoutParams();
            // bottom is the gap between the content area's lower edge and the screen bottom. For
            // example, a screen height of 1080 and a content bottom of 1000 give 80, and with
            // dp2px(12) = 24 the bottom margin becomes 104. A content left of 200.5 gives a left
            // margin of 224 after the int cast.
            float bottom = ScreenUtils.getScreenHeight(getContext()) - LayerSizeAdapterUtil.getInstance().getContentAreaRectF().bottom;
            // Full mode and normal mode compute the same margins from the content area rect. Only
            // hide-other mode measures the gap from getContentAreaHideOtherRectF, and it keeps the
            // left edge of the normal rect.
            if (isFull) {
                layoutParams.leftMargin = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().left + com.garrora.xol.base.business.utility.ScreenUtils.INSTANCE.dp2px(12.0F);
                layoutParams.bottomMargin = (int) (bottom+com.garrora.xol.base.business.utility.ScreenUtils.INSTANCE.dp2px(12.0F));
            } else {
                if (ClassConfigManager.get().isHideOther()){
                    bottom = ScreenUtils.getScreenHeight(getContext()) - LayerSizeAdapterUtil.getInstance().getContentAreaHideOtherRectF().bottom;
                    layoutParams.leftMargin = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().left + com.garrora.xol.base.business.utility.ScreenUtils.INSTANCE.dp2px(12.0F);
                    layoutParams.bottomMargin = (int) (bottom+com.garrora.xol.base.business.utility.ScreenUtils.INSTANCE.dp2px(12.0F));
                }else {
                    layoutParams.leftMargin = (int) LayerSizeAdapterUtil.getInstance().getContentAreaRectF().left + com.garrora.xol.base.business.utility.ScreenUtils.INSTANCE.dp2px(12.0F);
                    layoutParams.bottomMargin = (int) (bottom + com.garrora.xol.base.business.utility.ScreenUtils.INSTANCE.dp2px(12.0F));
                }

            }
            // Setting the params again requests a new layout, so the new margins take effect.
            noteIconView.setLayoutParams(layoutParams);
        }
    }

}
