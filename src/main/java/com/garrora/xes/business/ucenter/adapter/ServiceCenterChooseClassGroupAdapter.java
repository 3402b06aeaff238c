/*
 * Drives a grouped class picker. Each group row shows the group's type name and a three-column
 * nested grid of its options, rendered by ServiceCenterChooseClassAdapter. A child click on an
 * option looks up the option's bean, remembers it as the current choice, and passes it to the
 * listener. This adapter does not change any isSelected flags, so highlighting depends on the
 * listener's owner updating the data and redrawing.
 */
package com.garrora.xes.business.ucenter.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.course.widget.GridSpacingItemDecoration;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ConditionGroupBean;
import com.garrora.xes.business.ucenter.model.ScFilterBean;

import java.util.List;

public class ServiceCenterChooseClassGroupAdapter extends BaseQuickAdapter<ConditionGroupBean.GradeGroupsBean,BaseViewHolder>
{
    /**
     * Holds the last option tapped in any group; only the child-click handler writes it.
     */
    private ScFilterBean mCurrentSelectClass;
    private ConditionGroupClickListener mListener;

    public ServiceCenterChooseClassGroupAdapter(List<ConditionGroupBean.GradeGroupsBean> data)
    {
        super(R.layout.service_center_choose_class_item_layout_new, data) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionGroupBean.GradeGroupsBean item)
    {
        helper.setText(R.id.service_center_class_type_tv, item.gradeTypeName);

        RecyclerView groupContentRecyclerView = helper.getView(R.id.service_center_class_recyclerView);
        // A new child adapter is built per bind over the group's own grades list, so option flags
        // are shared with that list.
        ServiceCenterChooseClassAdapter adapter = new ServiceCenterChooseClassAdapter(item.grades);
        GridLayoutManager layoutManager = new GridLayoutManager(helper.itemView.getContext(), 3);
        groupContentRecyclerView.setLayoutManager(layoutManager);
        // A recycled nested RecyclerView keeps its decorations, so the check stops the 12dp grid
        // spacing from being added again on every rebind.
        if (groupContentRecyclerView.getItemDecorationCount() == 0)
        {
            groupContentRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dip2px(helper.itemView.getContext(), 12), false));
        }
        groupContentRecyclerView.setAdapter(adapter);
        // The position indexes the tapped group's child data, not the outer list.
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
        {
            ServiceCenterChooseClassAdapter classAdapter = (ServiceCenterChooseClassAdapter) adapter1;
            ScFilterBean gradeBean = classAdapter.getData().get(position);
            ServiceCenterChooseClassGroupAdapter.this.mCurrentSelectClass = gradeBean;
            // mListener is called without a null check, so setItemClickListener must be called
            // before any option can be tapped.
            mListener.onItemClickListener(gradeBean);
        });
    }

    public void setItemClickListener(ConditionGroupClickListener listener)
    {
        mListener = listener;
    }

    public interface ConditionGroupClickListener
    {
        void onItemClickListener(ScFilterBean bean);
    }
}
