/*
 * Base for a classroom layer. attach inflates the layer's binding into a parent view, creates and
 * wires its layer model, then observes the shared ClassViewModel to keep the layer's safety area
 * and courseware area in place. Each frame-mode change drives layout through the
 * LayerSizeAdapterUtil and ClassConfigManager singletons and pushes the resulting rectangles into
 * ClassViewModel LiveData and LiveDataBus channels. The courseware and content-location observers
 * then move the ContentAreaView. Subclasses supply the binding, the model and, optionally, the two
 * area views. setGroupClassSafetyArea and setGroupClassRankRect let callers push attention state
 * and courseware rectangles directly.
 */
package com.garrora.xol.newclass.splitclassroom.layer.base;

import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

/**
 * T is the inflated layout's binding and VM is the layer model returned by setupLayerViewModel;
 * both are assigned only inside attach.
 */
public abstract class BaseLayerController <T extends ViewBinding,VM extends BaseLayerViewModel>{

    private static String TAG = BaseLayerController.class.getSimpleName();
    protected T binding;
    protected View view;
    protected VM layerViewModel;
    protected ClassViewModel classViewModel;

    private Context context;
    protected FragmentActivity activity;

    /**
     * Only a FragmentActivity context sets activity, which attach uses as the lifecycle owner for
     * every observer and passes to setupListener, so attach needs such a context.
     */
    public BaseLayerController(Context context){
        TAG = getClass().getSimpleName();
        this.context = context;
        if (context instanceof FragmentActivity) {
            this.activity = (FragmentActivity) context;
        }
    }

    public void attach(ViewGroup parentView, ClassViewModel classViewModel){
        this.classViewModel = classViewModel;

        // The binding must not attach itself to parentView, because addView below adds the root,
        // and addView throws for a view that already has a parent.
        binding = getViewBinding(LayoutInflater.from(context),parentView);
        view = binding.getRoot();
        parentView.addView(view);

        // The layer model is created before setupView so subclasses can read layerViewModel while
        // building views; it may be null, in which case binding and listener setup are skipped.
        layerViewModel = setupLayerViewModel();
        setupView(view);
        // Registers the observers that position the safety and courseware areas; they dereference
        // classViewModel directly, so attach must receive a non-null one.
        initSafeCoursewareArea();
        if (layerViewModel != null) {
            layerViewModel.bindClassViewModel(classViewModel);
            layerViewModel.setupListener(activity);
        }
        // onAttach runs once the view is in its parent and the model is wired, and setupData runs
        // after it.
        onAttach();
        setupData();
    }

