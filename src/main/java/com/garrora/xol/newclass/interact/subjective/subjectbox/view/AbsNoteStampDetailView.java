/*
 * Shows an enlarged, pageable view of a student's note images in a ConstraintLayout, with a button
 * that switches between the original images and the stamped answer images. The constructor calls
 * the subclass's initView() first, then initData() (adapter and page effect) and
 * initClickListener() (close and stamp-toggle buttons), so the views they use must already be
 * assigned. loadData() stores a NoteDetailViewData, sets the header, title and buttons for its
 * NoteDetailViewType, and fills the NoteDetailPageAdapter. For NOTE_STAMP data not restored from
 * revert, it plays a stamp reveal: a Lottie animation, or a static image held for 1.5 seconds on
 * phone and demotion devices. Both paths end in onStampEnd(), which switches the pager to the
 * stamped images; isStampShowing and the toggle label record which list is on screen.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.model.NoteDetailViewData;
import com.garrora.xol.newclass.interact.subjective.model.NoteDetailViewType;
import com.garrora.xol.newclass.interact.subjective.model.NoteStampDetailCloseListener;
import com.garrora.xol.newclass.interact.subjective.subjectbox.adapter.NoteDetailPageAdapter;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.NoteStampViewPager;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/***
 * @DESC: * 新的笔记框结构下 笔记框放大
 ***/

public abstract class AbsNoteStampDetailView extends ConstraintLayout {

    private static final String TAG = "AbsNoteStampDetailView";
    protected ConstraintLayout consRoot;
    protected ViewGroup llViewPagerRoot;
    protected RelativeLayout stampClose;
    protected ImageView imgClose;
    protected ImageView img_stamp_close;
    protected TextView stampCloseFont;
    protected TextView noteDetailTitle;
    protected ImageView studentHeader;

    /**
     * Static image used by the fallback reveal; startTranslationX shows it and onStampEnd hides
     * it, and both null-check it.
     */
    protected ImageView ivAnimationView;
    /**
     * Lottie view used when no fallback is needed; it is made visible before playing, made
     * invisible when the animation ends, and cancelled on detach.
     */
    protected TALLottieAnimationView talLottieAnimationView;
    private ObjectAnimator translationX;
    /**
     * Assigned by the subclass in initView; initData calls setAdapter on it right after, so it
     * must not be null by then.
     */
    protected NoteStampViewPager viewPager;
    protected NoteDetailPageAdapter noteDetailPageAdapter;
    /**
     * Copied from the data in loadData and passed to the close listener; it stays null until the
     * first loadData.
     */
    private NoteDetailViewType noteDetailViewType;
    /**
     * True when the pager is meant to show the stamped answer images; syncStampVisibility compares
     * against it to skip redundant updates.
     */
    private boolean isStampShowing = true;
    private String mLastAppliedRatio = ""; // 记录已应用的比例，避免重复设置

    /**
     * Called from the adapter's item click with the source image list, the stamped list only when
     * the data is sealed (otherwise null), and the tapped page position.
     */
    public interface OnImageClickListener {
        void onImageClick(List<String> sourceImgs, List<String> stampImgs, int position);
    }

    /**
     * Fired only from the stamp-toggle button, not from syncStampVisibility, so syncing state from
     * outside does not echo back to the caller.
     */
    public interface OnStampVisibilityChangeListener {
        void onStampVisibilityChanged(boolean isShowing);
    }

    private OnImageClickListener onImageClickListener;
    private OnStampVisibilityChangeListener stampVisibilityChangeListener;
    /**
     * Run at the very start of startTranslationX, before either the Lottie or the fallback reveal
     * begins.
     */
    private Runnable onStampStartCallback;

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public void setOnStampVisibilityChangeListener(OnStampVisibilityChangeListener listener) {
        this.stampVisibilityChangeListener = listener;
    }

