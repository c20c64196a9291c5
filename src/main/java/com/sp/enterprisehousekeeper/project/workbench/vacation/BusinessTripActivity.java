/*
 * Runs a business trip application screen. The user fills one or more trip rows (cities, vehicle,
 * one-way or return, start and end day, duration), or sees them prefilled from a
 * ProcessDetailResult.DataBean for detail, approval or re-editing. The view model owns the list of
 * DialogBean rows, and each row keeps its picked values in its own map. Every picker callback
 * writes through setDataMap, which stores the value, appends that map to tripMaps and recomputes
 * the total days. On commit, tripMaps and the total are handed to BusinessTripViewModel. Approval,
 * status and modify fragments are placed by launch status and type.
 */
package com.sp.enterprisehousekeeper.project.workbench.vacation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.api.ServiceApi;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.BaseAdapter;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityBusinessTripBinding;
import com.sp.enterprisehousekeeper.databinding.ItemBusinessTripBinding;
import com.sp.enterprisehousekeeper.entity.DialogBean;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.onDataApprovalListener;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ApprovalFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.ModifyFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.fragment.StatusFragment;
import com.sp.enterprisehousekeeper.project.workbench.vacation.viewmodel.BusinessTripViewModel;
import com.sp.enterprisehousekeeper.util.DateUtil;
import com.sp.enterprisehousekeeper.util.LogUtils;
import com.sp.enterprisehousekeeper.util.SpUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;
import com.sp.enterprisehousekeeper.view.CustomDatePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/*
 * 出差申请
 * */
public class BusinessTripActivity extends BaseActivity<ActivityBusinessTripBinding> implements onDataApprovalListener {
    /**
     * Created in initView before the adapter that binds against it, and set to null in onDestroy.
     */
    private BusinessTripViewModel businessTripViewModel;
    /**
     * Picker options shared by all rows, cleared and refilled on every vehicle or trip-type tap.
     * The observer lambda in initView has a parameter with the same name, which hides this field
     * there.
     */
    private List<Pickers> dialogBeans;

    /**
     * Falls back to Config.intentKey.approval_modify when the extra is absent. The value
     * "to_person_detail" turns the rows and the reason field read-only.
     */
    private String status; //待我办理 审批结束详情 返回编辑
    /**
     * Holds references to row maps, not copies, so edits made through a DialogBean show up here at
     * once. setDataMap may append the same map many times, so clearRepeatData removes repeats by
     * identity before totals are summed or submitted.
     */
    private List<Map<Object, Object>> tripMaps;

