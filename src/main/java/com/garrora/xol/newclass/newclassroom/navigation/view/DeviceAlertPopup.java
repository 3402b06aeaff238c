/*
 * Popup listing device alerts below an anchor view. The constructor inflates and measures the
 * content, sets up the RecyclerView and wires the close button. setData replaces the items and
 * resizes the window by item count, and show places the popup centred below the anchor. Tapping a
 * permission item uses the anchor stored by show to reach its Activity, so show should run before
 * such taps.
 */
package com.garrora.xol.newclass.newclassroom.navigation.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.newclassroom.navigation.adapter.DeviceAlertAdapter;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertModel;
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertType;
import com.garrora.xol.newclass.online.utility.SpaceItemDecoration;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class DeviceAlertPopup extends PopupWindow {

    /**
     * Written by show and read by showPermissionExplainDialog to obtain an Activity.
     */
    private View anchor;
    private View view;

    private DeviceAlertAdapter listAdapter;
    /**
     * setData clears and refills this same list object, the one handed to the adapter, and then
     * notifies the adapter.
     */
    private List<AlertModel> dataList = new ArrayList<>();
    private RecyclerView list_container;

    /**
     * Pixel sizes read from dimension resources; defaultHeight is the window height when exactly
     * one item is shown.
     */
    private int defaultHeight ;
    private int itemSpace ;
    private int itemHeight ;

    public DeviceAlertPopup(Context context) {
        this(context, null);
    }

    public DeviceAlertPopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceAlertPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(context).inflate(R.layout.online_xolsc_popup_device_alert, null);
        // Measuring with UNSPECIFIED yields the content's natural size. That size is the initial
        // window width and height, and show uses the width to centre the popup.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(view);
        setWidth(view.getMeasuredWidth());
        setHeight(view.getMeasuredHeight());
        defaultHeight = context.getResources().getDimensionPixelSize(R.dimen.online_xolsc_popup_device_alert_min_height);
        itemSpace  = context.getResources().getDimensionPixelSize(R.dimen.online_xolsc_popup_device_alert_item_space);
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.online_xolsc_popup_device_alert_item_height);
        list_container = getContentView().findViewById(R.id.list_container);
        listAdapter = new DeviceAlertAdapter(dataList);
        // Permission taps arrive as an int kind that is later compared with AlertType.CAMERA.
        listAdapter.setOnPermissionItemClickListener(type -> showPermissionExplainDialog(type));
        list_container.setAdapter(listAdapter);
        list_container.setLayoutManager(new TryExceptionLinearLayoutManager(context));
        // The same item-space dimension serves as the decoration gap, keeping it consistent with
        // the height maths in setData.
        list_container.addItemDecoration(new SpaceItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.online_xolsc_popup_device_alert_item_space), 4));
        //设置PopupWindow可以获取焦点（此时键盘事件被PopupWindow拦截，OnKeyListener等事件将不再调用）
        setFocusable(true);
        //设置PopupWindow是否可以点击屏幕外面时消失
        setOutsideTouchable(true);

        getContentView().findViewById(R.id.img_close).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
    }

    /**
     * data must not be null, or addAll throws before any resize. Any exception from update is
     * logged to AliyunLogManager and not rethrown.
     */
    public void setData(List<AlertModel> data) {
        dataList.clear();
        dataList.addAll(data);
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
        int height = defaultHeight;
        // Each item after the first adds one item height plus one gap. With defaultHeight 200,
        // itemHeight 60 and itemSpace 10, three items give 200 + 2 × 70 = 340, and an empty list
        // gives 130.
        height += (data.size() - 1) * (itemSpace + itemHeight);
        try {
            update(getWidth(), height);
        } catch (Exception e) {
            AliyunLogManager.logger().addMainModule("DeviceAlertPopup").addSubModule("setData").addObjContent("error:" + e.toString()).log();
        }
    }

    /**
     * Stores the anchor before the checks, so a later permission tap uses the last anchor passed,
     * even one that was not shown. The method returns without showing for a null anchor, a
     * non-Activity context or a finishing Activity. It shows only when the anchor is attached to a
     * window, and any exception from showing is swallowed.
     */
    public void show(View anchor) {
        this.anchor = anchor;
        if (anchor == null) {
            return;
        }
        Context context = anchor.getContext();
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        if (((Activity) context).isFinishing()) {
            return;
        }
        try {
            if (anchor.isAttachedToWindow()) {
                // The x offset centres the popup under the anchor: an anchor 400 px wide and
                // content 300 px wide give 200 − 150 = 50. The y offset adds 10 dp of gap.
                showAsDropDown(
                        anchor,
                        (anchor.getMeasuredWidth() / 2 - getContentView().getMeasuredWidth() / 2),
                        DensityUtil.dip2px(context, 10)
                );
                // The eye-protection tint is applied to the content after the popup is already on
                // screen.
                EyeProtection.trySetEyeProtectionColor(view);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Without an Activity from the anchor, it calls PermissionUtil.gotoSetActivity directly and
     * leaves the popup open. Otherwise it dismisses first and shows the explanation dialog, whose
     * callback makes the same call. Any kind other than AlertType.CAMERA maps to the microphone
     * dialog.
     */
    private void showPermissionExplainDialog(int permissionType) {
        Context context = null;
        if (anchor != null) {
            context = anchor.getContext();
        }
        if (!(context instanceof Activity)) {
            PermissionUtil.gotoSetActivity();
            return;
        }
        dismiss();
        PermissionRequestDialog.PermissionType type = (permissionType == AlertType.CAMERA) ? PermissionRequestDialog.PermissionType.CAMERA : PermissionRequestDialog.PermissionType.MIKE;
        XesPermissionUtils.showPermissionExplainDialog((Activity) context, type, () -> PermissionUtil.gotoSetActivity());
    }
}
