package com.sp.enterprisehousekeeper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.util.SpUtils;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.StubServer;

/**
 * Shared by the tests: the stand-in with a fresh store, a signed-in session, and waiting for the app's
 * RxJava IO work (counted here) before idling the main looper.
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

    /** start(), then stores the session of the seeded user with this account as the sign-in does. */
    public static void signIn(String account) {
        start();
        switchTo(account);
    }

    /** Stores a new session of the seeded user with this account, keeping the stand-in's store. */
    public static void switchTo(String account) {
        JsonObject u = StubServer.find("users", "account", account);
        String userNo = u.get("userNo").getAsString();
        SpUtils.INSTANCE.setToken(StubServer.signIn(userNo));
        SpUtils.INSTANCE.setUserNo(userNo);
        SpUtils.INSTANCE.setUserName(u.get("chineseName").getAsString());
        SpUtils.INSTANCE.setRoleType(u.get("roleType").getAsString());
        SpUtils.INSTANCE.setDeptName(StubServer.find("departments", "id", u.get("deptId").getAsString()).get("deptName").getAsString());
        SpUtils.INSTANCE.setCompanyName(StubServer.db().getAsJsonObject("company").get("entName").getAsString());
        SpUtils.INSTANCE.setRongImId(u.get("code").getAsString());
        SpUtils.INSTANCE.setHeaderIcon(u.get("img").getAsString());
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
}
