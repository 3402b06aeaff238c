/*
 * Abstract sign-in panel that a subclass shapes by supplying a layout id and binding the protected
 * views in initView, both called while this constructor inflates the layout into itself. Callers
 * then drive it through public methods. setMyInfo and updateUserAvatar load the user's name and
 * rounded avatar. startUpdateAvatar and endUpdateAvatar bracket an avatar update with a spinning
 * loader. setPartners fills a fixed 16-slot, 8-column grid of classmates, which the inner adapter
 * and spacing decoration exist to render.
 */
package com.garrora.xol.newclass.business.signin.view.subview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.signin.model.XStudentInfoModel;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.List;

public abstract class SignInXView extends FrameLayout {

    /**
     * The view fields below are assigned by the subclass in initView. The pick-related ones are
     * null-checked before use, but mImgHead, mRecyclerView, mTvName, mTvGoClass and mLottieView
     * are used directly, so their methods need the subclass to have bound them.
     */
    protected ImageView mImgHead;

    protected ImageView mIvPick;
    protected ImageView mIvPickLoading;

    protected RecyclerView mRecyclerView;

    protected TextView mTvName;
    protected TextView mTvPick;
    protected TextView mTvGoClass;
    protected TALLottieAnimationView mLottieView;

    /**
     * Created lazily by the first setPartners call; whether it exists decides if the grid still
     * needs its one-time setup.
     */
    private XPartnerAdapter mAdapter;

    public SignInXView(@NonNull Context context) {
        this(context, null);
    }

