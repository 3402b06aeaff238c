/*
 * Runs a network check in three steps and logs each result under one tag: the state of the active
 * connection from ConnectivityManager, a DNS lookup of a fixed host, and an HTTP GET to a fixed
 * URL on that host. Each step catches its own exceptions, so a failure in one step does not stop
 * the later steps. getNetworkDiagnosticInfo repeats only the first two checks and returns them as
 * a text summary instead of logging them. Both public methods do blocking DNS or network I/O on
 * the calling thread, and the class keeps no state besides the log tag.
 */
package com.didichuxing.doraemonkit.kit.performance;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public class NetworkDiagnostic {

    private static final String TAG = "NetworkDiagnostic";
    
    /**
     * 检查网络连接和服务器可达性
     */
    public static void diagnoseNetwork(Context context) {
        Log.i(TAG, "=== 网络诊断开始 ===");
        
        // 1. 检查网络连接状态
        checkNetworkConnectivity(context);
        
        // 2. 检查DNS解析
        checkDNSResolution();
        
        // 3. 检查目标服务器连接
        checkTargetServerConnection();
        
        Log.i(TAG, "=== 网络诊断结束 ===");
    }
    
    /**
     * 检查网络连接状态
     */
    private static void checkNetworkConnectivity(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService can return null. In that case only an error is logged, and the DNS
            // and server steps still run afterwards.
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no default network. A network is
                // reported as usable only if it is both present and connected.
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    Log.i(TAG, "网络连接正常");
                    Log.i(TAG, "网络类型: " + activeNetwork.getTypeName());
                    Log.i(TAG, "网络子类型: " + activeNetwork.getSubtypeName());
                } else {
                    Log.e(TAG, "网络连接不可用");
                }
            } else {
                Log.e(TAG, "无法获取网络连接管理器");
            }
        } catch (Exception e) {
            Log.e(TAG, "检查网络连接时出错: " + e.getMessage());
        }
    }
    
    /**
     * 检查DNS解析
     */
    private static void checkDNSResolution() {
        try {
            String host = "diag-server.example";
            Log.i(TAG, "正在解析主机名: " + host);
            
            // getAllByName throws UnknownHostException when the host cannot be resolved, so that
            // failure is logged by the catch below rather than by the empty-array branch.
            InetAddress[] addresses = InetAddress.getAllByName(host);
            if (addresses.length > 0) {
                Log.i(TAG, "DNS解析成功，找到 " + addresses.length + " 个IP地址:");
                for (InetAddress address : addresses) {
                    Log.i(TAG, "  - " + address.getHostAddress());
                }
            } else {
                Log.e(TAG, "DNS解析失败，未找到IP地址");
            }
        } catch (Exception e) {
            Log.e(TAG, "DNS解析失败: " + e.getMessage());
        }
    }
    
    /**
     * 检查目标服务器连接
     */
    private static void checkTargetServerConnection() {
        HttpURLConnection connection = null;
        try {
            String urlString = "https://diag-server.example/zbytool/device/doKitUpload";
            Log.i(TAG, "正在测试服务器连接: " + urlString);
            
            URL url = new URL(urlString);
            // openConnection does not open a socket. The actual connect and request happen when
            // getResponseCode is called below.
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET"); // 使用GET请求测试连接
            // Both timeouts are in milliseconds and apply separately, so a server that accepts the
            // connection but never replies can take about 20 seconds to fail.
            connection.setConnectTimeout(10000); // 10秒超时
            connection.setReadTimeout(10000);
            // The response body is never read, and only the status code is used.
            connection.setDoInput(false);
            connection.setDoOutput(false);
            
            // Any HTTP status, including 4xx or 5xx, is logged as success because the server
            // answered. Only an exception counts as a failure.
            int responseCode = connection.getResponseCode();
            Log.i(TAG, "服务器连接测试成功，响应码: " + responseCode);
            
        } catch (IOException e) {
            Log.e(TAG, "服务器连接测试失败: " + e.getMessage());
            
            // 分析具体的错误类型
            if (e instanceof UnknownHostException) {
                Log.e(TAG, "无法解析主机名，可能是DNS问题或网络配置问题");
            } else if (e instanceof SocketTimeoutException) {
                Log.e(TAG, "连接超时，可能是网络延迟过高");
            } else if (e instanceof ConnectException) {
                Log.e(TAG, "连接被拒绝，可能是服务器不可用或防火墙阻止");
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "服务器连接测试失败: " + e.getMessage());
        } finally {
            // connection stays null if creating the URL or opening the connection failed.
            // Otherwise disconnect releases it whether the request succeeded or not.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    
    /**
     * 获取网络诊断信息摘要
     */
    public static String getNetworkDiagnosticInfo(Context context) {
        StringBuilder info = new StringBuilder();
        info.append("=== 网络诊断信息 ===\n");
        
        try {
            // 网络连接状态
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Unlike the logging version, a null manager adds no connection line to the summary.
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    info.append("网络连接: 正常\n");
                    info.append("网络类型: ").append(activeNetwork.getTypeName()).append("\n");
                } else {
                    info.append("网络连接: 不可用\n");
                }
            }
            
            // DNS解析测试
            try {
                InetAddress[] addresses = InetAddress.getAllByName("diag-server.example");
                if (addresses.length > 0) {
                    info.append("DNS解析: 成功 (").append(addresses.length).append(" 个IP)\n");
                } else {
                    info.append("DNS解析: 失败\n");
                }
            } catch (Exception e) {
                info.append("DNS解析: 失败 (").append(e.getMessage()).append(")\n");
            }
            
        } catch (Exception e) {
            info.append("诊断过程出错: ").append(e.getMessage()).append("\n");
        }
        
        // For example, a connected Wi-Fi network with two resolved addresses gives four lines: the
        // header, "网络连接: 正常", the network type, and "DNS解析: 成功 (2 个IP)".
        return info.toString();
    }
}
