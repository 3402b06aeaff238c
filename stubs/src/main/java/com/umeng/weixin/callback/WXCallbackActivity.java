package com.umeng.weixin.callback;

import android.app.Activity;

/** Stands for Umeng share's WeChat callback screen (the Umeng share SDK is not served by the registry). */
public class WXCallbackActivity extends Activity {
}
