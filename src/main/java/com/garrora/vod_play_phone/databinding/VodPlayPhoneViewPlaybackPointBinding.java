/*
 * Binds the vod_play_phone_view_playback_point layout: a ConstraintLayout root holding a point
 * image and one text. Both inflate overloads create the view and end in bind. bind looks up
 * img_point and then txt, and throws naming the first absent id, so on success both fields are
 * non-null.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewPlaybackPointBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final TextView txt;

    /**
     * Private, so a binding exists only after bind has found both children.
     */
    private VodPlayPhoneViewPlaybackPointBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPoint, @NonNull TextView txt) {
        this.rootView = rootView;
        this.imgPoint = imgPoint;
        this.txt = txt;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodPlayPhoneViewPlaybackPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneViewPlaybackPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches to parent only when attachToParent is true, keeping
        // parent's layout params either way.
        View root = inflater.inflate(R.layout.vod_play_phone_view_playback_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodPlayPhoneViewPlaybackPointBinding bind(@NonNull View rootView) {
        int id;
        // If either lookup returns null, control leaves this block with id set to that lookup's
        // id.
        missingId:
        {
            id = R.id.img_point;
            ImageView imgPoint = (ImageView) rootView.findViewById(id);
            if (imgPoint != null) {
                id = R.id.txt;
                TextView txt = (TextView) rootView.findViewById(id);
                if (txt != null) {

                    // The root is cast last, after both children are found. A root that is not a
                    // ConstraintLayout throws ClassCastException here even though both children
                    // exist.
                    return new VodPlayPhoneViewPlaybackPointBinding((ConstraintLayout) rootView, imgPoint, txt);
                }
            }
        }
        // Converts the numeric id to its resource name. For example, a missing txt is reported by
        // that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
