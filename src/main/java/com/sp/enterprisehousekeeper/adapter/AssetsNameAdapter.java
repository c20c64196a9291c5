/*
 * Shows a list of names in a RecyclerView, one row per item, using the base adapter's inflater,
 * list and click listener. InfoBean items show getName and process-detail goods items show
 * getGoodsName. A row of any other type keeps whatever text its recycled view already held.
 * Tapping a row passes the view and its position to the inherited click listener.
 */
package com.sp.enterprisehousekeeper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.CommonRecyclerAdapter;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;

/**
 * 资产名称适配器
 */
public class AssetsNameAdapter<T> extends CommonRecyclerAdapter<T> {

    public AssetsNameAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, so the RecyclerView adds the
        // view itself.
        return new MyViewHolder(mInflater.inflate(R.layout.item_assets_name,parent,false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T entity = mList.get(position);
        if(entity instanceof InfoBean){
            InfoBean goodsTitleBean = (InfoBean) entity;
            ((MyViewHolder)holder).name.setText(goodsTitleBean.getName());
        }
        if(entity instanceof ProcessDetailResult.DataBean.GoodsBean){
            ProcessDetailResult.DataBean.GoodsBean goodsTitleBean = (ProcessDetailResult.DataBean.GoodsBean) entity;
            ((MyViewHolder)holder).name.setText(goodsTitleBean.getGoodsName());
        }

        ((MyViewHolder)holder).itemView.setOnClickListener(view -> recyclerItemClickListener.myClick(view,position));


    }

    /**
     * Caches the row's only text view so that binding does not search the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);

        }
    }

}
