/*
 * Binds the online_xolsc_phone_course_loading layout, which is inflated straight into a parent the
 * caller supplies rather than as a standalone tree. For that reason inflate takes no attach flag,
 * and the binding's root is the parent itself, typed as plain View. bind then searches that parent
 * for six required views, two ConstraintLayouts, an ImageView, a Button and two TextViews, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneCourseLoadingBinding implements ViewBinding {

    /**
     * Typed as View because it holds whatever parent was passed to inflate or bind, not a view
     * defined by this layout.
     */
    private final View rootView;

    public final ConstraintLayout clLoading;

    public final ConstraintLayout clLoadingError;

    public final ImageView imSlide;

    public final Button reloadBtn;

    public final TextView tvErrorText;

    public final TextView tvProgress;

    private OnlineXolscPhoneCourseLoadingBinding(View rootView, ConstraintLayout clLoading,
            ConstraintLayout clLoadingError, ImageView imSlide, Button reloadBtn,
            TextView tvErrorText, TextView tvProgress) {
        this.rootView = rootView;
        this.clLoading = clLoading;
        this.clLoadingError = clLoadingError;
        this.imSlide = imSlide;
        this.reloadBtn = reloadBtn;
        this.tvErrorText = tvErrorText;
        this.tvProgress = tvProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneCourseLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A parent is mandatory: the layout's content is added into it, and it becomes the root
        // that the lookups search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent and returns parent, so
        // nothing has to be added afterwards, and parent is the view handed to bind.
        inflater.inflate(R.layout.online_xolsc_phone_course_loading, parent);
        return bind(parent);
    }

    public static OnlineXolscPhoneCourseLoadingBinding bind(View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // Lookups search the whole tree under rootView, which after inflate is the parent and may
        // hold views besides this layout's.
        missingId: {
            id = R.id.cl_loading;
            ConstraintLayout clLoading = rootView.findViewById(id);
            if (clLoading == null) {
                break missingId;
            }

            id = R.id.cl_loading_error;
            ConstraintLayout clLoadingError = rootView.findViewById(id);
            if (clLoadingError == null) {
                break missingId;
            }

            id = R.id.im_slide;
            ImageView imSlide = rootView.findViewById(id);
            if (imSlide == null) {
                break missingId;
            }

            id = R.id.reloadBtn;
            Button reloadBtn = rootView.findViewById(id);
            if (reloadBtn == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            TextView tvErrorText = rootView.findViewById(id);
            if (tvErrorText == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            // rootView is passed on uncast, unlike the other bindings, because this layout does
            // not fix its type.
            return new OnlineXolscPhoneCourseLoadingBinding(rootView, clLoading, clLoadingError,
                    imSlide, reloadBtn, tvErrorText, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
