/*
 * Watches the device's default network through ConnectivityManager and publishes it as LiveData of
 * NetworkState. start reads the active network once and then registers a default-network callback.
 * The callback's available, capability-change and lost events all end in postIfChanged, which
 * posts only when availability, type or network differ from the current value. The isRegistered
 * flag makes start and stop safe to call repeatedly, so the callback is registered at most once at
 * a time.
 */
package com.elbevio.business.websocket.stable

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 【组件】物理网络状态监听器。
 * 只负责监听系统网络连通性，向上通知当前网络是否可用。
 */
class NetworkMonitor(context: Context) {

    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // 使用 AtomicBoolean 确保线程安全的注册/注销操作
    private val isRegistered = AtomicBoolean(false)

    // 私有 MutableLiveData，供内部修改
    private val _networkState = MutableLiveData<NetworkState>()
    // 公开 LiveData，供外部观察，防止外部修改
    val networkState: LiveData<NetworkState> = _networkState

    /**
     * These callbacks run off the main thread, which is why every update goes through postValue
     * and not setValue.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateNetworkState(network, isAvailable = true)
        }

        // The capabilities passed in are used directly, so updateNetworkState does not query them
        // again.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // 网络能力变化，如从 Cellular 切换到 Wi-Fi
            updateNetworkState(network, isAvailable = true, capabilities = networkCapabilities)
        }

        override fun onLost(network: Network) {
            // 网络丢失时直接标记为不可用
            postIfChanged(NetworkState(isAvailable = false, type = ActiveNetworkType.NONE, network = null))
        }
    }

    fun start() {
        if (isRegistered.compareAndSet(false, true)) {
            // 先手动获取一次初始状态
            fetchInitialState()
            // The initial state is posted before registering, so observers get a value even if no
            // callback fires right away.
            cm.registerDefaultNetworkCallback(networkCallback)
        }
    }

    fun stop() {
        if (isRegistered.compareAndSet(true, false)) {
            cm.unregisterNetworkCallback(networkCallback)
        }
    }

    private fun fetchInitialState() {
        val activeNetwork = cm.activeNetwork
        if (activeNetwork != null) {
            updateNetworkState(activeNetwork, isAvailable = true)
        } else {
            // Uses the same defaults as onLost: unavailable, type NONE and no network.
            postIfChanged(NetworkState(isAvailable = false))
        }
    }

    private fun updateNetworkState(network: Network, isAvailable: Boolean, capabilities: NetworkCapabilities? = null) {
        val netCaps = capabilities ?: cm.getNetworkCapabilities(network)
        // Checks run in order, so a network that has both Wi-Fi and VPN transports is reported as
        // WIFI. Missing capabilities give UNKNOWN.
        val type = when {
            netCaps == null -> ActiveNetworkType.UNKNOWN
            netCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ActiveNetworkType.WIFI
            netCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ActiveNetworkType.CELLULAR
            netCaps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> ActiveNetworkType.VPN
            netCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ActiveNetworkType.ETHERNET
            else -> ActiveNetworkType.UNKNOWN
        }
        val newState = NetworkState(isAvailable = isAvailable, type = type, network = network)
        postIfChanged(newState)
    }

    private fun postIfChanged(newState: NetworkState) {
        // postValue sets the value later on the main thread, so a state posted moments earlier may
        // not show here yet.
        val currentState = _networkState.value
        // 避免状态未变化时重复发送
        if (currentState == null ||
            currentState.isAvailable != newState.isAvailable ||
            currentState.type != newState.type ||
            currentState.network != newState.network) {

            // If several values are posted before the main thread runs, LiveData delivers only the
            // last one.
            _networkState.postValue(newState)
        }
    }
}
