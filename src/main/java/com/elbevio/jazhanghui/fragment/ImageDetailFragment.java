/*
 * Shows one image full size in a zoomable view. The file is downloaded through Glide, and a
 * progress circle shows the percent that ProgressManager reports for the same URL. When the
 * download ends, the file is displayed at a scale that fits its width to the screen. Tapping the
 * image finishes the host activity. The fragment also listens on EventBus for save requests and
 * saves its downloaded file only when the event's position matches its own.
 */
package com.elbevio.jazhanghui.fragment;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.jazhanghui.beans.SavePictureEvent;
import com.elbevio.jazhanghui.im.nim.utils.PictureSaveUtils;
import com.elbevio.jazhanghui.utils.Logger;
import com.elbevio.jazhanghui.view.CircleProgressBar;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class ImageDetailFragment extends BaseFragment {
    private String imageUrl;
    private ImageView thumbImage;
    private SubsamplingScaleImageView scaleImageView;
    private CircleProgressBar progressBar;
    private int position = 0;
    private ProgressInfo progressInfo;
    private float scale = 1f;
    /**
     * Rounds to two decimals with US symbols, so Float.parseFloat can read the result even in
     * locales that use a comma as the decimal separator.
     */
    private DecimalFormat scaleFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Stays null until the download finishes, and is passed to PictureSaveUtils when a matching
     * save event arrives.
     */
    private File downloadedFile;

    public static ImageDetailFragment newInstance(String imageUrl, int position) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putInt("position", position);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, imageUrl is null and position is 0.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
        position = getArguments() != null ? getArguments().getInt("position") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View v = inflater.inflate(com.elbevio.jazhanghui.activity.R.layout.fragment_image_detail, container, false);
        // Registered in onCreateView and unregistered in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        scaleImageView = (SubsamplingScaleImageView) v.findViewById(com.garrora.app.core.R.id.image);
        thumbImage = (ImageView) v.findViewById(com.elbevio.jazhanghui.activity.R.id.thumb_image);
        progressBar = (CircleProgressBar) v.findViewById(com.garrora.app.seaside.R.id.progress);
        scaleImageView.setMinimumScaleType(3);
        // The 0.05 to 10 zoom range lets the computed fit-width scale be applied even to very wide
        // or very narrow images.
        scaleImageView.setMinScale(0.05f);
        scaleImageView.setMaxScale(10f);
        // throttleFirst passes only the first click in each 400 ms window, so a quick double tap
        // calls finish once.
        RxView.clicks(scaleImageView).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                getActivity().finish();
            }
        });
        return v;
    }

    @Subscribe
    public void onEvent(SavePictureEvent savePictureEvent) {
        // Every live fragment receives the event, and only the one whose position matches saves
        // its file.
        if (savePictureEvent.position==position) {
        Logger.d("savePictureEvent.position="+savePictureEvent.position+";position="+position);
        PictureSaveUtils.savePicture(downloadedFile, imageUrl);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress listener is added before the Glide load starts, so progress reports for
        // this URL can reach the bar from the first bytes.
        ProgressManager.getInstance().addResponseListener(imageUrl, createProgressListener());
        Glide.with(context).downloadOnly().load(imageUrl).into(new SimpleTarget<File>(){

            @Override
            public void onStart() {
                super.onStart();
                // The thumbnail and progress circle are visible while loading. Both are hidden on
                // failure and on success.
                progressBar.setVisibility(View.VISIBLE);
                thumbImage.setVisibility(View.VISIBLE);

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                progressBar.setVisibility(View.GONE);
                thumbImage.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(File resource, Transition<? super File> glideAnimation) {
                showImage(resource, glideAnimation);
            }

            private void showImage(File file, Transition<? super File> glideAnimation){
                //获取原始图片大小
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, only the image's size is read and no bitmap is
                // allocated.
                options.inJustDecodeBounds = true;
                NBSBitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath(), options);
                int originalWidth = options.outWidth;
                //屏幕宽度
                int screenWidth = AndroidScreenUtil.getScreenMetrics(context).x;

                // Screen width divided by image width, rounded to two decimals. For example, a
                // 1080 px screen gives 0.5 for a 2160 px image and 1.5 for a 720 px image. If the
                // width can't be read (0 or less), the scale is 1.
                scale = originalWidth > 0 ? Float.parseFloat(scaleFormat.format(((float)screenWidth/(float)originalWidth))) : 1f;
                Logger.e("outWidth=" + originalWidth);
                Logger.e("screenWidth=" + screenWidth);
                Logger.e("scale="+scale);
                // Opens the image at the fit-width scale with center point (0,0) and orientation
                // 0.
                scaleImageView.setImage(ImageSource.uri(Uri.fromFile(file)),new ImageViewState(scale, new PointF(0,0), 0));
                progressBar.setVisibility(View.GONE);
                thumbImage.setVisibility(View.GONE);
                // Kept so that a later SavePictureEvent can save the same file Glide downloaded.
                downloadedFile = file;
            }
        });

    }

    @NonNull
    private ProgressListener createProgressListener() {
        return new ProgressListener() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // The first report is kept. It is replaced only by a report with a larger getId(), and
                // reports with a smaller getId() are ignored.
                if (ImageDetailFragment.this.progressInfo == null) {
                    ImageDetailFragment.this.progressInfo = progressInfo;
                }
                if (progressInfo.getId() >= ImageDetailFragment.this.progressInfo.getId()) {
                    if (progressInfo.getId() > ImageDetailFragment.this.progressInfo.getId()) {
                        ImageDetailFragment.this.progressInfo = progressInfo;
                    }
                    // The percent and speed always come from the kept report, which may be the
                    // earlier one when the current report has the same id.
                    int percent = ImageDetailFragment.this.progressInfo.getPercent();
                    progressBar.setProgress(percent);
                    Logger.d("--Download-- " + percent + " %  " + ImageDetailFragment.this.progressInfo.getSpeed() + " byte/s  " + ImageDetailFragment.this.progressInfo.toString());
                    if (ImageDetailFragment.this.progressInfo.isFinish()) {
                        //下载完成
                        Logger.d("--Download-- finish");
                    }
                }
            }

            @Override
            public void onError(long id, Exception e) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
