/*
 * Grid adapter that hands each HomeworkTabBean to the row's data binding as the variable bean.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.BR;
import com.garrora.app.seaside.bean.HomeworkTabBean;

import java.util.List;

public class QuestionGridAdapter extends BaseRecyclerApdater<HomeworkTabBean> {

	public QuestionGridAdapter(Context context, List<HomeworkTabBean> list, int refreshType) {
		super(context, list, refreshType);
	}

	@Override
	public void onBindViewHolder(BaseBindingHolder holder, int position) {
		HomeworkTabBean homeworkTabBean = list.get(position);
		holder.getBinding().setVariable(BR.bean, homeworkTabBean);
		// Applies the binding now rather than on the next frame, so a recycled row does not
		// briefly show the previous bean.
		holder.getBinding().executePendingBindings();
	}
}
