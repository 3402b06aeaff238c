/*
 * Binds the vip_xpp_video_menu_item layout, whose only required child is the title text. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds tvTitle, casts the
 * root to ConstraintLayout and builds the object, or throws if tvTitle is absent.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

/**
 * VipXppVideoMenuItem 视图绑定类
 * 
 * 视频菜单项布局的视图绑定。
 */
public final class VipXppVideoMenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; instances come only from bind.
     */
    private VipXppVideoMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root gets no LayoutParams from a parent here; the container that adds it must supply
     * them.
     */
    @NonNull
    public static VipXppVideoMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipXppVideoMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the item root; attaching happens through
        // addView only when requested.
        View rootView = inflater.inflate(R.layout.vip_xpp_video_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static VipXppVideoMenuItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // With a single lookup, any failure always reports "tvTitle".
        missingId: {
            id = R.id.tvTitle;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root of another ViewGroup type fails this cast with ClassCastException.
            return new VipXppVideoMenuItemBinding((ConstraintLayout) rootView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
