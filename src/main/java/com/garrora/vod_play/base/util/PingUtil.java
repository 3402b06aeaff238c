/*
 * Checks whether a host is reachable in two ways: by running the system ping command and scanning
 * its output, or by opening a TCP socket. ping3 runs the socket check on the IO task service and
 * reports the result through the main task service.
 */
package com.garrora.vod_play.base.util;

import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;

public class PingUtil {

    /**
     * @param url
     * @return 方式1: 通过执行ping的命令
     */
    public static boolean ping2(String url, int pingTime, int timeOut) {
        LineNumberReader in = null;
        Process p = null;
        // -c 是发包次数 -w 是超时时间
        String[] pingCommond = {"ping", "-c", String.valueOf(pingTime), "-w", String.valueOf(timeOut), url};
        boolean connect = false;
        try {
            // Reading the output blocks until ping closes its stream, so the call takes as long as
            // the ping runs.
            p = Runtime.getRuntime().exec(pingCommond);
            //通过读取输出流来判断是否可用
            InputStreamReader clsIsr = new InputStreamReader(p.getInputStream());
            in = new LineNumberReader(clsIsr);
            // 如果出现了100%的丢包率，则说明连接地址失败
            String content = "";
            String line = "";
            while ((line = in.readLine()) != null) {
                System.out.println(line);
                // Lines are joined without separators; the packet-loss search below still finds
                // the phrase within a single line.
                content += line;
            }
            // The host counts as reachable unless the output is empty or contains the literal
            // "100% packet loss".
            if (content.isEmpty() || content.indexOf("100% packet loss") != -1) {
                System.out.println("与 " + url + " 连接不畅通.");
                connect = false;
            } else {
                System.out.println("与 " + url + " 连接畅通.");
                connect = true;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        // An IOException leaves connect false, so a failure to run the command counts as
        // unreachable.
        return connect;
    }


    public interface CallBack {
        void isSuccess(boolean isSuccess);
    }

    public static void ping3(String url, int timeout, CallBack callBack) {
        // The check runs off the caller's thread, and the result is handed to the main task
        // service. A null callback is allowed and drops the result.
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("ping3") {
            @Override
            public void runTask() {
                boolean isPingSuccess = ping4(url, timeout);
                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                    if (callBack != null)
                        callBack.isSuccess(isPingSuccess);
                });
            }
        });
    }

    /**
     * @param url
     * @param timeOut
     * @return 方式2:通过Socket链接网络查看是否正常链接
     */
    public static boolean ping4(String url, int timeOut) {
        Socket sock = null;
        try {
            URL myURL = new URL(url);
            String host = myURL.getHost();
            int port = myURL.getPort();
            if (port == -1) {
                port = 80;
            }
            sock = new Socket();
            SocketAddress address = new InetSocketAddress(
                    InetAddress.getByName(host), port);
            // timeOut is the connect timeout in milliseconds. A timeout, a refused connection or a
            // bad URL throws, and the method returns false.
            sock.connect(address, timeOut);
            return sock.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are also sent to the remote log through ClassLogUtil.
            ClassLogUtil.log("V1PlayBackVm", "ping4",e.toString());
            return false;

        } finally{
            if(sock != null){
                try {
                    // The socket is closed on every path, so the check leaves no connection open.
                    sock.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
