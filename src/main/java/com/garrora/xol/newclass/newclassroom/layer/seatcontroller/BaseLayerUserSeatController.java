/*
 * Abstract base for controllers that render user seats. The constructor fetches a
 * BaseLayerUserSeatVM. When the view is created, a single load manager is built from that VM, the
 * base class VM, the lifecycle owner and this controller, and then it is started. Report data is
 * read through that manager. Subclasses supply the seat views through loadSeatsViews.
 */
package com.garrora.xol.newclass.newclassroom.layer.seatcontroller;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.layer.ViewController;
import com.garrora.xol.newclass.newclassroom.layer.seatcontroller.loader.IloadManager;
import com.garrora.xol.newclass.newclassroom.layer.seatcontroller.loader.LoadManager;
import com.garrora.xol.newclass.newclassroom.seat.SeatConfig;
import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData;
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatVMInterface;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerUserSeatVM;

/**
 * 用于管理座位渲染的基类
 *
 * @param <O> RootData类型
 * @param <V> ViewBinding类型
 */
public abstract class BaseLayerUserSeatController<O, V extends ViewBinding>
        extends ViewController<O, V> {
    private static final String TAG = BaseLayerUserSeatController.class.getSimpleName();

    /**
     * Shared with subclasses and handed to the load manager, so both work on the same seat view
     * model.
     */
    protected BaseLayerUserSeatVM layerUserSeatVM;
    private IloadManager loadManager;

    public BaseLayerUserSeatController(Context context) {
        super(context);
        // Fetched through ViewModelProviders.of(activity), so controllers built for the same
        // activity share one BaseLayerUserSeatVM instance.
        layerUserSeatVM = ViewModelProviders.of(activity).get(BaseLayerUserSeatVM.class);
    }

    @Override
    protected void onCreatedView(View rootView) {
        // The manager is built once. A later onCreatedView call reuses it and only calls startLoad
        // again.
        if (loadManager == null) {
            loadManager = new LoadManager(activity, layerUserSeatVM, baseClassVM, mLifecycleOwner, this);
        }
        loadManager.startLoad();
    }

    /**
     * 获取座位信息
     */
    public abstract SeatVMInterface loadSeatsViews(SeatConfig config);

    /**
     * 座位状态上报
     */
    public SeatReportData getReportData() {
        // Until the view has been created no manager exists, so callers get null and must handle
        // it.
        if (loadManager == null) {
            return null;
        }
        return loadManager.getReportData();
    }
}
