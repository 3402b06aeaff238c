/*
 * The camera button panel turns taps on its capture, gallery, confirm and thumbnail buttons into
 * CaptureListener callbacks. It also keeps a small shared state: the picture count badge and
 * whether the gallery button is enabled. updateThumbnail drives that state: a non-empty list shows
 * the count, confirm and thumbnail and hides gallery, and an empty one reverses this. Icons and
 * sizes come from QaThemeUtils, chosen by the current screen orientation.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrirex.jiuzhang.lib.framework.utils.OnUnDoubleClickListener;
import com.evrirex.jiuzhang.lib.framework.utils.XesScreenUtils;
import com.evrirex.jiuzhang.lib.framework.utils.XesStringUtils;
import com.evrirex.jiuzhang.modules.camera.utils.QaThemeUtils;
import com.evrirex.ubiqask.sdk.R;

import java.util.List;

/**
 * 工作台，完成以下动作：
 * 1.拍照，
 * 2.从相册选择
 */
public class CapturePanelView extends RelativeLayout {
    public static final String TAG = CapturePanelView.class.getSimpleName();

    /**
     * Set only through setGalleryVisible; when false, setThumbnailVisible leaves the gallery
     * button hidden.
     */
    private boolean isGallery = true;

    //多张图片个数
    private int mMultipleImageNum;
    private Context mContext;
    private View mRootView;
    private CaptureListener mCaptureListener;

    /**
     * The inflate return with attachToRoot true, so it is this view and initView searches its
     * children.
     */
    private View rootView = null;
    private ImageView btnCapture = null; // 拍摄按钮
    private ImageView btnGallery = null; //切换相册选取界面、拍摄按钮
    private View btnConfirm = null; //完成按钮
    private View btnPreviewThumb = null; //缩略图
    private TextView tvCameraTip = null; //拍摄提示文本
    private TextView btnPreviewNum = null; // 缩略图数目按钮
    private ImageView btnLight = null; //闪光按钮
    public CapturePanelView(Context context) {
        this(context, null);
    }

    public CapturePanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated before initView because initView looks up every button by id and
     * would get nulls otherwise.
     */
    public CapturePanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.qa_camera_panel_view, this, true);
        this.mContext=context;
        initView();

    }

    public void setCaptureListener(CaptureListener listener) {
        mCaptureListener = listener;
    }


    /**
     * Each callback is invoked from a button click only when a listener is set; with none, taps do
     * nothing.
     */
    public interface CaptureListener {

        /**
         * 拍摄事件回调
         */
        void onCameraClick();


        /**
         * 缩略图点击事件
         */
        void onThumbnailClick();

        /**
         * 完成按钮点击事件
         */
        void onConfirmClick();

        /**
         * 切换相册点击事件回调
         */
        void onGalleryClick();

    }


    private void initView() {
        btnCapture = rootView.findViewById(R.id.btn_capture);
        btnGallery = rootView.findViewById(R.id.btn_gallery);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnLight = rootView.findViewById(R.id.btn_light);
        btnPreviewThumb = rootView.findViewById(R.id.btn_preview_thumb);
        tvCameraTip = rootView.findViewById(R.id.tv_camera_tip);

        btnPreviewNum = rootView.findViewById(R.id.btn_preview_num);
        // Starts with no pictures, confirm and thumbnail hidden, and gallery disabled; the last
        // call also sets isGallery false.
        setThumbnailSize(0);
        setConfirmVisible(false);
        setThumbnailVisible(false);
        setGalleryVisible(false);

        //拍摄按钮点击事件
        btnCapture.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                // The listener is read at click time, so one set later through setCaptureListener
                // still receives the event.
                if (mCaptureListener != null) {
                    mCaptureListener.onCameraClick();
                }
            }
        });

        // Icons are set after listeners and then resized for landscape or portrait below.
        btnCapture.setImageResource(QaThemeUtils.Companion.getTakePicBg());


        //闪光灯按钮图标
        btnLight.setImageResource(QaThemeUtils.Companion.getLightBg());

        btnGallery.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                if (mCaptureListener != null) {
                    mCaptureListener.onGalleryClick();
                }
            }
        });
        btnGallery.setImageResource(QaThemeUtils.Companion.getGalleryBg());

        btnConfirm.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                if (mCaptureListener != null) {
                    mCaptureListener.onConfirmClick();
                }
            }
        });

        btnPreviewThumb.setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                if (mCaptureListener != null) {
                    mCaptureListener.onThumbnailClick();
                }
            }
        });


        // The orientation is read once at construction, so the sizes do not follow later rotations
        // of this instance.
        boolean isLand = XesScreenUtils.isLandscape();
        QaThemeUtils.Companion.fitCameraThemeSize(isLand,btnCapture,btnGallery,btnLight);
        ViewGroup layoutContent = findViewById(R.id.rlContent);
        // The content container is optional; if the layout lacks it, only the button sizes are
        // adjusted.
        if (layoutContent!=null){
            QaThemeUtils.Companion.fitButtonPanelHeight(isLand,layoutContent);
        }
    }


    /**
     * A null or empty tip is ignored, so the previous text stays.
     */
    public void setCameraTips(String tips) {
        if (XesStringUtils.isEmpty(tips)) {
            return;
        }
        tvCameraTip.setText(tips);
    }

    public void setCameraEnable(boolean enable) {
        btnCapture.setEnabled(enable);
    }

    public ImageView getBtnCapture() {
        return btnCapture;
    }


    /**
     * Stores the flag as well as the visibility, so later thumbnail updates know whether they may
     * show the gallery button.
     */
    public void setGalleryVisible(boolean isVisible) {
        isGallery = isVisible;
        btnGallery.setVisibility(isVisible ? VISIBLE : GONE);
    }


    /**
     * Example: three urls give the badge "3", show confirm and thumbnail, and hide gallery if it
     * is enabled; null or empty resets everything.
     */
    public void updateThumbnail(List<String> urls) {
        if (urls != null && urls.size() > 0) {
            setThumbnailSize(urls.size());
            setConfirmVisible(true);
            setThumbnailVisible(true);
        } else {
            setThumbnailSize(0);
            setConfirmVisible(false);
            setThumbnailVisible(false);
        }

    }


    public int getThumbnailSize() {
        return mMultipleImageNum;
    }

    /**
     * Caches the count for getThumbnailSize and hides the badge at zero, so it never shows "0".
     */
    private void setThumbnailSize(int size) {
        mMultipleImageNum=size;
        if (size > 0) {
            btnPreviewNum.setText("" + size);
            btnPreviewNum.setVisibility(View.VISIBLE);
        } else {
            btnPreviewNum.setText("");
            btnPreviewNum.setVisibility(View.GONE);
        }
    }

    /**
     * Thumbnail and gallery swap places, but only when the gallery is enabled.
     */
    private void setThumbnailVisible(boolean isVisible) {
        btnPreviewThumb.setVisibility(isVisible ? VISIBLE : GONE);
        if (isGallery) {
            btnGallery.setVisibility(isVisible ? GONE : VISIBLE);
        }
    }

    private void setConfirmVisible(boolean isVisible) {
        btnConfirm.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
