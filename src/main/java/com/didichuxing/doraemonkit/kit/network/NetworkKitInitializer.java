/*
 * Switches network inspection on and off by writing three static flags in DokitPluginConfig and
 * DokitMemoryConfig, and by starting or stopping the NetworkManager monitor and
 * PerformanceDataManager net-flow sampling. Enabling waits one second and then runs on the main
 * thread through a shared Handler. Disabling clears that Handler's queue and then runs at once on
 * the caller's thread. The two query methods only read the flags, so they show what was written,
 * not whether the monitors actually started.
 */
package com.didichuxing.doraemonkit.kit.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didichuxing.doraemonkit.aop.DokitPluginConfig;
import com.didichuxing.doraemonkit.config.DokitMemoryConfig;
import com.didichuxing.doraemonkit.kit.performance.PerformanceDataManager;

/**
 * 网络检测功能初始化工具类
 */
public class NetworkKitInitializer {

    private static final String TAG = "NetworkKitInitializer";

    /**
     * Bound to the main looper, so the delayed enable always runs on the UI thread whatever thread
     * calls enableNetworkMonitoring; disableNetworkMonitoring clears every message it holds.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 启用网络检测功能
     * 此方法会：
     * 1. 设置 DokitPluginConfig.SWITCH_DOKIT_PLUGIN = true
     * 2. 设置 DokitPluginConfig.SWITCH_NETWORK = true
     * 3. 设置 DokitMemoryConfig.NETWORK_STATUS = true
     * 4. 启用网络监控
     * 5. 启动性能监控
     * 
     * @param context 应用上下文
     */
    public static void enableNetworkMonitoring(Context context) {
        if (context == null) {
            Log.e(TAG, "❌ Context 不能为空");
            return;
        }

        // 延迟1秒执行
        MAIN_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flags are set before the two start calls, so if either start throws, the
                // catch below logs it and the flags stay true; isNetworkMonitoringEnabled would
                // then still report true.
                try {
                    // 1. 设置 DokitPluginConfig.SWITCH_DOKIT_PLUGIN = true
                    DokitPluginConfig.SWITCH_DOKIT_PLUGIN = true;
                    
                    // 2. 设置 DokitPluginConfig.SWITCH_NETWORK = true
                    DokitPluginConfig.SWITCH_NETWORK = true;
                    
                    // 3. 设置 DokitMemoryConfig.NETWORK_STATUS = true
                    DokitMemoryConfig.NETWORK_STATUS = true;
                    
                    // 4. 启用网络监控
                    NetworkManager.get().startMonitor();
                    
                    // 5. 启动性能监控
                    PerformanceDataManager.getInstance().startMonitorNetFlowInfo();
                    
                    Log.i(TAG, "✅ 网络检测功能已启用");
                    Log.i(TAG, "✅ SWITCH_DOKIT_PLUGIN: " + DokitPluginConfig.SWITCH_DOKIT_PLUGIN);
                    Log.i(TAG, "✅ SWITCH_NETWORK: " + DokitPluginConfig.SWITCH_NETWORK);
                    Log.i(TAG, "✅ NETWORK_STATUS: " + DokitMemoryConfig.NETWORK_STATUS);
                    
                } catch (Exception e) {
                    Log.e(TAG, "❌ 启用网络检测功能失败: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }, 1000); // 延迟1秒执行
    }

    /**
     * 禁用网络检测功能
     * @param context 应用上下文
     */
    public static void disableNetworkMonitoring(Context context) {
        if (context == null) {
            Log.e(TAG, "❌ Context 不能为空");
            return;
        }

        // Unlike enable, this runs at once on the caller's thread. A delayed enable still pending
        // is cancelled first, so it cannot set everything back to on.
        MAIN_HANDLER.removeCallbacksAndMessages(null);
        try {
            // 1. 设置 DokitPluginConfig.SWITCH_DOKIT_PLUGIN = false
            DokitPluginConfig.SWITCH_DOKIT_PLUGIN = false;
            
            // 2. 设置 DokitPluginConfig.SWITCH_NETWORK = false
            DokitPluginConfig.SWITCH_NETWORK = false;
            
            // 3. 设置 DokitMemoryConfig.NETWORK_STATUS = false
            DokitMemoryConfig.NETWORK_STATUS = false;
            
            // 4. 停止网络监控
            NetworkManager.get().stopMonitor();
            
            // 5. 停止性能监控
            PerformanceDataManager.getInstance().stopMonitorNetFlowInfo();
            
            Log.i(TAG, "✅ 网络检测功能已禁用");
            
        } catch (Exception e) {
            Log.e(TAG, "❌ 禁用网络检测功能失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 检查网络检测功能是否已启用
     * @return 是否已启用
     */
    public static boolean isNetworkMonitoringEnabled() {
        // True only when all three flags are set; for example, during the one-second wait after
        // enableNetworkMonitoring it is still false, and any single flag cleared elsewhere makes
        // it false.
        return DokitPluginConfig.SWITCH_DOKIT_PLUGIN 
            && DokitPluginConfig.SWITCH_NETWORK 
            && DokitMemoryConfig.NETWORK_STATUS;
    }

    /**
     * 获取网络检测功能状态信息
     * @return 状态信息字符串
     */
    public static String getNetworkMonitoringStatus() {
        // Each %s prints a boolean as true or false, in fixed order: plugin, network, memory.
        return String.format("插件开关: %s, 网络开关: %s, 内存状态: %s",
            DokitPluginConfig.SWITCH_DOKIT_PLUGIN,
            DokitPluginConfig.SWITCH_NETWORK,
            DokitMemoryConfig.NETWORK_STATUS);
    }
}
