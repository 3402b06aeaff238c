/*
 * Builds the settings page for the combined monitor, which has one switch whose state is the AND
 * of the CPU, RAM and FPS flags in DokitMemoryConfig. Toggling the switch starts or stops all
 * three monitors in the shared PerformanceDataManager and writes the same value to all three
 * flags. onCreate initializes the manager, and onViewCreated later resumes monitoring if all three
 * flags are already on.
 */
package com.didichuxing.doraemonkit.kit.parameter.allperformance

import android.os.Bundle
import android.view.View
import com.didichuxing.doraemonkit.R
import com.didichuxing.doraemonkit.config.DokitMemoryConfig
import com.didichuxing.doraemonkit.kit.core.SettingItem
import com.didichuxing.doraemonkit.kit.core.SettingItemAdapter
import com.didichuxing.doraemonkit.kit.parameter.AbsParameterFragment
import com.didichuxing.doraemonkit.kit.performance.PerformanceDataManager

class AllPerformanceMainPageFragment : AbsParameterFragment() {


    override fun getTitle(): Int = R.string.dk_kit_all_performance_monitor


    override fun getPerformanceType(): Int = -1

    override fun getSettingItems(list: MutableList<SettingItem?>): MutableCollection<SettingItem?> {
        // The switch shows on when the CPU, RAM and FPS flags all are.
        list.add(
            SettingItem(
                R.string.dk_kit_all_performance_switch,
                (DokitMemoryConfig.CPU_STATUS && DokitMemoryConfig.RAM_STATUS && DokitMemoryConfig.FPS_STATUS)
            )
        )
        // Returns the caller's list with the single switch appended, not a new collection.
        return list
    }

    override fun getItemSwitchListener(): SettingItemAdapter.OnSettingItemSwitchListener {
        return object : SettingItemAdapter.OnSettingItemSwitchListener {
            override fun onSettingItemSwitch(view: View?, item: SettingItem?, isChecked: Boolean) {
                if (isChecked) {
                    startMonitor()
                } else {
                    stopMonitor()
                }
                // The served DokitMemoryConfig has no combined flag: it is the CPU, RAM and FPS
                // flags together, so all three are set.
                DokitMemoryConfig.CPU_STATUS = isChecked
                DokitMemoryConfig.RAM_STATUS = isChecked
                DokitMemoryConfig.FPS_STATUS = isChecked
            }
        }
    }

    override fun getItemClickListener(): SettingItemAdapter.OnSettingItemClickListener {
        return object : SettingItemAdapter.OnSettingItemClickListener {
            /**
             * Clicks are ignored, so the switch is the only control with an effect.
             */
            override fun onSettingItemClick(view: View?, item: SettingItem?) {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When only one or two flags are on, as after they were set from elsewhere, nothing is
        // started here and the switch shows off.
        if ((DokitMemoryConfig.CPU_STATUS && DokitMemoryConfig.RAM_STATUS && DokitMemoryConfig.FPS_STATUS)) {
            startMonitor()
        }
    }

    /**
     * Every call goes through the same PerformanceDataManager instance, so the three monitors
     * share one manager.
     */
    private fun startMonitor() {
        PerformanceDataManager.getInstance().startMonitorCPUInfo()
        PerformanceDataManager.getInstance().startMonitorMemoryInfo()
        PerformanceDataManager.getInstance().startMonitorFrameInfo()
    }

    private fun stopMonitor() {
        PerformanceDataManager.getInstance().stopMonitorCPUInfo()
        PerformanceDataManager.getInstance().stopMonitorMemoryInfo()
        PerformanceDataManager.getInstance().stopMonitorFrameInfo()
    }

    /**
     * 初始化部分数据结构
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment lifecycle runs onCreate before onViewCreated, so init happens before
        // startMonitor can be reached from onViewCreated.
        PerformanceDataManager.getInstance().init()
    }
}
