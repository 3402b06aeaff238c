/*
 * Binds the special teacher layout, rooted at a NestedScrollView, to sixteen typed view fields.
 * Instances come from inflate, which builds the layout from its resource and hands the root to
 * bind, or from bind called on an existing root. bind resolves the fields in declaration order and
 * stops at the first missing id with a NullPointerException. Every field of a returned binding is
 * therefore non-null and final.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ActivitySpecialTeacherLaoutBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with the NestedScrollView type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final RelativeLayout layoutAddress;

    /**
     * Has the same type as the root. findViewById also examines the root itself, so this is
     * whichever view in the tree, the root included, carries the layout_mult_status id.
     */
    @NonNull
    public final NestedScrollView layoutMultStatus;

    @NonNull
    public final LinearLayout llBusinessTime;

    @NonNull
    public final LinearLayout llTeachingVenue;

    @NonNull
    public final RecyclerView recyclerViewAllView;

    @NonNull
    public final RecyclerView rvBusinessTimeList;

    @NonNull
    public final RecyclerView rvVenueList;

    @NonNull
    public final TextView serviceCenterDetialSpecialTv;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBusinessTimePrompt;

    @NonNull
    public final TextView tvDesHint;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvGoToCenter;

    @NonNull
    public final TextView tvNameAddress;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Private; bind is the only caller and has null-checked every view first.
     */
    private ActivitySpecialTeacherLaoutBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView ivLeftIcon, @NonNull RelativeLayout layoutAddress,
            @NonNull NestedScrollView layoutMultStatus, @NonNull LinearLayout llBusinessTime,
            @NonNull LinearLayout llTeachingVenue, @NonNull RecyclerView recyclerViewAllView,
            @NonNull RecyclerView rvBusinessTimeList, @NonNull RecyclerView rvVenueList,
            @NonNull TextView serviceCenterDetialSpecialTv, @NonNull TextView tvAddress,
            @NonNull TextView tvBusinessTimePrompt, @NonNull TextView tvDesHint,
            @NonNull TextView tvDistance, @NonNull TextView tvGoToCenter,
            @NonNull TextView tvNameAddress, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ivLeftIcon = ivLeftIcon;
        this.layoutAddress = layoutAddress;
        this.layoutMultStatus = layoutMultStatus;
        this.llBusinessTime = llBusinessTime;
        this.llTeachingVenue = llTeachingVenue;
        this.recyclerViewAllView = recyclerViewAllView;
        this.rvBusinessTimeList = rvBusinessTimeList;
        this.rvVenueList = rvVenueList;
        this.serviceCenterDetialSpecialTv = serviceCenterDetialSpecialTv;
        this.tvAddress = tvAddress;
        this.tvBusinessTimePrompt = tvBusinessTimePrompt;
        this.tvDesHint = tvDesHint;
        this.tvDistance = tvDistance;
        this.tvGoToCenter = tvGoToCenter;
        this.tvNameAddress = tvNameAddress;
        this.tvTitleName = tvTitleName;
    }

    /**
     * Narrows the View return type that ViewBinding requires to NestedScrollView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivitySpecialTeacherLaoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it.
     */
    @NonNull
    public static ActivitySpecialTeacherLaoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return parent, not the new root
        // that bind expects. Attaching is done just below with addView.
        View root = inflater.inflate(R.layout.activity_special_teacher_laout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup depends only on rootView. The order therefore matters only for which name is
     * reported when several ids are absent.
     */
    @NonNull
    public static ActivitySpecialTeacherLaoutBinding bind(@NonNull View rootView) {
        // Looks up every required view in order; the first missing one is reported by its field name.
        String missingId;
        // Success returns from inside this labeled block. Every break jumps past it to the throw,
        // with missingId naming the view that failed.
        missingId: {
            missingId = "ivLeftIcon";
            ImageView ivLeftIcon = (ImageView) rootView.findViewById(R.id.iv_left_icon);
            if (ivLeftIcon == null) {
                break missingId;
            }

            missingId = "layoutAddress";
            RelativeLayout layoutAddress = (RelativeLayout) rootView.findViewById(R.id.layout_address);
            if (layoutAddress == null) {
                break missingId;
            }

            // Suppose both layout_mult_status and tv_distance are absent. The break here fires
            // first, so the message names layoutMultStatus and tvDistance is never checked.
            missingId = "layoutMultStatus";
            NestedScrollView layoutMultStatus = (NestedScrollView) rootView.findViewById(R.id.layout_mult_status);
            if (layoutMultStatus == null) {
                break missingId;
            }

            missingId = "llBusinessTime";
            LinearLayout llBusinessTime = (LinearLayout) rootView.findViewById(R.id.ll_business_time);
            if (llBusinessTime == null) {
                break missingId;
            }

            missingId = "llTeachingVenue";
            LinearLayout llTeachingVenue = (LinearLayout) rootView.findViewById(R.id.ll_teaching_venue);
            if (llTeachingVenue == null) {
                break missingId;
            }

            missingId = "recyclerViewAllView";
            RecyclerView recyclerViewAllView = (RecyclerView) rootView.findViewById(R.id.recycler_view_all_view);
            if (recyclerViewAllView == null) {
                break missingId;
            }

            missingId = "rvBusinessTimeList";
            RecyclerView rvBusinessTimeList = (RecyclerView) rootView.findViewById(R.id.rv_business_time_list);
            if (rvBusinessTimeList == null) {
                break missingId;
            }

            missingId = "rvVenueList";
            RecyclerView rvVenueList = (RecyclerView) rootView.findViewById(R.id.rv_venue_list);
            if (rvVenueList == null) {
                break missingId;
            }

            missingId = "serviceCenterDetialSpecialTv";
            TextView serviceCenterDetialSpecialTv = (TextView) rootView.findViewById(R.id.service_center_detial_special_tv);
            if (serviceCenterDetialSpecialTv == null) {
                break missingId;
            }

            missingId = "tvAddress";
            TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvBusinessTimePrompt";
            TextView tvBusinessTimePrompt = (TextView) rootView.findViewById(R.id.tv_business_time_prompt);
            if (tvBusinessTimePrompt == null) {
                break missingId;
            }

            missingId = "tvDesHint";
            TextView tvDesHint = (TextView) rootView.findViewById(R.id.tv_des_hint);
            if (tvDesHint == null) {
                break missingId;
            }

            missingId = "tvDistance";
            TextView tvDistance = (TextView) rootView.findViewById(R.id.tv_distance);
            if (tvDistance == null) {
                break missingId;
            }

            missingId = "tvGoToCenter";
            TextView tvGoToCenter = (TextView) rootView.findViewById(R.id.tv_go_to_center);
            if (tvGoToCenter == null) {
                break missingId;
            }

            missingId = "tvNameAddress";
            TextView tvNameAddress = (TextView) rootView.findViewById(R.id.tv_name_address);
            if (tvNameAddress == null) {
                break missingId;
            }

            missingId = "tvTitleName";
            TextView tvTitleName = (TextView) rootView.findViewById(R.id.tv_title_name);
            if (tvTitleName == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after all sixteen lookups pass. A root of
            // another type throws ClassCastException here.
            return new ActivitySpecialTeacherLaoutBinding((NestedScrollView) rootView, ivLeftIcon,
                    layoutAddress, layoutMultStatus, llBusinessTime, llTeachingVenue, recyclerViewAllView,
                    rvBusinessTimeList, rvVenueList, serviceCenterDetialSpecialTv, tvAddress,
                    tvBusinessTimePrompt, tvDesHint, tvDistance, tvGoToCenter, tvNameAddress, tvTitleName);
        }
        // Reached only through break. The message ends with the Java field name, not the resource
        // id: for example serviceCenterDetialSpecialTv rather than
        // service_center_detial_special_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
