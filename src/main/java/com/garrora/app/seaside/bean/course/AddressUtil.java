/*
 * Loads the address list from the "address.txt" asset as JSON and keeps it in a static field. The
 * first call to getAddress reads and parses the asset through convertStreamToString and Gson;
 * later calls return the cached list. The application context must already be set on
 * SeaApplication before the first call.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.app.seaside.SeaApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 读取文本中的地址信息
 */
public class AddressUtil {
    /**
     * Shared cache for all callers; it stays null until a load succeeds.
     */
    private static List<AddressBean> address;

    public static List<AddressBean> getAddress() {
        // Reloads when the cache is null or empty, so an empty JSON array or a failed read causes
        // another asset read on the next call.
        if (null == address || address.isEmpty()) {
            InputStream inputStream = null;
            try {
                inputStream = SeaApplication.applicationContext.getAssets().open("address.txt");
                String json = convertStreamToString(inputStream);
                Gson gson = new Gson();
                Type type = new TypeToken<List<AddressBean>>() {
                }.getType();
                address = gson.fromJson(json, type);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != inputStream) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return address;
    }


    /**
     * Joins all lines, appending '\n' after each one including the last, and closes the stream
     * itself. Closing it again in getAddress has no further effect.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;

        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }


}
