/*
 * Drives each workbench application form end to end against StubServer. submit opens a form, runs
 * the test's fill steps built from the tap, type, pick and wheel helpers, and commits through
 * approveAndCommit. It then checks the newest stored application against the expected entries,
 * reopens that application from MineProcessActivity and checks the read-only detail. The form
 * field holds the current screen, and asked holds the intent sent to the asset list, so assets
 * runs before choose. The view helpers search visible views depth first, and settle runs after
 * each action so later steps read finished results.
 */
package com.sp.enterprisehousekeeper.project.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.sp.enterprisehousekeeper.TestSupport.settle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.project.workbench.administrative.RecipientsActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.SealActivity;
import com.sp.enterprisehousekeeper.project.workbench.assets.AssetsListActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.BorrowingActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.PaymentActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.SubmitActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.DepartureActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.PositiveActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.RecruitmentActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.MineProcessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import stub.StubServer;

/**
 * The administrative, personnel and financial forms: each submits what was entered and shows it again from 待办事宜
 * (its flow routed to its screen, read-only); each refuses an empty form at its first required field; the
 * reimbursement rows sent are those shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Reassigned by open and again by submit when it builds the detail, so the helpers act on
     * whichever screen was opened last.
     */
    private Activity form;
    /** What the form asked AssetsListActivity for. */
    private Intent asked;

    @Before
    public void setUp() {
        TestSupport.signIn("lina");
    }

    @Test
    public void eachFormSubmitsItsFieldsAndShowsThemInDetail() {
        // Most forms pass an empty jump; the recipients form uses it to choose between collecting
        // and returning assets.
        submit(SealActivity.class, "", "用印", () -> {
            pick("使用时间");
            type("请输入申请事由", "盖合同章");
        }, "flowType:12", "applyStartTime=", "applyReason=盖合同章");
        submit(RecipientsActivity.class, Config.intentKey.recipients_jump, "领用", () -> {
            AssetsListActivity list = assets();
            tapAsset(list, "联想台式机");
            tapAsset(list, "会议桌");
            choose(list);
            assertEquals(Arrays.asList("联想台式机", "会议桌"), rows(form.findViewById(R.id.recycler_view)));
            type("请输入事由", "新员工入职");
        }, "flowType:14", "goods:[{\"id\":\"5\",\"goodsName\":\"联想台式机\"},{\"id\":\"10\",\"goodsName\":\"会议桌\"}]", "applyReason=新员工入职");
        submit(RecipientsActivity.class, Config.intentKey.withdrawing_jump, "退库", () -> {
            AssetsListActivity list = assets();
            // For returns the list holds exactly these three assets, and one is picked.
            assertEquals(Arrays.asList("ThinkPad X1", "戴尔台式机", "升降办公桌"), rows(list.getMDataBinding().recyclerView));
            tapAsset(list, "升降办公桌");
            choose(list);
            type("请输入事由", "离职归还");
        }, "flowType:15", "goods:[{\"id\":\"8\",\"goodsName\":\"升降办公桌\"}]", "applyReason=离职归还");
        submit(RecruitmentActivity.class, "", "招聘", () -> {
            type("需求岗位", "Java工程师");
            type("需求人数", "2");
            type("请输入岗位职责要求", "三年经验");
            type("请输入招聘事由", "新项目");
        }, "flowType:6", "post=Java工程师", "count=2", "content=三年经验", "applyReason=新项目");
        submit(PositiveActivity.class, "", "转正", () -> {
            pick("入职时间");
            pick("转正日期");
            wheel("试用期", 2);
            type("岗位", "销售专员");
            type("职级", "P3");
            type("请输入试用期工作总结", "完成季度目标");
            type("请输入意见", "同意转正");
        }, "flowType:7", "personNo:U002", "applyStartTime=", "applyEndTime=", "duration=三个月", "post=销售专员", "rank=P3",
                "content=完成季度目标", "applyReason=同意转正");
        submit(DepartureActivity.class, "", "离（调）职", () -> {
            tap("离职人");
            // The person picker is not run; its result is delivered directly, with the userNo and
            // chineseName extras OrganizationActivity returns for a picked person.
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("userNo", "U004").putExtra("chineseName", "赵敏"));
            pick("最后工作日");
            wheel("离职原因", 2);
            type("请输入备注", "工作已交接");
        }, "flowType:8", "personNo:U004", "赵敏", "applyStartTime=", "reasonId:3", "家庭原因", "applyReason=工作已交接");
        submit(BorrowingActivity.class, "", "借款", () -> {
            type("借款金额", "5000");
            type("请输入申请事由", "差旅备用金");
        }, "flowType:9", "loanAmount=5000", "applyReason=差旅备用金");
        submit(SubmitActivity.class, "", "报销", () -> {
            type("报销金额", "120");
            type("请输入报销明细", "打车");
            type("请输入报销事由", "客户拜访");
        }, "flowType:10", "reimbursements:[{\"reimbursement\":\"120\",\"detail\":\"打车\"}]", "120", "打车", "applyReason=客户拜访");
        submit(PaymentActivity.class, "", "请款", () -> {
            type("付款金额", "3000");
            wheel("付款方式", 2);
            tap("支付日期");
            ((NumberPicker) ((ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    v -> v instanceof NumberPicker).getParent()).getChildAt(3)).setValue(14);
            tap("确定");
            // Reopening the date dialog and cancelling must keep the time already chosen, which
            // the endsWith check below confirms.
            tap("支付日期");
            tap("取消");
            type("支付对象", "华东电子");
            type("开户银行", "招商银行");
            type("银行账号", "6225888");
            type("请输入付款事由", "设备尾款");
        }, "flowType:11", "loanAmount=3000", "payType:3", "支付宝", "applyStartTime=", "payObject=华东电子", "bank=招商银行",
                "account=6225888", "applyReason=设备尾款");
        assertTrue(application().get("applyStartTime").getAsString().endsWith(" 14:00"));
    }

    @Test
    public void eachFormRefusesItsFirstMissingField() {
        // Each row holds the screen, its jump and the toast expected when an empty form is
        // submitted.
        Object[][] forms = {{SealActivity.class, "", "请选择使用时间"},
                {RecipientsActivity.class, Config.intentKey.recipients_jump, "请选择领用物品"},
                {RecipientsActivity.class, Config.intentKey.withdrawing_jump, "请选择退库物品"},
                {RecruitmentActivity.class, "", "请输入需求岗位"}, {PositiveActivity.class, "", "请选择入职时间"},
                {DepartureActivity.class, "", "请选择离职人"}, {BorrowingActivity.class, "", "请选择费用金额"},
                {SubmitActivity.class, "", "请输入报销事由"}, {PaymentActivity.class, "", "请输入付款金额"}};
        for (Object[] f : forms) {
            open((Class<?>) f[0], (String) f[1]);
            tap("提交");
            // The screen class is the assertion message, so a failure names the form.
            assertEquals(f[0] + "", f[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the nine empty submissions may store an application.
        assertEquals(0, StubServer.list("applies").size());
    }

    @Test
    public void reimbursementSendsTheRowsShown() {
        open(SubmitActivity.class, "");
        ViewGroup rows = form.findViewById(R.id.linear_submit);
        tap("＋ 添加报销明细");
        tap("＋ 添加报销明细");
        // After the third row is deleted, the rows that remain hold 100 and 200.
        String[] money = {"100", "200", "100"};
        for (int i = 0; i < 3; i++) ((EditText) rows.getChildAt(i).findViewById(R.id.et_money)).setText(money[i]);
        assertEquals("报销明细3", text(rows.getChildAt(2).findViewById(R.id.tv_submit)));
        // The first row has no delete button, so at least one row always remains.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_delete).getVisibility());
        rows.getChildAt(2).findViewById(R.id.tv_delete).performClick();
        // The main looper is advanced six seconds rather than just idled, so work posted with a
        // delay after the deletion also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        type("请输入报销事由", "会议茶歇");
        approveAndCommit();
        // Rows with no detail are sent with only the amount, and the deleted row is absent.
        assertEquals("[{\"reimbursement\":\"100\"},{\"reimbursement\":\"200\"}]", application().get("reimbursements").toString());
    }

    /**
     * Opens a new form, fills it, chooses approvers and submits; the stored application holds each "key:value"
     * and "key=value" ("key=": any value); its detail, reached from my applications, shows every "key=value"'s
     * value and each plain text, read-only with the applicant's 撤回.
     */
    private void submit(Class<?> screen, String jump, String flowName, Runnable fill, String... expected) {
        open(screen, jump);
        fill.run();
        approveAndCommit();
        JsonObject stored = application();
        List<String> shown = new ArrayList<>();
        for (String e : expected) {
            // For "flowType:12" at is 8, the index of ':'; for "applyReason=盖合同章" at is the index
            // of '='; "家庭原因" has no ASCII word before a sign, fails the pattern and gets -1.
            int at = e.matches("\\w+[:=].*") ? e.indexOf(e.contains("=") ? '=' : ':') : -1;
            // The stored value is turned into JSON text and stripped of one pair of surrounding
            // quotes, so strings compare bare while arrays keep their form; a stored number 12
            // gives "12".
            String value = at < 0 ? e : stored.get(e.substring(0, at)).toString().replaceAll("^\"|\"$", "");
            assertFalse(e, value.isEmpty());
            // Only entries with text after the sign are compared; "applyStartTime=" ends at at +
            // 1, so it only needs a non-empty value.
            if (at > 0 && e.length() > at + 1) assertEquals(e, e.substring(at + 1), value);
            // Entries with ':' are checked in storage only, while '=' and plain entries must also
            // appear on the detail.
            if (at < 0 || e.charAt(at) == '=') shown.add(value);
        }
        // Tab 1 lists the applicant's own applications, and every shown fragment is searched for
        // the row titled with the applicant and the flow name.
        MineProcessActivity list = Robolectric.buildActivity(MineProcessActivity.class, new Intent().putExtra("tab", 1)).setup().get();
        settle();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // click climbs to the nearest ancestor with a click listener, since the title text
            // itself may have none.
            if (!f.isHidden()) click(find(f.getView(), v -> text(v).equals("李娜的" + flowName)));
        }
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        form = Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
        settle();
        List<String> texts = TestSupport.texts(form.getWindow().getDecorView());
        RecyclerView goods = form.findViewById(R.id.recycler_view);
        // Goods names are added from the adapter, so they count even when the list has not laid
        // out their rows.
        if (goods != null) texts.addAll(rows(goods));
        assertTrue(shown + " in " + texts, texts.containsAll(shown));
        assertEquals("流程详情", text(form.findViewById(R.id.title)));
        assertEquals(View.GONE, form.findViewById(R.id.iv_commit).getVisibility());
        assertTrue(form.findViewById(R.id.tv_cancel).isShown());
        // No enabled EditText may remain visible in the scroll view, which is what makes the
        // detail read-only.
        assertFalse(find(form.findViewById(R.id.scroll_view), v -> v instanceof EditText && v.isEnabled()) != null);
    }

    private void open(Class<?> screen, String jump) {
        // A new form is opened with an empty status, type 0 and the given jump.
        form = Robolectric.buildActivity(screen.asSubclass(Activity.class), new Intent().putExtra("status", "")
                .putExtra("type", 0).putExtra("jumpStatus", jump)).setup().get();
        settle();
    }

    /** The approvers 王建国 then 陈晓明: one per step of flows 6-11, the second replacing the first in 12-15. */
    private void approveAndCommit() {
        TestSupport.chooseApprover(form, "王建国");
        TestSupport.chooseApprover(form, "陈晓明");
        tap("提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    /** The asset list the form's 选择物品 opens. */
    private AssetsListActivity assets() {
        tap("选择物品");
        // asked is kept so choose can deliver the list's result against the same intent.
        asked = shadowOf(form).getNextStartedActivityForResult().intent;
        AssetsListActivity list = Robolectric.buildActivity(AssetsListActivity.class, asked).setup().get();
        settle();
        return list;
    }

    private void tapAsset(AssetsListActivity list, String name) {
        RecyclerView rv = list.getMDataBinding().recyclerView;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = holder(rv, i).itemView;
            if (text(row.findViewById(R.id.tv_name)).equals(name)) row.performClick();
        }
    }

    private void choose(AssetsListActivity list) {
        list.getMDataBinding().titlebar.complete.performClick();
        // The list's result is passed to the form by hand, since Robolectric does not route one
        // activity's result to another.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        settle();
    }

    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(text(holder(rv, i).itemView.findViewById(R.id.tv_name)));
        return out;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // A fresh holder is created and bound for each position, so every row is read even when
        // the RecyclerView has not laid it out; view type 0 is used for all rows.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, position);
        return h;
    }

    /** Enters text in the input with this hint, or beside this label. */
    private void type(String labelOrHint, String value) {
        // An EditText matches by its hint and any other view by its text; the first match in
        // depth-first order wins.
        View at = find(form.getWindow().getDecorView(), v -> v instanceof EditText && labelOrHint.equals(((EditText) v).getHint() + "")
                || !(v instanceof EditText) && text(v).equals(labelOrHint));
        // For a label, the input is the first EditText under the label's parent, so the label and
        // its input must share that parent.
        EditText input = at instanceof EditText ? (EditText) at : (EditText) find((View) at.getParent(), v -> v instanceof EditText);
        input.setText(value);
        settle();
    }

    /** Opens the date picker of this row and takes its preset. */
    private void pick(String label) {
        tap(label);
        // Confirming without changes keeps the picker's preset, which is why date entries are only
        // required to be non-empty.
        tap("确定");
    }

    private void wheel(String label, int index) {
        tap(label);
        ((NumberPicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof NumberPicker)).setValue(index);
        tap("确定");
    }

    private void tap(String text) {
        TestSupport.tap(form, text);
        settle();
    }

    private static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static JsonObject application() {
        JsonArray all = StubServer.list("applies");
        // The newest application is the last element, so each submit checks what it just stored.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private static String text(View view) {
        // Non-text views give an empty string, so predicates can compare any view's text without a
        // type check.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private static View find(View view, Predicate<View> which) {
        // Hidden and gone subtrees are skipped, so a match has to be visible all the way from the
        // root.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (which.test(view)) return view;
        // The loop condition doubles as the ViewGroup check, so the search ends at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) return found;
        }
        return null;
    }
}
