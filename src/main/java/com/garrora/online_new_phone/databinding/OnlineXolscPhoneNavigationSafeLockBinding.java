/*
 * Exposes the seven required children of the safe-lock layout as typed final fields, among them an
 * EditText and several ImageView and TextView items. inflate creates the view tree from the layout
 * resource, optionally attaches it to a parent, and hands the root to bind. bind finds each child
 * by id in declaration order, then either builds the binding or throws, naming the first id it
 * could not find. The top-level view must be a LinearLayout, since bind casts the root to that
 * type.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneNavigationSafeLockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deletePwdIcon;

    @NonNull
    public final ConstraintLayout inputPwdLayout;

    @NonNull
    public final ImageView onlineBusinessSettingsBack;

    /**
     * The layout must hold an EditText under this id. A view of another class there makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EditText pwdEdt;

    @NonNull
    public final TextView pwdErrorTipsTv;

    @NonNull
    public final TextView pwdSubmitTv;

    @NonNull
    public final ImageView showHidePwdIcon;

    private OnlineXolscPhoneNavigationSafeLockBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView deletePwdIcon, @NonNull ConstraintLayout inputPwdLayout,
            @NonNull ImageView onlineBusinessSettingsBack, @NonNull EditText pwdEdt,
            @NonNull TextView pwdErrorTipsTv, @NonNull TextView pwdSubmitTv,
            @NonNull ImageView showHidePwdIcon) {
        this.rootView = rootView;
        this.deletePwdIcon = deletePwdIcon;
        this.inputPwdLayout = inputPwdLayout;
        this.onlineBusinessSettingsBack = onlineBusinessSettingsBack;
        this.pwdEdt = pwdEdt;
        this.pwdErrorTipsTv = pwdErrorTipsTv;
        this.pwdSubmitTv = pwdSubmitTv;
        this.showHidePwdIcon = showHidePwdIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneNavigationSafeLockBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and false: the returned root is detached, and its top-level
        // layout_ attributes are not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneNavigationSafeLockBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given so the inflater can build matching layout parameters. attachToRoot stays
        // false so that the inflated root, not parent, is returned for bind.
        View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_safe_lock, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneNavigationSafeLockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any null lookup breaks out here with id holding the failed id. For example, a layout
        // that has the first three views but lacks pwd_edt leaves id equal to R.id.pwd_edt.
        missingId: {
            id = R.id.delete_pwd_icon;
            ImageView deletePwdIcon = rootView.findViewById(id);
            if (deletePwdIcon == null) {
                break missingId;
            }

            id = R.id.input_pwd_layout;
            ConstraintLayout inputPwdLayout = rootView.findViewById(id);
            if (inputPwdLayout == null) {
                break missingId;
            }

            // The more-settings layout uses the same id name. findViewById searches only this root
            // and its descendants, so the two layouts do not interfere.
            id = R.id.online_business_settings_back;
            ImageView onlineBusinessSettingsBack = rootView.findViewById(id);
            if (onlineBusinessSettingsBack == null) {
                break missingId;
            }

            id = R.id.pwd_edt;
            EditText pwdEdt = rootView.findViewById(id);
            if (pwdEdt == null) {
                break missingId;
            }

            id = R.id.pwd_error_tips_tv;
            TextView pwdErrorTipsTv = rootView.findViewById(id);
            if (pwdErrorTipsTv == null) {
                break missingId;
            }

            id = R.id.pwd_submit_tv;
            TextView pwdSubmitTv = rootView.findViewById(id);
            if (pwdSubmitTv == null) {
                break missingId;
            }

            id = R.id.show_hide_pwd_icon;
            ImageView showHidePwdIcon = rootView.findViewById(id);
            if (showHidePwdIcon == null) {
                break missingId;
            }

            return new OnlineXolscPhoneNavigationSafeLockBinding((LinearLayout) rootView,
                    deletePwdIcon, inputPwdLayout, onlineBusinessSettingsBack, pwdEdt,
                    pwdErrorTipsTv, pwdSubmitTv, showHidePwdIcon);
        }
        // Converts the failed id to its resource name, so the exception message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
