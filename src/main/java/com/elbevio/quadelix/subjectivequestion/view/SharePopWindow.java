/*
 * Shows a half-transparent popup with a horizontal row of share targets, and either passes a
 * tapped target to a caller's click listener or shares a link itself. The nested Builder gathers
 * title, description, image URL and link into one XesShareBean, along with WeChat targets.
 * builder() hands everything to the private constructor, which copies the target list and inflates
 * the view. The adapter reports taps back through onShareItemClick, and the window dismisses
 * itself after every tap. ShareCallBack hears about the share lifecycle only when no click
 * listener is set.
 */
package com.elbevio.quadelix.subjectivequestion.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.bean.XesShareBean;
import com.garrora.xes.app.share.listener.ShareListener;
import com.garrora.xes.app.share.util.XesShareType;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.subjectivequestion.R;
import com.elbevio.quadelix.englishtools.utills.bean.ShareItemBean;

import java.util.ArrayList;
import java.util.List;

public class SharePopWindow extends BaseHalfAlphaPopupWindow implements SharePopAdapter.IOnShareItemClick {
    /**
     * Holds a separate copy of the caller's list, and the adapter is given this copy. Later
     * changes to the Builder's list therefore do not reach the row.
     */
    private List<ShareItemBean> shareBeanList = new ArrayList<>();
    private ItemLibraryShareItemPopClick itemLibSharePopClick;
    private Activity mActivity;
    private XesShareBean mShareBean;
    private ShareCallBack mShareCallBack;

    /**
     * Only Builder calls this. A null or empty list leaves shareBeanList empty, so the row shows
     * no targets.
     */
    private SharePopWindow(Activity context, List<ShareItemBean> shareBeanList, XesShareBean shareBean, ItemLibraryShareItemPopClick itemLibSharePopClick, ShareCallBack mShareCallBack) {
        super(context);
        mActivity = context;
        this.itemLibSharePopClick = itemLibSharePopClick;
        this.mShareCallBack = mShareCallBack;
        if (shareBeanList != null && shareBeanList.size() > 0) {
            this.shareBeanList.clear();
            this.shareBeanList.addAll(shareBeanList);
        }
        mShareBean = shareBean;

        // Runs last because initRv reads mActivity and shareBeanList, which are assigned above.
        initView();
    }


