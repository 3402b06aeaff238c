/*
 * Binds course-readiness check results to a list with several row layouts. The constructor maps
 * each BaseResult.ItemType value to a layout, and getItemViewType reads the type from each
 * CheckResult. convert then fills the matching views and registers the start and restart buttons
 * as click targets. Every row passes its item to the shared TaskIconView before the text for its
 * type is set. Callers use getItemPosition and hasItemData to find an existing row before updating
 * or inserting one, and shakeAnimation builds a horizontal shake they can play on a row view.
 */
package com.garrora.online_new_phone.courseready.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.courseready.view.TaskIconView;
import com.garrora.xol.base.business.global.ServerPlanBean;
import com.garrora.xol.newclass.business.courseready.CourseReadyDataUtil;
import com.garrora.xol.newclass.business.courseready.bean.BaseResult;
import com.garrora.xol.newclass.business.courseready.bean.CheckResult;

import java.util.List;

public class CsTaskReadyAdapter extends BaseMultiItemQuickAdapter<CheckResult, BaseViewHolder> {


    public CsTaskReadyAdapter(List<CheckResult> list) {
        super(list);
        // AVAATOR and NETWORK share one layout, so the view ids used for either type in convert
        // must exist in that layout. PERMISSION, HARDWARE and COURSEWARE each have their own
        // layout.
        addItemType(BaseResult.ItemType.PERMISSION.value, R.layout.online_xolsc_phone_layout_csready_task_permission_item);
        addItemType(BaseResult.ItemType.AVAATOR.value, R.layout.online_xolsc_phone_layout_csready_task_item);
        addItemType(BaseResult.ItemType.HARDWARE.value, R.layout.online_xolsc_phone_layout_csready_task_item_hardware);
        addItemType(BaseResult.ItemType.NETWORK.value, R.layout.online_xolsc_phone_layout_csready_task_item);
        addItemType(BaseResult.ItemType.COURSEWARE.value, R.layout.online_xolsc_phone_layout_csready_task_item_courseware);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckResult item) {
        // Every layout registered in the constructor is searched for this icon id, so each of them
        // must contain it.
        TaskIconView taskIconView = helper.getView(R.id.tiv_csready_task_icon);
        taskIconView.setData(item);

        if (item.getItemType() == BaseResult.ItemType.PERMISSION.value
                || item.getItemType() == BaseResult.ItemType.AVAATOR.value) {
            helper.setText(R.id.tv_csready_task_title,  item.title);
            helper.setText(R.id.tv_csready_task_desc, item.desc);
            helper.setText(R.id.tv_csready_task_start, item.btnText);

            // Registering the button as a child click target lets the owner receive taps, with the
            // item position, through the adapter's child click listener instead of a listener on
            // the view.
            helper.addOnClickListener(R.id.tv_csready_task_start);
        } else if (item.getItemType() == BaseResult.ItemType.HARDWARE.value) {
            helper.setText(R.id.tv_csready_task_title,  item.title);
            helper.setText(R.id.tv_csready_task_desc_title, item.desc);

            // hardwareResult and its serverPlanBean are read without null checks, so HARDWARE
            // items must carry both.
            helper.setText(R.id.tv_csready_task_hardware_device, item.hardwareResult.serverPlanBean.deviceText);

            LinearLayout layout = helper.getView(R.id.ll_tv_csready_task_hardware_hint);
            // Rows are recycled, so hint lines left by a previously bound item are cleared first;
            // without this, lines would pile up on every rebind.
            layout.removeAllViews();

            if (item.hardwareResult.serverPlanBean.data != null) {
                TextView tv;
                // Each function item adds up to two hint lines, seat first and then stage, and
                // skips any with empty perfText. For example, two items that both have seat and
                // stage texts produce four lines.
                for (ServerPlanBean.FunctionItemBean itemBean : item.hardwareResult.serverPlanBean.data) {
                    if (itemBean.ext != null) {
                        if (itemBean.ext.seat != null && !TextUtils.isEmpty(itemBean.ext.seat.perfText)) {
                            // Inflating with a null parent returns the layout's root TextView
                            // directly, which is then added to the container by hand.
                            tv = (TextView) View.inflate(mContext, R.layout.online_xolsc_phone_view_hardware_item, null);
                            tv.setText(itemBean.ext.seat.perfText);
                            layout.addView(tv);
                        }
                        if (itemBean.ext.stage != null && !TextUtils.isEmpty(itemBean.ext.stage.perfText)) {
                            tv = (TextView) View.inflate(mContext, R.layout.online_xolsc_phone_view_hardware_item, null);
                            tv.setText(itemBean.ext.stage.perfText);
                            layout.addView(tv);
                        }

                    }
                }
            }

        } else if (item.getItemType() == BaseResult.ItemType.NETWORK.value) {
            helper.setText(R.id.tv_csready_task_title,  item.title);
            helper.setText(R.id.tv_csready_task_start, item.btnText);
            helper.setText(R.id.tv_csready_task_desc, item.desc);
            // While a network check runs, the start button is made invisible but keeps its space,
            // and the description is removed entirely. Both come back once isChecking is false.
            helper.setVisible(R.id.tv_csready_task_start, !item.netWorkResult.isChecking);
            helper.setGone(R.id.tv_csready_task_desc, !item.netWorkResult.isChecking);

            helper.addOnClickListener(R.id.tv_csready_task_start);
        } else if (item.getItemType() == BaseResult.ItemType.COURSEWARE.value) {
            helper.setText(R.id.tv_csready_task_title,  item.title);
            helper.setText(R.id.tv_csready_task_desc, item.desc);
            helper.addOnClickListener(R.id.tv_csready_task_restart);

            // A download that has not failed shows the progress block and removes the restart
            // button; a failed one does the reverse, so exactly one of the two is visible.
            if (!item.courseWareResult.downloadFail) {
                // The format string receives the formatted total size, then the current and total
                // counts as strings. For example, 3 of 10 files passes "3" and "10".
                String formatStr = String.format(mContext.getString(R.string.online_business_set_courseware_progress),
                        CourseReadyDataUtil.getFileTotalSize(item.courseWareResult.fileTotalSize),
                        "" + item.courseWareResult.downloadCurrentCount,
                        "" + item.courseWareResult.downloadTotalCount);
                helper.setText(R.id.tv_csready_task_courseware_progress_desc, formatStr);
                helper.setProgress(R.id.pb_csready_task_courseware_progress, item.courseWareResult.percent);

                helper.setGone(R.id.tv_csready_task_restart, false);
                helper.setGone(R.id.ll_csready_task_progress, true);
            } else {
                helper.setGone(R.id.tv_csready_task_restart, true);
                helper.setGone(R.id.ll_csready_task_progress, false);
            }
        }
    }

