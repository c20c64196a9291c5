/*
 * Drives the leave, missed-punch, trip, going-out and overtime forms through Robolectric. Each
 * test opens a screen with open, fills it through the dialog helpers, and submits with submit. It
 * then reads the newest stored application from StubServer and reopens it from the process list
 * with detail. Views are found by their shown text through find and search, and a label's parent
 * row is tapped to open its picker. Pickers are driven by setting the NumberPicker wheels of the
 * latest dialog and tapping 确定. Every click and open is followed by settle, so posted work
 * finishes before the next assertion.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.sp.enterprisehousekeeper.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.MineProcessActivity;
import com.sp.enterprisehousekeeper.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/**
 * The vacation forms through their screens against the stand-in: each submits and is read back in detail mode,
 * each refuses its missing field; the trip's rows keep their own data when rows are added, deleted or edited again.
 */
@RunWith(RobolectricTestRunner.class)
public class VacationFormsTest {
    /**
     * Values of the "tab" extra that detail passes to MineProcessActivity. TO_APPROVE is used
     * after switching to admin. MINE lists the signed-in user's own applications.
     */
    private static final int TO_APPROVE = 0, MINE = 1;

    @Before
    public void setUp() {
        // Each test starts signed in as lina, so the MINE lookups below search for titles
        // beginning with 李娜.
        TestSupport.signIn("lina");
    }

    @Test
    public void leaveOfAPickedTypeIsSubmittedCountedAndShownToItsApprover() {
        // The type list shows each holiday's balance. After a 3-day 年假 the test expects 剩余5天 to
        // become 剩余2天.
        AskForLeaveActivity types = open(AskForLeaveActivity.class, new Intent());
        assertTrue(TestSupport.texts(types.getWindow().getDecorView()).containsAll(
                List.of("年假", "剩余5天", "调休", "剩余16小时", "事假", "不限")));
        // find returns the TextView itself, but the click listener sits on its parent row, hence
        // getParent and the cast.
        click((View) find(types, "年假").getParent());
        HolidayApplyActivity form = follow(types, HolidayApplyActivity.class);
        assertTrue(shows(form, "请假申请", "年假", "时长(天)"));
        // Committing before any time is picked yields the 非工作日 toast, not a missing-field message.
        click(form.getMDataBinding().ivCommit);
        assertEquals("非工作日无法请假", ShadowToast.getTextOfLatestToast());

        pickTime(form, "开始时间", "2025-07-01 00:00");
        pickTime(form, "结束时间", "2025-07-03 00:00");
        form.getMDataBinding().etReasou.setText("回老家探亲");
        submit(form);
        JsonObject stored = application();
        // The end is stored as 23:59 of the end day although 00:00 was picked. The duration counts
        // both ends: 07-01 to 07-03 gives 3 days.
        assertEquals("1 1 2025-07-01 00:00 2025-07-03 23:59 3 回老家探亲 年假", fields(stored, "flowType holidayId applyStartTime applyEndTime duration applyReason")
                + " " + stored.getAsJsonObject("holidayRule").get("holidayName").getAsString());
        // A fresh type list reflects the deduction: 5 − 3 = 2.
        assertTrue(shows(open(AskForLeaveActivity.class, new Intent()), "剩余2天"));

        // In detail mode the same activity is read-only for the applicant: the reason is disabled
        // and commit is hidden.
        HolidayApplyActivity detail = detail(MINE, "李娜的请假", HolidayApplyActivity.class);
        assertTrue(shows(detail, "流程详情", "年假", "2025-07-01 00:00", "3", "回老家探亲"));
        assertFalse(detail.getMDataBinding().etReasou.isEnabled());
        assertEquals(View.GONE, detail.getMDataBinding().ivCommit.getVisibility());
        // switchTo changes the user while the stored application stays. For the approver, commit
        // is shown again and relabelled 审批.
        TestSupport.switchTo("admin");
        detail = detail(TO_APPROVE, "李娜的请假", HolidayApplyActivity.class);
        assertEquals(View.VISIBLE, detail.getMDataBinding().ivCommit.getVisibility());
        assertEquals("审批", detail.getMDataBinding().ivCommit.getText().toString());
    }

