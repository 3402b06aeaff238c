/*
 * A sliding class-ranking panel whose subclasses supply the layout, the error and empty images,
 * and the list adapter. Construction inflates the layout, wires the list and hides the whole view.
 * showClassRank toggles the panel and, when it ends up open, shows the spinner and requests data
 * through EncourageCardLogic. The callback hides the spinner and routes the result to the failure,
 * empty or filled state. Opening and closing slide the panel along translationX for 300 ms and
 * report the new state to the incentive interaction service; a finished close also releases the
 * adapter data and hides the view. A tap to the left of the panel closes it.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveInteractService;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.ClassRankModel;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.EncourageCardLogic;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 描述 ：班级排行
 */
@Deprecated
public abstract class ClassRankView extends ConstraintLayout {
    private static final String TAG = "ClassRankView";
    protected View mSubRootView;

    /**
     * The sliding panel. Its visibility (GONE means closed) is what toggle, close and both
     * animators test to choose an action and to guard against restarts.
     */
    protected ConstraintLayout mSubjectBoxLayout;
    protected TextView mTvMyName;
    protected TextView mTvMyPointNumber;
    /** 放置我的排行信息的容器*/
    protected ConstraintLayout mMyConstraintLayout;
    /** 头部容器*/
    protected ConstraintLayout mClHeader;
    protected ImageView mIvMyIcon;
    protected ImageView mIvMyWin;
    protected TextView mTvMyCorrectData; //正确率
    protected TextView mTvMyRank; //排名
    protected RecyclerView mOtherStuRecyclerView;
    /**
     * Built once in initView. It receives refreshData on a successful load and releaseData when a
     * close animation ends.
     */
    protected AbstractClassRankAdapter mAbstractClassRankAdapter;
    protected ProgressBar mProgressBarLoading;
    protected LinearLayout mErrorLinearLayout;
    protected TextView mTvError;
    protected TextView mTvErrorBtn;
    protected ImageView mIvError;
    /**
     * 当前的排行榜
     */
    protected ArrayList<ClassRankModel.RankList> listList;
    /**
     * When false, toggleSubjectBoxLayout does nothing. closeSubjectBoxView and tap-to-close call
     * closeBoxAnimator directly, so they still work.
     */
    private boolean mEnableOpenBox = true;
    /**
     * Set at the start of open and close, before any animation runs, so isOpen and showClassRank
     * see the target state rather than the animated one.
     */
    private boolean mCurrentBoxOpen = false; //区分动画

    /**
     * Gates the tap-to-close check in onTouchEvent.
     */
    private boolean touchCloseBoxEnable = true; //是否允许触摸关闭

    /**
     * Both animators are created lazily on first use and then reused, so the slide distance is
     * read from resources only once.
     */
    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;

    /**
     * Every constructor runs initView after super, so the layout is inflated however the view is
     * created.
     */
    public ClassRankView(Context context) {
        super(context);
        initView();
    }

    public ClassRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClassRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 加载排行布局
     */
    public abstract int getLayout();

    /**
     * 获取加载错误的图片
     */
    public abstract int getErrorImage();

    /**
     * 获取空数据的图片
     */
    public abstract int getEmptyImage();

    /**
     * Called from initView during construction, so the implementation receives listList as it
     * stands then; rows arrive later through refreshData.
     */
    public abstract AbstractClassRankAdapter getAdapter(Context context,ArrayList lists); ;