    /**
     * Passing a null serialize opens an empty new application. A ProcessDetailResult.DataBean
     * opens detail or re-edit mode, where type 2 means approval and type 3 hides the bottom
     * button.
     */
    public static void start(Activity context, String status, int type, Serializable serialize) {
        Intent intent = new Intent(context, BusinessTripActivity.class);
        intent.putExtra(Config.intentKey.trip, serialize);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Day total shown in tvTripAllNum. CalculateDay rebuilds it from zero only when tripMaps has
     * entries; otherwise it keeps its last value.
     */
    private long newDayTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        String userName = SpUtils.INSTANCE.getUserName();

        dialogBeans = new ArrayList<>();
        tripMaps = new ArrayList<>();
        Serializable serialize = getIntent().getSerializableExtra(Config.intentKey.trip);
        status = getIntent().getStringExtra("status");
        // Defaults to 0 when the extra is missing, which in detail mode falls into the modify
        // branch.
        int type = getIntent().getIntExtra("type", 0);

        businessTripViewModel = new BusinessTripViewModel(this, type, serialize);
        BusinessTripAdapter adapter = new BusinessTripAdapter(businessTripViewModel, new UserDiff());

        ApprovalFragment approvalFragment = new ApprovalFragment(this);

        //传递参数
        Bundle bundle = new Bundle();

        // Must run before any status.equals call below and in the adapter, which would throw on
        // null.
        if (status == null) {
            status = Config.intentKey.approval_modify;
        }
        //修改数据回显
        if (serialize instanceof ProcessDetailResult.DataBean) {
            getMDataBinding().titlebar.title.setText("流程详情");
            ProcessDetailResult.DataBean trip = (ProcessDetailResult.DataBean) serialize;
            // Each travel becomes one row, matched later by DialogBean id minus one.
            List<ProcessDetailResult.DataBean.TravelsBean> travels = trip.getTravels();
            //往上添加几个item
            if (travels.size() > 1) {
                // Adds travels.size() - 1 rows, for example two AddTrip calls for three travels.
                for (int i = 0; i < travels.size() - 1; i++) {
                    //数据回显自动添加显示
                    businessTripViewModel.AddTrip();
                }
            }
            businessTripViewModel.reasou.setValue(trip.getApplyReason());
            // Only stores the list; the fields are filled lazily as each row is bound.
            adapter.setDataModify(travels);
            // Read-only detail: no reason edits, no new rows, and the status fragment shows the
            // flow.
            if (status.equals("to_person_detail")) {
                getMDataBinding().etReasou.setEnabled(false);
                getMDataBinding().tvAddTrip.setVisibility(View.GONE); //隐藏添加行程
                //详情
                StatusFragment statusFragment = new StatusFragment();

                // The same Bundle instance goes to the status, modify and approval fragments.
                bundle.putSerializable(Config.intentKey.leave, serialize);
                statusFragment.setArguments(bundle);

                getSupportFragmentManager().beginTransaction().replace(R.id.container_status, statusFragment).commit();

                //待我审批
                if (type == 2) { //审批
                    // The id is needed by the view model for the approval action.
                    businessTripViewModel.setId(trip.getId());
                    getMDataBinding().ivCommit.setText("审批");

                    // Walks the flows in order, and each node may overwrite the previous
                    // visibility decision. A pending (auditStatus 1) HR node (flowNodeType 2)
                    // owned by another user hides the button. A pending HR node of the current
                    // user shows it and stops the loop. Other nodes hide it when the whole process
                    // ended (approveStatus 2) or when the node is not pending. For example, [me,
                    // HR, pending] gives a visible button, while [other, HR, pending] gives a
                    // hidden one.
                    if (trip.isShowAuit()) {
                        for (int i = 0; i < trip.getFlows().size(); i++) {
                            ProcessDetailResult.DataBean.FlowsBean bean = trip.getFlows().get(i);
                            // Users are matched by comparing the node's Chinese name with the
                            // stored user name.
                            if (!bean.getChineseName().equals(userName) && bean.getFlowNodeType() == 2 && bean.getAuditStatus() == 1) {
                                setMargin();
                                getMDataBinding().ivCommit.setVisibility(View.GONE); //人事停留在别的人事身上，代办的底部审批不应该展示
                            } else {
                                //走到了自己这,且审批流程显示
                                if (bean.getChineseName().equals(userName) && bean.getFlowNodeType() == 2 && bean.getAuditStatus() == 1) {
                                    getMDataBinding().ivCommit.setVisibility(View.VISIBLE); //人事审批
                                    break;
                                } else {
                                    if (trip.getApproveStatus() == 2) { //审批结束，默认隐藏
                                        setMargin();
                                        getMDataBinding().ivCommit.setVisibility(View.GONE);
                                    } else {
                                        if (bean.getAuditStatus() != 1) {
                                            setMargin();
                                            getMDataBinding().ivCommit.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            }
                        }
                        // An empty flow list leaves nothing to approve, so the button is hidden.
                        if (trip.getFlows().size() <= 0) {
                            setMargin();
                            getMDataBinding().ivCommit.setVisibility(View.GONE);
                        }

                    } else {
                        setMargin();
                        getMDataBinding().ivCommit.setVisibility(View.GONE);
                    }

                } else if (type == 3) {
                    //其他流程状态不一致，统一隐藏保存按钮
                    setMargin();
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                } else {
                    // Types other than 2 and 3 never show the bottom button. A process that has
                    // not ended gets ModifyFragment in container_commit instead.
                    getMDataBinding().ivCommit.setVisibility(View.GONE);
                    if (trip.getApproveStatus() != 2) {
                        ModifyFragment modifyFragment = new ModifyFragment();
                        modifyFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container_commit, modifyFragment).commit();
                    } else {
                        setMargin();
                    }
                }

                // Tells ApprovalFragment it is showing an existing process; the value 3 below is
                // used for both re-editing and new applications.
                bundle.putInt(Config.intentKey.intent_approval, Config.intentKey.process_detail);
            } else {

                //返回编辑 , 数据回显，但流程图不应该就显示
                bundle.putInt(Config.intentKey.intent_approval, 3);
            }

        } else {
            getMDataBinding().titlebar.title.setText("出差申请");

            //填写的时候默认重新申请
            bundle.putInt(Config.intentKey.intent_approval, 3); //申请新的提交的时候才走这里
        }

        //审批流程
        bundle.putSerializable(Config.intentKey.leave, serialize); //传递details

        approvalFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_approval, approvalFragment).commit();

        // The list itself does not scroll vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getMDataBinding().recyclerView.setLayoutManager(layoutManager);
        getMDataBinding().recyclerView.setAdapter(adapter);
        // notifyDataSetChanged follows submitList so rows rebind even when the view model hands
        // back the same list object it changed in place, as after AddTrip or a delete.
        businessTripViewModel.getItems().observe(this, dialogBeans -> {
            adapter.submitList(dialogBeans);
            adapter.notifyDataSetChanged();
        });

        getMDataBinding().setViewModel(businessTripViewModel);
        getMDataBinding().setLifecycleOwner(this);
    }

    /**
     * Zeroes the bottom margin of scrollView whenever the bottom button is hidden. It edits the
     * existing LayoutParams object in place.
     */
    private void setMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getMDataBinding().scrollView.getLayoutParams();
        layoutParams.bottomMargin = 0;
    }

