/*
 * Binds a bottom bar made of an image and two text views inside a RelativeLayout root. inflate
 * builds the tree and passes it to bind, which finds the image, the text and then the tips text by
 * ID. bind throws NullPointerException on the first absent one. Callers set the bar's image and
 * texts through the fields and place getRoot() in their layout.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class LayoutBottomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBottomBar;

    @NonNull
    public final TextView tvBottomBar;

    /**
     * A separate TextView from tvBottomBar; bind requires both, so a layout variant without the
     * tips text cannot be bound.
     */
    @NonNull
    public final TextView tvBottomBarTips;

    private LayoutBottomBarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBottomBar, @NonNull TextView tvBottomBar,
            @NonNull TextView tvBottomBarTips) {
        this.rootView = rootView;
        this.imgBottomBar = imgBottomBar;
        this.tvBottomBar = tvBottomBar;
        this.tvBottomBarTips = tvBottomBarTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root, so the caller must add getRoot() to a container for it to
        // show.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
        if (attachToParent) {
            // parent must be non-null here even though the parameter is marked Nullable; a null
            // parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomBarBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.img_bottom_bar;
            ImageView imgBottomBar = rootView.findViewById(id);
            if (imgBottomBar == null) {
                missingId = "imgBottomBar";
                break missingId;
            }

            id = R.id.tv_bottom_bar;
            TextView tvBottomBar = rootView.findViewById(id);
            if (tvBottomBar == null) {
                missingId = "tvBottomBar";
                break missingId;
            }

            id = R.id.tv_bottom_bar_tips;
            TextView tvBottomBarTips = rootView.findViewById(id);
            if (tvBottomBarTips == null) {
                missingId = "tvBottomBarTips";
                break missingId;
            }

            // The cast succeeds only if the root is a RelativeLayout; otherwise it throws
            // ClassCastException.
            return new LayoutBottomBarBinding((RelativeLayout) rootView, imgBottomBar, tvBottomBar,
                    tvBottomBarTips);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
