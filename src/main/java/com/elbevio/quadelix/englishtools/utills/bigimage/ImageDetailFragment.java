package com.elbevio.quadelix.englishtools.utills.bigimage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import uk.co.senab.photoview.PhotoView;

/**
 * One page of the big image browser: the image at its URL, zoomable; a tap closes the browser.
 * The save button's {@link SavePictureEvent} is taken by the page whose position it names, which
 * puts its image into the gallery.
 */
public class ImageDetailFragment extends Fragment {
    private String imageUrl;
    private int position;
    private PhotoView imageView;

    public static ImageDetailFragment newInstance(String imageUrl, int position) {
        ImageDetailFragment f = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
        position = getArguments() != null ? getArguments().getInt("position") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        imageView = new PhotoView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setOnViewTapListener((view, x, y) -> {
            if (getActivity() != null) getActivity().finish();
        });
        Glide.with(this).load(imageUrl).into(imageView);
        EventBus.getDefault().register(this);
        return imageView;
    }

    @Subscribe
    public void onEvent(SavePictureEvent event) {
        if (event.type != SavePictureEvent.SAVE_PICTURE_TO_LOCAL || !event.isSave || event.position != position) {
            return;
        }
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        String saved = null;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            saved = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(), bitmap,
                    "image_" + System.currentTimeMillis(), null);
        }
        ToastUtil.showToastShort(requireContext(), saved != null ? "图片已保存到相册" : "图片保存失败");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
