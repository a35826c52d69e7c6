/*
 * Application subclass that creates one AppModel on the first getAppModel call and returns that
 * same instance on every later call.
 */
package com.evtetor.bbdhw;

import com.evtetor.bbdhw.model.AppModel;
import com.evtetor.lite.LApplication;
import com.mappkit.flowapp.model.IAppModel;

public class BApplication extends LApplication {
    private IAppModel appModel;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IAppModel getAppModel() {
        if (appModel == null) {
            appModel = new AppModel();
        }
        return appModel;
    }
}
