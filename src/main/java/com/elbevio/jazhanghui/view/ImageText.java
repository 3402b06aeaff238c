/*
 * A vertical LinearLayout that shows an icon above a line of text, both horizontally centered,
 * with the icon, text, text color, text size and icon size read from XML attributes. initViews
 * builds the ImageView and TextView in code, and applyAttributes then applies the styled values to
 * them. onMeasure works out the height from the icon's layout-params height, a fixed spacing and
 * the measured text, and onLayout stacks the two children with that same spacing. The setters
 * change the icon, its size, its background and the text after construction.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.ResourceIds;
import com.elbevio.jazhanghui.utils.DensityUtil;

/**
 * 上面为图标，下面为文字 要显示的图片和文字 在布局文件中通过attrs定义，初始化时使用
 * 
 */
public class ImageText extends LinearLayout {
	public ImageView imageView;
	public TextView textView;
	
	/**
	 * Kept in a field so that initViews can read the base text size from resources; it is assigned
	 * before initViews runs.
	 */
	private final Context context;
	
	/**
	 * Default icon edge, used when no size or a non-positive size is given.
	 */
	private final int imageSize = DensityUtil.dip2px(48);
	private final int imageSpacing = DensityUtil.dip2px(2);
	
	/**
	 * Without an AttributeSet no styled values are read, so the defaults set in initViews remain.
	 */
	public ImageText(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public ImageText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		applyAttributes(attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measureHeight = 0;
		
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		// The height is the image's current height plus the spacing plus the text's measured height,
		// and it keeps the parent's mode. For example, at density 2 this gives 96 + 4 + a 30px
		// text = 130px.
		measureHeight += this.imageView.getLayoutParams().height + this.imageSpacing;
		// The text is measured with the parent's own specs, so its height does not depend on the
		// icon.
		this.textView.measure(widthMeasureSpec, heightMeasureSpec);
		measureHeight += textView.getMeasuredHeight();
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight, heightSpecMode);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int measuredWidth = getMeasuredWidth();
		// Relies on the image being added before the text in initViews, so top already includes
		// the icon when the text is placed; any other child is left unpositioned.
		int i = 0, count = getChildCount();
		int top = 0;
		while(i < count){
			View child = getChildAt(i);
			int childH = child.getMeasuredHeight();
			int childW = child.getMeasuredWidth();
			// A child wider than this view is clamped to its width, which gives it zero side
			// padding.
			if(childW > measuredWidth){
				childW = measuredWidth;
			}
			// Centers the child with rounding; e.g. a width of 200 and a 96px child give
			// (200-96)/2 = 52, so it spans 52 to 148.
			int leftPadding = (int)(0.5f+((float)(measuredWidth-childW))/2f);
			if(child == this.imageView){
				child.layout(leftPadding, top, measuredWidth-leftPadding, childH);
				// The text starts below the icon plus imageSpacing, matching the height computed
				// in onMeasure.
				top += childH + imageSpacing;
			}else if(child == this.textView){
				child.layout(leftPadding, top, measuredWidth-leftPadding, top+childH);
			}
			i++;
		}
	}
	

	/**
	 * 从attrs中读取图片和文字，初始化
	 * 
	 * @param attrs
	 */
	private void applyAttributes(AttributeSet attrs) {
		// Must run first, because the attribute values are applied to the views it creates.
		initViews();
		
		TypedArray typedArray = getContext().obtainStyledAttributes(
				attrs, ResourceIds.StyleableIds.ImageText);
		// 设置圖標
		if (typedArray.hasValue(0)) {
			Drawable imageDrawable = typedArray.getDrawable(0);
			this.imageView.setImageDrawable(imageDrawable);
		}
		
		// 设置文字
		if (typedArray.hasValue(1)) {
			String text = typedArray.getString(1);
			this.textView.setText(text);
		}
		// 文字字体的顏色
		if (typedArray.hasValue(2)) {
			ColorStateList colorStateList = typedArray.getColorStateList(2);
			this.textView.setTextColor(colorStateList);
		}
		// 文字字體的大小
		if (typedArray.hasValue(3)) {
			// Read as a plain integer and applied in sp, so a value of 14 gives 14sp text.
			int textSize = typedArray.getInteger(3, (int) this.textView.getTextSize());
			this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		}
		// 自定义icon大小
		if (typedArray.hasValue(4)) {
			// Read as a dp integer and converted to pixels for both edges, and it also switches
			// the text to a single line ending in an ellipsis.
			int iconSize = typedArray.getInt(4, this.imageSize);
			LayoutParams imageParams = (LayoutParams) this.imageView
					.getLayoutParams();
			imageParams.width = DensityUtil.dip2px(iconSize);
			imageParams.height = DensityUtil.dip2px(iconSize);
			this.imageView.setLayoutParams(imageParams);
			
			this.textView.setSingleLine(true);
			this.textView.setEllipsize(TextUtils.TruncateAt.END);
		}
		// Returns the TypedArray to the system; it must not be used after this.
		typedArray.recycle();
	}
	
	/**
	 * 初始化ui
	 */
	private void initViews() {
		// 垂直排列,子视图顶部水平居中
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		// 初始化ImageView
		this.imageView = new ImageView(getContext());
		LayoutParams imageParams = new LayoutParams(this.imageSize, this.imageSize);
		this.imageView.setLayoutParams(imageParams);
		// Lets the icon and the text take this view's pressed and selected state, so state-based
		// drawables and colors react to touches anywhere on it.
		this.imageView.setDuplicateParentStateEnabled(true);
		addView(this.imageView);
		
		// 初始化TextView
		this.textView = new TextView(getContext());
		LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		this.textView.setLayoutParams(textParams);
		textParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		textParams.topMargin = DensityUtil.dip2px(2);
		
		this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.BasicTextSize));
		this.textView.setTextColor(Color.BLACK);
		this.textView.setHighlightColor(Color.DKGRAY);
		this.textView.setDuplicateParentStateEnabled(true);
		addView(this.textView);
		// Drops the font's extra top and bottom padding, so the measured text height is only the
		// glyphs.
		this.textView.setIncludeFontPadding(false);
	}

	/**
	 * 设置图标
	 * 
	 * @param resId
	 *            图标的id
	 */
	public void setImageView(int resId) {
		// Zero or negative ids are ignored, leaving the current icon.
		if (resId > 0) {
			this.imageView.setImageResource(resId);
		}
	}

	/**
	 * 设置图标的尺寸
	 * 
	 * @param imgSize
	 *            图标的尺寸
	 */
	public void setImageSize(int imgSize) {
		// A size of 0 or less falls back to the default imageSize instead of the converted value.
		int sizePx = DensityUtil.dip2px(imgSize);
		if (imgSize <= 0) {
			sizePx = this.imageSize;
		}
		LayoutParams imageParams = (LayoutParams) this.imageView
				.getLayoutParams();
		imageParams.width = sizePx;
		imageParams.height = sizePx;
		this.imageView.setLayoutParams(imageParams);
	}

	public void setImageBackGround(int resId) {
		imageView.setBackgroundResource(resId);
	}

	/**
	 * 设置文本
	 * 
	 * @param text
	 */
	public void setText(CharSequence text) {
		this.textView.setText(text);
	}

	/**
	 * 返回TextView
	 */
	public TextView getTextView() {
		return this.textView;
	}

	/**
	 * 返回ImageView
	 */
	public ImageView getImageView() {
		return this.imageView;
	}

}
