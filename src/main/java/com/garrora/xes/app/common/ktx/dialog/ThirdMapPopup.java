/*
 * Shows a bottom sheet that lists three external map apps and sends the user to the one they tap,
 * with a route to a set destination. The list is built in initView, and the dialog itself handles
 * item clicks. A tap is turned into a custom-scheme route URI made from the destination, the start
 * (for two of the apps), the route type mapped to that app's own code, and the app name. The URI
 * is launched with an intent, and the dialog then closes. If launching throws, a toast is shown
 * and the app's store page is opened instead.
 */
package com.garrora.xes.app.common.ktx.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.adapter.ListViewAdapter;
import com.garrora.xes.app.common.ktx.adapter.ViewHolder;
import com.garrora.xes.app.common.ktx.entity.RouteTypeBean;
import com.garrora.xes.app.common.ktx.entity.ThirdMapBean;
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class ThirdMapPopup extends BottomAnimDialog implements AdapterView.OnItemClickListener {
    private View root = null;
    private ListView mListView = null;
    private MyAdapter mAdapter = null;
    /**
     * Filled in initListView in display order, so a ListView position indexes straight into it in
     * onItemClick.
     */
    private List<ThirdMapBean> mList = new ArrayList<>();
    private List<ThirdMapBean.Type> mExistedThirdMapTypes = new ArrayList<>();
    /**
     * Holds latitude at index 0 and longitude at index 1, as the URI builders read it. Only the
     * Baidu and Tencent paths use it, so set it with setLatLngStart before those entries are
     * tapped.
     */
    private double[] mLatLngStart = null;
    /**
     * Uses the same latitude, longitude layout. While it is null, goToThirdMap returns at once and
     * the dialog stays open.
     */
    private double[] mLatLngEnd = null;
    /**
     * Used as the origin label in the Baidu and Tencent URIs. Unlike mTo, it is appended without
     * Uri.encode.
     */
    private String mFrom = "我的位置";
    private String mTo = null;
    /**
     * Set from a string resource in initListView and sent as the caller name in every URI, so the
     * list must be initialised before any launch.
     */
    private String appName = null;
    /**
     * These package ids are used only to build the store link when launching the map app fails.
     */
    private final static String PackageName_Gaode = "com.autonavi.minimap";
    private final static String PackageName_Baidu = "com.baidu.BaiduMap";
    private final static String PackageName_Tencent = "com.tencent.map";

    /**
     * Defaults to driving, so getRouteTypeByMap returns the car codes unless setRouteType is
     * called.
     */
    private RouteTypeBean.Type routeType = RouteTypeBean.Type.car;

    public ThirdMapPopup() {
    }

    public ThirdMapPopup(double[] latLngEnd, String toName) {
        this.mLatLngEnd = latLngEnd;
        this.mTo = toName;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in root because initListView and setCancelListener look up their
        // children from it after inflation.
        root = inflater.inflate(R.layout.map_third_maps, container);
        return root;
    }

    @Override
    public void initView() {
        // The base setup runs first, then the list, then the cancel button. Both helpers rely on
        // root being set by onCreateView.
        super.initView();
        initListView();
        setCancelListener();
    }

    private void initListView() {
        // If the layout has no such list, the adapter is still built but never attached, and no
        // item clicks arrive.
        mListView = root.findViewById(R.id.MapThirdMaps_ListView);
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Gaode, getContext().getResources().getString(R.string.user_gao_de)));
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Baidu, getContext().getResources().getString(R.string.use_baidu)));
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Tencent, getContext().getResources().getString(R.string.use_tengxun)));
        mAdapter = new MyAdapter(getContext(), mList);
        if (mListView != null) {
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);
        }
        appName = getContext().getResources().getString(R.string.xes_name);
    }

    private void setCancelListener() {
        View cancel = root.findViewById(R.id.MapThirdMaps_Cancel);
        if (cancel != null) {
            // The click is passed to MethodAgent before the dialog is dismissed.
            cancel.setOnClickListener((v) -> {
                MethodAgent.onViewClicked(v);
                dismiss();
            });
        }
    }

    @Override
    public float getLayoutHeight() {
        return 0;
    }

    public double[] getLatLngStart() {
        return mLatLngStart;
    }

    public void setLatLngStart(double[] latLngStart) {
        this.mLatLngStart = latLngStart;
    }

    public String getTo() {
        return mTo;
    }

    public void setTo(String to) {
        this.mTo = to;
    }

    public RouteTypeBean.Type getRouteType() {
        return routeType;
    }

    public void setRouteType(RouteTypeBean.Type routeType) {
        this.routeType = routeType;
    }

    /**
     * Maps the current route type to the parameter each app expects. For example, car with Baidu
     * gives "driving" and walk with Gaode gives "2". A null on either side, or any pair not
     * matched below, falls through to an empty string.
     */
    public String getRouteTypeByMap(ThirdMapBean.Type thirdMap) {
        if (routeType != null && thirdMap != null) {
            switch (routeType) {
                case car: {
                    switch (thirdMap) {
                        case Gaode:
                            return "0";
                        case Baidu:
                            return "driving";
                        case Tencent:
                            return "drive";
                    }
                    break;
                }
                case bus: {
                    switch (thirdMap) {
                        case Gaode:
                            return "1";
                        case Baidu:
                            return "transit";
                        case Tencent:
                            return "bus";
                    }
                    break;
                }
                case walk: {
                    switch (thirdMap) {
                        case Gaode:
                            return "2";
                        case Baidu:
                            return "walking";
                        case Tencent:
                            return "walk";
                    }
                    break;
                }
            }
        }
        return "";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        goToThirdMap(getContext(), mList.get(position).getType());
    }

    /**
     * Branches on the app type. For each known type it dismisses after the launch attempt, even
     * when the fallback to the store ran.
     */
    private void goToThirdMap(Context context, ThirdMapBean.Type type) {
        if (mLatLngEnd == null) return;
        if (type == ThirdMapBean.Type.Gaode) {
            showGaodeMap(context, mLatLngEnd);
        } else if (type == ThirdMapBean.Type.Baidu) {
            showBaiduMap(context, mLatLngStart, mLatLngEnd);
        } else if (type == ThirdMapBean.Type.Tencent) {
            showTencentMap(context, mLatLngStart, mLatLngEnd);
        }
        dismiss();
    }

    /**
     * Acts only when exactly one type has been recorded in mExistedThirdMapTypes; in every other
     * case it does nothing.
     */
    public void goToTheOnlyThirdMap(Context context) {
        if (mExistedThirdMapTypes.size() == 1) {
            goToThirdMap(context, mExistedThirdMapTypes.get(0));
        }
    }

    /**
     * The Gaode URI carries only the destination; the app picks the start itself. The route code
     * comes from getRouteTypeByMap, and the destination name is URI-encoded.
     */
    private void showGaodeMap(Context context, double[] latLngEnd) {
        try {
            StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/?")
                    .append("sourceApplication=" + appName)
                    .append("&t=" + getRouteTypeByMap(ThirdMapBean.Type.Gaode))
                    .append("&dname=" + Uri.encode(mTo))
                    .append("&dlat=" + latLngEnd[0] + "&dlon=" + latLngEnd[1])
                    .append("&dev=0");

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.parse(stringBuffer.toString());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or launching, including no activity to handle the
            // scheme, ends up here. The store page is tried next, and a failure there is only
            // logged.
            Toast.makeText(context, context.getResources().getString(R.string.no_gao_der), Toast.LENGTH_LONG).show();
            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Gaode);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent1);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * The Baidu URI declares gcj02 coordinates and sends both the origin and the destination as a
     * name plus a lat,lng pair. Only the destination name is encoded.
     */
    private void showBaiduMap(Context context, double[] latLngStart, double[] latLngEnd) {
        try {
            StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?")
                    .append("coord_type=gcj02")
                    .append("&origin=name:" + mFrom + "|latlng:" + latLngStart[0] + "," + latLngStart[1])
                    .append("&destination=name:" + Uri.encode(mTo) + "|latlng:" + latLngEnd[0] + "," + latLngEnd[1])
                    .append("&mode=" + getRouteTypeByMap(ThirdMapBean.Type.Baidu))
                    .append("&src=" + appName);
            // This intent has data but no explicit action or category, unlike the Gaode one.
            Intent intent = new Intent();
            Uri uri = Uri.parse(stringBuffer.toString());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.no_bai_du), Toast.LENGTH_LONG).show();
            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Baidu);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent1);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * The Tencent URI carries the route type first, then the origin and destination names and
     * coordinates, then the app name and a fixed policy value.
     */
    private void showTencentMap(Context context, double[] latLngStart, double[] latLngEnd) {
        try {
            StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?")
                    .append("type=" + getRouteTypeByMap(ThirdMapBean.Type.Tencent))
                    .append("&from=" + mFrom)
                    .append("&fromcoord=" + latLngStart[0] + "," + latLngStart[1])
                    .append("&to=" + Uri.encode(mTo))
                    .append("&tocoord=" + latLngEnd[0] + "," + latLngEnd[1])
                    .append("&referer=" + appName)
                    .append("&policy=2");
            Intent intent = new Intent();
            Uri uri = Uri.parse(stringBuffer.toString());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.no_tencent), Toast.LENGTH_LONG).show();
            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Tencent);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent1);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Binds each ThirdMapBean to the item layout by setting only its display name.
     */
    private class MyAdapter extends ListViewAdapter<ThirdMapBean> {

        public MyAdapter(Context context, List<ThirdMapBean> list) {
            super(context, list, R.layout.map_third_map_item);
        }

        @Override
        public void convert(ViewHolder helper, ThirdMapBean item, int position) {
            TextView nameView = (TextView) helper.getView(R.id.MapThirdMap_Name);
            nameView.setText(item.getName());
        }
    }
}