    /**
     * 监听画面模式、课件区位置和内容位置，更新安全区与课件区视图
     */
    private void initSafeCoursewareArea() {
        // Each frame-mode value relays layout state: pad group classes only forward a code on the
        // chat-switch channel, while other devices recompute and publish every area rectangle.
        classViewModel.frameModeLiveData.observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtil.d_class("同学座位席显示信息：" + "num  " + "isGroupClassHideChat" + "  frameMode : " + integer);
                ClassConfigManager.get().setFrameMode(integer);
                if(AppGlobal.getInstance().IsGroupClassPadType()){
                    if(AppGlobal.getInstance().isGroupClassHideChat){
                        // The mode is offset by 3 when the chat is hidden and by 6 otherwise, so
                        // frameMode 1 posts 4 or 7.
                        LiveDataBus.get().with("switch_chat_view_show", Integer.class).setValue(integer+3);
                    }else{
                        LiveDataBus.get().with("switch_chat_view_show", Integer.class).setValue(integer+6);
                    }
                }else {
                    // Stores the attention flag first, because hideRight reads it back on the next
                    // line through isIsAttention.
                    LayerSizeAdapterUtil.getInstance().setAttention(ClassConfigManager.get().isAttentionMode(integer));
                    hideRight(LayerSizeAdapterUtil.getInstance().isIsAttention());
                    RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF2();
                    // Downgrading replaces the content rectangle with the hide-other variant, and
                    // that choice reaches every consumer below.
                    if (ClassConfigManager.get().isDowngrading()) {
                        rectF = LayerSizeAdapterUtil.getInstance().getContentAreaHideOtherRectF();
                    }
                    if (classViewModel != null) {
                        LogUtil.d_class("同学座位席显示信息：" + "————" + "rectF :  left:" + rectF.left + "  top:" + rectF.top + "  right:" + rectF.right + "   bottom:" + rectF.bottom +"  width:"+rectF.width()+"  height:"+rectF.height());
                        // Setting courseWarePosLiveData also reaches the courseware observer
                        // registered further down while the activity is started, which applies the
                        // same rect to the ContentAreaView again.
                        classViewModel.courseWarePosLiveData.setValue(rectF);
                        classViewModel.studentAreaPosLiveData.setValue(LayerSizeAdapterUtil.getInstance().getStudentAreaRectF());
                    }

                    //设置安全区视图位置
                    ConstraintLayout safetyConstraintLayout = getSafetyAreaView();
                    // A layer that does not override getSafetyAreaView gets null and skips this
                    // step.
                    if (safetyConstraintLayout != null){
                        RectF safetyAreaRectF = LayerSizeAdapterUtil.getInstance().getSafetyAreaRectF();
                        updateSafetyAreaRectF(safetyConstraintLayout, safetyAreaRectF);
                    }
                    //课件区视图位置
                    ContentAreaView contentAreaView = getContentAreaView();
                    if (contentAreaView != null) {
                        contentAreaView.updateAreaRectF(rectF);

                        // Example: in group frame mode with hide-other true, isHidePosition
                        // becomes false; outside group frame mode it equals isHideOther.
                        // Downgrading still forces updatePosition(true).
                        boolean isHideOther = ClassConfigManager.get().isHideOther(integer);
                        boolean isHidePosition;
                        if (ClassConfigManager.get().isGroupFrameMode() && ClassConfigManager.get().isHideOther(integer)) {
                            isHidePosition = false;
                        } else {
                            isHidePosition = isHideOther;
                        }
                        contentAreaView.updatePosition(ClassConfigManager.get().isDowngrading() || isHidePosition);
                    }

                    LogUtil.d(TAG, "课件坐标设置 " + rectF);
                    LiveDataBus.get().withSticky("courseware_position").setValue(rectF);
                    RectF safetyAreaRectF = LayerSizeAdapterUtil.getInstance().getSafetyAreaRectF();
                    // The incentive area keeps the courseware's top, right and bottom but starts
                    // at x 0, so (200,50,1000,600) gives (0,50,1000,600).
                    RectF incentivesRectF = new RectF(0, rectF.top, rectF.right, rectF.bottom);
                    LiveDataBus.get().withSticky("incentive_position").setValue(incentivesRectF);
                    // A subclass hook that runs only on the non-pad-group path, after all
                    // rectangles have been published.
                    onFrameModeLiveData(integer);
                }

            }
        });
        // Keeps the ContentAreaView in step with any courseware rect update, including those from
        // setGroupClassRankRect.
        classViewModel.courseWarePosLiveData.observe(activity, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                ContentAreaView contentAreaView = getContentAreaView();
                if (contentAreaView != null) {
                    contentAreaView.updateAreaRectF(rectF);
                }
            }
        });
        classViewModel.contentLocationPosLiveData.observe(activity, new Observer<int[]>() {
            @Override
            public void onChanged(int[] position) {
                // Content offsets are ignored in attention mode, where hideRight already pins the
                // area at x 0, and on phone devices.
                if (LayerSizeAdapterUtil.getInstance().isIsAttention() || AppGlobal.getInstance().isPhoneDevice()) {
                    return;
                }
                // 内容位置相对安全区的横向偏移
                ConstraintLayout safetyAreaView = getSafetyAreaView();
                if (safetyAreaView == null) {
                    return;
                }
                // Turns the content's x into an offset from the safety area's x; for example,
                // position[0] of 300 and a safety x of 100 give 200.
                float margin = position[0] - safetyAreaView.getX();

                setContentMarginStart(margin);
            }
        });
    }

    /**
     * 更新课件start的距离，精准定位到安全区范围内
     * @param start px
     */
    private void setContentMarginStart(float start) {
        // Layers whose runtime simple class name is PadContentLayerController or
        // PhoneContentLayerController never move their content area here, so renaming those
        // classes changes this behaviour.
        if(getName().equals("PadContentLayerController") || getName().equals("PhoneContentLayerController")){
            return;
        }
        ContentAreaView contentAreaView = getContentAreaView();
        if (contentAreaView != null) {
            // setX moves the view by setting its translation relative to its laid-out left edge;
            // no margin is changed.
            contentAreaView.setX(start);
            contentAreaView.requestLayout();
        }
    }

    private String getName() {
        return getClass().getSimpleName();
    }


    /**
     * Only attention mode acts, snapping the content area back to x 0; subclasses may override
     * this.
     */
    protected void hideRight(boolean isAttention) {
        if (isAttention) {
            setContentMarginStart(0);
        }
    }


    /**
     * No-op hook that receives the raw frame mode.
     */
    protected void onFrameModeLiveData(Integer integer) {}
    /**
     * 获取安全区布局视图
     * @return
     */
    protected ConstraintLayout getSafetyAreaView(){
        // Returns null by default, so a layer that does not override this skips every safety-area
        // update.
        return null;
    }
    /**
     * 获取课件区布局视图
     * @return
     */
    protected ContentAreaView getContentAreaView() { return null;}

    /**
     * 更新ConstraintLayout坐标位置
     * @param safetyConstraintLayout
     */
    protected void updateSafetyAreaRectF(ConstraintLayout safetyConstraintLayout, RectF contentRectF) {
        // The cast needs the safety area's parent to be a ConstraintLayout. Example: rect
        // (100,50,900,650) gives width 800, height 600, leftMargin 100 and topMargin 50, with
        // fractions truncated by the int casts.
        ConstraintLayout.LayoutParams contentLp = (ConstraintLayout.LayoutParams) safetyConstraintLayout.getLayoutParams();
        contentLp.width = (int) (contentRectF.right - contentRectF.left);
        contentLp.height = (int) (contentRectF.bottom - contentRectF.top);
        contentLp.leftMargin = (int) contentRectF.left;
        contentLp.topMargin = (int) contentRectF.top;

        // Reassigning the params requests a new layout, so the new size and margins take effect.
        safetyConstraintLayout.setLayoutParams(contentLp);
    }

    /**
     * onResume, onStop and onDetach are empty hooks that are not called from this class.
     */
    public void onResume(){
    }

    /**
     * Called by attach after the view is added and the layer model is wired.
     */
    public void onAttach() {

    }

    /**
     * This method is called after onAttach()
     */
    public void setupData() {

    }

    public void onStop() {

    }

    public void onDetach() {

    }
    /**
     * 初始化view
     * @param view
     */
    public abstract void setupView(View view);
    /**
     * 获取ViewBinding
     * @param inflater inflater
     * @param root root
     * @return
     */
    public abstract T getViewBinding(LayoutInflater inflater, ViewGroup root);
    /**
     * 初始化布局对应的ViewModel
     */
    public abstract VM setupLayerViewModel();



    /**
     * Stores the attention flag in the shared singleton, then re-applies the safety-area rect; no
     * courseware rectangle is published.
     */
    public void setGroupClassSafetyArea(boolean attention) {
        LayerSizeAdapterUtil.getInstance().setAttention(attention);
        //设置安全区视图位置
        ConstraintLayout safetyConstraintLayout = getSafetyAreaView();
        if (safetyConstraintLayout != null){
            RectF safetyAreaRectF = LayerSizeAdapterUtil.getInstance().getSafetyAreaRectF();
            updateSafetyAreaRectF(safetyConstraintLayout, safetyAreaRectF);
        }
    }

    /**
     * Publishes a caller-supplied courseware rect according to frame mode. Mode 1 with the chat
     * hidden only updates bus channels; mode 1 with the chat shown also sets
     * courseWarePosLiveData; other modes also update the student area and shift the incentive rect
     * to x 0.
     */
    public void setGroupClassRankRect(RectF courseWareRectF) {
        LogUtil.d_class("同学座位席显示信息：" + "————" + "courseWareRectF :  left:" + courseWareRectF.left + "  top:" +  courseWareRectF.top + "  right:" +  courseWareRectF.right + "   bottom:" +    courseWareRectF.bottom +"  width:"+   courseWareRectF.width()+"  height:"+   courseWareRectF.height());
        if (ClassConfigManager.get().getFrameMode() == 1) {
            if (AppGlobal.getInstance().isGroupClassHideChat) {
                //模式一下隐藏学生区域
                // 仅仅设置 课件坐标位置
                RectF rectF = courseWareRectF;
                // Downgrading overrides the caller's rect in every branch.
                if (ClassConfigManager.get().isDowngrading()) {
                    rectF = LayerSizeAdapterUtil.getInstance().getContentAreaHideOtherRectF();
                }
                LiveDataBus.get().withSticky("courseware_position").setValue(rectF);
                LiveDataBus.get().withSticky("incentive_position").setValue(rectF);
                LiveDataBus.get().with("safe_ware_position").setValue(rectF);
            } else {

                RectF rectF = courseWareRectF;
                if (ClassConfigManager.get().isDowngrading()) {
                    rectF = LayerSizeAdapterUtil.getInstance().getContentAreaHideOtherRectF();
                }
                if (classViewModel != null) {
                    classViewModel.courseWarePosLiveData.setValue(rectF);
                }

                LiveDataBus.get().withSticky("courseware_position").setValue(rectF);
                LiveDataBus.get().with("safe_ware_position").setValue(rectF);
                LiveDataBus.get().withSticky("incentive_position").setValue(rectF);
            }
        }
        else {

            RectF rectF = courseWareRectF;

            if (ClassConfigManager.get().isDowngrading()) {
                rectF = LayerSizeAdapterUtil.getInstance().getContentAreaHideOtherRectF();
            }
            if (classViewModel != null) {
                classViewModel.courseWarePosLiveData.setValue(rectF);
                classViewModel.studentAreaPosLiveData.setValue(LayerSizeAdapterUtil.getInstance().getStudentAreaRectF());
            }

            LiveDataBus.get().withSticky("courseware_position").setValue(rectF);
            LiveDataBus.get().with("safe_ware_position").setValue(rectF);
            // The same derivation as in the frame-mode observer: left becomes 0 and the other
            // edges are kept.
            RectF incentivesRectF = new RectF(0, rectF.top, rectF.right, rectF.bottom);
            LiveDataBus.get().withSticky("incentive_position").setValue(incentivesRectF);
        }



    }

}
