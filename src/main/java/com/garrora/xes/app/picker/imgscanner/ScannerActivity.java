package com.garrora.xes.app.picker.imgscanner;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.ui.widget.BaseZoomableImageView;
import com.garrora.xes.app.picker.album.ui.widget.ImageGestureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of pictures by url. The "json" extra holds "urls" (the pictures to page
 * through) and "current" (the one shown first); a tap closes the viewer.
 */
public class ScannerActivity extends AppCompatActivity {
    private final List<String> urls = new ArrayList<>();
    private int current;
    private TextView indexView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtra(getIntent().getStringExtra("json"));
        if (urls.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexView = new TextView(this);
        indexView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indexView, indexParams);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaseZoomableImageView imageView = new BaseZoomableImageView(container.getContext());
                imageView.setImageGestureListener(new ImageGestureListener() {
                    @Override
                    public void onImageGestureSingleTapConfirmed() {
                        finish();
                    }

                    @Override
                    public void onImageGestureFlingDown() {
                        finish();
                    }

                    @Override
                    public void onImageGestureLongPress() {
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(ScannerActivity.this).load(urls.get(position))
                        .error(R.drawable.photo_xes_image_default)
                        .into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        pager.setCurrentItem(current, false);
        showIndex(current);
    }

    private void readExtra(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = object.optJSONArray("urls");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String url = array.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url);
                    }
                }
            }
            String first = object.optString("current");
            if (!TextUtils.isEmpty(first)) {
                if (!urls.contains(first)) {
                    urls.add(0, first);
                }
                current = urls.indexOf(first);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showIndex(int position) {
        indexView.setText((position + 1) + "/" + urls.size());
    }
}
