/*
 * Binds the settingview layout, a RelativeLayout root holding two text views and an image view, to
 * typed fields. inflate produces the tree and delegates to bind, which looks up each child by id
 * and throws on the first missing one. Otherwise it returns a binding whose fields all refer to
 * views inside the given root.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class SettingviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView settingDesc;

    @NonNull
    public final ImageView settingImage;

    @NonNull
    public final TextView settingTitle;

    /**
     * Private, so bind is the only path that creates a binding, and it passes only views it has
     * found.
     */
    private SettingviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView settingDesc,
            @NonNull ImageView settingImage, @NonNull TextView settingTitle) {
        this.rootView = rootView;
        this.settingDesc = settingDesc;
        this.settingImage = settingImage;
        this.settingTitle = settingTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params for the root come from parent when one is given; attaching is left to the
        // next step so that bind receives the inflated root.
        View root = inflater.inflate(R.layout.settingview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingviewBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first required view that is missing.
        int id;
        String missingId;
        // Order is desc, image, title; with setting_desc absent, the other two are not searched
        // and the message names settingDesc.
        missingId: {
            id = R.id.setting_desc;
            TextView settingDesc = rootView.findViewById(id);
            if (settingDesc == null) {
                missingId = "settingDesc";
                break missingId;
            }

            id = R.id.setting_image;
            ImageView settingImage = rootView.findViewById(id);
            if (settingImage == null) {
                missingId = "settingImage";
                break missingId;
            }

            id = R.id.setting_title;
            TextView settingTitle = rootView.findViewById(id);
            if (settingTitle == null) {
                missingId = "settingTitle";
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; otherwise it throws a
            // ClassCastException even though all three children were found.
            return new SettingviewBinding((RelativeLayout) rootView, settingDesc, settingImage,
                    settingTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
