/*
 * Shows a bottom dialog that lists three external map apps and, when a row is tapped, opens that
 * app with a route to the destination coordinates and name. initView fills the list and wires the
 * row-tap and cancel handlers. onItemClick turns the tapped row into its ThirdMapBean.Type, and
 * goToThirdMap picks the URI builder for that type. Each builder asks getRouteTypeByMap for the
 * app's own travel-mode value and launches a VIEW intent. If building or launching throws, the
 * builder shows a toast and tries the app's store page instead. The start point, destination name
 * and route type are fields that callers set before a row is tapped.
 */
package com.garrora.xes.business.purchase.widget;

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

import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.app.common.ktx.adapter.ListViewAdapter;
import com.garrora.xes.app.common.ktx.adapter.ViewHolder;
import com.garrora.xes.business.purchase.mvp.order.model.RouteTypeBean;
import com.garrora.xes.app.common.ktx.entity.ThirdMapBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class ThirdMapPopup extends BottomAnimDialog implements AdapterView.OnItemClickListener {

    private View root = null;

    private ListView mListView = null;
    private MyAdapter mAdapter = null;

    /**
     * Holds the rows in display order. The adapter is built on this same list, so a tapped
     * position indexes it directly.
     */
    private List<ThirdMapBean> mList = new ArrayList<>();
    /**
     * Read only by goToTheOnlyThirdMap, which acts only when this list holds exactly one type.
     */
    private List<ThirdMapBean.Type> mExistedThirdMapTypes = new ArrayList<>();

    private static final String PackageName_Gaode = "com.autonavi.minimap";
    private static final String PackageName_Baidu = "com.baidu.BaiduMap";
    private static final String PackageName_Tencent = "com.tencent.map";

    /**
     * Two-element arrays, where [0] is written as latitude and [1] as longitude. The start point
     * is read only by the Baidu and Tencent builders.
     */
    private double[] mLatLngStart = null;
    private double[] mLatLngEnd = null;

    /**
     * Origin label sent as the start name to Baidu and Tencent.
     */
    private String mFrom = "我的位置";
    private String mTo = null;

    /**
     * Loaded from resources in initListView and sent as the caller name in all three URIs, so it
     * stays null until initView has run.
     */
    private String appName = null;

    /**
     * Defaults to car, so unless setRouteType changes it, Gaode gets t=0, Baidu gets mode=driving
     * and Tencent gets type=drive.
     */
    private RouteTypeBean.Type routeType = RouteTypeBean.Type.car;

    /**
     * Leaves mLatLngEnd null, and in that state a row tap neither launches an app nor dismisses
     * the dialog.
     */
    public ThirdMapPopup() {
    }

    public ThirdMapPopup(double[] latLngEnd, String to) {
        super();
        this.mLatLngEnd = latLngEnd;
        this.mTo = to;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public float getLayoutHeight() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is kept for the later view lookups in initListView and setCancelListener, which
        // depend on this having run first.
        root = inflater.inflate(R.layout.map_third_maps, container);
        return root;
    }

    @Override
    public void initView() {
        super.initView();
        initListView();
        setCancelListener();
    }

    private void initListView() {
        mListView = root.findViewById(R.id.MapThirdMaps_ListView);

        // Rows are added in Gaode, Baidu, Tencent order, and onItemClick relies on this order to
        // map a position back to its type.
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Gaode, getContext().getResources().getString(R.string.user_gao_de)));
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Baidu, getContext().getResources().getString(R.string.use_baidu)));
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Tencent, getContext().getResources().getString(R.string.use_tengxun)));

        mAdapter = new MyAdapter(getContext(), mList);
        // Only the ListView wiring is guarded; the adapter and appName are set even when the view
        // is missing.
        if (mListView != null) {
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);
        }

        appName = getContext().getResources().getString(R.string.xes_name);
    }

    private void setCancelListener() {
        View view = root.findViewById(R.id.MapThirdMaps_Cancel);
        if (view != null) {
            view.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
                dismiss();
            });
        }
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

    public void setRouteType(RouteTypeBean.Type type) {
        this.routeType = type;
    }

    // Translates the route type into the travel-mode value each map app expects
    public String getRouteTypeByMap(ThirdMapBean.Type type) {
        // A null route type, a null map type or any enum value not handled below falls through to
        // the empty string at the end. For example, routeType bus with Baidu returns transit.
        if (routeType != null && type != null) {
            switch (routeType) {
                case car:
                    switch (type) {
                        case Gaode:
                            return "0";

                        case Baidu:
                            return "driving";

                        case Tencent:
                            return "drive";
                    }
                    break;

                case bus:
                    switch (type) {
                        case Gaode:
                            return "1";

                        case Baidu:
                            return "transit";

                        case Tencent:
                            return "bus";
                    }
                    break;

                case walk:
                    switch (type) {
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

        return "";
    }

    /**
     * Binds each ThirdMapBean to one map_third_map_item row and shows only its name.
     */
    private class MyAdapter extends ListViewAdapter<ThirdMapBean> {

        public MyAdapter(Context context, List<ThirdMapBean> list) {
            super(context, list, R.layout.map_third_map_item);
        }

        @Override
        public void convert(ViewHolder holder, ThirdMapBean thirdMapBean, int pos) {
            ((TextView)holder.getView(R.id.MapThirdMap_Name)).setText(thirdMapBean.getName());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        goToThirdMap(getContext(), mList.get(position).getType());
    }

    private void goToThirdMap(Context context, ThirdMapBean.Type type) {
        // With no destination, nothing launches and the dialog stays open.
        if (mLatLngEnd == null) {
            return;
        }

        if (type == ThirdMapBean.Type.Gaode) {
            showGaodeMap(context, mLatLngEnd);
        } else if (type == ThirdMapBean.Type.Baidu) {
            showBaiduMap(context, mLatLngStart, mLatLngEnd);
        } else if (type == ThirdMapBean.Type.Tencent) {
            showTencentMap(context, mLatLngStart, mLatLngEnd);
        }

        // Runs after any launch attempt, including the store fallback, and also when type matches
        // no branch, so the dialog closes whether or not a map opened.
        dismiss();
    }

    public void goToTheOnlyThirdMap(Context context) {
        // With zero or several recorded types, nothing happens.
        if (mExistedThirdMapTypes.size() == 1) {
            goToThirdMap(context, mExistedThirdMapTypes.get(0));
        }
    }

    private void showGaodeMap(Context context, double[] latLngEnd) {
        try {
            // Gaode gets only the destination, with no start point. The name is URI-encoded and
            // the coordinates use Java's double text. For example, end {31.2, 121.5} on a car
            // route gives t=0&dlat=31.2&dlon=121.5&dev=0.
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
            // startActivity throws when no activity handles the URI, and that lands in the catch
            // below.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.no_gao_der), Toast.LENGTH_LONG).show();
            try {
                // The fallback opens the store page for the app's package. A failure here is only
                // logged.
                Uri uri = Uri.parse("market://details?id=" + PackageName_Gaode);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(i);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    private void showBaiduMap(Context context, double[] latLngStart, double[] latLngEnd) {
        try {
            String url = "baidumap://map/direction?";
            // Sends both endpoints as name|lat,lng pairs marked as gcj02 coordinates, so it needs
            // a two-element latLngStart.
            StringBuffer stringBuffer = new StringBuffer(url)
                    .append("coord_type=gcj02")
                    .append("&origin=name:" + mFrom + "|latlng:" + latLngStart[0] + "," + latLngStart[1])
                    .append("&destination=name:" + Uri.encode(mTo) + "|latlng:" + latLngEnd[0] + "," + latLngEnd[1])
                    .append("&mode=" + getRouteTypeByMap(ThirdMapBean.Type.Baidu))
                    .append("&src=" + appName);
            Intent intent = new Intent();
            Uri uri = Uri.parse(stringBuffer.toString());
            // The intent carries only the URI with no action set, so resolution rests on the
            // baidumap scheme.
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getResources().getString(R.string.no_bai_du), Toast.LENGTH_LONG).show();
            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Baidu);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(i);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    private void showTencentMap(Context context, double[] latLngStart, double[] latLngEnd) {
        try {
            // Sends both coordinate pairs, the fixed policy=2 and the travel type. Like Baidu, it
            // needs latLngStart to be set.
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
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(i);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }
}
