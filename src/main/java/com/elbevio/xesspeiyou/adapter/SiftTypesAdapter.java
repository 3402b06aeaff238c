/*
 * Shows the selectable filter chips for one of three filter categories: time, level or
 * service-center address. The category is chosen by the type number given to the constructor and
 * compared with SearchResultActivity.SiftType values. For level and time data, the constructor
 * makes sure a "不限" item with id "0" sits first. getCount, getItem and getView then read objList
 * by the same type number. getView marks the chip matching the current selection, taken from the
 * shared XESSearchCondition. For addresses after setFromType(true), it is taken from the
 * KeepConditionsParameter set through setKeepConditionsParameter instead.
 */
package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.activity.PrepareSelectedActivity;
import com.elbevio.xesspeiyou.activity.SearchResultActivity;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.elbevio.xesspeiyou.entity.XESServiceCenterInfo;
import com.elbevio.xesspeiyou.entity.XESTimeSiftInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件类别适配器
 */
@SuppressWarnings("unchecked")
public class SiftTypesAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The list's element type depends on typeNumber: XESSearchConditionItem for level,
     * XESTimeSiftInfo for time and XESServiceCenterInfo for address; every unchecked cast in the
     * class relies on this pairing.
     */
    private Object objList;
    private int typeNumber = 0;

    /**
     * When true, address chips compare against kp instead of the shared search condition; only the
     * address branch of getView reads it.
     */
    private boolean fromType;

    private PrepareSelectedActivity.KeepConditionsParameter kp;

    public SiftTypesAdapter(Context context, int type, Object objList) {
        super();
        this.context = context;
        this.typeNumber = type;
        this.objList = objList;
        // Level branch: a non-empty list passed in is changed in place, so the caller's list also
        // gains the inserted item.
        if (SearchResultActivity.SiftType.TYPE_LEVEL.getValue() == typeNumber) {
            List<XESSearchConditionItem> tmpObjList = (List<XESSearchConditionItem>) objList;
            //添加不限
            XESSearchConditionItem xes = new XESSearchConditionItem();
            xes.id = "0";
            xes.name = "不限";

            //替换班次不限，只检查第一项
            if (tmpObjList != null) {
                int size = tmpObjList.size();
                if (size > 0) {
                    XESSearchConditionItem item = tmpObjList.get(0);
                    // A first item named "班次不限" is renamed so the check below finds it and no
                    // second catch-all is added. Example: ["班次不限","A"] becomes ["不限","A"], while
                    // ["A","B"] becomes ["不限","A","B"].
                    if (item.name.equals("班次不限")) {
                        item.name = "不限";
                    }
                    // Uses contains, not equals, so any first name containing "不限" counts as
                    // already present.
                    if (!item.name.contains(xes.name)) {
                        xes.name = "不限";
                        tmpObjList.add(0, xes);
                    }
                }
                // An empty input list is replaced by a new list holding only the 不限 item, and the
                // caller's list stays empty.
                if (size == 0) {
                    tmpObjList = new ArrayList<XESSearchConditionItem>();
                    tmpObjList.add(0, xes);
                }
            } else {
                tmpObjList = new ArrayList<XESSearchConditionItem>();
                tmpObjList.add(0, xes);
            }
            this.objList = tmpObjList;
        } else if (SearchResultActivity.SiftType.TYPE_TIME.getValue() == typeNumber) {
            List<XESTimeSiftInfo> tmpObjList = (List<XESTimeSiftInfo>) objList;
            XESSearchConditionItem xes = new XESSearchConditionItem();
            xes.id = "0";
            xes.name = "不限";
            if (tmpObjList != null) {
                int size = tmpObjList.size();
                for (int i = 0; i < size; i++) {
                    XESTimeSiftInfo ti = tmpObjList.get(i);
                    // timeType is used without a null check, so a group with a null list throws
                    // here, inside the constructor.
                    List<XESSearchConditionItem> item = ti.timeType;

                    // 只检查第一项
                    if (item.size() > 0) {
                        XESSearchConditionItem item1 = item.get(0);
                        // Exact equality here, unlike the contains check for levels; a group whose
                        // timeType is empty is left empty and gets no 不限 entry.
                        if (!item1.name.equals(xes.name)) {
                            item.add(0, xes);
                            // Each group lacking it receives the same xes instance at index 0,
                            // wrapped in a fresh list copy.
                            ti.timeType = new ArrayList<XESSearchConditionItem>(item);
                            tmpObjList.set(i, ti);
                        }
                    }

                }
                // size was taken before the loop; with zero groups, a single group holding only 不限
                // replaces the list.
                if (size <= 0) {
                    tmpObjList = new ArrayList<XESTimeSiftInfo>();
                    XESTimeSiftInfo ti = new XESTimeSiftInfo();
                    List<XESSearchConditionItem> item = new ArrayList<XESSearchConditionItem>();
                    item.add(xes);
                    ti.timeType = new ArrayList<XESSearchConditionItem>(item);
                    tmpObjList.add(0, ti);
                }

            } else {
                tmpObjList = new ArrayList<XESTimeSiftInfo>();
                XESTimeSiftInfo ti = new XESTimeSiftInfo();
                List<XESSearchConditionItem> item = new ArrayList<XESSearchConditionItem>();
                item.add(xes);
                ti.timeType = new ArrayList<XESSearchConditionItem>(item);
                tmpObjList.add(0, ti);
            }
            // For the address type, objList is kept exactly as passed in.
            this.objList = tmpObjList;
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // result stays 0 for an unknown type, and the empty catch swallows failures such as a null
        // or empty list, so the list then shows no rows.
        int result = 0;
        try {
            if (SearchResultActivity.SiftType.TYPE_TIME.getValue() == typeNumber) {
                // Time mode counts only the first group's entries.
                XESTimeSiftInfo timeSiftInfoList = ((List<XESTimeSiftInfo>) objList).get(0);
                List<XESSearchConditionItem> timeList = timeSiftInfoList.timeType;
                result = timeList.size();
            } else if (SearchResultActivity.SiftType.TYPE_LEVEL.getValue() == typeNumber) {
                List<XESSearchConditionItem> levelList = (List<XESSearchConditionItem>) objList;
                result = levelList.size();
            } else if (SearchResultActivity.SiftType.TYPE_ADDRESS.getValue() == typeNumber) {
                List<XESServiceCenterInfo> addressList = (List<XESServiceCenterInfo>) objList;
                result = addressList.size();
            }

        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public Object getItem(int position) {
        Object obj = null;
        // Unlike getCount this has no try/catch: an unknown type returns null and an out-of-range
        // position throws.
        if (SearchResultActivity.SiftType.TYPE_TIME.getValue() == typeNumber) {
            XESTimeSiftInfo timeSiftInfoList = ((List<XESTimeSiftInfo>) objList).get(0);
            List<XESSearchConditionItem> timeList = timeSiftInfoList.timeType;
            obj = timeList.get(position);
        } else if (SearchResultActivity.SiftType.TYPE_LEVEL.getValue() == typeNumber) {
            List<XESSearchConditionItem> levelList = (List<XESSearchConditionItem>) objList;
            obj = levelList.get(position);
        } else if (SearchResultActivity.SiftType.TYPE_ADDRESS.getValue() == typeNumber) {
            List<XESServiceCenterInfo> addressList = (List<XESServiceCenterInfo>) objList;
            obj = addressList.get(position);
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            // Views are recycled; each of the three type branches resets text, tag, text color and
            // background, so styling from an earlier row does not carry over.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.search_condition_popup_textview, null);
            }
            TextView tvObj = (TextView) convertView.findViewById(R.id.tv_label_name);

            // 服务中心
            if (SearchResultActivity.SiftType.TYPE_ADDRESS.getValue() == typeNumber) {
                XESServiceCenterInfo sc = (XESServiceCenterInfo) getItem(position);
                tvObj.setText(sc.serviceCenterName);
                // The tag carries the item object so a click handler can read the chosen entry
                // back from the view.
                tvObj.setTag(sc);

                if (fromType) {
                    // Selected only when kp and its serviceCenter are set and its name equals this
                    // center's display name; otherwise the chip is drawn unselected.
                    setTextViewDisplay2(tvObj, kp == null ? false : kp.serviceCenter == null ? false : kp.serviceCenter.name.equals(sc.serviceCenterName));
                } else {
                    setTextViewDisplay2(tvObj, XESSearchCondition.sharedSearchCondition().serviceCenter == null ? false : XESSearchCondition.sharedSearchCondition().serviceCenter.name.equals(sc.serviceCenterName));
                }

            } else if (SearchResultActivity.SiftType.TYPE_TIME.getValue() == typeNumber) {
                XESSearchConditionItem item = (XESSearchConditionItem) getItem(position);
                tvObj.setText(item.name);
                tvObj.setTag(item);

                // The match is by name, not by id.
                setTextViewDisplay(tvObj, XESSearchCondition.sharedSearchCondition().timeType == null ? false : XESSearchCondition.sharedSearchCondition().timeType.name.equals(item.name));

                // 班次有特殊情况
                if (tvObj.getText().toString().equals("不限") && XESSearchCondition.sharedSearchCondition().timeType == null) {
                    tvObj.setTextColor(Color.WHITE);
                    tvObj.setBackgroundResource(R.drawable.circle_green_1);
                }

            } else if (SearchResultActivity.SiftType.TYPE_LEVEL.getValue() == typeNumber) {
                XESSearchConditionItem item = (XESSearchConditionItem) getItem(position);
                tvObj.setText(item.name);
                tvObj.setTag(item);

                setTextViewDisplay(tvObj, XESSearchCondition.sharedSearchCondition().classLevel == null ? false : XESSearchCondition.sharedSearchCondition().classLevel.name.equals(item.name));

                // 班次有特殊情况
                if (tvObj.getText().toString().equals("不限") && XESSearchCondition.sharedSearchCondition().classLevel == null) {
                    tvObj.setTextColor(Color.WHITE);
                    tvObj.setBackgroundResource(R.drawable.circle_green_1);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a ClassCastException from a list that does not match
            // typeNumber, is printed and the view is returned as it stands.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Time and level chips: white text on the green background when selected, black_cc text on
     * white otherwise.
     */
    private void setTextViewDisplay(TextView tvObj, boolean flag) {
        if (flag) {
            tvObj.setTextColor(Color.WHITE);
            tvObj.setBackgroundResource(R.drawable.circle_green_1);
        } else {
            tvObj.setTextColor(context.getResources().getColor(R.color.black_cc));
            tvObj.setBackgroundResource(R.drawable.circle_white_19);
        }
    }

    /**
     * Address chips use a blue selected background and green7b text when unselected.
     */
    private void setTextViewDisplay2(TextView tvObj, boolean flag) {
        if (flag) {
            tvObj.setTextColor(Color.WHITE);
            tvObj.setBackgroundResource(R.drawable.circle_blue_1);
        } else {
            tvObj.setTextColor(context.getResources().getColor(R.color.green7b));
            tvObj.setBackgroundResource(R.drawable.circle_white_19);
        }
    }

    /**
     * Replaces the data and redraws without the constructor's 不限 insertion, so callers must pass a
     * list already shaped for typeNumber.
     */
    public void addAll(Object objList) {
        this.objList = objList;
        notifyDataSetChanged();
    }

    public void setFromType(boolean fromType) {
        this.fromType = fromType;
    }

    public void setKeepConditionsParameter(PrepareSelectedActivity.KeepConditionsParameter kp) {
        this.kp = kp;
    }

}
