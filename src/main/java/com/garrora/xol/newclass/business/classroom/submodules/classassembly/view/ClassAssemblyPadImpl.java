/*
 * Runs the pad version of the class-assembly gathering animation. It uses one of two view holders,
 * picked from the live type: an avatar-head layout for X, small and one-on-one classes, or a
 * group-card layout for every other type. start() asks the presenter to begin, or notifies the end
 * listener right away when no holder could be built. The X and group info callbacks pass data to
 * the holder, which then plays its Lottie animations. Once the out animation passes a set
 * progress, the end listener is notified, or the layer is hidden when there is no listener.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.GroupAssemblyDataModel;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.logic.XAssemblyRandomViewLogic;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.presenter.IClassAssemblyPresenter;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * The holder, handler and end listener are shared between the lifecycle callbacks and the holder
 * inner classes, which read mAnimateEndListener and call closeMyself directly.
 */
public  class ClassAssemblyPadImpl extends AbstractClassAssembly {

    /**
     * Stays null until createViewHolder finds live info, so most callers check it before use.
     */
    private ClassViewHolder mViewHolder;
    /**
     * Notified when an animation reaches its end threshold, when data or holder is missing, or on
     * an error; without it, finishing hides the layer instead.
     */
    private ClassAssemblyFragment.AnimateEndListener mAnimateEndListener;
    private FrameLayout flContainer;
    private IClassAssemblyPresenter mPresenter;
    private boolean shouldAnswerPomelo = true;
    /**
     * Created only in onXAssemblyInfo; onDestroy clears it so the delayed animation start cannot
     * run after teardown.
     */
    private Handler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container is built in code so that the holder chosen at runtime can be added into
        // it.
        flContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        flContainer.setLayoutParams(params);
        // If live info is not available yet, no holder is built here and start() tries again.
        createViewHolder();
        return flContainer;

    }

    /**
     * Leaves mViewHolder null when there is no live info, and builds a new holder otherwise.
     */
    public void createViewHolder() {
        if (AppGlobal.getInstance().getmLiveInfo() == null) {
            return;
        }
        switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
            case X_CLASS:
            case SMALL_CLASS:
            case ONE_ON_ONE_CLASS:
                //加载X列表/数字一对一
                mViewHolder = new XClassViewHolder(getActivity().getLayoutInflater(), flContainer);
                break;
            default:
                //加载分组列表/大班课
                mViewHolder = new GroupViewHolder(getActivity().getLayoutInflater(), flContainer);
                break;
        }

        // Both holder constructors make their root INVISIBLE, so adding it shows nothing until
        // data arrives.
        flContainer.addView(mViewHolder.getRootView());
    }

    @Override
    public void onCreate() {
        mPresenter = getPresenter();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void start() {
        // Second attempt, for the case where live info was still missing when the view was
        // created.
        if (mViewHolder == null) {
            createViewHolder();
        }

        // With no holder, nothing can ever animate, so the listener is told at once to keep the
        // caller from waiting.
        if (mViewHolder == null) {
            if (mAnimateEndListener != null) {
                mAnimateEndListener.onAnimateEnd();
            }
        } else {
            // Relies on onCreate having set mPresenter before start() is called.
            mPresenter.start();
        }
    }

    @Override
    public void onGroupAssemblyInfo(List<GroupAssemblyDataModel.GroupAssembleInfo> groupAssembleList) {
        if (mViewHolder != null) {
            mViewHolder.setData(groupAssembleList);
        }
    }

    @Override
    public void setmAnimateEndListener(ClassAssemblyFragment.AnimateEndListener mAnimateEndListener) {
        this.mAnimateEndListener = mAnimateEndListener;
    }

    @Override
    public void setShouldAnswerPomelo(boolean shouldAnswerPomelo) {
        this.shouldAnswerPomelo = shouldAnswerPomelo;
    }

    @Override
    public void showRootView() {
        mViewHolder.getRootView().setVisibility(View.VISIBLE);
    }

    /**
     * 关闭该layer
     */
    private void closeMyself() {
        if (mViewHolder != null) {
            mViewHolder.getRootView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True only when the body exists and its "status" entry equals "start"; a null body, a missing
     * key or a status such as "end" all give false.
     */
    boolean isLiveStatusStart(TeacherPomeloManager.ChatMessage message) {
        return !(message.body == null || !"start".equals(message.body.get("status")));
    }


    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, including the delayed
        // startAnimation post.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mViewHolder != null) {
            // Cancels the holder's Lottie animations and drops their listeners.
            mViewHolder.onDestroyView();
        }
    }

    @Override
    public void onGroupAssemblyErr(String errMsg) {
        // An error ends the assembly step through the listener; errMsg is not shown to the user.
        if (mAnimateEndListener != null) {
            mAnimateEndListener.onAnimateEnd();
        }
    }

    @Override
    public void onXAssemblyInfo(List<HeadViewBundle> groupAssembleList) {
        // The X holder's setData takes the first entry out of this same list, so the caller's list
        // is changed.
        mViewHolder.setData(groupAssembleList);
        // The Handler posts to the looper of the thread that calls this method.
        mHandler = new Handler();
        // The animation starts 100 ms after the data is bound, not inside setData.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                mViewHolder.startAnimation();
            }
        }, 100);
    }


    @Override
    public void onXAssemblyErr(String errMsg) {
        if (mAnimateEndListener != null) {
            mAnimateEndListener.onAnimateEnd();
        }
    }

    /**
     * Callers bind data with setData before startAnimation, and call onDestroyView at teardown to
     * stop the animations.
     */
    abstract class ClassViewHolder<T> {
        abstract void setData(List<T> list);

        abstract void startAnimation();

        abstract View getRootView();

        abstract void onDestroyView();
    }

    /**
     * Puts the viewer's own head in a fixed slot and scatters other heads at random over four
     * normal and six small slots, so at most ten others appear.
     */
    class XClassViewHolder extends ClassViewHolder<HeadViewBundle> {

        private View mRootView;
        private AssemblyXHeadView mMineHeadView;
        private List<AssemblyXHeadView> mSmallHeadViews;//小的头像列表
        private List<AssemblyXHeadView> mNormalHeadViews;//大的头像列表
        private TALLottieAnimationView lottieOut;
        /**
         * Only slots filled by setOtherData are revealed in showHeadViewsInFuture; empty slots
         * stay hidden.
         */
        private List<AssemblyXHeadView> mAvailableHeadViews;
        /**
         * Together with isFinished, makes each threshold in the update listener fire once per run.
         */
        boolean startShowHead;
        boolean isFinished;
        private TALLottieAnimationView lottieIn;

        XClassViewHolder(LayoutInflater inflater, ViewGroup container) {
            super();
            mRootView = inflater.inflate(R.layout.online_xolsc_business_fragment_class_x_assembly, container, false);
            mRootView.setVisibility(View.INVISIBLE);
            initView(mRootView);
        }

        private void initView(View bgView) {
            mMineHeadView = bgView.findViewById(R.id.fm_mine_head);
            mSmallHeadViews = new LinkedList<>();
            mNormalHeadViews = new LinkedList<>();
            mAvailableHeadViews = new ArrayList<>();
            mNormalHeadViews.add(bgView.findViewById(R.id.head_normal_one));
            mNormalHeadViews.add(bgView.findViewById(R.id.head_normal_two));
            mNormalHeadViews.add(bgView.findViewById(R.id.head_normal_three));
            mNormalHeadViews.add(bgView.findViewById(R.id.head_normal_four));
            mSmallHeadViews.add(bgView.findViewById(R.id.head_small_one));
            mSmallHeadViews.add(bgView.findViewById(R.id.head_small_two));
            mSmallHeadViews.add(bgView.findViewById(R.id.head_small_three));
            mSmallHeadViews.add(bgView.findViewById(R.id.head_small_four));
            mSmallHeadViews.add(bgView.findViewById(R.id.head_small_five));
            mSmallHeadViews.add(bgView.findViewById(R.id.head_small_six));
        }

        @Override
        void startAnimation() {
            // Progress of the out animation drives the whole sequence: past 0.1 the heads start to
            // appear, past 0.92 the step ends.
            mRootView.setVisibility(View.VISIBLE);
            lottieIn = mRootView.findViewById(R.id.lav_assemble_x_in);
            lottieIn.playAnimation();
            lottieOut = mRootView.findViewById(R.id.lav_assemble_x_out);

            // Reset before playing so a new run can cross both thresholds again.
            startShowHead = false;
            isFinished = false;
            lottieOut.addAnimatorUpdateListener(animation -> {
                if (animation == null || animation.getAnimatedValue() == null) {
                    return;
                }
                if ((float) animation.getAnimatedValue() > 0.1 && !startShowHead) {
                    startShowHead = true;
                    showHeadViewsInFuture();
                }
                if ((float) animation.getAnimatedValue() > 0.92 && !isFinished) {
                    isFinished = true;
                    if (mAnimateEndListener != null) {
                        mAnimateEndListener.onAnimateEnd();
                        // The end listener takes over from here; both animations are paused on
                        // their current frame, not cancelled.
                        lottieOut.pauseAnimation();
                        lottieIn.pauseAnimation();
                    } else {
                        // Hiding the root does not stop the animations.
                        closeMyself();
                    }
                }
            });
            lottieOut.playAnimation();
        }

        private void showHeadViewsInFuture() {
            // Own head appears with no delay; each other head gets a random delay in [0, 1000) ms,
            // for example Math.random() = 0.37 gives 370 ms.
            mMineHeadView.showInFuture(0);

            for (AssemblyXHeadView availableView : mAvailableHeadViews) {
                availableView.showInFuture((long) (Math.random() * 1000));
            }
        }

        /**
         * The first entry is the viewer's own head and is removed from the list; an empty list
         * makes remove(0) throw IndexOutOfBoundsException.
         */
        @Override
        void setData(List<HeadViewBundle> headList) {

            //找到自己
            HeadViewBundle mMineCarItem = headList.remove(0);

            mMineHeadView.setXHeadData(mMineCarItem);

            // After the removal, index 0 is the first other participant.
            for (int i = 0; i < headList.size(); i++) {
                setOtherData(headList.get(i));
            }
        }

        /**
         * nextInt(2) + 1 gives 1 or 2 with equal odds, so each head tries the normal pool or the
         * small pool first and then falls back to the other pool; if both lookups return null, the
         * entry gets no slot and is not shown.
         */
        private void setOtherData(HeadViewBundle otherCarItem) {
            AssemblyXHeadView headView;
            int randomIndex = new Random().nextInt(2) + 1;
            if (randomIndex == 1) {
                headView = XAssemblyRandomViewLogic.getRandomAssembleView(mNormalHeadViews);
                if (headView == null) {
                    headView = XAssemblyRandomViewLogic.getRandomAssembleView(mSmallHeadViews);
                }
            } else {
                headView = XAssemblyRandomViewLogic.getRandomAssembleView(mSmallHeadViews);
                if (headView == null) {
                    headView = XAssemblyRandomViewLogic.getRandomAssembleView(mNormalHeadViews);
                }
            }
            if (headView != null) {
                headView.setXHeadData(otherCarItem);
                mAvailableHeadViews.add(headView);
            }
        }

        @Override
        View getRootView() {
            return mRootView;
        }

        @Override
        void onDestroyView() {
            // Listeners are removed before cancelling, so the update listener cannot act on any
            // later frame and call the end listener after teardown.
            if (lottieOut != null) {
                lottieOut.removeAllUpdateListeners();
                lottieOut.removeAllAnimatorListeners();
                lottieOut.cancelAnimation();
            }
            if (lottieIn != null) {
                lottieIn.removeAllUpdateListeners();
                lottieIn.removeAllAnimatorListeners();
                lottieIn.cancelAnimation();
            }
        }
    }

    /**
     * Shows the viewer's group card with up to five avatars, plus up to five other group cards
     * whose layout depends on how many other groups there are.
     */
    class GroupViewHolder extends ClassViewHolder<GroupAssemblyDataModel.GroupAssembleInfo> {

        private View mRootView;
        private TALLottieAnimationView lottieIn;
        private TALLottieAnimationView lottieOut;
        private GroupView mGroupView1, mGroupView2, mGroupView3, mGroupView4,
                mGroupView5;
        private List<GroupView> mListGroup;
        private List<ImageView> mListHead;
        private ImageView mImgHead1, mImgHead2, mImgHead3, mImgHead4,
                mImgHeadMe;
        private ImageView mImgFlag;
        private TextView mTxtGroupName;
        private View mMyGroup;
        /**
         * Makes the 0.9 threshold in the update listener fire once per run.
         */
        private boolean isFinished;
        private List<GroupAssemblyDataModel.GroupAssembleInfo> groupAssembleList;

        // 按其他组的数量，对应显示的组视图下标
        private int[][] visibleViewIndex = {new int[]{}, {2}, {1, 4}, {1, 2, 3}, {0,
                1, 2, 3}, {0, 1, 2, 3, 4}};

        GroupViewHolder(LayoutInflater inflater, ViewGroup container) {
            super();
            mRootView = inflater.inflate(R.layout.online_xolsc_pad_fragment_class_group_assembly, container, false);
            mRootView.setVisibility(View.INVISIBLE);
            initView(mRootView);
        }

        /**
         * Views are looked up once here; setData and startAnimation only fill and animate them.
         */
        void initView(View bgView) {
            //设置自己组
            mMyGroup = bgView.findViewById(R.id.group_mine);
            mTxtGroupName = mMyGroup.findViewById(R.id.tv_group_name);
            mImgFlag = mMyGroup.findViewById(R.id.iv_flag);
            mMyGroup.setVisibility(View.INVISIBLE);

            mImgHead1 = mMyGroup.findViewById(R.id.iv_mem1);
            mImgHead2 = mMyGroup.findViewById(R.id.iv_mem2);
            mImgHead3 = mMyGroup.findViewById(R.id.iv_mem3);
            mImgHead4 = mMyGroup.findViewById(R.id.iv_mem4);
            mImgHeadMe = mMyGroup.findViewById(R.id.iv_mine);
            mListHead = new ArrayList<>();
            // Students are placed in this list order: the first student goes to iv_mine, then
            // iv_mem3, iv_mem2, iv_mem1, iv_mem4.
            mListHead.add(mImgHeadMe);
            mListHead.add(mImgHead3);
            mListHead.add(mImgHead2);
            mListHead.add(mImgHead1);
            mListHead.add(mImgHead4);

            //设置动画
            lottieIn = mRootView.findViewById(R.id.lav_assemble_in);
            lottieOut = mRootView.findViewById(R.id.lav_assemble_out);

            //设置其他组
            mGroupView1 = (GroupView) bgView.findViewById(R.id.group_one);
            mGroupView2 = (GroupView) bgView.findViewById(R.id.group_two);
            mGroupView3 = (GroupView) bgView.findViewById(R.id.group_three);
            mGroupView4 = (GroupView) bgView.findViewById(R.id.group_four);
            mGroupView5 = (GroupView) bgView.findViewById(R.id.group_five);

            // The other-group cards stay hidden until setOtherGroups picks which ones to show.
            mGroupView1.setVisibility(View.INVISIBLE);
            mGroupView2.setVisibility(View.INVISIBLE);
            mGroupView3.setVisibility(View.INVISIBLE);
            mGroupView4.setVisibility(View.INVISIBLE);
            mGroupView5.setVisibility(View.INVISIBLE);

            mListGroup = new ArrayList<>();
            mListGroup.add(mGroupView1);
            mListGroup.add(mGroupView2);
            mListGroup.add(mGroupView3);
            mListGroup.add(mGroupView4);
            mListGroup.add(mGroupView5);

        }

        /**
         * Called from setData once the data is bound; the group holder does not wait for a handler
         * post.
         */
        void startAnimation() {
            mRootView.setVisibility(View.VISIBLE);
            isFinished = false;
            lottieOut.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The end threshold here is 0.9 progress of the out animation, compared with
                    // 0.92 in the X holder.
                    if ((float) animation.getAnimatedValue() > 0.9 && !isFinished) {
                        isFinished = true;
                        if (mAnimateEndListener != null) {
                            //通知上层动效结束了
                            mAnimateEndListener.onAnimateEnd();
                            lottieOut.pauseAnimation();
                            lottieIn.pauseAnimation();
                        } else {
                            //关闭本界面
                            closeMyself();
                        }

                    }
                }
            });
            lottieIn.playAnimation();
            lottieOut.playAnimation();
            mMyGroup.setVisibility(View.VISIBLE);
            // The own group and cards 4 and 5 slide in from the left (direction -1), and cards 1
            // to 3 from the right; durations of 200, 250 and 300 ms scaled by 1.2 give 240, 300
            // and 360 ms.
            doGroupAnimation(mMyGroup, (long) (200 * 1.2f), -1);
            doGroupAnimation(mGroupView4, (long) (250 * 1.2f), -1);
            doGroupAnimation(mGroupView5, (long) (300 * 1.2f), -1);
            doGroupAnimation(mGroupView1, (long) (200 * 1.2f), 1);
            doGroupAnimation(mGroupView2, (long) (250 * 1.2f), 1);
            doGroupAnimation(mGroupView3, (long) (300 * 1.2f), 1);
        }

        void doGroupAnimation(View groupView, long duration, int direction) {
            AnimatorSet set = new AnimatorSet();
            set.setDuration(duration);
            // Each card starts half a screen width off its place; for a 1200 px screen and
            // direction -1 it starts at translationX -600 and slides to 0.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(groupView, "translationX", DensityUtil.getScreenWidth(getContext()) * direction / 2, 0f);
            // The alpha keyframes 0, 0.2, 0.5 and 1 are spaced evenly over the same duration, and
            // the accelerate interpolator applies to both animators.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(groupView, "alpha", 0f, 0.2f, 0.5f, 1f);
            set.playTogether(objectAnimator, objectAnimator1);
            set.setInterpolator(new AccelerateInterpolator());
            set.start();
        }

        @Override
        void setData(List<GroupAssemblyDataModel.GroupAssembleInfo> list) {
            mRootView.setVisibility(View.VISIBLE);
            // Null or empty groups are removed in place, and i advances only when an entry is
            // kept, because a removal shifts the next entry into index i; for example [A, null, B]
            // becomes [A, B].
            for (int i = 0; i < list.size(); ) {
                GroupAssemblyDataModel.GroupAssembleInfo groupAssembleInfo = list.get(i);
                if (groupAssembleInfo == null || groupAssembleInfo.studentList == null || groupAssembleInfo.studentList.size() == 0) {
                    list.remove(i);
                } else {
                    i++;
                }
            }
            this.groupAssembleList = list;
            // If no usable group is left, the step ends at once with the listener and a toast, and
            // no animation plays.
            if (list.size() == 0) {
                if (mAnimateEndListener != null) {
                    mAnimateEndListener.onAnimateEnd();
                }
                Toasty.showToast(getContext(), "没有小组信息");
                return;
            }

            mRootView.setVisibility(View.VISIBLE);

            // The first remaining group is treated as the viewer's own group.
            setMyGroup(list.get(0));

            //去除list第0个元素
            setOtherGroups(list.subList(1, list.size()));

            startAnimation();

        }

        /**
         * teamFlag is 1-based; a value of 3 selects index 2. A missing flag array or an index out
         * of range leaves the layout's default flag image.
         */
        private void setMyGroup(GroupAssemblyDataModel.GroupAssembleInfo info) {
            mTxtGroupName.setText(info.groupName);

            //设置旗帜
            int teamFlagIndex = info.teamFlag - 1;
            if (AppGlobal.getInstance().getTeamFlag() != null && teamFlagIndex >= 0 && teamFlagIndex < AppGlobal.getInstance().getTeamFlag().length) {
                mImgFlag.setImageResource(AppGlobal.getInstance().getTeamFlag()[teamFlagIndex]);
            }

            List<GroupAssemblyDataModel.StudentListBean> list = info.studentList;

            //设置学生头像
            for (int i = 0; i < mListHead.size(); i++) {
                if (i >= list.size()) {
                    mListHead.get(i).setVisibility(View.INVISIBLE);
                } else {
                    mListHead.get(i).setVisibility(View.VISIBLE);
                    ImageManager.getInstance(OnlineApplication.APPLICATION).
                            showCornerImage(mListHead.get(i), list.get(i).avatar,
                                    DensityUtil.dip2px(getContext(), 5),
                                    R.drawable.online_image_head_icon_default_rect);
                }
            }
        }

        private void setOtherGroups(List<GroupAssemblyDataModel.GroupAssembleInfo> list) {
            // The count is capped at 5, the last row of visibleViewIndex; for example 2 other
            // groups use {1, 4}, meaning the second and fifth cards, and 7 other groups use all
            // five cards, leaving two groups unshown.
            int count = Math.min(list.size(), visibleViewIndex.length - 1);
            int[] viewIndex = visibleViewIndex[count];
            // Every card is hidden first so that cards from an earlier call do not stay visible.
            for (int i = 0; i < mListGroup.size(); i++) {
                mListGroup.get(i).setVisibility(View.INVISIBLE);
            }

            for (int i = 0; i < viewIndex.length; i++) {
                // Group i goes to card viewIndex[i], so the list order decides each group's
                // position on screen.
                mListGroup.get(viewIndex[i]).setData(list.get(i));
                mListGroup.get(viewIndex[i]).setVisibility(View.VISIBLE);
            }
        }

        @Override
        View getRootView() {
            return mRootView;
        }

        @Override
        void onDestroyView() {
            // As in the X holder, listeners are removed before cancelling so that no late frame
            // can trigger the end-listener logic.
            if (lottieOut != null) {
                lottieOut.removeAllAnimatorListeners();
                lottieOut.removeAllUpdateListeners();
                lottieOut.cancelAnimation();
            }
            if (lottieIn != null) {
                lottieIn.removeAllAnimatorListeners();
                lottieIn.removeAllUpdateListeners();
                lottieIn.cancelAnimation();
            }
        }
    }

}
