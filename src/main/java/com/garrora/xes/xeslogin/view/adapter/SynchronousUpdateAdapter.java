/*
 * Renders the related-app grid for the sync page by overriding BaseRecycleAdapter's layout, holder
 * and bind methods. Each cell is sized to a third of the screen width less 34 dp. Binding fills in
 * the name and loads the icon, for ApplistBean items only.
 */
package com.garrora.xes.xeslogin.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter;
import com.garrora.xes.xeslogin.util.StringUtils;

import java.util.List;

/**
 * 功能描述:  兄弟应用列表
 */
public class SynchronousUpdateAdapter extends BaseRecycleAdapter {


    public SynchronousUpdateAdapter(Context mContext, List mList) {
        super(mContext, mList);
    }

    @Override
    protected BaseHolder getViewholder(View convertView) {
        //布局适配
        ViewGroup.LayoutParams lp = convertView.getLayoutParams();
        // Example: on a 1080 px screen where dip2px turns 34 dp into 102 px, each cell is (1080 -
        // 102) / 3 = 326 px wide; integer division drops any remainder.
        lp.width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 34)) / 3;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        convertView.setLayoutParams(lp);

        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_synchronous_update;
    }

    @Override
    protected void bindItemView(BaseHolder holder, Object item, int position) {
        SynchronousUpdateAdapter.ViewHolder mViewHolder = (SynchronousUpdateAdapter.ViewHolder) holder;
        // Items of any other type are skipped.
        if (item instanceof TalAccResp.AccountSharedInfoResp.ApplistBean) {
            TalAccResp.AccountSharedInfoResp.ApplistBean itemBean = (TalAccResp.AccountSharedInfoResp.ApplistBean) item;
            mViewHolder.talAppName.setText(StringUtils.getFiltedNullStr(itemBean.name));
            // The gray rectangle shape is passed to the loader together with the icon address and
            // the target view.
            ImageLoaderManager.getInstance().loadImage(itemBean.icon, R.drawable.shape_rectangle_gray_line, mViewHolder.talAppIcon);
        }
    }

    class ViewHolder extends BaseHolder {

        ImageView talAppIcon;
        TextView talAppName;

        public ViewHolder(View itemView) {
            super(itemView);
            talAppIcon = itemView.findViewById(R.id.tal_app_icon);
            talAppName = itemView.findViewById(R.id.tal_app_name);
        }
    }

}
