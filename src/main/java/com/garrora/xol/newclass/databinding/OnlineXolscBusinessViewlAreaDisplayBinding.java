/*
 * Holds typed references to the views of the online_xolsc_business_viewl_area_display layout,
 * whose root is a ConstraintLayout. The inflate methods create the view tree and pass it to bind,
 * which finds nine child views by id one after another and builds the binding from them and the
 * root. A failed lookup ends in a NullPointerException that names the missing id, so an instance
 * exists only when every view was found.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;

public final class OnlineXolscBusinessViewlAreaDisplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flPersonal;

    /**
     * Despite the frame prefix this is a TextView, so it shows text and has no children.
     */
    @NonNull
    public final TextView frameAreaPersonalHead;

    @NonNull
    public final ImageView imStatusRecordTip;

    /**
     * Despite the tv prefix this is a FrameLayout container, not a TextView.
     */
    @NonNull
    public final FrameLayout tvPersonMe;

    @NonNull
    public final TextView tvRecordCountDown;

    @NonNull
    public final TextView tvRecordTips;

    @NonNull
    public final TextView tvRecordVedio;

    @NonNull
    public final TextView tvRecordedStatus;

    /**
     * Typed as the project's VoiceWavView, so the layout must declare that class for this id, not
     * a plain View.
     */
    @NonNull
    public final VoiceWavView wavVoiceKeyboardRecord;

    /**
     * Private; bind is the only caller, after each argument has been checked for null.
     */
    private OnlineXolscBusinessViewlAreaDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPersonal,
                                                       @NonNull TextView frameAreaPersonalHead, @NonNull ImageView imStatusRecordTip,
                                                       @NonNull FrameLayout tvPersonMe, @NonNull TextView tvRecordCountDown,
                                                       @NonNull TextView tvRecordTips, @NonNull TextView tvRecordVedio,
                                                       @NonNull TextView tvRecordedStatus, @NonNull VoiceWavView wavVoiceKeyboardRecord) {
        this.rootView = rootView;
        this.flPersonal = flPersonal;
        this.frameAreaPersonalHead = frameAreaPersonalHead;
        this.imStatusRecordTip = imStatusRecordTip;
        this.tvPersonMe = tvPersonMe;
        this.tvRecordCountDown = tvRecordCountDown;
        this.tvRecordTips = tvRecordTips;
        this.tvRecordVedio = tvRecordVedio;
        this.tvRecordedStatus = tvRecordedStatus;
        this.wavVoiceKeyboardRecord = wavVoiceKeyboardRecord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessViewlAreaDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessViewlAreaDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // The parent is passed only for layout params; attaching is left to the addView call
        // below, so the returned view is the layout root either way.
        View root = inflater.inflate(R.layout.online_xolsc_business_viewl_area_display, parent, false);
        // With attachToParent true, parent has to be non-null for addView to succeed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessViewlAreaDisplayBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so once a lookup breaks out it still holds the id that
        // failed.
        int id;
        // Any failed lookup breaks out of this block to the shared throw below, skipping every
        // later lookup.
        missingId:
        {
            // Views are checked in this order, so with several missing views the error names the
            // earliest one here.
            id = R.id.fl_personal;
            FrameLayout flPersonal = rootView.findViewById(id);
            if (flPersonal == null) {
                break missingId;
            }

            id = R.id.frame_area_personal_head;
            TextView frameAreaPersonalHead = rootView.findViewById(id);
            if (frameAreaPersonalHead == null) {
                break missingId;
            }

            id = R.id.im_status_record_tip;
            ImageView imStatusRecordTip = rootView.findViewById(id);
            if (imStatusRecordTip == null) {
                break missingId;
            }

            id = R.id.tv_person_me;
            FrameLayout tvPersonMe = rootView.findViewById(id);
            if (tvPersonMe == null) {
                break missingId;
            }

            id = R.id.tv_record_count_down;
            TextView tvRecordCountDown = rootView.findViewById(id);
            if (tvRecordCountDown == null) {
                break missingId;
            }

            id = R.id.tv_record_tips;
            TextView tvRecordTips = rootView.findViewById(id);
            if (tvRecordTips == null) {
                break missingId;
            }

            id = R.id.tv_record_vedio;
            TextView tvRecordVedio = rootView.findViewById(id);
            if (tvRecordVedio == null) {
                break missingId;
            }

            id = R.id.tv_recorded_status;
            TextView tvRecordedStatus = rootView.findViewById(id);
            if (tvRecordedStatus == null) {
                break missingId;
            }

            id = R.id.wav_voice_keyboard_record;
            VoiceWavView wavVoiceKeyboardRecord = rootView.findViewById(id);
            if (wavVoiceKeyboardRecord == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root fails here
            // with a ClassCastException.
            return new OnlineXolscBusinessViewlAreaDisplayBinding((ConstraintLayout) rootView, flPersonal, frameAreaPersonalHead,
                    imStatusRecordTip, tvPersonMe, tvRecordCountDown, tvRecordTips, tvRecordVedio,
                    tvRecordedStatus, wavVoiceKeyboardRecord);
        }
        // getResourceName gives the readable package:id/name form of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
