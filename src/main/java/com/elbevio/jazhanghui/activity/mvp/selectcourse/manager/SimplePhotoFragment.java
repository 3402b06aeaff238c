/*
 * Shows one image from a MediaBean list as a pager page and opens a full-screen viewer when it is
 * tapped. The factory methods store the list, an index and an optional tag in the arguments.
 * initEventAndData reads them back once the view is bound, loads the image at that index and wires
 * up the tap. A tap records a tracking event, then starts FullPhotoActivity with the same list and
 * index, animating from the banner view.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.courcedetial.model.MediaBean;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SimplePhotoFragment extends BaseBKFragment {

    private ArrayList<MediaBean> mList;
    private int pos;
    private Activity mHostActivity;
    private String from;

    @BindView(R.id.img_banner)
    ImageView mImgBanner;

    /**
     * Leaves "from" unset, so initEventAndData reads null and keeps the layout's scale type.
     */
    public static SimplePhotoFragment newInstance(ArrayList<MediaBean> bean, int position) {
        SimplePhotoFragment simpleVideoFragment = new SimplePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("pos", position);
        simpleVideoFragment.setArguments(bundle);
        return simpleVideoFragment;
    }

    public static SimplePhotoFragment newInstance(ArrayList<MediaBean> bean, int position, String from) {
        SimplePhotoFragment simpleVideoFragment = new SimplePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("pos", position);
        bundle.putSerializable("from", from);
        simpleVideoFragment.setArguments(bundle);
        return simpleVideoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_photo;
    }

    @Override
    protected void initEventAndData() {
        mHostActivity = getActivity();
        // Arguments are read here rather than in the factory because the ImageView only exists
        // after binding.
        pos = getArguments().getInt("pos");
        mList = (ArrayList<MediaBean>) getArguments().getSerializable("bean");
        from = (String) getArguments().getSerializable("from");
        // An empty or null list returns before the click listener is set, so the page ignores
        // taps.
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        if ("101".equals(from)) {
            mImgBanner.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        // An index outside the list leaves the image unloaded, but the tap handler is still
        // attached below.
        if (pos >= 0 && pos < mList.size()) {
            // The literal url "pkgdetail" shows a bundled drawable instead of loading a remote
            // image.
            if ("pkgdetail".equals(mList.get(pos).url)) {
                ImageLoaderManager.getInstance().display(getContext(), R.mipmap.xesapp_bg_detial_video, mImgBanner);
            } else {
                ImageLoaderManager.getInstance().loadImage(mList.get(pos).url, R.mipmap.xesapp_icon_pkg_detail_default, mImgBanner);
            }

        }


        mImgBanner.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            startPictureActivity(mImgBanner);
        });


    }

    /**
     * Tracking reads entry pos. If that get throws, the catch skips only
     * the tracking call.
     */
    private void startPictureActivity(View view) {
        try {
            HashMap<String, String> argMap = new HashMap<>();
            argMap.put("pic_id", mList.get(pos).url);

            TrackUtil.track("11-032-004$0.0.5", argMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whole list and index are passed, not just one url, so the viewer opens at this
        // image.
        Intent intent = new Intent(mHostActivity, FullPhotoActivity.class);
        intent.putExtra("bean", mList);
        intent.putExtra("pos", pos);

        // The shared element name "transname" links this view to the matching view in the started
        // activity for the transition.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(mHostActivity, view, "transname");
        mHostActivity.startActivity(intent, optionsCompat.toBundle());
    }

}
