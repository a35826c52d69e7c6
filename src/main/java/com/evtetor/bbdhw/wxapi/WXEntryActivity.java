/*
 * Adds nothing to WXCallbackActivity, so all behavior comes from that Umeng parent class.
 */
package com.evtetor.bbdhw.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
