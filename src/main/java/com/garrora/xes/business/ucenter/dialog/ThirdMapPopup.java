/*
 * Shows a bottom sheet listing three map apps and, when one is tapped, opens that app with a route
 * to the destination held in mLatLngEnd and mTo, then closes itself. onCreateView keeps the
 * inflated layout in root, and initView then fills the list, reads the app name and wires the
 * cancel button, so both must run before any route is built. A tap goes from onItemClick through
 * goToThirdMap to one of the three show methods, each of which builds a URI from the shared fields
 * mLatLngStart, mLatLngEnd, mTo, mFrom, appName and routeType. If the chosen app cannot be
 * started, the method shows a toast and opens that app's store listing instead.
 */
package com.garrora.xes.business.ucenter.dialog;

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
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.app.common.ktx.adapter.ListViewAdapter;
import com.garrora.xes.app.common.ktx.adapter.ViewHolder;
import com.garrora.xes.business.ucenter.model.RouteTypeBean;
import com.garrora.xes.app.common.ktx.entity.ThirdMapBean;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class ThirdMapPopup extends BottomAnimDialog implements AdapterView.OnItemClickListener
{
    private View root = null;

    private ListView mListView = null;
    private MyAdapter mAdapter = null;
    /**
     * Rows of the list in display order; onItemClick maps a row position straight to the entry at
     * that index here.
     */
    private List<ThirdMapBean> mList = new ArrayList<>();

    /**
     * Read only by goToTheOnlyThirdMap, which opens a map without a tap when this holds exactly
     * one type.
     */
    private List<ThirdMapBean.Type> mExistedThirdMapTypes = new ArrayList<>();

    /**
     * Coordinates as {latitude, longitude}; index 0 goes into the latitude parameters and index 1
     * into the longitude ones, so at least two values are needed. The start is read only by the
     * Baidu and Tencent routes.
     */
    private double[] mLatLngStart = null;
    /**
     * Destination; while it is null, tapping a map does nothing and the sheet stays open.
     */
    private double[] mLatLngEnd = null;

    /**
     * Origin name passed to Baidu and Tencent; nothing in this class changes it.
     */
    private String mFrom = "我的位置";
    private String mTo = null;

    /**
     * Read from resources in initListView and sent as the calling app's name in every route URI.
     */
    private String appName = null;

    /**
     * Travel mode, turned into each map's own parameter value by getRouteTypeByMap; defaults to
     * car.
     */
    private RouteTypeBean.Type routeType = RouteTypeBean.Type.car;

    /**
     * Store package ids opened when the matching map app cannot be launched.
     */
    private static final String PackageName_Gaode = "com.autonavi.minimap";
    private static final String PackageName_Baidu = "com.baidu.BaiduMap";
    private static final String PackageName_Tencent = "com.tencent.map";

    public ThirdMapPopup()
    {
    }

    /**
     * Sets the destination; the start point and route type keep their defaults until their setters
     * are called.
     */
    public ThirdMapPopup(double[] latLngEnd, String to)
    {
        mLatLngEnd = latLngEnd;
        mTo = to;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated view in root; the lookups in initListView and setCancelListener
        // depend on it being set.
        root = inflater.inflate(R.layout.map_third_maps, container);
        return root;
    }

    @Override
    public void initView()
    {
        super.initView();
        initListView();
        setCancelListener();
    }

    private void initListView()
    {
        mListView = root.findViewById(R.id.MapThirdMaps_ListView);
        // The add order Gaode, Baidu, Tencent fixes the row positions that onItemClick reads back.
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Gaode, getContext().getResources().getString(R.string.user_gao_de)));
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Baidu, getContext().getResources().getString(R.string.use_baidu)));
        mList.add(new ThirdMapBean(ThirdMapBean.Type.Tencent, getContext().getResources().getString(R.string.use_tengxun)));

        mAdapter = new MyAdapter(getContext(), mList);

        // Without the list view the rows are never shown, but appName is still read below.
        if (mListView != null) {
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);
        }
        appName = getContext().getResources().getString(R.string.xes_name);
    }

    /**
     * Binds each ThirdMapBean to a row of map_third_map_item, showing only its name.
     */
    private class MyAdapter extends ListViewAdapter<ThirdMapBean>
    {
        public MyAdapter(Context ctx, List<ThirdMapBean> lsts)
        {
            super(ctx, lsts, R.layout.map_third_map_item);
        }

        @Override
        public void convert(ViewHolder helper, ThirdMapBean item, int position)
        {
            TextView nameView = (TextView) helper.getView(R.id.MapThirdMap_Name);
            nameView.setText(item.getName());
        }
    }

    private void setCancelListener()
    {
        View cancel = root.findViewById(R.id.MapThirdMaps_Cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                // Reports the click to MethodAgent before closing the sheet.
                MethodAgent.onViewClicked(v);
                dismiss();
            });
        }
    }

    public double[] getLatLngStart()
    {
        return mLatLngStart;
    }

    public void setLatLngStart(double[] latLngStart)
    {
        mLatLngStart = latLngStart;
    }

    public String getTo()
    {
        return mTo;
    }

    public void setTo(String to)
    {
        mTo = to;
    }

    public RouteTypeBean.Type getRouteType()
    {
        return routeType;
    }

    public void setRouteType(RouteTypeBean.Type routeType)
    {
        this.routeType = routeType;
    }

    /**
     * Turns routeType into the travel-mode value the given map expects: Gaode uses digits, Baidu
     * and Tencent use words. For example bus with Baidu gives "transit", and walk with Gaode gives
     * "2". A null argument, or a route type not listed here, gives the empty string.
     */
    public String getRouteTypeByMap(ThirdMapBean.Type mapType)
    {
        if (routeType == null || mapType == null) {
            return "";
        }

        String result = "";
        switch (routeType)
        {
            case car:
                switch (mapType)
                {
                    case Gaode:
                        result = "0";
                        break;
                    case Baidu:
                        result = "driving";
                        break;
                    case Tencent:
                        result = "drive";
                        break;
                }
                break;
            case bus:
                switch (mapType)
                {
                    case Gaode:
                        result = "1";
                        break;
                    case Baidu:
                        result = "transit";
                        break;
                    case Tencent:
                        result = "bus";
                        break;
                }
                break;
            case walk:
                switch (mapType)
                {
                    case Gaode:
                        result = "2";
                        break;
                    case Baidu:
                        result = "walking";
                        break;
                    case Tencent:
                        result = "walk";
                        break;
                }
                break;
        }
        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Relies on the list rows matching mList positions one to one.
        ThirdMapBean bean = mList.get(position);
        goToThirdMap(getContext(), bean.getType());
    }

    private void goToThirdMap(Context ctx, ThirdMapBean.Type mapType)
    {
        // No destination means no route, so the sheet also stays open.
        if (mLatLngEnd == null) {
            return;
        }

        if (mapType == ThirdMapBean.Type.Gaode) {
            showGaodeMap(ctx, mLatLngEnd);
        }
        else if (mapType == ThirdMapBean.Type.Baidu) {
            showBaiduMap(ctx, mLatLngStart, mLatLngEnd);
        }
        else if (mapType == ThirdMapBean.Type.Tencent) {
            showTencentMap(ctx, mLatLngStart, mLatLngEnd);
        }


        // Closes the sheet after any launch attempt, including one that fell back to the store.
        dismiss();
    }

    /**
     * Opens a map only when exactly one type is recorded; with none or several it does nothing.
     */
    public void goToTheOnlyThirdMap(Context ctx)
    {
        if (mExistedThirdMapTypes.size() == 1) {
            goToThirdMap(ctx, mExistedThirdMapTypes.get(0));
        }
    }

    /**
     * Builds an amapuri route URI that carries only the destination, so the start point is not
     * used here. For example a car route sets t=0 and puts latLngEnd[0] and latLngEnd[1] into dlat
     * and dlon; the destination name is URI-encoded.
     */
    private void showGaodeMap(Context ctx, double[] latLngEnd)
    {
        try {
            StringBuffer path = new StringBuffer("amapuri://route/plan/?");
            path.append("sourceApplication=" + appName);
            path.append("&t=" + getRouteTypeByMap(ThirdMapBean.Type.Gaode));
            path.append("&dname=" + Uri.encode(mTo));
            path.append("&dlat=" + latLngEnd[0] + "&dlon=" + latLngEnd[1]);
            path.append("&dev=0");

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(path.toString()));
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ctx, ctx.getResources().getString(R.string.no_gao_der), Toast.LENGTH_LONG).show();

            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Gaode);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ctx.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Sends both ends to Baidu as name and latlng pairs in gcj02 coordinates, with mode from
     * getRouteTypeByMap, for example mode=driving for a car route. latLngStart is read here, so it
     * must hold two values, or the exception is handled by the catch below.
     */
    private void showBaiduMap(Context ctx, double[] latLngStart, double[] latLngEnd)
    {
        try {
            StringBuffer path = new StringBuffer("baidumap://map/direction?");
            path.append("coord_type=gcj02");
            path.append("&origin=name:" + mFrom + "|latlng:" + latLngStart[0] + "," + latLngStart[1]);
            path.append("&destination=name:" + Uri.encode(mTo) + "|latlng:" + latLngEnd[0] + "," + latLngEnd[1]);
            path.append("&mode=" + getRouteTypeByMap(ThirdMapBean.Type.Baidu));
            path.append("&src=" + appName);

            Intent intent = new Intent();
            intent.setData(Uri.parse(path.toString()));
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ctx, ctx.getResources().getString(R.string.no_bai_du), Toast.LENGTH_LONG).show();

            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Baidu);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ctx.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Builds a qqmap route plan with both names and coordinates; type comes from
     * getRouteTypeByMap, for example type=bus for a bus route. It falls back to the store on
     * failure in the same way as the other two maps.
     */
    private void showTencentMap(Context ctx, double[] latLngStart, double[] latLngEnd)
    {
        try {
            StringBuffer path = new StringBuffer("qqmap://map/routeplan?");
            path.append("type=" + getRouteTypeByMap(ThirdMapBean.Type.Tencent));
            path.append("&from=" + mFrom);
            path.append("&fromcoord=" + latLngStart[0] + "," + latLngStart[1]);
            path.append("&to=" + Uri.encode(mTo));
            path.append("&tocoord=" + latLngEnd[0] + "," + latLngEnd[1]);
            path.append("&referer=" + appName);
            path.append("&policy=2");

            Intent intent = new Intent();
            intent.setData(Uri.parse(path.toString()));
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ctx, ctx.getResources().getString(R.string.no_tencent), Toast.LENGTH_LONG).show();

            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Tencent);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ctx.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public float getLayoutHeight() {
        return 0.0F;
    }
}
