/*
 * Application subclass that creates an AppModel on the first getAppModel() call and returns that
 * same instance on later calls.
 */
package com.evtetor.lite;

import android.app.Application;

import com.evtetor.lite.model.AppModel;
import com.mappkit.flowapp.model.IAppModel;

public class LApplication extends Application {
    private IAppModel appModel;

    public IAppModel getAppModel() {
        if (appModel == null) {
            appModel = new AppModel();
        }
        return appModel;
    }
}
