/*
 * Binds the playback control layout, which has no root of its own here. inflate adds the layout's
 * views straight into the given parent, and bind then treats that parent as the root. bind
 * searches it for ten children: a speed frame, two mark images, a play image, a seek image, a
 * SeekBar, an InteractTagView and three texts. A missing child aborts with a NullPointerException
 * naming that id, so a returned binding has every field set. Because the parent serves as the
 * root, getRoot returns the caller's container rather than a view created here.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.playback.view.InteractTagView;
import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewPlaybackContronViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout flSpeed;
    @NonNull
    public final ImageView ivPbMark;
    @NonNull
    public final ImageView ivPbMarkList;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView seekImg;
    @NonNull
    public final SeekBar seekPlay;
    @NonNull
    public final InteractTagView tagView;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvSpeedSet;
    @NonNull
    public final TextView tvTime;

    private VodPlayPhoneViewPlaybackContronViewBinding(@NonNull View rootView, @NonNull FrameLayout flSpeed, @NonNull ImageView ivPbMark, @NonNull ImageView ivPbMarkList, @NonNull ImageView ivPlay, @NonNull ImageView seekImg, @NonNull SeekBar seekPlay, @NonNull InteractTagView tagView, @NonNull TextView tvProgress, @NonNull TextView tvSpeedSet, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.flSpeed = flSpeed;
        this.ivPbMark = ivPbMark;
        this.ivPbMarkList = ivPbMarkList;
        this.ivPlay = ivPlay;
        this.seekImg = seekImg;
        this.seekPlay = seekPlay;
        this.tagView = tagView;
        this.tvProgress = tvProgress;
        this.tvSpeedSet = tvSpeedSet;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the inflated views are added directly to it. No overload without
     * a parent exists.
     */
    @NonNull
    public static VodPlayPhoneViewPlaybackContronViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check, so a null parent fails with a named exception before inflation is
        // attempted.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent and returns parent. The return
        // value is therefore ignored, and parent itself is bound next.
        inflater.inflate(R.layout.vod_play_phone_view_playback_contron_view, parent);
        // bind finds children anywhere under parent. Ids must be unique within that container for
        // the fields to refer to the views just inflated.
        return bind(parent);
    }

    @NonNull
    public static VodPlayPhoneViewPlaybackContronViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order. The first one that returns null leaves id at that value for
        // the message below.
        missingId:
        {
            id = R.id.fl_speed;
            FrameLayout flSpeed = (FrameLayout) rootView.findViewById(id);
            if (flSpeed != null) {
                id = R.id.iv_pb_mark;
                ImageView ivPbMark = (ImageView) rootView.findViewById(id);
                if (ivPbMark != null) {
                    id = R.id.iv_pb_mark_list;
                    ImageView ivPbMarkList = (ImageView) rootView.findViewById(id);
                    if (ivPbMarkList != null) {
                        id = R.id.iv_play;
                        ImageView ivPlay = (ImageView) rootView.findViewById(id);
                        if (ivPlay != null) {
                            id = R.id.seek_img;
                            ImageView seekImg = (ImageView) rootView.findViewById(id);
                            if (seekImg != null) {
                                id = R.id.seek_play;
                                SeekBar seekPlay = (SeekBar) rootView.findViewById(id);
                                if (seekPlay != null) {
                                    id = R.id.tag_view;
                                    // Cast to the InteractTagView type from the vod_play playback
                                    // package. Any other view type under tag_view throws
                                    // ClassCastException.
                                    InteractTagView tagView = (InteractTagView) rootView.findViewById(id);
                                    if (tagView != null) {
                                        id = R.id.tv_progress;
                                        TextView tvProgress = (TextView) rootView.findViewById(id);
                                        if (tvProgress != null) {
                                            id = R.id.tv_speed_set;
                                            TextView tvSpeedSet = (TextView) rootView.findViewById(id);
                                            if (tvSpeedSet != null) {
                                                id = R.id.tv_time;
                                                TextView tvTime = (TextView) rootView.findViewById(id);
                                                if (tvTime != null) {

                                                    // rootView is passed without a cast, so any View
                                                    // type is accepted as the root.
                                                    return new VodPlayPhoneViewPlaybackContronViewBinding(rootView, flSpeed, ivPbMark, ivPbMarkList, ivPlay, seekImg, seekPlay, tagView, tvProgress, tvSpeedSet, tvTime);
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
        // Converts the failed id to its resource name. For example, if tv_speed_set is absent, the
        // message ends with that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
