/*
 * Shows a paged, searchable asset list that can also act as a picker, returning the chosen
 * InfoBeans to the caller. The "type" extra picks the data source: withdrawing_jump loads the
 * recipients list, and every other value loads the general list. Search, the status picker, a
 * category chosen through request 8198, EventBus code 6 and pull-to-refresh all restart at page 1
 * through excute. Loading more goes through excuteMore. The view model's items LiveData feeds the
 * adapter, and pageNo decides whether results replace or extend the list. The adapter reports the
 * current selection through getEntityData, and the confirm button returns it.
 */
package com.sp.enterprisehousekeeper.project.workbench.assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.adapter.AssetsListAdapter;
import com.sp.enterprisehousekeeper.base.BaseActivity;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.databinding.ActivityAssetsListBinding;
import com.sp.enterprisehousekeeper.entity.AssetsListResult;
import com.sp.enterprisehousekeeper.entity.EventBean;
import com.sp.enterprisehousekeeper.entity.InfoBean;
import com.sp.enterprisehousekeeper.entity.Pickers;
import com.sp.enterprisehousekeeper.entity.ProcessDetailResult;
import com.sp.enterprisehousekeeper.listener.onEntityDataListener;
import com.sp.enterprisehousekeeper.project.workbench.assets.viewmodel.AssetsListViewModel;
import com.sp.enterprisehousekeeper.util.InputUtil;
import com.sp.enterprisehousekeeper.util.ParamterUtils;
import com.sp.enterprisehousekeeper.view.CommonDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssetsListActivity extends BaseActivity<ActivityAssetsListBinding> implements BGARefreshLayout.BGARefreshLayoutDelegate, onEntityDataListener {


    /**
     * Rows gathered across pages; the same list is handed to the adapter after each result.
     */
    private List<AssetsListResult.DataBean.ListBean> assetsList;
    /**
     * Written by excute and excuteMore before each request and read by the observer. Page 1 clears
     * the rows and decides whether the empty view shows.
     */
    private int pageNo = 1;
    private AssetsListAdapter assetsListAdapter;
    private List<Pickers> dialogBeans;
    /**
     * The latest selection reported by the adapter; it stays null until the first report.
     */
    private List<InfoBean> infoBeanList;
    private AssetsListViewModel assetsListViewModel;
    /**
     * Source selector from the extras. It is compared with Config keys in initView, excute and
     * excuteMore, and equals is called on it, so it must not be null.
     */
    private String type;

    /**
     * Request code 8199. The recipients list is cast to Serializable to fit in the Intent, so the
     * list passed in must be Serializable at runtime.
     */
    public static void startForResult(Activity activity, String status, String assetTypeName, Serializable serializable, List<InfoBean> recipList) {
        Intent intent = new Intent(activity, AssetsListActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", assetTypeName);
        intent.putExtra("serializable", serializable);
        intent.putExtra("assetsList", (Serializable) recipList);
        activity.startActivityForResult(intent, 8199);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assets_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: it creates the view model that the refresh delegate callbacks
        // use.
        initView();
        initRefresh();

    }


    private void initRefresh() {
        getMDataBinding().bgaRefreshLayout.setDelegate(this);
        // The second argument turns on the load-more footer, which pairs with
        // setIsShowLoadingMoreView below.
        getMDataBinding().bgaRefreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        getMDataBinding().bgaRefreshLayout.setIsShowLoadingMoreView(true);
    }

    @Override
    public boolean isRegisterEventBus() {
        // Registering with the event bus lets eventHandle receive code 6 and reload.
        return true;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        dialogBeans = new ArrayList<>();
        assetsList = new ArrayList<>();
        getMDataBinding().includeSearch.relSearch.setVisibility(View.VISIBLE);
        getMDataBinding().includeSearch.etSearch.setHint("请输入资产名称");
        String status = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        Serializable processDetail = getIntent().getSerializableExtra("serializable");
        // Unchecked cast of the preselected items; it is null when the caller passed none.
        List<InfoBean> recipList = (List<InfoBean>) getIntent().getSerializableExtra("assetsList");

        getMDataBinding().titlebar.title.setText("资产列表");
        // The status filter row is hidden for the withdrawing and recipients flows and shown for
        // all others.
        if (type.equals(Config.intentKey.withdrawing_jump) || type.equals(Config.intentKey.recipients_jump)) {
            getMDataBinding().relStatus.setVisibility(View.GONE);
        } else {
            getMDataBinding().relStatus.setVisibility(View.VISIBLE);
        }


        // Only "SELECT" mode shows the confirm button. The same status string is also passed to
        // the adapter.
        if (status.equals("SELECT")) {
            getMDataBinding().titlebar.complete.setVisibility(View.VISIBLE);
            getMDataBinding().titlebar.tvComplete.setText("确定");
        } else {
            getMDataBinding().titlebar.complete.setVisibility(View.GONE);
        }
        assetsListViewModel = new AssetsListViewModel(this, type);
        getMDataBinding().setViewModel(assetsListViewModel);
        getMDataBinding().setLifecycleOwner(this);

        assetsListAdapter = new AssetsListAdapter(this, status, this);
        //创建默认的线性LayoutManager
        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getMDataBinding().recyclerView.setAdapter(assetsListAdapter);

        // Confirm returns the selection only when at least one item is chosen; otherwise the tap
        // does nothing.
        getMDataBinding().titlebar.complete.setOnClickListener(v -> {
            if (infoBeanList != null && infoBeanList.size() > 0) {
                Intent data = new Intent();
                //把返回数据存入Intent
                data.putExtra("result", (Serializable) infoBeanList);
                //设置返回数据
                setResult(RESULT_OK, data);
                //关闭Activity
                finish();
            }
        });

        // Items chosen earlier are given back to the adapter as the starting selection.
        if (recipList != null) {
            assetsListAdapter.setSelectList(recipList);
        }

        // The serializable extra is used only when it is a ProcessDetailResult.DataBean, whose
        // goods go to the adapter. Null or any other type is ignored.
        if (processDetail instanceof ProcessDetailResult.DataBean) {
            List<ProcessDetailResult.DataBean.GoodsBean> goods = ((ProcessDetailResult.DataBean) processDetail).getGoods();
            assetsListAdapter.setDetailList(goods);
        }

        getMDataBinding().includeSearch.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action stores the query in assetsName and reloads
                // from page 1; other actions fall through by returning false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭键盘
                    InputUtil.hideSoftKeyboard(AssetsListActivity.this, getMDataBinding().includeSearch.etSearch);
                    assetsListViewModel.assetsName.setValue(getMDataBinding().includeSearch.etSearch.getText().toString());
                    excute();
                    return true;
                }
                return false;
            }
        });

        setList();


    }

    /**
     * 设置列表数据
     */
    private void setList() {
        // One observer handles every page. It ends the refresh or load-more animation first, so
        // the layout never stays spinning after a result.
        assetsListViewModel.getItems().observe(this, assetsListResult -> {
            //结束上拉刷新或者下拉加载
            ParamterUtils.getInstance().endLoadList(getMDataBinding().bgaRefreshLayout);
            // For example, a page 1 result replaces the rows, while a page 3 result appends to
            // pages 1 and 2.
            if (pageNo == 1) {
                assetsList.clear();
            }
            // A null result adds nothing, but the adapter is still refreshed.
            if (assetsListResult != null) {
                assetsList.addAll(assetsListResult);
            }
            assetsListAdapter.setList(assetsList);
            assetsListAdapter.notifyDataSetChanged();
            // The empty view is decided only on page 1, for a null or empty result. An empty later
            // page leaves it unchanged.
            if (pageNo == 1) {
                if (assetsListResult == null) {
                    getMDataBinding().noMessLinear.setVisibility(View.VISIBLE);
                } else if (assetsListResult.size() <= 0) {
                    getMDataBinding().noMessLinear.setVisibility(View.VISIBLE);
                } else {
                    getMDataBinding().noMessLinear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 资产状态选择
     *
     * @param view
     */
    public void showAssetsStatusDialog(View view) {
        // The four fixed statuses are refilled each time so repeated opens do not duplicate them.
        dialogBeans.clear();
        dialogBeans.add(new Pickers("使用中", 1));
        dialogBeans.add(new Pickers("空闲", 2));
        dialogBeans.add(new Pickers("维修中", 3));
        dialogBeans.add(new Pickers("报废", 4));

        CommonDialog.PickerViewDialog pickerViewDialog = new CommonDialog.PickerViewDialog(this, dialogBeans);
        // Picking a status stores its name and id in the view model and reloads from page 1.
        pickerViewDialog.setOnDialogClickListener(pickers -> {
            assetsListViewModel.assetsStatusName.setValue(pickers.getShowConetnt());
            assetsListViewModel.assetsStatusId.setValue(pickers.getShowId());
            excute();

        });
        pickerViewDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        assetsListViewModel = null;
    }

    /**
     * Pull-down always restarts at page 1.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        excute();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the layout that loading has started; the observer's endLoadList
        // ends it.
        excuteMore();
        return true;

    }

    /**
     * pageNo is reset before the request so that the observer clears the old rows when the result
     * arrives.
     */
    private void excute() {
        if (type.equals(Config.intentKey.withdrawing_jump)) {
            pageNo = 1;
            assetsListViewModel.onDataRecipientsList(pageNo);
        } else {
            pageNo = 1;
            assetsListViewModel.onDataList(pageNo);
        }
    }

    /**
     * For example, pageNo 2 becomes 3 and the next page is requested from the same source as
     * excute.
     */
    private void excuteMore() {
        if (type.equals(Config.intentKey.withdrawing_jump)) {
            pageNo++;
            assetsListViewModel.onDataRecipientsList(pageNo);
        } else {
            pageNo++;
            assetsListViewModel.onDataList(pageNo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 8198 is the request code of AssetsTypeActivity. A returned Intent carries assetsId (0 if
        // missing) and assetsName, which filter the list and trigger a reload.
        if (requestCode == 8198) {  //资产类别选择返回
            if (data != null) {
                long id = data.getLongExtra("assetsId", 0);
                String assetsName = data.getStringExtra("assetsName");
                assetsListViewModel.setAssetsTypeName(assetsName);
                assetsListViewModel.assetsTypeId.setValue(id);
                getMDataBinding().tvAssetsName.setText(assetsName);
                excute();
            }

        }
    }

    @Override
    public void eventHandle(EventBean<Object> eventBean) {
        super.eventHandle(eventBean);
        // Only event code 6 reloads the list; other codes go only to the base handler.
        if (eventBean.getEventCode() == 6) {
            excute();
        }
    }

    @Override
    public void getEntityData(Object object) {
        //当有人选中或者取消时返回一个list进行处理--

        if (object instanceof List<?>) {
            // Unchecked cast: any List from the adapter is treated as the current InfoBean
            // selection.
            infoBeanList = (List<InfoBean>) object;
        }
    }

}
