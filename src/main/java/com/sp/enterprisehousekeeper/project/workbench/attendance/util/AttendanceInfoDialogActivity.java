package com.sp.enterprisehousekeeper.project.workbench.attendance.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.CommonRecyclerAdapter;
import com.sp.enterprisehousekeeper.entity.AttendancePersonDetailResult;

import java.io.Serializable;
import java.util.List;

/**
 * Dialog-styled list of the records behind one statistics row: typeText as its title, one row per record. The row's
 * time is the day (dialogType 2 and 3: missing punches, absences, days at work) or the punch itself (1: sign-ins;
 * 4: the late arrival or the early leave).
 */
public class AttendanceInfoDialogActivity extends BaseActivity<ViewDataBinding> {

    /**
     * AttendanceUtil calls this with the application context, so the screen starts in a new task.
     */
    public static void start(Context context, int dialogType, String typeText,
                             List<AttendancePersonDetailResult.DataBean.ListBean> list) {
        Intent intent = new Intent(context, AttendanceInfoDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dialogType", dialogType);
        intent.putExtra("typeText", typeText);
        // Gson fills the list as an ArrayList, which is Serializable.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dialogType = getIntent().getIntExtra("dialogType", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("typeText"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonRecyclerAdapter<AttendancePersonDetailResult.DataBean.ListBean> adapter = new CommonRecyclerAdapter<AttendancePersonDetailResult.DataBean.ListBean>(this) {
            @Override
            public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_attendance_content_list, parent, false)) {
                };
            }

            @Override
            public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AttendancePersonDetailResult.DataBean.ListBean bean = mList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(dialogType == 2 || dialogType == 3 ? bean.getDate()
                        : bean.getType() == 3 || bean.getStartTime() == null ? bean.getEndTime() : bean.getStartTime());
                ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(bean.getContent());
            }
        };
        recyclerView.setAdapter(adapter);
        List<AttendancePersonDetailResult.DataBean.ListBean> list = (List<AttendancePersonDetailResult.DataBean.ListBean>) getIntent().getSerializableExtra("list");
        if (list != null) {
            adapter.setList(list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview;
    }
}
