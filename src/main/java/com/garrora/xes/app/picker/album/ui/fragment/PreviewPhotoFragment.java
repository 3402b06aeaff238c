package com.garrora.xes.app.picker.album.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.garrora.xes.app.picker.album.ui.widget.BaseZoomableImageView;

import java.io.File;

/**
 * One page of the picture preview: the picture of a PhotoInfo, zoomable.
 */
public class PreviewPhotoFragment extends Fragment {
    private static final String ARG_PHOTO = "photo_info";

    public static PreviewPhotoFragment newInstance(PhotoInfo photoInfo) {
        PreviewPhotoFragment fragment = new PreviewPhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PHOTO, photoInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseZoomableImageView imageView = new BaseZoomableImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PhotoInfo photoInfo = getArguments() != null ? (PhotoInfo) getArguments().getSerializable(ARG_PHOTO) : null;
        if (photoInfo != null && photoInfo.getAbsolutePath() != null) {
            Glide.with(this)
                    .load(new File(photoInfo.getAbsolutePath()))
                    .placeholder(R.drawable.photo_xes_image_default)
                    .error(R.drawable.photo_xes_image_default)
                    .into(imageView);
        }
        return imageView;
    }
}
