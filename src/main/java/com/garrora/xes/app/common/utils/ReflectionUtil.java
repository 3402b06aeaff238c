/*
 * Invokes methods and reads or writes fields by name through reflection, printing any failure and
 * returning null, or doing nothing in the setter's case. The invoke overloads differ in their
 * receiver: the object passed in, a fresh instance built from a class name, or none for static
 * calls. They also differ in whether parameter types are passed in or taken from each argument's
 * runtime class. The field helpers search the object's class first and then its superclasses.
 */
package com.garrora.xes.app.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */

public class ReflectionUtil {
    /**
     * Finds a public method, declared or inherited, on the object's runtime class and invokes it
     * on that object. Null is returned for a null object, an empty name, a missing method or any
     * thrown exception, so a failure cannot be told apart from a method that returns null.
     */
    public static Object invokeMethod(Object clazz, String methodName, Object[] args) {
        if (clazz == null || TextUtils.isEmpty(methodName)) {
            return null;
        }

        Class mClazz = clazz.getClass();
        try {
            Object result = null;
            Class[] paramsClass = null;
        
            // A null args array leaves paramsClass null, which getMethod reads as no parameters,
            // so a no-argument method is looked up.
            if (args != null) {
                paramsClass = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    // Runtime classes are used as the exact parameter types, so an Integer
                    // argument finds only a method declared with Integer, not int or Number. A
                    // null element throws here and ends in the catch, returning null.
                    paramsClass[i] = args[i].getClass();
                }
            }

            Method m = mClazz.getMethod(methodName, paramsClass);
            m.setAccessible(true);

            result = m.invoke(clazz, args);

            return result;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Invokes the method on a new instance created on each call by newInstance, so the class needs
     * an accessible no-argument constructor and no state carries over between calls. Passing no
     * extra arguments gives an empty array, which selects a no-argument method.
     */
    public static Object invokeMethod(String className, String methodName, Object... args) {
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(methodName)) {
            return null;
        }

        try {
            Class mClass = Class.forName(className);

            Class[] paramsClass = null;
            if (args != null) {
                paramsClass = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    paramsClass[i] = args[i].getClass();
                }
            }

            Method m = mClass.getMethod(methodName, paramsClass);
            m.setAccessible(true);


            return m.invoke(mClass.newInstance(), args);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Takes the parameter types from params, so methods with primitive or supertype parameters can
     * be matched. The args must fit those types, or null is returned.
     */
    public static Object invokeMethod(String className, String methodName, Class[] params, Object... args) {
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(methodName)) {
            return null;
        }

        try {
            Class mClass = Class.forName(className);
            Method m = mClass.getMethod(methodName, params);
            m.setAccessible(true);

            return m.invoke(mClass.newInstance(), args);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the same lookup as the instance overloads but invokes with a null receiver, so an
     * instance method found here fails and returns null.
     */
    public static Object invokeStaticMethod(String className, String methodName, Object[] args) {
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(methodName)) {
            return null;
        }

        try {
            Class mClass = Class.forName(className);

            Class[] paramsClass = null;
            if (args != null) {
                paramsClass = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    paramsClass[i] = args[i].getClass();
                }
            }

            Method m = mClass.getMethod(methodName, paramsClass);
            m.setAccessible(true);

            return m.invoke(null, args);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Object invokeStaticMethod(String className, String methodName, Class[] params, Object[] args) {
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(methodName)) {
            return null;
        }

        try {
            Class mClass = Class.forName(className);
            Method m = mClass.getMethod(methodName, params);
            m.setAccessible(true);

            return m.invoke(null, args);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Starts at the target's runtime class and moves to the superclass whenever lookup or access
     * throws, stopping before Object. It returns null when no class declares the name, which looks
     * the same as a field that holds null. A shadowed name resolves to the subclass's field.
     */
    public static Object getFieldValue(Object target, String fieldName) {
        if (target == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Class clazz = target.getClass();
        while (clazz!= Object.class){// 反向遍历父类的field
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Uses the same walk as getFieldValue. A failed set, such as a value of the wrong type, also
     * moves the search upward, and if nothing matches the call does nothing.
     */
    public static void setFieldValue(Object target, String fieldName,Object fieldValue) {
        if (target == null || TextUtils.isEmpty(fieldName)) {
            return ;
        }
        Class clazz = target.getClass();
        while (clazz!= Object.class){// 反向遍历父类的field
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target,fieldValue);
                return ;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
    }

}
