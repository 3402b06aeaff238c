/*
 * Shows a progress bar with three star markers; each star is labelled with a threshold and lights
 * up once the current value reaches it. initView adds the bar at child index 0 and the three star
 * views at 1, 2 and 3, and both setPosition and onLayout look the children up by those fixed
 * indices. setPosition stores the values and updates the bar, the labels and the star images.
 * onLayout then moves each star along the vertical axis in proportion to its threshold, but only
 * after setPosition has supplied a positive sum.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.englishtools.R;

/**
 * description： 横向带星级的进度条
 */

public class HorizontalStarProgressView extends RelativeLayout{

    /**
     * Needed after construction to convert dp to pixels in setPosition, onLayout and
     * getBottomPosition.
     */
    private Context context;
    // 进度条总值
    private int sum;
    // 第一颗星星的价值
    private int levelOne;
    // 第二颗星星的价值
    private int levelTwo;
    // 第三颗星星的价值
    private int levelThree;
    // 当前的进度
    private int currentLevel;

    public HorizontalStarProgressView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    /**
     * Every constructor sets context and builds the children. setPosition and onLayout depend
     * on both.
     */
    public HorizontalStarProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public HorizontalStarProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context){
        // 加入进度条
        View view_vertical_progress = LayoutInflater.from(context).inflate(R.layout.ent_horizontal_star_progress_layout, null);

        ProgressBar progressBar = (ProgressBar) view_vertical_progress.findViewById(R.id.vertical_progress);

        // The view was inflated with no parent, so addView gives it this layout's default
        // RelativeLayout params, which the cast below relies on.
        addView(view_vertical_progress);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) view_vertical_progress.getLayoutParams();
        layoutParams.addRule(CENTER_HORIZONTAL);

        View view_star_one = LayoutInflater.from(context).inflate(R.layout.ent_vertical_star_star_layout, null);
        ImageView imgStar_one = (ImageView) view_star_one.findViewById(R.id.img_star);
        TextView text_one = (TextView) view_star_one.findViewById(R.id.title);
        // Placeholder labels until setPosition writes the real thresholds.
        text_one.setText("1");
        addView(view_star_one);

        View view_star_two = LayoutInflater.from(context).inflate(R.layout.ent_vertical_star_star_layout, null);
        ImageView imgStar_two = (ImageView) view_star_two.findViewById(R.id.img_star);
        TextView text_two = (TextView) view_star_two.findViewById(R.id.title);
        text_two.setText("2");
        addView(view_star_two);

        View view_star_three = LayoutInflater.from(context).inflate(R.layout.ent_vertical_star_star_layout, null);
        ImageView imgStar_three = (ImageView) view_star_three.findViewById(R.id.img_star);
        TextView text_three = (TextView) view_star_three.findViewById(R.id.title);
        text_three.setText("3");
        addView(view_star_three);

    }

    /**
     * Levels above sum are clamped to sum; currentLevel is not clamped. A sum of 0 or less shows
     * no progress.
     */
    public void setPosition(int sum, int currentLevel, int levelOne, int levelTwo, int levelThree) {
        if (levelOne > sum) {
            levelOne = sum;
        }
        if (levelTwo > sum) {
            levelTwo = sum;
        }
        if (levelThree > sum) {
            levelThree = sum;
        }
        this.sum = sum;
        this.levelOne = levelOne;
        this.levelTwo = levelTwo;
        this.levelThree = levelThree;
        this.currentLevel = currentLevel;
        ProgressBar progressBar = (ProgressBar) getChildAt(0).findViewById(R.id.vertical_progress);
        // Integer percent of sum: currentLevel 50 of sum 200 gives 50 * 100 / 200 = 25.
        int position = sum > 0 ? currentLevel * 100 / sum : 0;
        progressBar.setProgress(position);

        // 给第一个设置数值
        View view_star_one = getChildAt(1);
        TextView text_one = (TextView) view_star_one.findViewById(R.id.title);
        text_one.setText(String.valueOf(levelOne));

        // Only the first star gets a fixed 30dp square; the other two keep the params they were
        // given when added.
        ViewGroup.LayoutParams layoutParams = view_star_one.getLayoutParams();
        layoutParams.width = DisplayUtil.dipToPx(context, 30);
        layoutParams.height = DisplayUtil.dipToPx(context, 30);
        view_star_one.setLayoutParams(layoutParams);

        TextView textView = (TextView) getChildAt(1).findViewById(R.id.title);
        textView.setText(String.valueOf(levelOne));

        TextView textView_Two = (TextView) getChildAt(2).findViewById(R.id.title);
        textView_Two.setText(String.valueOf(levelTwo));

        TextView textView_Three = (TextView) getChildAt(3).findViewById(R.id.title);
        textView_Three.setText(String.valueOf(levelThree));

        ImageView img_one = (ImageView) getChildAt(1).findViewById(R.id.img_star);
        ImageView img_two = (ImageView) getChildAt(2).findViewById(R.id.img_star);
        ImageView img_three = (ImageView) getChildAt(3).findViewById(R.id.img_star);

        // With currentLevel 50 and thresholds 40, 80 and 120, only the first star is lit.
        setImageView(currentLevel,levelOne,img_one);
        setImageView(currentLevel,levelTwo,img_two);
        setImageView(currentLevel,levelThree,img_three);

        invalidate();
        postInvalidate();
    }

    /**
     * Equality counts as reached, so a currentLevel equal to the threshold lights the star.
     */
    private void setImageView(int currentLevel, int level, ImageView img){
        if (currentLevel >= level){
            img.setImageResource(R.drawable.viewtools_auto_answer_star_light);
        }else {
            img.setImageResource(R.drawable.viewtools_treasurebox_star_gray);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout places all children first; the block below then moves only the stars and
        // leaves the bar where its rules put it.
        super.onLayout(changed, l, t, r, b);
        if (sum > 0 && levelOne >= 0 && levelTwo >= 0 && levelThree >= 0) {
            if (levelOne > sum){
                levelOne = sum;
            }
            if (levelTwo > sum){
                levelTwo = sum;
            }
            if (levelThree > sum){
                levelThree = sum;
            }
            // 平分的高度
            int height = b - t - DisplayUtil.dipToPx(context, 30);
            View view_star_one = getChildAt(1);
            int view_one_width = view_star_one.getMeasuredWidth();
            // The top computed below maps the threshold onto the track, with higher thresholds
            // nearer the top: a 300 px track, sum 100, threshold 40 and a 60 px star give 300 -
            // 120 - 30 = 150 before getBottomPosition shifts and clamps it, and the star keeps x =
            // 0.
            int view_one_height = view_star_one.getMeasuredHeight();
            // 不超过范围，显示居中
            int one_top = height - levelOne * height / sum - view_one_height / 2;
            // 边界越界
            int one_bottom =  getBottomPosition(one_top, view_one_height, height + DisplayUtil.dipToPx(context, 30));
            view_star_one.layout(0, one_bottom, view_one_width,  one_bottom + view_one_height);

            // The second and third stars repeat the same mapping with their own thresholds and
            // measured sizes.
            View view_star_two = getChildAt(2);
            int view_two_width = view_star_two.getMeasuredWidth();
            int view_two_height = view_star_two.getMeasuredHeight();
            // 不超过范围，显示居中
            int two_top = height - levelTwo * height / sum - view_two_height / 2;
            // 边界越界
            int two_bottom =  getBottomPosition(two_top, view_two_height, height + DisplayUtil.dipToPx(context, 30));
            view_star_two.layout(0, two_bottom, view_two_width,  two_bottom + view_two_height);

            View view_star_three = getChildAt(3);
            int view_three_width = view_star_three.getMeasuredWidth();
            int view_three_height = view_star_three.getMeasuredHeight();
            // 不超过范围，显示居中
            int three_top = height - levelThree * height / sum - view_three_height / 2;
            // 边界越界
            int three_bottom =  getBottomPosition(three_top, view_three_height, height + DisplayUtil.dipToPx(context, 30));
            view_star_three.layout(0, three_bottom, view_three_width,  three_bottom + view_three_height);


        }
    }

    /**
     * The returned value becomes the star's top edge: top shifted down by 15dp, pinned to 0 when
     * that lands above half the star's height, and to bottomline minus the star height when the
     * star would reach bottomline. With a 45 px offset, top 150, a star height of 60 and a
     * bottomline of 390, the result 195 is inside both limits and is returned.
     */
    private int getBottomPosition(int top, int height, int bottomline){
        // 不能超过上边界
        if (top + DisplayUtil.dipToPx(context, 15) < height / 2){
            return 0;
            // 不能超过下边界
        }else if (top + DisplayUtil.dipToPx(context, 15) + height >= bottomline){
            return bottomline - height;
        }else {
            return top + DisplayUtil.dipToPx(context, 15);
        }
    }
}
