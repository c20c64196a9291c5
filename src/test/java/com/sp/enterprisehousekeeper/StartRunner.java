/*
 * Runs as a JUnit test under RobolectricTestRunner. screens is a stack of the activities built so
 * far, with the one in front on top, and open builds each started activity with Robolectric and
 * pushes it. After each tap, run drains the started intents. Explicit intents are opened, and
 * others are only printed with their action and data. Finished activities are then dropped, and
 * the front screen and any showing dialog are printed.
 */
package com.sp.enterprisehousekeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.sp.enterprisehousekeeper.project.guide.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Deque;

import stub.StubServer;

/**
 * The start command (README), not a test: starts the stand-in and LoginActivity under Robolectric, signs in as the
 * seeded account given first in -Dstart.args, taps each further text in turn, and prints every screen shown.
 * Robolectric only records the screens the app starts; this runner opens them, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // With no property the account is admin and no further taps follow. A start.args of "admin
        // X Y" signs in as admin, then taps X, then Y.
        String[] args = System.getProperty("start.args", "admin").trim().split("\\s+");
        TestSupport.start();
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        print();
        LoginActivity login = (LoginActivity) screens.peek();
        login.getMDataBinding().etAccount.setText(args[0]);
        // The password is looked up in StubServer's users by account, so the account must exist
        // there.
        login.getMDataBinding().etPassword.setText(StubServer.find("users", "account", args[0]).get("password").getAsString());
        for (int i = 0; i < args.length; i++) {
            // The first round taps 登录, so args.length rounds cover the sign-in and every further
            // text.
            String text = i == 0 ? "登录" : args[i];
            System.out.println("> tap " + text);
            TestSupport.tap(screens.peek(), text);
            TestSupport.idle();
            // Each started intent is taken once. An intent with no component is printed as its
            // action and data rather than opened.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() == null) System.out.println("-> " + next.getAction() + " " + next.getDataString());
                else open(next);
            }
            // Finished screens leave the stack, so peek returns the screen that is now in front.
            screens.removeIf(Activity::isFinishing);
            print();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        screens.push(Robolectric.buildActivity(screen, intent).setup().get());
        TestSupport.idle();
    }

    private void print() {
        Activity screen = screens.peek();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + TestSupport.texts(screen.getWindow().getDecorView()));
        // The latest dialog may already be closed, so it is printed only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + TestSupport.texts(dialog.getWindow().getDecorView()));
        }
    }
}
