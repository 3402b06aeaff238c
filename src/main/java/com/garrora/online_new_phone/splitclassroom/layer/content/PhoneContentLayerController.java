/*
 * Builds the phone layout of the classroom content layer: it inflates one binding and hands each
 * of its regions to a phone-specific sub-controller through the base class's factory methods. It
 * also sizes the right-hand column (two seat areas and the chat area) and places it next to the
 * content area. A layout listener on the content area reacts whenever the area's on-screen x
 * changes, and a frame-mode callback re-runs the sizing in group frame mode. Sizes come from the
 * safety and content rects in LayerSizeAdapterUtil, and the class type and frame mode come from
 * ClassConfigManager.
 */
package com.garrora.online_new_phone.splitclassroom.layer.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneLayerContentControllerBinding;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.splitclassroom.layer.content.BaseContentLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseChatViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseCourseWareViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseGraffitiViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseInteractionViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseOneToOneViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseSceneViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseStreamViewController;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

public class PhoneContentLayerController extends BaseContentLayerController<OnlineXolscSplitPhoneLayerContentControllerBinding> {

    public PhoneContentLayerController(Context context) {
        super(context);
    }


    @Override
    public OnlineXolscSplitPhoneLayerContentControllerBinding getViewBinding(LayoutInflater inflater,
                                                                             ViewGroup parent) {
        // Inflated with attachToParent false, unlike the course-ware and graffiti sub-controllers,
        // which attach their own bindings to the region views passed to them.
        return OnlineXolscSplitPhoneLayerContentControllerBinding.inflate(inflater, parent, false);
    }


    @Override
    protected BaseCourseWareViewController<?> getCourseWareViewController() {
        // The course-ware and graffiti controllers are both built on contentLayerContentArea, so
        // their inflated views share that one container.
        return new PhoneCourseWareViewController(binding.contentLayerContentArea);
    }

    @Override
    protected BaseChatViewController<?> getChatViewController() {
        return new PhoneChatViewController(binding.contentLayerChatArea);
    }

    @Override
    protected BaseGraffitiViewController<?> getGraffitiViewController() {
        return new PhoneGraffitiViewController(binding.contentLayerContentArea);
    }

    @Override
    protected BaseInteractionViewController<?> getInteractionViewController() {
        PhoneInteractionViewController interactionViewController
                = new PhoneInteractionViewController(binding.contentLayerContentArea);
        // Besides the container it is built on, the interaction controller is given the normal
        // content area and the separate full-screen interaction area.
        interactionViewController.setContentAreaView(binding.contentLayerContentArea);
        interactionViewController.setFullScreenContentAreaView(binding.contentLayerFullscreenInteractionArea);
        return interactionViewController;
    }

    @Override
    protected BaseStreamViewController<?> getStreamViewController() {
        // The stream controller is rooted at the whole layer rather than at one region, and gets
        // the content area as a reference.
        PhoneStreamViewController stream = new PhoneStreamViewController(binding.getRoot());
        stream.setContentAreaView(binding.contentLayerContentArea);
        return stream;
    }

    @Override
    protected BaseOneToOneViewController<?> getOneToOneViewController() {
        // Returns null, so the phone layout supplies no one-to-one view controller.
        return null;
    }

    @Override
    protected BaseSceneViewController<?> getSceneViewController() {
        return new PhoneSceneViewController(binding.contentLayerScene);
    }

    @Override
    protected ConstraintLayout getSafetyAreaView() {
        return binding.contentLayerSafeArea;
    }

    /**
     * Last on-screen x of the content area seen by the layout listener. It starts at 0, so a
     * content area first laid out at x 0 triggers no update until its x changes.
     */
    private float pivotX;

