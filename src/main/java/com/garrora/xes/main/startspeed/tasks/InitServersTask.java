/*
 * Chooses the API and H5 server settings at startup and hands both to the XesAPP singleton. Each
 * is read as JSON from preferences and parsed with Gson. Whether a stored API value parses to an
 * object decides between the saved settings and built-in defaults. Any exception during reading or
 * parsing also falls back to the defaults.
 */
package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.garrora.xes.main.R;
import com.garrora.xes.main.app.XesAPP;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.elbevio.business.model.ChangeServers;

/**
 * 初始化线上环境
 */
public class InitServersTask extends MainTask {

    @Override
    public void run() {
        try {
            String currentServersJson = PreferenceUtil.getStr("current_servers");
            ChangeServers servers = GsonUtil.gson().fromJson(currentServersJson, ChangeServers.class);
            String h5CurrentServersJson = PreferenceUtil.getStr("h5_current_servers");
            ChangeServers h5Servers = GsonUtil.gson().fromJson(h5CurrentServersJson, ChangeServers.class);
            // Only the API value is tested, so the H5 setting is passed on exactly as parsed, null
            // included.
            if (servers != null) {

                XesAPP.getInstance().setTaskCurrentServers(servers);
                XesAPP.getInstance().setH5CurrentServers(h5Servers);
            } else {
                // The defaults pair the init_server string resource with fixed API and H5 hosts.
                XesAPP.getInstance().setTaskCurrentServers(new ChangeServers(XesAPP.getApplicationInstance().getResources().getString(R.string.init_server), "https://api.sample-host.example"));
                XesAPP.getInstance().setH5CurrentServers(new ChangeServers(XesAPP.getApplicationInstance().getResources().getString(R.string.init_server), "https://h5.sample-host.example"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            XesAPP.getInstance().setTaskCurrentServers(new ChangeServers(mContext.getResources().getString(R.string.init_server), "https://api.sample-host.example"));
            XesAPP.getInstance().setH5CurrentServers(new ChangeServers(mContext.getResources().getString(R.string.init_server), "https://h5.sample-host.example"));
        }
        // Recorded after either path, including the exception path.
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-Application-初始化host---");
    }


}
