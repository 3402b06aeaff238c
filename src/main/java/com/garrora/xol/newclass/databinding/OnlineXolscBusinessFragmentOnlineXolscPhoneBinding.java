/*
 * Binds the phone-style classroom layout: a ConstraintLayout root with areas for student and
 * teacher video, avatars, waiting indicators, a video switch control and a voice wave view. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up thirteen children
 * by id, casts the root once more for the public rootView field, and builds the binding only if
 * every lookup succeeds. getRoot returns the private rootView_, which holds the same root object
 * as the public rootView.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;

public final class OnlineXolscBusinessFragmentOnlineXolscPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout clStudentAreaRoot;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final FrameLayout flTeacherErr;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivSwitchVideo;

    @NonNull
    public final RoundedImageView ivTeacherAvatar;

    @NonNull
    public final ImageView ivWaitDot;

    @NonNull
    public final ImageView ivWaitText;

    /**
     * Not looked up by id: bind fills it with the layout root itself, so it is identical to the
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout textureStudent;

    @NonNull
    public final FrameLayout textureTeacher;

    /**
     * Typed as plain View, so only the base View API is available through this field.
     */
    @NonNull
    public final View viewStudentAvatarBg;

    @NonNull
    public final View viewSwitchVideoBg;

    @NonNull
    public final VoiceWavView wavVoiceView;

    /**
     * Takes fifteen views in bind's order. rootView_ and rootView receive the same root, and
     * several pairs share a type (ConstraintLayout, FrameLayout, RoundedImageView, ImageView,
     * View), so swapped arguments would still compile.
     */
    private OnlineXolscBusinessFragmentOnlineXolscPhoneBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ConstraintLayout clStudentAreaRoot, @NonNull ConstraintLayout contentView,
            @NonNull FrameLayout flTeacherErr, @NonNull RoundedImageView ivAvatar,
            @NonNull ImageView ivSwitchVideo, @NonNull RoundedImageView ivTeacherAvatar,
            @NonNull ImageView ivWaitDot, @NonNull ImageView ivWaitText,
            @NonNull ConstraintLayout rootView, @NonNull FrameLayout textureStudent,
            @NonNull FrameLayout textureTeacher, @NonNull View viewStudentAvatarBg,
            @NonNull View viewSwitchVideoBg, @NonNull VoiceWavView wavVoiceView) {
        this.rootView_ = rootView_;
        this.clStudentAreaRoot = clStudentAreaRoot;
        this.contentView = contentView;
        this.flTeacherErr = flTeacherErr;
        this.ivAvatar = ivAvatar;
        this.ivSwitchVideo = ivSwitchVideo;
        this.ivTeacherAvatar = ivTeacherAvatar;
        this.ivWaitDot = ivWaitDot;
        this.ivWaitText = ivWaitText;
        this.rootView = rootView;
        this.textureStudent = textureStudent;
        this.textureTeacher = textureTeacher;
        this.viewStudentAvatarBg = viewStudentAvatarBg;
        this.viewSwitchVideoBg = viewSwitchVideoBg;
        this.wavVoiceView = wavVoiceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView_, which is the same object as the public rootView field.
        return rootView_;
    }

    @NonNull
    public static OnlineXolscBusinessFragmentOnlineXolscPhoneBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentOnlineXolscPhoneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout parameters here. attachToParent then decides
        // whether addView is called, and a true value requires a non-null parent.
        View root = inflater.inflate(R.layout.online_xolsc_business_fragment_online_xolsc_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentOnlineXolscPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.cl_student_area_root;
            // Lookups run in the order of the statements below. The first null exits the block, so
            // only the earliest missing id is reported, even if later ones are also absent.
            ConstraintLayout clStudentAreaRoot = rootView.findViewById(id);
            if (clStudentAreaRoot == null) {
                break missingId;
            }

            id = R.id.content_view;
            ConstraintLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.fl_teacher_err;
            FrameLayout flTeacherErr = rootView.findViewById(id);
            if (flTeacherErr == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // The layout entry for iv_avatar must be a RoundedImageView. findViewById infers its
            // return type from this assignment, so a view of another type fails with
            // ClassCastException instead of the missing-view path.
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_switch_video;
            ImageView ivSwitchVideo = rootView.findViewById(id);
            if (ivSwitchVideo == null) {
                break missingId;
            }

            id = R.id.iv_teacher_avatar;
            RoundedImageView ivTeacherAvatar = rootView.findViewById(id);
            if (ivTeacherAvatar == null) {
                break missingId;
            }

            id = R.id.iv_wait_dot;
            ImageView ivWaitDot = rootView.findViewById(id);
            if (ivWaitDot == null) {
                break missingId;
            }

            id = R.id.iv_wait_text;
            ImageView ivWaitText = rootView.findViewById(id);
            if (ivWaitText == null) {
                break missingId;
            }

            // This cast happens midway through the lookups. If the root is not a ConstraintLayout,
            // the ClassCastException is thrown here, even when views later in the sequence are
            // missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.texture_student;
            FrameLayout textureStudent = rootView.findViewById(id);
            if (textureStudent == null) {
                break missingId;
            }

            id = R.id.texture_teacher;
            FrameLayout textureTeacher = rootView.findViewById(id);
            if (textureTeacher == null) {
                break missingId;
            }

            id = R.id.view_student_avatar_bg;
            View viewStudentAvatarBg = rootView.findViewById(id);
            if (viewStudentAvatarBg == null) {
                break missingId;
            }

            id = R.id.view_switch_video_bg;
            View viewSwitchVideoBg = rootView.findViewById(id);
            if (viewSwitchVideoBg == null) {
                break missingId;
            }

            id = R.id.wav_voice_view;
            // The last required view. Reaching the return means all thirteen lookups succeeded.
            VoiceWavView wavVoiceView = rootView.findViewById(id);
            if (wavVoiceView == null) {
                break missingId;
            }

            // The root is cast again for rootView_, while rootLayout supplies the public rootView
            // field, so both fields hold one object.
            return new OnlineXolscBusinessFragmentOnlineXolscPhoneBinding((ConstraintLayout) rootView,
                    clStudentAreaRoot, contentView, flTeacherErr, ivAvatar, ivSwitchVideo,
                    ivTeacherAvatar, ivWaitDot, ivWaitText, rootLayout, textureStudent, textureTeacher,
                    viewStudentAvatarBg, viewSwitchVideoBg, wavVoiceView);
        }
        // id holds the last id assigned before the break, which is the missing one, because
        // rootLayout's cast never changes id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
