/*
 * Binds the phone photo item layout. inflate loads the layout resource, and bind resolves three
 * children, iv_avatar, iv_close and tv_toast_msg, storing them with the RelativeLayout root in
 * final fields. bind checks each lookup before calling the private constructor, so every field of
 * a returned binding is non-null, and a missing child ends in a NullPointerException.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscBusinessViewPhotoWallBScreenSwipeBasePhotoItemPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvToastMsg;

    private OnlineXolscBusinessViewPhotoWallBScreenSwipeBasePhotoItemPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvToastMsg) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvToastMsg = tvToastMsg;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenSwipeBasePhotoItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenSwipeBasePhotoItemPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_business_view_photo_wall_b_screen_swipe_base_photo_item_phone, parent, false);
        // Attachment is done here rather than by the inflater, and it happens before bind, so a
        // root that fails bind is still left in parent. Passing true also requires parent to be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenSwipeBasePhotoItemPhoneBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, the error path can report which id was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // findViewById searches rootView and its descendants, and the result is cast to
            // ImageView on assignment. A view of a different class under this id therefore throws
            // ClassCastException rather than returning null.
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.tv_toast_msg;
            TextView tvToastMsg = rootView.findViewById(id);
            if (tvToastMsg == null) {
                break missingId;
            }
            return new OnlineXolscBusinessViewPhotoWallBScreenSwipeBasePhotoItemPhoneBinding((RelativeLayout) rootView, ivAvatar, ivClose, tvToastMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
