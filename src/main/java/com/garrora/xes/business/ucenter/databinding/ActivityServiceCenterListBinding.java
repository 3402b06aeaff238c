/*
 * Holds typed references to the views of the service center list layout, whose root is a
 * MultipleStatusLayout. Callers get an instance from inflate, which builds the layout from its
 * resource and hands the new root to bind, or by calling bind on a root they already have. bind
 * looks up each child view by resource id and passes them all to the private constructor, so a
 * returned binding has all thirteen fields set. Every field is final and set once, so the binding
 * never changes after it is built.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.ServiceCenterTopTabs;

public final class ActivityServiceCenterListBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same view object that bind received,
     * cast to MultipleStatusLayout.
     */
    @NonNull
    private final MultipleStatusLayout rootView;

    /**
     * findViewById tests the root view itself as well as its descendants. This field therefore
     * holds whichever view in the tree, the root included, carries this id.
     */
    @NonNull
    public final MultipleStatusLayout ActivityServiceCenterListMultipleStatusLayout;

    @NonNull
    public final ServiceCenterTopTabs ActivityServiceCenterListServiceCenterTopTabs;

    @NonNull
    public final XRecyclerView ActivityServiceCenterListXRecyclerView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView bannerBg;

    @NonNull
    public final TextView bannerTextDesc;

    @NonNull
    public final TextView bannerTextTitle;

    @NonNull
    public final CollapsingToolbarLayout collaspsToolbarLayout;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final MultipleStatusLayout multipleLayoutBottom;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Toolbar toolbarsub;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Private, so instances come only from bind, and bind has already null-checked every argument.
     */
    private ActivityServiceCenterListBinding(@NonNull MultipleStatusLayout rootView,
            @NonNull MultipleStatusLayout ActivityServiceCenterListMultipleStatusLayout,
            @NonNull ServiceCenterTopTabs ActivityServiceCenterListServiceCenterTopTabs,
            @NonNull XRecyclerView ActivityServiceCenterListXRecyclerView,
            @NonNull AppBarLayout appbar, @NonNull ImageView bannerBg,
            @NonNull TextView bannerTextDesc, @NonNull TextView bannerTextTitle,
            @NonNull CollapsingToolbarLayout collaspsToolbarLayout,
            @NonNull RelativeLayout layoutBottom,
            @NonNull MultipleStatusLayout multipleLayoutBottom,
            @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbarsub,
            @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.ActivityServiceCenterListMultipleStatusLayout = ActivityServiceCenterListMultipleStatusLayout;
        this.ActivityServiceCenterListServiceCenterTopTabs = ActivityServiceCenterListServiceCenterTopTabs;
        this.ActivityServiceCenterListXRecyclerView = ActivityServiceCenterListXRecyclerView;
        this.appbar = appbar;
        this.bannerBg = bannerBg;
        this.bannerTextDesc = bannerTextDesc;
        this.bannerTextTitle = bannerTextTitle;
        this.collaspsToolbarLayout = collaspsToolbarLayout;
        this.layoutBottom = layoutBottom;
        this.multipleLayoutBottom = multipleLayoutBottom;
        this.nestedScrollView = nestedScrollView;
        this.toolbarsub = toolbarsub;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Returns the narrower MultipleStatusLayout type, where the ViewBinding interface only asks
     * for a View.
     */
    @Override
    @NonNull
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityServiceCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on parent
     * directly when it is true.
     */
    @NonNull
    public static ActivityServiceCenterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because LayoutInflater.inflate with attachToRoot
        // true returns the parent rather than the new root, and bind needs the root. parent still
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_service_center_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a NullPointerException that names the absent view, so a binding with a null field
     * is never returned.
     */
    @NonNull
    public static ActivityServiceCenterListBinding bind(@NonNull View rootView) {
        // Looks up every required view in order; the first missing one is reported by its field name.
        String missingId;
        // The labeled block ends either by returning the binding or by break. Only the break path
        // reaches the throw below, and missingId still holds the name set just before the failed
        // lookup.
        missingId: {
            missingId = "ActivityServiceCenterListMultipleStatusLayout";
            MultipleStatusLayout ActivityServiceCenterListMultipleStatusLayout = (MultipleStatusLayout) rootView.findViewById(R.id.ActivityServiceCenterList_MultipleStatusLayout);
            if (ActivityServiceCenterListMultipleStatusLayout == null) {
                break missingId;
            }

            missingId = "ActivityServiceCenterListServiceCenterTopTabs";
            ServiceCenterTopTabs ActivityServiceCenterListServiceCenterTopTabs = (ServiceCenterTopTabs) rootView.findViewById(R.id.ActivityServiceCenterList_ServiceCenterTopTabs);
            if (ActivityServiceCenterListServiceCenterTopTabs == null) {
                break missingId;
            }

            missingId = "ActivityServiceCenterListXRecyclerView";
            XRecyclerView ActivityServiceCenterListXRecyclerView = (XRecyclerView) rootView.findViewById(R.id.ActivityServiceCenterList_XRecyclerView);
            if (ActivityServiceCenterListXRecyclerView == null) {
                break missingId;
            }

            // Suppose the layout lacks the appbar id. The three lookups above succeed, missingId
            // becomes appbar, and the message ends in appbar. That is the field name, not the
            // resource name.
            missingId = "appbar";
            AppBarLayout appbar = (AppBarLayout) rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            missingId = "bannerBg";
            ImageView bannerBg = (ImageView) rootView.findViewById(R.id.banner_bg);
            if (bannerBg == null) {
                break missingId;
            }

            missingId = "bannerTextDesc";
            TextView bannerTextDesc = (TextView) rootView.findViewById(R.id.banner_text_desc);
            if (bannerTextDesc == null) {
                break missingId;
            }

            missingId = "bannerTextTitle";
            TextView bannerTextTitle = (TextView) rootView.findViewById(R.id.banner_text_title);
            if (bannerTextTitle == null) {
                break missingId;
            }

            missingId = "collaspsToolbarLayout";
            CollapsingToolbarLayout collaspsToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.collasps_toolbar_layout);
            if (collaspsToolbarLayout == null) {
                break missingId;
            }

            missingId = "layoutBottom";
            RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(R.id.layout_bottom);
            if (layoutBottom == null) {
                break missingId;
            }

            missingId = "multipleLayoutBottom";
            MultipleStatusLayout multipleLayoutBottom = (MultipleStatusLayout) rootView.findViewById(R.id.multiple_layout_bottom);
            if (multipleLayoutBottom == null) {
                break missingId;
            }

            missingId = "nestedScrollView";
            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            missingId = "toolbarsub";
            Toolbar toolbarsub = (Toolbar) rootView.findViewById(R.id.toolbarsub);
            if (toolbarsub == null) {
                break missingId;
            }

            missingId = "tvToolbarTitle";
            TextView tvToolbarTitle = (TextView) rootView.findViewById(R.id.tv_toolbar_title);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed. A root of any other type
            // throws ClassCastException here rather than the missing-view exception.
            return new ActivityServiceCenterListBinding((MultipleStatusLayout) rootView,
                    ActivityServiceCenterListMultipleStatusLayout,
                    ActivityServiceCenterListServiceCenterTopTabs, ActivityServiceCenterListXRecyclerView,
                    appbar, bannerBg, bannerTextDesc, bannerTextTitle, collaspsToolbarLayout, layoutBottom,
                    multipleLayoutBottom, nestedScrollView, toolbarsub, tvToolbarTitle);
        }
        // String.concat joins the fixed prefix to the field name, giving for example Missing
        // required view with ID: toolbarsub.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