    @Override
    public void getDataList(Object object) {

    }

    /**
     * Receives the list from ApprovalFragment, which was given this activity as its listener, and
     * stores it in infoBeans.
     */
    @Override
    public void getEntityData(Object bean) {
        List localUserInfoBeans = (List) bean;
        businessTripViewModel.infoBeans.setValue(localUserInfoBeans);
    }

    /**
     * Adds one row's displayed duration to the running total. The text must be a whole number,
     * since Long.valueOf throws otherwise.
     */
    private void getAllTime(ItemBusinessTripBinding binding) {
        if (!TextUtils.isEmpty(binding.timeLength.getText().toString())) {
            newDayTime += Long.valueOf(binding.timeLength.getText().toString());
            getMDataBinding().tvTripAllNum.setText("" + newDayTime);
        }
    }

    class BusinessTripAdapter extends BaseAdapter<DialogBean, ItemBusinessTripBinding, BusinessTripViewModel> {

        /**
         * Starts empty, so rows of a new application never take the prefill branch.
         */
        private List<ProcessDetailResult.DataBean.TravelsBean> travels = new ArrayList<>();
        private boolean isShow = true;


        public BusinessTripAdapter(BusinessTripViewModel viewModel, DiffUtil.ItemCallback<DialogBean> diffCallback) {
            super(viewModel, diffCallback);
            // A row keeps its own views when the list is refreshed after an add or a delete.
            setHasStableIds(true);

        }

        /**
         * Stable ids require each row's DialogBean id to be unique.
         */
        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }


