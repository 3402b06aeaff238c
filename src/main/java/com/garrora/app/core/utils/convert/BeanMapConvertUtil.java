/*
 * Flattens an object's fields into a map by reflection. It reads the fields declared on the
 * object's class and on its direct superclass. Each value is keyed by the field's Gson
 * SerializedName value when present, or by the field name otherwise.
 */
package com.garrora.app.core.utils.convert;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BeanMapConvertUtil {
    /**
     * 将Bean转换为Map
     */
    public static Map<String, Object> convertObjToMap(Object obj) {
        Map<String, Object> params = new HashMap<String, Object>();

        if(obj == null){
            return  null;
        }

        // Only one superclass level is read, so fields of classes further up are left out. Static
        // fields are included because getDeclaredFields lists them.
        Field[] superFieldsOld = obj.getClass().getSuperclass().getDeclaredFields();
        Field[] fieldsOld = obj.getClass().getDeclaredFields();

        try {
            for (int i = 0; i < superFieldsOld.length; i++) {
                Field field = obj.getClass().getSuperclass().
                        getDeclaredField(superFieldsOld[i].getName());

                field.setAccessible(true);

                //获取字段上面的注解类型值
                Annotation[] annotations = field.getDeclaredAnnotations();
                String annotationValue = "";
                for (Annotation annotation : annotations) {
                    if (annotation instanceof SerializedName) {
                        // Example: a field priceCents annotated @SerializedName("price") is stored
                        // under "price".
                        annotationValue = ((SerializedName) annotation).value();
                    }
                }

                if (TextUtils.isEmpty(annotationValue)) {
                    annotationValue = superFieldsOld[i].getName();
                }

                params.put(annotationValue, field.get(obj));
            }

            // Own-class fields go in after superclass fields, so when both produce the same key,
            // the subclass value is kept.
            for (int i = 0; i < fieldsOld.length; i++) {
                Field field = obj.getClass().getDeclaredField(fieldsOld[i].getName());

                field.setAccessible(true);

                //获取字段上面的注解类型值
                Annotation[] annotations = field.getDeclaredAnnotations();
                String annotationValue = "";
                for (Annotation annotation : annotations) {
                    if (annotation instanceof SerializedName) {
                        annotationValue = ((SerializedName) annotation).value();
                    }
                }

                if (TextUtils.isEmpty(annotationValue)) {
                    annotationValue = fieldsOld[i].getName();
                }

                params.put(annotationValue, field.get(obj));
            }

        } catch (Exception e){
            // An exception part way through leaves only the fields already copied, and that
            // partial map is still returned.
            e.printStackTrace();
        }

        return params;
    }
}
