/*
 * Binds the online_xolsc_phone_activity_layer_small_class layout, whose FrameLayout root has no
 * children looked up by id. bind stores the same root object twice: in the private rootView_,
 * which getRoot returns, and in the public rootView field, so both always refer to one view.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneActivityLayerSmallClassBinding implements ViewBinding {

    private final FrameLayout rootView_;

    public final FrameLayout rootView;

    private OnlineXolscPhoneActivityLayerSmallClassBinding(FrameLayout rootView_,
            FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView_;
    }

    public static OnlineXolscPhoneActivityLayerSmallClassBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneActivityLayerSmallClassBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, and attaching happens only through addView, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_phone_activity_layer_small_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneActivityLayerSmallClassBinding bind(View rootView) {
        // The check is needed because no findViewById call touches rootView here: casting null
        // succeeds in Java and would yield a binding with null fields. A root that is not a
        // FrameLayout still fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout rootView_ = (FrameLayout) rootView;

        return new OnlineXolscPhoneActivityLayerSmallClassBinding(rootView_, rootView_);
    }
}