        @Override
        public void doBindViewHolder(ItemBusinessTripBinding binding, DialogBean dialogBean, int position, BusinessTripViewModel viewModel) {
            //必须先设置,不然条目滑动显示不正确
            binding.setViewModel(viewModel);
            binding.setLifecycleOwner(BusinessTripActivity.this);
            binding.tvTrip.setText(dialogBean.getName());

            //查看详情数据回显: once per row (its map still empty), from the travel of that row
            if (dialogBean.getMap().isEmpty() && dialogBean.getId() <= travels.size()) {
                // Row id 2 reads travels.get(1). The isEmpty check makes this run once per row,
                // because the setDataMap calls below fill the map.
                ProcessDetailResult.DataBean.TravelsBean travelsBean = travels.get(dialogBean.getId() - 1);
                binding.startCity.setText(travelsBean.getDepartureCity());
                setDataMap("departureCity", travelsBean.getDepartureCity(), dialogBean);

                binding.endCity.setText(travelsBean.getDestinationCity());
                setDataMap("destinationCity", travelsBean.getDestinationCity(), dialogBean);

                binding.traffic.setText(travelsBean.getVehicleTypeName());
                setDataMap("vehicleType", travelsBean.getVehicleType(), dialogBean);

                binding.type.setText(travelsBean.getTravelTypeName());
                setDataMap("travelType", travelsBean.getTravelType(), dialogBean);


                // Shows only the text before the first space, the day, while the map keeps the
                // full stored value.
                binding.startTime.setText(travelsBean.getApplyStartTime().split(" ")[0]);
                binding.endTime.setText(travelsBean.getApplyEndTime().split(" ")[0]);
                setDataMap("applyStartTime", travelsBean.getApplyStartTime(), dialogBean);
                setDataMap("applyEndTime", travelsBean.getApplyEndTime(), dialogBean);

                binding.timeLength.setText(travelsBean.getDuration());
                // Stored as a Long because CalculateDay casts every duration to long. A
                // non-numeric duration would throw here.
                if (!TextUtils.isEmpty(travelsBean.getDuration())){
                    setDataMap("duration", Long.valueOf(travelsBean.getDuration()), dialogBean);
                }

            }

            //详情不能选择数据
            if (!status.equals("to_person_detail")) {
                binding.relStartTime.setOnClickListener(v -> {
                    showTime(1, binding, dialogBean);
                });
                binding.relEndTime.setOnClickListener(v -> {
                    showTime(2, binding, dialogBean);
                });
                binding.relStartCity.setOnClickListener(v -> {
                    showCity("出发城市", binding, dialogBean);
                });
                binding.relEndCity.setOnClickListener(v -> {
                    showCity("目的城市", binding, dialogBean);
                });
                binding.relTraffic.setOnClickListener(v -> {
                    // Option ids 1 to 4 become the stored vehicleType through getShowId.
                    dialogBeans.clear();
                    dialogBeans.add(new Pickers("火车", 1));
                    dialogBeans.add(new Pickers("汽车", 2));
                    dialogBeans.add(new Pickers("飞机", 3));
                    dialogBeans.add(new Pickers("其他", 4));
                    showScrollview("交通工具", dialogBeans, binding, dialogBean);
                });

                binding.relTripType.setOnClickListener(v -> {
                    dialogBeans.clear();
                    dialogBeans.add(new Pickers("单程", 1));
                    dialogBeans.add(new Pickers("往返", 2));
                    showScrollview("单程/往返", dialogBeans, binding, dialogBean);
                });

                // The first row has no delete button, so at least one row always stays.
                if (position > 0) {
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.tvDelete.setOnClickListener(v -> {
                        CommonDialog.ConfirmDialog confirmDialog = new CommonDialog.ConfirmDialog(BusinessTripActivity.this.getContext());
                        confirmDialog.setTitle("确认删除?");
                        confirmDialog.setOnDialogClickListener(() -> {
                            binding.startCity.setText("");
                            binding.endCity.setText("");
                            binding.traffic.setText("");
                            binding.type.setText("");
                            binding.startTime.setText("");
                            binding.endTime.setText("");
                            binding.timeLength.setText("");
                            //删除也需要删除Map集合的值
                            tripMaps.removeIf(map -> map == dialogBean.getMap());
                            CalculateDay();

                            // Removes by the position captured when this row was last bound,
                            // directly from the view model's list, then refreshes every row.
                            viewModel.getItems().getValue().remove(position);
                            notifyDataSetChanged();
                        });

                        confirmDialog.show();
                    });
                }


            }

        }

