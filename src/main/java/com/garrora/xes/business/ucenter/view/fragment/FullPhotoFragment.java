/*
 * Shows one image from a list of media in a zoomable view and reports taps on it. initEventAndData
 * reads the list and the index from the arguments, has Glide download the image at that index to a
 * file, and passes the file path to SubsamplingScaleImageView. A tap sends a tracking event and
 * then calls onPhotoClicked on the hosting FullPhotoActivity.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.MediaBean;
import com.garrora.xes.business.ucenter.view.activity.FullPhotoActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FullPhotoFragment extends BaseBKFragment {

    SubsamplingScaleImageView mImgBanner;

    private List<MediaBean> mList;
    private int pos;

    public static FullPhotoFragment newInstance(ArrayList<MediaBean> bean, int pos) {
        FullPhotoFragment bigPhotoFragment = new FullPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("pos", pos);
        bigPhotoFragment.setArguments(bundle);
        return bigPhotoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_photo;
    }

    @Override
    protected void initEventAndData() {
        pos = getArguments().getInt("pos");
        mList = (List<MediaBean>) getArguments().getSerializable("bean");
        mImgBanner = mView.findViewById(R.id.img_banner);
        // An empty list returns before any load and before the click listener is set, so the view
        // stays blank and ignores taps.
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        // pos must be a valid index into the list. downloadOnly yields a File rather than a
        // Drawable, so the scale view decodes the image from disk.
        Glide.with(mContext).downloadOnly().load(mList.get(pos).url).into(new CustomTarget<File>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mImgBanner.setImage(ImageSource.uri(resource.getAbsolutePath()));
            }
        });

        mImgBanner.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            // Tracking errors are caught so that photoClicked still runs.
            try {
                HashMap receiveCountMap = new HashMap<>();
                // The event always uses the first item's package_id and requestId, not the
                // displayed item's; request_id is added only when it is non-null.
                receiveCountMap.put("package_id", mList.get(0).package_id);
                receiveCountMap.put("type", "点击播放");
                String requestId = mList.get(0).requestId;
                if (requestId != null) {
                    receiveCountMap.put("request_id", requestId);
                }
                TrackAgent.getInstance().track("click", "11-041-002$0.0.6", receiveCountMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

            photoClicked();
        });

    }

    private void photoClicked() {
        // The host must be a FullPhotoActivity for this cast; a null activity, as after detaching,
        // is skipped.
        FullPhotoActivity activity = (FullPhotoActivity) getActivity();
        if (activity != null) {
            activity.onPhotoClicked();
        }
    }
}
