/*
 * Displays a list of question bundles in analysis mode as an overlay and lets the user page
 * through them. setData takes the source from the first bundle and picks one of two pager paths.
 * For CONFIG it puts a QuestionGameAdapter on the CustomViewPager, and for PAPER it hands the
 * pager to a QuestionPaperViewHolder. Each path updates mCurrentPosition from its own page
 * listener and calls processSeekBar to refresh the number label and arrow icons. The arrows move
 * through whichever path is active, and close or stop hides the view and releases that path's
 * media or holder.
 */
package com.garrora.xol.newclass.interact.ui.challenge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.challenge.view.adapter.QuestionGameAdapter;
import com.garrora.xol.newclass.interact.ui.question.paper.IQuestionPagerViewHolder;
import com.garrora.xol.newclass.interact.ui.question.paper.QuestionPaperViewHolder;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * 描述：PK 题目解析 view
 */

public class ChallengeAnalysisView extends FrameLayout implements View.OnClickListener {

    /**
     * Index of the page being shown; both pager listeners write it, and processSeekBar, the arrows
     * and stop read it.
     */
    private int mCurrentPosition;
    /**
     * Null until setData runs, and processSeekBar and the next arrow read its size, so setData
     * must come first.
     */
    private List<BaseQuestionBundle> mList;
    private CustomViewPager mViewPager;

    private TextView mTxtNum;
    private Context mContext;

    private ImageView mImgPre;
    private ImageView mImgNext;
    private QuestionGameAdapter mAdapter;
    private static final String SUBMIT_TEXT = "提交";

    /**
     * Stays CONFIG until setData reads the first bundle's source; stop and onClick branch on it.
     */
    private BaseQuestionBundle.QueSource mQueSource = BaseQuestionBundle.QueSource.CONFIG;


