package com.mappkit.flowapp.ui.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the outside framework's base screen: shows the layout that getContentViewId()
 * names, then lets initView() look up its views.
 */
public abstract class BaseActivity extends Activity {

    protected abstract int getContentViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initView();
    }

    public void initView() {
    }
}
