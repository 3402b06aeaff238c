/*
 * Subclass of the launcher's Task that overrides only run.
 */
package com.garrora.xes.main.startspeed.tasks;

import com.garrora.xes.app.xeslaunchstarter.Task;

/**
 * 神策埋点初始化
 */
public class SensorsAnalyticsTask extends Task {


	@Override
	public void run() {

	}

}
