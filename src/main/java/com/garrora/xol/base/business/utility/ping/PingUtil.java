/*
 * Measures reachability and round-trip times in two ways: by running the system ping command as a
 * child process and reading numbers out of its text, or by opening a TCP connection. The URL-based
 * helpers first reduce the URL to its host with getDomain. They then build a ping or ping6 command
 * line with createSimplePingCommand, run it through ping to collect standard output, and cut
 * fields out at fixed offsets around marker text. Any parse failure is caught and turned into null
 * or -1. ping3 moves the blocking TCP check onto an IO task and reports back on the main task
 * service.
 */
package com.garrora.xol.base.business.utility.ping;

import com.stealthcopter.networktools.IPTools;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

public class PingUtil {

    private static final String ipRegex = "((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";

    /**
     * Returns the host unchanged when it is already an IPv4 literal; otherwise it pings once and
     * reads the address from the reply line. Returns null when the URL has no host or the output
     * cannot be parsed.
     */
    public static String getIPFromUrl(String url) {
        String domain = getDomain(url);
        if (domain == null) {
            return null;
        }
        if (isMatch(ipRegex, domain)) {
            return domain;
        } else {
            String pingLog = ping(createSimplePingCommand(1, 100, domain));
            if (pingLog != null) {
                try {
                    String log = pingLog.substring(pingLog.indexOf("from") + 5);
                    return log.substring(0, log.indexOf("icmp_seq") - 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * The one-argument RTT getters delegate with one echo request and a -W value of 100.
     */
    public static int getMinRTT(String url) {
        return getMinRTT(url, 1, 100);
    }

    public static int getAvgRTT(String url) {
        return getAvgRTT(url, 1, 100);
    }

    public static int getMaxRTT(String url) {
        return getMaxRTT(url, 1, 100);
    }

    public static int getMdevRTT(String url) {
        return getMdevRTT(url, 1, 100);
    }

    /**
     * Reads the summary "min/avg/max/mdev = a/b/c/d ms". The +19 skips the 16-character label plus
     * " = ", and splitting on "/" puts min, avg, max and mdev at indexes 0 to 3. The value is
     * rounded to a whole number, so 12.5 becomes 13. A result of -1 means there was no host, no
     * output or a parse failure.
     */
    public static int getMinRTT(String url, int ping_number, int TimeOut) {
        String domain = getDomain(url);
        if (domain == null) {
            return -1;
        }
        String pingLog = ping(createSimplePingCommand(ping_number, TimeOut, domain));
        if (pingLog != null) {
            try {
                String log = pingLog.substring(pingLog.indexOf("min/avg/max/mdev") + 19);
                return Math.round(Float.valueOf(log.split("/")[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Same parsing as getMinRTT, taking index 1, the average.
     */
    public static int getAvgRTT(String url, int ping_number, int TimeOut) {
        String domain = getDomain(url);
        if (domain == null) {
            return -1;
        }
        String pingLog = ping(createSimplePingCommand(ping_number, TimeOut, domain));
        if (pingLog != null) {
            try {
                String log = pingLog.substring(pingLog.indexOf("min/avg/max/mdev") + 19);
                return Math.round(Float.valueOf(log.split("/")[1]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Same parsing as getMinRTT, taking index 2, the maximum.
     */
    public static int getMaxRTT(String url, int ping_number, int TimeOut) {
        String domain = getDomain(url);
        if (domain == null) {
            return -1;
        }
        String pingLog = ping(createSimplePingCommand(ping_number, TimeOut, domain));
        if (pingLog != null) {
            try {
                String log = pingLog.substring(pingLog.indexOf("min/avg/max/mdev") + 19);
                return Math.round(Float.valueOf(log.split("/")[2]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static int getMdevRTT(String url, int ping_number, int TimeOut) {
        String domain = getDomain(url);
        if (domain == null) {
            return -1;
        }
        String pingLog = ping(createSimplePingCommand(ping_number, TimeOut, domain));
        if (pingLog != null) {
            try {
                String log = pingLog.substring(pingLog.indexOf("min/avg/max/mdev") + 19);
                // The last field still carries " ms" and the newline that ping appends after each
                // line; replace removes the unit, and Float.valueOf ignores the surrounding
                // whitespace.
                return Math.round(Float.valueOf(log.split("/")[3].replace(" ms", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Turns getPacketLoss text such as " 0% " into 0.0 by dropping the percent sign, and
     * Float.valueOf trims the spaces. A result of -1 means no percentage could be read.
     */
    public static float getPacketLossFloat(String url) {
        String packetLossString = getPacketLoss(url);
        if (packetLossString != null) {
            try {
                float packetLoss = Float.valueOf(packetLossString.replace("%", ""));
                return packetLoss;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static float getPacketLossFloat(String url, int ping_number, int TimeOut) {
        String packetLossString = getPacketLoss(url, ping_number, TimeOut);
        if (packetLossString != null) {
            try {
                float packetLoss = Float.valueOf(packetLossString.replace("%", ""));
                return packetLoss;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static String getPacketLoss(String url) {
        return getPacketLoss(url, 1, 100);
    }

    /**
     * Returns the text between "received," and the next "packet", spaces included, so "1 packets
     * transmitted, 1 received, 0% packet loss" gives " 0% ". The 9 is the length of "received,".
     * Returns null on a bad URL, a failed command, or output without "received,", where
     * substring(-1) throws.
     */
    public static String getPacketLoss(String url, int ping_number, int TimeOut) {
        String domain = getDomain(url);
        if (domain == null) {
            return null;
        }
        String pingLog = ping(createSimplePingCommand(ping_number, TimeOut, domain));
        if (pingLog != null) {
            try {
                String log = pingLog.substring(pingLog.indexOf("received,"));
                log = log.substring(9, log.indexOf("packet"));
                return log;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Uses -w rather than -W. Returns false on an IOException, when the output is empty, or when
     * it contains "100% packet loss". Any other output returns true.
     */
    public static boolean ping2(String ipAddress, int pingTime, int timeOut) {
        Runtime runtime = Runtime.getRuntime();  // 获取当前运行环境，来执行ping
        Process process = null;
        String ip = ipAddress;  // ping 的地址，可以是域名或ip
        try {
            // Unlike createSimplePingCommand, this always uses ping, never ping6, and passes the
            // address through as given without resolving it.
            process = runtime.exec("ping -c " + pingTime + " -w " + timeOut + " " + ip);  // 开始执行
            InputStreamReader r = new InputStreamReader(process.getInputStream());
            LineNumberReader returnData = new LineNumberReader(r);
            String returnMsg = "";
            String line = "";
            while ((line = returnData.readLine()) != null) {  //逐行检查返回结果
                System.out.println(line);
                // Lines are joined with no separator, so the checks below only test for empty
                // output and for a substring anywhere in the run.
                returnMsg += line;
            }
            if (returnMsg.isEmpty() || returnMsg.contains("100% packet loss")) {
                // 包全部丢失时为不通
                System.out.println("与 " + ipAddress + " 连接不畅通.");
                return false;
            } else {
                System.out.println("与 " + ipAddress + " 连接畅通.");
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Runs on every path, including after the early returns inside the try.
                process.destroy();
            }
        }
        return false;
    }

    /**
     * 在IO线程中执行 ping4，并在主线程回调结果
     *
     * @param address
     * @param timeout
     * @param callBack
     */
    public static void ping3(final String address, final int timeout, final CallBack callBack) {
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("ping3") {
            @Override
            public void runTask() {
                        // ping4 blocks for name resolution plus up to timeout milliseconds, and
                        // its result is held in a final local so the task posted to the main
                        // service can read it.
                        final boolean isSuccess = ping4(address, timeout);
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                                if (callBack != null) {
                                    callBack.isSuccess(isSuccess);
                                }
                        });
            }
        });

    }

    /**
     * 尝试与url的主机建立TCP连接（无端口时使用80）
     */
    public static boolean ping4(String url, int timeout) {
        Socket socket = null;
        try {
            // A string with no scheme or an unknown protocol makes new URL throw; that is caught
            // and gives false, as do resolution failures and connect timeouts.
            URL url2 = new URL(url);
            String host = url2.getHost();
            int port = url2.getPort();
            if (port == -1) {
                port = 80;
            }
            socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(InetAddress.getByName(host), port);
            // The timeout is in milliseconds; zero makes Socket.connect wait without limit.
            socket.connect(socketAddress, timeout);
            // connect returns only on success, so this is true whenever it is reached; the finally
            // block closes the socket either way.
            return socket.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * URI.create throws on bad syntax or null input, which is caught and leaves null. A string
     * without a scheme, such as example.com, parses as a path and also gives a null host, so every
     * URL-based caller then returns null or -1.
     */
    private static String getDomain(String url) {
        String domain = null;
        try {
            URI uri = URI.create(url);
            domain = uri.getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return domain;
    }


    private static boolean isMatch(String regex, String matchString) {
        // Pattern.matches requires the whole string to match, so an address with trailing text is
        // rejected.
        return Pattern.matches(regex, matchString);
    }

    /**
     * 执行指定的ping命令，返回输出结果
     */
    public static String ping(String ping) {
        // Runtime.exec(String) splits the command on whitespace and uses no shell. Only standard
        // output is read, and each line gets a trailing newline. Returns null if the process
        // cannot start or reading fails, and an empty string when nothing is printed.
        String resault = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec(ping);
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuilder stringBuilder = new StringBuilder();
            String content = "";
            while ((content = in.readLine()) != null) {
                stringBuilder.append(content);
                stringBuilder.append("\n");
            }
            in.close();
            input.close();
            resault = stringBuilder.toString();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return resault;
    }


    /**
     * Create a ping command with the specified options
     *
     * @param PingNumber The number of pings to send   -c参数控制执行多少次后停止。
     * @param TimeOut    The timeout -W
     * @param Address    The address to ping
     * @return a ping command built with the correct options for the specified arguments
     */
    public static String createSimplePingCommand(int PingNumber, int TimeOut, String Address) {
        String cmd = "ping";
        try {
            // Resolving may do a DNS lookup and block. If it fails, the command stays plain ping.
            // A literal such as ::1, or a name whose first resolved address is IPv6, switches to
            // ping6, for example "ping6 -c 1 -W 100 ::1".
            InetAddress inetAddress = InetAddress.getByName(Address);
            String inetAddressString = inetAddress.getHostAddress();
            if (inetAddressString != null && IPTools.isIPv6Address(inetAddressString)) {
                cmd = "ping6";
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        cmd += " -c " + PingNumber + " -W " + TimeOut + " " + Address;
        return cmd;
    }

    /**
     * Receives the ping4 result that ping3 posts to the main task service.
     */
    public interface CallBack {
        public void isSuccess(boolean isSuccess);
    }
}
