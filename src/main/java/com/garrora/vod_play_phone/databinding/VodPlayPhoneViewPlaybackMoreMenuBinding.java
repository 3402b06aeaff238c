/*
 * Binds the vod_play_phone_view_playback_more_menu layout: a FrameLayout root with two GridViews,
 * two LinearLayouts, an image, a ConstraintLayout Group, two texts, two plain Views and a
 * ConstraintLayout, all found by id. Callers create it with an inflate overload or pass an
 * inflated root to bind. bind checks eleven ids in sequence and stops at the first missing one,
 * throwing with that id's resource name. rootViewFramePhone is not looked up by id; it is the root
 * itself, so it and getRoot return the same FrameLayout.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewPlaybackMoreMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final GridView glLines;
    @NonNull
    public final GridView glSpeeds;
    @NonNull
    public final ImageView ivEyesSwitch;
    @NonNull
    public final LinearLayout llLineSet;
    @NonNull
    public final LinearLayout llSpeedSet;
    /**
     * A ConstraintLayout Group applies visibility changes to the views it references. It is found
     * by id like the other children.
     */
    @NonNull
    public final Group moreMenuEyesGroup;
    /**
     * Same object as rootView, taken from the root cast inside bind rather than from an id lookup.
     */
    @NonNull
    public final FrameLayout rootViewFramePhone;
    @NonNull
    public final TextView tvEyeDescribe;
    @NonNull
    public final TextView tvLines;
    /**
     * Held as plain View because bind does no cast for this id or for view_line_select_channel2,
     * so any view type there is accepted.
     */
    @NonNull
    public final View viewLineSelectChannel;
    @NonNull
    public final View viewLineSelectChannel2;
    /**
     * Looked up by id under the FrameLayout root and cast to ConstraintLayout. It is the last of
     * the eleven checks in bind.
     */
    @NonNull
    public final ConstraintLayout viewMoreSet;

    private VodPlayPhoneViewPlaybackMoreMenuBinding(@NonNull FrameLayout rootView, @NonNull GridView glLines, @NonNull GridView glSpeeds, @NonNull ImageView ivEyesSwitch, @NonNull LinearLayout llLineSet, @NonNull LinearLayout llSpeedSet, @NonNull Group moreMenuEyesGroup, @NonNull FrameLayout rootViewFramePhone, @NonNull TextView tvEyeDescribe, @NonNull TextView tvLines, @NonNull View viewLineSelectChannel, @NonNull View viewLineSelectChannel2, @NonNull ConstraintLayout viewMoreSet) {
        this.rootView = rootView;
        this.glLines = glLines;
        this.glSpeeds = glSpeeds;
        this.ivEyesSwitch = ivEyesSwitch;
        this.llLineSet = llLineSet;
        this.llSpeedSet = llSpeedSet;
        this.moreMenuEyesGroup = moreMenuEyesGroup;
        this.rootViewFramePhone = rootViewFramePhone;
        this.tvEyeDescribe = tvEyeDescribe;
        this.tvLines = tvLines;
        this.viewLineSelectChannel = viewLineSelectChannel;
        this.viewLineSelectChannel2 = viewLineSelectChannel2;
        this.viewMoreSet = viewMoreSet;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodPlayPhoneViewPlaybackMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneViewPlaybackMoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, then adds the view only when attachToParent is true, so parent
        // supplies layout params either way.
        View root = inflater.inflate(R.layout.vod_play_phone_view_playback_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodPlayPhoneViewPlaybackMoreMenuBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this labeled block with id holding the id that was not found,
        // which the code after the block reports.
        missingId:
        {
            id = R.id.gl_lines;
            GridView glLines = (GridView) rootView.findViewById(id);
            if (glLines != null) {
                id = R.id.gl_speeds;
                GridView glSpeeds = (GridView) rootView.findViewById(id);
                if (glSpeeds != null) {
                    id = R.id.iv_eyes_switch;
                    ImageView ivEyesSwitch = (ImageView) rootView.findViewById(id);
                    if (ivEyesSwitch != null) {
                        id = R.id.ll_line_set;
                        LinearLayout llLineSet = (LinearLayout) rootView.findViewById(id);
                        if (llLineSet != null) {
                            id = R.id.ll_speed_set;
                            LinearLayout llSpeedSet = (LinearLayout) rootView.findViewById(id);
                            if (llSpeedSet != null) {
                                id = R.id.more_menu_eyes_group;
                                Group moreMenuEyesGroup = (Group) rootView.findViewById(id);
                                if (moreMenuEyesGroup != null) {
                                    // The root is cast mid-sequence, between the Group and
                                    // tv_eye_describe lookups. A non-FrameLayout root throws
                                    // ClassCastException before the remaining ids are checked.
                                    FrameLayout rootViewFramePhone = (FrameLayout) rootView;
                                    id = R.id.tv_eye_describe;
                                    TextView tvEyeDescribe = (TextView) rootView.findViewById(id);
                                    if (tvEyeDescribe != null) {
                                        id = R.id.tv_lines;
                                        TextView tvLines = (TextView) rootView.findViewById(id);
                                        if (tvLines != null) {
                                            id = R.id.view_line_select_channel;
                                            // The result is used without a cast, so only the
                                            // presence of the id matters for this view.
                                            View viewLineSelectChannel = rootView.findViewById(id);
                                            if (viewLineSelectChannel != null) {
                                                id = R.id.view_line_select_channel2;
                                                View viewLineSelectChannel2 = rootView.findViewById(id);
                                                if (viewLineSelectChannel2 != null) {
                                                    id = R.id.view_more_set;
                                                    ConstraintLayout viewMoreSet = (ConstraintLayout) rootView.findViewById(id);
                                                    if (viewMoreSet != null) {

                                                        // Reached only when all eleven lookups returned
                                                        // non-null. The root is cast to FrameLayout a second
                                                        // time for the rootView field.
                                                        return new VodPlayPhoneViewPlaybackMoreMenuBinding((FrameLayout) rootView, glLines, glSpeeds, ivEyesSwitch, llLineSet, llSpeedSet, moreMenuEyesGroup, rootViewFramePhone, tvEyeDescribe, tvLines, viewLineSelectChannel, viewLineSelectChannel2, viewMoreSet);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failed id to its resource name for the exception message. For example, a
        // missing gl_speeds is reported by that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
