/*
 * Draws a crop-style frame: a thin translucent border rectangle inset from the bounds, with a
 * corner bitmap drawn over each of its four corners. When bounds arrive through setBounds(Rect),
 * they are grown by half of offset (in px) on each side, and draw insets by that same half, so the
 * border lands on the rectangle the caller passed. The corner bitmaps are decoded once in the
 * constructor and reused on every draw.
 */
package com.garrora.xes.business.vip.xpp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.vip.R;

public class FloatDrawable extends Drawable{
	private Context mContext;
	/*四个角线的长度*/
	private int mCLineLength;
	/**
	 * A dip value that is converted to px at each use; half of it pads each side of the bounds.
	 */
	private int offset = 50;
	/**四个角图片的宽度*/
	private int  bitmapWidth;
	/**四个角图片的大小*/
	private int  bitmapSize;
	/* 四个角线的宽度 */
	private float mCLineWidth = 8;
	/** 画笔*/
	private Paint mLinePaint = new Paint();
	/** 画笔2*/
	private Paint mLinePaint2 = new Paint();
	/** 画笔3*/
	private Paint mLinePaint3 = new Paint();
	/** 边框颜色 */
	private int mLineColor = Color.parseColor("#1AFFFFFF");
	/** 四个角线的颜色*/
	private int gridLineColor = Color.parseColor("#FFFFFF");
	/*左上角位图*/
	private Bitmap leftTop;
	/*左下角位图*/
	private Bitmap leftBottom;
	/*右上角位图*/
	private Bitmap rightTop;
	/*右下角位图*/
	private Bitmap rightBottom;
    public FloatDrawable(Context mContext){
        this.mContext = mContext;
		mCLineLength = ScreenUtil.dip2px(mContext, 25);
		mCLineWidth = ScreenUtil.dip2px(mContext,  2);
		// How far each corner bitmap reaches outside the border line; bitmapSize is the bitmap's
		// drawn edge length.
		bitmapWidth =  ScreenUtil.dip2px(mContext,  2);
		bitmapSize =  ScreenUtil.dip2px(mContext,  25);
		//边框画笔
		mLinePaint.setARGB(200, 50, 50,50);
		mLinePaint.setStrokeWidth(1);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setAntiAlias(true);
		// setColor replaces the ARGB set above, so the border is drawn in mLineColor.
		mLinePaint.setColor(mLineColor);
		 //四个角线画笔
		mLinePaint2.setARGB(200, 50, 50,50);
		mLinePaint2.setStrokeWidth(mCLineWidth);
		mLinePaint2.setStyle(Paint.Style.STROKE);
		mLinePaint2.setAntiAlias(true);
		mLinePaint2.setColor(gridLineColor);
		leftTop = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.vip_icon_float_left_top);
        rightTop = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.vip_icon_float_right_top);
        leftBottom = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.vip_icon_float_left_bottom);
        rightBottom = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.vip_icon_float_right_bottom);
    }

	public int getBorderWidth(){
		// Returns the full padding in px, which is the total that setBounds adds across one axis:
		// at density 2, 50 dip gives 100 px, or 50 px per side.
		return dipToPx(mContext, offset/1);
	}
	public int getBorderHeight(){
		return dipToPx(mContext, offset/1);
	}

	@Override
	public void draw(Canvas canvas){
		int bounddLeft = getBounds().left;
		int bounddTop = getBounds().top;
		int bounddRight = getBounds().right;
		int bounddBottom = getBounds().bottom;

		// This local shadows the field and holds half the padding in px, matching what setBounds
		// added on each side.
		int offset = dipToPx(mContext, this.offset)/2;

		//绘制边框
		Rect rec = new Rect(bounddLeft+offset,bounddTop+offset,bounddRight-offset,bounddBottom-offset);
		canvas.drawRect(rec,mLinePaint);

		int startY = bounddTop+offset;
		int stopY = bounddBottom-offset;
		int startX = bounddLeft+offset;
		int stopX = bounddRight-offset;
		Rect rect = new Rect();
		//左上角
		rect.left = startX-bitmapWidth;
		rect.top = startY-bitmapWidth;
		rect.right = rect.left+bitmapSize;
		rect.bottom = rect.top+bitmapSize;
		canvas.drawBitmap(leftTop, null, rect, null);
		//右上角
		rect.right = stopX+bitmapWidth;
		rect.left = rect.right-bitmapSize;
		canvas.drawBitmap(rightTop, null, rect, null);
		//右下角
		rect.bottom = stopY+bitmapWidth;
		rect.top = rect.bottom-bitmapSize;
		canvas.drawBitmap(rightBottom, null, rect, null);
		//左下角
		rect.left = startX-bitmapWidth;
		rect.right = rect.left+bitmapSize;
		canvas.drawBitmap(leftBottom, null, rect, null);
	}

	@Override
	public void setBounds(Rect bounds){
		// Each edge moves outward by half the padding, which gives draw room for the corner
		// bitmaps outside the caller's rectangle.
		super.setBounds(new Rect(bounds.left-dipToPx(mContext,offset)/2,bounds.top-dipToPx(mContext,offset)/2,bounds.right+dipToPx(mContext,offset)/2,bounds.bottom+dipToPx(mContext,offset)/2));
	}

	public int dipToPx(Context c, float dip){
		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
		return (int) (dip * c.getResources().getDisplayMetrics().density + 0.5F);
	}

	@Override
	public void setAlpha(int alpha){
	}

	@Override
	public void setColorFilter(ColorFilter cf){
	}

	@Override
	public int getOpacity(){
		return 0;
	}

}
