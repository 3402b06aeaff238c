/*
 * Loads IDs and keys from the JSON asset xes_app_configuration.json into public static fields and
 * passes them to XesShareTool, LatLngEncryptUtil, XesApplicationUtil and WsAccessUtil. init calls
 * readConfigFile, which gets the text from getJson, parses it, fills the fields and initialises
 * JNIUtil and XesSafeSystemUtils. init then reads those fields for its setter calls, so the read
 * must come first.
 */
package com.garrora.xes.main.app;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil;
import com.garrora.xes.app.common.ktx.utils.WsAccessUtil;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.share.XesShareTool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class AppConfiguration {
    public static String wechatId;
    public static String wechatSecret;
    
    public static String wxWorkId;
    public static String wxWorkAgentId;
    public static String wxWorkScheme;
    
    /**
     * Keeps this initial value unless other code assigns it, because readConfigFile never reads
     * this key.
     */
    public static String wechatMiniProReleaseId = "YOUR_WECHAT_MINI_PROGRAM_ID";
    
    public static String buglyDebugId = "";
    public static String buglyRealeaseId = "";
    public static String apmDebugAppId = "";
    public static String apmDebugAppKey = "";
    public static String apmReleaseAppId = "";
    public static String apmReleaseAppKey = "";
    public static String xesAesPwd = "";
    public static String xesAesIv = "";
    public static String latLngEncryptP;
    public static String latLngEncryptIv;
    public static String wsAccessId;
    public static String wsAccessKey;
    public static String wsTestAccessId;
    public static String wsTestAccessKey;
    /**
     * Passed unchanged as the last argument to setApmInfo, and the config file does not override
     * it.
     */
    public static String apmBusinessChannel = "evrirex";

  //智齿H5域名
  public static final String ZHICHI_H5_TEST_HOST = "https://support-test.example/"; //智齿测试环境
  public static final String ZHICHI_H5_RELEASE_HOST = "https://support.example/"; //智齿生产环境


    /**
     * Set only from readConfigFile's result, so a failed read leaves it false and a later init
     * call tries again.
     */
    private static boolean isInited = false;
    
    public static void init(Context context, boolean isInRelease) {
        if (isInited) return;
        final long start = System.currentTimeMillis();
        // The calls below run even when the read failed, passing whatever the fields then hold,
        // such as null for fields with no initial value.
        isInited = readConfigFile(context);
        XesShareTool.setWX(
                context,
                wechatId,
                wechatSecret
        );
        XesShareTool.setWXWork(wxWorkId,wxWorkAgentId,wxWorkScheme);
        
        XesShareTool.setAppMiniId(wechatMiniProReleaseId);
        
        LatLngEncryptUtil.INSTANCE.setP(latLngEncryptP);
        LatLngEncryptUtil.INSTANCE.setIv(latLngEncryptIv);

        //智齿h5的域名
        XesApplicationUtil.INSTANCE.setSobotH5Host(isInRelease ? ZHICHI_H5_RELEASE_HOST : ZHICHI_H5_TEST_HOST);

        // Release IDs are passed for a release build, debug IDs otherwise.
        XesApplicationUtil.INSTANCE.setApmInfo(
                isInRelease ? buglyRealeaseId : buglyDebugId,
                isInRelease ? apmReleaseAppId : apmDebugAppId,
                isInRelease ? apmReleaseAppKey : apmDebugAppKey,
                apmBusinessChannel
        );
        // Test and production access values are both set regardless of isInRelease; only the
        // support host and the setApmInfo arguments depend on it.
        WsAccessUtil.INSTANCE.setTestAccessId(wsTestAccessId);
        WsAccessUtil.INSTANCE.setTestAccessKey(wsTestAccessKey);
        WsAccessUtil.INSTANCE.setAccessId(wsAccessId);
        WsAccessUtil.INSTANCE.setAccessKey(wsAccessKey);

        final long finish = System.currentTimeMillis();
        Log.e("CXW","AppConfiguration.init="+(finish - start));
    }
    
    /**
     * 读取Configuration，放入类
     * @return true: 表示读取成功； false: 表示读取失败
     */
    private static boolean readConfigFile(Context context) {
        // If the asset cannot be opened, getJson returns an empty string, and the JSONObject
        // constructor then throws, which lands in the catch below.
        String jsonString = getJson(context, "xes_app_configuration.json");
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // getString throws when a key is absent, so one missing key stops the read: fields
            // assigned before it keep the new values, and later fields keep their old ones.
            wechatId = jsonObject.getString("wechatId");
            wechatSecret = jsonObject.getString("wechatSecret");
            wxWorkId = jsonObject.getString("wxWorkId");
            wxWorkAgentId = jsonObject.getString("wxWorkAgentId");
            wxWorkScheme = jsonObject.getString("wxWorkScheme");
            
            buglyDebugId = jsonObject.getString("buglyDebugId");
            buglyRealeaseId = jsonObject.getString("buglyRealeaseId");
            
            apmDebugAppId = jsonObject.getString("apmDebugAppId");
            apmDebugAppKey = jsonObject.getString("apmDebugAppKey");
            apmReleaseAppId = jsonObject.getString("apmReleaseAppId");
            apmReleaseAppKey = jsonObject.getString("apmReleaseAppKey");
            xesAesPwd = jsonObject.getString("xesAesPwd");
            xesAesIv = jsonObject.getString("xesAesIv");
            latLngEncryptP = jsonObject.getString("latLngEncryptP");
            latLngEncryptIv = jsonObject.getString("latLngEncryptIv");
            wsTestAccessId = jsonObject.getString("wsTestAccessId");
            wsTestAccessKey = jsonObject.getString("wsTestAccessKey");
            wsAccessId = jsonObject.getString("wsAccessId");
            wsAccessKey = jsonObject.getString("wsAccessKey");
            
            String xesAesKey = jsonObject.getString("xesAesKey");
            String xesRasKey = jsonObject.getString("xesRasKey");
    
            JNIUtil.init(xesAesKey, xesRasKey);
            XesSafeSystemUtils.Companion.setIv(xesAesIv);
            XesSafeSystemUtils.Companion.setP(xesAesPwd);
    
            // Reached only after every key above was read, so true means all fields and JNIUtil
            // were set.
            return true;
        } catch (Exception e) {
            Log.e("AppConfiguration", "init.error: " + Log.getStackTraceString(e));
            return false;
        }
    }
    
    /**
     * Reads a text asset as UTF-8 and returns its lines trimmed and joined with no separator;
     * lines "  {" and "  }" give "{}". If an IOException occurs, it is printed and the text read
     * so far is returned, which is empty if open failed.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        InputStream fis = null;
        BufferedReader reader = null;
        InputStreamReader isr = null;
        try {
            //获得assets资源管理器
            AssetManager assetManager = context.getAssets();
            //使用IO流读取json文件内容
            fis = assetManager.open(fileName);
            isr = new InputStreamReader(fis, "utf-8");
            reader = new BufferedReader(isr);
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming drops indentation and joining drops newlines, while whitespace inside a
                // line, including inside JSON strings, is kept.
                stringBuilder.append(line.trim());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the reader, then the stream reader, then the asset stream, skipping any that
            // was never created; an IOException from one close skips the closes after it.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (isr != null) {
                    isr.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}
