/*
 * Tests the person card opened through PersonalDetailActivity.start. It covers the rows shown for
 * a person stored in StubServer, the rows that copy, dial or start a chat, and the avatar dialog.
 * It also covers the collection star and its stored record, and, on the signed-in user's own card,
 * picking, uploading and saving a new avatar. The card field holds the screen under test and is
 * replaced by each open. events collects EventBus codes only while a test has registered this
 * instance, and the After method unregisters it.
 */
package com.sp.enterprisehousekeeper.project.bookpage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.project.mainpage.MainActivity;
import com.sp.enterprisehousekeeper.util.SpUtils;
import com.sp.enterprisehousekeeper.view.ui.ShowImageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.ConversationActivity;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalDetailActivityTest {
    private PersonalDetailActivity card;
    /**
     * Filled by onEvent, and only the collection test registers this instance, so it stays empty
     * elsewhere.
     */
    private final List<Integer> events = new ArrayList<>();

    /** Opens the card of userNo in this mode. */
    private void open(String userNo, int mode) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalDetailActivity.start(caller, userNo, mode);
        // The card is built from the intent that start recorded on the caller, so its extras are
        // exactly what the app sends.
        card = Robolectric.buildActivity(PersonalDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSupport.idle();
    }

    private Intent tap(String text) {
        TestSupport.tap(card, text);
        TestSupport.idle();
        // Returns the next activity the tap started, or null when it started none, as for a tap
        // that only opens a choice.
        return shadowOf(card).getNextStartedActivity();
    }

    private int star() {
        // The star is identified by the drawable resource it was created from, which the test
        // compares with the collection and is_collection drawables.
        return shadowOf(card.getMDataBinding().titlebar.imgCollection.getDrawable()).getCreatedFromResId();
    }

    @Subscribe
    public void onEvent(EventBean<Object> event) {
        events.add(event.getEventCode());
    }

    @After
    public void stopListening() {
        // Unregistering after each test keeps this instance from receiving events posted by later
        // tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aCardShowsThePersonFromTheStandIn() {
        TestSupport.signIn("admin");
        open("U003", 0);
        // The expected list is the card's texts in order as TestSupport.texts collects them from
        // the window, so a missing or extra row changes it.
        assertEquals(Arrays.asList("员工名片", "陈", "陈晓明", "出差中", "公司", "云帆科技有限公司", "部门", "销售部", "职务", "销售经理",
                "工号", "0003", "邮箱", "chenxiaoming@office-app.example", "手机", "13800000003", "固定电话", "010-88880003", "发消息"),
                TestSupport.texts(card.getWindow().getDecorView()));
    }

    @Test
    public void thePhoneRowsCopyOrDialTheAvatarShowsAndTheChatOpens() {
        TestSupport.signIn("admin");
        open("U003", 0);
        // Tapping a number opens a choice whose entry is then tapped by its text: the mobile row
        // offers copy and the fixed line offers dial.
        tap("13800000003");
        tap("复制13800000003");
        ClipboardManager clipboard = (ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap("010-88880003");
        Intent dial = tap("拨打电话010-88880003");
        // Dialing uses ACTION_DIAL with a tel: URI, which opens the dialer with the number without
        // placing the call.
        assertEquals(Intent.ACTION_DIAL + " tel:010-88880003", dial.getAction() + " " + dial.getDataString());
        Intent chat = tap("发消息");
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());

        // With no img stored for this person the avatar cannot be shown, and a toast reports it.
        card.showUserInfoDialog(card.getMDataBinding().icon);
        assertEquals("头像无法加载", ShadowToast.getTextOfLatestToast());
        // Adding img to the stored user and reopening gives the card an image path, which the
        // viewer receives as a full URL under the app host, at index 0.
        StubServer.find("users", "userNo", "U003").addProperty("img", "upload/9.jpeg");
        open("U003", 0);
        card.showUserInfoDialog(card.getMDataBinding().icon);
        Intent image = shadowOf(card).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(Arrays.asList("https://www.app-host.example/upload/9.jpeg"), image.getStringArrayListExtra(Config.intentKey.intent_image));
        assertEquals(0, image.getIntExtra(Config.intentKey.intent_index, -1));
    }

    @Test
    public void withoutImageRightsOrShownNumbersTheCardShowsLess() {
        TestSupport.signIn("admin");
        StubServer.find("users", "userNo", "U004").remove("img");
        // With img removed and mode 2, the value the book picker passes as hideMobile, the card
        // lists no phone rows and no send-message entry.
        open("U004", 2);
        assertEquals(Arrays.asList("员工名片", "赵", "赵敏", "公司", "云帆科技有限公司", "部门", "销售部", "职务", "销售代表", "工号", "0004",
                "邮箱", "zhaomin@office-app.example"), TestSupport.texts(card.getWindow().getDecorView()));
    }

    @Test
    public void collectingThenUncollectingFlipsTheStarAndTheStandInKeepsIt() {
        TestSupport.signIn("admin");
        open("U002", 0);
        // Registering after open means only events from the two star clicks are counted; both are
        // expected to carry code 2.
        EventBus.getDefault().register(this);
        assertEquals(R.drawable.collection, star());
        card.getMDataBinding().titlebar.collection.performClick();
        TestSupport.idle();
        assertEquals(R.drawable.is_collection, star());
        // The first click stores a collection linking the signed-in user U001 to contactNo U002.
        assertEquals("U002", StubServer.find("collections", "userNo", "U001").get("contactNo").getAsString());
        card.getMDataBinding().titlebar.collection.performClick();
        TestSupport.idle();
        assertEquals(R.drawable.collection, star());
        // The second click removes that record, leaving the collections list empty.
        assertTrue(StubServer.list("collections").isEmpty());
        assertEquals(Arrays.asList(2, 2), events);
    }

    @Test
    public void theOwnRowOpensPersonalInfoWhoseAvatarIsPickedCompressedUploadedAndSaved() throws Exception {
        TestSupport.signIn("lina");
        // These cards are reached from the phone book of MainActivity rather than through start,
        // so the path the app takes for the user's own row is covered.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        TestSupport.tap(main, "通讯录");
        TestSupport.idle();
        TestSupport.tap(main, "陈晓明");
        card = Robolectric.buildActivity(PersonalDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        assertEquals("员工名片", card.getMDataBinding().titlebar.title.getText().toString());
        assertTrue(card.getMDataBinding().titlebar.collection.isShown());
        TestSupport.tap(main, "李娜");
        card = Robolectric.buildActivity(PersonalDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        // On the signed-in user's own row the screen takes the personal-information title and
        // hides the collection star and the send-message button.
        assertEquals("个人信息", card.getMDataBinding().titlebar.title.getText().toString());
        assertFalse(card.getMDataBinding().titlebar.collection.isShown());
        assertFalse(card.getMDataBinding().tvSendMessage.isShown());
        // A three-byte file in public Pictures gives the image selector an entry to pick, and the
        // same bytes are expected back from the uploaded URL at the end.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "me.jpg").toPath(), new byte[]{1, 2, 3});

        card.showUserInfoDialog(card.getMDataBinding().icon);
        tap("从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        // The request code is asserted as the card sends it, and the selector is then built from
        // the same intent.
        assertEquals(8449, pick.requestCode);
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick.intent).setup().get();
        // The file list is reached by position: the second child of the first child under the
        // selector's content view.
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        files.performItemClick(null, 0, 0);
        // The selector's result is handed to the card by hand, which runs the card's result
        // handling that uploads and saves the picture.
        shadowOf(card).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.idle();

        // After upload, both the stored session and the user record hold the new path, and
        // fetching it returns the bytes written above.
        assertEquals("upload/1.jpeg", SpUtils.INSTANCE.getHeaderIcon());
        assertEquals("upload/1.jpeg", StubServer.find("users", "userNo", "U002").get("img").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{1, 2, 3}, TestSupport.fetch("https://www.app-host.example/upload/1.jpeg"));
    }
}
