/*
 * Renders asset rows from CommonRecyclerAdapter's mList and tracks which of them are chosen in
 * selectList. setSelectList, setDetailList and row taps all change it, and every membership test
 * goes through indexOf, so an asset id sits there at most once. Each bind reads the set to light
 * the row's icon, so earlier picks show only when seeded before their rows are bound.
 */
package com.sp.enterprisehousekeeper.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.CommonRecyclerAdapter;
import com.sp.enterprisehousekeeper.entity.AssetsListResult;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.onEntityDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产列表适配器. "SELECT": a row tap toggles the asset in the selection (an InfoBean of its name, with its id as
 * userNo), and the whole selection goes to the listener; other modes only show the rows.
 */
public class AssetsListAdapter extends CommonRecyclerAdapter<AssetsListResult.DataBean.ListBean> {
    private final boolean select;
    private final onEntityDataListener listener;
    private final List<InfoBean> selectList = new ArrayList<>();

    public AssetsListAdapter(Activity activity, String status, onEntityDataListener listener) {
        super(activity);
        // A null status, or any value other than "SELECT", turns selection off: icons are hidden
        // and rows get no click listener.
        this.select = "SELECT".equals(status);
        this.listener = listener;
    }

    /**
     * The assets chosen before: shown as selected.
     */
    public void setSelectList(List<InfoBean> list) {
        for (InfoBean bean : list) {
            // The check also sees entries added earlier in this same loop, so duplicates within
            // the list collapse to one.
            if (indexOf(bean.getUserNo()) < 0) {
                selectList.add(bean);
            }
        }
    }

    /**
     * The goods of the application being edited: shown as selected.
     */
    public void setDetailList(List<ProcessDetailResult.DataBean.GoodsBean> goods) {
        if (goods != null) {
            for (ProcessDetailResult.DataBean.GoodsBean g : goods) {
                // The id is turned to text the same way commonBindViewHolder turns an asset's id,
                // e.g. 42 becomes "42", so goods and rows match.
                if (indexOf(String.valueOf(g.getId())) < 0) {
                    selectList.add(new InfoBean(g.getGoodsName(), String.valueOf(g.getId())));
                }
            }
        }
    }

    private int indexOf(String id) {
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getUserNo().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mInflater.inflate(R.layout.item_assets_list, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        AssetsListResult.DataBean.ListBean bean = mList.get(position);
        String id = String.valueOf(bean.getId());
        h.name.setText(bean.getPropertyName());
        // Two spaces separate the parts, and the Chinese name is appended only when not null, e.g.
        // "P1", "T" and null give "P1  T".
        h.info.setText(bean.getPropertyNo() + "  " + bean.getTypeName() + (bean.getChineseName() == null ? "" : "  " + bean.getChineseName()));
        h.status.setText(bean.getStatusName());
        h.icon.setVisibility(select ? View.VISIBLE : View.GONE);
        h.icon.setSelected(indexOf(id) >= 0);
        // Holders are recycled, so the listener is set or cleared on every bind; the lambda
        // captures this row's id, not its position.
        h.itemView.setOnClickListener(!select ? null : v -> {
            // The index is taken before the change, so i < 0 means the asset was absent, is added
            // now, and its icon becomes selected.
            int i = indexOf(id);
            if (i < 0) {
                selectList.add(new InfoBean(bean.getPropertyName(), id));
            } else {
                selectList.remove(i);
            }
            h.icon.setSelected(i < 0);
            // The listener gets a copy, so keeping or changing it leaves the adapter's set alone.
            listener.getEntityData(new ArrayList<>(selectList));
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView info;
        final TextView status;
        final ImageView icon;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            info = itemView.findViewById(R.id.tv_info);
            status = itemView.findViewById(R.id.tv_status);
            icon = itemView.findViewById(R.id.icon_select);
        }
    }
}
