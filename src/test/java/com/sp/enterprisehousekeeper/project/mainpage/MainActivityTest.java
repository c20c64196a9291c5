/*
 * Checks MainActivity after signing in. It covers the home page's texts and count, the screens
 * that shortcuts and workbench entries start, and the entries a group lists. It also covers how an
 * external link and an installed launcher are opened from the workbench. tap returns whatever
 * activity a tap started, and texts builds that activity from its intent to list what it shows.
 * The tests tap the workbench tab before looking for its entries.
 */
package com.sp.enterprisehousekeeper.project.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.project.firstpage.MoreMenuActivity;
import com.sp.enterprisehousekeeper.project.workbench.SecondaryMenuActivity;
import com.sp.enterprisehousekeeper.project.workbench.attendance.AttendanceStatisticalActivity;
import com.sp.enterprisehousekeeper.project.workbench.attendance.SignRecordActivity;
import com.sp.enterprisehousekeeper.project.workbench.log.DailyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    /**
     * Each call builds a new MainActivity, so signing in again as another account gives a fresh
     * page for that account.
     */
    private void signIn(String account) {
        TestSupport.signIn(account);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
    }

    /** Taps a text of the main page; answers the screen (or browser) that the tap started, if any. */
    private Intent tap(String text) {
        TestSupport.tap(main, text);
        TestSupport.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The intent's target is asserted before building, so a wrong target fails with both class
     * names rather than with a different screen's texts.
     */
    private static List<String> texts(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.idle();
        return TestSupport.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theHomePageShowsTheUserTheCountsAndTheShortcuts() {
        signIn("admin");
        // Expected are the user's initial, name and company, then the shortcuts with one count
        // beside an entry, then the four bottom tabs.
        assertEquals(Arrays.asList("王", "王建国", "云帆科技有限公司", "待办事宜", "公告管理", "1", "考勤切换", "日报", "行政", "更多",
                "首页", "通讯录", "工作台", "我的"), TestSupport.texts(main.getWindow().getDecorView()));
    }

    @Test
    public void aShortcutAndAWorkbenchEntryOpenTheirScreens() {
        signIn("admin");
        Intent daily = tap("日报");
        assertEquals(DailyActivity.class.getName(), daily.getComponent().getClassName());
        // The daily-report shortcut passes type 1 to DailyActivity.
        assertEquals(1, daily.getIntExtra("type", 0));
        tap("工作台");
        assertEquals(AttendanceStatisticalActivity.class.getName(), tap("考勤统计").getComponent().getClassName());
        // The same workbench entry opens AttendanceStatisticalActivity for admin but
        // SignRecordActivity for the second account, so its target depends on who is signed in.
        signIn("lina");
        tap("工作台");
        assertEquals(SignRecordActivity.class.getName(), tap("考勤统计").getComponent().getClassName());
    }

    @Test
    public void moreOpensTheShortcutList() {
        signIn("admin");
        assertEquals(Arrays.asList("更多", "待办事宜", "公告管理", "考勤切换", "日报", "行政"), texts(MoreMenuActivity.class, tap("更多")));
    }

    @Test
    public void aGroupOpensItsEntries() {
        signIn("admin");
        assertEquals(Arrays.asList("行政", "用印", "车辆", "领用", "退库"), texts(SecondaryMenuActivity.class, tap("行政")));
        tap("工作台");
        assertEquals(Arrays.asList("日志查询", "日报", "周报", "月报"), texts(SecondaryMenuActivity.class, tap("日志查询")));
    }

    @Test
    public void theFirstUseDialogShowsOnceThenTheBrowserOpensDirectly() {
        String url = "http://caiyun.feixin.10086.cn:7070/portal/login.jsp";
        signIn("lina");
        tap("工作台");
        // The first tap on this entry starts nothing and shows a dialog instead.
        assertNull(tap("和彩云"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing the web version closes the dialog and opens the link with ACTION_VIEW.
        Intent web = tap("使用网页版");
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW + " " + url, web.getAction() + " " + web.getDataString());
        web = tap("和彩云");
        // A second tap opens the browser at once; the latest dialog is still the first one, so no
        // new dialog was shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(url, web.getDataString());
    }

    @Test
    public void theInstalledMailLauncherOpensAloneWithoutDialogOrBrowser() {
        // The package manager is given an installed package and a launcher activity for it, so the
        // app's lookup of this package finds something to start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("mail139.launcher");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "mail139.launcher";
        info.activityInfo.name = "mail139.launcher.Main";
        PackageInfo mail = new PackageInfo();
        mail.packageName = "mail139.launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, info);
        signIn("lina");
        tap("工作台");
        assertEquals("mail139.launcher", tap("139邮箱轻量版").getComponent().getPackageName());
        // Only the launch intent was started, and no dialog was created at all.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
