/*
 * Turns the failure messages posted by NetWorkRequest into "failed" report events.
 * errorInfoClassify maps the exception text to an error code from 2001 to 2011, and
 * errorCodeClassify uses the HTTP status itself. Both choose the action from the request host
 * through setAction, send the report through Utils.dataReport, and then clear the action. Any
 * exception inside either method is caught and ignored.
 */
package com.garrora.net;

import android.os.Message;

import com.garrora.bean.TALBean;
import com.garrora.util.Utils;

public class NetworkError {
    /**
     * Reads the text stored under "errorException". The first branch whose class name it contains
     * wins, in the order written, and text that matches none falls to 2011; for example
     * "java.net.UnknownHostException: h" gives 2004. A missing key leaves msgString null, so
     * contains() throws and the empty catch drops the message.
     */
    public static void errorInfoClassify(Message message, TALBean talBean) {
        String msgString = "";
        String host = "";
        try {
            msgString = message.getData().getString("errorException");
            host = message.getData().getString("host");
            if (msgString.contains("MalformedURLException")) {
                setAction(host, talBean);
                // A report goes out only when an action is set, normally by setAction just above.
                // Clearing it afterwards makes the next classification start from null.
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2001");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("ProtocolException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2002");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("InterruptedIOException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2003");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("UnknownHostException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2004");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("UnknownServiceException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2005");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("ConnectException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2006");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("HttpRetryException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2007");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("NoRouteToHostException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2008");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("URISyntaxException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2009");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else if (msgString.contains("SocketTimeoutException")) {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2010");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            } else {
                setAction(host, talBean);
                if (talBean.getAction() != null) {
                    talBean.setStatus("failed");
                    talBean.setErrorCode("2011");
                    Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                    talBean.setAction(null);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the HTTP status string posted by NetWorkRequest, e.g. "404", as the error code, with
     * the same action rules as errorInfoClassify.
     */
    public static void errorCodeClassify(Message message, TALBean talBean) {
        String code = "";
        String host = "";
        try {
            code = message.getData().getString("errorCode");
            host = message.getData().getString("host");
            setAction(host, talBean);
            if (talBean.getAction() != null) {
                talBean.setStatus("failed");
                talBean.setErrorCode(code);
                Utils.dataReport(URLParam.postDataReportParams(talBean), null);
                talBean.setAction(null);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only ever sets the action and never clears it. The "login" test runs second, so a host
     * containing both "login" and "access_token" ends with receive_code_data. A null host throws,
     * and the callers' catch blocks absorb it.
     */
    private static void setAction(String host, TALBean talBean) {
        if (host.contains("errorDefine") || host.contains("access_token")) {
            talBean.setAction("receive_token_data");
        }
        if (host.contains("login")) {
            talBean.setAction("receive_code_data");
        }
    }
}