    /**
     * 同步印章显示状态
     */
    public void syncStampVisibility(boolean isShowing) {
        // 如果状态没有变化，不需要更新 UI
        if (this.isStampShowing == isShowing) {
            return;
        }
        
        // The flag changes even if the matching image list is null below, and the label and icon
        // are updated anyway, so the button always matches the flag.
        this.isStampShowing = isShowing;
        if (isShowing) {
            // 同步到显示印章状态
            if (mNoteDetailViewData != null && mNoteDetailViewData.getAnswerImgs() != null) {
                // The answer image list is the stamped set; notifyAdapterDataChanged also forces
                // the pager to redraw its already built pages.
                noteDetailPageAdapter.setData(mNoteDetailViewData.getAnswerImgs(), mNoteDetailViewData.getNoteDetailViewType());
                notifyAdapterDataChanged();
            }
            stampCloseFont.setText(getContext().getString(R.string.online_xolsc_note_stamp_close));
            img_stamp_close.setImageResource(R.drawable.online_xolsc_pad_interact_note_detail_close_eyeclose);
        } else {
            // 同步到隐藏印章状态
            if (mNoteDetailViewData != null && mNoteDetailViewData.getImgList() != null) {
                // The image list holds the unstamped source images.
                noteDetailPageAdapter.setData(mNoteDetailViewData.getImgList(), mNoteDetailViewData.getNoteDetailViewType());
                notifyAdapterDataChanged();
            }
            stampCloseFont.setText(getContext().getString(R.string.online_xolsc_note_stamp_open));
            img_stamp_close.setImageResource(R.drawable.online_xolsc_pad_interact_note_detail_close_eyeopen);
        }
    }

    public void setOnStampStartCallback(Runnable callback) {
        this.onStampStartCallback = callback;
    }

    public AbsNoteStampDetailView(@NonNull Context context) {
        this(context, null);
    }

