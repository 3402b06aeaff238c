/*
 * Exposes the three required children of the playback point layout and its root, which appears
 * both as rootView and as playBackPointRoot. bind finds ivPoint, tvName and tvPointsNum by id in
 * that order and throws, naming the first one missing. inflate builds the tree from the layout
 * resource, optionally attaches it to a parent, and then calls bind.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhonePlaybackPointViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPoint;

    /**
     * Same object as the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout playBackPointRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPointsNum;

    private OnlineXolscPhonePlaybackPointViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPoint, @NonNull ConstraintLayout playBackPointRoot,
            @NonNull TextView tvName, @NonNull TextView tvPointsNum) {
        this.rootView = rootView;
        this.ivPoint = ivPoint;
        this.playBackPointRoot = playBackPointRoot;
        this.tvName = tvName;
        this.tvPointsNum = tvPointsNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhonePlaybackPointViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhonePlaybackPointViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get matching layout parameters; attaching is left to the
        // next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_playback_point_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhonePlaybackPointViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup leaves id set to that view's id. For example, if tv_name is missing, id
        // is R.id.tv_name and tv_points_num is never searched.
        missingId: {
            id = R.id.iv_point;
            ImageView ivPoint = rootView.findViewById(id);
            if (ivPoint == null) {
                break missingId;
            }

            // The root is cast between the lookups, so a root of another class throws
            // ClassCastException after ivPoint is found but before tvName is looked up.
            ConstraintLayout playBackPointRoot = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_points_num;
            TextView tvPointsNum = rootView.findViewById(id);
            if (tvPointsNum == null) {
                break missingId;
            }

            return new OnlineXolscPhonePlaybackPointViewBinding((ConstraintLayout) rootView,
                    ivPoint, playBackPointRoot, tvName, tvPointsNum);
        }
        // Reached only through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
