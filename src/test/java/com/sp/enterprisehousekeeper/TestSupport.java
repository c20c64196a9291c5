package com.sp.enterprisehousekeeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.listener.OnSuccessOrFailListener;
import com.sp.enterprisehousekeeper.project.guide.util.UserLoginUtil;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;
import com.sp.enterprisehousekeeper.util.SpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.StubServer;

/**
 * Shared by the tests: the stand-in with a fresh store, a signed-in session, waiting for the app's RxJava IO
 * work (counted here) before idling the main looper, and the shown texts of a screen with a tap on one of them.
 */
public final class TestSupport {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final AtomicInteger BUSY = new AtomicInteger();

    private TestSupport() {
    }

    /** Starts the stand-in with a fresh store from its seed and routes Schedulers.io() through a counted pool. */
    public static void start() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(r -> {
            BUSY.incrementAndGet();
            POOL.execute(() -> {
                try {
                    r.run();
                } finally {
                    BUSY.decrementAndGet();
                }
            });
        }));
        try {
            StubServer.stop();
            StubServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** start(), then signs in as the seeded user with this account the way LoginActivity does (the session in SpUtils). */
    public static void signIn(String account) {
        start();
        switchTo(account);
    }

    /** Signs in as another seeded user the same way, keeping the stand-in's store. */
    public static void switchTo(String account) {
        JsonObject user = StubServer.find("users", "account", account);
        UserLoginUtil.getInstance(RuntimeEnvironment.getApplication()).login(account, user.get("password").getAsString(), new OnSuccessOrFailListener() {
            @Override
            public void onSuccesses(Object result) {
            }

            @Override
            public void onFail(Throwable e) {
                throw new AssertionError(e);
            }
        });
        idle();
        if (!SpUtils.INSTANCE.getUserNo().equals(user.get("userNo").getAsString())) throw new AssertionError("sign-in refused: " + account);
    }

    /** Runs the main looper until it and the IO work are both quiet (what the app posts back runs too). */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30_000;
        do {
            main.idle();
            while (BUSY.get() > 0) {
                if (System.currentTimeMillis() > end) throw new AssertionError("IO work still running");
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            main.idle();
        } while (BUSY.get() > 0 || !main.isIdle());
    }

    /** idle(), then a frame (the bindings' pending rebinds and the lists' layout run in one) and idle() again. */
    public static void settle() {
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        idle();
    }

    /** Picks one picture in a form's AddIconFragment (its add tile, then the picker's answer) and waits for its upload. */
    public static void pickPicture(FragmentActivity form) throws IOException {
        AddIconFragment icons = (AddIconFragment) form.getSupportFragmentManager().findFragmentById(R.id.container_add_icon);
        icons.getDataBinding().Linear.getChildAt(icons.getDataBinding().Linear.getChildCount() - 1).findViewById(R.id.iv).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File file = new File(form.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath()))));
        settle();
    }

    /** The bytes an address answers (the stand-in serves uploads under every host mapped to it). */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Taps the choice mark of the first approver/cc row (ApprovalFragment's SortAdapter rows) showing this name. */
    public static void chooseApprover(Activity form, String name) {
        View mark = choice(form.getWindow().getDecorView(), name);
        if (mark == null) throw new AssertionError("no approver row shows " + name);
        mark.performClick();
        settle();
    }

    private static View choice(View v, String name) {
        if (!v.isShown()) return null;
        if (v.getId() == R.id.rel_select && name.equals(((TextView) ((View) v.getParent()).findViewById(R.id.tv_name)).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = choice(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    /** The shown texts under a view, in layout order; an empty input shows its hint in brackets. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.length() > 0) out.add(t.getText().toString());
            else if (t instanceof EditText && t.getHint() != null) out.add("[" + t.getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the first shown view with this text (in the showing dialog, else the screen) that is or sits in a clickable view. */
    public static void tap(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        View target = find(root, text);
        if (target == null) throw new AssertionError("nothing to tap shows " + text + ": " + texts(root));
        target.performClick();
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable()) return c;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
