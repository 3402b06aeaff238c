/*
 * Plays the classroom assembly animation on phones. It picks either a team layout or a per-person
 * avatar layout from the live type held in AppGlobal. onCreateView builds a full-screen
 * FrameLayout and calls createViewHolder to add the matching holder; start then hands control to
 * the presenter, and the info callbacks pass data into the holder, which fills its views and runs
 * the Lottie and slide animations. Completion, errors, a missing holder and an empty team list all
 * end by calling the shared end listener; on completion with no listener set, the view hides
 * itself instead. onDestroy drops the pending delayed start and tears down the holder's
 * animations.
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

public class ClassAssemblyPhoneImpl extends AbstractClassAssembly {
    /**
     * Told when the sequence is over. While it is set, the holders freeze their Lottie views
     * instead of hiding themselves. The error paths and the no-holder path call it too.
     */
    private ClassAssemblyFragment.AnimateEndListener mAnimateEndListener;

    /**
     * Full-screen parent that receives the chosen holder's root view; it is the view returned from
     * onCreateView.
     */
    private FrameLayout flContainer;
    /**
     * Stays null until createViewHolder finds live info. showRootView and onXAssemblyInfo expect
     * it to exist already.
     */
    private ClassViewHolder mViewHolder;
    /**
     * Assigned in onCreate, so start must not run before onCreate.
     */
    private IClassAssemblyPresenter mPresenter;

    /**
     * Defaults to true and is changed only through setShouldAnswerPomelo.
     */
    private boolean shouldAnswerPomelo = true;

    /**
     * Kept so that onDestroy can drop the delayed startAnimation post if teardown happens within
     * its 100 ms window.
     */
    private Handler mStartHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        flContainer = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flContainer.setLayoutParams(params);

        createViewHolder();
        return flContainer;
    }

    public void createViewHolder() {
        // Without live info, no holder is built and mViewHolder stays null. start retries this and
        // ends the sequence if it still fails.
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            // One-on-one, X and small classes get the per-person avatar layout; every other live
            // type falls back to the team layout.
            switch (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
                case ONE_ON_ONE_CLASS:
                case X_CLASS:
                case SMALL_CLASS:
                    mViewHolder = new XClassViewHolder(getActivity().getLayoutInflater(), flContainer);
                    break;
                default:
                    mViewHolder = new GroupViewHolder(getActivity().getLayoutInflater(), flContainer);
            }
            flContainer.addView(mViewHolder.getRootView());
        }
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
        // Retries holder creation for the case where live info was missing when onCreateView ran.
        if (mViewHolder == null) createViewHolder();

        if (mViewHolder == null) {
            // With no holder there is nothing to animate, so the listener is told at once and the
            // caller does not wait on an animation that never starts.
            if (mAnimateEndListener != null) {
                mAnimateEndListener.onAnimateEnd();
            }
        } else {
            mPresenter.start();
        }
    }

    @Override
    public void onGroupAssemblyInfo(List<GroupAssemblyDataModel.GroupAssembleInfo> groupAssemblyInfo) {
        // The data is dropped when no holder exists.
        if (mViewHolder != null){
            mViewHolder.setData(groupAssemblyInfo);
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
        // Assumes a holder exists; with no live info it was never built.
        mViewHolder.getRootView().setVisibility(View.VISIBLE);
    }

    /**
     * Hides the root rather than removing it, so showRootView can bring it back. Used when an
     * animation ends with no listener set.
     */
    private void closeMyself() {
        if (mViewHolder != null) {
            mViewHolder.getRootView().setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Returns true only when the message has a body whose status entry equals start. Comparing
     * from the literal side keeps a missing status from throwing.
     */
    boolean isLiveStatusStart(TeacherPomeloManager.ChatMessage message) {
        if (message.body != null && "start".equals(message.body.get("status"))) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Clears any pending delayed start so startAnimation cannot run on a torn-down holder.
        if (mStartHandler != null) {
            mStartHandler.removeCallbacksAndMessages(null);
        }
        if (mViewHolder != null) {
            mViewHolder.onDestroyView();
        }
    }

    @Override
    public void onGroupAssemblyErr(String errMsg) {
        // errMsg is ignored; the listener is simply told the sequence is over so the caller can
        // move on.
        if (mAnimateEndListener != null)
            mAnimateEndListener.onAnimateEnd();
    }

    @Override
    public void onXAssemblyInfo(List<HeadViewBundle> data) {
        //set data, then start animation after 100ms
        mViewHolder.setData(data);
      // A Handler built this way binds to the calling thread's Looper, so this must run on a
      // thread that has one.
      mStartHandler = new Handler();
      mStartHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
              mViewHolder.startAnimation();
          }
      },100);

    }

    @Override
    public void onXAssemblyErr(String errMsg) {
        // Same as the team error path: the message is unused and only the end listener is
        // notified.
        if (mAnimateEndListener != null)
            mAnimateEndListener.onAnimateEnd();
    }

    /**
     * Shared contract for the two layouts. T is the item type each one renders: team info for
     * GroupViewHolder and HeadViewBundle for XClassViewHolder. The field holding it uses the raw
     * type, so setData's element type is not checked at compile time.
     */
    abstract class ClassViewHolder<T> {
        abstract View getRootView();

        abstract void onDestroyView();

        abstract void startAnimation();

        abstract void setData(List<T> info);

    }

    /**
     * Team layout: the local group in its own card plus up to five other GroupView cards, which
     * slide in from both sides under two Lottie animations.
     */
    class GroupViewHolder extends ClassViewHolder<GroupAssemblyDataModel.GroupAssembleInfo> {
        private View mRootView;
        private View mMyGroup;
        private TALLottieAnimationView lottieIn;
        private TALLottieAnimationView lottieOut;

        private GroupView mGroupView1;
        private GroupView mGroupView2;
        private GroupView mGroupView3;
        private GroupView mGroupView4;
        private GroupView mGroupView5;

        private TextView mTxtGroupName;
        private ImageView mImgFlag;
        private ImageView mImgHead1;
        private ImageView mImgHead2;
        private ImageView mImgHead3;
        private ImageView mImgHead4;
        private ImageView mImgHeadMe;
        /**
         * Avatar slots of the local group in fill order: the mine slot first, then mem3, mem2,
         * mem1 and mem4. The first student therefore lands in iv_mine.
         */
        private List<ImageView> mListHead;

        /**
         * The five other-group cards, group_one to group_five, at indices 0 to 4; visibleViewIndex
         * rows index into this list.
         */
        private List<GroupView> mListGroup;

        /**
         * The filtered list from the last setData; index 0 is the local group.
         */
        private List<GroupAssemblyDataModel.GroupAssembleInfo> groupAssembleList;

        /**
         * Row n lists which of the five slots show when n other groups exist. For example, 2
         * groups use slots 1 and 4. More than 5 other groups use the last row.
         */
        private int[][] visibleViewIndex = {{}, {2}, {1, 4}, {1, 2, 3}, {0, 1, 2, 3}, {0, 1, 2, 3, 4}};


        /**
         * Starts hidden; setData or startAnimation makes it visible.
         */
        GroupViewHolder(LayoutInflater inflater, ViewGroup container) {
            mRootView = inflater.inflate(R.layout.online_xolsc_phone_fragment_class_group_assembly, container, false);
            mRootView.setVisibility(View.INVISIBLE);
            initView(mRootView);
        }

        void initView(final View view) {
            mMyGroup = view.findViewById(R.id.group_mine);
            mTxtGroupName = mMyGroup.findViewById(R.id.tv_group_name);
            mImgFlag = mMyGroup.findViewById(R.id.iv_flag);

            // The local card and all five others start invisible so nothing shows before data
            // arrives. setOtherGroups reveals only the slots it fills, and startAnimation reveals
            // the local card.
            mMyGroup.setVisibility(View.INVISIBLE);
            mImgHead1 = mMyGroup.findViewById(R.id.iv_mem1);
            mImgHead2 = mMyGroup.findViewById(R.id.iv_mem2);
            mImgHead3 = mMyGroup.findViewById(R.id.iv_mem3);
            mImgHead4 = mMyGroup.findViewById(R.id.iv_mem4);
            mImgHeadMe = mMyGroup.findViewById(R.id.iv_mine);
            mListHead = new ArrayList<>();
            mListHead.add(mImgHeadMe);
            mListHead.add(mImgHead3);
            mListHead.add(mImgHead2);
            mListHead.add(mImgHead1);
            mListHead.add(mImgHead4);

            lottieIn = mRootView.findViewById(R.id.lav_assemble_in);
            lottieOut = mRootView.findViewById(R.id.lav_assemble_out);
            mGroupView1 = view.findViewById(R.id.group_one);
            mGroupView2 = view.findViewById(R.id.group_two);
            mGroupView3 = view.findViewById(R.id.group_three);
            mGroupView4 = view.findViewById(R.id.group_four);
            mGroupView5 = view.findViewById(R.id.group_five);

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
         * Makes the end callback fire once per run, even though the update listener keeps firing
         * past 0.9.
         */
        private boolean isFinished;

        @Override
        void startAnimation() {
            mRootView.setVisibility(View.VISIBLE);
            isFinished = false;
            lottieOut.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animated value is treated as progress. Crossing 0.9 ends the sequence
                    // before lottieOut reaches its last frame.
                    if ((float) animation.getAnimatedValue() > 0.9 && !isFinished) {
                        isFinished = true;
                        // With a listener, both Lottie views are frozen on their current frame and
                        // left on screen for the caller; without one, the whole view hides itself.
                        if (mAnimateEndListener != null) {
                            mAnimateEndListener.onAnimateEnd();
                            lottieOut.pauseAnimation();
                            lottieIn.pauseAnimation();
                        } else {
                            closeMyself();
                        }

                    }
                }
            });
            lottieIn.playAnimation();
            lottieOut.playAnimation();
            mMyGroup.setVisibility(View.VISIBLE);
            // The local card and cards four and five enter from the left over 240, 300 and 360 ms
            // (200 scaled by 1.2, 1.5 and 1.8). Cards one to three enter from the right with the
            // same steps. Cards left invisible by setOtherGroups are animated too but stay hidden.
            doGroupAnimation(mMyGroup, (long) (200 * 1.2f), -1);
            doGroupAnimation(mGroupView4, (long) (200 * 1.5f), -1);
            doGroupAnimation(mGroupView5, (long) (200 * 1.8f), -1);
            doGroupAnimation(mGroupView1, (long) (200 * 1.2f), 1);
            doGroupAnimation(mGroupView2, (long) (200 * 1.5f), 1);
            doGroupAnimation(mGroupView3, (long) (200 * 1.8f), 1);
        }

        /**
         * Slides the view in from half the screen width while alpha steps 0, 0.2, 0.5, 1. For
         * example, on a 1080 px screen type -1 starts it at -540 px. AccelerateInterpolator makes
         * it start slowly and arrive at full speed.
         */
        void doGroupAnimation(View view, long duration, int type) { // type 为 1 从右侧移入，-1 从左侧移入
            AnimatorSet rotateAnimator = new AnimatorSet();
            rotateAnimator.setDuration(duration);
            rotateAnimator.playTogether(
                    ObjectAnimator.ofFloat(view, "translationX", (type * (DensityUtil.getScreenWidth(getContext()) / 2)), 0),
                    ObjectAnimator.ofFloat(view, "alpha", 0f, 0.2f, 0.5f, 1.0f)

            );
            rotateAnimator.setInterpolator(new AccelerateInterpolator());
            rotateAnimator.start();
        }

        @Override
        void setData(List<GroupAssemblyDataModel.GroupAssembleInfo> info) {
            mRootView.setVisibility(View.VISIBLE);
            // Removes null teams and teams without students in place, so the caller's list
            // changes. i advances only when nothing was removed, so back-to-back removals are not
            // skipped; for example, [A, null, empty, B] becomes [A, B].
            int i = 0;
            while (i < info.size()) {
                GroupAssemblyDataModel.GroupAssembleInfo heard = info.get(i);
                if (heard == null || heard.studentList == null || heard.studentList.size() == 0) {
                    info.remove(i);
                } else {
                    i++;
                }
            }
            groupAssembleList = info;
            // With no valid team left, the sequence ends at once and a toast reports that there is
            // no group data; nothing is animated.
            if (groupAssembleList.size() == 0) {
                if (mAnimateEndListener != null) {
                    mAnimateEndListener.onAnimateEnd();
                }
                Toasty.showToast(getContext(), "没有小组信息");
                return;
            }
            mRootView.setVisibility(View.VISIBLE);
            // Index 0 is treated as the local group and the rest fill the other cards. subList is
            // a view backed by info.
            setMyGroup(info.get(0));
            setOtherGroups(info.subList(1, info.size()));
            startAnimation();

        }

        private void setMyGroup(GroupAssemblyDataModel.GroupAssembleInfo info) {
            mTxtGroupName.setText(info.groupName);
            // teamFlag counts from 1, so 1 maps to index 0 of the global flag array. Values
            // outside the array leave the flag image as it was.
            int flag = info.teamFlag - 1;
            if (AppGlobal.getInstance().getTeamFlag() != null) {
                if (flag >= 0 && flag < AppGlobal.getInstance().getTeamFlag().length) {
                    mImgFlag.setImageResource(AppGlobal.getInstance().getTeamFlag()[flag]);
                }
            }
            List<GroupAssemblyDataModel.StudentListBean> studentList = info.studentList;
            for (int i = 0; i < mListHead.size(); i++) {
                // Slots beyond the student count go INVISIBLE, so the card keeps its layout.
                // Students past the fifth are not shown.
                if (i >= studentList.size()) {
                    mListHead.get(i).setVisibility(View.INVISIBLE);
                } else {
                    mListHead.get(i).setVisibility(View.VISIBLE);
                    // Avatars load with a 5 dp corner size and the default head drawable passed
                    // along.
                    ImageManager.getInstance(OnlineApplication.APPLICATION).showCornerImage(mListHead.get(i),
                            studentList.get(i).avatar,
                            DensityUtil.dip2px(getContext(), 5),
                            R.drawable.online_image_head_icon_default_rect);
                }
            }
        }

        private void setOtherGroups(List<GroupAssemblyDataModel.GroupAssembleInfo> info) {
            int size = info.size();
            // For example, 3 other groups use slots 1, 2 and 3, filled with items 0, 1 and 2 in
            // order. With 8 other groups only the first five are placed.
            int[] index = visibleViewIndex[Math.min(size, visibleViewIndex.length - 1)];
            //先把所有views全部隐藏，再设置对应position显示
            for (int i = 0; i < mListGroup.size(); i++) {
                mListGroup.get(i).setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < index.length; i++) {
                mListGroup.get(index[i]).setData(info.get(i));
                mListGroup.get(index[i]).setVisibility(View.VISIBLE);
            }
        }

        @Override
        View getRootView() {
            return mRootView;
        }

        @Override
        void onDestroyView() {
            // Listeners are removed before cancelling so that the end callback cannot run during
            // teardown.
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

    /**
     * Per-person layout: the local user's head sits in a fixed view, and each other person goes
     * into a randomly picked slot among four normal and six small head views.
     */
    class XClassViewHolder extends ClassViewHolder<HeadViewBundle> {
        /**
         * Set once lottieOut passes 0.1, so the heads are scheduled a single time per run.
         */
        boolean startShowHead;
        private View mRootView;
        private TALLottieAnimationView lottieIn;
        private TALLottieAnimationView lottieOut;
        private AssemblyXHeadView mMineHeadView;// 本人头像
        private List<AssemblyXHeadView> mNormalHeadViews;
        private List<AssemblyXHeadView> mSmallHeadViews;
        /**
         * Slots filled by setOtherData, in fill order; showHeadViewsInFuture reveals exactly
         * these.
         */
        private List<AssemblyXHeadView> mAvailableHeadViews;

        boolean isFinished;


        XClassViewHolder(LayoutInflater inflater, ViewGroup parent) {
            mRootView = inflater.inflate(R.layout.online_xolsc_business_fragment_class_x_assembly, parent, false);
            mRootView.setVisibility(View.INVISIBLE);
            initView(mRootView);
        }

        private void initView(final View view) {
            mMineHeadView = view.findViewById(R.id.fm_mine_head);

            mSmallHeadViews = new LinkedList<>();
            mNormalHeadViews = new LinkedList<>();
            mAvailableHeadViews = new ArrayList<>();

            mNormalHeadViews.add(view.findViewById(R.id.head_normal_one));
            mNormalHeadViews.add(view.findViewById(R.id.head_normal_two));
            mNormalHeadViews.add(view.findViewById(R.id.head_normal_three));
            mNormalHeadViews.add(view.findViewById(R.id.head_normal_four));

            mSmallHeadViews.add(view.findViewById(R.id.head_small_one));
            mSmallHeadViews.add(view.findViewById(R.id.head_small_two));
            mSmallHeadViews.add(view.findViewById(R.id.head_small_three));
            mSmallHeadViews.add(view.findViewById(R.id.head_small_four));
            mSmallHeadViews.add(view.findViewById(R.id.head_small_five));
            mSmallHeadViews.add(view.findViewById(R.id.head_small_six));


        }

        @Override
        void startAnimation() {
            mRootView.setVisibility(View.VISIBLE);
            // The Lottie views are looked up here rather than in initView. They stay null until
            // the first startAnimation, which is why onDestroyView checks for null.
            lottieIn = mRootView.findViewById(R.id.lav_assemble_x_in);
            lottieIn.playAnimation();
            lottieOut = mRootView.findViewById(R.id.lav_assemble_x_out);
            startShowHead = false;
            isFinished = false;
            lottieOut.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // At 0.1 progress the heads start appearing, and at 0.92 the sequence ends.
                    // Each threshold acts only once, through its own flag.
                    if ((float) animation.getAnimatedValue() > 0.1 && !startShowHead) {
                        startShowHead = true;
                        showHeadViewsInFuture();
                    }
                    if ((float) animation.getAnimatedValue() > 0.92 && !isFinished) {
                        isFinished = true;
                        if (mAnimateEndListener != null) {
                            mAnimateEndListener.onAnimateEnd();
                            lottieOut.pauseAnimation();
                            lottieIn.pauseAnimation();
                        } else {
                            closeMyself();
                        }

                    }
                }
            });
            lottieOut.playAnimation();
        }

        private void showHeadViewsInFuture() {
            mMineHeadView.showInFuture(0);
            for (AssemblyXHeadView headView : mAvailableHeadViews) {
                // The local head shows without delay, while each other head gets its own random
                // delay from 0 up to just under 1000 ms, so they pop in at scattered times.
                headView.showInFuture((long) (1000 * Math.random()));
            }
        }


        @Override
        void setData(List<HeadViewBundle> info) {
            // Entry 0 is the local user and is removed from the caller's list. An empty list
            // throws here, so callers must pass at least that entry.
            HeadViewBundle mine = info.remove(0);
            mMineHeadView.setXHeadData(mine);
            for (int i = 0; i < info.size(); i++) {
                setOtherData(info.get(i));
            }

        }

        private void setOtherData(HeadViewBundle info) {
            Random random = new Random();
            AssemblyXHeadView headView = null;
            // A coin flip between pools: 1 tries the normal heads first and 2 the small ones. Each
            // falls back to the other pool when the first gives null.
            int i = random.nextInt(2) + 1;//随机1-2
            if (i == 1) {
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
            // If neither pool gives a view, the person is left out and never shown.
            if (headView != null) {
                headView.setXHeadData(info);
                mAvailableHeadViews.add(headView);
            }

        }

        @Override
        View getRootView() {
            return mRootView;
        }

        @Override
        void onDestroyView() {
            // Same teardown as the team layout. lottieIn and lottieOut are still null if
            // startAnimation never ran.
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



}
