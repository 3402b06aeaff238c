/*
 * Runs one HTTP request on its own thread, built from the host, method code and parameters in a
 * NetworkBean, and reports the result to the bean's Handler. run() calls conectionNet() to open
 * and configure the connection, then getInputStream() to read the status and body, closes both in
 * a finally block, and only then posts the body. The fields connection, inputStream, resultData
 * and code carry state between these steps, so an instance serves one run. Failures go out through
 * netWorkError or netWorkErrorCode and Utils.sendErrorMessage, but are only logged when the
 * request method is 0x3003.
 */
package com.garrora.net;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garrora.bean.NetworkBean;
import com.garrora.util.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

@NBSInstrumented
public class NetWorkRequest extends Thread {
    /**
     * Set by conectionNet() and left null when opening fails, which makes run() skip reading.
     */
    private HttpURLConnection connection = null;
    private InputStream inputStream = null;
    private StringBuilder resultData;
    /**
     * HTTP status of the response; it stays 0 when no response was read, so run() treats the
     * request as failed.
     */
    private int code = 0;
    private NetworkBean networkBean;
    private Message message = null;
    private Bundle bundle = null;
    private static String TAG = Utils.brain + "NetWorkRequest";

    public NetWorkRequest(NetworkBean networkBean) {
        this.networkBean = networkBean;
    }

    @Override
    public void run() {
        super.run();
        try {
            conectionNet();
            if (connection != null) {
                getInputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                Log.e("IOException:", e.getMessage() + "");
                Utils.slog.info(TAG + ":" + e.getMessage());
            }
            if (connection != null) {
                connection.disconnect();
            }
            Utils.slog.info(TAG + ":connection close");
        }
        // resultData is non-null here because code only changes after getInputStream() has created
        // it. A flag of 0x3003 still reads the body but posts no success message.
        if (String.valueOf(code).startsWith("2")) {
            if (networkBean.getFlag() != 0x3003) {
                sendMessageToHandler(networkBean.getFlag());
            }
            Log.e("TALUnifiedLogin", resultData.toString());
        }


    }

    private void conectionNet() {
        // Parameters may carry passwords or secrets, so only the host is logged
        Utils.slog.info(TAG + ":connetion:" + networkBean.getHost());
        // This is a process-wide system property, so it turns off HTTP keep-alive for every later
        // connection in the app, not just this one.
        System.setProperty("http.keepAlive", "false");
        URL url = null;
        try {
            // Method 0x3002 sends the parameters as a GET query string, e.g. host "h/login" with
            // para "a=1" becomes "h/login?a=1"; any other value sends them as a POST body.
            if (networkBean.getNetRequestMethod() == 0x3002) {
                if (networkBean.getPara() == null) {
                    url = new URL(networkBean.getHost());
                } else {
                    url = new URL(networkBean.getHost() + "?" + networkBean.getPara());
                }
            } else {
                url = new URL(networkBean.getHost());
            }
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            Log.e("TALUnifiedLogin", "connection ok.....");
            // Redirects are not followed, so a 3xx reply reaches getInputStream() as a non-2xx
            // status and is reported as an error code.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setConnectTimeout(5 * 1000);
            connection.setDoInput(true);
            if (networkBean.getNetRequestMethod() == 0x3002) {
                connection.setRequestMethod("GET");
            } else {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("contentType", "application/x-www-form-urlencoded");
                // Writing the body needs setDoOutput(true) above; the bytes use the platform
                // default charset.
                connection.getOutputStream().write(networkBean.getPara().getBytes());
            }
        } catch (Exception e) {
            // Nulling the connection here is what makes run() skip getInputStream().
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
            if (networkBean.getNetRequestMethod() == 0x3003) {
                Utils.slog.info(TAG + ":" + e.getMessage());
                Log.e("MalformedURLException:", e.getMessage() + "");
            } else {
                netWorkError(e, networkBean.getHost());
                Utils.sendErrorMessage(networkBean.getHandler(), e.getMessage() + "", networkBean.getNetRequestError());
                Utils.slog.info(TAG + ":" + e.getMessage());
            }
        }
    }

    private void getInputStream() {
        resultData = new StringBuilder();
        try {
            // Any status whose text starts with "2" counts as success, e.g. 200 or 204.
            code = connection.getResponseCode();
            if (String.valueOf(code).startsWith("2")) {
                inputStream = connection.getInputStream();
                Utils.slog.info(TAG + ":" + connection.getResponseCode() + "--" + networkBean.getHost());
                Log.e("TALUnifiedLogin", connection.getResponseCode() + "--" + networkBean.getHost());
                InputStreamReader isw = new InputStreamReader(inputStream);
                BufferedReader br = new BufferedReader(isw);
                String line = "";
                // readLine() drops line terminators, so each stored line, the last one included,
                // ends with a single "\n".
                while ((line = br.readLine()) != null) {
                    resultData.append(line + "\n");
                }
            } else if (networkBean.getNetRequestMethod() != 0x3003){
                netWorkErrorCode(networkBean.getHost(), code + "");
                Utils.sendErrorMessage(networkBean.getHandler(), "网络错误" + code, networkBean.getNetRequestError());
            }
        } catch (Exception e) {
            if (networkBean.getNetRequestMethod() == 0x3003) {
                Utils.slog.info(TAG + ":" + e.getMessage());
            } else {
                netWorkError(e, networkBean.getHost());
                Utils.sendErrorMessage(networkBean.getHandler(), e.getMessage() + "", networkBean.getNetRequestError());
                Utils.slog.info(TAG + ":" + e.getMessage());
            }
            e.printStackTrace();
        }
    }


    /**
     * Puts the body under "msg" with what set to the flag. obtainMessage() ties the message to the
     * bean's Handler, so it is handled on that Handler's thread.
     */
    private void sendMessageToHandler(int flag) {
        bundle = new Bundle();
        message = networkBean.getHandler().obtainMessage();
        message.what = flag;
        bundle.putString("msg", resultData.toString());
        message.setData(bundle);
        networkBean.getHandler().sendMessage(message);
    }

    /**
     * Posts what 0x3004 with the exception's toString() under "errorException" plus the host, the
     * keys NetworkError.errorInfoClassify reads.
     */
    private void netWorkError(Exception e, String host) {
        message = networkBean.getHandler().obtainMessage();
        bundle = new Bundle();
        message.what = 0x3004;
        bundle.putString("errorException", e.toString());
        bundle.putString("host", host);
        message.setData(bundle);
        networkBean.getHandler().sendMessage(message);
    }

    /**
     * Posts what 0x3005 with the status as a string under "errorCode", which
     * NetworkError.errorCodeClassify sends on as the error code.
     */
    private void netWorkErrorCode(String host, String code) {
        message = networkBean.getHandler().obtainMessage();
        bundle = new Bundle();
        message.what = 0x3005;
        bundle.putString("errorCode", code);
        bundle.putString("host", host);
        message.setData(bundle);
        networkBean.getHandler().sendMessage(message);
    }
}
