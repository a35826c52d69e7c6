package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Plain stand-in for the WeChat callback screen of Umeng's share SDK, a sign-in and share service
 * that is not rebuilt here: where the SDK would hand WeChat's answer to its share handler, it
 * closes.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