        public void setDataModify(List<ProcessDetailResult.DataBean.TravelsBean> travels) {
            this.travels = travels;
        }

        @Override
        public int getItemLayoutRes() {
            return R.layout.item_business_trip;
        }


    }

    /**
     * Two rows count as the same item when their names match and as the same content when their
     * ids match.
     */
    class UserDiff extends DiffUtil.ItemCallback<DialogBean> {
        @Override
        public boolean areItemsTheSame(@NonNull DialogBean oldItem, @NonNull DialogBean newItem) {
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull DialogBean oldItem, @NonNull DialogBean newItem) {
            return oldItem.getId() == newItem.getId();
        }
    }

    //滚轮单程/往返,交通工具
    private void showScrollview(String type, List<Pickers> dialogBeans, ItemBusinessTripBinding binding, DialogBean dialogBean) {
        // The type string decides which key is written: "交通工具" writes vehicleType, and anything
        // else writes travelType.
        final CommonDialog.PickerViewDialog pickerViewDialog = new CommonDialog.PickerViewDialog(this, dialogBeans);
        pickerViewDialog.setOnDialogClickListener(t -> {
            if (type.equals("交通工具")) {
                CalculateDay();

                setDataMap("vehicleType", t.getShowId(), dialogBean);
                binding.traffic.setText(t.getShowConetnt());
            } else {
                CalculateDay();
                setDataMap("travelType", t.getShowId(), dialogBean);
                binding.type.setText(t.getShowConetnt());
            }
        });
        pickerViewDialog.show();
    }

    //出发城市 目的城市
    private void showCity(String tittle, ItemBusinessTripBinding binding, DialogBean dialogBean) {
        //自定义选择省市的选择器
        CityPicker cityPicker = new CityPicker.Builder(getContext())
                .textSize(14)
                .title(tittle)
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#0b78ff")
                .cancelTextColor("#0b78ff")
                .province("江苏省")
                .city("南京市")
                .district("建邺区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(true)
                .build();
        // The listener is attached after show; picks are delivered only through it.
        cityPicker.show();

        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(cityNames -> {
            // Only the second entry of the picked names, the city, is kept and stored.
            String cityName = cityNames[1];

            if (tittle.equals("出发城市")) {
                CalculateDay();
                binding.startCity.setText(cityName);
                setDataMap("departureCity", cityName, dialogBean);
            }
            if (tittle.equals("目的城市")) {
                CalculateDay();
                binding.endCity.setText(cityName);
                setDataMap("destinationCity", cityName, dialogBean);
            }

        });
    }


    //开始时间结束时间
    private void showTime(int type, ItemBusinessTripBinding binding, DialogBean dialogBean) {
        // Type 1 handles the start day and any other value the end day; the two branches differ
        // only in the key and time suffix they store.
        if (type == 1) {
            CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {

                    // The check skips this row's own map. The picked day is rejected if it equals
                    // another row's start day or end day exactly.
                    if (tripMaps.size() > 0) {
                        for (int i = 0; i < tripMaps.size(); i++) {
                            Map<Object, Object> map = tripMaps.get(i);
                            if (map == dialogBean.getMap()) continue;
                            if (map.get("applyEndTime") != null && map.get("applyStartTime") != null)
                                if (map.get("applyStartTime").equals(time.split(" ")[0] + " 00:00")) {
                                    getActivityUtils().showToast("出差时间已存在");
                                    return;
                                } else if (map.get("applyEndTime").equals(time.split(" ")[0] + " 23:59")) {
                                    getActivityUtils().showToast("出差时间已存在");
                                    return;
                                }
                        }
                    }
                    binding.startTime.setText(time.split(" ")[0]);
                    // A start is stored as the picked day plus " 00:00", so the comparisons above
                    // line up with other rows' stored starts.
                    setDataMap("applyStartTime", time.split(" ")[0] + " 00:00", dialogBean);
                    // Passes the displayed day texts; nothing is computed until both days are set.
                    CalculateTime(binding.startTime.getText().toString(), binding.endTime.getText().toString(), binding, dialogBean);
                }
            }, "2010-01-01 00:00", "2030-01-01 00:00");

            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
            customDatePicker.show(DateUtil.getTomoData(1));
        } else {
            CustomDatePicker customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String time) {
                    // Same exact-day check as for the start, in reversed order. Picking day D as
                    // the end is refused when another row ends on D or starts on D.
                    if (tripMaps.size() > 0) {
                        for (int i = 0; i < tripMaps.size(); i++) {
                            Map<Object, Object> map = tripMaps.get(i);
                            if (map == dialogBean.getMap()) continue;
                            if (map.get("applyEndTime") != null && map.get("applyStartTime") != null)
                                if (map.get("applyEndTime").equals(time.split(" ")[0] + " 23:59")) {
                                    getActivityUtils().showToast("出差时间已存在");
                                    return;
                                } else if (map.get("applyStartTime").equals(time.split(" ")[0] + " 00:00")) {
                                    getActivityUtils().showToast("出差时间已存在");
                                    return;
                                }
                        }
                    }

                    binding.endTime.setText(time.split(" ")[0]);
                    // An end is stored as the day plus " 23:59", matching the end strings sent to
                    // the duration request.
                    setDataMap("applyEndTime", time.split(" ")[0] + " 23:59", dialogBean);
                    CalculateTime(binding.startTime.getText().toString(), binding.endTime.getText().toString(), binding, dialogBean);
                }
            }, "2010-01-01 00:00", "2030-01-01 00:00");

            customDatePicker2.showSpecificTime(false);
            customDatePicker2.setIsLoop(true);
            customDatePicker2.show(DateUtil.getTomoData(1));
        }

    }


    /**
     * Both dates are required before anything is computed. An end day earlier than the start day
     * clears both fields, the row's days and its duration, so the user must pick them again.
     */
    private void CalculateTime(String beginTime, String endTime, ItemBusinessTripBinding binding, DialogBean dialogBean) {
        if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
            //判断日期是否是大小顺序
            boolean inOrder = DateUtil.compareTwoTime(beginTime, endTime);
            if (!inOrder) {
                binding.startTime.setText("");
                binding.endTime.setText("");
                binding.timeLength.setText("");
                // The keys are removed from the row map in place; the map itself stays in
                // tripMaps, so its duration no longer counts.
                dialogBean.getMap().keySet().removeAll(Arrays.asList("applyStartTime", "applyEndTime", "duration"));
                CalculateDay();
                getActivityUtils().showToast("结束时间需大于开始时间,无法提交");
                return;
            }

            // The request is asynchronous. CalculateDay below runs first with the old duration,
            // and the reply recomputes through setDataMap.
            getTimeLength(beginTime, endTime, binding, dialogBean);

            CalculateDay();

        }
    }

    /**
     * Asks the server for the duration from start day 00:00 to end day 23:59. The request is added
     * to the view model's disposables.
     */
    private void getTimeLength(String beginTime, String endTime, ItemBusinessTripBinding binding, DialogBean dialogBean) {
        businessTripViewModel.addToCompositeDisposable(ServiceApi.INSTANCE.DurationDayApi().duration_day(beginTime + " 00:00", endTime + " 23:59", 3, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("success:  " + result);
                    // With code "1", a reply of 0 means a local count is used, and any other value
                    // is taken as the duration. A null reply stores nothing. Any other code also
                    // falls back to the local count. A failed request stores no duration and is
                    // passed to showErrorCallback.
                    if (result.getCode().equals("1")) { //成功请求
                        if (result.getData() != null) {
                            if (result.getData() == 0) {
                                // Adds one to DateUtil.getTimeDifference so both the start and end
                                // days count; a difference of 2 stores 3.
                                long timeDifference = DateUtil.getTimeDifference(beginTime, endTime) + 1;
                                binding.timeLength.setText(timeDifference + "");
                                setDataMap("duration", timeDifference, dialogBean);
                            } else {
                                binding.timeLength.setText(result.getData() + "");
                                setDataMap("duration", result.getData(), dialogBean);
                            }
                        }

                        CalculateDay();
                    } else {
                        long timeDifference = DateUtil.getTimeDifference(beginTime, endTime) + 1;
                        binding.timeLength.setText(timeDifference + "");
                        setDataMap("duration", timeDifference, dialogBean);
                    }
                }, (Throwable it) -> {
                    LogUtils.e("error:  " + it);

                    showErrorCallback(it);
                }));

    }

    /**
     * Rows without a duration add nothing. Each duration must be a Long, because the Object is
     * cast to long.
     */
    private void CalculateDay() {
        clearRepeatData();
        if (tripMaps.size() > 0) {
            newDayTime = 0;
            for (int i = 0; i < tripMaps.size(); i++) {
                Map<Object, Object> tripMap = tripMaps.get(i);
                if (tripMap.get("duration") != null) {
                    newDayTime += (long) tripMap.get("duration");
                }
                // Written on every pass; after the last pass it shows the full sum.
                getMDataBinding().tvTripAllNum.setText(newDayTime + "");
            }
        }
    }

    /**
     * Every stored value flows through here, so each pick also refreshes the total.
     */
    private void setDataMap(Object key, Object value, DialogBean dialogBean) {
        Map<Object, Object> map = dialogBean.getMap();
        map.put(key, value);
        if (key.equals("duration")) { //页面填充即显示
            // Briefly shows only this row's value; CalculateDay then replaces it with the sum of
            // all rows.
            getMDataBinding().tvTripAllNum.setText(value + "");
        }
        // Appends on every call, so a row with four picks is listed four times until
        // clearRepeatData runs.
        tripMaps.add(map);

        //每次数据填充重新计算
        CalculateDay();

    }

    /**
     * Removes repeats first so neither the list nor the total counts a row twice. The values are
     * set before onTripCommit so they are in place when it runs.
     */
    public void onCommit(View view) {
        clearRepeatData();
        businessTripViewModel.allTime.setValue(newDayTime);
        businessTripViewModel.mapList.setValue(tripMaps);

        businessTripViewModel.onTripCommit();


    }

    /**
     * Removes repeats by reference, keeping the first occurrence. j walks backwards so a removal
     * never shifts an index still to be checked. [A, B, A, A] becomes [A, B].
     */
    private void clearRepeatData() {
        for (int i = 0; i < tripMaps.size(); i++) {
            for (int j = tripMaps.size() - 1; j > i; j--) {
                if (tripMaps.get(i) == tripMaps.get(j)) {
                    tripMaps.remove(j);
                }
            }
        }
    }


    //返回数据刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getSupportFragmentManager().getFragments();

        // Hands the result to each attached fragment, including the approval and status fragments.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }


    }

    @Override
    public void eventHandle(EventBean<Object> event) {
        super.eventHandle(event);
        // Event code 3 closes the screen. Code 22 passes a list to FlowTypeList.
        switch (event.getEventCode()) {
            case 3:
                finish();
                break;
            case 22:
                List stringList = (List) event.getData();
                businessTripViewModel.FlowTypeList.setValue(stringList);

                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Anything that still reaches the view model after this point would find null.
        businessTripViewModel = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_trip;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Registers the screen on the event bus so eventHandle receives the codes above.
        return true;
    }
}