    /**
     * 初始化布局
     */
    private void initView() {
        //view
        mSubRootView = LayoutInflater.from(getContext()).inflate(getLayout(), this, true);
        // The adapter is created before the list is looked up so that it can be attached a few
        // steps below.
        mAbstractClassRankAdapter = getAdapter(getContext(), listList);
        mOtherStuRecyclerView = findViewById(R.id.recycler_other_stu);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable throw during construction rather than
        // later.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(), R.drawable.online_shape_bg_class_rank_item)));
        mOtherStuRecyclerView.addItemDecoration(dividerItemDecoration);
        mOtherStuRecyclerView.setLayoutManager(new TryExceptionLinearLayoutManager(getContext()));
        mOtherStuRecyclerView.setAdapter(mAbstractClassRankAdapter);
        mProgressBarLoading = findViewById(R.id.online_class_rank_loading);
        mSubjectBoxLayout = findViewById(R.id.cc_class_rank);
        mErrorLinearLayout = findViewById(R.id.ll_load_error);
        mTvError = findViewById(R.id.tv_error_text);
        mTvErrorBtn = findViewById(R.id.tv_error_btn);
        mIvError = findViewById(R.id.iv_error);
        mMyConstraintLayout = findViewById(R.id.cc_my_info);
        mClHeader = findViewById(R.id.ll_header);
        mIvMyIcon = findViewById(R.id.iv_my_icon);
        mTvMyName = findViewById(R.id.tv_my_name);
        mTvMyPointNumber = findViewById(R.id.tv_my_point_number);
        mIvMyWin = findViewById(R.id.iv_my_win);
        mTvMyRank = findViewById(R.id.tv_my_rank);
        mTvMyCorrectData = findViewById(R.id.tv_my_correct_data);

        // The retry button shows the spinner and requests again. It is reachable only in the
        // load-failure state, because showEmptyError hides it.
        mTvErrorBtn.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            //重新加载
            showLoading(true);
            getClassRankData();
        });
        // The whole view starts hidden. openBoxAnimator makes it visible again.
        setVisibility(GONE);
    }

    /*================================ 触发排行榜展开 和收起 ; 加载数据===============================================*/

    /**
     * 班级排行
     */
    public void showClassRank() {
        LogUtil.d(TAG, "点击排行按钮 当前是否展示 " + mCurrentBoxOpen);
        // The toggle updates mCurrentBoxOpen synchronously, so the check below sees the new state
        // and data is fetched only when opening. If opening is disabled, the flag keeps its
        // previous value.
        toggleSubjectBoxLayout();
        if (mCurrentBoxOpen) {
            showLoading(true);
            getClassRankData();
        }
    }

    /**
     * 获取排行数据
     */
    private void getClassRankData() {
        // Both callbacks hide the spinner first. onError passes null, so a failed request and a
        // null model end in the same retry state.
        EncourageCardLogic.getNewClassRank(new EncourageCardLogic.IClassRankNetWorkCallBack() {
            @Override
            public void onSuccess(ClassRankModel rankModel) {
                LogUtil.d(TAG, "获取排行数据：" + (rankModel == null ? "" : rankModel.toString()));
                showLoading(false);
                setRankData(rankModel);
            }

            @Override
            public void onError() {
                LogUtil.d(TAG, "获取排行数据 error");
                showLoading(false);
                setRankData(null);
            }
        });
    }

    private void setRankData(ClassRankModel rankModel) {
        if (rankModel == null) {
            showError(true);
        } else {
            showRank(rankModel);
        }
    }

    /**
     * 显示错误信息
     *
     */
    private void showError(boolean isError) {
        // showError(false) is also the success path: it hides the error box and shows the header,
        // my-info row and list. The image and text are still set on the hidden box.
        mErrorLinearLayout.setVisibility(isError ? VISIBLE : GONE);
        mIvError.setImageResource(getErrorImage());
        mTvError.setText("啊哦～加载失败了～");
        mTvErrorBtn.setVisibility(VISIBLE);
        mClHeader.setVisibility(isError ? GONE : VISIBLE);
        mMyConstraintLayout.setVisibility(isError ? GONE : VISIBLE);
        mOtherStuRecyclerView.setVisibility(isError ? GONE : VISIBLE);
    }

    /**
     * Mirrors showError but uses the empty image and its own text, and never offers a retry.
     */
    private void showEmptyError(boolean isError) {

        mErrorLinearLayout.setVisibility(isError ? VISIBLE : GONE);
        mIvError.setImageResource(getEmptyImage());
        mTvError.setText("还没有榜单哦～");
        mTvErrorBtn.setVisibility(GONE);
        mClHeader.setVisibility(isError ? GONE : VISIBLE);
        mMyConstraintLayout.setVisibility(isError ? GONE : VISIBLE);
        mOtherStuRecyclerView.setVisibility(isError ? GONE : VISIBLE);
    }

    /**
     * 展示排行榜 身份数据
     */
    private void showRank(ClassRankModel model) {
        // The empty state needs both no rows and no student name. For example, zero rows with a
        // name still shows my info above an empty list.
        if (model.getRankList().size() ==0 && TextUtils.isEmpty(model.getStuName())){
            showEmptyError(true); //展示空的信息
        } else{
            LogUtil.d(TAG, "展示排行数据 " + model.toString());
            showMyInfo(model);
            mAbstractClassRankAdapter.refreshData(model.getRankList());
            showError(false);
        }
    }

    /**
     * 展示我的信息
     */
    private void showMyInfo(ClassRankModel model) {
        mTvMyName.setText(model.getStuName());
        // For example, a ratio of 85 shows "85%", and a rank of 3 shows "第3名".
        String percent = model.getRightRatio() + "%";
        mTvMyCorrectData.setText(percent);
        mTvMyRank.setText("第" + model.getRank() + "名");
        mTvMyPointNumber.setText("金币 " + model.getPoint());
        // The avatar URL comes from the global user info, or an empty string when none is set; the
        // default circle head drawable is passed as the fallback.
        ImageManager.getInstance(getContext()).showImage(mIvMyIcon,
                AppGlobal.getInstance().getUserInfo() == null ? "" : AppGlobal.getInstance().getUserInfo().avatar,
                R.drawable.online_image_head_icon_default_circle);
        // The streak badge appears only for two or more consecutive wins, so a seriesWin of 1
        // hides it. INVISIBLE keeps the badge's space in the row.
        if (model.getSeriesWin() > 1) {
            ClassRankUtils.setWinNumImage(mIvMyWin, model.getSeriesWin());
            mIvMyWin.setVisibility(VISIBLE);
        } else {
            mIvMyWin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 在打开与关闭直接切换
     */
    public void toggleSubjectBoxLayout() {
        // Only GONE counts as closed. Any other visibility, including INVISIBLE, leads to a close.
        if (!mEnableOpenBox) return;

        if (mSubjectBoxLayout.getVisibility() == GONE) {
            openBoxAnimator();
        } else {
            closeBoxAnimator();
        }
    }

    public void showLoading(boolean needShow){
        mProgressBarLoading.setVisibility(needShow? VISIBLE:GONE);
    }

    /**
     * 是否展开
     */
    public boolean isOpen() {
        return mCurrentBoxOpen;
    }

    /**
     * 仅用于关闭
     */
    public void closeSubjectBoxView() {
        // Acts only while the panel is fully visible, so calling it when closed does not report a
        // closed state to the service again.
        if (mSubjectBoxLayout.getVisibility() == VISIBLE) {
            closeBoxAnimator();
        }
    }

    /**
     * 设置是否允许打开
     */
    public void setOpenEnable(boolean enable) {
        this.mEnableOpenBox = enable;
    }

    /*================================ 动画===============================================*/
    private void openBoxAnimator() {
        LogUtil.d(TAG, "打开班级排行");
        // The outer view is made visible before the enable check. When opening is disabled, the
        // view shows but the panel stays as it was.
        setVisibility(VISIBLE);
        if (!mEnableOpenBox) return;
        // The service state and the flag change before the slide starts.
        setClassRankBoxState(true);
        mCurrentBoxOpen = true;
        if (openAnimator == null) {
            // Slides from an offset of one panel width (taken from a dimen resource) back to 0.
            openAnimator = ObjectAnimator.ofFloat(mSubjectBoxLayout, "translationX",
                    getResources().getDimensionPixelSize(R.dimen.online_xolsc_class_rank_witdh), 0f);
            openAnimator.setDuration(300);

            openAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The panel becomes visible only once the animation starts, so the GONE check
                    // below still passes when start is called.
                    mSubjectBoxLayout.setVisibility(VISIBLE);
                }
            });
        }

        // Starts only if the animation is not already running and the panel is still closed, so
        // repeated taps do not restart it.
        if (!openAnimator.isStarted() && mSubjectBoxLayout.getVisibility() == GONE) {
            openAnimator.start();
        }
    }

    /**
     * 设置班级排行的状态
     *
     * @param isOpen 是否为展开的状态
     */
    private void setClassRankBoxState(boolean isOpen) {
        // The service is looked up by its route path on every call, then told the new toggle
        // state.
        IIncentiveInteractService serviceRoomService = (IIncentiveInteractService) ARouter.getInstance().build("/online_new/incentive/incentiveinteract").navigation();
        serviceRoomService.setClassRankToggleState(isOpen);
    }

    private void closeBoxAnimator() {
        LogUtil.d(TAG, "关闭班级排行");
        // The flag and the service state change right away, even when the guard below skips the
        // animation.
        mCurrentBoxOpen = false;
        setClassRankBoxState(false);
        if (closeAnimator == null) {
            // The reverse of the open slide: from 0 out to one panel width.
            closeAnimator = ObjectAnimator.ofFloat(mSubjectBoxLayout, "translationX", 0f,
                    getResources().getDimensionPixelSize(R.dimen.online_xolsc_class_rank_witdh));
            closeAnimator.setDuration(300);
            closeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Inflating with attachToRoot returns this view, so the last line hides the
                    // whole view. The panel is left GONE, so the next toggle opens it.
                    mAbstractClassRankAdapter.releaseData();
                    mSubjectBoxLayout.setVisibility(GONE);
                    mSubRootView.setVisibility(GONE);
                }
            });
        }

        //防止出现多次执行和重新执行
        if (!closeAnimator.isStarted() && mSubjectBoxLayout.getVisibility() == VISIBLE) {
            closeAnimator.start();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.d(TAG,"onTouchEvent");
        // Only the initial ACTION_DOWN of a gesture is considered.
        if (touchCloseBoxEnable && event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // 点击排行框左侧区域时关闭
            if (x >= 0 && x < mSubjectBoxLayout.getLeft() &&
                    y > 0 && y < mSubjectBoxLayout.getHeight()) {
                closeBoxAnimator();
            }
        }
        // The event is always handed on to the default handling, whether or not a close was
        // started.
        return super.onTouchEvent(event);
    }

}
