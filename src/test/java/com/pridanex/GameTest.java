/*
 * Base for the app's Robolectric tests. Before each test it resolves the manifest's launcher
 * activity, builds it through setup() and keeps it in activity. Subclasses read what the game's JS
 * engine was handed through scripts(), and use waitFor to pump the main looper when work finishes
 * on other threads.
 */
package com.pridanex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, through the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected Activity activity;

	@Before
	public void startApp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
		// and the next line then throws a NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the activity's onCreate
		// has run before any test begins.
		activity = Robolectric.buildActivity(launcher, launch).setup().get();
	}

	/** The scripts that the game's JS engine (the stand-in) was handed, in order. */
	protected static List<String> scripts() {
		// Reads Robolectric's captured log for the tag "jsb". Robolectric resets ShadowLog between
		// tests, so only the current test's scripts show up.
		return ShadowLog.getLogsForTag("jsb").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** Runs the UI thread's work until done holds, for 10 seconds at most. */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 1000 rounds with a 10 ms sleep give the 10-second bound. Time spent idling isn't
		// counted, so the whole wait can run longer.
		for (int i = 0; i < 1000; i++) {
			// Running the main looper's due tasks delivers the handler messages that other threads
			// posted, so their results show up before done is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			Thread.sleep(10);
		}
		fail("timed out");
	}
}