    /**
     * 内容区域设置引用相对于文档区域的位置
     */
    @Override
    protected ContentAreaView getContentAreaView() {
        // Returns the content area and also registers a listener on it, so the right-hand column
        // follows the content area whenever a layout moves it horizontally.
        binding.contentLayerContentArea.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A fresh array is made on every layout because postValue hands the array to
                // observers later, on the main thread, and reusing one array could let a later
                // layout overwrite it first.
                int location[] = new int[2];
                binding.contentLayerContentArea.getLocationOnScreen(location);
                int x = location[0];
                // Only a change in x is acted on, so resizes that keep the left edge in place do
                // not repost the location or redo the column.
                if (pivotX != x) {
                    pivotX = x;
                    classViewModel.contentLocationPosLiveData.postValue(location);
                    // In frame mode 0 the column is rebuilt from the size rects. In frame mode 2,
                    // for non-X classes, it is instead moved to start just right of the content
                    // area.
                    if (ClassConfigManager.get().getFrameMode() == 0) {
                        updateRightContent();
                    } else if (ClassConfigManager.get().getFrameMode() == 2) {
                        if (!ClassConfigManager.get().isXClassType()) {
                            // For example, with a content-area right edge of 600px and a 6dp
                            // margin of 18px, the two seat areas and the chat area are placed at x
                            // 618.
                            int margin = DensityUtil.dip2px(view.getContext(), 6f);
                            binding.contentLayerSeatArea1.setX(right + margin);
                            binding.contentLayerSeatArea2.setX(right + margin);
                            binding.contentLayerChatArea.setX(right + margin);
                        }
                    }
                }
            }
        });
        return binding.contentLayerContentArea;
    }

    /**
     * Sizes the right-hand column from the space left beside the content area. X classes give the
     * chat area the full height and show or hide the column by attention state. Other classes size
     * both seat areas by fixed 158-wide ratios and record seat area 1's size in the
     * attention-teacher size array.
     */
    private void updateRightContent() {
        int padding = DensityUtil.dip2px(view.getContext(), 6f);
        // Column width is the safety width minus the content width minus a 6dp gap, truncated to
        // int. For example, 800 − 600 − 18 gives 182px.
        int w = (int) (LayerSizeAdapterUtil.getInstance().getSafetyAreaRectF().width()
                - LayerSizeAdapterUtil.getInstance().getContentAreaRectF2().width() - padding);
        if (ClassConfigManager.get().isXClassType()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.contentLayerChatArea.getLayoutParams();
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topMargin = 0;
            // If no room is left (w ≤ 0), the chat area falls back to a fixed 158dp width instead
            // of a zero or negative size.
            layoutParams.width = w <= 0 ? DensityUtil.dip2px(view.getContext(), 158f) : w;
            // Height 0 with top and bottom tied to the parent makes the ConstraintLayout stretch
            // the chat area between them.
            layoutParams.height = 0;
            binding.contentLayerChatArea.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams seatLayoutParams = (ConstraintLayout.LayoutParams) binding.contentLayerSeatArea2.getLayoutParams();
            seatLayoutParams.topMargin = 0;
            binding.contentLayerSeatArea2.setLayoutParams(seatLayoutParams);

            // In the attention layout the whole right column is hidden. Otherwise it is shown, and
            // then seat area 1 alone is hidden again, so that GONE must come after
            // hideRight(false).
            if (LayerSizeAdapterUtil.getInstance().isIsAttention()) {
                hideRight(true);
                // 注意力老师布局
            } else {
                hideRight(false);
                binding.contentLayerSeatArea1.setVisibility(View.GONE);
            }

        } else {
            ViewGroup.LayoutParams seatLayoutParams = binding.contentLayerSeatArea1.getLayoutParams();
            seatLayoutParams.width = w;
            // Group classes use a 64:158 height ratio and other classes 106:158, with integer
            // division. For w = 182 that gives 73px or 122px.
            if (ClassConfigManager.get().isGroupClassType()) {
                int h = w * 64 / 158;
                seatLayoutParams.height = h;
                // Writes the computed size into the array returned by getAttentionTeacherAreaSize:
                // index 1 is the height and index 0 is the width.
                LayerSizeAdapterUtil.getInstance().getAttentionTeacherAreaSize()[1] = h;
            } else {
                int h = w * 106 / 158;
                seatLayoutParams.height = h;
                LayerSizeAdapterUtil.getInstance().getAttentionTeacherAreaSize()[1] = h;
            }
            binding.contentLayerSeatArea1.setLayoutParams(seatLayoutParams);
            LayerSizeAdapterUtil.getInstance().getAttentionTeacherAreaSize()[0] = w;


            ViewGroup.LayoutParams seatLayoutParams1 = binding.contentLayerSeatArea2.getLayoutParams();
            seatLayoutParams1.width = w;
            // Seat area 2 always uses the 64:158 ratio, whatever the class type.
            seatLayoutParams1.height = w * 64 / 158;
            binding.contentLayerSeatArea2.setLayoutParams(seatLayoutParams1);

            ViewGroup.LayoutParams layoutParams = binding.contentLayerChatArea.getLayoutParams();
            layoutParams.width = w;
            // Height 0 leaves the chat area's vertical size to its layout constraints.
            layoutParams.height = 0;
            binding.contentLayerChatArea.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void hideRight(boolean visible) {
        super.hideRight(visible);
        binding.contentLayerSeatArea1.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.contentLayerSeatArea2.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.contentLayerChatArea.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onFrameModeLiveData(Integer frameMode) {
        super.onFrameModeLiveData(frameMode);
        // After the base class handles the new frame mode, the column is resized only when the
        // configuration reports a group frame mode.
        if (ClassConfigManager.get().isGroupFrameMode()) {
            updateRightContent();
        }
    }
}
