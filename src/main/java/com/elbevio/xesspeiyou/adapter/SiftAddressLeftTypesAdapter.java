/*
 * Shows area choices as round chips, highlighting the one whose name matches the area in the kept
 * conditions (fromType true) or in the shared search condition. The constructor makes sure the
 * list contains a "不限" entry with id "0". addAll later replaces the list without adding that entry
 * again.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.activity.PrepareSelectedActivity;
import com.elbevio.xesspeiyou.entity.XESAreaInfo;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选区域选择地区公用适配器
 */
public class SiftAddressLeftTypesAdapter extends BaseAdapter {
	private final Context context;
	private List<XESAreaInfo> addressList;
	private final LayoutInflater inflater;
	private boolean fromType; //布局显示通过状态（默认false:搜索条件   true:保持条件）
	private PrepareSelectedActivity.KeepConditionsParameter kp;
	/**
	 * Only 1 keeps the supplied list; any other value replaces it with the lone "不限" entry.
	 */
	private int typeNumber = 0; //1：区域

	/**
	 * 
	 * @param context
	 * @param typeNumber 1：区域
	 * 注：此页面使用参考说明：根据typeNumber类型，在返回TV是设置不同显示 
	 */
	public SiftAddressLeftTypesAdapter(Context context, int typeNumber,Object obj) {
		super();
		this.context = context;
		this.typeNumber=typeNumber;
		// Not copied, so the "不限" entry added next lands in the caller's list.
		this.addressList = (List<XESAreaInfo>) obj;
		addNoConfine();
		this.inflater = LayoutInflater.from(context);
	}

	/*
	 * 增加不限
	 */
	private void addNoConfine() {
		try {
			// 添加不限
			XESAreaInfo info = new XESAreaInfo();
			info.id = "0";
			info.name = "不限";
			if (addressList != null && typeNumber == 1) {
				int size = addressList.size();
				// The break limits the loop to the first item. If that item is not "不限", the entry
				// is appended at the end, e.g. [A, B] becomes [A, B, 不限], while [不限, A] stays as
				// is.
				for (int i = 0; i < size; i++) {
					XESAreaInfo item = addressList.get(i);
					if (!item.name.equals(info.name)) {
						addressList.add(info);
					}
					break;

				}
				// An empty list skips the loop, so the entry is added here.
				if (addressList.size() <= 0) {
					addressList.add(info);
				}
			}else {
				// A null list, or a typeNumber other than 1, leaves only "不限".
				addressList = new ArrayList<XESAreaInfo>();//增加空值
				addressList.add(info);//无数据情况 保持不限显示
			}
		} catch (Exception e) {
			// A failure, such as a null item name, leaves the list as it stood at that point.
			e.printStackTrace();
		}
	}
	
	@Override
	public int getCount() {
		return addressList != null ? addressList.size() : 0;
	}
	@Override
	public Object getItem(int position) {
		Object item = null;
		try {
			// An out-of-range position yields null instead of an exception.
			item = addressList != null ? addressList.get(position) : null;
		} catch (Exception e) {
		}
		return item;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.search_condition_popup_textview, null);
			}
			TextView tvObj = (TextView) convertView.findViewById(R.id.tv_label_name);
			XESAreaInfo obj = (XESAreaInfo)getItem(position);
			// Both the label and the row carry the XESAreaInfo as their tag, so the entry can be
			// read back from either view.
			if (obj != null) {
				tvObj.setText(obj.name);
				tvObj.setTag(obj);
				convertView.setTag(obj);
			}
			if (fromType) {
				// Compared by name. A null obj throws here; the catch below then returns the row
				// only partly bound.
				if (kp != null && kp.area != null && obj.name.equals(kp.area.name)) {
					tvObj.setTextColor(0xffffffff);
					tvObj.setBackgroundResource(R.drawable.circle_green_1);
				}else {
					tvObj.setTextColor(context.getResources().getColor(R.color.black_cc));
					tvObj.setBackgroundResource(R.drawable.circle_white_19);
				}
			}else {
				if (XESSearchCondition.sharedSearchCondition().area != null 
						&& XESSearchCondition.sharedSearchCondition().area.name.equals(obj.name)) {
					tvObj.setTextColor(0xffffffff);
					tvObj.setBackgroundResource(R.drawable.circle_green_1);
				}else {
					tvObj.setTextColor(context.getResources().getColor(R.color.black_cc));
					tvObj.setBackgroundResource(R.drawable.circle_white_19);
				}
			}
			return convertView;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * 设置数据
	 * 
	 * @param obj
	 */
	public void addAll(Object obj) {
		// The new list is used as given, with no "不限" entry added.
		this.addressList = (List<XESAreaInfo>) obj;// 覆盖加载
		notifyDataSetChanged();
	}
	
	public void setFromType(boolean fromType) {
		this.fromType = fromType;
	}
	public void setKeepConditionsParameter(PrepareSelectedActivity.KeepConditionsParameter kp) {
		this.kp = kp;
	}
	
}
