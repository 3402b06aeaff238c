/*
 * Presenter base that holds its view weakly and hands callers a dynamic proxy instead of the view.
 * Every proxy call goes through MVPViewHandler. It forwards to the view while the weak reference
 * is live. Otherwise it logs and returns null, so calls after detachView or after garbage
 * collection do not reach the view. attachView must run before getView, which returns null until
 * then.
 */
package com.garrora.xol.base.business.mvp.Presenter;

import android.util.Log;

import com.garrora.xol.base.business.mvp.View.IBaseView;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.LogUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings("All")
public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    private WeakReference<V> weakReference;

    private V mProxyView;

    @Override
    public void attachView(IBaseView iBaseView) {
        // The proxy implements every interface declared on the view's class and its superclasses.
        weakReference = new WeakReference<>((V) iBaseView);
        //采用动态代理设计模式
        mProxyView = (V) Proxy.newProxyInstance(
                iBaseView.getClass().getClassLoader(),
                collectInterfaces(iBaseView.getClass()),
                new MVPViewHandler());
    }

    /**
     * Walks the class and each superclass, since getInterfaces reports only directly declared
     * interfaces. The LinkedHashSet removes duplicates, which Proxy.newProxyInstance rejects, and
     * keeps subclass interfaces first.
     */
    private static Class<?>[] collectInterfaces(Class<?> clazz) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Collections.addAll(interfaces, c.getInterfaces());
        }
        return interfaces.toArray(new Class<?>[0]);
    }

    @Override
    public void detachView() {
        // Only the reference is dropped. mProxyView survives, so later calls through getView reach
        // the handler, find no view and return null.
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
    }

    @Override
    public V getView() {
        //此处不是返回的mView 而是mProxyView，
        //是为了防止mView为null时，可以通过MVPViewHandler统一处理
        return mProxyView;
    }

    //MVPViewHandler 动态代理委托方法，在调用方法前调用处理方法invoke ，继而调用相应方法method.invoke(mView, args);
    private class MVPViewHandler implements InvocationHandler {

        @Override
        public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
            try {
                //null  不加弱引用会检测出此处内存泄露
                if (weakReference != null) {
                    IBaseView iBaseView = weakReference.get();
                    if (iBaseView != null) {
                        // Reflection wraps any exception thrown by the view method in
                        // InvocationTargetException. The catch below logs it and swallows it.
                        return method.invoke(iBaseView, objects);
                    }
                }

                try {
                    String nullMsg = CommonUtils.nullableToString("weakReference.get() is null");
                    LogUtil.i("caopan---MVPViewHandler--invoke", nullMsg);
                } catch (Exception e) {
                    // 日志失败时忽略
                }

            } catch (InvocationTargetException exception) {
                exception.getTargetException();
                String stackTrace = Log.getStackTraceString(exception);
                LogUtil.i("caopan---MVPViewHandler--invoke", stackTrace);
                try {
                    String exceptionString = CommonUtils.nullableToString(exception.toString());
                    LogUtil.i("caopan---MVPViewHandler--invoke", exceptionString);
                } catch (Exception e) {
                    // 日志失败时忽略
                }
            }
            // Reached when the view is gone or its method threw. Callers therefore get null
            // instead of a result or exception.
            return null;
        }
    }

}