    @Test
    public void supplementCardSubmitsTheMissedPunchPickedWithinTheLast31Days() {
        // The "time" extra seeds the punch time shown before any pick.
        SupplementCardActivity form = open(SupplementCardActivity.class, new Intent().putExtra("status", "")
                .putExtra("time", "2025-06-05 09:00"));
        assertTrue(shows(form, "2025-06-05 09:00"));
        // Opening the picker alone does not change the shown time. Picking 2000-01-01 10:30, far
        // before the window, is shown as the day 31 days back at 00:00.
        click((View) find(form, "补卡时间").getParent());
        assertTrue(shows(form, "2025-06-05 09:00"));
        pick("2000-01-01 10:30");
        assertTrue(shows(form, DateUtil.getTomoData(-31) + " 00:00"));
        form.getMDataBinding().etReasou.setText("忘记打卡");
        submit(form);
        // flowType 5 is what this form stores. The start time is the clamped day, not the picked
        // one.
        assertEquals("5 " + DateUtil.getTomoData(-31) + " 00:00 忘记打卡", fields(application(), "flowType applyStartTime applyReason"));
        assertTrue(shows(detail(MINE, "李娜的补卡", SupplementCardActivity.class), DateUtil.getTomoData(-31) + " 00:00", "忘记打卡"));
    }

    @Test
    public void twoRowRoundTripSumsItsDaysAndIsShownRowByRow() {
        BusinessTripActivity form = open(BusinessTripActivity.class, new Intent().putExtra("status", ""));
        // Row 0 spans 07-07 to 07-08, which is 2 days. choose then sets vehicle wheel index 2,
        // shown as 飞机, and trip-type index 1, shown as 往返.
        trip(form, 0, "苏州市", "2025-07-07", "2025-07-08");
        choose(form, 0, "交通工具", 2);
        choose(form, 0, "单程/往返", 1);
        // Row 1 must be added before trip can reach it through recyclerView.getChildAt.
        click(form.getMDataBinding().tvAddTrip);
        trip(form, 1, "无锡市", "2025-07-09", "2025-07-11");
        // The total sums the rows: 2 + 3 (07-09 to 07-11) = 5.
        assertEquals("5", form.getMDataBinding().tvTripAllNum.getText().toString());
        form.getMDataBinding().etReasou.setText("拜访客户");
        submit(form);
        JsonObject stored = application();
        assertEquals("3 5 拜访客户", fields(stored, "flowType duration applyReason"));
        JsonArray travels = stored.getAsJsonArray("travels");
        // trip picks 南京市 as departure for every row. Row 1's vehicle and trip type were never
        // chosen, so they are not checked.
        assertEquals("南京市 苏州市 飞机 往返 2025-07-07 00:00 2025-07-08 23:59 2", fields(travels.get(0).getAsJsonObject(),
                "departureCity destinationCity vehicleTypeName travelTypeName applyStartTime applyEndTime duration"));
        assertEquals("南京市 无锡市 2025-07-09 00:00 2025-07-11 23:59 3", fields(travels.get(1).getAsJsonObject(),
                "departureCity destinationCity applyStartTime applyEndTime duration"));

        BusinessTripActivity detail = detail(MINE, "李娜的出差", BusinessTripActivity.class);
        assertTrue(shows(detail, "行程1", "苏州市", "飞机", "往返", "2025-07-08", "行程2", "无锡市", "2025-07-11", "拜访客户"));
        assertEquals("5", detail.getMDataBinding().tvTripAllNum.getText().toString());
        // Detail mode hides tvAddTrip, so no row can be added while viewing.
        assertEquals(View.GONE, detail.getMDataBinding().tvAddTrip.getVisibility());
    }

