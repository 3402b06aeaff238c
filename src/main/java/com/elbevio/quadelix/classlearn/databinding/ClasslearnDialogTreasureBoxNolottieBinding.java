/*
 * Wraps an inflated treasure-box dialog layout and keeps final references to five of its views,
 * each checked to be non-null before the binding exists. Callers either inflate the layout
 * resource through one of the two inflate methods or hand an existing view tree to bind. Both
 * routes end in bind, which looks up each view by ID in a fixed order and only then calls the
 * private constructor. Because every field is final and set once, a binding points at the same
 * views for its whole life and holds no other state.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnDialogTreasureBoxNolottieBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to RelativeLayout, so a tree whose top
     * view is not a RelativeLayout fails with ClassCastException even when every ID is present.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView classlearnDialogAnim;

    @NonNull
    public final ImageView classlearnDialogClose;

    @NonNull
    public final RelativeLayout goldLayout;

    /**
     * Found under R.id.num_pass_through. Like the other public fields, it is set once in bind and
     * never reassigned.
     */
    @NonNull
    public final TextView numPassThrough;

    @NonNull
    public final TextView plusGold;

    private ClasslearnDialogTreasureBoxNolottieBinding(@NonNull RelativeLayout rootView,
                                                       @NonNull ImageView classlearnDialogAnim, @NonNull ImageView classlearnDialogClose,
                                                       @NonNull RelativeLayout goldLayout, @NonNull TextView numPassThrough,
                                                       @NonNull TextView plusGold) {
        this.rootView = rootView;
        this.classlearnDialogAnim = classlearnDialogAnim;
        this.classlearnDialogClose = classlearnDialogClose;
        this.goldLayout = goldLayout;
        this.numPassThrough = numPassThrough;
        this.plusGold = plusGold;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Gives the same result as the three-argument form with a null parent and false, so the root
     * gets no layout params from a container and stays unattached.
     */
    @NonNull
    public static ClasslearnDialogTreasureBoxNolottieBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClasslearnDialogTreasureBoxNolottieBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, and only when the flag asks for it.
        View root = inflater.inflate(R.layout.classlearn_dialog_treasure_box_nolottie, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClasslearnDialogTreasureBoxNolottieBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, for the error message.
        String missingId;
        // Any lookup that returns null breaks out of this block to the throw, so a binding is
        // built only when all five views exist. When several are absent, the first one in this
        // order is the one named.
        missingId:
        {
            missingId = "classlearnDialogAnim";
            ImageView classlearnDialogAnim = rootView.findViewById(R.id.classlearn_dialog_anim);
            if (classlearnDialogAnim == null) {
                break missingId;
            }

            missingId = "classlearnDialogClose";
            ImageView classlearnDialogClose = rootView.findViewById(R.id.classlearn_dialog_close);
            if (classlearnDialogClose == null) {
                break missingId;
            }

            missingId = "goldLayout";
            RelativeLayout goldLayout = rootView.findViewById(R.id.gold_layout);
            if (goldLayout == null) {
                break missingId;
            }

            missingId = "numPassThrough";
            TextView numPassThrough = rootView.findViewById(R.id.num_pass_through);
            if (numPassThrough == null) {
                break missingId;
            }

            missingId = "plusGold";
            TextView plusGold = rootView.findViewById(R.id.plusGold);
            if (plusGold == null) {
                break missingId;
            }

            return new ClasslearnDialogTreasureBoxNolottieBinding((RelativeLayout) rootView,
                    classlearnDialogAnim, classlearnDialogClose, goldLayout, numPassThrough, plusGold);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