    private void initView() {
        setAnimationStyle(R.style.subjective_ent_share_DialogStyle);
        View contentView = View.inflate(mActivity, R.layout.subjective_ent_pop_share_layout, null);
        setContentView(contentView);
        RecyclerView shareRv = contentView.findViewById(R.id.shareRv);
        TextView tvCancel = contentView.findViewById(R.id.tvShareCancel);
        // Cancel only closes the window and fires none of the share callbacks.
        tvCancel.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });


        // With both flags set, touches outside the popup and the back key can close it.
        setOutsideTouchable(true);
        setFocusable(true);

        initRv(shareRv);
    }

    private void initRv(RecyclerView recyclerView) {
        SharePopAdapter adapter = new SharePopAdapter(mActivity, shareBeanList);
        // The adapter calls back into this window's onShareItemClick when a target is tapped.
        adapter.setIOnShareItemClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Dismisses only while the activity exists and is not finishing. Otherwise the call does
     * nothing. Any exception from super.dismiss() is printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (mActivity != null && !mActivity.isFinishing())
                super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the argument and sizes the window from the screen height: 31% in portrait, 45%
     * otherwise. For example, a 2000 px screen in portrait gives (int)(2000 * 0.31) = 620.
     * Orientation is read from the system Resources, not from the activity.
     */
    @Override
    public void setHeight(int height) {
        //设置高度
        Resources mResources = Resources.getSystem();
        if (mResources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.setHeight((int) (ScreenUtil.getScreenHeight(BcmptInitor.context) * 0.31));
        } else {
            super.setHeight((int) (ScreenUtil.getScreenHeight(BcmptInitor.context) * 0.45));
        }

    }

    /**
     * Ignores the argument, so the window always spans the full parent width.
     */
    @Override
    public void setWidth(int width) {
        // 设置宽度
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * A click listener, when present, takes over completely, and mShareBean is not used. In both
     * branches dismiss() runs as soon as this method's call returns, without waiting for a share
     * result.
     */
    @Override
    public void onShareItemClick(int position, SHARE_MEDIA item) {
        if (itemLibSharePopClick != null) {
            itemLibSharePopClick.onItemClick(position, item);
        } else {
            XesShareTool.shareLink(mActivity, mShareBean, item, new ShareListener() {
                @Override
                public void onStart(SHARE_MEDIA media) {
                    if (mShareCallBack != null) {
                        mShareCallBack.onStart(media);
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA media) {
                    // The toast appears whether or not a ShareCallBack is set, and it appears
                    // before the callback is notified.
                    ToastUtil.show(BcmptInitor.context, "分享成功");
                    if (mShareCallBack != null) {
                        mShareCallBack.onResult(media);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA media, Throwable t) {

                    // Shows the throwable's localized message as the toast text.
                    ToastUtil.show(BcmptInitor.context, t.getLocalizedMessage());
                    if (mShareCallBack != null) {
                        mShareCallBack.onError(media, t);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA media) {
                    ToastUtil.show(BcmptInitor.context, "取消分享");
                    if (mShareCallBack != null) {
                        mShareCallBack.onCancel(media);
                    }
                }
            });
        }
        dismiss();
    }


    /**
     * Lets the caller handle taps itself instead of the built-in link share.
     */
    public interface ItemLibraryShareItemPopClick {
        /**
         * 分享条目点击回调
         *
         * @param position 当前点击的 pos
         * @param share_media
         */
        void onItemClick(int position, SHARE_MEDIA share_media);

    }


    /**
     * Receives share progress from XesShareTool. It is used only when no
     * ItemLibraryShareItemPopClick was given.
     */
    public interface ShareCallBack {
        void onStart(SHARE_MEDIA media);

        void onResult(SHARE_MEDIA media);

        void onError(SHARE_MEDIA media, Throwable throwable);

        void onCancel(SHARE_MEDIA media);
    }

    /**
     * Setters may be called in any order, and none is required. Calling builder() without
     * addShareType gives an empty row.
     */
    public static class Builder {
        private Activity mActivity;
        private List<ShareItemBean> mShareItemBeans = new ArrayList<>();
        private XesShareBean mShareBean;
        private ItemLibraryShareItemPopClick mItemLibraryShareItemPopClick;
        private ShareCallBack mShareCallBack;

        public Builder(Activity context) {
            mActivity = context;
            // Every setter below writes into this single bean, so calling a setter again
            // overwrites the earlier value.
            mShareBean = new XesShareBean();
        }


        public Builder setTitle(String value) {
            mShareBean.shareTitle = value;
            return this;
        }

        public Builder setDescription(String value) {
            mShareBean.shareContent = value;
            return this;
        }

        public Builder setThumbNetImageUrl(String imageUrl) {
            mShareBean.shareImage = imageUrl;
            return this;
        }

        public Builder setUrl(String value) {
            mShareBean.shareURL = value;
            return this;
        }


        /**
         * Adds one entry per WeChat type, in argument order; other types add none. Repeating a type or calling this twice shows
         * duplicate icons.
         */
        public Builder addShareType(XesShareType.Type... itemType) {
            ShareItemBean shareItemBean;
            for (XesShareType.Type type : itemType) {
                // Reset for each argument, so an unmatched type does not re-add the previous
                // type's entry.
                shareItemBean = null;
                switch (type) {
                    case WEIXINCIRCLE:
                        shareItemBean = new ShareItemBean(R.drawable.subjective_ent_share_icon_friends, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case WEIXIN:
                        shareItemBean = new ShareItemBean(R.drawable.subjective_ent_share_icon_wechat, "微信", SHARE_MEDIA.WEIXIN);
                        break;
                }
                if (shareItemBean != null) {
                    mShareItemBeans.add(shareItemBean);
                }
            }
            return this;
        }



        public Builder setItemLibraryShareItemPopClick(ItemLibraryShareItemPopClick itemLibSharePopClick) {
            mItemLibraryShareItemPopClick = itemLibSharePopClick;
            return this;
        }


        public Builder setShareCallBack(ShareCallBack shareCallBack) {
            mShareCallBack = shareCallBack;
            return this;
        }


        /**
         * May be called more than once. Each window gets its own copy of the item list, but all of
         * them share the same XesShareBean instance.
         */
        public SharePopWindow builder() {
            return new SharePopWindow(mActivity, mShareItemBeans, mShareBean, mItemLibraryShareItemPopClick, mShareCallBack);
        }

    }
}
