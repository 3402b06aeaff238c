/*
 * Wraps the layout_introduce layout: a LinearLayout root containing a SubsamplingScaleImageView
 * for the picture description, six LinearLayout sections, two TextViews and a
 * DefaultRabbitPlayerView. Both inflate paths inflate the layout unattached, attach it only on
 * request, and pass the root to bind. bind resolves the ten views one after another in field
 * order. It stops at the first missing view and throws a NullPointerException with that view's
 * field name, so a binding exists only when all ten views are present. Each reference lives in a
 * final public field for callers to use directly.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.elbevio.jazhanghui.activity.R;

@SuppressWarnings("all")
public final class LayoutIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 图片介绍
     */
    @NonNull
    public final SubsamplingScaleImageView imgDesc;

    /**
     * A section container that is only looked up and stored here; its contents are filled
     * elsewhere.
     */
    @NonNull
    public final LinearLayout layoutDesc;

    /**
     * 目标介绍
     */
    @NonNull
    public final LinearLayout layoutGoal;

    @NonNull
    public final LinearLayout layoutObject;

    @NonNull
    public final LinearLayout layoutOutline;

    @NonNull
    public final LinearLayout layoutScheducer;

    @NonNull
    public final LinearLayout layoutUp;

    @NonNull
    public final TextView tvGoal;

    @NonNull
    public final TextView tvObject;

    /**
     * The player view is only found and held. This binding does not start, configure or release
     * it.
     */
    @NonNull
    public final DefaultRabbitPlayerView xesplayer;

    /**
     * Receives the ten views in the same order bind finds them. Private, so construction goes only
     * through bind after every lookup has been checked.
     */
    private LayoutIntroduceBinding(@NonNull LinearLayout rootView,
            @NonNull SubsamplingScaleImageView imgDesc, @NonNull LinearLayout layoutDesc,
            @NonNull LinearLayout layoutGoal, @NonNull LinearLayout layoutObject,
            @NonNull LinearLayout layoutOutline, @NonNull LinearLayout layoutScheducer,
            @NonNull LinearLayout layoutUp, @NonNull TextView tvGoal, @NonNull TextView tvObject,
            @NonNull DefaultRabbitPlayerView xesplayer) {
        this.rootView = rootView;
        this.imgDesc = imgDesc;
        this.layoutDesc = layoutDesc;
        this.layoutGoal = layoutGoal;
        this.layoutObject = layoutObject;
        this.layoutOutline = layoutOutline;
        this.layoutScheducer = layoutScheducer;
        this.layoutUp = layoutUp;
        this.tvGoal = tvGoal;
        this.tvObject = tvObject;
        this.xesplayer = xesplayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIntroduceBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and false, so the view is returned detached and without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntroduceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the inflated tree detached while still letting the parent
        // supply layout params.
        final View root = inflater.inflate(R.layout.layout_introduce, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutIntroduceBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // The lookups run from imgDesc through xesplayer. missingName is set before each one, so a
        // break carries the name of the lookup that came back null.
        missingId: {
            missingName = "imgDesc";
            final SubsamplingScaleImageView imgDesc = rootView.findViewById(R.id.img_desc);
            if (imgDesc == null) {
                break missingId;
            }

            missingName = "layoutDesc";
            final LinearLayout layoutDesc = rootView.findViewById(R.id.layout_desc);
            if (layoutDesc == null) {
                break missingId;
            }

            missingName = "layoutGoal";
            final LinearLayout layoutGoal = rootView.findViewById(R.id.layout_goal);
            if (layoutGoal == null) {
                break missingId;
            }

            missingName = "layoutObject";
            final LinearLayout layoutObject = rootView.findViewById(R.id.layout_object);
            if (layoutObject == null) {
                break missingId;
            }

            missingName = "layoutOutline";
            final LinearLayout layoutOutline = rootView.findViewById(R.id.layout_outline);
            if (layoutOutline == null) {
                break missingId;
            }

            missingName = "layoutScheducer";
            // The field name layoutScheducer mirrors the ID layout_scheducer as it is spelled.
            // Renaming one without the other breaks this lookup.
            final LinearLayout layoutScheducer = rootView.findViewById(R.id.layout_scheducer);
            if (layoutScheducer == null) {
                break missingId;
            }

            missingName = "layoutUp";
            final LinearLayout layoutUp = rootView.findViewById(R.id.layout_up);
            if (layoutUp == null) {
                break missingId;
            }

            missingName = "tvGoal";
            final TextView tvGoal = rootView.findViewById(R.id.tv_goal);
            if (tvGoal == null) {
                break missingId;
            }

            missingName = "tvObject";
            final TextView tvObject = rootView.findViewById(R.id.tv_object);
            if (tvObject == null) {
                break missingId;
            }

            missingName = "xesplayer";
            // This check is the last of the ten, so a missing player view is reported only once
            // the nine views before it have been found.
            final DefaultRabbitPlayerView xesplayer = rootView.findViewById(R.id.xesplayer);
            if (xesplayer == null) {
                break missingId;
            }

            // Reached only with all ten views non-null. The root cast throws ClassCastException if
            // the layout's top element is not a LinearLayout.
            return new LayoutIntroduceBinding((LinearLayout) rootView, imgDesc, layoutDesc,
                    layoutGoal, layoutObject, layoutOutline, layoutScheducer, layoutUp, tvGoal,
                    tvObject, xesplayer);
        }
        // Example: if img_desc, layout_desc and layout_goal are found but layout_object is
        // missing, the message ends in layoutObject and the remaining six IDs are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
