/*
 * A RecyclerView that always scrolls horizontally, with over-scroll effects turned off, and that
 * only accepts adapters derived from the nested AvatarListBaseAdapter. The adapter keeps a list of
 * items, inflates one subclass-supplied layout per row into an AvatarViewHolder, and hands each
 * holder with its item to the subclass to fill. The holder looks up an avatar image, a name and a
 * description inside that layout by fixed ids, so every item layout is expected to contain them.
 * The layout manager is installed once in the constructors through super, because the overridden
 * setter discards every later call.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动的头像列表，内部需要引用一个AvatarListBaseAdapter的子类
 *
 */
public class HorizontalScrollAvatarView extends RecyclerView {

    public HorizontalScrollAvatarView(Context context) {
        super(context);
        // The layout manager is set through super because this class's own setLayoutManager does
        // nothing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        super.setLayoutManager(layoutManager);
        super.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public HorizontalScrollAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        super.setLayoutManager(layoutManager);
        super.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Empty on purpose, so callers cannot replace the horizontal manager that the constructors
     * installed.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        //布局管理器固定为水平方向，忽略外部设置
    }

    /**
     * The type bound already guarantees a suitable adapter, so this overload skips the runtime
     * check below.
     */
    @SuppressWarnings("unchecked")
	public <AD extends AvatarListBaseAdapter>
    void setAdapter(AD adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Any other adapter type, including null, fails the instanceof test and throws.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof AvatarListBaseAdapter) {
            super.setAdapter(adapter);
        } else {
            throw new RuntimeException("A HorizontalScrollAvatarView.AvatarListBaseAdapter's subclass is needed!");
        }
    }

    /**
     * AvatarListBaseAdapter,已经封装了ViewHolder的创建、初始化工作
     * 子类负责提供布局文件、根据项目数据填充项目视图
     */
    public abstract static class AvatarListBaseAdapter<T> extends Adapter<AvatarViewHolder> {
        /**
         * Null when built from a null array; every read checks for that and treats it as an empty
         * list.
         */
        private List<T> items;

        /**
         * Keeps the given list reference as it is.
         */
        public AvatarListBaseAdapter(List<T> itemList) {
            this.items = itemList;
        }

        @SuppressWarnings("UnusedDeclaration")
		public AvatarListBaseAdapter(T[] itemArray) {
            if (itemArray != null) {
                items = new ArrayList<>();
                for (int i = 0; i < itemArray.length; i++) {
                    items.add(itemArray[i]);
                }
            }
        }

        @Override
        public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createAvatarViewHolder(parent, viewType);
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself; the
         * parent is still passed so the layout's params are resolved against it.
         */
        public AvatarViewHolder createAvatarViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            return new AvatarViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AvatarViewHolder holder, int position) {
            bindItem(holder, position);
        }

        /**
         * Throws if position is outside the list, so the list must not shrink without notifying
         * the adapter.
         */
        public void bindItem(AvatarViewHolder holder, int position) {
            if (items != null) {
                fillItemView(holder, items.get(position));
            }

        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        /**
         * 每项Item对应的布局文件
         */
        public abstract int getLayoutId();

        /**
         * ViewHolder初始化后，由子类将数据填充进去
         */
        public abstract void fillItemView(AvatarViewHolder holder, T item);
    }

    /**
     * 由AvatarListBaseAdapter负责创建
     */
    public static class AvatarViewHolder extends ViewHolder {
        public final ImageView avatarImage;
        public final TextView nameText;
        public final TextView descriptionText;

        public final View root;

        /**
         * findViewById returns null when an id is missing from the layout, so fillItemView must
         * not assume all three views exist.
         */
        public AvatarViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.avatarImage = (ImageView) itemView.findViewById(R.id.avatar_img);
            this.nameText = (TextView) itemView.findViewById(R.id.avatar_name);
            this.descriptionText = (TextView) itemView.findViewById(R.id.avatar_description);
        }
    }
}
