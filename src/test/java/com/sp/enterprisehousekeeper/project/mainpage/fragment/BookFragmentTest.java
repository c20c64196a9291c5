/*
 * Tests the phone-book tab of MainActivity. Setup signs in, opens the tab and keeps the
 * BookFragment's binding, which every helper uses. The tests cover the lettered list, jumping by
 * the side index and narrowing by search. They also cover what a row's body, call button and
 * message button start, and the two entries above the list.
 */
package com.sp.enterprisehousekeeper.project.mainpage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.FragmentBookBinding;
import com.sp.enterprisehousekeeper.project.bookpage.ColleaguesActivity;
import com.sp.enterprisehousekeeper.project.bookpage.OrganizationActivity;
import com.sp.enterprisehousekeeper.project.bookpage.PersonalDetailActivity;
import com.sp.enterprisehousekeeper.project.mainpage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookFragmentTest {
    private MainActivity main;
    private FragmentBookBinding book;

    @Before
    public void openThePhoneBook() {
        TestSupport.signIn("admin");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        TestSupport.tap(main, "通讯录");
        TestSupport.idle();
        // The fragment is taken from those the manager holds after the tab switch.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BookFragment) book = ((BookFragment) f).getDataBinding();
        }
    }

    private void search(String text) {
        book.etSearch.setText(text);
        TestSupport.idle();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so tests call row
        // after a search has put the wanted person at position 0.
        return book.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(View view) {
        view.performClick();
        TestSupport.idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void thePhoneBookListsThePeopleByLetterAndTheSearchNarrowsIt() {
        // subList(1, 11) skips the first text and takes two rows: each has a name, a status or
        // title, and the call and message labels, and the second row is preceded by its letter
        // header.
        assertEquals(Arrays.asList("陈晓明", "出差中", "销售经理", "电话", "短信", "刘", "刘洋", "司机", "电话", "短信"),
                TestSupport.texts(book.recyclerView).subList(1, 11));
        LinearLayoutManager rows = (LinearLayoutManager) book.recyclerView.getLayoutManager();
        assertEquals(0, rows.findFirstVisibleItemPosition());
        // The touch lands 11.5/27 of the way down the sidebar; with a height of 540 pixels that is
        // y = 230, after which the list is expected to scroll so position 1 is first.
        float l = 11.5f / 27 * book.sidebar.getHeight();
        book.sidebar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, l, 0));
        TestSupport.idle();
        assertEquals(1, rows.findFirstVisibleItemPosition());
        search("李");
        // A one-character search leaves only matching people, headed by their letter.
        assertEquals(Arrays.asList("李", "李娜", "行政专员", "电话", "短信"), TestSupport.texts(book.recyclerView));
    }

    @Test
    public void aRowOpensTheCardCallsAfterAskingAndTexts() {
        search("李娜");
        Intent card = tap(row(0));
        assertEquals(PersonalDetailActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("U002", card.getStringExtra("to_person_detail"));
        tap(row(0).findViewById(R.id.call));
        // The call button asks for confirmation first; the dial intent is started only after the
        // dialog's confirm button is tapped.
        assertEquals(Arrays.asList("确认拨打?", "取消", "确定"), TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        TestSupport.tap(main, "确定");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13800000002", dial.getAction() + " " + dial.getDataString());
        Intent sms = tap(row(0).findViewById(R.id.send_sms));
        // Messaging uses ACTION_VIEW with an smsto: URI for the same mobile number the dial used.
        assertEquals(Intent.ACTION_VIEW + " smsto:13800000002", sms.getAction() + " " + sms.getDataString());
        search("赵敏");
        // For this person the mobile row of the search result is not shown.
        assertFalse(row(0).findViewById(R.id.lin_mobile).isShown());

        // The first child above the list opens the organization picker in book mode, and the
        // second opens ColleaguesActivity.
        Intent organization = tap(book.linear.getChildAt(0));
        assertEquals(OrganizationActivity.class.getName(), organization.getComponent().getClassName());
        assertEquals(Config.intentKey.book, organization.getIntExtra("key", 0));
        assertEquals(ColleaguesActivity.class.getName(), tap(book.linear.getChildAt(1)).getComponent().getClassName());
    }
}