    public SignInXView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Kept for image loading in setMyInfo and in the partner adapter.
     */
    private Context mContext;
    public SignInXView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // getlayoutId and initView run from this constructor, before the subclass's own field
        // initializers and constructor body, so they must not depend on subclass fields. Inflating
        // with attachToRoot false and then calling addView makes the inflated root a child of this
        // frame.
        View view = LayoutInflater.from(getContext()).inflate(getlayoutId(), this, false);
        addView(view);
        initView(view);
    }

    /**
     * Receives the inflated root and is expected to assign the protected view fields from it.
     */
    protected abstract void initView(View rootView);

    protected abstract int getlayoutId();

    public void setOnHeadClickListener(OnClickListener listener) {
        if (mIvPick != null) {
            mIvPick.setOnClickListener(listener);
        }
    }

    public void startUpdateAvatar() {
        if (mIvPickLoading != null) {
            // Spins the loader one full turn about its own centre every 500 ms, repeating until
            // endUpdateAvatar clears the animation and hides the view.
            RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(500);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setFillAfter(false);
            mIvPickLoading.startAnimation(animation);
            mIvPickLoading.setVisibility(View.VISIBLE);
        }
    }

    public void endUpdateAvatar() {
        if (mIvPickLoading != null) {
            mIvPickLoading.clearAnimation();
            mIvPickLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the pick button non-clickable and swaps in the disabled image; no method in this class
     * re-enables it.
     */
    public void dealClassLate() {
        if (mIvPick != null) {
            mIvPick.setClickable(false);
            mIvPick.setImageResource(R.drawable.online_pad_image_pick_disable);
        }
    }

    /**
     * Loads the avatar with corner radius 20, falling back to the default head drawable.
     */
    public void updateUserAvatar(String url) {
        ImageManager.getInstance(OnlineApplication.APPLICATION).showCornerImage(
                mImgHead,
                url,
                20,
                R.drawable.online_image_head_icon_default_rect);
    }

    /**
     * The first call sets up the grid once: 8 columns, 24 dp horizontal and 18 dp vertical spacing
     * converted to pixels, and no outer-edge spacing. Later calls only swap the list and rebind
     * every slot, so the decoration is not added a second time.
     */
    public void setPartners(List<XStudentInfoModel> studentInfoModelList) {
        if (mAdapter == null) {
            mAdapter = new XPartnerAdapter(studentInfoModelList);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 8));
            int hSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            int vSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(8, vSpace, hSpace, false));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.data = studentInfoModelList;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Also starts the header Lottie animation each time it is called.
     */
    public void setMyInfo(String name, String avatarUrl) {
        mTvName.setText(name);
        ImageManager.getInstance(mContext).showCornerImage(mImgHead,
                avatarUrl,
                20,
                R.drawable.online_image_head_icon_default_rect);
        mLottieView.playAnimation();
    }

    public void setGoToClassListener(OnClickListener listener) {
        mTvGoClass.setOnClickListener(listener);
    }

    /**
     * Always reports 16 slots regardless of list size, giving two rows of 8. Slots past the end of
     * the list show an empty-seat placeholder, and entries beyond the sixteenth are never bound.
     */
    class XPartnerAdapter extends RecyclerView.Adapter<XPartnerAdapter.MyHolder> {

        private List<XStudentInfoModel> data;

        public XPartnerAdapter(List<XStudentInfoModel> data) {
            this.data = data;
        }

        class MyHolder extends RecyclerView.ViewHolder {
            private ImageView ivHead;
            private RelativeLayout rl;
            private TextView tvName;
            private TALLottieAnimationView mLottieView;

            public MyHolder(View itemView) {
                super(itemView);
                ivHead = itemView.findViewById(R.id.iv_head);
                tvName = itemView.findViewById(R.id.tv_name);
                rl = itemView.findViewById(R.id.rl);
                mLottieView = itemView.findViewById(R.id.lottie_view);
            }
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            holder.tvName.setVisibility(View.VISIBLE);
            // Because the item count is fixed, position can exceed the list. For example, with 5
            // partners, positions 5 to 15 take the else branch.
            if (position < data.size()) {
                holder.rl.setBackgroundResource(R.drawable.online_business_shape_signin_group_head_bg);
                holder.tvName.setText(data.get(position).stuName);
                holder.tvName.setVisibility(View.VISIBLE);
                ImageManager.getInstance(mContext).showCornerImage(holder.ivHead, data.get(position).avatar, 12, R.drawable.online_image_head_icon_default_rect);
                // isAnim works as a one-shot flag on the model. The join animation plays on the
                // first bind after it is set, and clearing the flag keeps later rebinds, such as
                // those from notifyDataSetChanged, from replaying it.
                if (data.get(position).isAnim) {
                    holder.mLottieView.playAnimation();
                    data.get(position).isAnim = false;
                }
            } else {
                holder.rl.setBackgroundResource(R.drawable.online_business_image_signin_x_empty_person);
                holder.tvName.setVisibility(View.GONE);
                // Setting resource 0 clears the image, so a recycled holder does not keep showing
                // an earlier partner's avatar.
                holder.ivHead.setImageResource(0);
            }
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_business_item_signin_x, parent, false);
            return new MyHolder(view);
        }

        @Override
        public int getItemCount() {
            return 16;
        }
    }

    class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int mSpanCount;
        private int mHspace;
        private int mVspace;
        private boolean isIncludeEdge;

        public GridSpacingItemDecoration(int spanCount, int vSpace, int hSpace, boolean isIncludeEdge) {
            this.mSpanCount = spanCount;
            this.mVspace = vSpace;
            this.mHspace = hSpace;
            this.isIncludeEdge = isIncludeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Grid position maps to a column by remainder; the row is implied by comparing
            // position with the span count.
            int column = position % mSpanCount;
            if (isIncludeEdge) {
                // Edge-inclusive variant: the outer columns also get hSpace on their outer sides
                // (column 0 left and the last column right both equal hSpace), the first row gets
                // top spacing, and every row gets bottom spacing.
                outRect.left = mHspace - column * mHspace / mSpanCount;
                outRect.right = (column + 1) * mHspace / mSpanCount;
                if (position < mSpanCount) {
                    outRect.top = mVspace;
                }
                outRect.bottom = mVspace;
            } else {
                // Shares hSpace between neighbouring columns so each gap between them equals
                // hSpace and the outer edges get none. For example, with span 8 and hSpace 48 px,
                // column 0 gets left 0 and right 42, and column 1 gets left 6 and right 36, so
                // their gap is 42 + 6 = 48. Column 7 gets left 42 and right 0.
                outRect.left = column * mHspace / mSpanCount;
                outRect.right = mHspace - (column + 1) * mHspace / mSpanCount;
                // Only rows after the first get top spacing, which leaves vSpace between rows and
                // nothing above the first.
                if (position >= mSpanCount) {
                    outRect.top = mVspace;
                }
            }
        }
    }
}
