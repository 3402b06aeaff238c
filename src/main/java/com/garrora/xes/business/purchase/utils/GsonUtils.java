/*
 * Shared Gson instance whose String adapter accepts numbers, booleans and null where a string
 * field is expected, so loosely typed JSON still maps into String fields.
 */
package com.garrora.xes.business.purchase.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonUtils {
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(String.class,new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Strings are written unchanged; a null value is written as JSON null.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            //此处可以根据实际值接受的数据类型确定读取什么类型
            // 例如：接口中string为int，在此处判断
            if(in.peek()== JsonToken.NUMBER){
                String value = in.nextString();
                // Numbers keep their JSON text except that a trailing ".0" is cut: 12.0 becomes
                // "12", while 12.50 stays "12.50".
                if(value.endsWith(".0")){
                    value = value.substring(0,value.length()-2);
                }
                return value;
            } else if(in.peek()== JsonToken.STRING ||in.peek()== JsonToken.BOOLEAN){
                return in.peek()== JsonToken.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
            } else if(in.peek()== JsonToken.NULL){
                in.nextNull();
                return null;
            }else {
                // Arrays and objects reach nextString, which Gson rejects with an exception.
                return in.nextString();
            }
        }
    }).create();
}
