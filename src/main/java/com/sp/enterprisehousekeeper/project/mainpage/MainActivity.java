/*
 * Hosts four tab fragments in one container and switches them with hide and show instead of
 * replace. Each fragment therefore keeps its view and loaded data once it is made. tabs holds them
 * by index, select creates them lazily, and current is the index on show. The first four children
 * of the tab bar map to the same indexes and follow the selection through setSelected.
 */
package com.sp.enterprisehousekeeper.project.mainpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.project.mainpage.fragment.BookFragment;
import com.sp.enterprisehousekeeper.project.mainpage.fragment.HomeFragment;
import com.sp.enterprisehousekeeper.project.mainpage.fragment.MineFragment;
import com.sp.enterprisehousekeeper.project.mainpage.fragment.WorkFragment;

/**
 * The main page: four tabs (首页, 通讯录, 工作台, 我的), each fragment made when its tab is first chosen.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Index order matches the tab bar children: 0 home, 1 book, 2 work, 3 mine.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * Is -1 until the first select, so that first call hides nothing.
     */
    private int current = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewGroup bar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            // A copy of the loop variable, because the lambda needs an effectively final value.
            int index = i;
            bar.getChildAt(i).setOnClickListener(v -> select(index));
        }
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
        }
        // The first visit adds the fragment and later visits only show it. Example: choosing tab
        // 2, then tab 0, then tab 2 adds WorkFragment once and shows it again the second time.
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? new HomeFragment() : index == 1 ? new BookFragment()
                    : index == 2 ? new WorkFragment() : new MineFragment();
            transaction.add(R.id.container, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        // The commit is applied later by the fragment manager, but current is updated right away,
        // so the next tap hides the right fragment.
        transaction.commit();
        current = index;
        ViewGroup bar = findViewById(R.id.tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            bar.getChildAt(i).setSelected(i == index);
        }
    }
}
