/*
 * A bottom dialog that offers Gaode, Baidu and Tencent maps for planning a route to a destination
 * given in the constructor. The caller sets the start point and route type, may call
 * getThirdMapCount to learn how many of the three apps are installed, and then shows the dialog.
 * initView fills the list with all three entries and wires the cancel view. Tapping a row builds
 * that app's URI scheme, with the mode taken from getRouteTypeByMap, and starts it. If the app is
 * missing, the dialog shows a toast and opens the app's market page instead, and then it dismisses
 * itself.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.widget.Popup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.app.common.ktx.adapter.ListViewAdapter;
import com.garrora.xes.app.common.ktx.adapter.ViewHolder;
import com.garrora.xes.app.common.ktx.entity.ThirdMapBean;
import com.elbevio.jazhanghui.activity.mvp.servicecenter.model.RouteTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 第三方地图popup
 */
public class ThirdMapPopup extends BottomAnimDialog implements AdapterView.OnItemClickListener {

    /**
     * Each package name serves both for the install checks and for the market page link when that
     * app is missing.
     */
    private static final String PackageName_Gaode = "com.autonavi.minimap";
    private static final String PackageName_Baidu = "com.baidu.BaiduMap";
    private static final String PackageName_Tencent = "com.tencent.map";


    private View root = null;
    private ListView mListView = null;
    private MyAdapter mAdapter = null;
    private List<ThirdMapBean> mList = new ArrayList<>();
    /**
     * Only getThirdMapCount fills this list and only goToTheOnlyThirdMap reads it; it does not
     * filter the rows that are shown.
     */
    private List<ThirdMapBean.Type> mExistedThirdMapTypes = new ArrayList<>();

    /**
     * The start point as {lat, lng}. Only the Baidu and Tencent links use it; if it was never set,
     * building those links throws inside their try block and no map opens.
     */
    private double[] mLatLngStart = null;
    /**
     * The destination as {lat, lng}, read as dlat/dlon and latlng/tocoord in the links.
     */
    private double[] mLatLngEnd = null;
    /**
     * The start name for Baidu and Tencent; it is appended without URI encoding, unlike mTo.
     */
    private String mFrom = "我的位置";
    private String mTo = null;
    /**
     * Read in initListView and sent as the source, src or referer parameter, so it is set before
     * any row can be clicked.
     */
    private String appName = null;

    /**
     * Defaults to driving; the caller may change it before the user picks an app.
     */
    private RouteTypeBean.Type routeType = RouteTypeBean.Type.car;

    /**
     * With this constructor mLatLngEnd stays null, so goToThirdMap returns at once and a row tap
     * neither opens a map nor dismisses.
     */
    public ThirdMapPopup() {
    }

    public ThirdMapPopup(double[] latLngEnd, String to) {
        mLatLngEnd = latLngEnd;
        mTo = to;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept so initListView and setCancelListener can look up their views,
        // which is why they depend on onCreateView having run.
        root = inflater.inflate(R.layout.map_third_maps, container);
        return root;
    }

    @Override
    public void initView() {
        super.initView();
        initListView();
        setCancelListener();
    }

    /**
     * Rows are added in the fixed order Gaode, Baidu, Tencent, so a click position indexes
     * straight into mList.
     */
    private void initListView() {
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
        View v = root.findViewById(R.id.MapThirdMaps_Cancel);
        if (v != null) {
            v.setOnClickListener(view -> {
                MethodAgent.onViewClicked(view);
                dismiss();
            });
        }
    }

    /****************************** 方法 *******************************/
    public double[] getLatLngStart() {
        return mLatLngStart;
    }

