/*
 * Turns a numeric menu code into the screen or outside app it opens. The main dispatcher, start,
 * checks the stored role type once and then switches on the code. Most cases launch one activity,
 * some with fixed mode arguments. Group entries go through JumpToActivity to the secondary menu
 * screen. Outside services go through JumpToWeb, which launches the installed app or else opens a
 * web page, after a one-time prompt kept in stored flags. JumpToMobile is a separate helper that
 * fills in the phone dialer.
 */
package com.sp.enterprisehousekeeper.project.mainpage.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sp.enterprisehousekeeper.R;
import com.sp.enterprisehousekeeper.base.Config;
import com.sp.enterprisehousekeeper.entity.MenuResult;
import com.sp.enterprisehousekeeper.entity.ShortcutMenuResult;
import com.sp.enterprisehousekeeper.project.firstpage.MoreMenuActivity;
import com.sp.enterprisehousekeeper.project.workbench.SecondaryMenuActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.CarActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.RecipientsActivity;
import com.sp.enterprisehousekeeper.project.workbench.administrative.SealActivity;
import com.sp.enterprisehousekeeper.project.workbench.announcement.AnnouncementManagerActivity;
import com.sp.enterprisehousekeeper.project.workbench.assets.AddAssetsActivity;
import com.sp.enterprisehousekeeper.project.workbench.assets.AssetsListActivity;
import com.sp.enterprisehousekeeper.project.workbench.assets.AssetsTypeActivity;
import com.sp.enterprisehousekeeper.project.workbench.attendance.AttendanceStatisticalActivity;
import com.sp.enterprisehousekeeper.project.workbench.attendance.SignRecordActivity;
import com.sp.enterprisehousekeeper.project.workbench.attendance.viewmodel.isAllowClockViewModel;
import com.sp.enterprisehousekeeper.project.workbench.customer.CustomerManageActivity;
import com.sp.enterprisehousekeeper.project.workbench.customer.NearCustomerActivity;
import com.sp.enterprisehousekeeper.project.workbench.customer.TaskManageActivity;
import com.sp.enterprisehousekeeper.project.workbench.customer.VisitRecordActivity;
import com.sp.enterprisehousekeeper.project.workbench.customer.WorkRouteActivity;
import com.sp.enterprisehousekeeper.project.workbench.document.DocumentActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.BorrowingActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.PaymentActivity;
import com.sp.enterprisehousekeeper.project.workbench.financial.SubmitActivity;
import com.sp.enterprisehousekeeper.project.workbench.log.DailyActivity;
import com.sp.enterprisehousekeeper.project.workbench.log.LogStatisticalActivity;
import com.sp.enterprisehousekeeper.project.workbench.manage.ManageActivity;
import com.sp.enterprisehousekeeper.project.workbench.other.GeneralActivity;
import com.sp.enterprisehousekeeper.project.workbench.other.ProcurementActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.DepartureActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.PositiveActivity;
import com.sp.enterprisehousekeeper.project.workbench.personnel.RecruitmentActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.AskForLeaveActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.BusinessTripActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.SupplementCardActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.TogoOutActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.WorkOvertimeActivity;
import com.sp.enterprisehousekeeper.project.workbench.vacation.process.MineProcessActivity;
import com.sp.enterprisehousekeeper.project.workbench.vehicle.VehicleListActivity;
import com.sp.enterprisehousekeeper.project.workbench.vehicle.VehicleManagerActivity;
import com.sp.enterprisehousekeeper.util.ActivityUtils;
import com.sp.enterprisehousekeeper.util.SpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartActivityUtil {

    /**
     * Holds the first-use flag that JumpToWeb last read. It is static, so it keeps its value
     * between calls. It is reloaded only when status is 1, 2 or 3, so any other status reuses
     * whatever the previous call left here.
     */
    private static boolean isFirstCloud;

    /**
     * 跳转activity
     * @param context 上下文
     * @param menuCode 功能代码，0为更多
     * @param menuList 更多菜单列表
     * @param result 快捷菜单
     * @param bean 二级菜单
     */
    public static void start(final Activity context, int menuCode, List<ShortcutMenuResult> menuList, ShortcutMenuResult result,
                             MenuResult.DataBean.UserMenuBean.ChildrenBean bean) {
        // Built on every call around the calling activity and used only for the plain launches
        // that pass no extras. Cases that need arguments call each target's own static start
        // method instead.
        final ActivityUtils activityUtils = new ActivityUtils(context);

        //当前登录者是否有考勤管理员权限(角色类型为03、04、06)
        boolean isAttendanceAdmin = false;
        // The role type comes from stored preferences and is compared as a string. For example,
        // "04" makes isAttendanceAdmin true and "05" leaves it false.
        String roleType = SpUtils.INSTANCE.getRoleType();
        // The admin flag is only read by the attendance statistics and attendance switch cases.
        // Every other code behaves the same for every role.
        if(roleType.equals("03") ||
                roleType.equals("04") ||
                roleType.equals("06")){
            isAttendanceAdmin = true;
        }
        // Each feature is listed under two codes, one starting with 40 and one with 60, and both
        // run the same branch. There is no default, so an unknown code starts nothing.
        switch (menuCode) {
            case 0:      //0:更多
                Intent moreIntent = new Intent(context, MoreMenuActivity.class);
                // The list is cast to Serializable so it can travel as an extra. The runtime list
                // object must implement Serializable, or this cast throws ClassCastException
                // before the activity starts.
                moreIntent.putExtra("more", (Serializable) menuList);
                context.startActivity(moreIntent);
                break;
            case 400501:
            case 600501:
                // ManageActivity is reused for two menu codes and told apart only by the int
                // argument: 1 here, 2 in the 400504 branch.
                ManageActivity.start(context, 1);
                break;
            case 400502:
            case 600502:
            case 400102:
            case 600102: //已办事宜
                break;
            case 40010401:
            case 60010401: //新增资产
                AddAssetsActivity.start(context, null);
                break;
            case 40010402:
            case 60010402: //资产列表
                // Opens the asset list in "EDIT" mode for a result, keyed by
                // Config.intentKey.assets_list, with both filters left null.
                AssetsListActivity.startForResult(context, "EDIT", Config.intentKey.assets_list, null, null);
                break;
            case 40010403:
            case 60010403: //资产类别
                AssetsTypeActivity.startForResult(context, "EDIT");
                break;
            case 400503: //车辆管理
            case 600503: //车辆管理
                activityUtils.startActivity(VehicleManagerActivity.class);
                break;
            case 400504:
            case 600504:
                ManageActivity.start(context, 2);
                break;
            case 400103: //车辆申请
            case 600103:
                activityUtils.startActivity(VehicleListActivity.class);
                break;
            case 400104: //我的资产
            case 600104:
                // Passes both menu sources through unchanged; JumpToActivity decides which of them
                // to send to the secondary menu.
                JumpToActivity(context, "assets", bean, result); //跳转至二级菜单
                break;
            case 400105: //公告管理
            case 600105:
                activityUtils.startActivity(AnnouncementManagerActivity.class);
                break;
            case 400106: //文档管理
            case 600106:
                activityUtils.startActivity(DocumentActivity.class);
                break;
            case 400101: //待办事宜
            case 600101:
                MineProcessActivity.start(context, 0);
                break;
            case 400201:
            case 600201: //考勤打卡
                // The new view model is not stored anywhere, so this branch depends entirely on
                // work done while it is constructed. The intent key picks clock-in handling here
                // and sign-card handling in the next case.
                new isAllowClockViewModel(context,Config.intentKey.attendance_clock);
                break;
            case 400202:
            case 600202: //签卡
                new isAllowClockViewModel(context,Config.intentKey.sign_clock);
                break;
            case 400204:
            case 600204: //考勤统计
                // Admin roles get the statistics screen in switch_three mode with no user. Other
                // users get their own sign records, looked up by the user number from preferences.
                if(isAttendanceAdmin) {
                    AttendanceStatisticalActivity.start(context, Config.intentKey.switch_three,
                            null);
                }else{
                    String userNo = SpUtils.INSTANCE.getUserNo();
                    SignRecordActivity.start(context, Config.intentKey.sign_clock, userNo);
                }
                break;
            case 400203:
            case 600203: //考勤切换
                // Both branches open the same statistics screen; only the mode key changes with
                // the role: switch_one for admins, switch_two for others.
                if(isAttendanceAdmin) {
                    AttendanceStatisticalActivity.start(context, Config.intentKey.switch_one,
                            null);
                }else{
                    AttendanceStatisticalActivity.start(context, Config.intentKey.switch_two,
                            null);
                }
                break;
            case 400301:
            case 600301: //日志查询
                JumpToActivity(context, "log", bean, result);//跳转至二级菜单
                break;
            case 400302:
            case 600302: //日志统计
                activityUtils.startActivity(LogStatisticalActivity.class);
                break;
            case 400303:
            case 600303: //会话列表
                // The map lists the conversation types for RongIM's conversation list, keyed by
                // each type's name string. Only the private type is entered here.
                Map<String, Boolean> map = new HashMap<>();
                map.put(Conversation.ConversationType.PRIVATE.getName(), false);
                RongIM.getInstance().startConversationList(context, map);
                break;
            case 400304:
            case 600304: //休假
                // The key string is passed exactly as written. It becomes both the "key" extra and
                // the name of the extra holding the menu object, so the secondary screen must read
                // the same spelling.
                JumpToActivity(context, "vacatio", bean, result);//跳转至二级菜单
                break;
            case 400305:
            case 600305: //行政
                JumpToActivity(context, "administrative", bean, result);//跳转至二级菜单
                break;
            case 400306:
            case 600306: //人事
                JumpToActivity(context, "personnel", bean, result);//跳转至二级菜单
                break;
            case 400307:
            case 600307: //财务
                JumpToActivity(context, "financial", bean, result);//跳转至二级菜单
                break;
            case 400308:
            case 600308: //其他
                JumpToActivity(context, "other", bean, result);//跳转至二级菜单
                break;
            case 40030101:
            case 60030101: //日报
                DailyActivity.start(context, 1);
                break;
            case 40030102:
            case 60030102: //周报
                DailyActivity.start(context, 2);
                break;
            case 40030103:
            case 60030103: //月报
                DailyActivity.start(context, 3);
                break;
            case 40030401:
            case 60030401: //请假
                activityUtils.startActivity(AskForLeaveActivity.class);
                break;
            case 40030402:
            case 60030402: //补卡申请
                // The application forms from here on all get an empty string, 0 and null. Only the
                // supplement-card form takes one extra null argument.
                SupplementCardActivity.start(context, "", 0, null, null);
                break;
            case 40030403:
            case 60030403: //出差申请
                BusinessTripActivity.start(context, "", 0, null);
                break;
            case 40030404:
            case 60030404: //外出申请
                TogoOutActivity.start(context, "", 0, null);
                break;
            case 40030405:
            case 60030405: //加班申请
                WorkOvertimeActivity.start(context, "", 0, null);
                break;
            case 40030501:
            case 60030501: //用印
                SealActivity.start(context, "", 0, null);
                break;
            case 40030502:
            case 60030502: //车辆
                CarActivity.start(context, "", 0, null);
                break;
            case 40030503:
            case 60030503:
                // One recipients screen serves two menu codes. The intent key, recipients_jump
                // here and withdrawing_jump in the next case, picks its mode.
                RecipientsActivity.start(context, Config.intentKey.recipients_jump, "", 0, null);
                break;
            case 40030504:
            case 60030504:
                RecipientsActivity.start(context, Config.intentKey.withdrawing_jump, "", 0, null);
                break;
            case 40030601:
            case 60030601: //招聘
                RecruitmentActivity.start(context, "", 0, null);
                break;
            case 40030602:
            case 60030602: //转正
                PositiveActivity.start(context, "", 0, null);
                break;
            case 40030603:
            case 60030603: //离（调）职
                DepartureActivity.start(context, "", 0, null);
                break;
            case 40030701:
            case 60030701: //借款
                BorrowingActivity.start(context, "", 0, null);
                break;
            case 40030702:
            case 60030702: //报销
                SubmitActivity.start(context, "", 0, null);
                break;
            case 40030703:
            case 60030703: //请款
                PaymentActivity.start(context, "", 0, null);
                break;
            case 40030801:
            case 60030801: //采购申请
                ProcurementActivity.start(context, "", 0, null);
                break;
            case 40030802:
            case 60030802: //通用申请
                GeneralActivity.start(context, "", 0, null);
                break;
            case 400401:
            case 600401: //客户
                CustomerManageActivity.start(context, 1);
                break;
            case 400402:
            case 600402: //任务管理
                TaskManageActivity.start(context, 1);
                break;
            case 400403:
            case 600403: //拜访记录
                VisitRecordActivity.start(context, null);
                break;
            case 400404:
            case 600404: //拜访路线
                // Every route parameter is null, so the route screen opens with no preset values.
                WorkRouteActivity.start(context, null, null, null, null, null, null);
                break;
            case 400405:
            case 600405:
                TaskManageActivity.start(context, 2);
                break;
            case 400406:
            case 600406: //周边客户
                activityUtils.startActivity(NearCustomerActivity.class);
                break;
            case 400601: //和彩云
            case 600601:
                // Status 1 selects the cloud first-use flag. The launcher argument is null, so the
                // fallback launcher check in JumpToWeb is skipped.
                JumpToWeb(context, "com.chinamobile.mcloud", null,1,"http://caiyun.feixin.10086.cn:7070/portal/login.jsp",
                        "http://mm.10086.cn/searchapp?st=0&q=和彩云");
                break;
            case 400602:  //139邮箱轻量版
            case 600602:
                // Status 2 selects the email first-use flag. The launcher argument is non-null,
                // which enables the check for the fallback launcher app before any web page opens.
                JumpToWeb(context, "cn.cj.pe", "mail139.launcher",2,"http://mail.10086.cn/",
                        "http://mm.10086.cn/searchapp?st=0&q=139邮箱轻量版");
                break;
            case 400603: //中国移动
            case 600603:
                // Handled inline rather than through JumpToWeb, so no first-use dialog appears. If
                // the app is missing, the browser opens the login page at once.
                if (ActivityUtils.isAppInstalled(context, "com.greenpoint.android.mc10086.activity")) {
                    context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.greenpoint.android.mc10086.activity"));
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse("https://login.10086.cn/");
                    intent.setData(uri);
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * 跳转网页
     */
    private static void JumpToWeb(final Activity context, String packageName, String launcherPackage, final int status, final String url, final String downLoadUrl) {
        // When the target package is installed, its launch intent is started and nothing else in
        // this method runs.
        if (ActivityUtils.isAppInstalled(context, packageName)) {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
        } else {
            // launcherPackage is only tested for null here; the package looked up and started is the fixed
            // launcher name, and once it starts neither the dialog nor the browser below opens.
            if (launcherPackage != null) {
                if (ActivityUtils.isAppInstalled(context, "mail139.launcher")) {
                    //139邮箱轻量版
                    context.startActivity(context.getPackageManager().getLaunchIntentForPackage("mail139.launcher"));
                    return;
                }
            }
            // Status picks which stored first-use flag is loaded: 1 for cloud, 2 for email, 3 for
            // mobile. The value is written into the shared static field.
            if (status == 1) {
                isFirstCloud = SpUtils.INSTANCE.getIsFirstCloud();
            }
            if (status == 2) {
                isFirstCloud = SpUtils.INSTANCE.getIsFirstEmail();
            }
            if (status == 3) {
                isFirstCloud = SpUtils.INSTANCE.getIsFirstMobile();
            }
            // When the flag is true, the user is asked to choose. When it is false, the web page
            // given by url opens directly.
            if (isFirstCloud) {
                final View view = LayoutInflater.from(context).inflate(R.layout.dialog_netdisk_layout, null);
                // show() both builds and displays the dialog. The returned Dialog is captured by
                // both button listeners so that either can close it.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_Transparent);
                builder.setView(view);
                final Dialog dlg = builder.show();
                // The cancel button clears the first-use flag for this status, then opens url. For
                // example, with cloud (status 1) and no app installed, the first tap shows the
                // dialog and cancel opens the web page. Every later tap skips the dialog and opens
                // the page directly.
                RelativeLayout rll_cancel = view.findViewById(R.id.rll_cancel);
                rll_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads the captured status, not the static field, so it
                        // writes the flag for the same service that opened the dialog.
                        if (status == 1) {
                            SpUtils.INSTANCE.setIsFirstCloud(false);
                        }
                        if (status == 2) {
                            SpUtils.INSTANCE.setIsFirstEmail(false);
                        }
                        if (status == 3) {
                            SpUtils.INSTANCE.setIsFirstMobile(false);
                        }
                        dlg.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
                // The go button opens the download address. It leaves the first-use flag
                // unchanged, so the dialog appears again on the next tap.
                RelativeLayout rll_go = view.findViewById(R.id.rll_go);
                rll_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dlg.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(downLoadUrl);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                });
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 跳转至二级菜单
     *
     * @param context
     * @param key
     * @param <T>
     */
    private static <T> void JumpToActivity(Context context, String key, MenuResult.DataBean.UserMenuBean.ChildrenBean bean, ShortcutMenuResult result) {
        // The key string is stored under "key" and also used as the extra name for the menu
        // object. For key "log" the extras are key="log" and log=bean, so the secondary screen
        // reads "key" first to find the object.
        if (bean != null) {
            Intent intent = new Intent(context, SecondaryMenuActivity.class);
            intent.putExtra("key", key);
            intent.putExtra(key, bean);
            context.startActivity(intent);
        }
        // This check is separate from the bean check, so when both bean and result are given, two
        // secondary menu screens are started. When both are null, nothing opens.
        if (result != null) {
            Intent intent = new Intent(context, SecondaryMenuActivity.class);
            intent.putExtra("key", key);
            intent.putExtra(key, result);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转电话
     * @param context
     * @param number
     */
    public static void JumpToMobile(Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is joined to "tel:" by string concatenation, so a null number yields "tel:null".
        Intent intent=new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+number));
        context.startActivity(intent);
    }
}
