/*
 * Shows the student's own photo-wall answer next to a swipeable card deck of classmates'
 * recommended answers, and plays a banner and animation when a classmate likes the student's
 * answer. Answers collect in mAllAnswer through addAllAnswer. onRecommendAnswer then copies the
 * recommended ids out of that pool into mRecommendAnswers, skipping any already seen as the front
 * card. mRecommendAnswers is the single list shared by CardAdapter and the swipe callback. Likes
 * arriving through addMyLikedTimes look up the sender in mAllAnswer and raise mCount when the
 * animation ends. setStudentLikeStatesListener must follow construction and uses
 * cardLayoutManager, which is assigned only on the swipe-enabled path.
 */
package com.garrora.xol.newclass.interact.photowall.subview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.photowall.subview.model.StudentAnswersBean;
import com.garrora.xol.newclass.interact.photowall.subview.swipeview.CardItemTouchHelperCallback;
import com.garrora.xol.newclass.interact.photowall.subview.swipeview.CardLayoutManager;
import com.garrora.xol.newclass.interact.photowall.subview.swipeview.OnSwipeListener;
import com.garrora.xol.newclass.interact.photowall.subview.swipeview.adapter.CardAdapter;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BScreenView extends FrameLayout implements IBscreenView {

    private LinearLayout llOthersGiveThumbUp;
    private ImageView ivOthersAvatar;
    private TextView tvOthersName;
    private RecyclerView rvSwipeRecyclerView;
    private RelativeLayout llMyAnwser;
    private ImageView ivMyAnwserContent;
    private ImageView ivMyHeadIcon;
    private TextView tvMyLikedTimes;
    private ImageView ivLikedIcon;
    private LinearLayout llMyAnwserThumbNum;
    private TALLottieAnimationView othersPraiseAnimationView;
    /**
     * Pool of every answer received this round, searched by stuId for recommendations and likers;
     * it stays null until the first addAllAnswer call, so readers null-check it.
     */
    private List<StudentAnswersBean> mAllAnswer;
    /**
     * The same list instance is handed to CardAdapter and CardItemTouchHelperCallback, so it is
     * only cleared and added to in place; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<StudentAnswersBean> mRecommendAnswers = new ArrayList<>();
    /**
     * Read once in initSwipeRecycleView during construction; changing it afterwards has no effect
     * on the deck.
     */
    private boolean canSwipe = true;
    /**
     * stuIds reported when a card becomes the front view; onRecommendAnswer leaves these out of
     * the deck.
     */
    private List<String> mScanStuList = new ArrayList<>();
    /**
     * Likes received for the student's answer, shown as "+N" in tvMyLikedTimes.
     */
    int mCount = 0;
    private CardAdapter mAdapter;
    /**
     * Holds three empty-photo placeholder drawable ids, filled in initSwipeRecycleView.
     */
    private int[] mBaseAnswerViewIds;
    private View rootView;
    private CardLayoutManager cardLayoutManager;
    private Context mContext;

    public BScreenView(Context context) {
        this(context, null);
    }

    public BScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs exactly once per instance.
     */
    public BScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // initView must run first because initSwipeRecycleView uses rvSwipeRecyclerView, which is
        // looked up there.
        initView();
        initData();
    }

    private void initData() {
        initSwipeRecycleView();
    }

    private void initView() {
        // Phone and pad layouts are picked by device type; both must define every id looked up
        // below, because the results are used without null checks.
        if (DeviceType.PHONE == AppGlobal.getInstance().getmDeviceType()) {
            rootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_photo_wall_b_screen_phone, null);
        } else {
            rootView = View.inflate(getContext(), R.layout.online_xolsc_business_view_photo_wall_b_screen_pad, null);
        }
        addView(rootView);

        llMyAnwser = rootView.findViewById(R.id.ll_my_anwser);
        CornerUtil.clipViewCornerByDp(llMyAnwser, DensityUtil.dip2px(mContext, 5));

        ivMyAnwserContent = rootView.findViewById(R.id.iv_my_anwser_content);
        CornerUtil.clipViewCornerByDp(ivMyAnwserContent, DensityUtil.dip2px(mContext, 5));

        ivMyHeadIcon = rootView.findViewById(R.id.iv_my_head_icon);
        CornerUtil.clipViewCircle(ivMyHeadIcon);


        tvMyLikedTimes = rootView.findViewById(R.id.tv_my_liked_times);

        ivLikedIcon = rootView.findViewById(R.id.iv_liked_icon);

        llMyAnwserThumbNum = rootView.findViewById(R.id.ll_my_anwser_thumb_num);
        CornerUtil.clipViewCornerByDp(llMyAnwserThumbNum, DensityUtil.dip2px(mContext, 10));

        rvSwipeRecyclerView = rootView.findViewById(R.id.rv_swipe);
        CornerUtil.clipViewCornerByDp(rvSwipeRecyclerView, DensityUtil.dip2px(mContext, 5));

        llOthersGiveThumbUp = rootView.findViewById(R.id.ll_others_give_thumb_up);
        CornerUtil.clipViewCornerByDp(llOthersGiveThumbUp, DensityUtil.dip2px(mContext, 20));

        ivOthersAvatar = rootView.findViewById(R.id.iv_others_avatar);

        tvOthersName = rootView.findViewById(R.id.tv_others_name);

        othersPraiseAnimationView = rootView.findViewById(R.id.others_praise_animation_view);
    }

    @Override
    public void setClearState() {
        // Ends the round: hides the view, empties both answer lists and the count, and resets the
        // label. mScanStuList is kept here, unlike in startInteraction.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
        if (mAllAnswer != null) {
            mAllAnswer.clear();
        }
        mRecommendAnswers.clear();
        mCount = 0;
        if (mAdapter != null) {
            // Passing null drops every pending message and callback on the adapter's handler, so
            // nothing queued runs against the emptied list.
            mAdapter.mHandler.removeCallbacksAndMessages(null);
            mAdapter.notifyDataSetChanged();
        }
        // Puts back the default prompt text in place of the "+N" count.
        tvMyLikedTimes.setText("答案越好赞越多");
    }

    @Override
    public View getMyAnswerView() {
        return llMyAnwser;
    }

    private void initSwipeRecycleView() {
        mBaseAnswerViewIds = new int[3];
        mBaseAnswerViewIds[0] = R.drawable.online_business_image_photowall_bscreen_rv_empty_photo0;
        mBaseAnswerViewIds[1] = R.drawable.online_business_image_photowall_bscreen_rv_empty_photo1;
        mBaseAnswerViewIds[2] = R.drawable.online_business_image_photowall_bscreen_rv_empty_photo2;
        rvSwipeRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter and the swipe callback receive the same mRecommendAnswers instance, so a
        // swipe and a refresh act on one list.
        mAdapter = new CardAdapter(mContext, mRecommendAnswers);
        rvSwipeRecyclerView.setAdapter(mAdapter);

        // In swipe mode the touch helper is built from the callback, handed to the layout manager,
        // and then attached to the RecyclerView.
        if (canSwipe) {
            CardItemTouchHelperCallback cardCallback =
                    new CardItemTouchHelperCallback<StudentAnswersBean>(rvSwipeRecyclerView.getAdapter(), mRecommendAnswers);
            cardCallback.setOnSwipedListener(new OnSwipeListener<StudentAnswersBean>() {
                @Override
                public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                    // Fades the card as it is dragged: a ratio of 0.5 gives alpha 0.9, and a full
                    // ratio of 1 gives 0.8.
                    viewHolder.itemView.setAlpha(1f - Math.abs(ratio) * 0.2f);
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, StudentAnswersBean studentAnswersBean, int position) {
                    // Restores full opacity because the view holder may be rebound to another
                    // card.
                    viewHolder.itemView.setAlpha(1f);
                }

                @Override
                public void onSwipedClear() {

                }
            });
            ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
            cardLayoutManager = new CardLayoutManager(rvSwipeRecyclerView, touchHelper);
            rvSwipeRecyclerView.setLayoutManager(cardLayoutManager);
            touchHelper.attachToRecyclerView(rvSwipeRecyclerView);

        } else {
            CardLayoutManager cardLayoutManager = new CardLayoutManager(rvSwipeRecyclerView);
            rvSwipeRecyclerView.setLayoutManager(cardLayoutManager);
        }
    }

    /**
     * Starts a new round: hides both panels, empties the answer pool and the seen list, and zeroes
     * the count. mRecommendAnswers and the label text are left as they were.
     */
    public void startInteraction() {
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("startInteraction").addObjContent("").log();
        llMyAnwser.setVisibility(GONE);
        rvSwipeRecyclerView.setVisibility(GONE);

        if (mAllAnswer != null) {
            mAllAnswer.clear();
        }

        if (mScanStuList != null) {
            mScanStuList.clear();
        }

        mCount = 0;
    }

    /**
     * Appends without filtering duplicates. With two entries for one stuId, onRecommendAnswer
     * takes the first because it breaks, and addMyLikedTimes takes the last because it keeps
     * looping.
     */
    public void addAllAnswer(StudentAnswersBean studentAnswersBean) {
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("addAllAnswer")
                .addObjContent("studentAnswersBean", studentAnswersBean)
                .addObjContent("mAllAnswer", mAllAnswer)
                .log();
        if (mAllAnswer == null) {
            mAllAnswer = new ArrayList<>();
        }
        mAllAnswer.add(studentAnswersBean);
    }

    private void showOthersAnswerViews() {
        // Shows the deck and rebinds every card from the current mRecommendAnswers contents.
        if (rvSwipeRecyclerView.getVisibility() != View.VISIBLE)
            rvSwipeRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("showOthersAnswerViews")
                .addObjContent(mRecommendAnswers).log();
    }


    @Override
    public void setMyAnswer(final String imgUrl) {
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("setMyAnswer").addObjContent(imgUrl).log();
        // Shows the student's own panel and hides the liked icon until a like arrives or
        // recoverLikeNum runs. Both images load asynchronously, and a failed load leaves the
        // previous bitmap.
        llMyAnwser.setVisibility(VISIBLE);
        ivLikedIcon.setVisibility(View.GONE);

        ImageManager.getInstance(mContext).getImage(imgUrl, new ImageManager.BitmapResultListener() {

            @Override
            public void onSuccess(Bitmap bitmap) {
                ivMyAnwserContent.setImageBitmap(bitmap);
            }

            @Override
            public void onFail(Drawable drawable) {

            }
        });

        // Only an exactly empty avatar string falls back to the default circle drawable; any other
        // value, null included, goes to getImage.
        if (!"".equals(AppGlobal.getInstance().getUserInfo().avatar)) {
            ImageManager.getInstance(mContext).getImage(AppGlobal.getInstance().getUserInfo().avatar,
                    new ImageManager.BitmapResultListener() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            ivMyHeadIcon.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onFail(Drawable drawable) {
                        }
                    });
        } else {
            ImageManager.getInstance(getContext()).setCompressBitmap(ivMyHeadIcon, R.drawable.online_image_head_icon_default_circle);
        }

    }

    public int getLikeCount() {
        return mCount;
    }

    /**
     * Handles one like message: finds the sender among the round's answers, shows their name and
     * avatar in a banner, and plays the praise animation. It returns early if the message or the
     * pool is missing.
     */
    public void addMyLikedTimes(Map data) {
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("addMyLikedTimes")
                .addObjContent("data.size", data == null ? null : data.size())
                .addObjContent("mAllAnswer.size()", mAllAnswer == null ? null : mAllAnswer.size())
                .addObjContent(data).log();
        if (data == null || mAllAnswer == null) return;

        String avatar = null;
        String studentName = null;
        String fromStuId = null;
        // The id may arrive as a JSON number (Double) or as a string
        if (data.get("fromStuId") instanceof Double) {
            // A numeric id such as 1234.0 becomes "1234"; the int cast drops any fraction. An id
            // of any other type leaves fromStuId null.
            fromStuId = String.valueOf((int) ((Double) data.get("fromStuId")).doubleValue());
        } else if (data.get("fromStuId") instanceof String) {
            fromStuId = (String) data.get("fromStuId");
        }

        // The loop does not stop at a match, so the last answer with this stuId supplies the name
        // and avatar.
        for (int i = 0; i < mAllAnswer.size(); i++) {
            StudentAnswersBean studentAnswersBean = mAllAnswer.get(i);
            if (TextUtils.equals(studentAnswersBean.stuId, fromStuId)) {
                studentName = studentAnswersBean.stuName;
                avatar = studentAnswersBean.avatar;
            }
        }

        // A sender not found in the pool, or one lacking a name or avatar, shows nothing and does
        // not change the count.
        if (studentName == null || avatar == null) return;
        llOthersGiveThumbUp.setVisibility(View.VISIBLE);
        ImageManager.getInstance(mContext)
                .showImage(ivOthersAvatar, avatar, getPlaceHolder());
        tvOthersName.setText(studentName + "给了一个");
        othersPraiseAnimationView.setVisibility(VISIBLE);
        othersPraiseAnimationView.playAnimation();
        // This listener is added after playAnimation starts. On end it removes every listener, so
        // the next like attaches a fresh one and each completed animation counts once.
        othersPraiseAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivLikedIcon.setVisibility(View.VISIBLE);
                // The count rises only here, at animation end. For example, two finished
                // animations starting from 0 show "+1" and then "+2".
                mCount++;
                tvMyLikedTimes.setText("+" + mCount);
                llOthersGiveThumbUp.setVisibility(View.GONE);
                othersPraiseAnimationView.setVisibility(GONE);
                othersPraiseAnimationView.removeAllAnimatorListeners();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private int getPlaceHolder() {
        return R.drawable.online_image_head_icon_default_rect;
    }

    /**
     * Restores the count directly. For example, num 3 shows "+3", and later likes continue from 4.
     */
    public void recoverLikeNum(int num) {
        mCount = num;
        ivLikedIcon.setVisibility(View.VISIBLE);
        tvMyLikedTimes.setText("+" + mCount);
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("recoverLikeNum").addObjContent(Integer.valueOf(mCount)).log();
    }

    @Override
    public void onLikeSuccess() {
    }

    @Override
    public void onLikeErr(String msg) {
    }

    @Override
    public void onRecommendAnswer(List<String> rectangleRecommendIds) {
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("onRecommendAnswer")
                .addObjContent("answers.size()", rectangleRecommendIds.size())
                .addObjContent("answers", rectangleRecommendIds)
                .addObjContent("mAllAnswer", mAllAnswer)
                .addObjContent("mScanStuList", mScanStuList)
                .addObjContent("mRecommendAnswers", mRecommendAnswers)
                .log();
        // With no answers collected yet, it asks the host to fetch recommendations again through
        // onGetRecommend and leaves the deck unchanged.
        if (mAllAnswer == null || mAllAnswer.size() == 0) {
            if (mScreenListener != null) {
                mScreenListener.onGetRecommend();
            }
            return;
        }
        // For each recommended id, only the first answer in the pool with that stuId is
        // considered.
        for (String recommendAnswerId : rectangleRecommendIds) {
            LogUtil.d("推荐ID：" + recommendAnswerId);
            for (StudentAnswersBean studentAnswersBean : mAllAnswer) {
                LogUtil.d("所有的ID：" + studentAnswersBean.stuId);
                if (recommendAnswerId.equals(studentAnswersBean.stuId)) {
                    // Each new card is inserted just before the current last one, so the first
                    // card added stays at the end. Empty list, add A: [A]. Add B at 0: [B, A]. Add
                    // C at 1: [B, C, A].
                    int lastPosition = mRecommendAnswers.size() - 1;
                    if (lastPosition < 0) {
                        lastPosition = 0;
                    }
                    // Skip answers the student has already viewed
                    boolean isScan = false;
                    for (String scanId : mScanStuList) {
                        if (TextUtils.equals(scanId, studentAnswersBean.stuId)) {
                            isScan = true;
                        }
                    }
                    if (!isScan) {
                        this.mRecommendAnswers.add(lastPosition, studentAnswersBean);
                    }
                    // Stops the inner search at the first matching answer, even when that answer
                    // was skipped as already seen.
                    break;
                }
            }
        }

        // mRecommendAnswers is not cleared in this method, so cards from earlier calls stay and
        // count toward this minimum of two before the deck is shown.
        if (mRecommendAnswers.size() < 2) {
            AliyunLogManager.logger().addMainModule("BScreenView")
                    .addSubModule("onRecommendAnswer")
                    .addObjContent("mRecommendAnswers.size() < 2").log();
            return;
        }
        LogUtil.d("推荐数量:" + mRecommendAnswers.size());
        showOthersAnswerViews();
    }


    private IBScreenListener mScreenListener;

    /**
     * Forwards the adapter's like, dislike and last-page events to the host. mScreenListener is
     * re-read on each event, so a later call that replaces it takes effect. Each card that becomes
     * the front view is recorded in mScanStuList and reported to the host.
     */
    public void setStudentLikeStatesListener(IBScreenListener listener) {
        mScreenListener = listener;
        mAdapter.setstudentStatesListener(
                new CardAdapter.ICardAdapterListener() {
                    @Override
                    public void like(String uid) {
                        if (mScreenListener != null)
                            mScreenListener.like(uid);
                    }

                    @Override
                    public void dislike(String uid) {
                        if (mScreenListener != null)
                            mScreenListener.dislike(uid);
                    }

                    @Override
                    public void onLastPageListener() {
                        if (mScreenListener != null)
                            mScreenListener.onLastPageListener();
                    }
                }
        );

        cardLayoutManager.setFirstViewListener(uid -> {
            if (mScanStuList != null) {
                mScanStuList.add(uid);
            }
            if (mScreenListener != null) {
                mScreenListener.scanStuListener(uid);
            }
        });
    }

    /**
     * Replaces the deck with a single BASE_VIEW placeholder card and shows it directly, bypassing
     * the two-card minimum in onRecommendAnswer.
     */
    public void showOtherComment() {
        AliyunLogManager.logger().addMainModule("BScreenView")
                .addSubModule("showOtherComment").addObjContent("").log();
        if (mRecommendAnswers != null) {
            mRecommendAnswers.clear();
            StudentAnswersBean studentAnswersBean = new StudentAnswersBean();
            studentAnswersBean.viewStyle = StudentAnswersBean.AnswerViewStyle.BASE_VIEW;
            mRecommendAnswers.add(studentAnswersBean);
        }
        showOthersAnswerViews();
    }

    /**
     * Host callbacks: onGetRecommend fires when no answers exist to recommend, like and dislike
     * come from cards, scanStuListener fires when a card reaches the front, and onLastPageListener
     * comes from the adapter.
     */
    public interface IBScreenListener {
        void onGetRecommend();

        void like(String stuId);

        void dislike(String stuId);

        void scanStuListener(String stuId);

        void onLastPageListener();
    }
}
