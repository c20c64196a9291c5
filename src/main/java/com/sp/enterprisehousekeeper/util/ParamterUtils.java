package com.sp.enterprisehousekeeper.util;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * Small shared conversions: list paging state, pay way names.
 */
public class ParamterUtils {
    private static final ParamterUtils instance = new ParamterUtils();

    public static ParamterUtils getInstance() {
        return instance;
    }

    /**
     * Ends pull-to-refresh and load-more, whichever is running.
     */
    public void endLoadList(BGARefreshLayout refreshLayout) {
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    /**
     * Name of a pay way id, as the payment and procurement pickers offer them.
     */
    public String getPayWay(int payType) {
        switch (payType) {
            case 1:
                return "银行转账";
            case 2:
                return "微信";
            case 3:
                return "支付宝";
            case 4:
                return "现金";
            default:
                return "";
        }
    }
}
