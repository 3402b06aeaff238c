/*
 * Binds the vod_play_phone_top_nav_timer layout: a LinearLayout root holding an image and a time
 * text. The inflate overloads create the view and hand it to bind. bind fetches the two children
 * by id and fails with the missing id's resource name if either is absent. playBackRoot and
 * rootView end up as the same LinearLayout.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneTopNavTimerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView img;
    /**
     * Same object as rootView. bind casts the root itself instead of looking this view up by id.
     */
    @NonNull
    public final LinearLayout playBackRoot;
    @NonNull
    public final TextView topNavTxtTime;

    private VodPlayPhoneTopNavTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull LinearLayout playBackRoot, @NonNull TextView topNavTxtTime) {
        this.rootView = rootView;
        this.img = img;
        this.playBackRoot = playBackRoot;
        this.topNavTxtTime = topNavTxtTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodPlayPhoneTopNavTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneTopNavTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only on request, so parent's layout params still apply to
        // the root.
        View root = inflater.inflate(R.layout.vod_play_phone_top_nav_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodPlayPhoneTopNavTimerBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup fails, control leaves this block with id set to the id just searched, and
        // the error path below reports it.
        missingId:
        {
            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(id);
            if (img != null) {
                // The root is cast before the second lookup. A root that is not a LinearLayout
                // throws ClassCastException even if both children exist.
                LinearLayout playBackRoot = (LinearLayout) rootView;
                id = R.id.top_nav_txt_time;
                TextView topNavTxtTime = (TextView) rootView.findViewById(id);
                if (topNavTxtTime != null) {
                    return new VodPlayPhoneTopNavTimerBinding((LinearLayout) rootView, img, playBackRoot, topNavTxtTime);
                }
            }
        }
        // Resolves the numeric id to its resource name for the exception message; for example, a
        // missing time text is reported by the name of top_nav_txt_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
