/*
 * Builds a four-column grid of menu cells, reachable only through show because the constructor is
 * private. Each bind works out whether its item is a shortcut or a workbench child, shows that
 * entry's name, and looks its code up in the optional counts for a badge. Taps pass the code, the
 * shortcut list and whichever entry is set.
 */
package com.sp.enterprisehousekeeper.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.entity.DataNumberResult;
import com.sp.enterprisehousekeeper.entity.MenuResult;
import com.sp.enterprisehousekeeper.entity.ShortcutMenuResult;
import com.sp.enterprisehousekeeper.project.mainpage.util.StartActivityUtil;

import java.util.List;

/**
 * Menu cells (item_work_bench_icon): the name and the module's count. A tap goes through StartActivityUtil: a
 * shortcut (ShortcutMenuResult; code 0 is 更多) with the shortcut list, a workbench entry (ChildrenBean) alone.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<?> items;
    private final List<ShortcutMenuResult> shortcuts;
    private final DataNumberResult counts;

    private MenuAdapter(Activity activity, List<?> items, List<ShortcutMenuResult> shortcuts, DataNumberResult counts) {
        this.activity = activity;
        this.items = items;
        this.shortcuts = shortcuts;
        this.counts = counts;
    }

    /**
     * Shows the menus in the list, four a row; counts may be null.
     */
    public static void show(RecyclerView recyclerView, Activity activity, List<?> items, List<ShortcutMenuResult> shortcuts,
                            DataNumberResult counts) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(new MenuAdapter(activity, items, shortcuts, counts));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; views are looked up by id on
        // each bind instead of being held.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_work_bench_icon, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ShortcutMenuResult shortcut = item instanceof ShortcutMenuResult ? (ShortcutMenuResult) item : null;
        // Anything that is not a ShortcutMenuResult is cast to ChildrenBean, so items of another
        // type fail here; afterwards exactly one of shortcut and child is non-null.
        MenuResult.DataBean.UserMenuBean.ChildrenBean child = shortcut == null ? (MenuResult.DataBean.UserMenuBean.ChildrenBean) item : null;
        int code = shortcut != null ? shortcut.getMenuCode() : child.getMenuCode();
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(shortcut != null ? shortcut.getMenuName() : child.getMenuName());
        TextView num = holder.itemView.findViewById(R.id.tv_num);
        // Hidden first because holders are recycled and a cell without a count must not keep an
        // earlier badge.
        num.setVisibility(View.GONE);
        if (counts != null) {
            for (DataNumberResult.DataBean count : counts.getData()) {
                // The int code is compared as text, e.g. code 12 matches a count whose menuCode is
                // "12". A num of 0 or less keeps the badge hidden, and a later match overwrites an
                // earlier one.
                if (String.valueOf(code).equals(count.getMenuCode()) && count.getNum() > 0) {
                    num.setText(String.valueOf(count.getNum()));
                    num.setVisibility(View.VISIBLE);
                }
            }
        }
        holder.itemView.setOnClickListener(v -> StartActivityUtil.start(activity, code, shortcuts, shortcut, child));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of failing.
        return items == null ? 0 : items.size();
    }
}
