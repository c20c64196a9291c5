/*
 * Drives LoginActivity through its form. signIn fills account and password through the binding,
 * taps the login button by its text and lets pending work finish. The tests check that success
 * stores the session fields, starts MainActivity and finishes the login screen. They also check
 * that a wrong password shows the server's message, stores no token and starts nothing, and that
 * an existing session skips the form.
 */
package com.sp.enterprisehousekeeper.project.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.project.mainpage.MainActivity;
import com.sp.enterprisehousekeeper.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // TestSupport.start runs instead of signIn, so the form tests begin without a session; the
        // wrong-password test relies on that when it expects an empty token.
        TestSupport.start();
    }

    private LoginActivity signIn(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.getMDataBinding().etAccount.setText(account);
        activity.getMDataBinding().etPassword.setText(password);
        TestSupport.tap(activity, "登录");
        TestSupport.idle();
        return activity;
    }

    @Test
    public void signInStoresTheSessionAndOpensTheMainPage() {
        LoginActivity activity = signIn("admin", "123456");
        assertFalse(SpUtils.INSTANCE.getToken().isEmpty());
        // Joining the fields into one string makes a failure show every stored value at once.
        assertEquals("U001 王建国 03 总经办 im_U001", SpUtils.INSTANCE.getUserNo() + " " + SpUtils.INSTANCE.getUserName() + " "
                + SpUtils.INSTANCE.getRoleType() + " " + SpUtils.INSTANCE.getDeptName() + " " + SpUtils.INSTANCE.getRongImId());
        // Success both starts MainActivity and finishes the login screen, so back does not return
        // to the form.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = signIn("admin", "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.INSTANCE.getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aStoredSessionOpensTheMainPage() {
        TestSupport.signIn("lina");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The redirect happens during setup, before any input, and the login screen finishes
        // itself.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
