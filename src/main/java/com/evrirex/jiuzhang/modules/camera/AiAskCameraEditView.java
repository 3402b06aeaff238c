/*
 * Shows an image for the user to crop in an AICropView or to verify in a CustomVerifyView, with a
 * close button. The hosting fragment first starts the preview from a path or a shared bitmap, then
 * applies the activity intent extras through setCameraConfig. Those extras set the edit mode,
 * tips, rotation behaviour and scheme URL, and mark the view ready for orientation updates.
 * Confirming in either editor runs cropConfirm, which either stores the result Uri in the activity
 * intent and notifies the CameraListener, or finishes the activity when a scheme URL is set.
 * Cancelling deletes the output file and finishes the activity.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.jiuzhang.picture.lib.entity.LocalMedia;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.utils.FileUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.jiuzhang.modules.SensorDataManager;
import com.evrirex.jiuzhang.modules.camera.domain.CameraSharedBean;
import com.evrirex.jiuzhang.modules.gallery.GalleryUtils;
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils;
import com.evrirex.smart.lib.take.camera.CameraEngineImpl;
import com.evrirex.ubiqask.sdk.R;

import java.io.File;
import java.util.ArrayList;

public class AiAskCameraEditView extends RelativeLayout {

	/**
	 * Compared with differences of System.currentTimeMillis values, so it means 2000 ms.
	 */
	private static final float DELAY_TIME = 2000.0f;

	public AICropView mCropPanelLayout;
	public CustomVerifyView mCustomVerifyView;
	private ImageView btnClose;
	private FrameLayout mCaptureAnimLayout;
	private String mCameraTips;
	private String mCropTips;
	private Activity activity;
	private String mSchemeUrl;
	/**
	 * Set when a confirm takes the scheme-URL branch; onResume acts on it once, then clears it.
	 */
	private boolean isJumpToSchemePage =false;
	private CameraEngineImpl mCameraWrapper;
	private CameraRectFrameView mCameraRectFrameView;
	private CameraTipsTextView mCameraTipsTextView;
	private FrameLayout mPreviewFrameLayout;


	private ClickListener mOnClickListener;
	private CameraListener mCameraListener;
	private long lastTipsTime = 0;

	private Context mContext;
	private LifecycleOwner mLifecycleOwner;

	/**
	 * The XML constructors leave mContext and mLifecycleOwner null, so the crop panel receives a
	 * null lifecycle owner.
	 */
	public AiAskCameraEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AiAskCameraEditView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public AiAskCameraEditView(Context mContext, LifecycleOwner mLifecycleOwner) {
		super(mContext);
		this.mContext = mContext;
		this.mLifecycleOwner = mLifecycleOwner;
		initView();
	}

	private void initView() {
		inflate(getContext(), R.layout.qa_ask_camera_edit_view, this);

		// The context must be an Activity or the cast throws; the activity supplies the intent
		// read by cropConfirm and onCancelMedia, and it is what exitPage finishes.
		activity = (Activity) getContext();

		setBackgroundColor(ContextCompat.getColor(getContext(),R.color.qa_black));

		RelativeLayout cameraContainer = findViewById(R.id.rl_camera_container);
		mCaptureAnimLayout = findViewById(R.id.capture_anim_parent);


		// The layout must contain btn_close, crop_layout and verify_layout, because those views
		// are used right after lookup without null checks.
		initPanelView();
		initCropPanelView();
		initCustomVerifyView();
	}

	private void addPreviewImageFragment() {
		// Runs only for edit type 2; the frame starts hidden.
		mPreviewFrameLayout = (FrameLayout) this.findViewById(R.id.layout_grid_image);
		hidePreviewImage();
	}

	private void togglePreviewImage() {
		if(mPreviewFrameLayout != null) {
			if(mPreviewFrameLayout.getVisibility() == View.VISIBLE) {
				hidePreviewImage();
			}else {
				showPreviewImage();
			}
		}
	}

	private void showPreviewImage() {
		if(mPreviewFrameLayout != null) {
			mPreviewFrameLayout.setVisibility(View.VISIBLE);
		}
	}

	private void hidePreviewImage() {
		if(mPreviewFrameLayout != null) {
			mPreviewFrameLayout.setVisibility(View.GONE);
		}
	}

	private void clearPreviewImage() {
	}

	private boolean checkMaxPreviewNum() {
		return false;
	}

	private boolean isViewRotate = false;
	/**
	 * Turned on by updateView and read by the fragment's onSensorChanged to gate orientation
	 * handling.
	 */
	private boolean isAddViewFinish = false;
	private boolean isFirstOrientation =false;

	private void initCameraTipsView() {
		lastTipsTime = System.currentTimeMillis();
		isAddViewFinish = true;
	}

	public boolean isViewFinish(){
		return isAddViewFinish;
	}

	public void showCameraTipsView(boolean isShow) {
		if (System.currentTimeMillis() - lastTipsTime < DELAY_TIME) {
		}
	}

	/**
	 * Stays -1 until startPreview or a sensor update sets it; it is passed along with images
	 * picked later.
	 */
	private int mCurrentOrientation = -1;

	/**
	 * On pads where JzPadAdapterUtils reports support, the crop panel always gets orientation 2
	 * and angle 0 whatever the sensor says. The tips text turns only when the ViewRotate extra is
	 * true, which is its default.
	 */
	public void setCameraOrientation(int newOrientation, float newRotateAngle) {
		mCurrentOrientation = newOrientation;
		isFirstOrientation =true;
		if (mCameraRectFrameView != null) {
			mCameraRectFrameView.setVisibility(VISIBLE);
			mCameraRectFrameView.setOrientation(newOrientation);
		}
		if (mCameraTipsTextView != null){
			mCameraTipsTextView.setVisibility(VISIBLE);
			if (isViewRotate)
			mCameraTipsTextView.setRotation(newRotateAngle);
		}

		if (mCropPanelLayout != null){
			boolean isSupportAdaptation = JzPadAdapterUtils.Companion.isPageSupportPad(getContext());
			if(isSupportAdaptation){
				mCropPanelLayout.setCameraOrientation(2,0);
			}else {
				mCropPanelLayout.setCameraOrientation(newOrientation, newRotateAngle);
			}
		}
	}


	private void initPanelView() {
		btnClose = (ImageView) this.findViewById(R.id.btn_close);
		btnClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodAgent.onViewClicked(v);
				MethodAgent.visualizedOnViewClicked(v);
				// When trackSwitch is true the click is only reported, and mOnClickListener is not
				// called.
				if (MethodAgent.trackSwitch) {
					return;
				}
				if (mOnClickListener != null) {
					mOnClickListener.onClick();
				}
			}
		});
	}

	private int mMaxNum = 1;

	/**
	 * 0 routes picked images to the crop panel and 1 to the verify view; 2 also sets up the
	 * preview frame. setCameraConfig defaults it to 3, which onPictureSelected ignores.
	 */
	private int mPictureEditType;

	private void updateView() {
		if (mCropPanelLayout != null) {
			mCropPanelLayout.setCropTips(mCropTips);
		}

		if(mPictureEditType == 2) {
			addPreviewImageFragment();
		}

		initCameraTipsView();
	}

	/**
	 * Only the first item is used; a null or empty list does nothing.
	 */
	public void onPictureSelected(ArrayList<LocalMedia> medias) {
		if(medias != null && medias.size() > 0) {
			String uri = medias.get(0).getPath();

			if(mPictureEditType == 0) {
				if(mCropPanelLayout != null) {
					mCropPanelLayout.setImageUri(uri, mCurrentOrientation);
				}
			}else if(mPictureEditType == 1) {
				if(mCustomVerifyView != null) {
					mCustomVerifyView.setImageUri(Uri.parse(uri));
				}
			}
		}
	}

	private void initCropPanelView() {
		mCropPanelLayout = (AICropView) this.findViewById(R.id.crop_layout);
        mCropPanelLayout.setLifecycleOwner(mLifecycleOwner);
		mCropPanelLayout.setCropListener(new AICropView.CropListener() {
			@Override
			public void onCropCancel() {
				if (mCropPanelLayout != null) {
					mCropPanelLayout.hideView();
				}
				onCancelMedia();
			}

			@Override
			public void onCropConfirm(Uri uri) {
				// The analytics event is logged after cropConfirm; a verify confirm logs nothing.
				cropConfirm(uri);
				SensorDataManager.Companion.getInstance(getContext()).log("jz_aq_photo_confirm", null);
			}
		});
	}

	private void initCustomVerifyView() {
		mCustomVerifyView = (CustomVerifyView) this.findViewById(R.id.verify_layout);
		mCustomVerifyView.setVerifyListener(new CustomVerifyView.VerifyListener() {
			@Override
			public void onVerifyCancel() {
				if (mCustomVerifyView != null) {
					mCustomVerifyView.hideView();
				}
				onCancelMedia();
			}

			@Override
			public void onVerifyConfirm(Uri uri) {
				cropConfirm(uri);
			}
		});
	}

	/**
	 * With no scheme URL, the Uri is stored in the activity intent and the listener gets the path
	 * read back from it. The fragment's handler then reads its output Uri from that same activity
	 * intent.
	 */
	private void cropConfirm(Uri uri){
		if (TextUtils.isEmpty(mSchemeUrl)){
			SimpleCameraX.putOutputUri(activity.getIntent(), uri);
			String outPath= SimpleCameraX.getOutputPath(activity.getIntent());

			if(mCameraListener != null) {
				mCameraListener.onPictureSuccess(outPath);
			}
		}else {
            isJumpToSchemePage = true;

            String jumpUrl = "";
            // A content Uri string is kept whole; any other Uri is reduced to its path.
            if (FileUtils.isContent(uri.toString())) {
                jumpUrl=uri.toString();
            } else {
                jumpUrl=uri.getPath();
            }

			exitPage();
		}
	}

	public void setPictureEditType(int pictureEditType) {
		this.mPictureEditType = pictureEditType;
	}

	public void setCameraConfig(Intent intent) {
		Bundle b = intent.getExtras();
		if(b == null) {
			return;
		}

		// Defaults: tips "HHHH", edit mode 3, view rotation on; a missing crop tip or scheme URL
		// stays null.
		mCameraTips = b.getString("com.jiuzhang.picture.lib.CameraTips", "HHHH");
		mCropTips = b.getString("com.jiuzhang.picture.lib.CropTips");
		mPictureEditType = b.getInt("com.jiuzhang.picture.lib.ImageEditMode", 3);
		mSchemeUrl = b.getString("com.jiuzhang.picture.lib.SchemeUrl");
		isViewRotate = b.getBoolean("com.jiuzhang.picture.lib.ViewRotate", true);
		// Runs only when the intent has extras, so readiness for orientation updates depends on
		// them.
		updateView();
	}

	public void setCameraListener(CameraListener listener) {
		mCameraListener = listener;
	}

	/**
	 * Names the copy by the current millis plus ".jpg" and copies only when the source file
	 * exists; any failure is rethrown unchecked.
	 */
	private void saveToGallery(Uri outputPath){
		try {
			String filename = System.currentTimeMillis() + ".jpg";//保存的文件名称
			File imgFile = new File(outputPath.getPath()); //获取到文件
			if (imgFile.exists()) {
				GalleryUtils galleryUtils = new GalleryUtils(ContextManager.getContext());
				galleryUtils.saveFileToGallery(imgFile, filename);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Deletes the output file recorded in the activity intent, stops the crop panel, then finishes
	 * the activity.
	 */
	public void onCancelMedia() {
		showCameraTipsView(false);

		lastTipsTime = System.currentTimeMillis();

		String outPath = SimpleCameraX.getOutputPath(activity.getIntent());
		FileUtils.deleteFile(this.getContext(), outPath);

		if (mCropPanelLayout != null) {
			mCropPanelLayout.onStop();
		}

		exitPage();
	}

	/**
	 * Nulling the fields makes later calls such as onPause or setButtonsEnable skip them.
	 */
	public void onDestroy() {
		if (mCropPanelLayout != null) {
			mCropPanelLayout.onDestroy();
			mCropPanelLayout = null;
		}

		if (mCameraWrapper != null) {
			mCameraWrapper.onDestroy();
			mCameraWrapper = null;
		}
	}

	public void onPause() {
		showCameraTipsView(false);

		lastTipsTime = System.currentTimeMillis();
		if(mCameraWrapper != null) {
			mCameraWrapper.onPause();
		}
	}

	public void onResume() {
		showCameraTipsView(false);
		lastTipsTime = System.currentTimeMillis();
		if(mCameraWrapper != null) {
			mCameraWrapper.onResume();
		}

		// On returning after a scheme-URL confirm, the verify view is hidden and the flag cleared
		// so this runs once.
		if (isJumpToSchemePage) {
			if (mCustomVerifyView != null) {
				mCustomVerifyView.hideView();
			}
			clearPreviewImage();
			isJumpToSchemePage = false;
		}

	}

	public void startPreview(String path, int orientation) {
		if(mCropPanelLayout != null) {
			// The orientation is recorded only when the crop panel exists.
			this.mCurrentOrientation = orientation;
			mCropPanelLayout.setImageUri(path, orientation);
		}
	}

	public void startPreview(CameraSharedBean bean) {
		if (mCropPanelLayout != null) {
			// The bean's orientation becomes the current one used for images picked later.
			this.mCurrentOrientation = bean.getOrientation();
			mCropPanelLayout.setImageBitmap(bean.getBitmap(), mCurrentOrientation, bean.getRectF());
		}
	}

	private void exitPage(){
		if(activity != null) {
			activity.finish();
		}
	}

	public void setButtonsEnable() {
		if (mCropPanelLayout != null) {
			mCropPanelLayout.resetButtonStatus();
		}
	}
}
