/*
 * Shows a centred horizontal row of star ImageViews whose count, size, padding and empty and
 * filled drawables come from XML attributes, with defaults when an attribute is absent. The
 * constructor and setStarCount create one child per star through getStarImageView. setStar then
 * swaps the drawables on those children by index, so it depends on the child count matching
 * mStarCount.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.englishtools.R;

public class EnRatingBarView extends LinearLayout {

    /**
     * Kept so that setStarCount can create new star views after construction.
     */
    private Context mContext;

    private float starImageSize;

    private int mStarCount;

    private int startCount;

    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;

    private int padding;

    public EnRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ent_EnRatingBarView);
        // When the attribute is missing, getDimension returns the default 20 unchanged, so this
        // fallback is in pixels, while the padding fallback goes through dipToPx.
        starImageSize = typedArray.getDimension(R.styleable.ent_EnRatingBarView_ent_starImageSize, 20);
        mStarCount = typedArray.getInteger(R.styleable.ent_EnRatingBarView_ent_starCount, 5);
        starEmptyDrawable = typedArray.getDrawable(R.styleable.ent_EnRatingBarView_ent_starEmpty);
        starFillDrawable = typedArray.getDrawable(R.styleable.ent_EnRatingBarView_ent_starFill);
        padding = (int) typedArray.getDimension(R.styleable.ent_EnRatingBarView_ent_starPadding, DisplayUtil.dipToPx(context, 3));
        typedArray.recycle();

        for(int i=0;i<mStarCount;i++){
            addView(getStarImageView(context));
        }
    }

    /**
     * Only the field changes; stars already shown pick up the new drawable at the next setStar
     * call.
     */
    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    /**
     * Replaces every child with starCount new empty stars so that later setStar indices line up; a
     * count of zero or less leaves the row empty.
     */
    public void setStarCount(int starCount){
        this.mStarCount = starCount;
        removeAllViews();
        for(int i=0;i<mStarCount;i++){
            addView(getStarImageView(mContext));
        }
        invalidate();
    }

    /**
     * Only getStarImageView reads this, so the new size applies to stars created by a later
     * setStarCount.
     */
    public void setStarImageSize(float size){
        this.starImageSize = size;
    }

    /**
     * 点亮前 index 颗星星，其余显示为空星
     * @param index
     */
    public void setStar(int index) {
        // Clamps index into 0..mStarCount: with 5 stars, 7 fills all five and -1 empties all,
        // while 2 fills children 0 and 1 and the second loop empties 4 down to 2.
        if(index > mStarCount){
            index = mStarCount;
        }
        if(index < 0){
            index = 0;
        }

        for (int i = 0; i < index; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starFillDrawable);
        }
        for (int i = mStarCount - 1; i >= index; i--) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setImageDrawable(starEmptyDrawable);
        }
    }

    private ImageView getStarImageView(Context context){
        ImageView imageView = new ImageView(context);
        // Width and height are both the rounded star size, and the horizontal padding sits inside
        // that square.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(starImageSize), Math.round(starImageSize)));
        imageView.setPadding(padding,0,padding,0);
        imageView.setImageDrawable(starEmptyDrawable);
        imageView.setMaxWidth(16);
        imageView.setMaxHeight(16);
        return imageView;
    }
}