    /**
     * The other two constructors delegate here, so initView runs once per instance.
     */
    public ChallengeAnalysisView(Context context,
                                 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ChallengeAnalysisView(Context context) {
        this(context, null);
    }

    public ChallengeAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView inflates this layout and looks up img_close, img_pre, img_next, viewPager and
     * tv_index in it, so the layout must contain each of these.
     */
    public int getLayout() {
        return R.layout.online_xolsc_pop_anlysis_view;
    }

    /**
     * A null or empty list returns before the view is made visible. The whole list is treated as
     * one source, the source of element 0. processSeekBar runs before the pager is set up, so the
     * label already shows selectPosition + 1.
     */
    public void setData(List<BaseQuestionBundle> list, int selectPosition) {
        if(list==null||list.size()==0){
            return;
        }
        mQueSource = list.get(0).queSource;
        setVisibility(VISIBLE);
        mCurrentPosition = selectPosition;
        mList = list;
        processSeekBar();
        // Removes the page listeners from an earlier setData so they cannot keep writing
        // mCurrentPosition.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.setSlide(true);
        // This sets the flag on the caller's own bundle objects, so the change outlives this view.
        for (BaseQuestionBundle item:list) {
            item.isShowAnalysis = true;
        }
        switch (mQueSource){
            case CONFIG:
                processConfigViewPager();
                break;
            case PAPER:
                processPaperViewPager();
                break;
            default:
                break;
        }

    }

    /**
     * Created only in the PAPER path, so stop and the PAPER arrows need setData with PAPER bundles
     * to have run first.
     */
    private IQuestionPagerViewHolder mIQuestionPagerViewHolder;

    private void processPaperViewPager() {
        mIQuestionPagerViewHolder = new QuestionPaperViewHolder(mViewPager);
        mIQuestionPagerViewHolder.setData(mList,mContext,SUBMIT_TEXT ,false);
        // Only indices from 1 to size - 1 are forwarded to the holder; 0 and out-of-range values
        // make no call.
        if (mCurrentPosition > 0&&mCurrentPosition<mList.size()) {
            mIQuestionPagerViewHolder.setPosition(mCurrentPosition);
        }
        mIQuestionPagerViewHolder.setQuestionPagerListener(new QuestionPaperViewHolder.QuestionPagerListener() {

            @Override
            public void onPageSlide(int position, PaperQuestionBundle paperQuestionBundle) {
                // Keeps the shared index in step with swipes made inside the paper holder.
                mCurrentPosition = position;
                processSeekBar();
            }

            @Override
            public void onClickSubmit(PaperQuestionBundle paperQuestionBundle) {
                //不处理显示 解析
            }
        });
    }

    private void processConfigViewPager() {
        mAdapter = new QuestionGameAdapter(mList, mContext);
        mViewPager.setAdapter(mAdapter);
        if (mCurrentPosition > 0&&mCurrentPosition<mList.size()) {
            mViewPager.setCurrentItem(mCurrentPosition);
        }
        // setOnPageChangeListener keeps a single listener, and setData already cleared the added
        // ones, so only this one remains.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                // mCurrentPosition still holds the page being left, so the stop must come before
                // the assignment. For example, moving from 2 to 3 stops page 2's audio and video,
                // then the label shows 4.
                if (mAdapter != null && mCurrentPosition != position) {
                    mAdapter.stop(mCurrentPosition);
                }
                mCurrentPosition = position;
                processSeekBar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * In CONFIG only the current page's media is stopped, while PAPER destroys the whole holder.
     * Page listeners are cleared so a hidden view stops updating the index.
     */
    public void stop() {
        setVisibility(GONE);
        switch (mQueSource){
            case CONFIG:
                if (mAdapter != null) {
                    mAdapter.stop(mCurrentPosition);
                }
                break;
            case PAPER:
                mIQuestionPagerViewHolder.destroy(mContext);
                break;
            default:
                break;
        }
        if (mViewPager != null) {
            mViewPager.clearOnPageChangeListeners();
        }
    }

    /**
     * 进度控制
     */
    private void processSeekBar() {
        // PAD shows "第N题" at 16sp and PHONE shows just N at 12sp; other device types leave the
        // text as it was. For example, index 4 gives "第5题" or "5".
        switch (AppGlobal.getInstance().getmDeviceType()) {
            case PAD:
                mTxtNum.setText("第" + (mCurrentPosition + 1) + "题");
                mTxtNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case PHONE:
                mTxtNum.setText("" + (mCurrentPosition + 1));
                mTxtNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                break;
            default:
        }

        // The first page gets the first-page icon pair and the last page gets the last-page pair.
        // With a one-item list, index 0 matches the first branch, so the last-page icons are never
        // shown.
        if (mCurrentPosition == 0) {
            mImgPre.setImageResource(R.drawable.online_image_question_challenge_left_1);
            mImgNext.setImageResource(R.drawable.online_image_question_challenge_right_normal_1);
        } else if (mCurrentPosition == mList.size() - 1) {
            mImgPre.setImageResource(R.drawable.online_image_question_challenge_left_normal_1);
            mImgNext.setImageResource(R.drawable.online_image_question_challenge_right_1);
        } else {
            mImgPre.setImageResource(R.drawable.online_image_question_challenge_left_normal_1);
            mImgNext.setImageResource(R.drawable.online_image_question_challenge_right_normal_1);
        }
    }

    /**
     * 关闭、上一页、下一页
     */
    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When MethodAgent.trackSwitch is true, the click is only recorded and no close or
        // navigation happens.
        if (MethodAgent.trackSwitch) {
            return;
        }

        if(v.getId() == R.id.img_close){
            // Resets the paper at the holder's own current position before stop destroys the
            // holder.
            if(mQueSource!=null&&mQueSource== BaseQuestionBundle.QueSource.PAPER){
                if(mIQuestionPagerViewHolder!=null){
                    mIQuestionPagerViewHolder.resetPaper(mIQuestionPagerViewHolder.getCurrentPosition());
                }
            }
            stop();
        } else if (v.getId() == R.id.img_pre) {
            // Does nothing on the first page. The index itself changes only when the pager's
            // listener reports the new page.
            if (mCurrentPosition > 0) {
                switch (mQueSource){
                    case CONFIG:
                        mViewPager.setCurrentItem(mCurrentPosition - 1);
                        break;
                    case PAPER:
                        mIQuestionPagerViewHolder.setPosition(mCurrentPosition - 1);
                        break;
                    default:
                        break;
                }
            }
        } else if (v.getId() == R.id.img_next) {
            // Does nothing on the last page. As with the previous arrow, the pager listener
            // updates the index.
            if (mCurrentPosition < mList.size() - 1) {

                switch (mQueSource){
                    case CONFIG:
                        mViewPager.setCurrentItem(mCurrentPosition + 1);
                        break;
                    case PAPER:
                        mIQuestionPagerViewHolder.setPosition(mCurrentPosition + 1);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    private void initView(Context context) {
        this.mContext = context;
        // When attachToRoot is true, inflate returns this FrameLayout, so the lookups search the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        view.findViewById(R.id.img_close).setOnClickListener(this);
        mImgPre = view.findViewById(R.id.img_pre);
        mImgNext = view.findViewById(R.id.img_next);
        mViewPager = view.findViewById(R.id.viewPager);
        mTxtNum = view.findViewById(R.id.tv_index);
        // Clips the pager's corners to a 28dp radius.
        CornerUtil.clipViewCornerByDp(mViewPager, 28);

        mImgPre.setOnClickListener(this);
        mImgNext.setOnClickListener(this);

    }

    /**
     * Consuming every touch keeps taps from falling through to views beneath the overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
