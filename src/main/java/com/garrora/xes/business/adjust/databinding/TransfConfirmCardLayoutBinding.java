/*
 * Inflates transf_confirm_card_layout and puts twelve views into public final fields, so callers
 * can reach each view without doing their own lookups. The views are a course label, a
 * RecyclerView, several coupon-row views and several TextViews. Both inflate overloads end in
 * bind, which looks the views up in a fixed order and builds the instance only after all of them
 * are found. The binding holds references only: it sets no text, adapter or listener on any view.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.adjust.R;

public final class TransfConfirmCardLayoutBinding implements ViewBinding {
    /**
     * getRoot() returns this field. bind fills it by casting the view it was given, so the
     * layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonKtxCourseLabel cclCourseTitle;

    /**
     * This field is typed as RecyclerView. The binding attaches no adapter or layout manager, and
     * a RecyclerView lays out no rows until a caller sets both.
     */
    @NonNull
    public final RecyclerView clClassInfo;

    @NonNull
    public final ConstraintLayout clCouponInfo;

    @NonNull
    public final ImageView clCouponInfoArrow;

    @NonNull
    public final TextView clCouponInfoMsg;

    @NonNull
    public final TextView clCouponInfoTip;

    @NonNull
    public final TextView clCouponInfoTitle;

    @NonNull
    public final TextView tvCapacity;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvSpeechProgress;

    @NonNull
    public final TextView tvTeacherList;

    @NonNull
    public final TextView tvVenue;

    private TransfConfirmCardLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull RecyclerView clClassInfo,
            @NonNull ConstraintLayout clCouponInfo, @NonNull ImageView clCouponInfoArrow,
            @NonNull TextView clCouponInfoMsg, @NonNull TextView clCouponInfoTip,
            @NonNull TextView clCouponInfoTitle, @NonNull TextView tvCapacity,
            @NonNull TextView tvCourseTime, @NonNull TextView tvSpeechProgress,
            @NonNull TextView tvTeacherList, @NonNull TextView tvVenue) {
        this.rootView = rootView;
        this.cclCourseTitle = cclCourseTitle;
        this.clClassInfo = clClassInfo;
        this.clCouponInfo = clCouponInfo;
        this.clCouponInfoArrow = clCouponInfoArrow;
        this.clCouponInfoMsg = clCouponInfoMsg;
        this.clCouponInfoTip = clCouponInfoTip;
        this.clCouponInfoTitle = clCouponInfoTitle;
        this.tvCapacity = tvCapacity;
        this.tvCourseTime = tvCourseTime;
        this.tvSpeechProgress = tvSpeechProgress;
        this.tvTeacherList = tvTeacherList;
        this.tvVenue = tvVenue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfConfirmCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfConfirmCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToParent is false lets the inflater build the root's
        // layout params from the parent's type without attaching the root. The addView below does
        // the attaching, so the parent must be non-null whenever the flag is true.
        View root = inflater.inflate(R.layout.transf_confirm_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfConfirmCardLayoutBinding bind(@NonNull View rootView) {
        // missingName holds the name of the first view that is not found.
        String missingName;
        // Each lookup first writes its field name into missingName. A null result breaks straight
        // to the throw, so none of the later lookups run. For example, if clCouponInfo is absent,
        // the message reads "Missing required view with ID: clCouponInfo", and clCouponInfoArrow
        // through tvVenue are never searched.
        missingId: {
            missingName = "cclCourseTitle";
            // findViewById returns the first match in a depth-first search from the root, so if
            // two views share this ID, only the earlier one is bound. The result is assigned to
            // CommonKtxCourseLabel, so a view of another type under this ID throws
            // ClassCastException instead of reaching the null check.
            CommonKtxCourseLabel cclCourseTitle = rootView.findViewById(R.id.cclCourseTitle);
            if (cclCourseTitle == null) {
                break missingId;
            }

            missingName = "clClassInfo";
            RecyclerView clClassInfo = rootView.findViewById(R.id.clClassInfo);
            if (clClassInfo == null) {
                break missingId;
            }

            missingName = "clCouponInfo";
            ConstraintLayout clCouponInfo = rootView.findViewById(R.id.clCouponInfo);
            if (clCouponInfo == null) {
                break missingId;
            }

            missingName = "clCouponInfoArrow";
            ImageView clCouponInfoArrow = rootView.findViewById(R.id.clCouponInfoArrow);
            if (clCouponInfoArrow == null) {
                break missingId;
            }

            missingName = "clCouponInfoMsg";
            TextView clCouponInfoMsg = rootView.findViewById(R.id.clCouponInfoMsg);
            if (clCouponInfoMsg == null) {
                break missingId;
            }

            missingName = "clCouponInfoTip";
            TextView clCouponInfoTip = rootView.findViewById(R.id.clCouponInfoTip);
            if (clCouponInfoTip == null) {
                break missingId;
            }

            missingName = "clCouponInfoTitle";
            TextView clCouponInfoTitle = rootView.findViewById(R.id.clCouponInfoTitle);
            if (clCouponInfoTitle == null) {
                break missingId;
            }

            missingName = "tvCapacity";
            TextView tvCapacity = rootView.findViewById(R.id.tvCapacity);
            if (tvCapacity == null) {
                break missingId;
            }

            missingName = "tvCourseTime";
            TextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
            if (tvCourseTime == null) {
                break missingId;
            }

            missingName = "tvSpeechProgress";
            TextView tvSpeechProgress = rootView.findViewById(R.id.tvSpeechProgress);
            if (tvSpeechProgress == null) {
                break missingId;
            }

            missingName = "tvTeacherList";
            TextView tvTeacherList = rootView.findViewById(R.id.tvTeacherList);
            if (tvTeacherList == null) {
                break missingId;
            }

            missingName = "tvVenue";
            TextView tvVenue = rootView.findViewById(R.id.tvVenue);
            if (tvVenue == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups succeed. The root cast comes last,
            // so a wrong root type shows up as ClassCastException, not as a missing-view error.
            return new TransfConfirmCardLayoutBinding((ConstraintLayout) rootView, cclCourseTitle,
                    clClassInfo, clCouponInfo, clCouponInfoArrow, clCouponInfoMsg, clCouponInfoTip,
                    clCouponInfoTitle, tvCapacity, tvCourseTime, tvSpeechProgress, tvTeacherList,
                    tvVenue);
        }
        // This line is reached only through a break. The message uses the Java field name held in
        // missingName, not the resource ID name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
