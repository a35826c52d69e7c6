/*
 * Tests the lite build in two parts. LApplication must cache its AppModel, and that model must
 * fill slots from lite's own positions. TestActivity runs a countdown shown in tv_time and driven
 * by four buttons. Its tests advance the main looper in fake time and read the text after each
 * step.
 */
package com.evtetor.lite;

import static com.evtetor.bbdhw.model.AppModelTest.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.evtetor.lite.model.AppModel;
import com.mappkit.flowapp.model.IAppModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LiteTest {

    /**
     * Each countdown test sets this field before calling after or idle, which both read from it.
     */
    private TestActivity activity;

    @Test
    public void liteAppModelIsCachedAndUsesItsOwnSlots() {
        // Built directly rather than by Robolectric, since getAppModel needs no context.
        LApplication app = new LApplication();
        IAppModel model = app.getAppModel();
        assertTrue(model instanceof AppModel);
        assertSame(model, app.getAppModel());
        // The positions 10139, 10140 and 10151 differ from the bbdhw ones, so these slots come
        // from lite's own table.
        model.setAdList(Arrays.asList(ad(1, 10139), ad(3, 10140), ad(3, 10151)));
        assertEquals("gdt_splash", model.getAdEntity("splash_ad").adUnionType);
        assertEquals("tt_banner", model.getAdEntity("video_ad").adUnionType);
        assertEquals(10005, model.getAdEntity("video_full_ad").adNativeType);
        // containsAll checks only that these ids are present, not their order or any extra ids.
        assertTrue(model.getAdPosIds().containsAll(Arrays.asList(0L, 10139L, 10140L, 10151L)));
    }

    private String after(int buttonId, int seconds) {
        activity.findViewById(buttonId).performClick();
        return idle(seconds);
    }

    private String idle(int seconds) {
        // The paused main looper runs only the timer messages that fall due in this span of fake
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return ((TextView) activity.findViewById(R.id.tv_time)).getText().toString();
    }

    @Test
    public void countdownStartsPausesResumesAndStops() {
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // btn_one starts the count and shows 10 at once.
        assertEquals("10", after(R.id.btn_one, 0));
        // Two seconds of one-second ticks take the count from 10 to 8.
        assertEquals("8", idle(2));
        // btn_two pauses the count, so it holds 8 through five seconds.
        assertEquals("8", after(R.id.btn_two, 5));
        // btn_3 resumes from 8, and three seconds later the count shows 5.
        assertEquals("5", after(R.id.btn_3, 3));
        // btn_4 stops the count, so it holds 5 through ten seconds.
        assertEquals("5", after(R.id.btn_4, 10));
    }

    @Test
    public void leavingTheScreenStopsTheCountdown() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        activity = controller.get();
        assertEquals("10", after(R.id.btn_one, 0));
        // After the screen is destroyed, the text stays at 10 through three more seconds.
        controller.pause().stop().destroy();
        assertEquals("10", idle(3));
    }

    @Test
    public void pauseAndResumeBeforeStartDoNothingAndARunEndsInOnFinish() {
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Pausing and resuming before any start leave tv_time empty.
        assertEquals("", after(R.id.btn_two, 1));
        assertEquals("", after(R.id.btn_3, 1));
        assertEquals("1", after(R.id.btn_one, 9));
        after(R.id.btn_two, 0);
        // The text stays at 1 after the resume, yet the log shows the run ended through onFinish
        // rather than a tick to 0.
        assertEquals("1", after(R.id.btn_3, 2));
        assertTrue(ShadowLog.getLogsForTag("wpcc").stream().anyMatch(l -> l.msg.equals("onFinish: ")));
    }
}