    @Test
    public void tripRefusesARowWithoutCityAndKeepsEachRowsOwnDataAfterADelete() {
        BusinessTripActivity form = open(BusinessTripActivity.class, new Intent().putExtra("status", ""));
        // Only the destination is set, so commit reports the first missing field, the departure
        // city.
        city(form, 0, "目的城市", "苏州市");
        click(form.getMDataBinding().ivCommit);
        assertEquals("请选择出发城市", ShadowToast.getTextOfLatestToast());
        trip(form, 0, "苏州市", "2025-07-01", "2025-07-02");
        // An end before the start is refused at pick time. The following commit reports 请选择开始时间,
        // so after the refusal the row no longer counts as having a start.
        pickTime(row(form, 0), "结束时间", "2025-06-30 00:00");
        assertEquals("结束时间需大于开始时间,无法提交", ShadowToast.getTextOfLatestToast());
        click(form.getMDataBinding().ivCommit);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        // Row 0 refilled as one day (07-01 to 07-01 = 1). With rows of 2 and 4 days added, the
        // total is 7.
        trip(form, 0, "苏州市", "2025-07-01", "2025-07-01");
        click(form.getMDataBinding().tvAddTrip);
        trip(form, 1, "常州市", "2025-07-02", "2025-07-03");
        click(form.getMDataBinding().tvAddTrip);
        trip(form, 2, "扬州市", "2025-07-04", "2025-07-07");
        assertEquals("7", form.getMDataBinding().tvTripAllNum.getText().toString());

        // Deleting a row goes through a confirmation dialog. The total drops 7 − 2 = 5.
        click(find(row(form, 1), "删除"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("5", form.getMDataBinding().tvTripAllNum.getText().toString());
        // The former third row now sits at position 1 but keeps its 行程3 label, city, dates and 4
        // days, not row 1's data.
        assertTrue(TestSupport.texts(row(form, 1)).containsAll(List.of("行程3", "扬州市", "2025-07-04", "4")));

        // The reset lets the null check below prove that re-picking the same start raised no
        // toast.
        ShadowToast.reset();
        pickTime(row(form, 0), "开始时间", "2025-07-01 00:00");
        assertNull(ShadowToast.getTextOfLatestToast());
        // Extending row 0 to 07-07 overlaps the 07-04 to 07-07 row and is refused. The submit then
        // stores the earlier values, so the duration stays 5.
        pickTime(row(form, 0), "结束时间", "2025-07-07 00:00");
        assertEquals("出差时间已存在", ShadowToast.getTextOfLatestToast());
        form.getMDataBinding().etReasou.setText("巡店");
        submit(form);
        JsonArray travels = application().getAsJsonArray("travels");
        assertEquals(2, travels.size());
        // Each application() call reads the last entry of the stored applies list.
        assertEquals("扬州市 5", fields(travels.get(1).getAsJsonObject(), "destinationCity") + " " + application().get("duration").getAsString());
    }

    @Test
    public void withdrawnTripEditedAgainKeepsTheEditsWhenARowIsAdded() {
        BusinessTripActivity form = open(BusinessTripActivity.class, new Intent().putExtra("status", ""));
        trip(form, 0, "苏州市", "2025-07-07", "2025-07-08");
        form.getMDataBinding().etReasou.setText("培训");
        submit(form);
        // Withdraw from one detail screen, then reopen the list so the detail shows the withdrawn
        // state with 重新编辑.
        click(find(detail(MINE, "李娜的出差", BusinessTripActivity.class), "撤回"));
        BusinessTripActivity detail = detail(MINE, "李娜的出差", BusinessTripActivity.class);
        click(find(detail, "重新编辑"));
        // Re-editing starts a new BusinessTripActivity prefilled with the withdrawn rows.
        form = follow(detail, BusinessTripActivity.class);
        assertTrue(TestSupport.texts(row(form, 0)).containsAll(List.of("南京市", "苏州市", "2025-07-07", "2")));
        city(form, 0, "目的城市", "常州市");
        // Adding a row must not reset row 0's edited destination, which the next line checks.
        click(form.getMDataBinding().tvAddTrip);
        assertTrue(TestSupport.texts(row(form, 0)).contains("常州市"));
        trip(form, 1, "无锡市", "2025-07-09", "2025-07-09");
        submit(form);
        JsonArray travels = application().getAsJsonArray("travels");
        assertEquals("常州市 无锡市", fields(travels.get(0).getAsJsonObject(), "destinationCity") + " "
                + fields(travels.get(1).getAsJsonObject(), "destinationCity"));
        // The resubmission is the newest entry in the list, and it is checked for approveStatus 1.
        assertEquals(1, application().get("approveStatus").getAsInt());
    }

    @Test
    public void goingOutStaysWithinOneDay() {
        TogoOutActivity form = open(TogoOutActivity.class, new Intent().putExtra("status", ""));
        pickTime(form, "开始时间", "2025-07-01 09:00");
        pickTime(form, "结束时间", "2025-07-02 10:00");
        // 09:00 to 10:00 the next day spans more than one day, so it is refused.
        assertEquals("申请时间不能超过1天", ShadowToast.getTextOfLatestToast());
        pickTime(form, "结束时间", "2025-07-01 17:30");
        form.getMDataBinding().etReasou.setText("去银行办事");
        submit(form);
        // flowType 2. 09:00 to 17:30 is 8.5 hours and is stored as 8.
        assertEquals("2 2025-07-01 09:00 2025-07-01 17:30 8 去银行办事",
                fields(application(), "flowType applyStartTime applyEndTime duration applyReason"));
        assertTrue(shows(detail(MINE, "李娜的外出", TogoOutActivity.class), "2025-07-01 09:00", "2025-07-01 17:30", "去银行办事"));
    }

    @Test
    public void overtimeIsSubmittedWithItsHours() {
        WorkOvertimeActivity form = open(WorkOvertimeActivity.class, new Intent().putExtra("status", ""));
        pickTime(form, "开始时间", "2025-07-05 18:00");
        pickTime(form, "结束时间", "2025-07-05 21:00");
        form.getMDataBinding().etReasou.setText("版本上线");
        submit(form);
        JsonObject stored = application();
        assertEquals("4 2025-07-05 18:00 2025-07-05 21:00 3 版本上线",
                fields(stored, "flowType applyStartTime applyEndTime duration applyReason"));
        // No attachment was added, so files is present as an empty array.
        assertEquals(0, stored.getAsJsonArray("files").size());
        assertTrue(shows(detail(MINE, "李娜的加班", WorkOvertimeActivity.class), "2025-07-05 21:00", "版本上线"));
    }

    /** Chooses 王建国 as the approver, commits and expects the success. */
    private static void submit(BaseActivity<?> form) {
        // The approver is chosen first. The commit view is found by R.id because submit accepts
        // any BaseActivity.
        TestSupport.chooseApprover(form, "王建国");
        click(form.findViewById(R.id.iv_commit));
        // The success toast shows that the submit went through before application() reads the
        // stored list.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Fills a trip row: departure 南京市 (the picker's default), a destination in 江苏省, start and end days. */
    private static void trip(BusinessTripActivity form, int row, String destination, String start, String end) {
        city(form, row, "出发城市", "南京市");
        city(form, row, "目的城市", destination);
        pickTime(row(form, row), "开始时间", start + " 00:00");
        pickTime(row(form, row), "结束时间", end + " 00:00");
    }

    private static void city(BusinessTripActivity form, int row, String label, String city) {
        click((View) find(row(form, row), label).getParent());
        // Wheel 0 (the province) is left at its default. The city is selected by its index among
        // wheel 1's displayed names, so the name must match one exactly.
        NumberPicker cities = wheels().get(1);
        cities.setValue(List.of(cities.getDisplayedValues()).indexOf(city));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static void choose(BusinessTripActivity form, int row, String label, int index) {
        click((View) find(row(form, row), label).getParent());
        // For single-wheel option pickers the value is the option's position.
        wheels().get(0).setValue(index);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static View row(BusinessTripActivity form, int position) {
        // Rows are read by on-screen position. After a delete, position 1 is whichever row now
        // sits second.
        return form.getMDataBinding().recyclerView.getChildAt(position);
    }

    private static void pickTime(Activity form, String label, String time) {
        pickTime(form.getWindow().getDecorView(), label, time);
    }

    /** Taps the row of the label, sets the date picker's wheels to "yyyy-MM-dd HH:mm" and confirms. */
    private static void pickTime(View root, String label, String time) {
        click((View) find(root, label).getParent());
        pick(time);
    }

    private static void pick(String time) {
        // Splitting on '-', ' ' and ':' yields values in wheel order. For example, "2025-07-01
        // 09:00" gives 2025, 7, 1, 9, 0, each set as the wheel's value.
        String[] parts = time.split("[- :]");
        List<NumberPicker> wheels = wheels();
        for (int i = 0; i < parts.length; i++) {
            wheels.get(i).setValue(Integer.parseInt(parts[i]));
        }
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static List<NumberPicker> wheels() {
        List<NumberPicker> out = new ArrayList<>();
        // Wheels are collected depth-first in layout order, the order that pick and city index
        // into.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** 待办事宜 on a tab, then the process with this title in its form's detail mode. */
    private static <T extends Activity> T detail(int tab, String title, Class<T> screen) {
        MineProcessActivity list = open(MineProcessActivity.class, new Intent().putExtra("tab", tab));
        View row = null;
        // Only visible tab fragments are searched. If several are visible, the last match wins.
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) row = find(f.getView(), title);
        }
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row);
        return follow(list, screen);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup brings the activity to resumed and visible. settle then lets queued work such as
        // responses complete.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Takes the next started intent from the shadow and checks its target before opening it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    private static JsonObject application() {
        JsonArray all = StubServer.list("applies");
        // Always the most recently stored application.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** The named fields of a stored object, separated by spaces. */
    private static String fields(JsonObject o, String names) {
        StringBuilder out = new StringBuilder();
        // Values are joined with single spaces. A name missing from the object makes o.get return
        // null, and getAsString then throws.
        for (String n : names.split(" ")) out.append(out.length() == 0 ? "" : " ").append(o.get(n).getAsString());
        return out.toString();
    }

    private static boolean shows(Activity activity, String... texts) {
        return TestSupport.texts(activity.getWindow().getDecorView()).containsAll(List.of(texts));
    }

    private static void click(View view) {
        // performClick returns false when no listener handled the tap, so tapping the wrong view
        // fails here.
        assertTrue(view.performClick());
        settle();
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView whose text starts with this. */
    private static View find(View view, String text) {
        View found = search(view, text);
        // The error lists every shown text so the screen's state is visible in the failure.
        if (found == null) throw new AssertionError("no view shows " + text + ": " + TestSupport.texts(view));
        return found;
    }

    private static View search(View view, String text) {
        // Views that are not VISIBLE are skipped together with their subtree, so hidden copies
        // never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matching is by prefix, and the first hit in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
