/*
 * Builds and shows a bottom share sheet that lists share targets in a horizontal RecyclerView and
 * acts on the one the user taps. The nested Builder gathers the shared title, description,
 * thumbnail URL and link into one XesShareBean, maps each requested share type to an
 * icon-and-label item, and then calls the private constructor. When a target is tapped, the window
 * either hands it to the caller's item-click listener or shares the link itself through
 * XesShareTool, forwarding each result to the optional ShareCallBack. After either branch it
 * closes itself.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.englishtools.utills.adapter.SharePopAdapter;
import com.elbevio.quadelix.englishtools.utills.bean.ShareItemBean;
import com.elbevio.quadelix.subjectivequestion.view.BaseHalfAlphaPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class SharePopWindow extends BaseHalfAlphaPopupWindow implements SharePopAdapter.IOnShareItemClick{

    private Activity mActivity;
    private XesShareBean mShareBean;
    private ItemLibraryShareItemPopClick itemLibSharePopClick;
    private ShareCallBack mShareCallBack;
    /**
     * Private copy of the items; the adapter is given this list, so it is filled in the
     * constructor before initView runs.
     */
    private List<ShareItemBean> shareBeanList = new ArrayList<>();


    private SharePopWindow(Activity activity, List<ShareItemBean> shareBeans, XesShareBean showShareBean, ItemLibraryShareItemPopClick itemLibSharePopClick
            , ShareCallBack showShareCallBack) {
        super(activity);
        mActivity = activity;
        this.itemLibSharePopClick = itemLibSharePopClick;
        this.mShareCallBack = showShareCallBack;
        // A null or empty list is not copied, so the sheet opens with no targets rather than
        // failing.
        if (shareBeans != null && shareBeans.size() > 0) {
            shareBeanList.clear();
            shareBeanList.addAll(shareBeans);
        }
        mShareBean = showShareBean;

        // Must run last because initRv reads shareBeanList, which was filled just above.
        initView();
    }

    private void initView() {
        setAnimationStyle(R.style.ent_share_DialogStyle);
        View rootView = View.inflate(mActivity, R.layout.ent_pop_share_layout, null);
        setContentView(rootView);

        RecyclerView rvShare = rootView.findViewById(R.id.shareRv);
        TextView tvSC = rootView.findViewById(R.id.tvShareCancel);
        // The cancel text only closes the sheet and sends nothing to either listener.
        tvSC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                dismiss();
            }
        });


        // Outside taps and the back key close the popup because it is both focusable and
        // outside-touchable.
        setOutsideTouchable(true);
        setFocusable(true);

        initRv(rvShare);
    }

    /**
     * 初始化RV
     * @param rvShare
     */
    private void initRv(RecyclerView rvShare) {
        SharePopAdapter sharePopAdapter = new SharePopAdapter(mActivity,shareBeanList);
        sharePopAdapter.setIOnShareItemClick(this);
        // Horizontal, not reversed: items appear left to right in the order addShareType added
        // them.
        rvShare.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false));
        rvShare.setAdapter(sharePopAdapter);
    }

    /**
     * 说明：强化版本的dismiss，可以捕获异常
     */
    @Override
    public void dismiss() {
        try {
            // Closes only while the host activity is alive and not finishing; any exception from
            // the superclass is printed and swallowed, so callers can call this at any time.
            if (mActivity != null && !mActivity.isFinishing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When set, this listener takes over the tap completely: the window does no sharing and
     * ShareCallBack is never called.
     */
    public interface ItemLibraryShareItemPopClick {
        void onItemClick(int position, SHARE_MEDIA media);
    }

    /**
     * Optional listener fed only by the built-in XesShareTool path; every method is called after
     * the window's own toast, if one is shown.
     */
    public interface ShareCallBack {
        void onStart(SHARE_MEDIA media);
        void onResult(SHARE_MEDIA media);
        void onError(SHARE_MEDIA media, Throwable throwable);
        void onCancel(SHARE_MEDIA media);
    }

    /**
     * 设置高度
     * @param height
     */
    @Override
    public void setHeight(int height) {
        // Ignores the requested height and reads orientation from the system configuration, so the
        // sheet gets a fixed share of the screen.
        int orientation = Resources.getSystem().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait uses 31% of the screen height, truncated; for a 2000 px screen the height
            // is (int)(620.0) = 620 px, and landscape would give 900 px.
            super.setHeight((int) (ScreenUtil.getScreenHeight(BcmptInitor.context) * 0.31));

        } else {
            super.setHeight((int) (ScreenUtil.getScreenHeight(BcmptInitor.context) * .45));
        }
    }

    @Override
    public void setWidth(int width) {
        // The width argument is ignored, so the sheet always spans its parent.
        super.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onShareItemClick(int position, SHARE_MEDIA media) {
        // Exactly one of the two paths runs for each tap, chosen by whether the builder was given
        // an item-click listener.
        if (itemLibSharePopClick != null) {
            itemLibSharePopClick.onItemClick(position, media);
        } else {
            // Shares mShareBean exactly as the Builder filled it; fields never set stay at their
            // XesShareBean defaults.
            XesShareTool.shareLink(mActivity, mShareBean, media, new ShareListener() {
                @Override
                public void onStart(SHARE_MEDIA shareMedia) {
                    if(mShareCallBack!=null){
                        mShareCallBack.onStart(shareMedia);
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA shareMedia) {
                    ToastUtil.show(BcmptInitor.context, "分享成功");
                    if(mShareCallBack!=null){
                        mShareCallBack.onResult(shareMedia);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                    // The error toast shows the throwable's localized message, then the error is
                    // forwarded unchanged.
                    ToastUtil.show(BcmptInitor.context,throwable.getLocalizedMessage());
                    if(mShareCallBack!=null){
                        mShareCallBack.onError(shareMedia,throwable);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA shareMedia) {
                    ToastUtil.show(BcmptInitor.context, "取消分享");
                    if(mShareCallBack!=null){
                        mShareCallBack.onCancel(shareMedia);
                    }
                }
            });
        }
        // Runs right after the share is started or delegated, without waiting for a result; the
        // anonymous listener still reaches mShareCallBack later.
        dismiss();
    }

    /**
     * Setters may be called in any order and each returns the same builder; builder() can be
     * called more than once, each time making a new window from the current values.
     */
    public static class Builder{
        private XesShareBean mShareBean;
        private Activity mActivity;
        private ItemLibraryShareItemPopClick mItemLibraryShareItemPopClick;
        private ShareCallBack mShareCallBack;
        private List<ShareItemBean> mShareItemBeans = new ArrayList<>();

        public Builder(Activity activity){
            mActivity = activity;
            // One bean is created per Builder and filled field by field by the setters below.
            mShareBean = new XesShareBean();
        }

        public SharePopWindow.Builder setTitle(String title) {
            mShareBean.shareTitle = title;
            return this;
        }

        public SharePopWindow.Builder setDescription(String description) {
            mShareBean.shareContent = description;
            return this;
        }

        public SharePopWindow.Builder setThumbNetImageUrl(String imageUrl){
            mShareBean.shareImage = imageUrl;
            return this;
        }

        public SharePopWindow.Builder setUrl(String url){
            mShareBean.shareURL = url;
            return this;
        }

        /**
         * Items are appended in argument order across all calls, so repeating a type adds a
         * duplicate entry.
         */
        public SharePopWindow.Builder addShareType(XesShareType.Type... type) {
            for (XesShareType.Type t : type) {
                ShareItemBean bean = null;
                switch (t){
                    case WEIXINCIRCLE:
                        bean = new ShareItemBean(R.drawable.ent_share_icon_friends,"朋友圈",SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case WEIXIN:
                        bean = new ShareItemBean(R.drawable.ent_share_icon_wechat,"微信",SHARE_MEDIA.WEIXIN);
                        break;
                    // Any type other than WEIXINCIRCLE or WEIXIN yields no item and is skipped.
                    default:
                        break;
                }
                if (bean != null) {
                    mShareItemBeans.add(bean);
                }
            }
            return this;
        }

        public SharePopWindow.Builder setItemLibraryShareItemPopClick(ItemLibraryShareItemPopClick itemLibraryShareItemPopClick) {
            this.mItemLibraryShareItemPopClick = itemLibraryShareItemPopClick;
            return this;
        }

        public SharePopWindow.Builder setShareCallBack(ShareCallBack shareCallBack) {
            this.mShareCallBack = shareCallBack;
            return this;
        }

        public SharePopWindow builder(){
            return new SharePopWindow(mActivity,mShareItemBeans,mShareBean,mItemLibraryShareItemPopClick,mShareCallBack);
        }
    }
}
