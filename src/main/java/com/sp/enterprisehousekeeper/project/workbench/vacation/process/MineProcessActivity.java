/*
 * Builds the three list fragments once in onCreate and stacks them in one container. Tabs switch
 * by hiding all lists but one, so each list keeps its loaded state while hidden. Index i ties
 * tabs[i] to fragments[i] and to list type TYPES[i]. An EventBus event with code 3 makes every
 * fragment reload, whether it is shown or hidden.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation.process;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.databinding.ActivityMineProcessesBinding;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ProcessListFragment;

/**
 * 待办事宜 (menu 400101): three tabs of processes, each a ProcessListFragment of its list type: waiting for my
 * approval (2), my applications (1), copied to me (3); opened on the tab given as "tab". Event 3 (a process was
 * submitted, audited, withdrawn or deleted) reloads every tab.
 */
public class MineProcessActivity extends BaseActivity<ActivityMineProcessesBinding> {
    /**
     * The order matches the tab views built in onCreate: index 0 is the approval tab with list
     * type 2, index 1 my applications with type 1, and index 2 copied-to-me with type 3.
     */
    private static final int[] TYPES = {2, 1, 3};
    private final ProcessListFragment[] fragments = new ProcessListFragment[TYPES.length];
    private TextView[] tabs;

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, MineProcessActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMDataBinding().titlebar.title.setText("待办事宜");
        tabs = new TextView[]{getMDataBinding().tvApprove, getMDataBinding().tvMine, getMDataBinding().tvCopy};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TYPES.length; i++) {
            fragments[i] = new ProcessListFragment(TYPES[i]);
            transaction.add(R.id.container, fragments[i]);
            // The lambda needs its own copy of the index, because the loop counter keeps changing.
            int tab = i;
            tabs[i].setOnClickListener(v -> showTab(tab));
        }
        // commitNow attaches the fragments at once, so the show and hide transaction in showTab
        // finds them added.
        transaction.commitNow();
        showTab(getIntent().getIntExtra("tab", 0));
    }

    /**
     * For example, start(context, 1) selects tvMine and shows only the list of type 1. An index
     * outside 0..2 hides every list and selects no tab.
     */
    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TYPES.length; i++) {
            tabs[i].setSelected(i == tab);
            if (i == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void eventHandle(EventBean<Object> eventBean) {
        super.eventHandle(eventBean);
        if (eventBean.getEventCode() == 3) {
            for (ProcessListFragment fragment : fragments) {
                fragment.reload();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_processes;
    }
}
