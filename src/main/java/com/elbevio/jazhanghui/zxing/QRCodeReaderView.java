/*
 * Shows a live camera preview and scans its frames for QR codes, reporting through
 * OnQRCodeReadListener. The constructor checks for a camera and registers the view as its own
 * surface callback. surfaceCreated opens the camera through CameraManager and creates the reader.
 * surfaceChanged records the preview size, installs this view as preview callback, rotates the
 * display 90 degrees and starts the preview again, and surfaceDestroyed tears it down.
 * onPreviewFrame hands one frame at a time to a single background thread, so the listener's decode
 * callbacks run on that thread, not the UI thread.
 */
package com.elbevio.jazhanghui.zxing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class QRCodeReaderView extends SurfaceView implements Camera.PreviewCallback, SurfaceHolder.Callback {
	
    private static final String TAG = QRCodeReaderView.class.getName();

	private OnQRCodeReadListener qrCodeReadListener;
	private QRCodeReader reader;
	/**
	 * Copied from the camera resolution in surfaceChanged before the preview callback is
	 * installed, so DecodeTask never reads a frame with an unset size.
	 */
	private int previewWidth, previewHeight;
	private CameraManager cameraManager;
	private SurfaceHolder surfaceHolder;
	private Context context;
	
	// Decode thread control
	private volatile boolean isDecoding;
	/**
	 * One worker thread at maximum priority. Because isDecoding is set before each submit and
	 * cleared at the end of the task, at most one decode is queued or running at any time.
	 */
	ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r);
			t.setPriority(Thread.MAX_PRIORITY);
			return t;
		}
	});

	/**
	 * Listener related stuff, for callbacks.
	 */
	public interface OnQRCodeReadListener {
        /**
         * 
         * 打开摄像头失败。
         */
		public void onCameraNotFound();
        /**
         * 
         * 没有找到二维码。
         */
        public void onQRCodeNotFound();
        /**
         * 摄像头预览未就绪。
         */
        public void onSurfaceNotReady();
		/**
		 * 
		 * 识别二维码成功返回信息.
		 */
        public void onQRCodeRead(String text);
    }
	
    /**
     * 
     * 设置监听。
     */
    public void setOnQRCodeReadListener(OnQRCodeReadListener qrCodeReadListener){
    	this.qrCodeReadListener = qrCodeReadListener;
    	// init runs inside the constructor before any listener can be set, so the missing-camera
    	// report is given here as soon as a listener arrives.
    	if (qrCodeReadListener != null && !hasCamera(getContext())) {
    		qrCodeReadListener.onCameraNotFound();
    	}
    }

    public QRCodeReaderView(Context context) {
        super(context);
        this.context = context;
        init();
    }
    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    public CameraManager getCameraManager() {
    	return cameraManager;
    }
    
    private void init(){
		this.isDecoding = false;

    	// Returning early skips registering the holder callback, so no surface method ever runs
    	// and cameraManager, and with it getCameraManager's result, stays null.
    	if (!hasCamera(getContext()))
		{
			Log.e(TAG, "Error: Camera not found");
			if (qrCodeReadListener != null){
				qrCodeReadListener.onCameraNotFound();
			}
			return;
		}
    	
    	this.cameraManager = new CameraManager(getContext());
    	this.surfaceHolder = this.getHolder();
    	this.surfaceHolder.addCallback(this);
    	this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    
	/**
	 * 1) Initialize camera 2) Initialize reader (ZXING) 3) Start camera preview
	 */
	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder)
	{
		// A failure to open the camera is logged and the driver closed, but the method still
		// creates the reader and tries startPreview. That step's failure is caught the same way,
		// so nothing reaches the caller.
		try {
			// Open and configure the camera
			this.cameraManager.openDriver(surfaceHolder, getWidth(), getHeight());
		} catch (Exception ioe)
        {
            Log.w(TAG, "Can not openDriver: " + ioe.getMessage());
            this.cameraManager.closeDriver();
        }
		
        try {
        	// Initialize ZXING reader
            this.reader = new QRCodeReader();
            // Start camera preview
            this.cameraManager.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            this.cameraManager.closeDriver();
        }
	}
    
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed");
        
        if (cameraManager != null && cameraManager.getCamera() != null) {
        	// The preview callback is cleared first so no further frames reach onPreviewFrame
        	// while the camera is stopped and released.
        	cameraManager.getCamera().setPreviewCallback(null);
        	cameraManager.getCamera().stopPreview();
        	cameraManager.getCamera().release();
			cameraManager.closeDriver();
        }
    }
    
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
    	// Frames that arrive during a decode are dropped, not queued. The flag is set here on the
    	// camera callback thread before submitting, so a second frame cannot slip in before the
    	// worker starts.
    	if (!this.isDecoding){
    		this.isDecoding = true;
    		executor.execute(new DecodeTask(data));
    	}
    }
	
	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width,
			int height) {
		Log.d(TAG, "surfaceChanged");
        if (this.surfaceHolder.getSurface() == null) {
			Log.e(TAG, "Error: preview surface does not exist");
        } else if (cameraManager != null && cameraManager.getCamera() != null) {
            // Camera and preview
            previewWidth = cameraManager.getCameraResolution().x;
            previewHeight = cameraManager.getCameraResolution().y;
            cameraManager.setDesiredParameters();
            cameraManager.getCamera().setPreviewCallback(QRCodeReaderView.this);
            // Rotation affects only the on-screen preview; the frame bytes passed to
            // onPreviewFrame stay in the camera's own orientation.
            cameraManager.getCamera().setDisplayOrientation(90);
            cameraManager.startPreview();
        } else if (qrCodeReadListener != null) {
            qrCodeReadListener.onSurfaceNotReady();
        }
	}
    
    /**
     * Task for decode the byte array in a background thread.
     * 
     * Calls the listener with the decoded text.
     * 
     *
     */
    private class DecodeTask implements Runnable {
    	private byte[] frameData;
		
		public DecodeTask(byte[] frameData)
		{
			this.frameData = frameData;
		}

		@Override
		public void run() {
			
			Log.d(TAG, "begin task");
			
	    	// Decode
	    	com.google.zxing.h source = cameraManager.buildLuminanceSource(frameData, previewWidth, previewHeight);
	        BinaryBitmap bitmap = new BinaryBitmap(new com.google.zxing.common.i(source));
	        Result rawResult = null;
	        // Only a successful decode reaches onQRCodeRead. A frame with no code found triggers
	        // onQRCodeNotFound, while checksum and other failures are only logged.
	        try{
	            rawResult = reader.decode(bitmap);
	            qrCodeReadListener.onQRCodeRead(rawResult.a());
	        } catch (ChecksumException cse)	{
	        	 Log.d(TAG, "ChecksumException");
	        } catch (NotFoundException nfe)	{
	        	// no QR code in this frame
	        	if (qrCodeReadListener != null) {
	        		qrCodeReadListener.onQRCodeNotFound();
	        	}
	        }catch (Exception e)	{
	        	 Log.d(TAG, "FormatException");
		    }finally	{
		    	reader.a();
		    }
	        
	        	
	        Log.d(TAG, "end task: %d");
	        // Clearing the flag last reopens onPreviewFrame; until then every incoming frame is
	        // skipped.
	        isDecoding = false;
		}
    }
    
    /**
     * Traslate points from camera frame to view (screen)
     * @return array of translated points
     */
    private PointF[] convertResultPoints(ResultPoint[] points)
    {
    	// Camera preview size
    	float previewX = cameraManager.getCameraResolution().x;
    	float previewY = cameraManager.getCameraResolution().y;
    	
    	// View size
    	float viewRatioX = getWidth()/previewY;
    	float viewRatioY = getHeight()/previewX;
    	
    	PointF[] tp = new PointF[points.length];
    	int i = 0;
    	if (points != null)
    	{
	    	for(ResultPoint point : points)
	    	{
	    		// With those numbers, b() giving 120 and a() giving 400 maps to ((720 - 120) *
	    		// 1.5, 400 * 1.5) = (900, 600).
	    		tp[i] = new PointF((previewY - point.b()) * viewRatioX, point.a() * viewRatioY);
	    		i++;
	    	}
    	}
    	return tp;
    }

	/**
	 * True if the device reports a back, front or any camera feature.
	 */
	private boolean hasCamera(Context context) {
		return ((context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) || (context
				.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) ||context
				.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY));
	}
	

}
