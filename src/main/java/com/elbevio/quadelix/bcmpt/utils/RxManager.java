/*
 * Ties a caller's subscriptions to the shared RxBus for the span between register and unregister.
 * register must come first, and it throws if the manager is already registered. Every other method
 * throws IllegalStateException while the manager is unregistered. Subscriptions deliver on the
 * Android main thread and are all disposed together by unregister.
 */
package com.elbevio.quadelix.bcmpt.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** @apiNote android */
public class RxManager {
  /** RxBus */
  private RxBus bus;

  /**
   * Dropped on unregister and recreated on register, so an instance can serve several
   * register/unregister cycles.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  // 中止标识
  private boolean terminated = true;

  /** 开始订阅Rx事件 */
  public void register() {
    if (!terminated) {
      throw new IllegalStateException("RxManager is already registered");
    }
    bus = RxBus.getInstance();
    // A disposed CompositeDisposable immediately disposes anything added to it, so each register
    // needs a new container rather than the one unregister disposed.
    disposables = new CompositeDisposable();
    terminated = false;
  }

  /**
   * 订阅消息
   *
   * @param eventType 订阅事件类型
   * @param observer 订阅后的回调
   * @apiNote <T> void
   */
  public <T> void subscribeEvent(Class<T> eventType, Consumer<T> observer) {
    if (terminated) {
      throw new IllegalStateException("RxManager is already terminated");
    }
    // 把每次订阅得到的Disposable对象储存在CompositeDisposable中,
    // 这个类实现了Disposable的接口我们可以把它想象成一个容器，我们在订阅方法结束之后再把这个容器
    // Dispose掉从而达到切断订阅的目的
    disposables.add(
        bus
            .toObservable(eventType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                observer,
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable e) throws Exception {
                    // If the observer throws, RxJava sends the exception here and ends that
                    // subscription, so later events no longer reach that observer.
                    e.printStackTrace();
                  }
                }));
  }

  /**
   * 订阅消息
   *
   * @param tag 事件标识
   * @param eventType 订阅事件类型
   * @param observer 订阅后的回调
   * @apiNote <T> void
   */
  public <T> void subscribeEvent(Object tag, Class<T> eventType, Consumer<T> observer) {
    if (terminated) {
      throw new IllegalStateException("RxManager is already terminated");
    }

    disposables.add(
        bus.toObservable(tag, eventType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                observer,
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable e) throws Exception {
                    e.printStackTrace();
                  }
                }));
  }

  /** 添加Disposable */
  public void addAtomically(Disposable d) {
    if (terminated) {
      throw new IllegalStateException("RxManager is already terminated");
    }
    // The caller's disposable is then disposed by unregister, together with the event
    // subscriptions.
    disposables.add(d);
  }

  // 发送事件
  public void postEvent(Object object) {
    if (terminated) {
      throw new IllegalStateException("RxManager is already terminated");
    }
    bus.post(object);
  }

  // 发送带Tag的事件
  public void postEvent(Object tag, Object content) {
    if (terminated) {
      throw new IllegalStateException("RxManager is already terminated");
    }
    bus.post(tag, content);
  }

  // 停止订阅Rx事件
  public void unregister() {
    if (terminated) {
      throw new IllegalStateException("RxManager is already terminated");
    }
    // Cuts every subscription added since register. bus and disposables are nulled afterwards,
    // which is why each method checks terminated before touching them.
    disposables.dispose();
    bus = null;
    disposables = null;
    terminated = true;
  }
}
