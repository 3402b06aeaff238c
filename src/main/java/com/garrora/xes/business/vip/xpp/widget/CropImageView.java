/*
 * Displays a drawable fitted and centred in the view, dims everything outside a crop rectangle,
 * lets one finger drag its corners to resize it or its interior to move it, and writes the
 * selected area to a JPEG file. Each setDrawable overload sets isFirst, so the next onDraw runs
 * configureBounds once to compute the image bounds (mBase*) and an initial centred crop rect;
 * later draws only re-apply bounds. Touch events read and change mDrawableFloatRect, which is
 * clamped to the image bounds and the minimum size. getCropImage needs a completed layout and
 * draw, and it recycles the source bitmap, so onDraw paints nothing until a new drawable is set.
 */
package com.garrora.xes.business.vip.xpp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.business.vip.xpp.utils.CommonUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Drawable图片裁剪View
 */
public class CropImageView extends View {

	public CropImageView(Context context) {
		super(context);
		init(context);
	}

	public CropImageView(Context context, AttributeSet attr) {
		super(context, attr);
		init(context);
	}

	public CropImageView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		init(context);
	}
	
	protected Context mContext;
	protected Drawable mDrawable;
	protected FloatDrawable mFloatDrawable;
	
	/**
	 * Puts the view on a software layer, so onDraw's DIFFERENCE clip and mask fill are drawn in
	 * software.
	 */
	private void init(Context context) {
		mContext = context;
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		mFloatDrawable = new FloatDrawable(context);
		mImageMargin = 0;
	}
	/**
	 * Requested crop rect size in pixels, used when IsCropWidthAndHeight is false; it also gives
	 * the aspect ratio when the rect is shrunk to fit the view.
	 */
	private int cropWidth;
	private int cropHeight;
	/**
	 * Size of the bitmap last written by getCropImage.
	 */
	private int resultWidth;
	private int resultHeight;
	/**
	 * Also resets rotate to 0; showBorder and canChangeSize keep whatever earlier calls set.
	 */
	public void setDrawable(Drawable drawable,int cropWidth,int cropHeight) {
		mDrawable = drawable;
		this.cropHeight=cropHeight;
		this.cropWidth=cropWidth;
		this.isFirst=true;
		this.rotate=0;
		invalidate();
	}

	private int rotate;
	public void setDrawable(Drawable drawable,int cropWidth,int cropHeight,int rotate) {
		mDrawable = drawable;
		this.cropHeight=cropHeight;
		this.cropWidth=cropWidth;
		this.isFirst=true;
		this.rotate=rotate;
		invalidate();
	}
	/**
	 * Unlike the other crop overloads, leaves rotate unchanged.
	 */
	public void setDrawable(Drawable drawable,int cropWidth,int cropHeight,boolean canChangeSize) {
		mDrawable = drawable;
		this.cropHeight=cropHeight;
		this.cropWidth=cropWidth;
		this.isFirst=true;
		this.showBorder=true;
		this.canChangeSize=canChangeSize;
		invalidate();
	}
	/**
	 * Display-only mode with no mask and no dragging; configureBounds still builds a crop rect
	 * from the previous cropWidth and cropHeight.
	 */
	public void setDrawable(Drawable drawable) {
		mDrawable = drawable;
		this.isFirst=true;
		this.canChangeSize=false;
		this.showBorder=false;
		invalidate();
	}

	
	public int getRotate() {
		return rotate;
	}

	/**
	 * Does not redraw; only getCropImage's rotation reads this value.
	 */
	public void setRotate(int rotate) {
		this.rotate = rotate;
	}

	private final String TAG = CropImageView.class.getSimpleName();
	
	/**
	 * Pointer position at the previous event, the origin of each move delta.
	 */
	private float lastTouchX = 0;
	private float lastTouchY = 0;
	private final int STATUS_SINGLE = 1;
	private final int STATUS_MULTI_START = 2;
	private final int STATUS_MULTI_TOUCHING = 3;
	/**
	 * Moves SINGLE, then MULTI_START, then MULTI_TOUCHING on consecutive events with two or more
	 * pointers.
	 */
	private int mStatus = STATUS_SINGLE;
	private final int EDGE_LT = 1;
	private final int EDGE_RT = 2;
	private final int EDGE_LB = 3;
	private final int EDGE_RB = 4;
	private final int EDGE_MOVE_IN = 5; //裁剪框内部
	private final int EDGE_MOVE_OUT = 6; //裁剪框外部
	private final int EDGE_NONE = 7;
	/**
	 * Set on ACTION_DOWN by getTouch; only the four corners and EDGE_MOVE_IN change the rect.
	 */
	public int currentEdge = EDGE_NONE;
	
	protected float oriRationWH = 0;
	
	/**
	 * Base and drawable rects hold the image fitted into the view; mDrawableFloatRect is the crop
	 * rect in view coordinates.
	 */
	protected Rect mDrawableBaseRect = new Rect();
	protected Rect mDrawableRect = new Rect();
	protected Rect mDrawableFloatRect = new Rect();
	
	protected boolean isFirst = true;

	/**
	 * Whether ACTION_DOWN fell inside the crop rect; interior drags need it.
	 */
	private boolean isTouchInSquare = true;
	
	private boolean canChangeSize=true;
	private boolean showBorder=true;
	private boolean IsCropWidthAndHeight=false;

	/**
	 * 设置裁剪框的最小尺寸。height和width可以是px,dp,sp(调用dipToPx方法转换即可)
	 * @param width
	 * @param height
     */
	public void setMinFloatRect(int width,int height){
		// Not applied to the current rect; the next drag and clamp use it.
		this.mFloatRectWidth=width;
		this.mFloatRectHeight=height;
	}
	/**
	 * 裁剪框最小width尺寸
	 */
	private int mFloatRectWidth = 100;
	/**
	 * 裁剪框最小height尺寸
	 */
	private int mFloatRectHeight = 100;

	/**
	 * 占位大小
	 */
	private int mImageMargin = 0;
	/**
	 * 图片最左侧坐标
	 */
	private int mBaseLeft = 0;
	/**
	 * 图片最右坐标
	 */
	private int mBaseRight = 0;
	/**
	 * 图片最顶端坐标
	 */
	private int mBaseTop = 0;
	/**
	 * 图片最下坐标
	 */
	private int mBaseBottom = 0;

	/**
	 * Null counts as recycled; non-bitmap drawables never do.
	 */
	private boolean isRecycled(Drawable d) {
		if (d != null) {
			if (d instanceof BitmapDrawable) {
				Bitmap bmp = ((BitmapDrawable) d).getBitmap();
				return bmp.isRecycled();
			}
			return false;
		}
		return true;
	}
	@Override
	protected void onDraw(Canvas canvas){
		// Also stops drawing after recycle() has freed the bitmap.
		if (mDrawable == null || isRecycled(mDrawable)) {
			return;
		}
		// A zero intrinsic size would break the width/height ratio computed in configureBounds.
		if(mDrawable.getIntrinsicWidth() == 0 || mDrawable.getIntrinsicHeight() == 0) {
			return;
		}
		// Must run before drawing so both drawables take the current rects as bounds.
		configureBounds();

		mDrawable.draw(canvas);

		canvas.save();
		
		if(showBorder){
			// Clip to everything outside the crop rect so the translucent fill dims only the
			// surroundings.
			canvas.clipRect(mDrawableFloatRect, Region.Op.DIFFERENCE);
	
			canvas.drawColor(Color.parseColor("#a0000000"));
			canvas.restore();
			
			// Drawn after restore so the border is not clipped away.
			mFloatDrawable.draw(canvas);
		}
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if(event.getPointerCount() > 1) {
			if(mStatus == STATUS_SINGLE) {
				mStatus = STATUS_MULTI_START;
			} else if(mStatus == STATUS_MULTI_START) {
				mStatus = STATUS_MULTI_TOUCHING;
			}
		} else {
			// When a multi-finger gesture drops to one finger, the origin resets to that finger so
			// the next move does not jump.
			if(mStatus == STATUS_MULTI_START || mStatus == STATUS_MULTI_TOUCHING) {
				lastTouchX = event.getX();
				lastTouchY = event.getY();
			}
			mStatus = STATUS_SINGLE;
		}

		int action = event.getActionMasked();
		
		switch(action) {
			case MotionEvent.ACTION_DOWN: {
				 
				lastTouchX = event.getX();
				lastTouchY = event.getY();
				
				// Uses the FloatDrawable bounds set at the last draw, which match
				// mDrawableFloatRect.
				currentEdge = getTouch((int)lastTouchX, (int)lastTouchY);
	
				isTouchInSquare = mDrawableFloatRect.contains((int)event.getX(), (int)event.getY());
				
				break;
			}
	
			case MotionEvent.ACTION_MOVE: {

				// Fixed-size mode ignores all drags.
				if(!canChangeSize){
					break;
				}
				
				if(mStatus == STATUS_MULTI_TOUCHING) {
					break;
				}
				
				if(mStatus == STATUS_SINGLE) { //单指触摸时
					
					// Deltas truncate to whole pixels while lastTouch advances by the exact float,
					// so sub-pixel motion is dropped.
					int dx = (int)(event.getX() - lastTouchX);
					int dy = (int)(event.getY() - lastTouchY);
					
					lastTouchX = event.getX();
					lastTouchY = event.getY();
					
					if(dx!=0||dy!=0){
						
						// Each candidate edge stops within the minimum size of the opposite edge:
						// left 100, right 300, min width 100, dx +150 gives min(250, 200) = 200.
						int floatLeft = Math.min(mDrawableFloatRect.left + dx, mDrawableFloatRect.right - mFloatRectWidth);
						int floatTop = Math.min(mDrawableFloatRect.top + dy, mDrawableFloatRect.bottom - mFloatRectHeight);
						int floatRight = Math.max(mDrawableFloatRect.right + dx, mDrawableFloatRect.left + mFloatRectWidth);
						int floatBottom = Math.max(mDrawableFloatRect.bottom + dy, mDrawableFloatRect.top + mFloatRectHeight);
	
						// A corner moves its two edges; EDGE_MOVE_OUT and EDGE_NONE change
						// nothing.
						switch(currentEdge) {
							case EDGE_RT:
								updateDrawableFloatRect(mDrawableFloatRect.left, floatTop, floatRight, mDrawableFloatRect.bottom);
								break;
							case EDGE_LT:
								updateDrawableFloatRect(floatLeft, floatTop, mDrawableFloatRect.right, mDrawableFloatRect.bottom);
								break;
							case EDGE_RB:
								updateDrawableFloatRect(mDrawableFloatRect.left, mDrawableFloatRect.top, floatRight, floatBottom);
								break;
							case EDGE_LB:
								updateDrawableFloatRect(floatLeft, mDrawableFloatRect.top, mDrawableFloatRect.right, floatBottom);
								break;
							case EDGE_MOVE_IN:
								if(isTouchInSquare) {
									// Clamps the shift so the rect stays inside the image: left
									// 50, mBaseLeft 0, dx -80 gives max(-50, ...) = -50.
									dx = Math.max(mBaseLeft - mDrawableFloatRect.left, Math.min(dx, mBaseRight - mDrawableFloatRect.right));
									dy = Math.max(mBaseTop - mDrawableFloatRect.top, Math.min(dy, mBaseBottom - mDrawableFloatRect.bottom));
									updateDrawableFloatRect(mDrawableFloatRect.left + dx, mDrawableFloatRect.top + dy, mDrawableFloatRect.right + dx, mDrawableFloatRect.bottom + dy);
								}
								break;
						}
						
						// Swaps any edges that ended up inverted.
						mDrawableFloatRect.sort();
	
						invalidate();
						
					}
					
				}
	
				break;
			}
	
			case MotionEvent.ACTION_UP: {

				checkBounds();
				
				break;
			}
	
			case MotionEvent.ACTION_POINTER_UP: {
				// Lifting one of several fingers stops corner resizing until the next ACTION_DOWN.
				currentEdge = EDGE_NONE;
				break;
			}
		}

		// Consumes every event so the view receives the whole gesture.
		return true;
	}
	/**
	 * An edge at the image bound pushes the opposite edge out to keep the minimum size, then all
	 * four are clamped: base left 0, left -20, right 60, min 100 gives right 100 and a rect
	 * 0..100.
	 */
	private void updateDrawableFloatRect(int floatLeft, int floatTop, int floatRight, int floatBottom) {

		if(floatLeft <= mBaseLeft){
			floatRight  =Math.max(mBaseLeft + mFloatRectWidth, floatRight);
		}
		if(floatRight >= mBaseRight){
			floatLeft = Math.min(mBaseRight - mFloatRectWidth, floatLeft);
		}

		if(floatTop <= mBaseTop){
			floatBottom  = Math.max(mBaseTop + mFloatRectHeight, floatBottom);
		}

		if(floatBottom >= mBaseBottom){
			floatTop = Math.min(mBaseBottom - mFloatRectHeight, floatTop);
		}
		mDrawableFloatRect.set(Math.max(floatLeft, mBaseLeft), Math.max(floatTop, mBaseTop), Math.min(floatRight, mBaseRight), Math.min(floatBottom, mBaseBottom));
	}

	/**
	 * Corner zones are border-sized squares inside each corner, tested LT, RT, LB, RB, so on a
	 * small rect overlapping zones go to the earliest; right and bottom edges are exclusive.
	 */
	public int getTouch(int x, int y) {
		
		if(mFloatDrawable.getBounds().left <= x && x < mFloatDrawable.getBounds().left + mFloatDrawable.getBorderWidth() && mFloatDrawable.getBounds().top <= y && y < mFloatDrawable.getBounds().top + mFloatDrawable.getBorderHeight()) {
			return EDGE_LT;
		}
		
		if(mFloatDrawable.getBounds().right - mFloatDrawable.getBorderWidth()<= x && x < mFloatDrawable.getBounds().right && mFloatDrawable.getBounds().top <= y && y < mFloatDrawable.getBounds().top + mFloatDrawable.getBorderHeight()) {
			return EDGE_RT;
		}
		
		if(mFloatDrawable.getBounds().left <= x && x < mFloatDrawable.getBounds().left + mFloatDrawable.getBorderWidth() && mFloatDrawable.getBounds().bottom - mFloatDrawable.getBorderHeight() <= y && y<mFloatDrawable.getBounds().bottom) {
			return EDGE_LB;
		}

		if(mFloatDrawable.getBounds().right - mFloatDrawable.getBorderWidth()  <= x && x < mFloatDrawable.getBounds().right && mFloatDrawable.getBounds().bottom - mFloatDrawable.getBorderHeight() <= y && y<mFloatDrawable.getBounds().bottom) {
			return EDGE_RB;
		}
		
		if(mFloatDrawable.getBounds().contains(x, y)) {
			return EDGE_MOVE_IN;
		}
		
		return EDGE_MOVE_OUT;
	}

	/**
	 * Fits width first, then height if needed: in a 1080x1600 view a 2000x1000 image becomes
	 * 1080x540 at top 530, and a 1000x2000 image becomes 800x1600.
	 */
	protected void configureBounds() {

		if (isFirst) {
			oriRationWH = (float)mDrawable.getIntrinsicWidth() / (float)mDrawable.getIntrinsicHeight();

			int bmpWidth = getWidth();
			int bmpHeight = (int)(bmpWidth / oriRationWH);

			if(bmpHeight > Math.min(getHeight(), bmpHeight)) {
				bmpHeight = Math.min(getHeight(), bmpHeight);
				bmpWidth = (int) (bmpHeight * oriRationWH);
			}

			mBaseLeft = (getWidth() - bmpWidth) / 2;
			mBaseTop = (getHeight() - bmpHeight) / 2;
			mBaseRight = mBaseLeft + bmpWidth;
			mBaseBottom = mBaseTop + bmpHeight;

		    // The drawable keeps the full fitted size even if the caps below lower mBaseRight or
		    // mBaseBottom, which limit only the crop rect.
		    mDrawableBaseRect.set(mBaseLeft, mBaseTop, mBaseRight, mBaseBottom);
			mDrawableRect.set(mDrawableBaseRect);

			if(CommonUtils.isPad()){
				int maxRight = ScreenUtil.getScreenWidth(getContext())- ScreenUtil.dip2px(getContext(),137.0F);
				if(mBaseRight>maxRight){
					mBaseRight=maxRight;
				}
			}else{
				int maxBottom= ScreenUtil.getScreenHeight(getContext())- ScreenUtil.dip2px(getContext(),130.0F);
				if(mBaseBottom>maxBottom){
					mBaseBottom=maxBottom;
				}
			}

			int floatWidth;
			int floatHeight;
			// The crop size is either the drawable's intrinsic size, treated as dp and converted
			// to px, or cropWidth and cropHeight.
			if(getIsCropWidthAndHeight()){
				floatWidth=dipToPx(mContext, mDrawable.getIntrinsicWidth());
				floatHeight=dipToPx(mContext, mDrawable.getIntrinsicHeight());
			}else {
				floatWidth= this.cropWidth;
				floatHeight= this.cropHeight;
			}
			// Shrinks to the view and keeps the ratio: a 1200x600 crop in a 1080-wide view becomes
			// 1080x540.
			if(floatWidth>getWidth()){
				floatWidth=getWidth();
				if(getIsCropWidthAndHeight()){
					floatHeight=(int)( (float) mDrawable.getIntrinsicHeight() * floatWidth / mDrawable.getIntrinsicWidth());
				}else {
					floatHeight=  floatWidth * this.cropHeight/this.cropWidth;
				}
			}
			if(floatHeight>getHeight()){
				floatHeight=getHeight();
				if(getIsCropWidthAndHeight()){
					floatWidth=(int)( (float) mDrawable.getIntrinsicWidth() * floatHeight / mDrawable.getIntrinsicHeight());
				}else {
					floatWidth=  floatHeight* this.cropWidth /this.cropHeight;
				}

			}
			// Centred in the view, not clamped to the image bounds here.
			int floatLeft = (getWidth() - floatWidth) / 2;
			int floatTop = (getHeight() - floatHeight) / 2;
			Log.e(TAG,"333:floatLeft()="+floatLeft+" floatTop="+floatTop);
			mDrawableFloatRect.set(floatLeft, floatTop, floatWidth + floatLeft, floatHeight + floatTop);
			
			// Cleared so later draws keep the user's rect.
			isFirst = false;
		}
		
		mDrawable.setBounds(mDrawableRect);
		mFloatDrawable.setBounds(mDrawableFloatRect);
		
	}
	
	/**
	 * 检查边界
	 */
	protected void checkBounds() {

		// Shifts, never resizes, the rect back inside the view; right and bottom checks come last
		// and win: width 1080 and rect 1000..1200 give left 880.
		int left = mDrawableFloatRect.left;
		int top = mDrawableFloatRect.top;

		boolean allInRect = true;

		if(mDrawableFloatRect.left < 0) {
			left = 0;
			allInRect = false;
		}

		if(mDrawableFloatRect.top < 0) {
			top = 0;
			allInRect = false;
		}
		if(mDrawableFloatRect.right > getWidth()) {
			left = getWidth() - mDrawableFloatRect.width();
			allInRect = false;
		}

		if(mDrawableFloatRect.bottom > getHeight()) {
			top = getHeight() - mDrawableFloatRect.height();
			allInRect = false;
		}

		mDrawableFloatRect.offsetTo(left, top);

		if(!allInRect) {
			invalidate();
		}
	}
	
	
	/**
	 * Renders the drawable at its on-screen bounds into a view-sized RGB_565 bitmap, so output is
	 * in screen pixels, then cuts the crop rect and rotates it. Returns null when no file is
	 * available or any step throws.
	 */
	public File getCropImage() {
		File file = FileUtil.getPhotoFileInApp(mContext);
		if (file == null) {
			Log.d(TAG, "Error creating media file, check storage permissions: ");
			return null;
		}
		
		BufferedOutputStream bos = null;
		Bitmap bitmapFloat = null;
		Bitmap bitmapAll = null;
		Bitmap resizedBitmap = null;
		
		try {
			bitmapAll = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmapAll);
			mDrawable.draw(canvas);

			Matrix m=new Matrix();
			// Rotates by the opposite angle: rotate 90 gives 270, so width and height swap.
			m.setRotate(360-rotate);

			bitmapFloat = Bitmap.createBitmap(bitmapAll, mDrawableFloatRect.left, mDrawableFloatRect.top, mDrawableFloatRect.width(), mDrawableFloatRect.height(),m,true);


			//防止OOM 进行二次压缩
			if (bitmapFloat.getWidth() > 1024 || bitmapFloat.getHeight() > 1024) {
				// createFitSize halves until both sides are at most 1024: 3000x1500 becomes
				// 750x375.
				createFitSize(bitmapFloat.getWidth(),bitmapFloat.getHeight());
				resizedBitmap = Bitmap.createScaledBitmap(bitmapFloat, resultWidth, resultHeight, false);

			} else {
				// Small crops keep their size; the result size is still recorded for the getters.
				resultWidth = bitmapFloat.getWidth();
				resultHeight = bitmapFloat.getHeight();
				resizedBitmap = bitmapFloat;

			}
			bos = new BufferedOutputStream(new FileOutputStream(file));
			resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
			 
		} catch(Exception e) {
			
			e.printStackTrace();
			file = null;
			
		} finally {
			
			// After the output bitmaps, recycle() also frees the source bitmap, so onDraw returns
			// early until setDrawable is called again.
			try {
				
				if(bos != null) {
					bos.flush();
					bos.close();
				}
				
				if(bitmapAll != null) {
					bitmapAll.recycle();
					bitmapAll = null;
				}
				
				if(bitmapFloat != null) {
					bitmapFloat.recycle();
					bitmapFloat = null;
				}
				if(resizedBitmap!=null){
					resizedBitmap.recycle();
					resizedBitmap=null;
				}
				recycle();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return file;
	}
	/**
	 * Returns the live rect, so changes to it move the crop.
	 */
	public Rect getDrawableFloatRect(){
		return this.mDrawableFloatRect;
	}
	
	/**
	 * System.gc() is only a request to the runtime.
	 */
	public void recycle() {
		if (mDrawable != null && mDrawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
			bitmap.recycle();
			mDrawable.setCallback(null);
		}
		if (mFloatDrawable != null) {
			mFloatDrawable.setCallback(null);
		}
		System.gc();
	}
	/**
	 * Halves both sides together, keeping the ratio up to integer truncation.
	 */
	private void createFitSize(int measuredWidth, int measuredHeight) {

		measuredWidth /= 2;
		measuredHeight /= 2;

		if (measuredWidth > 1024 || measuredHeight > 1024) {
			createFitSize(measuredWidth, measuredHeight);
			return;
		}

		resultWidth = measuredWidth;
		resultHeight = measuredHeight;
	}

	/**
	 * Zero until getCropImage succeeds.
	 */
	public int getResultWidth() {
		return resultWidth;
	}

	public int getResultHeight() {
		return resultHeight;
	}

	/**
	 * Scales by display density and rounds: 100 dp at density 3 gives 300 px.
	 */
	public int dipToPx(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * 设置裁剪后的长宽，是以剪裁图片的长宽还是指定长宽
	 */
	public void setIsCropWidthAndHeight(boolean IsCropWidthAndHeight) {
		// Read only when configureBounds next lays out, after a setDrawable call.
		this.IsCropWidthAndHeight = IsCropWidthAndHeight;
	}
	/**
	 * 获取裁剪后的长宽，是以剪裁图片的长宽还是指定长宽
	 */
	public boolean getIsCropWidthAndHeight() {
		return IsCropWidthAndHeight;
	}
}
