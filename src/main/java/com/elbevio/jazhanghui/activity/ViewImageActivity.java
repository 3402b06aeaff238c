/*
 * Shows one image file, given by path in the launching intent, in a zoomable DragImageView under a
 * title bar that slides in and out, and registers that file with the system image gallery.
 * onCreate checks the path and decodes a sampled bitmap; on failure it shows a toast and finishes.
 * Otherwise it wires a single tap to show the title and a multi-touch down to hide it. On the
 * first global layout it measures the status bar to give the view its usable screen size, then
 * starts hiding the title. Both title animators are built once, reused, and write the same shared
 * paramsTitle top margin between -titleHeight and 0; the sign of that margin decides which
 * animator may start.
 */
package com.elbevio.jazhanghui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.elbevio.jazhanghui.bitmap.ImageResizer;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.views.DragImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ViewImageActivity extends BaseActivity {

    public static final String FILE_PATH = "file_path";
    /**
     * Id given to addRightTitleButton and matched again in onTitleClicked, so a tap on the save
     * text reaches saveImage.
     */
    private final int RIGHT_TAG = 101;
    //高度变化监听
    private ViewTreeObserver viewTreeObserver;
    private RelativeLayout rlRoot;
    private DragImageView dragImageView;
    private int state_height;
    private int window_height;
    private int window_width;
    private View viewTitle;
    /**
     * Pixel height of the title bar; both animations move its top margin over exactly this
     * distance.
     */
    private float titleHeight;
    private ValueAnimator animShow;
    private ValueAnimator animHide;
    private String filePath;
    private RelativeLayout.LayoutParams paramsTitle;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView, or Android throws when the window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_image);
        enableBackButton();
        setTitle("查看大图");
        TextView tv = new TextView(this);
        tv.setTextColor(0xffffffff);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.LargeTextSize));
        tv.setText("保存");
        addRightTitleButton(tv, RIGHT_TAG);
        // The animated view is this root; its layout params are later cast to
        // RelativeLayout.LayoutParams, so that cast only holds if the root sits in a
        // RelativeLayout.
        viewTitle = titleBar.getRootView();
        titleHeight = getResources().getDimension(R.dimen.title_height);
        filePath = getIntent().getStringExtra(FILE_PATH);
        // finish() does not return from onCreate; only the else branch keeps the rest of setup
        // from running on a missing path.
        if (StringUtil.isNullOrEmpty(filePath)) {
            Toast.makeText(this, "找不到图片资源", Toast.LENGTH_LONG).show();
            this.finish();
        } else {
            WindowManager manager = getWindowManager();
            // These are full display sizes in pixels with the status bar included; the status bar
            // height is subtracted once layout has run.
            window_width = manager.getDefaultDisplay().getWidth();
            window_height = manager.getDefaultDisplay().getHeight();
            dragImageView = (DragImageView) findViewById(R.id.div_main);
            dragImageView.setOnDIVClickedListener(new DragImageView.OnSingleClickedListener() {
                @Override
                public void onSigleDown() {
                    showTitleAnim();
                }
            });
            dragImageView.setOnMultiDownListener(new DragImageView.OnMultiDownListener() {
                @Override
                public void onMultiDown() {
                    hideTitleAnim();
                }
            });
            // Decoding is sampled against DensityUtil.getHeight() to bound memory for large
            // photos; a null result means the file could not be read or decoded.
            Bitmap bm = ImageResizer.decodeSampledBitmapFromFile(filePath, DensityUtil.getHeight());
            if (null == bm) {
                Toast.makeText(this, "找不到图片资源", Toast.LENGTH_LONG).show();
                this.finish();
            } else {
                dragImageView.setImageBitmap(bm);
                dragImageView.setmActivity(ViewImageActivity.this);
                viewTreeObserver = dragImageView.getViewTreeObserver();
                viewTreeObserver
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // 获取状况栏高度
                                if (state_height == 0) {
                                    Rect frame = new Rect();
                                    (ViewImageActivity.this)
                                            .getWindow()
                                            .getDecorView()
                                            .getWindowVisibleDisplayFrame(frame);
                                    state_height = frame.top;//状态栏
                                    //此处减去的状态栏的高度的像素值（只考虑有状态栏的情况），
                                    // 即为图片的实际高度，减去状态栏（frame.top），是为了让图片刚好覆盖整个显示区域
                                    dragImageView.setScreen_H(window_height - state_height);
                                    dragImageView.setScreen_W(window_width);
                                }
                            }
                        });
                // The title starts at margin 0, so the >= 0 check in hideTitleAnim passes and the
                // bar slides up when the image opens.
                hideTitleAnim();
            }
        }
    }

    @Override
    public void onTitleClicked(View tile, int id) {
        switch (id) {
            case RIGHT_TAG:
                saveImage();
                break;
            default:
                super.onTitleClicked(tile, id);
                break;
        }
    }

    /**
     * Decodes a raw resource as RGB_565, which uses 2 bytes per pixel instead of 4 for ARGB_8888.
     * The stream is closed in finally even if decoding throws, and errors from close are ignored.
     */
    public static Bitmap ReadBitmapById(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    private void showTitleAnim() {

        // Fetched lazily and shared with hideTitleAnim, so both animators write the same params
        // object.
        if (null == paramsTitle) {
            paramsTitle = (RelativeLayout.LayoutParams) viewTitle.getLayoutParams();
        }

        if (null == animShow) {
            PropertyValuesHolder pvhTop = PropertyValuesHolder.ofFloat("margin_top", -titleHeight,
                    0);

            // Built once and reused: it moves the margin from -titleHeight to 0 over 200 ms.
            animShow = ValueAnimator.ofPropertyValuesHolder(pvhTop).setDuration(200);
            animShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float marginTop = (Float) animation.getAnimatedValue("margin_top");
                    // Each frame truncates the animated value to int. Setting the params back on
                    // the view requests a new layout so the move is drawn.
                    paramsTitle.topMargin = (int) marginTop;
                    viewTitle.setLayoutParams(paramsTitle);
                }
            });
        }

        // Starts only while the title is hidden (negative margin) and not already sliding in, so
        // repeated taps do not restart it.
        if (!animShow.isRunning() && paramsTitle.topMargin < 0) {
            animShow.start();
        }
    }

    private void hideTitleAnim() {

        if (null == paramsTitle) {
            paramsTitle = (RelativeLayout.LayoutParams) viewTitle.getLayoutParams();
        }

        if (null == animHide) {
            PropertyValuesHolder pvhTop = PropertyValuesHolder.ofFloat("margin_top", 0, -titleHeight);

            animHide = ValueAnimator.ofPropertyValuesHolder(pvhTop).setDuration(200);
            animHide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float marginTop = (Float) animation.getAnimatedValue("margin_top");
                    paramsTitle.topMargin = (int) marginTop;
                    viewTitle.setLayoutParams(paramsTitle);
                }
            });
        }

        // A margin of 0 or more means the title is shown; after a full hide the margin rests at
        // the int-cast value of -titleHeight.
        if (!animHide.isRunning() && paramsTitle.topMargin >= 0) {
            animHide.start();
        }
    }

    private void saveImage() {
        String status = Environment.getExternalStorageState();
        // Registration is attempted only when external storage is mounted; otherwise the user is
        // asked to insert a card.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(filePath);

            ContentValues values = new ContentValues(5);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            values.put(MediaStore.MediaColumns.DATA, filePath);
            // MediaStore keeps DATE_MODIFIED in seconds while File.lastModified is in
            // milliseconds, hence the division by 1000.
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            // Inserts a gallery row pointing at the existing file through DATA; the file itself is
            // not copied.
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Asks the media scanner to scan the app's image directory path, with no MIME types
            // and no completion callback.
            MediaScannerConnection.scanFile(this, new String[]{JzhConstants.imgDir.getAbsolutePath()}, null, null);
            Toast.makeText(this, "已保存至图库", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "请插入SD卡", Toast.LENGTH_LONG).show();
        }
    }
}
