/*
 * Turns a Serializable object into a text string and back, and tests whether a string holds only
 * ASCII digits. The string is built by Java serialization, then each byte is mapped to one
 * ISO-8859-1 character, then the result is URL-encoded. deserialize undoes these steps in reverse
 * order.
 */
package com.garrora.xes.app.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Pattern;

public class SerializableUtil {
    /**
     * @Params Object obj 需要序列化的对象
     * @return String obj的字节数据
     * 对象序列化
     */
    public static <T> String serialize(T obj) {
        try {
            //使用ObjectOutputStream 将java对象转换为字节数据
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            // ISO-8859-1 maps all 256 byte values one-to-one onto characters, so the bytes survive
            // the round trip to text and back.
            String serialStr = byteArrayOutputStream.toString("ISO-8859-1");
            serialStr = URLEncoder.encode(serialStr, "UTF-8");
            objectOutputStream.close();
            byteArrayOutputStream.close();
            return serialStr;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * @Params 序列化数据
     * @return Object 对象
     * 对象反序列化
     */
    public static <T> T deserialize(String serialStr) {
        try {
            String redStr = URLDecoder.decode(serialStr, "UTF-8");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                    redStr.getBytes("ISO-8859-1"));
            ObjectInputStream objectInputStream = new ObjectInputStream(
                    byteArrayInputStream);
            // The cast is unchecked, so a wrong T shows up as a ClassCastException at the caller.
            // Any decoding or stream error returns null here instead.
            T obj = (T) objectInputStream.readObject();
            objectInputStream.close();
            byteArrayInputStream.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 判断是否是数字
     */
    public static boolean isNumeric(String mNew) {

        // matches() needs the whole string to be the digits 0 to 9, so signs, decimal points or
        // spaces give false, and a null argument throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(mNew).matches();
    }
}
