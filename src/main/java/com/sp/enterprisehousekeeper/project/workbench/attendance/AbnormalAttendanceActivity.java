/*
 * Shows how often each abnormal attendance type occurred, and lets the user expand one type to see
 * its records. The view model publishes counts per type. The observer keeps types 2 to 5 with a
 * count above zero and copies them into a list the activity owns. Tapping a row marks it as the
 * only expanded row and rebinds. Binding an expanded row swaps in a new detail LiveData, requests
 * that type's records for the stored user number and the view model's current time string, and
 * fills a nested list. In type 4 records, tapping opens SupplementCardActivity with the date and
 * the scheduled time.
 */
package com.sp.enterprisehousekeeper.project.workbench.attendance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.CommonRecyclerAdapter;
import com.sp.enterprisehousekeeper.databinding.ActivityAbnormalAttendanceBinding;
import com.sp.enterprisehousekeeper.entity.AttendancePersonDetailResult;
import com.sp.enterprisehousekeeper.entity.AttendanceReult;
import com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.AbnormalAttendanceViewModel;
import com.sp.enterprisehousekeeper.project.workbench.vacation.SupplementCardActivity;
import com.sp.enterprisehousekeeper.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class AbnormalAttendanceActivity extends BaseActivity<ActivityAbnormalAttendanceBinding> {
    private AbnormalAttendanceViewModel abnormalAttendanceViewModel;

    private  int type=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private boolean isShow=true;
    /**
     * One list instance is reused across emissions, and the outer adapter is always handed this
     * same instance.
     */
    private List<AttendanceReult.DataBean> attendanceList;

    private void initView() {
        attendanceList = new ArrayList<>();
        getMDataBinding().titlebar.title.setText("异常考勤统计");
        abnormalAttendanceViewModel = new AbnormalAttendanceViewModel(this);
        getMDataBinding().setViewModel(abnormalAttendanceViewModel);
        getMDataBinding().setLifecycleOwner(this);
        // An inner (non-static) class, so its bind code can reach abnormalAttendanceViewModel and
        // launch activities from this activity.
        AbnormalAttendanceAdapter abnormalAttendanceAdapter = new AbnormalAttendanceAdapter(this);
        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMDataBinding().recyclerView.setAdapter(abnormalAttendanceAdapter);

        // A null emission and an empty list both show the empty view; the adapter has already been
        // handed the cleared list.
        abnormalAttendanceViewModel.getItems().observe(this, dataBeans -> {

            // Cleared (and the adapter emptied) on every emission, so the shown types always come
            // from the latest data only.
            attendanceList.clear();
            abnormalAttendanceAdapter.setList(attendanceList);
            if (dataBeans == null) {
                getMDataBinding().includeEmpty.relEmpty.setVisibility(View.VISIBLE);
            } else {
                if (dataBeans.size() > 0) {
                    getMDataBinding().includeEmpty.relEmpty.setVisibility(View.GONE);
                    // Keep only the abnormal types (2-5) that actually occurred
                    for (int i = 0; i < dataBeans.size(); i++) {
                        AttendanceReult.DataBean bean = dataBeans.get(i);

                        // A type 3 entry with nums 0 is dropped, and so is a type 1 entry with
                        // nums 7; only a type in 2 to 5 with a positive count is kept.
                        if ((bean.getType() == 2
                                || bean.getType() == 3
                                || bean.getType() == 4
                                || bean.getType() == 5)
                                && bean.getNums() > 0) {

                            // Copies only type, typeName and nums into a new bean, so a selected
                            // flag set on an earlier copy is not carried over and every row starts
                            // collapsed after new data arrives.
                            AttendanceReult.DataBean dataBean=new AttendanceReult.DataBean();
                            dataBean.setType(bean.getType());
                            dataBean.setTypeName(bean.getTypeName());
                            dataBean.setNums(bean.getNums());

                            attendanceList.add(dataBean);
                        }
                    }


                    // The data can be non-empty and still yield nothing after filtering; in that
                    // case the empty view is shown as well.
                    if (attendanceList.size() > 0) {
                        getMDataBinding().includeEmpty.relEmpty.setVisibility(View.GONE);
                        abnormalAttendanceAdapter.setList(attendanceList);
                    }else {
                            getMDataBinding().includeEmpty.relEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    getMDataBinding().includeEmpty.relEmpty.setVisibility(View.VISIBLE);
                }
            }

        });


    }



    class AbnormalAttendanceAdapter extends CommonRecyclerAdapter<AttendanceReult.DataBean> {

        public AbnormalAttendanceAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(mInflater.inflate(R.layout.item_attendance_list, parent, false));
        }

        @Override
        public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                // mList, mInflater and mContext come from CommonRecyclerAdapter.
                AttendanceReult.DataBean bean = mList.get(position);
                ((MyViewHolder) holder).title.setText(bean.getTypeName());
                ((MyViewHolder) holder).num.setText(bean.getNums() + "次");
                // Binding runs again on every notifyDataSetChanged. Each rebind of the selected
                // row therefore builds a new inner adapter and sends a new detail request.
                if (bean.isSelected()) {
                    ((MyViewHolder) holder).recycler_view.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).arrow.animate().setDuration(500).rotation(180).start();
                    AbnormalAttendanceContentAdapter abnormalAttendanceContentAdapter = new AbnormalAttendanceContentAdapter(mContext);
                    ((MyViewHolder) holder).recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
                    ((MyViewHolder) holder).recycler_view.setAdapter(abnormalAttendanceContentAdapter);
                    // A fresh LiveData: one observer per request, and no earlier type's records.
                    abnormalAttendanceViewModel.attendancePersonList = new MutableLiveData<>();
                    // The request uses the row's type, the stored user number and the value of
                    // timeDataStr at bind time, so a later change to the time affects only later
                    // expansions.
                    abnormalAttendanceViewModel.loadAttendanceDetail(bean.getType(), SpUtils.INSTANCE.getUserNo(), abnormalAttendanceViewModel.timeDataStr.getValue());

                    // A null or empty result clears the nested list and shows a toast; a non-empty
                    // result replaces it.
                    abnormalAttendanceViewModel.attendancePersonList.observe(AbnormalAttendanceActivity.this, dataBeans -> {
                        if (dataBeans != null) {
                            if (dataBeans.size() > 0) {
                                abnormalAttendanceContentAdapter.setList(dataBeans);
                            } else {
                                AbnormalAttendanceActivity.this.getActivityUtils().showToast("暂无信息");
                                abnormalAttendanceContentAdapter.setList(new ArrayList<>());

                            }
                        } else {
                            abnormalAttendanceContentAdapter.setList(new ArrayList<>());
                            AbnormalAttendanceActivity.this.getActivityUtils().showToast("暂无信息");
                        }
                    });
                } else {
                    ((MyViewHolder) holder).arrow.animate().setDuration(500).rotation(0).start();
                    ((MyViewHolder) holder).recycler_view.setVisibility(View.GONE);
                }

                // Toggle this item; only one item stays expanded at a time
                holder.itemView.setOnClickListener(v -> {
                    // Tapping the expanded row collapses it. Tapping any other row clears every
                    // flag and then selects that row. The full rebind then drives the arrow
                    // rotation and the detail load.
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelected(false);
                        }
                        bean.setSelected(true);
                        notifyDataSetChanged();
                    }
                });


            }
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView title, num;
            private ImageView arrow;
            private RecyclerView recycler_view;

            public MyViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_title);
                num = itemView.findViewById(R.id.tv_num);
                arrow = itemView.findViewById(R.id.arrow);
                recycler_view = itemView.findViewById(R.id.recyclerView);
            }
        }
    }

    class AbnormalAttendanceContentAdapter extends CommonRecyclerAdapter<AttendancePersonDetailResult.DataBean.ListBean> {

        public AbnormalAttendanceContentAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(mInflater.inflate(R.layout.item_attendance_content_list, parent, false));
        }

        @Override
        public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                AttendancePersonDetailResult.DataBean.ListBean bean = mList.get(position);
                // The time text depends on the record type: 3 shows the end time, 2 the start
                // time, 4 the date with a label for a null start or end time, and any other type
                // the date alone.
                if (bean.getType()==3){
                    ((MyViewHolder)holder).time.setText(bean.getEndTime());
                }else if(bean.getType()==2){
                    ((MyViewHolder)holder).time.setText(bean.getStartTime());
                }else if(bean.getType()==4){
                    if (bean.getStartTime()==null){
                        ((MyViewHolder)holder).time.setText(bean.getDate()+"  上班缺卡");
                    }
                    if (bean.getEndTime()==null){
                        ((MyViewHolder)holder).time.setText(bean.getDate()+"  下班缺卡");
                    }
                }else{
                    ((MyViewHolder)holder).time.setText(bean.getDate());
                }

                ((MyViewHolder) holder).content.setText(bean.getContent());
                // The card view is shown only for type 4, the only type whose tap does anything.
                if (bean.getType()==4){
                    ((MyViewHolder)holder).card.setVisibility(View.VISIBLE);
                }else{
                    ((MyViewHolder)holder).card.setVisibility(View.GONE);
                }



                // For type 4, the start or end value whose punch time is null is passed on as date
                // + " " + scheduled time, for example "d" and "s" become "d s". Taps on other
                // types do nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (bean.getType()==4){
                        if (bean.getStartTime()==null){
                            SupplementCardActivity.start(AbnormalAttendanceActivity.this,"",0,null,bean.getDate()+" "+bean.getWorkStartTime());
                        }
                        if (bean.getEndTime()==null){
                            SupplementCardActivity.start(AbnormalAttendanceActivity.this,"",0,null,bean.getDate()+" "+bean.getWorkEndTime());
                        }
                    }
                });


            }
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView time, content,card;

            /**
             * Looks up the three text views once per holder, so binding does not repeat
             * findViewById.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                time = itemView.findViewById(R.id.tv_time);
                content = itemView.findViewById(R.id.tv_content);
                card = itemView.findViewById(R.id.tv_card);
            }
        }
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model reference after base teardown; nothing in this file reads it after
        // this point.
        abnormalAttendanceViewModel=null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_abnormal_attendance;
    }
}
