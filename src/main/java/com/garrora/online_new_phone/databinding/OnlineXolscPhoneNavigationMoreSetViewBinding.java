/*
 * Gives typed access to forty-five child views of a layout whose root is a ConstraintLayout.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up each child by its
 * resource ID in a fixed order, and only when every lookup succeeds does it pass the views and the
 * root to the private constructor. A returned instance therefore never holds a null field. The
 * first ID that is not found stops the lookup and raises a NullPointerException that names that
 * resource.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.navigation.view.PhoneNavigationSelectChannelView;
import com.garrora.online_new_phone.newclassroom.navigation.view.PhoneNavigationSelectGraffitiChannelView;
import com.garrora.xol.newclass.newclassroom.navigation.view.DisClickImageView;

/**
 * Implements the androidx ViewBinding contract, whose single method getRoot hands out the top
 * view. Each public field is final and set once by the constructor, so a binding keeps pointing at
 * the views of the one hierarchy it was built from, even if those views are later removed from the
 * screen.
 */
public final class OnlineXolscPhoneNavigationMoreSetViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the root it receives to that class before constructing the binding.
     */
    private final ConstraintLayout rootView;
    /**
     * An app-specific view class. The layout must declare exactly this class (or a subclass) at
     * graffiti_select_channel, or the typed assignment in bind fails.
     */
    public final PhoneNavigationSelectGraffitiChannelView graffitiSelectChannel;
    /**
     * A constraintlayout Group draws nothing itself. In that library, changing its visibility
     * applies the same visibility to every view it references, so callers toggle this field rather
     * than each member view.
     */
    public final Group groupAttention;
    /**
     * Another Group, with the same visibility behaviour as groupAttention but over its own set of
     * referenced views.
     */
    public final Group groupMirror;
    public final ImageView ivCameraChangeMirror;
    public final ImageView ivCameraFrontChange;
    public final ImageView ivCameraSwitch;
    public final ImageView ivDeviceSet;
    public final ImageView ivEyesSwitch;
    public final TextView moreTitle;
    /**
     * Another app-specific class from the same package as graffitiSelectChannel. It is held by its
     * concrete type, so callers can use its own methods without casting.
     */
    public final PhoneNavigationSelectChannelView nscvSelectChannel;
    public final ImageView onlineBusinessImageIconEye;
    public final ImageView onlineBusinessImageIconSetUp;
    public final ImageView onlineBusinessImageIconTv;
    public final ImageView onlineBusinessTvNext;
    public final TextView onlineBusinessTvState;
    public final TextView onlineBusinessTvText;
    public final ImageView onlineNavSettingAttentionIcon;
    /**
     * Typed as DisClickImageView, a class from a different package than the other custom views.
     * The layout entry at this ID must be that class for bind to succeed.
     */
    public final DisClickImageView onlineNavSettingAttentionSwitch;
    public final TextView onlineNavSettingAttentionText;
    public final TextView permissionAV;
    public final ImageView settingBack;
    public final TextView tvCameraChangeDescribe;
    public final TextView tvCameraChangeMirrorDescribe;
    public final TextView tvCameraDescribe;
    public final TextView tvCameraShieldDesc;
    public final TextView tvDeviceDescribe;
    public final TextView tvEyeDescribe;
    public final TextView tvOperateInteract;
    public final TextView tvTitle;
    /**
     * This field and the other View-typed fields below are held only as plain View, so callers get
     * the base View methods unless they cast.
     */
    public final View viewCameraSwitchBg;
    public final View viewDeviceClick;
    /**
     * A nested ConstraintLayout inside the root, distinct from rootView. It is found by its own ID
     * like any other child.
     */
    public final ConstraintLayout viewDeviceSet;
    public final View viewLine;
    public final View viewLine1;
    public final View viewLine2;
    public final View viewLine3;
    public final View viewLineDeviceCameraMirror;
    public final View viewLineDeviceCameraOver;
    public final View viewLineDeviceCameraSwitch;
    public final View viewLineDeviceSetting;
    public final View viewLineMore;
    public final View viewLineSetting;
    /**
     * Also a nested ConstraintLayout, separate from both rootView and viewDeviceSet.
     */
    public final ConstraintLayout viewMoreSet;
    public final View viewSwitchCameraMirror;
    public final View viewTouchClose;

    /**
     * Private, so bind is the only way to build an instance. Adding or removing a view means
     * changing four places together: the field, this parameter list, the assignment below, and the
     * matching lookup and constructor call in bind.
     */
    private OnlineXolscPhoneNavigationMoreSetViewBinding(ConstraintLayout rootView, PhoneNavigationSelectGraffitiChannelView graffitiSelectChannel, Group groupAttention, Group groupMirror, ImageView ivCameraChangeMirror, ImageView ivCameraFrontChange, ImageView ivCameraSwitch, ImageView ivDeviceSet, ImageView ivEyesSwitch, TextView moreTitle, PhoneNavigationSelectChannelView nscvSelectChannel, ImageView onlineBusinessImageIconEye, ImageView onlineBusinessImageIconSetUp, ImageView onlineBusinessImageIconTv, ImageView onlineBusinessTvNext, TextView onlineBusinessTvState, TextView onlineBusinessTvText, ImageView onlineNavSettingAttentionIcon, DisClickImageView onlineNavSettingAttentionSwitch, TextView onlineNavSettingAttentionText, TextView permissionAV, ImageView settingBack, TextView tvCameraChangeDescribe, TextView tvCameraChangeMirrorDescribe, TextView tvCameraDescribe, TextView tvCameraShieldDesc, TextView tvDeviceDescribe, TextView tvEyeDescribe, TextView tvOperateInteract, TextView tvTitle, View viewCameraSwitchBg, View viewDeviceClick, ConstraintLayout viewDeviceSet, View viewLine, View viewLine1, View viewLine2, View viewLine3, View viewLineDeviceCameraMirror, View viewLineDeviceCameraOver, View viewLineDeviceCameraSwitch, View viewLineDeviceSetting, View viewLineMore, View viewLineSetting, ConstraintLayout viewMoreSet, View viewSwitchCameraMirror, View viewTouchClose) {
        this.rootView = rootView;
        this.graffitiSelectChannel = graffitiSelectChannel;
        this.groupAttention = groupAttention;
        this.groupMirror = groupMirror;
        this.ivCameraChangeMirror = ivCameraChangeMirror;
        this.ivCameraFrontChange = ivCameraFrontChange;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivDeviceSet = ivDeviceSet;
        this.ivEyesSwitch = ivEyesSwitch;
        this.moreTitle = moreTitle;
        this.nscvSelectChannel = nscvSelectChannel;
        this.onlineBusinessImageIconEye = onlineBusinessImageIconEye;
        this.onlineBusinessImageIconSetUp = onlineBusinessImageIconSetUp;
        this.onlineBusinessImageIconTv = onlineBusinessImageIconTv;
        this.onlineBusinessTvNext = onlineBusinessTvNext;
        this.onlineBusinessTvState = onlineBusinessTvState;
        this.onlineBusinessTvText = onlineBusinessTvText;
        this.onlineNavSettingAttentionIcon = onlineNavSettingAttentionIcon;
        this.onlineNavSettingAttentionSwitch = onlineNavSettingAttentionSwitch;
        this.onlineNavSettingAttentionText = onlineNavSettingAttentionText;
        this.permissionAV = permissionAV;
        this.settingBack = settingBack;
        this.tvCameraChangeDescribe = tvCameraChangeDescribe;
        this.tvCameraChangeMirrorDescribe = tvCameraChangeMirrorDescribe;
        this.tvCameraDescribe = tvCameraDescribe;
        this.tvCameraShieldDesc = tvCameraShieldDesc;
        this.tvDeviceDescribe = tvDeviceDescribe;
        this.tvEyeDescribe = tvEyeDescribe;
        this.tvOperateInteract = tvOperateInteract;
        this.tvTitle = tvTitle;
        this.viewCameraSwitchBg = viewCameraSwitchBg;
        this.viewDeviceClick = viewDeviceClick;
        this.viewDeviceSet = viewDeviceSet;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLineDeviceCameraMirror = viewLineDeviceCameraMirror;
        this.viewLineDeviceCameraOver = viewLineDeviceCameraOver;
        this.viewLineDeviceCameraSwitch = viewLineDeviceCameraSwitch;
        this.viewLineDeviceSetting = viewLineDeviceSetting;
        this.viewLineMore = viewLineMore;
        this.viewLineSetting = viewLineSetting;
        this.viewMoreSet = viewMoreSet;
        this.viewSwitchCameraMirror = viewSwitchCameraMirror;
        this.viewTouchClose = viewTouchClose;
    }

    /**
     * Returns the same object bind received as its argument, now typed as ConstraintLayout. This
     * is the view a caller adds to a container or sets as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater cannot create layout params
     * for the root, so the root's layout attributes only matter once a caller places it in a
     * container.
     */
    @NonNull
    public static OnlineXolscPhoneNavigationMoreSetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attachToParent flag is honoured by adding the view after inflation, not by the inflater.
     * So parent must be non-null whenever attachToParent is true, or the addView call throws a
     * NullPointerException.
     */
    @NonNull
    public static OnlineXolscPhoneNavigationMoreSetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, even when the caller asked to attach.
        // LayoutInflater returns the parent instead of the new view when told to attach, while
        // bind needs the layout's own root. Passing parent still lets the inflater build layout
        // params that fit that parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_more_set_view, parent, false);
        if (attachToParent) {
            // Adding the view here keeps the result the same as inflating with attachment, while
            // root remains the inflated layout itself.
            parent.addView(root);
        }
        // Every inflated view goes through the same lookups as a caller-supplied one, so both
        // paths fail the same way when an ID is absent.
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneNavigationMoreSetViewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then holds its ID.
        int id;
        missingId: {
            // Each step first stores the ID it is about to look up, so the shared exit below can
            // name the right resource. For example, if only group_mirror is absent, the first two
            // lookups succeed, id holds R.id.group_mirror when its lookup returns null, and the
            // break jumps straight to the name lookup after the block.
            id = R.id.graffiti_select_channel;
            // findViewById is generic and the cast happens at this assignment. If the view at an
            // ID exists but has an unrelated class, a ClassCastException is thrown here instead of
            // the missing-view NullPointerException.
            PhoneNavigationSelectGraffitiChannelView graffitiSelectChannel = rootView.findViewById(id);
            if (graffitiSelectChannel == null) {
                break missingId;
            }

            id = R.id.group_attention;
            Group groupAttention = rootView.findViewById(id);
            if (groupAttention == null) {
                break missingId;
            }

            id = R.id.group_mirror;
            Group groupMirror = rootView.findViewById(id);
            if (groupMirror == null) {
                break missingId;
            }

            id = R.id.iv_camera_change_mirror;
            ImageView ivCameraChangeMirror = rootView.findViewById(id);
            if (ivCameraChangeMirror == null) {
                break missingId;
            }

            id = R.id.iv_camera_front_change;
            ImageView ivCameraFrontChange = rootView.findViewById(id);
            if (ivCameraFrontChange == null) {
                break missingId;
            }

            id = R.id.iv_camera_switch;
            ImageView ivCameraSwitch = rootView.findViewById(id);
            if (ivCameraSwitch == null) {
                break missingId;
            }

            id = R.id.iv_device_set;
            ImageView ivDeviceSet = rootView.findViewById(id);
            if (ivDeviceSet == null) {
                break missingId;
            }

            id = R.id.iv_eyes_switch;
            ImageView ivEyesSwitch = rootView.findViewById(id);
            if (ivEyesSwitch == null) {
                break missingId;
            }

            id = R.id.more_title;
            TextView moreTitle = rootView.findViewById(id);
            if (moreTitle == null) {
                break missingId;
            }

            id = R.id.nscv_select_channel;
            PhoneNavigationSelectChannelView nscvSelectChannel = rootView.findViewById(id);
            if (nscvSelectChannel == null) {
                break missingId;
            }

            id = R.id.online_business_image_icon_eye;
            ImageView onlineBusinessImageIconEye = rootView.findViewById(id);
            if (onlineBusinessImageIconEye == null) {
                break missingId;
            }

            id = R.id.online_business_image_icon_set_up;
            ImageView onlineBusinessImageIconSetUp = rootView.findViewById(id);
            if (onlineBusinessImageIconSetUp == null) {
                break missingId;
            }

            id = R.id.online_business_image_icon_tv;
            ImageView onlineBusinessImageIconTv = rootView.findViewById(id);
            if (onlineBusinessImageIconTv == null) {
                break missingId;
            }

            id = R.id.online_business_tv_next;
            ImageView onlineBusinessTvNext = rootView.findViewById(id);
            if (onlineBusinessTvNext == null) {
                break missingId;
            }

            id = R.id.online_business_tv_state;
            TextView onlineBusinessTvState = rootView.findViewById(id);
            if (onlineBusinessTvState == null) {
                break missingId;
            }

            id = R.id.online_business_tv_text;
            TextView onlineBusinessTvText = rootView.findViewById(id);
            if (onlineBusinessTvText == null) {
                break missingId;
            }

            id = R.id.online_nav_setting_attention_icon;
            ImageView onlineNavSettingAttentionIcon = rootView.findViewById(id);
            if (onlineNavSettingAttentionIcon == null) {
                break missingId;
            }

            id = R.id.online_nav_setting_attention_switch;
            DisClickImageView onlineNavSettingAttentionSwitch = rootView.findViewById(id);
            if (onlineNavSettingAttentionSwitch == null) {
                break missingId;
            }

            id = R.id.online_nav_setting_attention_text;
            TextView onlineNavSettingAttentionText = rootView.findViewById(id);
            if (onlineNavSettingAttentionText == null) {
                break missingId;
            }

            id = R.id.permission_AV;
            TextView permissionAV = rootView.findViewById(id);
            if (permissionAV == null) {
                break missingId;
            }

            id = R.id.setting_back;
            ImageView settingBack = rootView.findViewById(id);
            if (settingBack == null) {
                break missingId;
            }

            id = R.id.tv_camera_change_describe;
            TextView tvCameraChangeDescribe = rootView.findViewById(id);
            if (tvCameraChangeDescribe == null) {
                break missingId;
            }

            id = R.id.tv_camera_change_mirror_describe;
            TextView tvCameraChangeMirrorDescribe = rootView.findViewById(id);
            if (tvCameraChangeMirrorDescribe == null) {
                break missingId;
            }

            id = R.id.tv_camera_describe;
            TextView tvCameraDescribe = rootView.findViewById(id);
            if (tvCameraDescribe == null) {
                break missingId;
            }

            id = R.id.tv_camera_shield_desc;
            TextView tvCameraShieldDesc = rootView.findViewById(id);
            if (tvCameraShieldDesc == null) {
                break missingId;
            }

            id = R.id.tv_device_describe;
            TextView tvDeviceDescribe = rootView.findViewById(id);
            if (tvDeviceDescribe == null) {
                break missingId;
            }

            id = R.id.tv_eye_describe;
            TextView tvEyeDescribe = rootView.findViewById(id);
            if (tvEyeDescribe == null) {
                break missingId;
            }

            id = R.id.tv_operate_interact;
            TextView tvOperateInteract = rootView.findViewById(id);
            if (tvOperateInteract == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_camera_switch_bg;
            View viewCameraSwitchBg = rootView.findViewById(id);
            if (viewCameraSwitchBg == null) {
                break missingId;
            }

            id = R.id.view_device_click;
            View viewDeviceClick = rootView.findViewById(id);
            if (viewDeviceClick == null) {
                break missingId;
            }

            // Looked up like a leaf view, although it is a container. Views nested inside it are
            // still found, because findViewById searches the whole subtree under rootView.
            id = R.id.view_device_set;
            ConstraintLayout viewDeviceSet = rootView.findViewById(id);
            if (viewDeviceSet == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_line_device_camera_mirror;
            View viewLineDeviceCameraMirror = rootView.findViewById(id);
            if (viewLineDeviceCameraMirror == null) {
                break missingId;
            }

            id = R.id.view_line_device_camera_over;
            View viewLineDeviceCameraOver = rootView.findViewById(id);
            if (viewLineDeviceCameraOver == null) {
                break missingId;
            }

            id = R.id.view_line_device_camera_switch;
            View viewLineDeviceCameraSwitch = rootView.findViewById(id);
            if (viewLineDeviceCameraSwitch == null) {
                break missingId;
            }

            id = R.id.view_line_device_setting;
            View viewLineDeviceSetting = rootView.findViewById(id);
            if (viewLineDeviceSetting == null) {
                break missingId;
            }

            id = R.id.view_line_more;
            View viewLineMore = rootView.findViewById(id);
            if (viewLineMore == null) {
                break missingId;
            }

            id = R.id.view_line_setting;
            View viewLineSetting = rootView.findViewById(id);
            if (viewLineSetting == null) {
                break missingId;
            }

            id = R.id.view_more_set;
            ConstraintLayout viewMoreSet = rootView.findViewById(id);
            if (viewMoreSet == null) {
                break missingId;
            }

            id = R.id.view_switch_camera_mirror;
            View viewSwitchCameraMirror = rootView.findViewById(id);
            if (viewSwitchCameraMirror == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means all forty-five
            // lookups returned a view.
            id = R.id.view_touch_close;
            View viewTouchClose = rootView.findViewById(id);
            if (viewTouchClose == null) {
                break missingId;
            }

            // The root itself is cast, not looked up. Passing a root that is not a
            // ConstraintLayout throws ClassCastException here, even though every child lookup
            // succeeded. Arguments follow the constructor's parameter order, which matches the
            // field order.
            return new OnlineXolscPhoneNavigationMoreSetViewBinding((ConstraintLayout) rootView,
                    graffitiSelectChannel, groupAttention, groupMirror, ivCameraChangeMirror,
                    ivCameraFrontChange, ivCameraSwitch, ivDeviceSet, ivEyesSwitch, moreTitle,
                    nscvSelectChannel, onlineBusinessImageIconEye, onlineBusinessImageIconSetUp,
                    onlineBusinessImageIconTv, onlineBusinessTvNext, onlineBusinessTvState,
                    onlineBusinessTvText, onlineNavSettingAttentionIcon, onlineNavSettingAttentionSwitch,
                    onlineNavSettingAttentionText, permissionAV, settingBack, tvCameraChangeDescribe,
                    tvCameraChangeMirrorDescribe, tvCameraDescribe, tvCameraShieldDesc,
                    tvDeviceDescribe, tvEyeDescribe, tvOperateInteract, tvTitle, viewCameraSwitchBg,
                    viewDeviceClick, viewDeviceSet, viewLine, viewLine1, viewLine2, viewLine3,
                    viewLineDeviceCameraMirror, viewLineDeviceCameraOver, viewLineDeviceCameraSwitch,
                    viewLineDeviceSetting, viewLineMore, viewLineSetting, viewMoreSet,
                    viewSwitchCameraMirror, viewTouchClose);
        }
        // Runs only after a break, with id set to the last lookup attempted. getResourceName turns
        // that integer into a readable name of the form package:type/entry, so the message shows
        // which layout entry is missing instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported by throwing rather than returning null, which is why bind
        // and both inflate methods can promise a non-null result. For the group_mirror example
        // above, the message ends with the resource name that getResourceName produced for
        // R.id.group_mirror.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
