/*
 * Copies an untyped list into a typed list, checking each element with Class.cast.
 */
package com.garrora.xol.base.business.utility;

import java.util.ArrayList;
import java.util.List;

public class ListCastUtil {

    public static <T> List<T> castList(Object obj, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        // Returns null for a non-list, including null. An element of another type throws
        // ClassCastException. Null elements pass the cast.
        if (obj instanceof List<?>)
        {
            for (Object o : (List<?>) obj)
            {
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }
}
