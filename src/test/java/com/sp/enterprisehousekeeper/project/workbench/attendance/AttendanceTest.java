/*
 * Drives the attendance statistics and abnormal-attendance screens under Robolectric against
 * StubServer's data, signing in as an account and launching each screen the way a caller would.
 * The helpers chain together: statistics builds the screen from the intent its static start
 * records, pickMonth works the month dialog's two NumberPickers, choose feeds an
 * organization-picker answer back, and rows pairs the list's texts into "name count". Each test
 * then checks the shown titles and per-type counts for a month, a department or one person.
 * abnormalAttendance also checks the empty state for the current month before moving to June 2025.
 * Every action is followed by TestSupport.idle, so loads have finished before anything is read.
 */
package com.sp.enterprisehousekeeper.project.workbench.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;
import com.sp.enterprisehousekeeper.project.workbench.attendance.util.AttendanceInfoDialogActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.SupplementCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tall enough to lay out every row of the lists. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1200dp")
public class AttendanceTest {

    /**
     * Starts from a plain Activity so that start records its intent on the caller's shadow; the
     * real screen is then built from that intent, so it receives whatever extras start puts in.
     * The final idle lets the first load finish before callers read rows.
     */
    private static AttendanceStatisticalActivity statistics(String account, int key) {
        TestSupport.signIn(account);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The key picks the mode, as the tests show: switch_one shows 考勤统计, switch_two shows 我的考勤
        // and switch_three shows 签到统计.
        AttendanceStatisticalActivity.start(caller, key, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AttendanceStatisticalActivity activity = Robolectric.buildActivity(AttendanceStatisticalActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** Taps the shown text that opens the month picker, then picks that month. */
    private static void pickMonth(Activity activity, String shown, int year, int month) {
        TestSupport.tap(activity, shown);
        List<NumberPicker> wheels = new ArrayList<>();
        // The pickers are collected in depth-first layout order, and the first is taken as the
        // year and the second as the month, so this depends on the dialog's wheel order.
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        TestSupport.tap(activity, "确定");
        TestSupport.idle();
    }

    /**
     * Recursive depth-first walk. A NumberPicker is itself a ViewGroup, but the first branch adds
     * it without walking its children, so no inner views are collected.
     */
    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** The rows of the statistics list, "name count". */
    private static List<String> rows(AttendanceStatisticalActivity activity) {
        List<String> texts = TestSupport.texts(activity.getMDataBinding().recyclerView);
        List<String> rows = new ArrayList<>();
        // Pairs consecutive texts: ["出勤", "0次", "迟到", "0次"] gives "出勤 0次" and "迟到 0次". A trailing
        // text with no partner is dropped, because i + 1 must still be inside the list.
        for (int i = 0; i + 1 < texts.size(); i += 2) rows.add(texts.get(i) + " " + texts.get(i + 1));
        return rows;
    }

    /** The organization picker is opened as the caller's request; its answer comes back with these extras. */
    private static void choose(AttendanceStatisticalActivity activity, Intent answer) {
        TestSupport.tap(activity, "部门/人员");
        // The picker is started for a result, so receiveResult on the same intent reaches the
        // screen's result handling. The class check first makes sure the tap really opened
        // OrganizationActivity.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrganizationActivity.class.getName(), picker.getComponent().getClassName());
        // The answer carries either deptId and deptName for a department, or userNo and
        // chineseName for one person, as the tests use it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, answer);
        TestSupport.idle();
    }

    @Test
    public void attendanceStatisticsOfAMonthAndDepartment() {
        AttendanceStatisticalActivity activity = statistics("admin", Config.intentKey.switch_one);
        // Before any month is picked, all five types are listed with zero counts.
        assertEquals(Arrays.asList("出勤 0次", "迟到 0次", "早退 0次", "缺卡 0次", "旷工 0次"), rows(activity));
        pickMonth(activity, "月份", 2025, 6);
        assertTrue(TestSupport.texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("考勤统计", "2025.06", "全部")));
        // For June 2025 with no department chosen, the header shows 全部 and the counts cover
        // everyone.
        assertEquals(Arrays.asList("出勤 12次", "迟到 3次", "早退 3次", "缺卡 3次", "旷工 2次"), rows(activity));
        // Narrowing to department 3 reduces every count, for example 出勤 falls from 12 to 3.
        choose(activity, new Intent().putExtra("deptId", 3L).putExtra("deptName", "销售部"));
        assertTrue(TestSupport.texts(activity.getWindow().getDecorView()).contains("销售部"));
        assertEquals(Arrays.asList("出勤 3次", "迟到 1次", "早退 1次", "缺卡 0次", "旷工 1次"), rows(activity));
    }

    @Test
    public void signStatisticsOfAMonthAndDepartment() {
        AttendanceStatisticalActivity activity = statistics("admin", Config.intentKey.switch_three);
        pickMonth(activity, "月份", 2025, 6);
        choose(activity, new Intent().putExtra("deptId", 2L).putExtra("deptName", "行政部"));
        assertTrue(TestSupport.texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("签到统计", "行政部")));
        // Sign statistics list only two rows, not the five attendance types.
        assertEquals(Arrays.asList("出勤 7次", "签到 12次"), rows(activity));
    }

    @Test
    public void myAttendanceOfAMonth() {
        // The ordinary account opens the personal 我的考勤 mode.
        AttendanceStatisticalActivity activity = statistics("lina", Config.intentKey.switch_two);
        pickMonth(activity, "月份", 2025, 6);
        assertTrue(TestSupport.texts(activity.getWindow().getDecorView()).contains("我的考勤"));
        assertEquals(Arrays.asList("出勤 5次", "迟到 2次", "早退 2次", "缺卡 1次", "旷工 1次"), rows(activity));
    }

    @Test
    public void aStatisticsRowOpensTheDetailDialogWithItsRecords() {
        AttendanceStatisticalActivity activity = statistics("admin", Config.intentKey.switch_one);
        pickMonth(activity, "月份", 2025, 6);
        // A person rather than a department is chosen here, so the counts are that person's alone.
        choose(activity, new Intent().putExtra("userNo", "U003").putExtra("chineseName", "陈晓明"));
        assertEquals(Arrays.asList("出勤 1次", "迟到 1次", "早退 0次", "缺卡 0次", "旷工 1次"), rows(activity));
        TestSupport.tap(activity, "迟到");
        TestSupport.idle();
        // The dialog is started from the application context with FLAG_ACTIVITY_NEW_TASK, so its
        // intent is read from the application's shadow rather than the activity's.
        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AttendanceInfoDialogActivity.class.getName(), dialog.getComponent().getClassName());
        assertTrue((dialog.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity info = Robolectric.buildActivity(AttendanceInfoDialogActivity.class, dialog).setup().get();
        // The dialog shows the type, then the record's time, then the person and the detail, in
        // that order.
        assertEquals(Arrays.asList("迟到", "2025-06-02 09:30", "陈晓明 迟到30分钟"), TestSupport.texts(info.getWindow().getDecorView()));
    }

    /** Abnormal attendance as an ordinary user opens it from 我的考勤: the current month has none; then June 2025. */
    private static AbnormalAttendanceActivity abnormalAttendance() {
        // Abnormal attendance is reached from the personal statistics screen through its 异常考勤
        // entry.
        AttendanceStatisticalActivity mine = statistics("lina", Config.intentKey.switch_two);
        TestSupport.tap(mine, "异常考勤");
        AbnormalAttendanceActivity activity = Robolectric.buildActivity(AbnormalAttendanceActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        assertTrue(activity.getMDataBinding().includeEmpty.relEmpty.isShown());
        // The label to tap depends on today's date, so it is read from the view model's timeText
        // rather than written as a fixed string.
        pickMonth(activity, activity.getMDataBinding().getViewModel().timeText.getValue(), 2025, 6);
        return activity;
    }

    @Test
    public void abnormalAttendanceOfAMonthListsEachTypeAndOpensItsRecords() {
        AbnormalAttendanceActivity activity = abnormalAttendance();
        View list = activity.getMDataBinding().recyclerView;
        // Texts come in type and count pairs; 出勤 is not among the abnormal types.
        assertEquals(Arrays.asList("迟到", "2次", "早退", "2次", "缺卡", "1次", "旷工", "1次"), TestSupport.texts(list));

        // Tapping a type expands that type's records beneath it.
        TestSupport.tap(activity, "缺卡");
        TestSupport.idle();
        assertEquals(Arrays.asList("迟到", "2次", "早退", "2次", "缺卡", "1次", "2025-06-05  下班缺卡", "李娜 下班缺卡", "补卡", "旷工", "1次"),
                TestSupport.texts(list));
        // Tapping a record opens SupplementCardActivity, with the record's time passed as the
        // "time" extra.
        TestSupport.tap(activity, "李娜 下班缺卡");
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupplementCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("2025-06-05 18:00", card.getStringExtra("time"));
        // Opening 迟到 collapses 缺卡, so only one type shows its records at a time.
        TestSupport.tap(activity, "迟到");
        TestSupport.idle();
        assertEquals(Arrays.asList("迟到", "2次", "2025-06-03 09:12", "李娜 迟到12分钟", "2025-06-09 09:20", "李娜 迟到20分钟",
                "早退", "2次", "缺卡", "1次", "旷工", "1次"), TestSupport.texts(list));

        // After June is picked, the label reads "06-01至06-30". May has a single 迟到 record, and
        // April has none, so the empty view is shown.
        pickMonth(activity, "06-01至06-30", 2025, 5);
        assertEquals(Arrays.asList("迟到", "1次"), TestSupport.texts(list));
        pickMonth(activity, "05-01至05-31", 2025, 4);
        assertEquals(Arrays.asList(), TestSupport.texts(list));
        assertTrue(activity.getMDataBinding().includeEmpty.relEmpty.isShown());
    }

    /** A type opened while its records cannot be had shows none of the type opened before. */
    @Test
    public void aRowWhoseRecordsFailShowsNoneOfThePreviousType() {
        AbnormalAttendanceActivity activity = abnormalAttendance();
        TestSupport.tap(activity, "缺卡");
        TestSupport.idle();
        // With the server stopped, fetching 迟到's records fails. The list then shows only the
        // collapsed types, with none of 缺卡's earlier records left.
        StubServer.stop();
        TestSupport.tap(activity, "迟到");
        TestSupport.idle();
        assertEquals(Arrays.asList("迟到", "2次", "早退", "2次", "缺卡", "1次", "旷工", "1次"), TestSupport.texts(activity.getMDataBinding().recyclerView));
    }
}
