/*
 * Makes an ImageView act as a button whose pressed look is its own background darkened by a
 * translucent black layer. Every background passing through setBackground with a positive
 * intrinsic size is rendered once into bitmaps and wrapped in a StateListDrawable. That drawable
 * holds the darkened copy for pressed-and-enabled and the original for the other states. The
 * attribute constructor reads a background from the view's custom styleable and feeds it through
 * the same path.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.elbevio.jazhanghui.activity.ResourceIds;

/**
 * 按下时在背景上叠加一层半透明黑色的 ImageView
 */
public class DarkImageButton extends ImageView {

    /**
     * Background read from the custom styleable; only the attribute constructor sets it, so with
     * the other constructors init just makes the view focusable.
     */
    private Drawable background;
	
	public DarkImageButton(Context context) {
		super(context);
        init(context, null);
	}
	
	public DarkImageButton(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.imageButtonStyle);

        // Index 0 is the first attribute of the DarkImageButton styleable; the array is recycled
        // right after reading, as TypedArray requires.
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.DarkImageButton);
        background = array.getDrawable(0);
        array.recycle();
        
        init(context, attrs);
	}
	
	public DarkImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        init(context, attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
        // Skipped in the layout editor, so previews don't build the pressed bitmaps.
        if (!isInEditMode() && background != null) {
            setBackground(background);
        }

        setFocusable(true);
	}
	
    /**
     * Returning false tells the framework this view does not apply alpha itself, so alpha is not
     * handled by ImageView drawing its image with it.
     */
    @Override
	protected boolean onSetAlpha(int alpha) {
		return false;
	}

    /**
     * StateListDrawable uses the first matching entry, so pressed-and-enabled must come before
     * enabled, which would otherwise also match a press; the empty set catches the disabled state.
     */
    public StateListDrawable createStateDrawable(Context context, Drawable background) {
        StateListDrawable drawable = new StateListDrawable();

        drawable.addState(PRESSED_ENABLED_STATE_SET, createPressedDrawable(background));
        drawable.addState(ENABLED_STATE_SET, background);

        drawable.addState(EMPTY_STATE_SET, background);

        return drawable;
    }

    /**
     * Draws the background at its intrinsic size into one bitmap and fills a same-size bitmap with
     * black at alpha 0x55, about one third. The compose shader lays the black over the background
     * with SRC_ATOP, so only pixels the background already covers get darker and transparent areas
     * stay transparent.
     */
    public Drawable createPressedDrawable(Drawable background) {

        int width = background.getIntrinsicWidth();
        int hight = background.getIntrinsicHeight();
        Bitmap bitmap0 = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas0 = new Canvas(bitmap0);
        // Sets the passed drawable's own bounds to its intrinsic size so it fills the bitmap.
        background.setBounds(0, 0, width, hight);
        background.draw(canvas0);
        canvas0.save();

        //底部的颜色
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap0.getWidth(), bitmap0.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap1);
        canvas1.drawColor(0x55000000);//修改遮盖层颜色

        BitmapShader shader0 = new BitmapShader(bitmap0, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        BitmapShader shader1 = new BitmapShader(bitmap1, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        ComposeShader shader = new ComposeShader(shader0, shader1, PorterDuff.Mode.SRC_ATOP);

        Paint paint = new Paint();
        paint.setShader(shader);

        Bitmap bitmap2 = Bitmap.createBitmap(bitmap0.getWidth(), bitmap0.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap2);
        canvas2.drawRect(0, 0, bitmap0.getWidth(), bitmap0.getHeight(), paint);

        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap2);

        return bitmapDrawable;
    }
    
    @Override
    public void setBackground(Drawable background) {
        // A bitmap can't be built with zero or negative size, so null and drawables without an
        // intrinsic size, such as plain colours, are applied as they are, with no pressed state.
        if (background == null || background.getIntrinsicWidth() <= 0 || background.getIntrinsicHeight() <= 0) {
            setBackgroundDrawable(background);
            return;
        }
        StateListDrawable drawable = createStateDrawable(getContext(), background);
        setBackgroundDrawable(drawable);
    }

}
