/*
 * Lists subject banners at a fixed size, worked out once from the screen width, and loads each
 * image URL through GlideUtil.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.bean.SubjectBean;
import com.garrora.app.seaside.constant.SystemConfig;
import com.garrora.app.seaside.databinding.SubjectItemBinding;
import com.garrora.app.seaside.util.UrlReplaceUtil;
import com.garrora.app.seaside.util.image.GlideUtil;

import java.util.List;

public class SubjectAdapter extends BaseRecyclerApdater<SubjectBean> {
	private int width;
	private int height;
	private SubjectItemBinding itemBinding;

	public SubjectAdapter(Context context, List<SubjectBean> list, int refreshType) {
		super(context, list, refreshType);
		// Width is the screen width minus 12dp. Height keeps a 27:10 ratio using integer division:
		// 1044 px wide gives 10440 / 27 = 386 px.
		width = AndroidScreenUtil.getScreenMetrics(context).x - AndroidScreenUtil.dip2px(context,12);
		height = width * 10 / 27;
	}

	@Override
	public void onBindViewHolder(BaseBindingHolder holder, int position) {
		itemBinding = (SubjectItemBinding) holder.getBinding();
		ViewGroup.LayoutParams layoutParams = itemBinding.imageView.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		itemBinding.imageView.setLayoutParams(layoutParams);
		String img = list.get(position).getImg();
		// When the test-environment flag is set, the image address goes through
		// UrlReplaceUtil.replace before loading.
		if (SystemConfig.testEnv){
			img = UrlReplaceUtil.replace(img);
		}
		// The cast requires the adapter to have been built with an Activity context.
		GlideUtil.loadNetImage((Activity) context, itemBinding.imageView, img);
	}
}
