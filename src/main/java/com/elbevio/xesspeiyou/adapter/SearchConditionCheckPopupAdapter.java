/*
 * Shows the labels of one kind of search condition as round chips and highlights a chip green when
 * it matches the current choice. Each bind reads the choice either from the kept-conditions object
 * (fromType true) or from the shared search condition (false). Clicking a chip turns it green at
 * once and reports its position to the listener. setFromType, and setKeepParms when fromType is
 * true, must be called before the list is drawn.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.activity.PrepareSelectedActivity;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.utils.Logs;

import java.util.ArrayList;

/**
 * 搜索条件选择年级、学期、科目、班次的公用适配器
 */
public class SearchConditionCheckPopupAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Only values 1 to 4 are styled by checkTypeNumber, and kept-condition mode handles only 1 to
	 * 3.
	 */
	private int typeNumber = 0; //1：年级,2：学期,3：科目,4：班次
	private boolean fromType; //布局显示通过状态（默认false:搜索条件   true:保持条件）
	private final ArrayList<XESSearchConditionItem> selConditionList;
	private PrepareSelectedActivity.KeepConditionsParameter kp;
	private final LayoutInflater inflater;
	private ITvOnclickListener iTvOnclickListener;

	/**
	 * 
	 * @param context
	 * @param typeNumber 1：年级,2：学期,3：科目,4：班次
	 * 注：此页面使用参考说明：根据typeNumber类型，在返回TV是设置不同显示 
	 */
	public SearchConditionCheckPopupAdapter(Context context,int typeNumber,Object obj) {
		super();
		this.context = context;
		this.typeNumber = typeNumber;
		// obj must be an ArrayList of XESSearchConditionItem or null; null makes the adapter
		// empty.
		this.selConditionList = (ArrayList<XESSearchConditionItem>) obj;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return selConditionList != null ? selConditionList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return selConditionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows carry the previous styling and click listener; both are overwritten below.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.search_condition_popup_textview, null);
		}
		final TextView tvGrade = (TextView) convertView.findViewById(R.id.tv_label_name);
		final XESSearchConditionItem item = (XESSearchConditionItem) getItem(position);
		// Any name that contains "班次不限" is shortened to just "不限".
		if (item.name.contains("班次不限")) {
			tvGrade.setText("不限");
		}else {
			tvGrade.setText(item.name);
		}
		// The click greens only this chip; a chip that was green before stays green until the list
		// is rebound.
		tvGrade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setTvDisplay(tvGrade,true);
				Logs.logI("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA",null);
				if (iTvOnclickListener != null) {
					iTvOnclickListener.setTvClickListen(position);					
				}
			}
		});
		checkTypeNumber(tvGrade,item);//根据标识显示当前布局
		return convertView;
	}

	/*
	 *根据标识显示当前布局
	 */
	private void checkTypeNumber(TextView tvGrade,XESSearchConditionItem item) {
		// typeNumber 1：年级,2：学期,3：科目,4：班次;fromType 布局显示通过状态（默认false:搜索条件   true:保持条件）
		if(fromType){
			if (typeNumber == 1) {
				// Matching is by exact name. kp must be non-null here, or the bind throws.
				boolean check = kp.grade != null && kp.grade.name.equals(item.name);
				setTvDisplay(tvGrade, check);
			}else if (typeNumber == 2) {
				boolean check = kp.term != null && kp.term.name.equals(item.name);
				setTvDisplay(tvGrade, check);
			}else if (typeNumber == 3) {
				boolean check = kp.subject != null && kp.subject.name.equals(item.name);
				setTvDisplay(tvGrade, check);
			}
		}else{
			// Catches failures such as a null selected name, leaving the chip with whatever style
			// it already had.
			try {
				if (typeNumber == 1) {
					boolean check = XESSearchCondition.sharedSearchCondition().grade != null && XESSearchCondition.sharedSearchCondition().grade.name.equals(item.name);
					setTvDisplay(tvGrade, check);
				}else if (typeNumber == 2) {
					boolean check = XESSearchCondition.sharedSearchCondition().term != null && XESSearchCondition.sharedSearchCondition().term.name.equals(item.name);
					setTvDisplay(tvGrade, check);
				}else if (typeNumber == 3) {
					boolean check = XESSearchCondition.sharedSearchCondition().subject != null && XESSearchCondition.sharedSearchCondition().subject.name.equals(item.name);
					setTvDisplay(tvGrade, check);
				}else if (typeNumber == 4) {
					// A class level matches when the item name contains the selected name and the
					// item id is empty or equals the selected id, ignoring case. An item with a
					// blank id therefore matches on the name alone.
					boolean check = XESSearchCondition.sharedSearchCondition().classLevel != null 
							&& item.name.contains(XESSearchCondition.sharedSearchCondition().classLevel.name)
							&& (StringUtil.isNullOrEmpty(item.id) || item.id.equalsIgnoreCase(XESSearchCondition.sharedSearchCondition().classLevel.id));
					setTvDisplay(tvGrade, check);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/*
	 * check显示
	 */
	private void setTvDisplay(TextView tvObj,boolean flag){
		// Selected means white text on a green circle; otherwise black_cc text on a white circle.
		if (flag) {
			tvObj.setTextColor(0xffffffff);
			tvObj.setBackgroundResource(R.drawable.circle_green_1);
		}else {
			tvObj.setTextColor(context.getResources().getColor(R.color.black_cc));
			tvObj.setBackgroundResource(R.drawable.circle_white_19);
		}
	}
	
	/*
	 * 条目点击回调
	 */
	public interface ITvOnclickListener{
		/**
		 * Receives the adapter position of the clicked chip.
		 */
		public void setTvClickListen(int position);
	}

	public void setiTvOnclickListener(ITvOnclickListener iTvOnclickListener) {
		this.iTvOnclickListener = iTvOnclickListener;
	}

	public void setFromType(boolean fromType) {
		this.fromType = fromType;
	}

	/**
	 * 保持条件数据源
	 * @param kp
	 */
	public void setKeepParms(PrepareSelectedActivity.KeepConditionsParameter kp) {
		this.kp = kp;
	}
	
}
