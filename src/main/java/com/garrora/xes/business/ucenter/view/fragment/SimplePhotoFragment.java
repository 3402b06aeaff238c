/*
 * Shows one image from a list of media items and opens a full-screen viewer for the whole list
 * when tapped. The list, the index and an optional source tag arrive as fragment arguments.
 * initEventAndData loads the image at that index, and the click handler tracks the tap and
 * launches FullPhotoActivity with a shared-element transition.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.MediaBean;
import com.garrora.xes.business.ucenter.view.activity.FullPhotoActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class SimplePhotoFragment extends BaseBKFragment {

    ImageView mImgBanner;
    private ArrayList<MediaBean> mList;
    private int pos;
    /**
     * Host activity captured during init. It serves both as the Intent context and as the
     * transition source.
     */
    private Activity mHostActivity;
    private String  from;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_photo;
    }

    /**
     * Without a source tag, "from" reads back as null and the default scale type stays.
     */
    public static SimplePhotoFragment newInstance(ArrayList<MediaBean> mList, int pos) {
        SimplePhotoFragment simplePhotoFragment = new SimplePhotoFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", mList);
        b.putInt("pos", pos);
        simplePhotoFragment.setArguments(b);
        return simplePhotoFragment;
    }

    public static SimplePhotoFragment newInstance(ArrayList<MediaBean> mList, int pos,String from) {
        SimplePhotoFragment simplePhotoFragment = new SimplePhotoFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", mList);
        b.putInt("pos", pos);
        // Stored with putSerializable to match the getSerializable read in initEventAndData.
        b.putSerializable("from", from);
        simplePhotoFragment.setArguments(b);
        return simplePhotoFragment;
    }

    @Override
    protected void initEventAndData() {
        mHostActivity = getActivity();
        mImgBanner= (ImageView) mView.findViewById(R.id.img_banner);
        pos = getArguments().getInt("pos");
        mList = (ArrayList<MediaBean>) getArguments().getSerializable("bean");
        from = (String) getArguments().getSerializable("from");
        // An empty or absent list returns before the click listener is set, so the image gets no
        // click handler in that case.
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        if("101".equals(from)){//如果是名师风采进来的，设置图片的拉伸方式为FITCENTER
            mImgBanner.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // An index outside the list skips loading, and the view keeps its layout image.
        if (pos >= 0 && pos < mList.size()) {
            // The url value "pkgdetail" selects a fixed local drawable instead of a network load.
            if ("pkgdetail".equals(mList.get(pos).url)) {
                ImageLoaderManager.getInstance().display(getContext(), R.mipmap.xesapp_bg_detial_video, mImgBanner);
            } else {
                ImageLoaderManager.getInstance().loadImage(mList.get(pos).url, R.mipmap.xesapp_icon_pkg_detail_default, mImgBanner);
            }
        }

        mImgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                startPictureActivity(mImgBanner);
            }
        });

    }

    private void startPictureActivity(View imageView) {
        // Tracking is wrapped so that any exception from it, such as get(pos) on an index outside
        // the list, is only printed and the viewer still opens.
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("pic_id", mList.get(pos).url);
            TrackAgent.getInstance().track("11-032-004$0.0.5", hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(mHostActivity,FullPhotoActivity.class);
        // The viewer receives the whole list plus the index, not just the tapped image.
        intent.putExtra("bean",mList);
        intent.putExtra("pos",pos);
        // The shared element is this image view under the name "transname". The viewer needs a
        // view with the same transition name for the animation to connect.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mHostActivity, imageView, "transname");
        mHostActivity.startActivity(intent, options.toBundle());
    }
}
