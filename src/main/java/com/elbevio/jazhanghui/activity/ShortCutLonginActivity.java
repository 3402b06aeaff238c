/*
 * Declares an Activity subclass that adds only a class-name tag constant.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Activity;

public class ShortCutLonginActivity extends Activity {
	private static final String TAG = ShortCutLonginActivity.class
			.getSimpleName();

}
