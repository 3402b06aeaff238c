/*
 * Sends a prepared SOAP request as an HTTP POST and passes the response stream to a
 * caller-supplied ResponseParser. The parser's output becomes the result, and any non-200 status
 * or exception is logged and turned into null. Other static helpers read classpath resources into
 * bytes or text, substitute a "#phone" placeholder, and pull the text of rlt and data elements out
 * of an XML response into a map.
 */
package com.elbevio.xesspeiyou.soap;

import android.content.Context;
import android.util.Xml;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.xesspeiyou.parser.ResponseParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.conn.ConnectTimeoutException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

@NBSInstrumented
public class HttpUtils {

    /**
     * The parser runs while the connection is still open, because the finally block disconnects as
     * soon as this method returns.
     */
    public static Object getData(String urls, String param, Context context, ResponseParser parser) {

        Logs.logI("urls:" + urls, null);
        Logs.logI("requestXml:" + param, null);

        HttpURLConnection conn = null;
        OutputStream outputStream = null;
        try {

            // The Content-Length header uses this byte count, not the character count, so a
            // character that takes three bytes in UTF-8 counts as three.
            byte[] data = param.getBytes("UTF-8");

            URL url = new URL(urls);
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            conn.setRequestMethod("POST");
            // Only the read timeout is set, to 8 seconds; the connect phase keeps the connection's
            // default.
            conn.setReadTimeout(8000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
            conn.setRequestProperty("Content-Length", String.valueOf(data.length));

            outputStream = conn.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();

            // Only status 200 reaches the parser; any other status returns null, the same value
            // used for exceptions.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                Object result = parser.parse(context, conn.getInputStream());
                return result;

            } else {
                return null;
            }

        } catch (ConnectTimeoutException e) {
            Logs.logE("HttpUtils - ConnectTimeoutException: " + e.getMessage(), null);
        } catch (InterruptedIOException e) {
            Logs.logE("HttpUtils - InterruptedIOException: " + e.getMessage(), null);
        } catch (UnsupportedEncodingException e) {
            Logs.logE("HttpUtils - UnsupportedEncodingException: " + e.getMessage(), null);
        } catch (MalformedURLException e) {
            Logs.logE("HttpUtils - MalformedURLException: " + e.getMessage(), null);
        } catch (IOException e) {
            Logs.logE("HttpUtils - IOException: " + e.getMessage(), null);
        } catch (Exception e) {
            Logs.logE("HttpUtils - Exception: " + e.getMessage(), null);
        } finally {
            // Also releases the stream and connection when an exception is thrown before the
            // explicit close above.
            if (null != outputStream) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    Logs.logE("HttpUtils - finally IOException: " + e.getMessage(), null);
                }
            }
            if (null != conn) {
                conn.disconnect();
            }
        }

        return null;
    }

    public static String parseResponXml(String xmlData) {

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Decodes the resource bytes with the platform default charset.
     */
    public static String streamToString(String path) throws Exception {

        return new String(streamToByte(path));

    }

    public static byte[] streamToByte(String path) throws Exception {

        // A missing resource gives null here, so the first read throws NullPointerException to the
        // caller.
        InputStream is = HttpUtils.class.getClassLoader().getResourceAsStream(path);
        byte[] b = new byte[1024];
        int len = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Copies the stream in chunks of up to 1024 bytes until read returns -1.
        while ((len = is.read(b)) != -1)
            baos.write(b, 0, len);
        is.close();
        baos.close();
        return baos.toByteArray();

    }

    /**
     * Replaces every "#phone" in reg, so "call #phone" with "123" gives "call 123". replaceAll
     * treats '$' and '\' in the replacement specially, and with no match the input is returned
     * unchanged.
     */
    public static String replacePhone(String reg, String replace) {

        String result = reg;
        Pattern pattern = Pattern.compile("\\#phone");
        Matcher matcher = pattern.matcher(reg);
        if (matcher.find()) {
            result = matcher.replaceAll(replace);
        }

        return result;

    }

    /**
     * Walks the pull events and, on an rlt or data start tag, steps one event in and stores its
     * text. An element with no text leaves the parser on its end tag, whose text is null, and a
     * repeated tag overwrites the earlier entry.
     */
    public static Map<String, String> parserResponseXML(InputStream is) throws Exception {

        Map<String, String> list = new HashMap<>();
        // 得到pull解析
        XmlPullParser xmlPullParser = Xml.newPullParser();
        // 设置输入流 并指明编码方式
        xmlPullParser.setInput(is, "utf-8");
        // 产生第一个事件
        int eventType = xmlPullParser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    String tag = xmlPullParser.getName();
                    if ("rlt".equals(tag)) {
                        // This extra next() consumes the text event, and the loop's own next()
                        // then moves past it.
                        xmlPullParser.next();
                        String rlt = xmlPullParser.getText();
                        list.put("rlt", rlt);
                    } else if ("data".equals(tag)) {
                        xmlPullParser.next();
                        String data = xmlPullParser.getText();
                        list.put("data", data);
                    }
                    break;
                case XmlPullParser.END_TAG:

                    break;

            }

            // 进入下一个元素并触发相应事件
            eventType = xmlPullParser.next();
        }
        return list;

    }

    /**
     * Joins the lines with their line breaks removed and decodes with the platform default
     * charset.
     */
    private static String streamToString(InputStream is) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuffer sb = new StringBuffer();

        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }

        return sb.toString();
    }
}
