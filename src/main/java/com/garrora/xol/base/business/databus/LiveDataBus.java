package com.garrora.xol.base.business.databus;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Event bus of the live class on LiveData: one channel per key, shared by every sender and
 * listener of that key. with(key) listens only to values set after it started listening;
 * withSticky(key) also gets the last value set before. Both send to the same channel.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, Channel> channels = new ConcurrentHashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    private Channel channel(String key) {
        return channels.computeIfAbsent(key, k -> new Channel());
    }

    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) channel(key).fresh;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    public <T> MutableLiveData<T> withSticky(String key, Class<T> type) {
        return (MutableLiveData<T>) channel(key).source;
    }

    public MutableLiveData<Object> withSticky(String key) {
        return withSticky(key, Object.class);
    }

    /**
     * Drops every channel, so the next class starts without the values of this one.
     */
    public void destroy() {
        channels.clear();
    }

    private static class Channel {
        final VersionedLiveData<Object> source = new VersionedLiveData<>();
        final FreshLiveData<Object> fresh = new FreshLiveData<>(source);
    }

    /**
     * Counts the values set, so a listener can tell a value it has not seen yet.
     */
    static class VersionedLiveData<T> extends MutableLiveData<T> {
        int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }
    }

    /**
     * A view of a channel whose listeners skip the value that was there when they started.
     */
    static class FreshLiveData<T> extends MutableLiveData<T> {
        private final VersionedLiveData<T> source;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        FreshLiveData(VersionedLiveData<T> source) {
            this.source = source;
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            synchronized (wrappers) {
                final int startVersion = source.version;
                Observer<T> wrapper = value -> {
                    if (source.version > startVersion) {
                        observer.onChanged(value);
                    }
                };
                wrappers.put(observer, wrapper);
                return wrapper;
            }
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            final Observer<T> wrapper = wrap(observer);
            source.observe(owner, wrapper);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (o, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized (wrappers) {
                        wrappers.remove(observer, wrapper);
                    }
                }
            });
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            source.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper;
            synchronized (wrappers) {
                wrapper = wrappers.remove(observer);
            }
            source.removeObserver(wrapper != null ? wrapper : observer);
        }

        @Override
        public void setValue(T value) {
            source.setValue(value);
        }

        @Override
        public void postValue(T value) {
            source.postValue(value);
        }

        @Override
        public T getValue() {
            return source.getValue();
        }

        @Override
        public boolean hasObservers() {
            return source.hasObservers();
        }
    }
}
