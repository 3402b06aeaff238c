/*
 * Wraps the Baidu LocationClient for periodic positioning. Either constructor builds the client
 * and configures it: GPS on, bd09ll coordinates, address type "all", and a request interval of at
 * least 1000 ms. startLoation and stopLoation then start and stop it. Each fix reaches the inner
 * MyLocationListenner, which forwards the coordinates and address to whatever XESLocationListener
 * was last set through setYXELocationListener. When no such listener is set, fixes are dropped.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduMapHelper {

	/**
	 * Runtime simple class name, used as the log tag when a null location arrives.
	 */
	private final String tag = this.getClass().getSimpleName();
	
	// 定位监听器
	public MyLocationListenner myListener;
	// 百度地图的定位客户端
	private LocationClient mLocClient;
	// 定位监听器， 获得经纬度和地址
	private XESLocationListener doubleListener;
	
	/**
	 * 定义上下文
	 */
	private Context context;
	
	/**
	 * 每1秒自动定位一次
	 */
	private final int DEFUT_SCAN_SPAN = 1 * 1000;
	/**
	 * 定位使用百度的坐标系
	 */
	private final String DEFUT_COOR_TYPE = "bd09ll";

	/**
	 * The client is built and configured here with the 1000 ms default, so startLoation can be
	 * called straight after construction.
	 */
	public BaiduMapHelper(Context context) {
		this.context = context;
		myListener = new MyLocationListenner();
		initLocation(context,DEFUT_SCAN_SPAN);
	}
	
	/**
	 * @param context      上下文
	 * @param scanSpan     定位间隔（毫秒），不大于1秒时按1秒定位
	 * @param listener     百度定位的监听器（未使用）
	 */
	public BaiduMapHelper(Context context, int scanSpan, BDLocationListener listener) {
		this.context = context;
		myListener = new MyLocationListenner();
		initLocation(context, scanSpan);
	}
	
	/**
	 * 初始化定位
	 */
	public void initLocation(Context context, int scanSpan){
		// Each call builds a fresh client, registers myListener on it and replaces the current
		// mLocClient.
		mLocClient = new LocationClient(context);
		// 注册定位监听函数
		mLocClient.registerLocationListener(myListener); 
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType(DEFUT_COOR_TYPE); // 设置坐标类型
		// Intervals are clamped to at least 1000 ms: 500 becomes 1000, while 5000 stays 5000.
		if(scanSpan > DEFUT_SCAN_SPAN){
			option.setScanSpan(scanSpan);
		}else{
			option.setScanSpan(DEFUT_SCAN_SPAN); // 设置发起定位请求的间隔时间为ms
		}
		// Requests address data, which onReceiveLocation reads via getProvince, getCity,
		// getDistrict and getStreet.
		option.setAddrType("all");
		mLocClient.setLocOption(option);
	}
	
	/**
	 * 开始定位
	 */
	public void startLoation(){
		// Both constructors call initLocation, so this guard only fires if mLocClient is null.
		if(null == mLocClient){
			throw new IllegalArgumentException("定位功能没有初始化,请首先调用 BaiduMapHelper 的 initLocation() 方法");
		}
		mLocClient.start();
	}

	/**
	 * 停止定位
	 */
	public void stopLoation(){
		if(null == mLocClient){
			throw new IllegalArgumentException("定位功能没有初始化,请首先调用 BaiduMapHelper 的 initLocation() 方法");
		}
		mLocClient.stop();
	}
	
	/**
	 * 如果需要获取经纬度和地址，必须设置该监听
	 * @param listener  XESLocationListener
	 */
	public void setYXELocationListener(XESLocationListener listener){
		// Read on every fix, so it can be set before or after start; passing null stops
		// forwarding.
		doubleListener = listener;
	}
	
	/**
	 * 接收定位成功后的监听
	 *
	 */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is logged and nothing is forwarded.
            if (location == null) {
            	Logs.logE(tag, "定位失败，获取不到对象", context);
                return;
            } else {
                // Both callbacks go to the same listener, coordinates first and then the address,
                // from the same BDLocation.
                if (null != doubleListener) {
                	// 该坐标为百度定位的坐标，需要在使用时另作转换
                	doubleListener.setLatitudeAndLongitude(location.getLatitude(), location.getLongitude(), location.getCity());
                	doubleListener.setAddress(location.getProvince(), location.getCity(), location.getDistrict(), location.getStreet());
                }
            }
        }
    }

    /**********************************************************************
     * 定义定位成功后的回调函数
     *
     *
     */
    public interface XESLocationListener{
    	/**
    	 * 获取经纬度、城市
    	 * @param latitude   纬度
    	 * @param longitude  经度
    	 * @param city       城市
    	 */
    	public void setLatitudeAndLongitude(Double latitude, Double longitude, String city);
    	/**
    	 * 获取省、市、区、街道
    	 * @param province    省
    	 * @param city        市
    	 * @param district    区
    	 * @param street      街道
    	 */
    	public void setAddress(String province, String city, String district, String street);
    }
    
}
