/*
 * Tests the asset screens under Robolectric: the asset list with paging, a status wheel, search, a
 * category filter and multi-select for the requisition and return forms; the category tree, which
 * opens one group at a time; and the form that adds or renames a category. Each screen is started
 * from a bare caller activity or from the screen before it. next builds the started screen and
 * records its intent, and back pairs a finished screen's result with that intent. The row, dialog
 * and tree helpers read what a user would see by walking view trees, and stored reads the category
 * records behind the tree.
 */
package com.sp.enterprisehousekeeper.project.workbench.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.TestSupport;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.InfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * Maps each activity built by next to the intent that started it, so back can pass that same
     * intent to receiveResult. It is static, so it spans every test of the class.
     */
    private static final Map<Activity, Intent> STARTED = new HashMap<>();
    /**
     * A bare Activity made fresh before each test; only the first screen of a test is started from
     * it.
     */
    private Activity caller;

    @Before
    public void signIn() {
        TestSupport.signIn("admin");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the screen that the last startActivityForResult of this activity asked for. */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Checking the class first makes a wrong screen fail here, before the later asserts give
        // confusing errors.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        A a = Robolectric.buildActivity(type, started.intent).setup().get();
        STARTED.put(a, started.intent);
        TestSupport.idle();
        return a;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void back(Activity from, Activity to) {
        // Only a finishing screen has a final result, so a screen that refused to close fails here
        // rather than passing on an empty result.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(STARTED.get(from), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        TestSupport.idle();
    }

    /** The rows of the asset list as its adapter shows them: "name|info|status", ✓ in front when selected. */
    private static List<String> rows(AssetsListActivity list) {
        RecyclerView rv = list.getMDataBinding().recyclerView;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(text(holder(rv, i).itemView));
        return out;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A fresh holder of view type 0 is made and bound on each call, so it shows what the
        // adapter would draw at any position, on screen or not. Clicking its itemView runs the
        // listener that the bind set up.
        RecyclerView.ViewHolder h = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(h, position);
        return h;
    }

    private static String text(View row) {
        // For example, the first row of the full list reads "ThinkPad X1|ZC001  笔记本电脑  李娜|使用中".
        return (row.findViewById(R.id.icon_select).isSelected() ? "✓" : "") + ((TextView) row.findViewById(R.id.tv_name)).getText()
                + "|" + ((TextView) row.findViewById(R.id.tv_info)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_status)).getText();
    }

    private static List<String> names(AssetsListActivity list) {
        List<String> out = new ArrayList<>();
        // Cutting at the first '|' keeps a leading ✓, so a selected row's name reads "✓联想台式机".
        for (String row : rows(list)) out.add(row.substring(0, row.indexOf('|')));
        return out;
    }

    private static void tap(AssetsListActivity list, String name) {
        List<String> names = names(list);
        // The plain name is looked up first and then the ticked one, so one call can tap a row
        // whether or not it is selected.
        int position = names.contains(name) ? names.indexOf(name) : names.indexOf("✓" + name);
        holder(list.getMDataBinding().recyclerView, position).itemView.performClick();
    }

    private static void search(AssetsListActivity list, String text) {
        list.getMDataBinding().includeSearch.etSearch.setText(text);
        // Setting the text alone does not search; the search runs only when the editor action
        // IME_ACTION_SEARCH is fired.
        list.getMDataBinding().includeSearch.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idle();
    }

    /** Picks an entry of the open wheel dialog, or presses 确定 of the open question. */
    private static void choose(String entry) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) v;
                // A wheel entry is matched by its displayed text. A question dialog has no wheel,
                // so this loop does nothing there and only 确定 below is pressed.
                wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(entry));
            }
        }
        // Every button in the dialog reading 确定 is clicked.
        for (View v : views) if (v instanceof Button && ((Button) v).getText().toString().equals("确定")) v.performClick();
        TestSupport.idle();
    }

    private static List<String> dialogTexts() {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        List<String> out = new ArrayList<>();
        for (View v : views) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        // Pre-order: each parent is added before its children, so the lists built here follow the
        // order of the view tree.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The shown row (group or child, at any depth) of the category tree whose name is this. */
    private static View category(AssetsTypeActivity tree, String name) {
        List<View> views = new ArrayList<>();
        collect(tree.getMDataBinding().exListView, views);
        for (View v : views) {
            // isShown skips a text that is in the hierarchy but hidden. The parent returned is the
            // row layout, where rel_edit and rel_select are looked up.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(name)) return (View) v.getParent();
        }
        return null;
    }

    /** The shown category names of the tree, from top to bottom. */
    private static List<String> categories(AssetsTypeActivity tree) {
        List<View> views = new ArrayList<>();
        collect(tree.getMDataBinding().exListView, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            // Only the group_name and child_name texts count, so any other text in a row is left
            // out.
            if ((v.getId() == R.id.group_name || v.getId() == R.id.child_name) && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static void tapGroup(AssetsTypeActivity tree, String name) {
        View row = category(tree, name);
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        ExpandableListView lv = (ExpandableListView) row.getParent();
        int position = lv.getPositionForView(row);
        // Clicking with the flat position and its id, as a real tap would, toggles the group open
        // or shut.
        lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
        TestSupport.idle();
    }

    /** The category of the stand-in's store with this name, or null. */
    private static JsonObject stored(String name) {
        // Finds the record in propertyTypes whose typeName equals name, or null when there is
        // none.
        return StubServer.find("propertyTypes", "typeName", name);
    }

    private AssetsListActivity openList(String status, String type, List<InfoBean> chosen) {
        // The chosen beans are the assets that the list should show as already ticked.
        AssetsListActivity.startForResult(caller, status, type, null, chosen);
        return next(caller, AssetsListActivity.class);
    }

    @Test
    public void theListPagesSearchesAndFiltersByStatusAndByType() {
        AssetsListActivity list = openList("EDIT", Config.intentKey.assets_list, null);
        assertEquals("资产列表", list.getMDataBinding().titlebar.title.getText().toString());
        assertFalse(list.getMDataBinding().titlebar.complete.isShown());
        assertEquals("ThinkPad X1|ZC001  笔记本电脑  李娜|使用中", rows(list).get(0));
        // The first page holds 10 rows; scrolling to the end loads a second page, which puts three
        // more names at positions 10 to 12.
        assertEquals(10, rows(list).size());
        list.getMDataBinding().recyclerView.scrollBy(0, 100000);
        TestSupport.idle();
        assertEquals(Arrays.asList("别克商务车", "大众轿车", "旧投影仪"), names(list).subList(10, 13));

        // The status handler is called directly with the status row; the picked entry is written
        // into that row's first child.
        list.showAssetsStatusDialog(list.getMDataBinding().relStatus);
        choose("空闲");
        assertEquals("空闲", ((TextView) list.getMDataBinding().relStatus.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("ThinkPad T14", "联想台式机", "佳能彩色打印机", "人体工学椅", "会议桌"), names(list));
        search(list, "ThinkPad");
        assertEquals(Collections.singletonList("ThinkPad T14"), names(list));

        ((View) list.getMDataBinding().tvAssetsName.getParent()).performClick();
        AssetsTypeActivity types = next(list, AssetsTypeActivity.class);
        // In this mode the tree hides rel_edit, so a category can only be chosen here, not
        // changed.
        assertFalse(category(types, "办公设备").findViewById(R.id.rel_edit).isShown());
        tapGroup(types, "办公设备");
        // Choosing 电脑 through rel_select finishes the tree; back then gives the choice to the
        // list.
        category(types, "电脑").findViewById(R.id.rel_select).performClick();
        back(types, list);
        assertEquals("电脑", list.getMDataBinding().tvAssetsName.getText().toString());
        // The status 空闲, the type 电脑 and the earlier search text ThinkPad all stay in force
        // together. The type also matches assets of its sub-categories, since 联想台式机 is found below
        // while it lies under 台式电脑.
        assertEquals(Collections.singletonList("ThinkPad T14"), names(list));
        search(list, "台式");
        assertEquals(Collections.singletonList("联想台式机"), names(list));
        search(list, "打印");
        assertEquals(0, names(list).size());
        // When nothing matches, noMessLinear is shown in place of rows.
        assertTrue(list.getMDataBinding().noMessLinear.isShown());
    }

    @Test
    public void pickedAssetsComeBackToTheRequisitionAndTheReturnForms() {
        AssetsListActivity list = openList("SELECT", Config.intentKey.recipients_jump, null);
        // In SELECT mode the status row is hidden and the complete button reads 确定; the list shows
        // the same five assets as the 空闲 filter.
        assertFalse(list.getMDataBinding().relStatus.isShown());
        assertEquals("确定", list.getMDataBinding().titlebar.tvComplete.getText().toString());
        assertEquals(Arrays.asList("ThinkPad T14", "联想台式机", "佳能彩色打印机", "人体工学椅", "会议桌"), names(list));
        tap(list, "联想台式机");
        tap(list, "会议桌");
        // A second tap on 会议桌 clears its tick, so only 联想台式机 is returned.
        tap(list, "会议桌");
        assertEquals(Arrays.asList("ThinkPad T14", "✓联想台式机", "佳能彩色打印机", "人体工学椅", "会议桌"), names(list));
        list.getMDataBinding().titlebar.complete.performClick();
        List<InfoBean> got = (List<InfoBean>) shadowOf(list).getResultIntent().getSerializableExtra("result");
        assertEquals(1, got.size());
        assertEquals("联想台式机", got.get(0).getName());
        assertEquals("5", got.get(0).getUserNo());

        TestSupport.signIn("lina");
        // Signed in as another user, the return list shows a different set of assets, and the bean
        // passed as chosen is ticked from the start.
        list = openList("SELECT", Config.intentKey.withdrawing_jump, Collections.singletonList(new InfoBean("ThinkPad X1", "1")));
        assertEquals(Arrays.asList("✓ThinkPad X1", "戴尔台式机", "升降办公桌"), names(list));
        tap(list, "升降办公桌");
        list.getMDataBinding().titlebar.complete.performClick();
        got = (List<InfoBean>) shadowOf(list).getResultIntent().getSerializableExtra("result");
        assertEquals("ThinkPad X1", got.get(0).getName());
        // The result keeps the ticked asset that was passed in first and puts the newly tapped one
        // after it.
        assertEquals("升降办公桌", got.get(1).getName());
        assertEquals("8", got.get(1).getUserNo());
    }

    @Test
    public void theTreeOpensOneGroupAtATime() {
        AssetsTypeActivity.startForResult(caller, "EDIT");
        AssetsTypeActivity tree = next(caller, AssetsTypeActivity.class);
        assertEquals(Arrays.asList("办公设备", "办公家具", "交通工具"), categories(tree));
        tapGroup(tree, "办公设备");
        // Opening a group shows only its direct children; 电脑's own children stay hidden until 电脑
        // is tapped.
        assertEquals(Arrays.asList("办公设备", "电脑", "打印机", "办公家具", "交通工具"), categories(tree));
        tapGroup(tree, "电脑");
        assertEquals(Arrays.asList("办公设备", "电脑", "笔记本电脑", "台式电脑", "打印机", "办公家具", "交通工具"), categories(tree));
        tapGroup(tree, "办公家具");
        // Opening 办公家具 shuts 办公设备 together with the 电脑 opened inside it, so only one branch is
        // open at a time.
        assertEquals(Arrays.asList("办公设备", "办公家具", "办公桌椅", "交通工具"), categories(tree));
    }

    @Test
    public void fourLevelsDeepEachCategoryShowsOnce() {
        // Adds two categories, one under pid 6 and one under pid 7, before the tree loads.
        for (String[] t : new String[][] {{"20", "6", "轻薄本"}, {"21", "7", "一体机"}}) {
            JsonObject type = new JsonObject();
            type.addProperty("id", Long.parseLong(t[0]));
            type.addProperty("pid", Long.parseLong(t[1]));
            type.addProperty("typeName", t[2]);
            StubServer.list("propertyTypes").add(type);
        }
        AssetsTypeActivity.startForResult(caller, "EDIT");
        AssetsTypeActivity tree = next(caller, AssetsTypeActivity.class);
        tapGroup(tree, "办公设备");
        tapGroup(tree, "电脑");
        // Opening the same two levels gives the same rows as before, so the added fourth-level
        // entries stay hidden until their parent is opened.
        assertEquals(Arrays.asList("办公设备", "电脑", "笔记本电脑", "台式电脑", "打印机", "办公家具", "交通工具"), categories(tree));
        tapGroup(tree, "台式电脑");
        // Opening 台式电脑 shows only 一体机 (pid 7); 轻薄本 (pid 6) stays hidden because its parent row is
        // not open.
        assertEquals(Arrays.asList("办公设备", "电脑", "笔记本电脑", "台式电脑", "一体机", "打印机", "办公家具", "交通工具"), categories(tree));
    }

    /** The add/edit form that the tree opened, with its title and label. */
    private static AddAssetsTypeActivity form(AssetsTypeActivity tree, String title, String label) {
        AddAssetsTypeActivity form = next(tree, AddAssetsTypeActivity.class);
        assertEquals(title, form.getMDataBinding().titlebar.title.getText().toString());
        // Child 1 of the form's root is a row holding the label at index 0 and the name field at
        // index 1; save clicks child 2 as the save button.
        ViewGroup row = (ViewGroup) ((ViewGroup) form.getMDataBinding().getRoot()).getChildAt(1);
        assertEquals(label, ((TextView) row.getChildAt(0)).getText().toString());
        return form;
    }

    /** Types the name and saves it; the tree reloads. An empty name is refused. */
    private static void save(AddAssetsTypeActivity form, AssetsTypeActivity tree, String name) {
        ViewGroup root = (ViewGroup) form.getMDataBinding().getRoot();
        ((TextView) ((ViewGroup) root.getChildAt(1)).getChildAt(1)).setText(name);
        root.getChildAt(2).performClick();
        TestSupport.idle();
        // An empty name returns without back, so the same open form can be filled in again and
        // saved.
        if (name.isEmpty()) {
            assertFalse(form.isFinishing());
            assertEquals("请输入资产类别", ShadowToast.getTextOfLatestToast());
            return;
        }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        back(form, tree);
    }

    private static void edit(AssetsTypeActivity tree, String name, String action) {
        // rel_edit opens a wheel of actions; choose picks the given action and confirms it.
        category(tree, name).findViewById(R.id.rel_edit).performClick();
        choose(action);
    }

    @Test
    public void categoriesAreAddedRenamedAndDeleted() {
        AssetsTypeActivity.startForResult(caller, "EDIT");
        AssetsTypeActivity tree = next(caller, AssetsTypeActivity.class);
        tree.onAdd(tree.getMDataBinding().titlebar.add);
        AddAssetsTypeActivity form = form(tree, "新增类别", "一级类别:");
        // The empty save is refused first, then the same form is saved with a name.
        save(form, tree, "");
        save(form, tree, "办公耗材");
        assertEquals(Arrays.asList("办公设备", "办公家具", "交通工具", "办公耗材"), categories(tree));
        // A category added from the title bar is stored at the top level with pid 0.
        assertEquals(0, stored("办公耗材").get("pid").getAsLong());

        edit(tree, "办公耗材", "新增下级类别");
        save(form(tree, "新增子级类别", "子级类别:"), tree, "打印纸");
        tapGroup(tree, "办公耗材");
        assertEquals(Arrays.asList("办公设备", "办公家具", "交通工具", "办公耗材", "打印纸"), categories(tree));
        // A sub-category added through 新增下级类别 stores its parent's id as its pid.
        assertEquals(stored("办公耗材").get("id"), stored("打印纸").get("pid"));
        tapGroup(tree, "办公设备");
        edit(tree, "打印机", "编辑");
        save(form(tree, "编辑类别", "修改类别:"), tree, "打印复印机");
        assertEquals(Arrays.asList("办公设备", "电脑", "打印复印机", "办公家具", "交通工具", "办公耗材"), categories(tree));
        // Renaming keeps the record's pid of 1, so it stays in place under 办公设备.
        assertEquals(1, stored("打印复印机").get("pid").getAsLong());

        edit(tree, "办公耗材", "删除");
        assertTrue(dialogTexts().contains("确认删除?"));
        choose("确定");
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        // Deleting a parent removes its children too: both 办公耗材 and 打印纸 leave the tree and the
        // store.
        assertEquals(Arrays.asList("办公设备", "电脑", "打印复印机", "办公家具", "交通工具"), categories(tree));
        assertNull(stored("办公耗材"));
        assertNull(stored("打印纸"));
        edit(tree, "交通工具", "删除");
        choose("确定");
        // A category that still holds assets is refused with this toast and stays in the tree;
        // 交通工具 holds the cars shown on the list's second page.
        assertEquals("该类别下有资产，不能删除", ShadowToast.getTextOfLatestToast());
        assertTrue(categories(tree).contains("交通工具"));
    }
}
