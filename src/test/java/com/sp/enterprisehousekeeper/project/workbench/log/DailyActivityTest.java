/*
 * Tests DailyActivity's log lists for types 1 to 3, and AddLogActivity, on top of StubServer's
 * "reports". The setup adds eleven daily logs for U003 so the daily list spans two pages. open
 * starts the screen from the shared caller, and settle lets loads finish. The next page is loaded
 * by scrolling the RecyclerView to its end. A refresh is triggered by a down-move-up touch
 * sequence on the BGARefreshLayout, which reloads only the first page.
 */
package com.sp.enterprisehousekeeper.project.workbench.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import stub.StubServer;

/**
 * The daily, weekly and monthly lists paging through the stand-in's logs; a new log written and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyActivityTest {
    /**
     * Plain activity whose shadow records the intent DailyActivity.start sends.
     */
    private Activity caller;

    /** lina with eleven more daily logs than the seed's two (13: a page of 10 and one of 3). */
    @Before
    public void signIn() {
        TestSupport.signIn("lina");
        for (int i = 1; i <= 11; i++) {
            // Adds ids 11 to 21 with texts 日报1 to 日报11, created on June 11 to 21. 日报11 is
            // therefore the newest, and it is expected first in the list.
            StubServer.list("reports").add(JsonParser.parseString(String.format("{\"id\": %d, \"userNo\": \"U003\", \"type\": 1, "
                    + "\"report\": \"日报%d\", \"createTime\": \"2025-06-%d 18:00:00\", \"commentCnt\": 0}", 10 + i, i, 10 + i)));
        }
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private DailyActivity open(int type) {
        DailyActivity.start(caller, type);
        // Built from the recorded intent, so the type extra reaches the screen.
        DailyActivity list = Robolectric.buildActivity(DailyActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        return list;
    }

    private static RecyclerView rows(DailyActivity list) {
        return list.getMDataBinding().recyclerView;
    }

    private static String firstRow(DailyActivity list) {
        // Reads tv_content of the first laid-out child, so the list must be scrolled to the top.
        return ((TextView) rows(list).getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
    }

    /** Scrolls the list to its end, where the refresh layout loads the next page. */
    private static void loadMore(DailyActivity list) {
        // 100000 px is more than any list here can scroll, so this always reaches the end.
        rows(list).scrollBy(0, 100000);
        TestSupport.settle();
    }

    @Test
    public void theListsPageThroughTheLogs() {
        DailyActivity daily = open(1);
        assertEquals("日报", daily.getMDataBinding().titlebar.title.getText().toString());
        assertEquals(10, rows(daily).getAdapter().getItemCount());
        assertEquals("今日总结:  日报11", firstRow(daily));
        loadMore(daily);
        // The second page adds the remaining 3 rows: 10 + 3 = 13.
        assertEquals(13, rows(daily).getAdapter().getItemCount());

        rows(daily).scrollToPosition(0);
        TestSupport.settle();
        BGARefreshLayout layout = daily.getMDataBinding().bgaRefreshLayout;
        long t = SystemClock.uptimeMillis();
        // Down at y 50, a move to y 300, then up: a 250 px pull from the top. That starts a
        // refresh, which reloads the first page, so the count drops back to 10.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        TestSupport.settle();
        assertEquals(10, rows(daily).getAdapter().getItemCount());

        DailyActivity weekly = open(2);
        // The weekly list holds the single seeded weekly log; the monthly list has none and shows
        // noMessLinear.
        assertEquals(1, rows(weekly).getAdapter().getItemCount());
        assertEquals("本周总结:  完成办公用品采购", firstRow(weekly));
        DailyActivity monthly = open(3);
        assertEquals(0, rows(monthly).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, monthly.getMDataBinding().noMessLinear.getVisibility());
    }

    @Test
    public void aNewLogIsSavedAndListedAndAnEmptyOneIsRefused() throws Exception {
        DailyActivity daily = open(1);
        daily.getMDataBinding().titlebar.add.performClick();
        ShadowActivity.IntentForResult started = shadowOf(daily).getNextStartedActivityForResult();
        // The form must be started with request code 8195.
        assertEquals(8195, started.requestCode);
        AddLogActivity form = Robolectric.buildActivity(AddLogActivity.class, started.intent).setup().get();
        TestSupport.settle();
        assertEquals("写日报", form.getMDataBinding().titlebar.title.getText().toString());
        // Submitting with an empty summary is refused with a toast, and the form stays open.
        TestSupport.tap(form, "提交");
        assertEquals("请输入工作总结", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        form.getMDataBinding().etToday.setText("走访三家客户");
        form.getMDataBinding().etTomorrow.setText("整理客户需求");
        // Attaches one picture, so the saved report's files array has exactly one entry.
        TestSupport.pickPicture(form);
        TestSupport.tap(form, "提交");
        TestSupport.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject saved = StubServer.find("reports", "report", "走访三家客户");
        assertEquals("整理客户需求", saved.get("plan").getAsString());
        assertEquals(1, saved.getAsJsonArray("files").size());

        // Returns the form's result code with no data. The list reloads its first page with the
        // new log on top, and the second page brings the total to 14.
        shadowOf(daily).receiveResult(started.intent, shadowOf(form).getResultCode(), null);
        TestSupport.settle();
        assertEquals("今日总结:  走访三家客户", firstRow(daily));
        loadMore(daily);
        assertEquals(14, rows(daily).getAdapter().getItemCount());
    }
}
