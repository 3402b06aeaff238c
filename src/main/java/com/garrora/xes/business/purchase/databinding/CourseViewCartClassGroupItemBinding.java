/*
 * Binds the views of the class-group cart card layout to typed fields, so callers reach the title,
 * promotion row, course RecyclerView and bottom reminder without repeated lookups. Instances are
 * built only through bind, which looks up every required id under a given root and passes the
 * results to the private constructor. inflate first inflates the layout into a parent and then
 * binds against that parent. Every field is therefore non-null once an instance exists, and a
 * layout missing any id fails at bind time with a NullPointerException naming that view.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * 购物车：班级分组视图
 * 布局名="course_view_cart_class_group_item"
 *
 * @see #groupContainer
 * @see #groupPromotions 优惠部分
 * @see #rvGroupList 商品列表
 * @see #vPromotionMore 优惠查看更多入口
 * @see #spaceRemindBottom 底部提醒间距
 * @see #tvBottomRemind 底部提醒
 */
public final class CourseViewCartClassGroupItemBinding implements ViewBinding {
    /**
     * 外层父容器
     */
    @NonNull
    private final View rootView;

    /**
     * 分组容器
     */
    @NonNull
    public final ConstraintLayout groupContainer;
    /**
     * 优惠信息分组
     */
    @NonNull
    public final Group groupPromotions;
    /**
     * 顶部背景
     */
    @NonNull
    public final ImageView ivBgTop;
    /**
     * 优惠图标
     */
    @NonNull
    public final ImageView ivPromotion;
    /**
     * 课程列表
     */
    @NonNull
    public final RecyclerView rvGroupList;
    /**
     * 底部提醒间距
     */
    @NonNull
    public final Space spaceRemindBottom;
    /**
     * 下方提醒文字
     */
    @NonNull
    public final TextView tvBottomRemind;
    /**
     * 标题
     */
    @NonNull
    public final AppCompatTextView tvGroupTitle;
    /**
     * 优惠文字
     */
    @NonNull
    public final TextView tvPromotion;
    /**
     * 卡片背景
     */
    @NonNull
    public final View vBgCard;
    /**
     * 分组卡片背景
     */
    @NonNull
    public final View vBgGroupCard;
    /**
     * 优惠部分背景
     */
    @NonNull
    public final View vBgPromotion;
    /**
     * 优惠查看更多入口
     */
    @NonNull
    public final View vPromotionMore;
    /**
     * 优惠部分起始定位
     */
    @NonNull
    public final Space vSpacePromotionStart;

    /**
     * Private so that every instance comes from bind, which has already found each argument in the
     * view tree; the constructor only stores references and performs no checks of its own.
     */
    private CourseViewCartClassGroupItemBinding(@NonNull View rootView, @NonNull ConstraintLayout groupContainer,
            @NonNull Group groupPromotions, @NonNull ImageView ivBgTop, @NonNull ImageView ivPromotion,
            @NonNull RecyclerView rvGroupList, @NonNull Space spaceRemindBottom, @NonNull TextView tvBottomRemind,
            @NonNull AppCompatTextView tvGroupTitle, @NonNull TextView tvPromotion, @NonNull View vBgCard,
            @NonNull View vBgGroupCard, @NonNull View vBgPromotion, @NonNull View vPromotionMore,
            @NonNull Space vSpacePromotionStart) {
        this.rootView = rootView;
        this.groupContainer = groupContainer;
        this.groupPromotions = groupPromotions;
        this.ivBgTop = ivBgTop;
        this.ivPromotion = ivPromotion;
        this.rvGroupList = rvGroupList;
        this.spaceRemindBottom = spaceRemindBottom;
        this.tvBottomRemind = tvBottomRemind;
        this.tvGroupTitle = tvGroupTitle;
        this.tvPromotion = tvPromotion;
        this.vBgCard = vBgCard;
        this.vBgGroupCard = vBgGroupCard;
        this.vBgPromotion = vBgPromotion;
        this.vPromotionMore = vPromotionMore;
        this.vSpacePromotionStart = vSpacePromotionStart;
    }