    public void setLatLngStart(double[] latLngStart) {
        mLatLngStart = latLngStart;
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
     * Maps the generic route type to each app's own mode value. For example, car with Gaode gives
     * "0", bus with Baidu gives "transit", and walk with Tencent gives "walk".
     */
    public String getRouteTypeByMap(ThirdMapBean.Type mapType) {
        // A null on either side yields an empty mode, so the link then carries an empty parameter.
        if (routeType == null || mapType == null) {
            return "";
        }

        // Any route type or map type not handled below also leaves the mode empty.
        String type = "";
        switch (routeType) {
            case car:
                switch (mapType) {
                    case Gaode:
                        type = "0";
                        break;
                    case Baidu:
                        type = "driving";
                        break;
                    case Tencent:
                        type = "drive";
                        break;
                }
                break;
            case bus:
                switch (mapType) {
                    case Gaode:
                        type = "1";
                        break;
                    case Baidu:
                        type = "transit";
                        break;
                    case Tencent:
                        type = "bus";
                        break;
                }
                break;
            case walk:
                switch (mapType) {
                    case Gaode:
                        type = "2";
                        break;
                    case Baidu:
                        type = "walking";
                        break;
                    case Tencent:
                        type = "walk";
                        break;
                }
                break;
        }
        return type;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i maps directly to mList because the adapter shows that same list unchanged.
        ThirdMapBean bean = mList.get(i);
        goToThirdMap(getContext(), bean.getType());
    }


    /****************************** 私有方法 *******************************/
    private void goToThirdMap(Context context, ThirdMapBean.Type mapType) {
        // Without a destination, nothing is launched and the dialog stays open.
        if (mLatLngEnd == null) {
            return;
        }

        if (mapType == ThirdMapBean.Type.Gaode) {
            showGaodeMap(context, mLatLngEnd);
        } else if (mapType == ThirdMapBean.Type.Baidu) {
            showBaiduMap(context, mLatLngStart, mLatLngEnd);
        } else if (mapType == ThirdMapBean.Type.Tencent) {
            showTencentMap(context, mLatLngStart, mLatLngEnd);
        }

        // Dismissal follows any launch attempt, including one whose exception was swallowed and
        // the market fallback.
        dismiss();
    }

    /**
     * Checks by scanning every installed package name for an exact match; an empty or null name
     * gives false.
     */
    public boolean isAvailable(Context context, String packageName) {
        boolean isAvailable = false;
        if (!TextUtils.isEmpty(packageName)) {
            final PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
            List<String> pName = new ArrayList<>();
            if (pInfo != null) {
                for (int i = 0; i < pInfo.size(); i++) {
                    pName.add(pInfo.get(i).packageName);
                }
            }
            isAvailable = pName.contains(packageName);
        }
        return isAvailable;
    }

    /**
     * Checks by asking for that one package; NameNotFoundException means not installed, and an
     * empty name gives false.
     */
    public boolean isAppInstalled(Context context, String packageName) {
        boolean installed = false;
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            try {
                // Only whether this call throws matters; the returned info and the signature flag
                // are not used.
                pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return installed;
    }

    /**
     * Clears the list first, so repeated calls never add duplicates; the result is from 0 to 3 and
     * drives goToTheOnlyThirdMap.
     */
    public int getThirdMapCount(Context context) {
        mExistedThirdMapTypes.clear();
        if (isAppInstalled(context, PackageName_Gaode)) {
            mExistedThirdMapTypes.add(ThirdMapBean.Type.Gaode);
        }
        if (isAppInstalled(context, PackageName_Baidu)) {
            mExistedThirdMapTypes.add(ThirdMapBean.Type.Baidu);
        }
        if (isAppInstalled(context, PackageName_Tencent)) {
            mExistedThirdMapTypes.add(ThirdMapBean.Type.Tencent);
        }
        return mExistedThirdMapTypes.size();
    }

    /**
     * Does nothing unless the latest getThirdMapCount found exactly one app, and nothing at all if
     * it was never called.
     */
    public void goToTheOnlyThirdMap(Context context) {
        if (mExistedThirdMapTypes.size() == 1) {
            goToThirdMap(context, mExistedThirdMapTypes.get(0));
        }
    }


    //高德地图
    private void showGaodeMap(Context context, double[] latLngEnd) {
        if (isAvailable(context, PackageName_Gaode)) {
            try {
                StringBuffer stringBuffer = new StringBuffer("amapuri://route/plan/?").//调用高德地图app
                        append("sourceApplication=" + appName).//第三方应用名
                        append("&t=" + getRouteTypeByMap(ThirdMapBean.Type.Gaode)).//路线规划方式，0驾车，1公交，2步行
                        append("&dname=" + Uri.encode(mTo)).//终点name
                        append("&dlat=" + latLngEnd[0] + "&dlon=" + latLngEnd[1]).//终点坐标
                        append("&dev=0");

                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_DEFAULT);
                Uri uri = Uri.parse(stringBuffer.toString());
                i.setData(uri);
                context.startActivity(i);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Fallback: a toast, then the app's store page; if no store can handle the market
            // link, the exception is only printed.
            Toast.makeText(context, context.getResources().getString(R.string.no_gao_der), Toast.LENGTH_LONG).show();
            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Gaode);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //百度地图
    private void showBaiduMap(Context context, double[] latLngStart, double[] latLngEnd) {
        if (isAvailable(context, PackageName_Baidu)) {
            try {
                // coord_type=gcj02 declares both points in that coordinate system. For a walk from
                // {1.0, 2.0}, the mode is walking and the origin reads
                // name:<mFrom>|latlng:1.0,2.0.
                StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?").
                        append("coord_type=gcj02").
                        append("&origin=name:" + mFrom + "|latlng:" + latLngStart[0] + "," + latLngStart[1]).//起点经纬度,用逗号分隔
                        append("&destination=name:" + Uri.encode(mTo) + "|latlng:" + latLngEnd[0] + "," + latLngEnd[1]).//终点经纬度,用逗号分隔
                        append("&mode=" + getRouteTypeByMap(ThirdMapBean.Type.Baidu)).//交通方式
                        append("&src=" + appName);

                Intent i = new Intent();
                // Unlike the Gaode link, this intent sets only data, with no action or category.
                i.setData(Uri.parse(stringBuffer.toString()));
                context.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_bai_du), Toast.LENGTH_LONG).show();
            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Baidu);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //腾讯地图
    private void showTencentMap(Context context, double[] latLngStart, double[] latLngEnd) {
        if (isAvailable(context, PackageName_Tencent)) {
            try {
                // For example, a bus route gives type=bus, while policy=2 is sent unchanged
                // whatever the route type.
                StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?").
                        append("type=" + getRouteTypeByMap(ThirdMapBean.Type.Tencent)).//交通方式
                        append("&from=" + mFrom).//起点名称
                        append("&fromcoord=" + latLngStart[0] + "," + latLngStart[1]).//起点坐标,用逗号分隔
                        append("&to=" + Uri.encode(mTo)).//终点名称
                        append("&tocoord=" + latLngEnd[0] + "," + latLngEnd[1]).//终点坐标,用逗号分隔
                        append("&referer=" + appName).
                        append("&policy=2");
                Intent i = new Intent();
                i.setData(Uri.parse(stringBuffer.toString()));
                context.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_tencent), Toast.LENGTH_LONG).show();
            try {
                Uri uri = Uri.parse("market://details?id=" + PackageName_Tencent);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public float getLayoutHeight() {
        return 0;
    }


    /****************************** Adapter *******************************/
    private class MyAdapter extends ListViewAdapter<ThirdMapBean> {

        public MyAdapter(Context context, List<ThirdMapBean> list) {
            super(context, list, R.layout.map_third_map_item);
        }

        @Override
        public void convert(ViewHolder helper, ThirdMapBean item, int position) {
            TextView nameTV = (TextView) helper.getView(R.id.MapThirdMap_Name);
            nameTV.setText(item.getName());
        }

    }
}
