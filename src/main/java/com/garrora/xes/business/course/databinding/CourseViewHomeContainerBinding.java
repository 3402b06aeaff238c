/*
 * Holds typed references to the home screen's container views: a SmartRefreshLayout with a
 * two-level header, a toolbar with search, cart, grade and city, a status-bar spacer, several
 * gradient and cover images, and a ViewPager2. inflate adds the layout's views straight into a
 * caller-supplied parent and then calls bind on that parent, so the parent itself becomes the
 * root. bind looks up all sixteen views by id in a fixed order and stops at the first one it
 * cannot find. Every field is final and set once, so the object is fixed after bind returns.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomeRefreshHeader;
import com.elbevio.business.widget.brandup.BPCommonIcon;

public final class CourseViewHomeContainerBinding implements ViewBinding {
    /**
     * The view handed to bind; when built through inflate this is the caller's parent, not a newly
     * created view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final HomeRefreshHeader classics;

    @NonNull
    public final TwoLevelHeader header;

    @NonNull
    public final AppCompatImageView ivBgCover;

    @NonNull
    public final BPCommonIcon ivCart;

    @NonNull
    public final AppCompatImageView ivRefreshView;

    @NonNull
    public final AppCompatImageView ivRefreshViewGradient;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ConstraintLayout layoutGrade;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvDefaultCity;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final AppCompatImageView vGradient;

    @NonNull
    public final Space vStatusBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private CourseViewHomeContainerBinding(
            @NonNull View rootView,
            @NonNull HomeRefreshHeader classics,
            @NonNull TwoLevelHeader header,
            @NonNull AppCompatImageView ivBgCover,
            @NonNull BPCommonIcon ivCart,
            @NonNull AppCompatImageView ivRefreshView,
            @NonNull AppCompatImageView ivRefreshViewGradient,
            @NonNull ImageView ivSearch,
            @NonNull ConstraintLayout layoutGrade,
            @NonNull LinearLayout llSearch,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull TextView tvDefaultCity,
            @NonNull TextView tvGrade,
            @NonNull AppCompatImageView vGradient,
            @NonNull Space vStatusBar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.classics = classics;
        this.header = header;
        this.ivBgCover = ivBgCover;
        this.ivCart = ivCart;
        this.ivRefreshView = ivRefreshView;
        this.ivRefreshViewGradient = ivRefreshViewGradient;
        this.ivSearch = ivSearch;
        this.layoutGrade = layoutGrade;
        this.llSearch = llSearch;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvDefaultCity = tvDefaultCity;
        this.tvGrade = tvGrade;
        this.vGradient = vGradient;
        this.vStatusBar = vStatusBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the parent passed in, so callers must not add the result to
        // another parent as if it were a fresh view.
        return rootView;
    }

    /**
     * There is no attach flag and parent is required, because the layout's views are always placed
     * directly inside parent.
     */
    @NonNull
    public static CourseViewHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent; the return value is ignored because bind searches parent instead.
        inflater.inflate(R.layout.course_view_home_container, parent);
        return bind(parent);
    }

    /**
     * Each findViewById call searches rootView and its descendants; the result is cast to the
     * local's type, so a view with the right id but a different class throws ClassCastException
     * instead of failing the null check.
     */
    @NonNull
    public static CourseViewHomeContainerBinding bind(@NonNull View rootView) {
        // id and name are updated before each lookup so that, after a break, name still identifies
        // the view that was not found.
        int id;
        String name;
        // Every break in this block skips the return and falls through to the throw below, which
        // avoids writing a separate throw for each view.
        missingId: {
            // Lookups run in declaration order, so if both classics and header are absent, the
            // error names classics.
            id = R.id.classics;
            name = "classics";
            HomeRefreshHeader classics = rootView.findViewById(id);
            if (classics == null) {
                break missingId;
            }

            id = R.id.header;
            name = "header";
            TwoLevelHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ivBgCover;
            name = "ivBgCover";
            AppCompatImageView ivBgCover = rootView.findViewById(id);
            if (ivBgCover == null) {
                break missingId;
            }

            id = R.id.ivCart;
            name = "ivCart";
            BPCommonIcon ivCart = rootView.findViewById(id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivRefreshView;
            name = "ivRefreshView";
            AppCompatImageView ivRefreshView = rootView.findViewById(id);
            if (ivRefreshView == null) {
                break missingId;
            }

            id = R.id.ivRefreshViewGradient;
            name = "ivRefreshViewGradient";
            AppCompatImageView ivRefreshViewGradient = rootView.findViewById(id);
            if (ivRefreshViewGradient == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            name = "ivSearch";
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.layoutGrade;
            name = "layoutGrade";
            ConstraintLayout layoutGrade = rootView.findViewById(id);
            if (layoutGrade == null) {
                break missingId;
            }

            id = R.id.llSearch;
            name = "llSearch";
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            name = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            name = "toolbarLayout";
            ConstraintLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tvDefaultCity;
            name = "tvDefaultCity";
            TextView tvDefaultCity = rootView.findViewById(id);
            if (tvDefaultCity == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            name = "tvGrade";
            TextView tvGrade = rootView.findViewById(id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.vGradient;
            name = "vGradient";
            AppCompatImageView vGradient = rootView.findViewById(id);
            if (vGradient == null) {
                break missingId;
            }

            id = R.id.vStatusBar;
            name = "vStatusBar";
            Space vStatusBar = rootView.findViewById(id);
            if (vStatusBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            name = "viewPager";
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view; the views are passed in the same
            // order as the constructor parameters.
            return new CourseViewHomeContainerBinding(rootView, classics, header, ivBgCover, ivCart,
                    ivRefreshView, ivRefreshViewGradient, ivSearch, layoutGrade, llSearch,
                    refreshLayout, toolbarLayout, tvDefaultCity, tvGrade, vGradient, vStatusBar,
                    viewPager);
        }
        // Only name is used in the message. For example, if every view up to ivBgCover is found
        // but ivCart is not, the message is "Missing required view with ID: ivCart".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
