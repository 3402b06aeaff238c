/*
 * Holds typed references to the nine views of the search_ai_service_center_item layout. inflate
 * builds the tree and passes it to bind. bind looks up each id under the given root and constructs
 * the object only when all nine are found, so every public field is non-null and final. getRoot
 * returns the same view bind received, cast to ConstraintLayout.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchAiServiceCenterItemBinding implements ViewBinding {
    /**
     * The view bind received. The cast in bind means any other root type throws ClassCastException
     * instead of returning a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout searchBtnCenterMap;

    @NonNull
    public final ImageView searchImgMapIcon;

    @NonNull
    public final TextView searchTvCenterAddress;

    @NonNull
    public final TextView searchTvCenterDistance;

    /**
     * An ImageView, not a TextView: bind assigns the lookup result to an ImageView variable, so
     * the view with this id must be an ImageView or a subclass, or that assignment throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView searchTvCenterMap;

    @NonNull
    public final TextView searchTvCenterPhoneNum;

    @NonNull
    public final TextView searchTvCenterTime;

    @NonNull
    public final TextView searchTvServiceCenter;

    /**
     * A plain View, so callers get only base View methods, such as visibility and layout
     * parameters, without a cast.
     */
    @NonNull
    public final View space;

    private SearchAiServiceCenterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout searchBtnCenterMap, @NonNull ImageView searchImgMapIcon,
            @NonNull TextView searchTvCenterAddress, @NonNull TextView searchTvCenterDistance,
            @NonNull ImageView searchTvCenterMap, @NonNull TextView searchTvCenterPhoneNum,
            @NonNull TextView searchTvCenterTime, @NonNull TextView searchTvServiceCenter,
            @NonNull View space) {
        this.rootView = rootView;
        this.searchBtnCenterMap = searchBtnCenterMap;
        this.searchImgMapIcon = searchImgMapIcon;
        this.searchTvCenterAddress = searchTvCenterAddress;
        this.searchTvCenterDistance = searchTvCenterDistance;
        this.searchTvCenterMap = searchTvCenterMap;
        this.searchTvCenterPhoneNum = searchTvCenterPhoneNum;
        this.searchTvCenterTime = searchTvCenterTime;
        this.searchTvServiceCenter = searchTvServiceCenter;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so layout_ attributes on the root are not applied. Prefer the three-argument
     * form when a parent is available.
     */
    @NonNull
    public static SearchAiServiceCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAiServiceCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attachToRoot false. Attaching is
        // done by addView below, which throws NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.search_ai_service_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAiServiceCenterItemBinding bind(@NonNull View rootView) {
        String id;
        // Lookups run in field order and the first null breaks out with its id. A layout missing
        // both searchTvCenterTime and space reports only searchTvCenterTime.
        missingId: {
            ConstraintLayout searchBtnCenterMap = rootView.findViewById(R.id.searchBtnCenterMap);
            if (searchBtnCenterMap == null) {
                id = "searchBtnCenterMap";
                break missingId;
            }

            ImageView searchImgMapIcon = rootView.findViewById(R.id.searchImgMapIcon);
            if (searchImgMapIcon == null) {
                id = "searchImgMapIcon";
                break missingId;
            }

            TextView searchTvCenterAddress = rootView.findViewById(R.id.searchTvCenterAddress);
            if (searchTvCenterAddress == null) {
                id = "searchTvCenterAddress";
                break missingId;
            }

            TextView searchTvCenterDistance = rootView.findViewById(R.id.searchTvCenterDistance);
            if (searchTvCenterDistance == null) {
                id = "searchTvCenterDistance";
                break missingId;
            }

            ImageView searchTvCenterMap = rootView.findViewById(R.id.searchTvCenterMap);
            if (searchTvCenterMap == null) {
                id = "searchTvCenterMap";
                break missingId;
            }

            TextView searchTvCenterPhoneNum = rootView.findViewById(R.id.searchTvCenterPhoneNum);
            if (searchTvCenterPhoneNum == null) {
                id = "searchTvCenterPhoneNum";
                break missingId;
            }

            TextView searchTvCenterTime = rootView.findViewById(R.id.searchTvCenterTime);
            if (searchTvCenterTime == null) {
                id = "searchTvCenterTime";
                break missingId;
            }

            TextView searchTvServiceCenter = rootView.findViewById(R.id.searchTvServiceCenter);
            if (searchTvServiceCenter == null) {
                id = "searchTvServiceCenter";
                break missingId;
            }

            // findViewById searches the root and its descendants, so this id must sit somewhere
            // under rootView. A view of any type satisfies it.
            View space = rootView.findViewById(R.id.space);
            if (space == null) {
                id = "space";
                break missingId;
            }

            return new SearchAiServiceCenterItemBinding((ConstraintLayout) rootView,
                    searchBtnCenterMap, searchImgMapIcon, searchTvCenterAddress, searchTvCenterDistance,
                    searchTvCenterMap, searchTvCenterPhoneNum, searchTvCenterTime, searchTvServiceCenter,
                    space);
        }
        // Reached only through a break, with id naming the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

}
