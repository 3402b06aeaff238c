/*
 * Wraps the grade-selection dialog layout R.layout.dialog_select_grade_new, which holds a grade
 * RecyclerView, a header with back and skip controls, a city row and a MultipleStatusLayout.
 * inflate creates the views, and bind resolves thirteen required children by ID in a fixed order
 * before calling the private constructor. The first absent view aborts binding with a
 * NullPointerException naming its field. The object only holds view references; getRoot returns
 * the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class DialogSelectGradeNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by ID back_img. This is a different view from ivBack, which is looked up by iv_back.
     */
    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout cityLayout;

    @NonNull
    public final MultipleStatusLayout errorLayout;

    @NonNull
    public final RecyclerView gradeRecycle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHomeCityArrow;

    @NonNull
    public final LinearLayout llBackToughZoom;

    @NonNull
    public final LinearLayout llHomeSelectCity;

    @NonNull
    public final RelativeLayout rlSelectGradeHeader;

    @NonNull
    public final TextView selectGradeTitle;

    @NonNull
    public final TextView tvHomeCityText;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so bind is the only path in, and it checks every argument for null first.
     */
    private DialogSelectGradeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull LinearLayout cityLayout, @NonNull MultipleStatusLayout errorLayout,
            @NonNull RecyclerView gradeRecycle, @NonNull ImageView ivBack,
            @NonNull ImageView ivHomeCityArrow, @NonNull LinearLayout llBackToughZoom,
            @NonNull LinearLayout llHomeSelectCity, @NonNull RelativeLayout rlSelectGradeHeader,
            @NonNull TextView selectGradeTitle, @NonNull TextView tvHomeCityText,
            @NonNull TextView tvSkip, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.cityLayout = cityLayout;
        this.errorLayout = errorLayout;
        this.gradeRecycle = gradeRecycle;
        this.ivBack = ivBack;
        this.ivHomeCityArrow = ivHomeCityArrow;
        this.llBackToughZoom = llBackToughZoom;
        this.llHomeSelectCity = llHomeSelectCity;
        this.rlSelectGradeHeader = rlSelectGradeHeader;
        this.selectGradeTitle = selectGradeTitle;
        this.tvHomeCityText = tvHomeCityText;
        this.tvSkip = tvSkip;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectGradeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectGradeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. Attaching is done separately so that bind
        // always sees the inflated root.
        View root = inflater.inflate(R.layout.dialog_select_grade_new, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectGradeNewBinding bind(@NonNull View rootView) {
        // Each view's field name is recorded before its lookup so a missing view can be reported.
        String missingId;
        // Labeled block. A null from any lookup breaks out to the throw below, and full success
        // returns from inside, so the throw runs only for a missing view.
        missingId: {
            missingId = "backImg";
            ImageView backImg = (ImageView) rootView.findViewById(R.id.back_img);
            if (backImg == null) {
                break missingId;
            }

            missingId = "cityLayout";
            LinearLayout cityLayout = (LinearLayout) rootView.findViewById(R.id.city_layout);
            if (cityLayout == null) {
                break missingId;
            }

            missingId = "errorLayout";
            // If the view with ID error_layout is not a MultipleStatusLayout, this cast throws
            // ClassCastException instead of the missing-view exception.
            MultipleStatusLayout errorLayout = (MultipleStatusLayout) rootView.findViewById(R.id.error_layout);
            if (errorLayout == null) {
                break missingId;
            }

            missingId = "gradeRecycle";
            RecyclerView gradeRecycle = (RecyclerView) rootView.findViewById(R.id.grade_recycle);
            if (gradeRecycle == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "ivHomeCityArrow";
            ImageView ivHomeCityArrow = (ImageView) rootView.findViewById(R.id.iv_home_city_arrow);
            if (ivHomeCityArrow == null) {
                break missingId;
            }

            missingId = "llBackToughZoom";
            // Lookups after this point are never run if ll_back_tough_zoom is absent, because the
            // break leaves the block immediately.
            LinearLayout llBackToughZoom = (LinearLayout) rootView.findViewById(R.id.ll_back_tough_zoom);
            if (llBackToughZoom == null) {
                break missingId;
            }

            missingId = "llHomeSelectCity";
            LinearLayout llHomeSelectCity = (LinearLayout) rootView.findViewById(R.id.ll_home_select_city);
            if (llHomeSelectCity == null) {
                break missingId;
            }

            missingId = "rlSelectGradeHeader";
            RelativeLayout rlSelectGradeHeader = (RelativeLayout) rootView.findViewById(R.id.rl_select_grade_header);
            if (rlSelectGradeHeader == null) {
                break missingId;
            }

            missingId = "selectGradeTitle";
            TextView selectGradeTitle = (TextView) rootView.findViewById(R.id.select_grade_title);
            if (selectGradeTitle == null) {
                break missingId;
            }

            missingId = "tvHomeCityText";
            TextView tvHomeCityText = (TextView) rootView.findViewById(R.id.tv_home_city_text);
            if (tvHomeCityText == null) {
                break missingId;
            }

            missingId = "tvSkip";
            TextView tvSkip = (TextView) rootView.findViewById(R.id.tv_skip);
            if (tvSkip == null) {
                break missingId;
            }

            missingId = "tvTips";
            TextView tvTips = (TextView) rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups return non-null views. The root cast
            // requires bind's argument to be a LinearLayout.
            return new DialogSelectGradeNewBinding((LinearLayout) rootView, backImg, cityLayout,
                    errorLayout, gradeRecycle, ivBack, ivHomeCityArrow, llBackToughZoom,
                    llHomeSelectCity, rlSelectGradeHeader, selectGradeTitle, tvHomeCityText, tvSkip,
                    tvTips);
        }
        // missingId holds the field name of the failed lookup. For example, a layout without
        // tv_skip yields a message ending in "tvSkip".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
