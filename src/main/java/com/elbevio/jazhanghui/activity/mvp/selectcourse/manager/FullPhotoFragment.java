/*
 * One gallery page that shows a single image from a MediaBean list in a zoomable
 * SubsamplingScaleImageView. newInstance() stores the whole list and this page's index in the
 * arguments. initEventAndData() reads them back, has Glide download the image to a file, and loads
 * it into the view by path. Tapping the image sends a tracking event and then asks the host
 * FullPhotoActivity to close.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.mvp.courcedetial.model.MediaBean;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FullPhotoFragment extends BaseBKFragment {
    @BindView(com.elbevio.jazhanghui.activity.R.id.img_banner)
    SubsamplingScaleImageView mImgBanner;
    private int pos;
    private List<MediaBean> mList;

    /**
     * The full list is stored rather than one item, because the click tracking reads the list's
     * first item.
     */
    public static FullPhotoFragment newInstance(ArrayList<MediaBean> beanList, int pos) {
        FullPhotoFragment fullPhotoFragment = new FullPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", beanList);
        bundle.putInt("pos", pos);
        fullPhotoFragment.setArguments(bundle);
        return fullPhotoFragment;
    }

    @Override
    protected int getLayoutId() {
        return com.elbevio.jazhanghui.activity.R.layout.fragment_full_photo;
    }

    @Override
    protected void initEventAndData() {
        pos = getArguments().getInt("pos");
        mList = (List<MediaBean>) getArguments().getSerializable("bean");
        // An empty list returns early, so no image loads and no click listener is attached.
        if (ListUtils.isEmpty(mList))
            return;
        // downloadOnly() hands back a local File rather than a bitmap, and the scale view loads
        // that file by path itself.
        Glide.with(mContext).downloadOnly().load(mList.get(pos).url).into(new CustomTarget<File>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                mImgBanner.setImage(ImageSource.uri(resource.getAbsolutePath()));
            }
        });

        // The tap handler uses the list's first item for tracking, and unlike the activity's page
        // event it sends no cla_id.
        mImgBanner.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            try {
                HashMap map = new HashMap<>();
                map.put("package_id", mList.get(0).package_id);
                map.put("type", "\u70b9\u51fb\u64ad\u653e");
                String requestId = mList.get(0).requestId;
                if (requestId != null) {
                    map.put("request_id", requestId);
                }
                TrackUtil.track("click", "11-041-002$0.0.6", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The host is asked to close only after the tracking attempt, whether or not that
            // attempt succeeded.
            photoClicked();
        });
    }

    private void photoClicked() {
        // The cast assumes the host is FullPhotoActivity and throws for any other activity. It is
        // null once the fragment is detached, and then the tap does nothing.
        FullPhotoActivity activity = (FullPhotoActivity) getActivity();
        if (activity != null) {
            activity.onPhotoClicked();
        }
    }
}
