/*
 * Draws a circular progress indicator: a full background ring, then the progress part, either as a
 * stroked arc or as a filled pie wedge, then an optional percentage label. Colors, stroke width,
 * max, text settings and style come from XML attributes with defaults in the constructor, and
 * setters can change them later. Only setProgress requests a redraw; the other setters take effect
 * on the next draw. onDraw uses the view's width for both axes, so the drawing fits a square view.
 */
package com.garrora.xes.app.resource.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.R;

/**
 * 弧形进度条
 */

public class ArcProgressBar extends View {
	/**
	 * These values match the integers read from the style attribute.
	 */
	private static final int STROKE = 0;
	private static final int FILL = 1;

	/**
	 * One Paint is shared by every drawing step and is reset before the text is drawn.
	 */
	private Paint mPaint = new Paint();
	/**
	 * 进度的最大值
	 */
	private int max;
	/**
	 * 进度条的宽度
	 */
	private float arcStrokeWidth;
	/**
	 * 进度条背景颜色
	 */
	private int arcStrokeColor;
	/**
	 * 进度条进度部分的颜色
	 */
	private int arcProgressColor;

	/**
	 * 进度条上的进度数字的颜色
	 */
	private int progressTextColor;
	/**
	 * 进度条上的进度数字的大小
	 */
	private int progressTextSize;
	/**
	 * 是否显示进度数字
	 */
	private boolean progressTextShow;
	/**
	 * 进度条的样式，有空心和实心两种
	 */
	private int style;
	/**
	 * 当前的进度
	 */
	private int progress;

	public ArcProgressBar(Context context) {
		this(context, null);
	}

	public ArcProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// The four-argument View constructor needs API level 21 or higher.
		super(context, attrs, defStyleAttr, defStyleRes);

		TypedArray TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);

		max = TypedArray.getInteger(R.styleable.ArcProgressBar_max, 100);
		arcStrokeWidth = TypedArray.getDimension(R.styleable.ArcProgressBar_arcStrokeWidth, ScreenUtil.dip2px(context, 1));
		arcStrokeColor = TypedArray.getColor(R.styleable.ArcProgressBar_arcStrokeColor, Color.parseColor("#99FFFFFF"));
		arcProgressColor = TypedArray.getColor(R.styleable.ArcProgressBar_arcProgressColor, Color.parseColor("#99FFFFFF"));
		progressTextColor = TypedArray.getColor(R.styleable.ArcProgressBar_progressTextColor, Color.parseColor("#565D66"));
		// Read with getInteger, so the XML value is a plain pixel number rather than a dimension.
		progressTextSize = TypedArray.getInteger(R.styleable.ArcProgressBar_progressTextSize, ScreenUtil.dip2px(context,14));
		progressTextShow = TypedArray.getBoolean(R.styleable.ArcProgressBar_progressTextShow, false);
		// The filled pie style is used when the attribute is absent.
		style = TypedArray.getInt(R.styleable.ArcProgressBar_style, FILL);
		TypedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		/**
		 * 画圆弧，空心
		 */
		float center = getWidth() / 2; // 圆心坐标
		// The radius is inset by half the stroke width so the ring stays inside the view: width
		// 100 with stroke 4 gives center 50 and radius 48.
		float radius = center - arcStrokeWidth / 2; // 半径

		mPaint.setColor(arcStrokeColor); // 设置底部空心圆圆弧颜色
		mPaint.setStyle(Paint.Style.STROKE); // 设置空心
		mPaint.setStrokeWidth(arcStrokeWidth); // 设置空心圆边缘线宽度
		mPaint.setAntiAlias(true); // 消除锯齿

		canvas.drawCircle(center, center, radius, mPaint);

		/* 设置上部弧形区域 RectF对象定义的是矩形的形状，是float精度 */
		RectF rectF = new RectF(center - radius, center - radius, center + radius, center + radius); // 矩形

		// 进度部分
		mPaint.setColor(arcProgressColor);
		mPaint.setStrokeWidth(arcStrokeWidth);

		switch (style) {
			case STROKE: {
				mPaint.setStyle(Paint.Style.STROKE);
				// Drawing starts at 12 o'clock and runs clockwise. The sweep uses integer math:
				// progress 25 with max 100 gives 90 degrees. useCenter is off, so only the arc is drawn.
				canvas.drawArc(rectF, -90, 360 * progress / max, false, mPaint); // 根据进度画圆弧
				break;
			}
			case FILL: {
				mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
				// A zero sweep is skipped; with useCenter set to true, the filled arc is drawn as
				// a wedge from the center.
				if (progress != 0) {
					canvas.drawArc(rectF, -90, 360 * progress / max, true, mPaint); // 根据进度画圆弧
				}
				break;
			}
		}

		/**
		 * 画进度百分比
		 */
		mPaint.reset();

		// The reset above cleared stroke width, style and anti-aliasing, so the text uses default
		// paint settings plus these.
		mPaint.setColor(progressTextColor);
		mPaint.setTextSize(progressTextSize);
		mPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体

		// Float division, then truncation: progress 2 of max 3 gives 66.
		int percent = (int) (((float) progress / (float) max) * 100); // 百分比
		float textWidth = mPaint.measureText(percent + "%"); // 测得字体的宽度
		// Subtracting half of descent plus ascent (ascent is negative) centers the glyphs
		// vertically about the midpoint.
		float textY = (getWidth() / 2.0F) - ((mPaint.descent() + mPaint.ascent()) / 2); // 测得字体的Y坐标
		float textX = ((getWidth() - textWidth) / 2);

		// The label appears only in stroke style with a nonzero percent, so the filled wedge never
		// shows text.
		if (progressTextShow && (percent != 0)) {
			if (style == STROKE) {
				canvas.drawText(percent + "%", textX, textY, mPaint); // 画出进度百分比
			}
		}

	}

	/**
	 * 更新进度的方法
	 * 
	 * @param progress 0--max
	 */
	public void setProgress(int progress) {
		// Negative values throw, and values above max are clamped: with max 100, 150 becomes 100.
		if (progress < 0) {
			throw new IllegalArgumentException("progress不能小于0");

		}
		if (progress > max) {
			progress = max;
		}
		this.progress = progress;
		// postInvalidate can be called from a non-UI thread.
		postInvalidate();
	}

	/**
	 * 设置进度条的背景颜色
	 *
	 * @param arcStrokeColor
	 */
	public void setArcStrokeColor(int arcStrokeColor) {

		this.arcStrokeColor = arcStrokeColor;
	}

	/**
	 * 设置进度条的颜色
	 *
	 * @param arcProgressColor
	 */
	public void setArcProgressColor(int arcProgressColor) {

		this.arcProgressColor = arcProgressColor;

	}

	public void setMax(int max) {
		// The current progress is not re-clamped to the new max, and no redraw is requested.
		this.max = max;
	}

	public void setProgressTextColor(int progressTextColor) {
		this.progressTextColor = progressTextColor;
	}

	public void setProgressTextSize(int progressTextSize) {
		this.progressTextSize = progressTextSize;
	}

	/**
	 * 设置进度条背景的宽度
	 * 
	 * @param arcStrokeWidth
	 */
	public void setArcStrokeWidth(float arcStrokeWidth) {
		this.arcStrokeWidth = arcStrokeWidth;
	}

	/**
	 * 设置是否显示进度
	 * 
	 * @param progressTextShow
	 */
	public void setProgressTextShow(boolean progressTextShow) {
		this.progressTextShow = progressTextShow;
	}

	/**
	 * 设置进度条的样式
	 * 
	 * @param style
	 */
	public void setStyle(int style) {
		this.style = style;
	}

}
