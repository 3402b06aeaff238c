/*
 * Gives typed, non-null access to the twenty child views of the vod_play_phone_view_question_frame
 * layout, so callers do not have to look each one up themselves. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each child by id in a fixed order and hands the
 * results to the private constructor, which only stores them. Every field is final once built, so
 * one instance stays valid for as long as the inflated view tree it points into. If any child is
 * missing, construction stops with a NullPointerException that names the first id not found.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;
import com.garrora.vod_play_phone.interact.newquestion.FrameMyItemViewPhoneImpl;

/**
 * Holds the root plus one field per required child. The root is typed ConstraintLayout because
 * bind casts the inflated root to that class before building the object.
 */
public final class VodPlayPhoneViewQuestionFrameBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout click;

    /**
     * Declared with the module's own view class. If the view found under R.id.head is some other
     * class, the implicit cast in bind throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final FrameMyItemViewPhoneImpl head;

    @NonNull
    public final ImageView imgBall;

    @NonNull
    public final ImageView imgTimer;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final ConstraintLayout llState;

    @NonNull
    public final ConstraintLayout llState1;

    @NonNull
    public final ConstraintLayout llState2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt11;

    @NonNull
    public final TextView txt22;

    @NonNull
    public final TextView txtAccuracy;

    @NonNull
    public final TextView txtClick;

    @NonNull
    public final TextView txtNoanswer;

    @NonNull
    public final TextView txtNum;

    @NonNull
    public final TextView txtRight;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtTimer;

    @NonNull
    public final TextView txtWrong;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private VodPlayPhoneViewQuestionFrameBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout click, @NonNull FrameMyItemViewPhoneImpl head,
            @NonNull ImageView imgBall, @NonNull ImageView imgTimer, @NonNull LinearLayout ll1,
            @NonNull ConstraintLayout llState, @NonNull ConstraintLayout llState1,
            @NonNull ConstraintLayout llState2, @NonNull RecyclerView recyclerView,
            @NonNull TextView txt1, @NonNull TextView txt11, @NonNull TextView txt22,
            @NonNull TextView txtAccuracy, @NonNull TextView txtClick,
            @NonNull TextView txtNoanswer, @NonNull TextView txtNum, @NonNull TextView txtRight,
            @NonNull TextView txtScore, @NonNull TextView txtTimer, @NonNull TextView txtWrong) {
        this.rootView = rootView;
        this.click = click;
        this.head = head;
        this.imgBall = imgBall;
        this.imgTimer = imgTimer;
        this.ll1 = ll1;
        this.llState = llState;
        this.llState1 = llState1;
        this.llState2 = llState2;
        this.recyclerView = recyclerView;
        this.txt1 = txt1;
        this.txt11 = txt11;
        this.txt22 = txt22;
        this.txtAccuracy = txtAccuracy;
        this.txtClick = txtClick;
        this.txtNoanswer = txtNoanswer;
        this.txtNum = txtNum;
        this.txtRight = txtRight;
        this.txtScore = txtScore;
        this.txtTimer = txtTimer;
        this.txtWrong = txtWrong;
    }

    /**
     * Returns the same object bind received, narrowed to ConstraintLayout, so it is the top of the
     * inflated tree and not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static VodPlayPhoneViewQuestionFrameBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneViewQuestionFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attach as false even when attachToParent is true. Giving parent still lets the
        // inflater build layout params for the root. Attaching by hand afterward keeps root
        // pointing at the layout's own root, whereas an attaching inflate would return parent
        // instead.
        View root = inflater.inflate(R.layout.vod_play_phone_view_question_frame, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so a missing child throws while the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * findViewById searches the root and all of its descendants, so children nested at any depth
     * are found. The root itself must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static VodPlayPhoneViewQuestionFrameBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        // Lookups run top to bottom. If both img_ball and txt_num are absent, the break at
        // img_ball fires first and txt_num is never looked up, so only img_ball is reported.
        missingId: {
            id = R.id.click;
            RelativeLayout click = rootView.findViewById(id);
            if (click == null) {
                break missingId;
            }

            id = R.id.head;
            FrameMyItemViewPhoneImpl head = rootView.findViewById(id);
            if (head == null) {
                break missingId;
            }

            id = R.id.img_ball;
            ImageView imgBall = rootView.findViewById(id);
            if (imgBall == null) {
                break missingId;
            }

            id = R.id.img_timer;
            ImageView imgTimer = rootView.findViewById(id);
            if (imgTimer == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_state;
            ConstraintLayout llState = rootView.findViewById(id);
            if (llState == null) {
                break missingId;
            }

            id = R.id.ll_state1;
            ConstraintLayout llState1 = rootView.findViewById(id);
            if (llState1 == null) {
                break missingId;
            }

            id = R.id.ll_state2;
            ConstraintLayout llState2 = rootView.findViewById(id);
            if (llState2 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt11;
            TextView txt11 = rootView.findViewById(id);
            if (txt11 == null) {
                break missingId;
            }

            id = R.id.txt22;
            TextView txt22 = rootView.findViewById(id);
            if (txt22 == null) {
                break missingId;
            }

            id = R.id.txt_accuracy;
            TextView txtAccuracy = rootView.findViewById(id);
            if (txtAccuracy == null) {
                break missingId;
            }

            id = R.id.txt_click;
            TextView txtClick = rootView.findViewById(id);
            if (txtClick == null) {
                break missingId;
            }

            id = R.id.txt_noanswer;
            TextView txtNoanswer = rootView.findViewById(id);
            if (txtNoanswer == null) {
                break missingId;
            }

            id = R.id.txt_num;
            TextView txtNum = rootView.findViewById(id);
            if (txtNum == null) {
                break missingId;
            }

            id = R.id.txt_right;
            TextView txtRight = rootView.findViewById(id);
            if (txtRight == null) {
                break missingId;
            }

            id = R.id.txt_score;
            TextView txtScore = rootView.findViewById(id);
            if (txtScore == null) {
                break missingId;
            }

            id = R.id.txt_timer;
            TextView txtTimer = rootView.findViewById(id);
            if (txtTimer == null) {
                break missingId;
            }

            id = R.id.txt_wrong;
            TextView txtWrong = rootView.findViewById(id);
            if (txtWrong == null) {
                break missingId;
            }

            // Reached only after all twenty lookups found a view. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new VodPlayPhoneViewQuestionFrameBinding((ConstraintLayout) rootView, click, head,
                    imgBall, imgTimer, ll1, llState, llState1, llState2, recyclerView, txt1, txt11,
                    txt22, txtAccuracy, txtClick, txtNoanswer, txtNum, txtRight, txtScore, txtTimer,
                    txtWrong);
        }
        // id still holds the value set just before the lookup that failed. getResourceName turns
        // it into the package:type/name form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
