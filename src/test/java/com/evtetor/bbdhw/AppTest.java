/*
 * Robolectric tests of the bbdhw build: the application is BApplication with a cached bbdhw
 * AppModel, it declares three permissions, and its launcher screen is TestActivity from the lite
 * package. They also check that the WeChat callback activity is exported and has finished by the
 * end of setup.
 */
package com.evtetor.bbdhw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evtetor.bbdhw.model.AppModel;
import com.evtetor.bbdhw.wxapi.WXEntryActivity;
import com.evtetor.lite.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsBApplicationWithItsPermissionsAndOpensTheLauncherScreen() throws Exception {
        // The cast holds only while the test manifest names BApplication as the application class.
        BApplication app = (BApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getAppModel() instanceof AppModel);
        assertSame(app.getAppModel(), app.getAppModel());
        PackageManager pm = app.getPackageManager();
        // Manifest here is the com.evtetor.bbdhw class in this package, not android.Manifest,
        // since neither is imported.
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE,
                Manifest.permission.MIPUSH_RECEIVE, Manifest.permission.MESSAGE}) {
            // getPermissionInfo throws NameNotFoundException for a permission that is not
            // declared, so a missing one fails the test.
            assertEquals(name, pm.getPermissionInfo(name, 0).name);
        }
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TestActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(TestActivity.class, launch).setup().get());
    }

    @Test
    public void weChatCallbackOpensAndCloses() {
        // The component is given by strings, so it is resolved through the manifest.
        Intent intent = new Intent().setComponent(new ComponentName("com.evtetor.bbdhw",
                "com.evtetor.bbdhw.wxapi.WXEntryActivity"));
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // resolveActivity gives null for an activity that is not declared, which fails here as a
        // NullPointerException.
        assertTrue(pm.resolveActivity(intent, 0).activityInfo.exported);
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
