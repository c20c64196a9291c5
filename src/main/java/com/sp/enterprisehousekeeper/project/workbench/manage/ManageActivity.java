/*
 * Shows a list of devices of one kind, chosen by the "status" extra: 1 lists attendance devices
 * with an online badge, and any other value lists printers. initView sets the title, creates
 * ManageViewModel (which starts fetching at once) and observes its items, which either fill the
 * inner ManageAdapter or show the empty view. onAdd and row taps both open AddManageActivity for
 * the same kind, and a result that returns with request code 8193 makes the view model fetch
 * again.
 */
package com.sp.enterprisehousekeeper.project.workbench.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.CommonRecyclerAdapter;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBinding;
import com.sp.enterprisehousekeeper.entity.VehicleListResult;
import com.sp.enterprisehousekeeper.project.workbench.manage.viewmodel.ManageViewModel;

public class ManageActivity extends BaseActivity<ActivityAnnouncementBinding> {

    /**
     * Read from the "status" extra, default 0. It picks the title here, the endpoint in the view
     * model, and the row look in the adapter.
     */
    private int status;
    private ManageViewModel manageViewModel;

    public static  void start(Context context,int status){
        Intent intent = new Intent(context,ManageActivity.class);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        status = getIntent().getIntExtra("status",0);
        if(status == 1){
            getMDataBinding().titlebar.title.setText("考勤机管理");
        }else {
            getMDataBinding().titlebar.title.setText("打印机管理");
        }

        getMDataBinding().titlebar.add.setVisibility(View.VISIBLE);
        // Constructing the view model starts the first fetch. Its result arrives later on the main
        // thread and reaches the observer registered below.
        manageViewModel = new ManageViewModel(this,status);
        getMDataBinding().setLifecycleOwner(this);
        ManageAdapter manageAdapter = new ManageAdapter(this);
        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMDataBinding().recyclerView.setAdapter(manageAdapter);

        // A null or empty list only shows the empty view. setList is not called in that case, so
        // the adapter keeps the rows it last had. A non-empty list hides the empty view and
        // replaces the rows.
        manageViewModel.getItems().observe(this, list -> {
            if(list != null){
                if(list.size() > 0){
                    getMDataBinding().includeEmpty.relEmpty.setVisibility(View.GONE);
                    manageAdapter.setList(list);
                }else {
                    getMDataBinding().includeEmpty.relEmpty.setVisibility(View.VISIBLE);
                }
            }else {
                getMDataBinding().includeEmpty.relEmpty.setVisibility(View.VISIBLE);
            }
        });

    }

    public void onAdd(View view) {
        // Opens the add screen for the same kind with argument 1 and no id.
        AddManageActivity.start(this,status,1,null,null);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8193 triggers a reload. The reload uses the same status and pushes a
        // fresh value into the observed items.
        if(requestCode == 8193){
            manageViewModel.onDataList(status);
        }
    }

    /**
     * An inner class, so binding can read the activity's status and launch screens from it. Rows
     * come from mList, which setList fills.
     */
    class ManageAdapter extends CommonRecyclerAdapter<VehicleListResult.DataBean>{

        public ManageAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(mInflater.inflate(R.layout.item_vehicle_list,parent,false));
        }

        @Override
        public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof MyViewHolder){
                VehicleListResult.DataBean dataBean = mList.get(position);
                if(status == 1){
                    ((MyViewHolder) holder).status.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).icon.setImageResource(R.drawable.attendance_devices);

                    // Flag 1 gets the green background and flag 2 the orange. Any other value
                    // leaves the recycled view's background as it was. The badge text always comes
                    // from getOnLineFlagView.
                    switch (dataBean.getOnLineFlag()){
                        case 1:
                            ((MyViewHolder) holder).status.setBackgroundResource(R.drawable.green_shape_status);
                            break;
                        case 2:
                            ((MyViewHolder) holder).status.setBackgroundResource(R.drawable.orange_shape_status);
                            break;
                    }
                    ((MyViewHolder) holder).status.setText(dataBean.getOnLineFlagView());
                }else {
                    ((MyViewHolder) holder).status.setVisibility(View.GONE);
                    ((MyViewHolder) holder).icon.setImageResource(R.drawable.printer_devices);
                }
                ((MyViewHolder) holder).name.setText(dataBean.getDeviceName());

                // A missing serial shows a fixed placeholder instead of the text "null" that
                // string concatenation would produce.
                if(dataBean.getSerialNum() == null){
                    ((MyViewHolder) holder).content.setText("序列号: 无");
                }else {
                    ((MyViewHolder) holder).content.setText("序列号: " + dataBean.getSerialNum());
                }


                // The listener is replaced on every bind and captures this row's item. A tap opens
                // the edit screen with argument 4 for that item's id.
                holder.itemView.setOnClickListener(v -> {
                    AddManageActivity.start(ManageActivity.this,status, 4,dataBean.getId(), null);
                });

            }
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            private TextView content;
            private TextView name;
            private TextView status;
            private ImageView icon;
            public MyViewHolder(View itemView) {
                super(itemView);
                content = itemView.findViewById(R.id.tv_content);
                name = itemView.findViewById(R.id.tv_name);
                status = itemView.findViewById(R.id.tv_status);
                icon = itemView.findViewById(R.id.icon);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        manageViewModel = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }


}
