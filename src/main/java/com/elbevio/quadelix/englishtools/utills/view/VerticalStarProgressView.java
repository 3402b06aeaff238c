/*
 * Draws a vertical progress bar with three star markers placed at height positions along it.
 * initView adds a fixed set of four children (the bar, then three star views), and the other
 * methods reach them by index. setPosition stores a total and three thresholds capped at the
 * total, sets the bar to a percentage, and lights each star whose threshold the current value has
 * reached. onLayout then moves each star up the view in proportion to its threshold.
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

public class VerticalStarProgressView extends RelativeLayout {

    private Context context;
    private int sum;
    private int levelOne;
    private int levelTwo;
    private int levelThree;
    private int currentLevel;

    public VerticalStarProgressView(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }

    public VerticalStarProgressView(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
        this.context=context;
        initView(context);
    }

    public VerticalStarProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(context);
    }

    private void initView(Context context) {
        View view=null;
        ProgressBar progressBar=null;
        ImageView star=null;
        TextView tvLevel=null;

        // Child 0 is the progress bar layout, centred horizontally; setPosition and onLayout
        // depend on this index.
        view=LayoutInflater.from(context).inflate(R.layout.ent_vertical_star_progress_layout,null);
        progressBar=view.findViewById(R.id.vertical_progress);
        addView(view);
        RelativeLayout.LayoutParams layoutParams= (LayoutParams) view.getLayoutParams();
        layoutParams.addRule(CENTER_HORIZONTAL);

        // Children 1 to 3 share one star layout; their placeholder labels are replaced by the
        // thresholds in setPosition.
        view=LayoutInflater.from(context).inflate(R.layout.ent_vertical_star_star_layout,null);
        star=view.findViewById(R.id.img_star);
        tvLevel=view.findViewById(R.id.title);
        tvLevel.setText("1");
        addView(view);

        view=LayoutInflater.from(context).inflate(R.layout.ent_vertical_star_star_layout,null);
        star=view.findViewById(R.id.img_star);
        tvLevel=view.findViewById(R.id.title);
        tvLevel.setText("2");
        addView(view);

        view=LayoutInflater.from(context).inflate(R.layout.ent_vertical_star_star_layout,null);
        star=view.findViewById(R.id.img_star);
        tvLevel=view.findViewById(R.id.title);
        tvLevel.setText("3");
        addView(view);
    }

    /**
     * Thresholds above sum are capped to sum; a currentLevel above sum is not capped, so the bar
     * can be asked for more than 100.
     */
    public void setPosition(int sum, int currentLevel,int levelOne,int levelTwo,int levelThree){
        if(levelOne>sum){
            levelOne=sum;
        }
        if(levelTwo>sum){
            levelTwo=sum;
        }
        if(levelThree>sum){
            levelThree=sum;
        }

        this.sum=sum;
        this.levelOne=levelOne;
        this.levelTwo=levelTwo;
        this.levelThree=levelThree;
        this.currentLevel=currentLevel;
        ProgressBar progressBar= (ProgressBar) getChildAt(0).findViewById(R.id.vertical_progress);
        // Integer percentage, for example currentLevel 4 of sum 10 gives 40; a sum of zero or less
        // gives 0 and avoids dividing by zero.
        progressBar.setProgress(sum>0?currentLevel*100/sum:0);

        View firstStarView=getChildAt(1);
        TextView measureLevel=firstStarView.findViewById(R.id.title);
        measureLevel.setText(String.valueOf(levelOne));
        ViewGroup.LayoutParams layoutParams= firstStarView.getLayoutParams();
        // Only the first star is forced to 30 dp square; the other two keep the size from their
        // layout.
        layoutParams.width= DisplayUtil.dipToPx(context,30);
        layoutParams.height= DisplayUtil.dipToPx(context,30);
        firstStarView.setLayoutParams(layoutParams);

        ((TextView)getChildAt(1).findViewById(R.id.title)).setText(String.valueOf(levelOne));
        ((TextView)getChildAt(2).findViewById(R.id.title)).setText(String.valueOf(levelTwo));
        ((TextView)getChildAt(3).findViewById(R.id.title)).setText(String.valueOf(levelThree));

        ImageView first= (ImageView) getChildAt(1).findViewById(R.id.img_star);
        ImageView second= (ImageView) getChildAt(2).findViewById(R.id.img_star);
        ImageView third= (ImageView) getChildAt(3).findViewById(R.id.img_star);
        setImageView(currentLevel,levelOne,first);
        setImageView(currentLevel,levelTwo,second);
        setImageView(currentLevel,levelThree,third);

        invalidate();
        postInvalidate();
    }

    private void setImageView(int currentLevel,int measureLevel,ImageView imageView){
        // A star lights when the current value is equal to or above its threshold, so a threshold
        // of 0 is always lit.
        if (currentLevel>=measureLevel){
            imageView.setImageResource(R.drawable.viewtools_auto_answer_star_light);
        }else{
            imageView.setImageResource(R.drawable.viewtools_treasurebox_star_gray);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Stars are placed only after setPosition has stored a positive sum and non-negative
        // thresholds; otherwise the RelativeLayout keeps its default positions.
        if (sum>0&&levelOne>=0
                &&levelTwo>=0
                &&levelThree>=0){

            if(levelOne>sum){
                levelOne=sum;
            }
            if(levelTwo>sum){
                levelTwo=sum;
            }
            if(levelThree>sum){
                levelThree=sum;
            }

            // The top 30 dp is held back so that a star at the bottom still fits within the view.
            int totalHeight=b-t-DisplayUtil.dipToPx(context,30);

            View view=getChildAt(1);
            int vw1=view.getMeasuredWidth();
            int vh1=view.getMeasuredHeight();
            // Higher thresholds sit higher; with totalHeight 300 px, sum 10 and levelOne 5, this
            // gives 300 - 150 = 150, and subtracting half of a 30 px star height gives 135.
            int top1=totalHeight-levelOne*totalHeight/sum;
            top1=getBottomPosition(top1-vh1/2,vh1,totalHeight+DisplayUtil.dipToPx(context,30));
            view.layout(0,top1,vw1,top1+vh1);

            view=getChildAt(2);
            int vw2=view.getMeasuredWidth();
            int vh2=view.getMeasuredHeight();
            int top2=totalHeight-levelTwo*totalHeight/sum;
            top2=getBottomPosition(top2-vh2/2,vh2,totalHeight+DisplayUtil.dipToPx(context,30));
            view.layout(0,top2,vw2,top2+vh2);

            view=getChildAt(3);
            int vw3=view.getMeasuredWidth();
            int vh3=view.getMeasuredHeight();
            int top3=totalHeight-levelThree*totalHeight/sum;
            top3=getBottomPosition(top3-vh3/2,vh3,totalHeight+DisplayUtil.dipToPx(context,30));
            view.layout(0,top3,vw3,top3+vh3);
        }
    }

    /**
     * Adds a 15 dp shift, then clamps. Stars that would end up too near the top snap to 0, and
     * stars that would pass the bottom are set flush with it. At a density of 1, (135, 30, 330)
     * returns 150, a star at level 0 returns 300, and one at level 10 returns 0.
     */
    private int getBottomPosition(int top,int height,int totalHeight){
        if(top+DisplayUtil.dipToPx(context,15)<height/2){
            return 0;
        }else  if(top+DisplayUtil.dipToPx(context,15)+height>=totalHeight){
            return totalHeight-height;
        }else{
            return top+DisplayUtil.dipToPx(context,15);
        }
    }
}
