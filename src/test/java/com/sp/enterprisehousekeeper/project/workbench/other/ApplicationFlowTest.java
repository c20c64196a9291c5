/*
 * Drives the approval screens end to end under Robolectric, with StubServer keeping the submitted
 * applications in its "applies" list. Tests switch accounts with TestSupport.switchTo to act as
 * applicant and then approver. They reopen each application from MineProcessActivity's MINE or
 * TO_APPROVE tab, and check both what is shown and what is stored. The helpers share a pattern:
 * click asserts that the view took the click and then settles, follow builds the activity the last
 * screen started, and find searches only visible views. nodes renders the stored flow as
 * "userNo:nodeLevel:auditStatus" in level order, so each expectation compares a whole flow at
 * once.
 */
package com.sp.enterprisehousekeeper.project.workbench.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.sp.enterprisehousekeeper.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.AddIconFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.AuditActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.MineProcessActivity;
import com.sp.enterprisehousekeeper.view.ui.ShowImageActivity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Collectors;

import stub.StubServer;

/**
 * The approval jobs through the screens: a general application submitted, listed, shown, audited and finished;
 * rejected, edited again and resubmitted; withdrawn and deleted; a procurement application; refused submits.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationFlowTest {
    /**
     * Values passed as the "tab" extra to MineProcessActivity.
     */
    private static final int TO_APPROVE = 0, MINE = 1;

    @Before
    public void setUp() {
        // Every test starts as the applicant account; tests switch accounts later where needed.
        TestSupport.signIn("lina");
    }

    @Test
    public void generalApplicationIsSubmittedListedAuditedAndFinished() throws Exception {
        submitGeneral("参加行业展会", true);
        // application() returns the last stored entry, which is the submission just made.
        JsonObject stored = application();
        assertEquals("参加行业展会", stored.get("applyReason").getAsString());
        assertEquals(1, stored.getAsJsonArray("files").size());

        GeneralActivity detail = openFromList(MINE, "李娜的通用申请");
        assertEquals("审批中", text(detail, R.id.tv_status));
        AddIconFragment icons = (AddIconFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container_add_icon);
        // The first child of the icon strip is the attached picture; clicking it starts
        // ShowImageActivity with a list of picture URLs.
        click(icons.getDataBinding().Linear.getChildAt(0));
        Intent shown = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), shown.getComponent().getClassName());
        String picture = shown.getStringArrayListExtra(Config.intentKey.intent_image).get(0);
        assertEquals("https://files.example/upload/1.jpeg", picture);
        // Fetching that URL returns the same five bytes submitGeneral wrote, so the upload kept
        // the file's content.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3}, TestSupport.fetch(picture));
        assertNotNull(find(detail, "审批人：王建国"));
        // While the application is pending, the applicant sees tv_cancel but no commit button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(View.GONE, detail.getMDataBinding().ivCommit.getVisibility());

        TestSupport.switchTo("admin");
        audit(openFromList(TO_APPROVE, "李娜的通用申请"), false);

        TestSupport.switchTo("lina");
        detail = openFromList(MINE, "李娜的通用申请");
        assertEquals("已完成", text(detail, R.id.tv_status));
        // Once the application is finished, tv_cancel is absent from the layout altogether, not
        // merely hidden.
        assertNull(detail.findViewById(R.id.tv_cancel));
        // The stored approveStatus is 2 after the pass. The other tests expect 4 after a
        // withdrawal and 1 after a resubmission.
        assertEquals(2, application().get("approveStatus").getAsInt());
    }

    @Test
    public void lastApproverHandsTheApplicationToANextApprover() throws Exception {
        submitGeneral("申请培训经费", false);
        TestSupport.switchTo("admin");
        GeneralActivity detail = openFromList(TO_APPROVE, "李娜的通用申请");
        click(detail.getMDataBinding().ivCommit);
        AuditActivity audit = follow(detail, AuditActivity.class);
        // The label's parent row is the view that takes the click.
        click((View) find(audit, "下一审批人").getParent());
        ShadowActivity.IntentForResult picker = shadowOf(audit).getNextStartedActivityForResult();
        // The approver picker must use request code Config.intentKey.audit. Answering with U003
        // makes that user the next approver.
        assertEquals(Config.intentKey.audit, picker.requestCode);
        shadowOf(audit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("userNo", "U003").putExtra("chineseName", "陈晓明"));
        settle();
        assertNotNull(find(audit, "陈晓明"));
        click(audit.getMDataBinding().tvCommit);
        // The admin's node, at level 1, becomes status 2, and U003 is added at level 2 with status
        // 1.
        assertEquals("U001:1:2 U003:2:1", nodes(application()));

        TestSupport.switchTo("chenxm");
        audit(openFromList(TO_APPROVE, "李娜的通用申请"), false);
        // U003's pass at level 2 completes the application, with status 2.
        assertEquals(2, application().get("approveStatus").getAsInt());
    }

    @Test
    public void rejectedApplicationIsEditedAndResubmittedWithNewLevels() throws Exception {
        submitGeneral("购买办公用品", true);
        // A second file is put straight into the stored record, so the edit form loads two
        // existing pictures.
        JsonObject second = new JsonObject();
        second.addProperty("id", 2);
        second.addProperty("filePath", "upload/9.jpeg");
        application().getAsJsonArray("files").add(second);
        TestSupport.switchTo("admin");
        audit(openFromList(TO_APPROVE, "李娜的通用申请"), true);

        TestSupport.switchTo("lina");
        GeneralActivity detail = openFromList(MINE, "李娜的通用申请");
        assertEquals("已驳回", text(detail, R.id.tv_status));
        click(detail.findViewById(R.id.tv_modify));
        GeneralActivity form = follow(detail, GeneralActivity.class);
        assertEquals("购买办公用品", form.getMDataBinding().etReasou.getText().toString());
        AddIconFragment icons = (AddIconFragment) form.getSupportFragmentManager().findFragmentById(R.id.container_add_icon);
        // A new picture is added first. The two deletes on child 0 then remove the two loaded
        // files, leaving only the new upload, which the later assertion expects as upload/2.jpeg.
        TestSupport.pickPicture(form);
        click(icons.getDataBinding().Linear.getChildAt(0));
        assertEquals("https://files.example/upload/1.jpeg",
                shadowOf(form).getNextStartedActivity().getStringArrayListExtra(Config.intentKey.intent_image).get(0));
        click(icons.getDataBinding().Linear.getChildAt(0).findViewById(R.id.delete));
        click(icons.getDataBinding().Linear.getChildAt(0).findViewById(R.id.delete));
        // Two people are chosen. The second is stored as a cc with audit status 0, shown as U004
        // in the expected flow.
        TestSupport.chooseApprover(form, "陈晓明");
        TestSupport.chooseApprover(form, "赵敏");
        click(form.getMDataBinding().ivCommit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject stored = application();
        assertEquals(1, stored.get("approveStatus").getAsInt());
        assertEquals("[upload/2.jpeg]", stored.getAsJsonArray("files").asList().stream()
                .map(f -> f.getAsJsonObject().get("filePath").getAsString()).collect(Collectors.toList()).toString());
        // the rejected node keeps level 1; the new ones follow the highest level + 2, the cc after the approver
        assertEquals("U001:1:3 U003:3:1 U004:4:0", nodes(stored));
    }

    @Test
    public void applicationIsWithdrawnThenDeleted() throws Exception {
        submitGeneral("预约会议室", false);
        GeneralActivity detail = openFromList(MINE, "李娜的通用申请");
        // Withdrawing sets the stored approveStatus to 4, and the status then reads 已撤回.
        click(detail.findViewById(R.id.tv_cancel));
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, application().get("approveStatus").getAsInt());

        detail = openFromList(MINE, "李娜的通用申请");
        assertEquals("已撤回", text(detail, R.id.tv_status));
        click(detail.findViewById(R.id.tv_delete));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting removes the record from "applies", so a freshly opened MINE tab shows tv_empty.
        assertEquals(0, StubServer.list("applies").size());
        MineProcessActivity list = Robolectric.buildActivity(MineProcessActivity.class,
                new Intent().putExtra("tab", MINE)).setup().get();
        settle();
        assertEquals(View.VISIBLE, visibleList(list).findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aListPulledDownWhileTheServerIsGoneStopsSpinning() {
        MineProcessActivity list = Robolectric.buildActivity(MineProcessActivity.class,
                new Intent().putExtra("tab", MINE)).setup().get();
        settle();
        BGARefreshLayout refresh = visibleList(list).findViewById(R.id.bga_refresh_layout);
        StubServer.stop();
        // onInterceptTouchEvent is called directly with a 300 px downward move, which starts a
        // refresh. Child 0, the header, becomes visible. The settle that follows hides it again
        // once the failed load ends.
        refresh.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        refresh.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 300, 0));
        assertEquals(View.VISIBLE, refresh.getChildAt(0).getVisibility());
        settle();
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());
    }

    @Test
    public void procurementApplicationNeedsEveryApproverStepThenSubmits() {
        ProcurementActivity form = open(ProcurementActivity.class, "");
        // Tapping the 采购时间 row sets the purchase time.
        click((View) find(form, "采购时间").getParent());
        form.getMDataBinding().etDec.setText("笔记本电脑两台");
        form.getMDataBinding().etMoney.setText("9000");
        click((View) find(form, "支付方式").getParent());
        ((NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class)).setValue(2);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // With only one person chosen, submitting is refused with 请选择审批人; after a second choice it
        // succeeds.
        TestSupport.chooseApprover(form, "陈晓明");
        click(form.getMDataBinding().ivCommit);
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());

        TestSupport.chooseApprover(form, "王建国");
        click(form.getMDataBinding().ivCommit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = application();
        // Procurement is expected to be stored with flowType 16 and the amount kept as the string
        // "9000".
        assertEquals(16, stored.get("flowType").getAsInt());
        assertEquals("9000", stored.get("loanAmount").getAsString());
        assertEquals(3, stored.get("payType").getAsInt());
        assertEquals("笔记本电脑两台", stored.get("applyReason").getAsString());
        // The first chosen person is at level 1 with status 1, and the second at level 2 with
        // status 0.
        assertEquals("U003:1:1 U001:2:0", nodes(stored));
    }

    @Test
    public void ccChosenThenUnchosenIsLeftOutOfTheFlow() {
        GeneralActivity form = open(GeneralActivity.class, "");
        click((View) find(form, "时间").getParent());
        form.getMDataBinding().etReasou.setText("部门聚餐");
        // Choosing the same person a second time unchooses them. The flow keeps U001 as approver
        // at level 1 and U005 as cc at level 2.
        for (String name : new String[]{"王建国", "赵敏", "刘洋", "赵敏"}) TestSupport.chooseApprover(form, name);
        click(form.getMDataBinding().ivCommit);
        assertEquals("U001:1:1 U005:2:0", nodes(application()));
    }

    @Test
    public void submitWithoutReasonOrApproverIsRefused() {
        GeneralActivity form = open(GeneralActivity.class, "");
        click((View) find(form, "时间").getParent());
        // The reason is checked before the approvers, so its toast comes first.
        click(form.getMDataBinding().ivCommit);
        assertEquals("请输入申请事由", ShadowToast.getTextOfLatestToast());
        form.getMDataBinding().etReasou.setText("外出参观");
        click(form.getMDataBinding().ivCommit);
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.list("applies").size());
    }

    /** A new general application as lina: time, reason, maybe a picture, approver 王建国. */
    private void submitGeneral(String reason, boolean picture) throws Exception {
        GeneralActivity form = open(GeneralActivity.class, "");
        click((View) find(form, "时间").getParent());
        form.getMDataBinding().etReasou.setText(reason);
        if (picture) {
            AddIconFragment icons = (AddIconFragment) form.getSupportFragmentManager().findFragmentById(R.id.container_add_icon);
            // The first slot's iv starts the image picker for a result.
            click(icons.getDataBinding().Linear.getChildAt(0).findViewById(R.id.iv));
            Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
            // Writes five bytes to a cache file. The detail test later fetches the uploaded copy
            // and compares it with these bytes.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
            }
            shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath()))));
            settle();
        }
        TestSupport.chooseApprover(form, "王建国");
        click(form.getMDataBinding().ivCommit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /** The approver's 审批 on the detail screen, then the audit screen passes (or rejects) it. */
    private void audit(GeneralActivity detail, boolean reject) {
        // For an approver, the detail screen's commit button reads 审批 and is visible.
        assertEquals("审批", detail.getMDataBinding().ivCommit.getText().toString());
        assertEquals(View.VISIBLE, detail.getMDataBinding().ivCommit.getVisibility());
        click(detail.getMDataBinding().ivCommit);
        AuditActivity audit = follow(detail, AuditActivity.class);
        assertEquals(View.VISIBLE, ((View) find(audit, "下一审批人").getParent()).getVisibility());
        if (reject) {
            click((View) find(audit, "审批结果").getParent());
            ((NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class)).setValue(1);
            click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            assertEquals("不同意", audit.getMDataBinding().etContent.getText().toString());
        }
        click(audit.getMDataBinding().tvCommit);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(audit).getResultCode());
        // A successful audit returns RESULT_OK and finishes the detail screen as well.
        assertTrue(detail.isFinishing());
    }

    /** Opens 待办事宜 on a tab and the row with this title, which opens its form in detail mode. */
    private GeneralActivity openFromList(int tab, String title) {
        MineProcessActivity list = Robolectric.buildActivity(MineProcessActivity.class,
                new Intent().putExtra("tab", tab)).setup().get();
        settle();
        View row = find(visibleList(list), title);
        // The title's TextView carries no listener, so the loop climbs to the nearest ancestor
        // that handles the click, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        click(row);
        return follow(list, GeneralActivity.class);
    }

    private static View visibleList(MineProcessActivity list) {
        // The shown tab is the first fragment that is not hidden. If every fragment is hidden, the
        // AssertionError below is thrown.
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f.getView();
        }
        throw new AssertionError("no tab shown");
    }

    private static <T extends FragmentActivity> T open(Class<T> screen, String status) {
        // Tests open a new, empty form with status "" and type 0.
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("status", status).putExtra("type", 0)).setup().get();
        settle();
        return activity;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return activity;
    }

    private static JsonObject application() {
        JsonArray all = StubServer.list("applies");
        // The newest entry is the one at the end of the list.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** The flow nodes in level order as userNo:nodeLevel:auditStatus. */
    private static String nodes(JsonObject application) {
        StringBuilder out = new StringBuilder();
        ArrayList<JsonObject> nodes = new ArrayList<>();
        for (JsonElement e : application.getAsJsonArray("flows")) nodes.add(e.getAsJsonObject());
        // Sorts by nodeLevel ascending, so the string's order does not depend on the order nodes
        // were stored in.
        nodes.sort((a, b) -> a.get("nodeLevel").getAsInt() - b.get("nodeLevel").getAsInt());
        for (JsonObject n : nodes) {
            // A space is added only between entries: two nodes give "U001:1:2 U003:2:1".
            out.append(out.length() == 0 ? "" : " ").append(n.get("userNo").getAsString()).append(':')
                    .append(n.get("nodeLevel").getAsInt()).append(':').append(n.get("auditStatus").getAsInt());
        }
        return out.toString();
    }

    private static void click(View view) {
        // performClick returns false when no listener handled the click, so a view that is not
        // clickable fails right here.
        assertTrue(view.performClick());
        settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown TextView whose text starts with this. */
    private static View find(View view, String text) {
        // The match is by prefix, so a label followed by a value, such as 审批人：…, is found by the
        // label alone.
        View found = find(view, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(text));
        if (found == null) throw new AssertionError("no view shows " + text);
        return found;
    }

    private static View find(View view, Class<?> type) {
        return find(view, type::isInstance);
    }

    private static View find(View view, java.util.function.Predicate<View> which) {
        // Any view that is not VISIBLE is skipped with all its children, so hidden views never
        // match. The search is depth-first and returns the first match in layout order.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (which.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), which);
                if (found != null) return found;
            }
        }
        return null;
    }
}