    public Animation shakeAnimation() {
        // The view moves from its own x position toward 10 px right. CycleInterpolator(6) turns
        // this into 6 sine swings over 1000 ms, about 167 ms each, reaching -10 px as well as +10
        // px.
        Animation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setInterpolator(new CycleInterpolator(6f));
        animation.setDuration(1000);
        return animation;
    }

    @Override
    public int getItemViewType(int position) {
        // Checking for an empty list keeps position from indexing into an empty data set while the
        // adapter shows its empty view.
        if (getData().size() > 0 && getData().get(position) != null) {
            return getData().get(position).getItemType();
        }
        // empty view type
        return 1365;
    }

    /**
     * Permission rows are matched by permission name, since several rows can share the PERMISSION
     * type. Other types are matched by type alone, so the first row of that type is returned.
     * Returns 0 when nothing matches, and also when the scan throws, after printing the exception.
     */
    public int getItemPosition(CheckResult item) {
        try {
            for (int i = 0; i < getData().size(); i++) {
                if (item.getItemType() == BaseResult.ItemType.PERMISSION.value) {
                    if (item.permissionResult.permissionName.equals(getData().get(i).permissionResult.permissionName)) {
                        return i;
                    }
                } else {
                    if (item.getItemType() == getData().get(i).getItemType()) {
                        return i;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares item types only, so once any permission row exists this returns true for every
     * permission result, whatever its name.
     */
    public boolean hasItemData(BaseResult t) {
        for (int i = 0; i < getData().size(); i++) {
            if (t.getItemType() == getData().get(i).getItemType()) {
                return true;
            }
        }
        return false;
    }
}
