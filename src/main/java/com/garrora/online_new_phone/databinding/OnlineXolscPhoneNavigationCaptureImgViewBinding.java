/*
 * Binds a capture image row: one ImageView looked up by ID inside a LinearLayout root that is
 * itself exposed as llCaptureImg. inflate builds the layout and passes its root to bind, which
 * throws a NullPointerException naming capture_img if that view is absent.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneNavigationCaptureImgViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView captureImg;

    @NonNull
    public final LinearLayout llCaptureImg;

    private OnlineXolscPhoneNavigationCaptureImgViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView captureImg, @NonNull LinearLayout llCaptureImg) {
        this.rootView = rootView;
        this.captureImg = captureImg;
        this.llCaptureImg = llCaptureImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneNavigationCaptureImgViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneNavigationCaptureImgViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is attached by the addView below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_capture_img_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneNavigationCaptureImgViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.capture_img;
            ImageView captureImg = rootView.findViewById(id);
            if (captureImg == null) {
                break missingId;
            }

            // No lookup is made for this field: the root itself is the container, so llCaptureImg
            // and getRoot return the same object, and the cast fails with ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout llCaptureImg = (LinearLayout) rootView;

            return new OnlineXolscPhoneNavigationCaptureImgViewBinding((LinearLayout) rootView, captureImg, llCaptureImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
