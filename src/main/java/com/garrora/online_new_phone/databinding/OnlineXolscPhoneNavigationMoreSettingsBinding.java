/*
 * Binds the views of the more-settings layout to typed fields, so callers can reach them without
 * repeated lookups. Both inflate methods create the view tree from the layout resource and end in
 * bind, and a caller may also hand an already inflated root to bind directly. bind looks up
 * fifteen child views by resource id in a fixed order, stops at the first one it cannot find and
 * throws, and otherwise passes the root and every child to the private constructor. The resulting
 * object only holds references: it keeps no other state and does nothing to the views it exposes.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneNavigationMoreSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the same object bind received, cast
     * to FrameLayout, so the layout's top-level element has to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public view field is final and set once in the constructor. None of them is ever null,
     * because bind throws before construction when a view is missing.
     */
    @NonNull
    public final ImageView onlineBusinessSettingsBack;

    @NonNull
    public final TextView onlineBusinessSettingsCameraFrontDesc;

    @NonNull
    public final ConstraintLayout onlineBusinessSettingsCameraFrontItem;

    @NonNull
    public final ImageView onlineBusinessSettingsCameraFrontSwitch;

    @NonNull
    public final TextView onlineBusinessSettingsCameraIcon;

    @NonNull
    public final ConstraintLayout onlineBusinessSettingsCameraItem;

    /**
     * A plain View field like this one accepts any view class found under its id. The typed fields
     * instead fail the assignment in bind with ClassCastException when the layout holds a
     * different class.
     */
    @NonNull
    public final View onlineBusinessSettingsCameraItemLine;

    @NonNull
    public final ImageView onlineBusinessSettingsCameraKaiguan;

    @NonNull
    public final TextView onlineBusinessSettingsCameraMirrorDesc;

    @NonNull
    public final ConstraintLayout onlineBusinessSettingsCameraMirrorItem;

    @NonNull
    public final View onlineBusinessSettingsCameraMirrorItemLine;

    @NonNull
    public final ImageView onlineBusinessSettingsCameraMirrorSwitch;

    @NonNull
    public final TextView onlineBusinessSettingsCameraShieldDesc;

    @NonNull
    public final View onlineBusinessSettingsItemCameraFrontLine;

    @NonNull
    public final TextView permissionAV;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null;
     * the constructor just stores the references.
     */
    private OnlineXolscPhoneNavigationMoreSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView onlineBusinessSettingsBack,
            @NonNull TextView onlineBusinessSettingsCameraFrontDesc,
            @NonNull ConstraintLayout onlineBusinessSettingsCameraFrontItem,
            @NonNull ImageView onlineBusinessSettingsCameraFrontSwitch,
            @NonNull TextView onlineBusinessSettingsCameraIcon,
            @NonNull ConstraintLayout onlineBusinessSettingsCameraItem,
            @NonNull View onlineBusinessSettingsCameraItemLine,
            @NonNull ImageView onlineBusinessSettingsCameraKaiguan,
            @NonNull TextView onlineBusinessSettingsCameraMirrorDesc,
            @NonNull ConstraintLayout onlineBusinessSettingsCameraMirrorItem,
            @NonNull View onlineBusinessSettingsCameraMirrorItemLine,
            @NonNull ImageView onlineBusinessSettingsCameraMirrorSwitch,
            @NonNull TextView onlineBusinessSettingsCameraShieldDesc,
            @NonNull View onlineBusinessSettingsItemCameraFrontLine, @NonNull TextView permissionAV) {
        this.rootView = rootView;
        this.onlineBusinessSettingsBack = onlineBusinessSettingsBack;
        this.onlineBusinessSettingsCameraFrontDesc = onlineBusinessSettingsCameraFrontDesc;
        this.onlineBusinessSettingsCameraFrontItem = onlineBusinessSettingsCameraFrontItem;
        this.onlineBusinessSettingsCameraFrontSwitch = onlineBusinessSettingsCameraFrontSwitch;
        this.onlineBusinessSettingsCameraIcon = onlineBusinessSettingsCameraIcon;
        this.onlineBusinessSettingsCameraItem = onlineBusinessSettingsCameraItem;
        this.onlineBusinessSettingsCameraItemLine = onlineBusinessSettingsCameraItemLine;
        this.onlineBusinessSettingsCameraKaiguan = onlineBusinessSettingsCameraKaiguan;
        this.onlineBusinessSettingsCameraMirrorDesc = onlineBusinessSettingsCameraMirrorDesc;
        this.onlineBusinessSettingsCameraMirrorItem = onlineBusinessSettingsCameraMirrorItem;
        this.onlineBusinessSettingsCameraMirrorItemLine = onlineBusinessSettingsCameraMirrorItemLine;
        this.onlineBusinessSettingsCameraMirrorSwitch = onlineBusinessSettingsCameraMirrorSwitch;
        this.onlineBusinessSettingsCameraShieldDesc = onlineBusinessSettingsCameraShieldDesc;
        this.onlineBusinessSettingsItemCameraFrontLine = onlineBusinessSettingsItemCameraFrontLine;
        this.permissionAV = permissionAV;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false: the root is returned detached, and its top-level
     * layout_ attributes are not turned into layout parameters until the caller adds it to a
     * container.
     */
    @NonNull
    public static OnlineXolscPhoneNavigationMoreSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it receives addView. When
     * false, parent may be null or may serve only as the source of layout parameters.
     */
    @NonNull
    public static OnlineXolscPhoneNavigationMoreSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to that parent. The call still returns the inflated root itself rather than parent, and
        // bind needs that root as its argument.
        View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_more_settings, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing view, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in turn, and the first lookup that returns null ends the search.
     * Only one missing id is ever reported, even if several are absent. A root that is not a
     * FrameLayout makes the cast in the return statement throw ClassCastException, and that
     * happens only after all lookups succeed.
     */
    @NonNull
    public static OnlineXolscPhoneNavigationMoreSettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the code after the block knows which view was missing. The label shares its name with
        // the String declared below, which Java allows because labels and variables live in
        // separate namespaces.
        missingId: {
            // Lookups follow the constructor's parameter order. For example, if the back view and
            // the front description are found but the front item is not, id equals
            // R.id.online_business_settings_camera_front_item when the block is left.
            id = R.id.online_business_settings_back;
            ImageView onlineBusinessSettingsBack = rootView.findViewById(id);
            if (onlineBusinessSettingsBack == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_front_desc;
            TextView onlineBusinessSettingsCameraFrontDesc = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraFrontDesc == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_front_item;
            ConstraintLayout onlineBusinessSettingsCameraFrontItem = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraFrontItem == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_front_switch;
            ImageView onlineBusinessSettingsCameraFrontSwitch = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraFrontSwitch == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_icon;
            TextView onlineBusinessSettingsCameraIcon = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraIcon == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_item;
            ConstraintLayout onlineBusinessSettingsCameraItem = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraItem == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_item_line;
            View onlineBusinessSettingsCameraItemLine = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraItemLine == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_kaiguan;
            ImageView onlineBusinessSettingsCameraKaiguan = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraKaiguan == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_mirror_desc;
            TextView onlineBusinessSettingsCameraMirrorDesc = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraMirrorDesc == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_mirror_item;
            ConstraintLayout onlineBusinessSettingsCameraMirrorItem = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraMirrorItem == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_mirror_item_line;
            View onlineBusinessSettingsCameraMirrorItemLine = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraMirrorItemLine == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_mirror_switch;
            ImageView onlineBusinessSettingsCameraMirrorSwitch = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraMirrorSwitch == null) {
                break missingId;
            }

            id = R.id.online_business_settings_camera_shield_desc;
            TextView onlineBusinessSettingsCameraShieldDesc = rootView.findViewById(id);
            if (onlineBusinessSettingsCameraShieldDesc == null) {
                break missingId;
            }

            id = R.id.online_business_settings_item_camera_front_line;
            View onlineBusinessSettingsItemCameraFrontLine = rootView.findViewById(id);
            if (onlineBusinessSettingsItemCameraFrontLine == null) {
                break missingId;
            }

            id = R.id.permission_AV;
            TextView permissionAV = rootView.findViewById(id);
            if (permissionAV == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null, so no partially filled
            // binding is ever built.
            return new OnlineXolscPhoneNavigationMoreSettingsBinding((FrameLayout) rootView,
                    onlineBusinessSettingsBack, onlineBusinessSettingsCameraFrontDesc,
                    onlineBusinessSettingsCameraFrontItem, onlineBusinessSettingsCameraFrontSwitch,
                    onlineBusinessSettingsCameraIcon, onlineBusinessSettingsCameraItem,
                    onlineBusinessSettingsCameraItemLine, onlineBusinessSettingsCameraKaiguan,
                    onlineBusinessSettingsCameraMirrorDesc, onlineBusinessSettingsCameraMirrorItem,
                    onlineBusinessSettingsCameraMirrorItemLine,
                    onlineBusinessSettingsCameraMirrorSwitch, onlineBusinessSettingsCameraShieldDesc,
                    onlineBusinessSettingsItemCameraFrontLine, permissionAV);
        }
        // Resources.getResourceName turns the numeric id into its package:type/entry name, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // This path never returns, so a caller either gets a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