    /**
     * Returns the view passed to bind; after inflate this is the caller's parent, not a freshly
     * created child, because the layout is attached straight into it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewCartClassGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Runtime guard behind the annotation: a null parent fails here with the message "parent"
        // instead of somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so they become
        // descendants of parent; the view it returns is not used.
        inflater.inflate(R.layout.course_view_cart_class_group_item, parent);
        // Binding against parent works because findViewById searches the whole subtree; if parent
        // already holds another copy of this layout, the lookups could resolve to views from that
        // earlier copy.
        return bind(parent);
    }

    /**
     * Resolves all fourteen child views under rootView in a fixed order and constructs the binding
     * only when every lookup succeeds.
     */
    @NonNull
    public static CourseViewCartClassGroupItemBinding bind(@NonNull View rootView) {
        int id;
        String name;
        // Any failed lookup breaks out of this labelled block to the throw below, so leaving the
        // block normally is impossible without the return having run; only the first missing view
        // is reported.
        missingId:
        {
            // id and name are updated before each lookup so that, on a break, name still holds the
            // view that failed; keep that pairing when adding or reordering views.
            id = R.id.groupContainer;
            name = "groupContainer";
            ConstraintLayout groupContainer = rootView.findViewById(id);
            if (groupContainer == null) {
                break missingId;
            }

            id = R.id.groupPromotions;
            name = "groupPromotions";
            Group groupPromotions = rootView.findViewById(id);
            if (groupPromotions == null) {
                break missingId;
            }

            id = R.id.ivBgTop;
            name = "ivBgTop";
            ImageView ivBgTop = rootView.findViewById(id);
            if (ivBgTop == null) {
                break missingId;
            }

            id = R.id.ivPromotion;
            name = "ivPromotion";
            ImageView ivPromotion = rootView.findViewById(id);
            if (ivPromotion == null) {
                break missingId;
            }

            id = R.id.rvGroupList;
            name = "rvGroupList";
            RecyclerView rvGroupList = rootView.findViewById(id);
            if (rvGroupList == null) {
                break missingId;
            }

            id = R.id.spaceRemindBottom;
            name = "spaceRemindBottom";
            Space spaceRemindBottom = rootView.findViewById(id);
            if (spaceRemindBottom == null) {
                break missingId;
            }

            id = R.id.tvBottomRemind;
            name = "tvBottomRemind";
            TextView tvBottomRemind = rootView.findViewById(id);
            if (tvBottomRemind == null) {
                break missingId;
            }

            // Example: if the layout lacks tvGroupTitle, the seven earlier lookups succeed, name
            // becomes "tvGroupTitle", the break fires, and the exception message is "Missing
            // required view with ID: tvGroupTitle".
            id = R.id.tvGroupTitle;
            name = "tvGroupTitle";
            AppCompatTextView tvGroupTitle = rootView.findViewById(id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            id = R.id.tvPromotion;
            name = "tvPromotion";
            TextView tvPromotion = rootView.findViewById(id);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.vBgCard;
            name = "vBgCard";
            View vBgCard = rootView.findViewById(id);
            if (vBgCard == null) {
                break missingId;
            }

            id = R.id.vBgGroupCard;
            name = "vBgGroupCard";
            View vBgGroupCard = rootView.findViewById(id);
            if (vBgGroupCard == null) {
                break missingId;
            }

            id = R.id.vBgPromotion;
            name = "vBgPromotion";
            View vBgPromotion = rootView.findViewById(id);
            if (vBgPromotion == null) {
                break missingId;
            }

            id = R.id.vPromotionMore;
            name = "vPromotionMore";
            View vPromotionMore = rootView.findViewById(id);
            if (vPromotionMore == null) {
                break missingId;
            }

            id = R.id.vSpacePromotionStart;
            name = "vSpacePromotionStart";
            Space vSpacePromotionStart = rootView.findViewById(id);
            if (vSpacePromotionStart == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null views, which is what makes
            // the @NonNull fields hold.
            return new CourseViewCartClassGroupItemBinding(rootView, groupContainer, groupPromotions, ivBgTop,
                    ivPromotion, rvGroupList, spaceRemindBottom, tvBottomRemind, tvGroupTitle, tvPromotion, vBgCard,
                    vBgGroupCard, vBgPromotion, vPromotionMore, vSpacePromotionStart);
        }
        // Reached only by a break from the block above, with name set to the view whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
