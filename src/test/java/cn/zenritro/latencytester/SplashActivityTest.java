/*
 * Robolectric tests for the splash screen, run against a local HTTP server started once for the
 * class. The server has three paths: /config answers with whatever `config` holds, /slow answers
 * after 300 ms, and /fast answers at once and counts each hit. Each test sets `config` before it
 * builds the activity or calls `findFastestHost`. Time then moves only through `run`, which steps
 * the paused main looper and sleeps between steps so the server and background work can answer.
 */
package cn.zenritro.latencytester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** What the config server answers; null drops the connection unanswered. */
    static volatile String config;
    /**
     * Server root URL with the real port, filled in once the server has started; the tests build
     * host lists from it.
     */
    static String base;
    /**
     * Hit count for /fast, so a test can check that no probe was sent.
     */
    static volatile int fastProbes;

    @BeforeClass
    public static void startConfigServer() throws Exception {
        // Port 0 lets the system pick a free port, which `getAddress` reads back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            // With a null config no headers are sent before close, so the client gets no response;
            // `findFastestHost` must then return null.
            if (config != null) {
                byte[] body = config.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.createContext("/slow", exchange -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/fast", exchange -> {
            fastProbes++;
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The splash fetches its config from the URL in this property, so it reaches this server.
        System.setProperty("latencytester.config.url", base + "/config");
    }

    @Before
    public void stepTheCountdownByTheClock() {
        // With the choreographer paused, frames follow the looper's clock, so the countdown moves
        // only when `run` idles the main looper.
        ShadowChoreographer.setPaused(true);
    }

    static String hosts(String... hosts) {
        return "{\"hosts\": [\"" + String.join("\", \"", hosts) + "\"]}";
    }

    /**
     * Lets the clock run in 10 ms steps, frame by frame, until done or the steps run out, and
     * gives the splash's background work time to answer.
     */
    static void run(int steps, BooleanSupplier done) throws InterruptedException {
        // Each step is 10 ms of clock, so 500 steps cover 5 s and 1100 cover 11 s, unless `done`
        // turns true first.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            // A real 5 ms pause lets the server threads and the splash's background work run
            // between clock steps.
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    static Intent nextScreen(SplashActivity activity) throws InterruptedException {
        run(500, () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void countdownRunsTenSecondsThenOpensMaintenanceWithoutHosts() throws Exception {
        config = "{\"hosts\": []}";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ring starts full before any time has passed.
        assertEquals(360.0f, activity.countdownRing.angle, 0.0f);
        // After 5 s of the 10 s countdown, the ring must be part way and still shown.
        run(500, () -> false);
        assertTrue(activity.countdownRing.angle > 0.0f && activity.countdownRing.angle < 360.0f);
        assertEquals(View.VISIBLE, activity.countdownRing.getVisibility());
        // Another 6 s brings the total to 11 s, past the end of the countdown.
        run(600, () -> false);
        assertEquals(0.0f, activity.countdownRing.angle, 0.0f);
        assertEquals(View.GONE, activity.countdownRing.getVisibility());
        assertEquals(MaintenanceActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOpensTheQuickestHost() throws Exception {
        config = hosts(base + "/slow", base + "/fast");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the probes to finish; /slow takes 300 ms, so /fast wins.
        run(500, () -> activity.bestHost != null);
        activity.countdownRing.performClick();
        Intent intent = nextScreen(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(base + "/fast", intent.getStringExtra("TARGET_URL"));
        assertTrue(activity.isFinishing());
        // The countdown stopped at the tap, so its end opens no second screen.
        run(1100, () -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void findFastestHostRules() {
        SplashActivity splash = new SplashActivity();
        // A dropped connection, text that is not JSON, a missing hosts key and an empty list all
        // give null.
        for (String broken : new String[] {null, "not json", "{}", "{\"hosts\": []}"}) {
            config = broken;
            assertNull(broken, SplashActivity.findFastestHost(splash));
        }
        // One host is returned without a probe; a host without a scheme gets https://.
        config = hosts(base + "/fast");
        int probes = fastProbes;
        assertEquals(base + "/fast", SplashActivity.findFastestHost(splash));
        // An unchanged count shows that /fast was not probed.
        assertEquals(probes, fastProbes);
        config = hosts("mirror.invalid");
        assertEquals("https://mirror.invalid", SplashActivity.findFastestHost(splash));
        // When every probe fails the first host stays.
        config = hosts("http://127.0.0.1:1/a", "http://127.0.0.1:1/b");
        assertEquals("http://127.0.0.1:1/a", SplashActivity.findFastestHost(splash));
    }

    @Test
    public void leavingTheSplashCancelsItsWork() throws Exception {
        config = hosts(base + "/fast");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before any clock step, so its load and countdown are still
        // pending.
        controller.pause().stop().destroy();
        // The load's answer and the countdown's end come after the splash is gone.
        run(1100, () -> false);
        // No host was stored, the ring was not hidden and no screen was opened, so the late
        // results were dropped.
        assertNull(controller.get().bestHost);
        assertEquals(View.VISIBLE, controller.get().countdownRing.getVisibility());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void maintenanceShowsItsMessage() {
        MaintenanceActivity activity = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        TextView message = (TextView) activity.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertTrue(message.getText().toString().contains("维护"));
    }
}