    public AbsNoteStampDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: initData and initClickListener dereference viewPager, imgClose and
     * stampClose, which only initView assigns.
     */
    public AbsNoteStampDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
        initClickListener();
    }

    /**
     * Must inflate the layout and assign every protected view used later, including viewPager,
     * imgClose, stampClose, stampCloseFont, img_stamp_close, noteDetailTitle and studentHeader;
     * talLottieAnimationView is needed unless the fallback path is taken.
     */
    protected abstract void initView();


    /**
     * Wires the pager's page-selected reporting, the close button, and the stamp-toggle button.
     */
    private void initClickListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page selection is only reported to MethodAgent; no state of this view changes.
                MethodAgent.onViewPagerPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is reported and nothing else
                // happens, so the view stays open.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The listener is told before the view hides, with the type from the last
                // loadData, which may still be null.
                if (noteStampDetailCloseListener != null) {
                    noteStampDetailCloseListener.onDetailClose(noteDetailViewType);
                }
                if (noteDetailViewType == null) {
                    setVisibility(GONE);
                    return;
                }
                // Every branch only sets GONE; the view is hidden, not removed, so a later
                // loadData can show it again.
                switch (noteDetailViewType) {
                    case MY_VIEW:
                    case OTHER_VIEW:
                    case SCREEN_VIEW:
                        setVisibility(GONE);
                        break;
                    case NOTE_STAMP:
                        setVisibility(GONE);
                        break;
                    default:
                        setVisibility(GONE);
                        break;
                }
            }
        });

        stampClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The label text, not isStampShowing, decides the direction: a label reading the
                // "close" string means stamps are shown, so switch to the source images. Each
                // branch needs its target list non-null, or the click changes nothing. Expects
                // loadData to have stored the data first.
                if (stampCloseFont.getText().toString().equals(getContext().getString(R.string.online_xolsc_note_stamp_close)) && mNoteDetailViewData.getImgList() != null) {
                    noteDetailPageAdapter.setData(mNoteDetailViewData.getImgList(), mNoteDetailViewData.getNoteDetailViewType());
                    notifyAdapterDataChanged();
                    stampCloseFont.setText(getContext().getString(R.string.online_xolsc_note_stamp_open));
                    img_stamp_close.setImageResource(R.drawable.online_xolsc_pad_interact_note_detail_close_eyeopen);
                    isStampShowing = false;
                    if (stampVisibilityChangeListener != null) {
                        stampVisibilityChangeListener.onStampVisibilityChanged(false);
                    }
                } else if (stampCloseFont.getText().toString().equals(getContext().getString(R.string.online_xolsc_note_stamp_open)) && mNoteDetailViewData.getAnswerImgs() != null) {
                    noteDetailPageAdapter.setData(mNoteDetailViewData.getAnswerImgs(), mNoteDetailViewData.getNoteDetailViewType());
                    notifyAdapterDataChanged();
                    stampCloseFont.setText(getContext().getString(R.string.online_xolsc_note_stamp_close));
                    img_stamp_close.setImageResource(R.drawable.online_xolsc_pad_interact_note_detail_close_eyeclose);
                    isStampShowing = true;
                    if (stampVisibilityChangeListener != null) {
                        stampVisibilityChangeListener.onStampVisibilityChanged(true);
                    }
                }
            }
        });

    }

    /**
     * Set only by loadData; read by the toggle, syncStampVisibility, the image click handler and
     * updateNoteStampList.
     */
    private NoteDetailViewData mNoteDetailViewData;

    /**
     * Expects a non-null argument. Both image lists must be non-empty, or the whole view is
     * hidden; for example, two source images and an empty answer list lead straight to GONE. A
     * null view type leaves the header and buttons as they were and does not fill the adapter.
     */
    public void loadData(NoteDetailViewData noteDetailViewData) {
        mNoteDetailViewData = noteDetailViewData;
        noteDetailViewType = mNoteDetailViewData.getNoteDetailViewType();
        if (mNoteDetailViewData.getImgList() != null && mNoteDetailViewData.getImgList().size() > 0 && mNoteDetailViewData.getAnswerImgs() != null && mNoteDetailViewData.getAnswerImgs().size() > 0) {
            // Runs before the pages are built, so the pager already has the aspect ratio of the
            // current content mode.
            applyContentAreaRatio();
            if (mNoteDetailViewData.getNoteDetailViewType() != null) {
                switch (mNoteDetailViewData.getNoteDetailViewType()) {
                    case MY_VIEW:
                        imgClose.setVisibility(VISIBLE);
                        // The stamp toggle appears only for sealed notes; unsealed notes show just
                        // the close button.
                        if (mNoteDetailViewData.isSealed()) {
                            stampClose.setVisibility(VISIBLE);
                            stampCloseFont.setText(getContext().getString(R.string.online_xolsc_note_stamp_close));
                            img_stamp_close.setImageResource(R.drawable.online_xolsc_pad_interact_note_detail_close_eyeclose);
                            isStampShowing = true;
                        } else {
                            stampClose.setVisibility(GONE);
                        }
                        studentHeader.setVisibility(GONE);
                        //我的答案
                        noteDetailTitle.setText(getContext().getString(R.string.online_xolsc_note_stamp_my_answer));
                        noteDetailTitle.setVisibility(VISIBLE);
                        break;
                    case OTHER_VIEW:
                        imgClose.setVisibility(VISIBLE);
                        stampClose.setVisibility(VISIBLE);
                        stampCloseFont.setText(getContext().getString(R.string.online_xolsc_note_stamp_close));
                        img_stamp_close.setImageResource(R.drawable.online_xolsc_pad_interact_note_detail_close_eyeclose);
                        if (mNoteDetailViewData.getStuName() != null) {
                            // The format string takes the student's name; with no name the title
                            // becomes INVISIBLE and keeps its layout space.
                            String s = String.format(getContext().getString(R.string.online_xolsc_note_stamp_ohter_note_detail), mNoteDetailViewData.getStuName());
                            noteDetailTitle.setText(s);
                            noteDetailTitle.setVisibility(VISIBLE);
                        } else {
                            noteDetailTitle.setVisibility(INVISIBLE);
                        }
                        if (mNoteDetailViewData.getStuHeader() != null) {
                            studentHeader.setVisibility(VISIBLE);
                            setStudentHeader(mNoteDetailViewData.getStuHeader());
                        } else {
                            studentHeader.setVisibility(GONE);
                        }
                        break;
                    case NOTE_STAMP:
                        imgClose.setVisibility(VISIBLE);
                        stampClose.setVisibility(VISIBLE);
                        studentHeader.setVisibility(GONE);
                        noteDetailTitle.setVisibility(VISIBLE);
                        noteDetailTitle.setText(getContext().getString(R.string.online_xolsc_note_stamp_my_answer));
                        // stampLevel is read only here and the reveal starts only when the data is
                        // not restored from revert; a restore shows the stamped pages without the
                        // animation.
                        if (!mNoteDetailViewData.isFromRevert()) {
                            stampLevel = mNoteDetailViewData.getLevel();
                            startTranslationX();
                        }
                        break;
                    case SCREEN_VIEW:
                        // Neither the close nor the toggle button is shown, so only calling code
                        // can hide this view.
                        imgClose.setVisibility(GONE);
                        stampClose.setVisibility(GONE);
                        if (mNoteDetailViewData.getStuHeader() != null) {
                            setStudentHeader(mNoteDetailViewData.getStuHeader());
                            studentHeader.setVisibility(VISIBLE);
                        } else {
                            studentHeader.setVisibility(GONE);
                        }
                        if (mNoteDetailViewData.getStuName() != null) {
                            String s = String.format(getContext().getString(R.string.online_xolsc_note_stamp_ohter_note_detail), mNoteDetailViewData.getStuName());
                            noteDetailTitle.setText(s);
                            noteDetailTitle.setVisibility(VISIBLE);
                        } else {
                            noteDetailTitle.setVisibility(INVISIBLE);
                        }
                        break;
                }
                // NOTE_STAMP starts on the stamped images and preloads the first one as the
                // adapter's cached drawable; every other type starts on the source images.
                if (mNoteDetailViewData.getNoteDetailViewType().equals(NoteDetailViewType.NOTE_STAMP) && mNoteDetailViewData.getAnswerImgs() != null) {
                    this.noteDetailPageAdapter.setData(mNoteDetailViewData.getAnswerImgs(), mNoteDetailViewData.getNoteDetailViewType());
                    loadAdapterPlayHolder();
                } else {
                    this.noteDetailPageAdapter.setData(mNoteDetailViewData.getImgList(), mNoteDetailViewData.getNoteDetailViewType());
                }
                // A plain notify is used here, not the fake-drag refresh, because the pages are
                // being built fresh.
                this.noteDetailPageAdapter.notifyDataSetChanged();

                // Jumps back to the first page; with zero pages the pager is left alone.
                if (noteDetailPageAdapter != null && noteDetailPageAdapter.getCount() > 0) {
                    viewPager.setCurrentItem(0);
                }
            }

        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Sets the pager's dimension ratio to "16:9" or "4:3" from the content mode. It returns
     * unchanged if the pager, the size utility or a non-empty content rect is missing, or if the
     * pager's parent is not a ConstraintLayout. mLastAppliedRatio is updated only after applyTo,
     * so a skipped attempt is retried on the next loadData; a second load in the same 16:9 mode
     * returns early.
     */
    private void applyContentAreaRatio() {
        if (viewPager == null) {
            return;
        }
        LayerSizeAdapterUtil layerSizeAdapterUtil = LayerSizeAdapterUtil.getInstance();
        if (layerSizeAdapterUtil == null) {
            return;
        }

        RectF contentRectF = layerSizeAdapterUtil.getContentAreaRectF();
        if (contentRectF == null || contentRectF.width() <= 0 || contentRectF.height() <= 0) {
            return;
        }

        // 获取当前比例
        String ratio = layerSizeAdapterUtil.isSixteenNineMode() ? "16:9" : "4:3";
        
        // 如果比例没有变化，不需要重新设置
        if (ratio.equals(mLastAppliedRatio)) {
            return;
        }

        // 使用 ConstraintSet 动态设置比例
        if (!(viewPager.getParent() instanceof ConstraintLayout)) {
            return;
        }

        ConstraintLayout parent = (ConstraintLayout) viewPager.getParent();
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the parent's current constraints, so only the pager's ratio changes when
        // the set is applied.
        constraintSet.clone(parent);
        constraintSet.setDimensionRatio(viewPager.getId(), ratio);
        constraintSet.applyTo(parent);

        mLastAppliedRatio = ratio;
    }

    /**
     * 通知 adapter 数据已变化，并刷新 ViewPager
     */
    private void notifyAdapterDataChanged() {
        if (noteDetailPageAdapter == null) {
            return;
        }
        
        // 通知 adapter 数据已变化
        noteDetailPageAdapter.notifyDataSetChanged();
        
        // 在 ViewPager 上发起并结束一次拖拽假滑动，强制其重绘
        viewPager.post(() -> {
            try {
                if (viewPager.beginFakeDrag()) {
                    viewPager.fakeDragBy(0f);
                    viewPager.endFakeDrag();
                }
            } catch (Exception e) {
                // 忽略异常
            }
        });
    }

    /**
     * Copied from the data for NOTE_STAMP; startStampAnimation branches on 1, 2 and any other
     * value to set the animation assets.
     */
    private int stampLevel = 0;

    private void initData() {
        noteDetailPageAdapter = new NoteDetailPageAdapter(getContext());
        // Image clicks are forwarded only after loadData has stored data and a listener is set.
        noteDetailPageAdapter.setOnItemClickListener(position -> {
            if (onImageClickListener != null && mNoteDetailViewData != null) {
                List<String> sourceImgs = mNoteDetailViewData.getImgList();
                List<String> stampImgs = mNoteDetailViewData.isSealed() ? mNoteDetailViewData.getAnswerImgs() : null;
                onImageClickListener.onImageClick(sourceImgs, stampImgs, position);
            }
        });
        viewPager.setAdapter(noteDetailPageAdapter);
        // 120 pixels of gap between neighbouring pages.
        viewPager.setPageMargin(120); // 设置页面之间的间距，单位为像素
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby pages does not rebuild them.
        viewPager.setOffscreenPageLimit(3); // 设置离屏保留的页面数
        // Scales pages vertically from 1.0 at the centre to 0.8 one page away: position -0.5 gives
        // 0.5 * 0.2 + 0.8 = 0.9, and 0.25 gives 0.75 * 0.2 + 0.8 = 0.95. Pages one or more away
        // stay at 0.8. The true flag draws pages in reverse order.
        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float MIN_SCALE_Y = 0.8f;

            @Override
            public void transformPage(View page, float position) {
                if (position >= 1 || position <= -1) {
                    page.setScaleY(MIN_SCALE_Y);
                } else if (position < 0) {
                    page.setScaleY((position + 1) * (1 - MIN_SCALE_Y) + MIN_SCALE_Y);
                } else {
                    page.setScaleY((1 - position) * (1 - MIN_SCALE_Y) + MIN_SCALE_Y);
                }
            }
        });

    }

    private void setStudentHeader(String headerUrl) {
        // Loads the avatar URL into studentHeader through ImageManager's circle-image call.
        ImageManager.getInstance(getContext()).showCicleImage(studentHeader, headerUrl);
    }


    /**
     * Stops any running Lottie reveal and removes its listeners, cancels the pending fallback so
     * onStampEnd cannot touch views after detach, and stops the shared MediaPlayUtil player, which
     * stops whatever sound it is playing.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (talLottieAnimationView != null) {
            talLottieAnimationView.cancelAnimation();
            talLottieAnimationView.clearAnimation();
            talLottieAnimationView.removeAllAnimatorListeners();
        }
        if (translationX != null) {
            translationX.cancel();
            translationX = null;
        }

        // 清理降级方案相关资源
        if(mFallbackHandler != null && mFallbackRunnable != null) {
            mFallbackHandler.removeCallbacks(mFallbackRunnable);
            mFallbackRunnable = null;
        }

        MediaPlayUtil.getInstance().stopMediaPlayer();
    }

    /**
     * Clearing earlier listeners before adding a new one means a restarted reveal calls onStampEnd
     * once. The sound starts with the animation, and the end handler frees bitmaps, hides the view
     * and finishes the reveal; a cancel does nothing.
     */
    private void startStampAnimation() {
        if (talLottieAnimationView != null) {
            talLottieAnimationView.cancelAnimation();
            talLottieAnimationView.removeAllAnimatorListeners();
            if (stampLevel == 1) {
                talLottieAnimationView.setImageAssetsFolder("online_lottie_stampanimation/images");
                talLottieAnimationView.setAnimation("online_lottie_stampanimation/data.json");
            } else if (stampLevel == 2) {
                talLottieAnimationView.setImageAssetsFolder("online_lottie_stampanimation/images");
                talLottieAnimationView.setAnimation("online_lottie_stampanimation/data.json");

            } else {
                talLottieAnimationView.setImageAssetsFolder("online_lottie_stampanimation/images");
                talLottieAnimationView.setAnimation("online_lottie_stampanimation/data.json");
            }
            talLottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.online_xolsc_note_stamp_receive_stamp);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    clearLottieBitmap(talLottieAnimationView);
                    talLottieAnimationView.setVisibility(INVISIBLE);
                    onStampEnd();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            talLottieAnimationView.playAnimation();
        }

    }

    private void loadAdapterPlayHolder() {
        // PREFER_RGB_565 asks for two bytes per pixel instead of four, halving the bitmap's memory
        // before it is compressed.
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        // Only the first answer image is loaded; loadData's non-empty check guarantees index 0
        // exists.
        Glide.with(getContext()).asBitmap().apply(options).load(mNoteDetailViewData.getAnswerImgs().get(0)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // 图片加载并渲染成位图后的操作
                Bitmap compressBitmap = ImageManager.getInstance(getContext()).getCompressBitmap(resource, 4);
                BitmapDrawable drawable = new BitmapDrawable(getResources(), compressBitmap);
                if (noteDetailPageAdapter != null) {
                    noteDetailPageAdapter.setCacheBitmap(drawable);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 更新笔记印章列表，将数据源设置为印章图片，并强制刷新ViewPager
     */
    private void updateNoteStampList() {
        // Returns without change if no data or no answer images are loaded.
        if (mNoteDetailViewData == null || mNoteDetailViewData.getAnswerImgs() == null) {
            return;
        }
        if (noteDetailPageAdapter != null) {
            noteDetailPageAdapter.setData(mNoteDetailViewData.getAnswerImgs(), mNoteDetailViewData.getNoteDetailViewType());  // 设置印章图片数据源
            // 通知 adapter 数据已变化并刷新 ViewPager
            notifyAdapterDataChanged();
            // After switching to the stamped images, the pager returns to the first page, as
            // loadData does.
            if (noteDetailPageAdapter.getCount() > 0) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * 是否使用降级方案（静态图片）
     * 手机和demotion设备使用降级方案
     */
    private boolean shouldUseFallbackImage() {
        // Decided by two AppGlobal device flags; either one being true chooses the static image
        // over Lottie.
        return AppGlobal.getInstance().isPhoneDevice() || AppGlobal.getInstance().isDemotionDevice();
    }

    /**
     * 印章动画结束后的统一回调
     * 供动画监听器和降级方案调用
     */
    private void onStampEnd() {
        // 隐藏降级图片（如果使用了降级方案）
        if (ivAnimationView != null) {
            ivAnimationView.setVisibility(GONE);
        }
        noteDetailTitle.setVisibility(VISIBLE);
        imgClose.setVisibility(VISIBLE);
        stampClose.setVisibility(VISIBLE);
        // The state is set to stamps shown to match the pages swapped in below, but the visibility
        // listener is not notified.
        isStampShowing = true;
        stampCloseFont.setText(getContext().getString(R.string.online_xolsc_note_stamp_close));
        img_stamp_close.setImageResource(R.drawable.online_xolsc_pad_interact_note_detail_close_eyeclose);
        updateNoteStampList();
    }

    /**
     * 降级方案延迟回调
     */
    private Handler mFallbackHandler;
    /**
     * Kept so a restarted reveal or a detach can remove the pending call before it runs.
     */
    private Runnable mFallbackRunnable;

    /**
     * Reports the start, then plays either the fallback or the Lottie reveal, and both end in
     * onStampEnd.
     */
    private void startTranslationX() {

        // 通知开始印章动画
        if(onStampStartCallback != null) {
            onStampStartCallback.run();
        }

        // 检查是否需要使用降级方案
        if(shouldUseFallbackImage()) {
            // 使用静态图片降级方案
            if (ivAnimationView != null) {
                ivAnimationView.setVisibility(VISIBLE);
            }

            // 播放音效
            MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.online_xolsc_note_stamp_receive_stamp);

            // 清理之前的 Handler
            if(mFallbackHandler != null && mFallbackRunnable != null) {
                // Removes a pending end call from an earlier reveal, so each reveal leads to only
                // one onStampEnd.
                mFallbackHandler.removeCallbacks(mFallbackRunnable);
            }

            // 1.5 秒后结束印章展示
            mFallbackRunnable = this::onStampEnd;
            
            // Posting to the main looper makes onStampEnd update views on the UI thread; 1500 ms
            // is how long the static image stays up.
            mFallbackHandler = new Handler(Looper.getMainLooper());
            mFallbackHandler.postDelayed(mFallbackRunnable, 1500);
        } else {
            // 使用 Lottie 动画
            talLottieAnimationView.setVisibility(VISIBLE);
            startStampAnimation();
        }

    }

    public void setNoteStampDetailCloseListener(NoteStampDetailCloseListener noteStampDetailCloseListener) {
        this.noteStampDetailCloseListener = noteStampDetailCloseListener;

    }

    /**
     * Told about close clicks before the view hides; set through setNoteStampDetailCloseListener.
     */
    private NoteStampDetailCloseListener noteStampDetailCloseListener;

    /**
     * Frees the Lottie view's bitmaps, empties Lottie's composition cache and caps it at one
     * entry, then clears Glide's memory cache, which affects images loaded anywhere in the app.
     * Exceptions are ignored so cleanup cannot stop onStampEnd from running.
     */
    private void clearLottieBitmap(TALLottieAnimationView talLottieAnimationView) {
        try {
            talLottieAnimationView.releaseLottieBitmap();
            LottieCompositionFactory.clearCache(getContext());
            LottieCompositionFactory.setMaxCacheSize(1);
            Glide.get(getContext()).clearMemory();
        } catch (Exception error) {
        }
    }
}
