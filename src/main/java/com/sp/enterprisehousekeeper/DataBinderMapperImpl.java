/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the
 * 138 data-bound layouts listed here. A static SparseIntArray first turns the resource id into a
 * dense local id from 1 to 138. A switch then checks the root view's tag against that layout's
 * expected tag string before constructing the binding: ids 1 to 100 are switched in getDataBinder
 * and 101 to 138 in internalGetViewDataBinding1. getLayoutId runs the reverse direction, from tag
 * string to resource id, through a separate HashMap, and convertBrIdToString names binding
 * variable ids. Every table is filled once in a static initializer and only read afterwards.
 */
package com.sp.enterprisehousekeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.enterprisehousekeeper.databinding.ActivityAbnormalAttendanceBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAboutsUsBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddAssetsBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddAssetsTypeBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddCustomerBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddDocumentBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddGroupMembersBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddLogBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddManageBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAddVehicleBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAmapBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAmapNaviBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAnnouncementDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAskLeaveBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAssetsDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAssetsListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAssetsTypeBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAttendancePersonListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAttendanceRulesBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAttendanceStatisticalBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityAuditBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityBorrowingBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityBusinessTripBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityCarBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityChatBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityClockBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityColleaguesBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityCommitDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityContactBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityCreatGroupBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityCustomerFollowerBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityCustomerInfoBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityDailyBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityDeleteGroupMembersBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityDepartureBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityDesignatedPersonnelBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityDetailClockBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityDocumentBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityDocumentDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityEditPwdBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityForgetPwdBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityGeneralBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityGroupManageBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityHelperBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityHelperListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityHolidayApplyBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityInfoVisitBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityLoadFileBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityLogDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityLogStatisticalBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityMineProcessesBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityModifyNameBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityMoreMenuBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityNearCustomerBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityOrganizationBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityPaymentBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityPersonDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityPositiveBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityProcessDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityProcurementBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityRecipientsBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityRecruitmentBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityRouteRecordBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityScreenAddressBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivitySealBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivitySearchBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivitySettingBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivitySignRecordBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivitySubmitBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivitySupplementCardBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityTaskManageBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityTaskReleaseBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityTogoOutBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityToobarBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityTrackingBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityTrajectoryBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityTrajectoryListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityUpdatePwdBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityVehicleDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityVisitCustomerListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityVisitRecordBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityVisitResultBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityWorkOvertimeBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ActivityWorkRouteBindingImpl;
import com.sp.enterprisehousekeeper.databinding.AdapterChildItemBindingImpl;
import com.sp.enterprisehousekeeper.databinding.EmptyBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ErpActivityLoginBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentAddCionBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentApprovalBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentBookBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentClockBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentCommitDetailBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentHomeBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentMineBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentModifyBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentProcessListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentScreenTimeBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentStatusBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentTimeBindingImpl;
import com.sp.enterprisehousekeeper.databinding.FragmentWorkBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAnnouncementListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemApprovalBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAskLeaveBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAssetsListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAssetsNameBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAttendanceBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAttendanceContentListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAttendanceListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemAttendanceRuleBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemBookTelBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemBusinessTripBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemCarBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemCommentBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemCommitDetailListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemCustomerListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemDocumentListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemGridviewApprovalBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemGroupListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemHelperListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemLogListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemMoveRecordListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemNearCustomerListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemProcessListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemScreenBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemSearchListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemSignDetailListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemStatusOneBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemStatusTwoBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemSubmitBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemTaskListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemTrajectoryListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemVehicleListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemVisitListBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemWorkBenchBindingImpl;
import com.sp.enterprisehousekeeper.databinding.ItemWorkBenchIconBindingImpl;
import com.sp.enterprisehousekeeper.databinding.RecyclerBindingImpl;
import com.sp.enterprisehousekeeper.databinding.RecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods;
 * collectDependencies hands the library one further mapper to consult alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 upward with no gaps, in the alphabetical order of the layout
   * names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not registered.
   */
  private static final int LAYOUT_ACTIVITYABNORMALATTENDANCE = 1;

  private static final int LAYOUT_ACTIVITYABOUTSUS = 2;

  private static final int LAYOUT_ACTIVITYADDASSETS = 3;

  private static final int LAYOUT_ACTIVITYADDASSETSTYPE = 4;

  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 5;

  private static final int LAYOUT_ACTIVITYADDDOCUMENT = 6;

  private static final int LAYOUT_ACTIVITYADDGROUPMEMBERS = 7;

  private static final int LAYOUT_ACTIVITYADDLOG = 8;

  private static final int LAYOUT_ACTIVITYADDMANAGE = 9;

  private static final int LAYOUT_ACTIVITYADDVEHICLE = 10;

  private static final int LAYOUT_ACTIVITYAMAP = 11;

  private static final int LAYOUT_ACTIVITYAMAPNAVI = 12;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 13;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAIL = 14;

  private static final int LAYOUT_ACTIVITYASKLEAVE = 15;

  private static final int LAYOUT_ACTIVITYASSETSDETAIL = 16;

  private static final int LAYOUT_ACTIVITYASSETSLIST = 17;

  private static final int LAYOUT_ACTIVITYASSETSTYPE = 18;

  private static final int LAYOUT_ACTIVITYATTENDANCEPERSONLIST = 19;

  private static final int LAYOUT_ACTIVITYATTENDANCERULES = 20;

  private static final int LAYOUT_ACTIVITYATTENDANCESTATISTICAL = 21;

  private static final int LAYOUT_ACTIVITYAUDIT = 22;

  private static final int LAYOUT_ACTIVITYBORROWING = 23;

  private static final int LAYOUT_ACTIVITYBUSINESSTRIP = 24;

  private static final int LAYOUT_ACTIVITYCAR = 25;

  private static final int LAYOUT_ACTIVITYCHAT = 26;

  private static final int LAYOUT_ACTIVITYCLOCK = 27;

  private static final int LAYOUT_ACTIVITYCOLLEAGUES = 28;

  private static final int LAYOUT_ACTIVITYCOMMITDETAIL = 29;

  private static final int LAYOUT_ACTIVITYCONTACT = 30;

  private static final int LAYOUT_ACTIVITYCREATGROUP = 31;

  private static final int LAYOUT_ACTIVITYCUSTOMERFOLLOWER = 32;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 33;

  private static final int LAYOUT_ACTIVITYDAILY = 34;

  private static final int LAYOUT_ACTIVITYDELETEGROUPMEMBERS = 35;

  private static final int LAYOUT_ACTIVITYDEPARTURE = 36;

  private static final int LAYOUT_ACTIVITYDESIGNATEDPERSONNEL = 37;

  private static final int LAYOUT_ACTIVITYDETAILCLOCK = 38;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 39;

  private static final int LAYOUT_ACTIVITYDOCUMENTDETAIL = 40;

  private static final int LAYOUT_ACTIVITYEDITPWD = 41;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 42;

  private static final int LAYOUT_ACTIVITYGENERAL = 43;

  private static final int LAYOUT_ACTIVITYGROUPMANAGE = 44;

  private static final int LAYOUT_ACTIVITYHELPER = 45;

  private static final int LAYOUT_ACTIVITYHELPERLIST = 46;

  private static final int LAYOUT_ACTIVITYHOLIDAYAPPLY = 47;

  private static final int LAYOUT_ACTIVITYINFOVISIT = 48;

  private static final int LAYOUT_ACTIVITYLOADFILE = 49;

  private static final int LAYOUT_ACTIVITYLOGDETAIL = 50;

  private static final int LAYOUT_ACTIVITYLOGSTATISTICAL = 51;

  private static final int LAYOUT_ACTIVITYMINEPROCESSES = 52;

  private static final int LAYOUT_ACTIVITYMODIFYNAME = 53;

  private static final int LAYOUT_ACTIVITYMOREMENU = 54;

  private static final int LAYOUT_ACTIVITYNEARCUSTOMER = 55;

  private static final int LAYOUT_ACTIVITYORGANIZATION = 56;

  private static final int LAYOUT_ACTIVITYPAYMENT = 57;

  private static final int LAYOUT_ACTIVITYPERSONDETAIL = 58;

  private static final int LAYOUT_ACTIVITYPOSITIVE = 59;

  private static final int LAYOUT_ACTIVITYPROCESSDETAIL = 60;

  private static final int LAYOUT_ACTIVITYPROCUREMENT = 61;

  private static final int LAYOUT_ACTIVITYRECIPIENTS = 62;

  private static final int LAYOUT_ACTIVITYRECRUITMENT = 63;

  private static final int LAYOUT_ACTIVITYROUTERECORD = 64;

  private static final int LAYOUT_ACTIVITYSCREENADDRESS = 65;

  private static final int LAYOUT_ACTIVITYSEAL = 66;

  private static final int LAYOUT_ACTIVITYSEARCH = 67;

  private static final int LAYOUT_ACTIVITYSETTING = 68;

  private static final int LAYOUT_ACTIVITYSIGNRECORD = 69;

  private static final int LAYOUT_ACTIVITYSUBMIT = 70;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTCARD = 71;

  private static final int LAYOUT_ACTIVITYTASKMANAGE = 72;

  private static final int LAYOUT_ACTIVITYTASKRELEASE = 73;

  private static final int LAYOUT_ACTIVITYTOGOOUT = 74;

  private static final int LAYOUT_ACTIVITYTOOBAR = 75;

  private static final int LAYOUT_ACTIVITYTRACKING = 76;

  private static final int LAYOUT_ACTIVITYTRAJECTORY = 77;

  private static final int LAYOUT_ACTIVITYTRAJECTORYLIST = 78;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 79;

  private static final int LAYOUT_ACTIVITYVEHICLEDETAIL = 80;

  private static final int LAYOUT_ACTIVITYVISITCUSTOMERLIST = 81;

  private static final int LAYOUT_ACTIVITYVISITRECORD = 82;

  private static final int LAYOUT_ACTIVITYVISITRESULT = 83;

  private static final int LAYOUT_ACTIVITYWORKOVERTIME = 84;

  private static final int LAYOUT_ACTIVITYWORKROUTE = 85;

  /**
   * 86 begins the layouts that are neither activity_, fragment_ nor item_ screens:
   * adapter_child_item, empty and erp_activity_login take 86 to 88.
   */
  private static final int LAYOUT_ADAPTERCHILDITEM = 86;

  private static final int LAYOUT_EMPTY = 87;

  private static final int LAYOUT_ERPACTIVITYLOGIN = 88;

  /**
   * Fragment layouts occupy 89 to 101, so fragment_work alone among them lands in the second
   * switch.
   */
  private static final int LAYOUT_FRAGMENTADDCION = 89;

  private static final int LAYOUT_FRAGMENTAPPROVAL = 90;

  private static final int LAYOUT_FRAGMENTBOOK = 91;

  private static final int LAYOUT_FRAGMENTCLOCK = 92;

  private static final int LAYOUT_FRAGMENTCOMMITDETAIL = 93;

  private static final int LAYOUT_FRAGMENTHOME = 94;

  private static final int LAYOUT_FRAGMENTMINE = 95;

  private static final int LAYOUT_FRAGMENTMODIFY = 96;

  private static final int LAYOUT_FRAGMENTPROCESSLIST = 97;

  private static final int LAYOUT_FRAGMENTSCREENTIME = 98;

  private static final int LAYOUT_FRAGMENTSTATUS = 99;

  /**
   * 100 is the last id switched directly in getDataBinder; anything above it reaches the default
   * branch and goes on to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTIME = 100;

  /**
   * 101 is the first id handled by internalGetViewDataBinding1 rather than by the first switch.
   */
  private static final int LAYOUT_FRAGMENTWORK = 101;

  /**
   * Item layouts occupy 102 to 136, followed by recycler and recyclerview at 137 and 138.
   */
  private static final int LAYOUT_ITEMANNOUNCEMENTLIST = 102;

  private static final int LAYOUT_ITEMAPPROVAL = 103;

  private static final int LAYOUT_ITEMASKLEAVE = 104;

  private static final int LAYOUT_ITEMASSETSLIST = 105;

  private static final int LAYOUT_ITEMASSETSNAME = 106;

  private static final int LAYOUT_ITEMATTENDANCE = 107;

  private static final int LAYOUT_ITEMATTENDANCECONTENTLIST = 108;

  private static final int LAYOUT_ITEMATTENDANCELIST = 109;

  private static final int LAYOUT_ITEMATTENDANCERULE = 110;

  private static final int LAYOUT_ITEMBOOKTEL = 111;

  private static final int LAYOUT_ITEMBUSINESSTRIP = 112;

  private static final int LAYOUT_ITEMCAR = 113;

  private static final int LAYOUT_ITEMCOMMENT = 114;

  private static final int LAYOUT_ITEMCOMMITDETAILLIST = 115;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 116;

  private static final int LAYOUT_ITEMDOCUMENTLIST = 117;

  private static final int LAYOUT_ITEMGRIDVIEWAPPROVAL = 118;

  private static final int LAYOUT_ITEMGROUPLIST = 119;

  private static final int LAYOUT_ITEMHELPERLIST = 120;

  private static final int LAYOUT_ITEMLOGLIST = 121;

  private static final int LAYOUT_ITEMMOVERECORDLIST = 122;

  private static final int LAYOUT_ITEMNEARCUSTOMERLIST = 123;

  private static final int LAYOUT_ITEMPROCESSLIST = 124;

  private static final int LAYOUT_ITEMSCREEN = 125;

  private static final int LAYOUT_ITEMSEARCHLIST = 126;

  private static final int LAYOUT_ITEMSIGNDETAILLIST = 127;

  private static final int LAYOUT_ITEMSTATUSONE = 128;

  private static final int LAYOUT_ITEMSTATUSTWO = 129;

  private static final int LAYOUT_ITEMSUBMIT = 130;

  private static final int LAYOUT_ITEMTASKLIST = 131;

  private static final int LAYOUT_ITEMTRAJECTORYLIST = 132;

  private static final int LAYOUT_ITEMVEHICLELIST = 133;

  private static final int LAYOUT_ITEMVISITLIST = 134;

  private static final int LAYOUT_ITEMWORKBENCH = 135;

  private static final int LAYOUT_ITEMWORKBENCHICON = 136;

  private static final int LAYOUT_RECYCLER = 137;

  /**
   * 138 is the highest local id and equals the number of registered layouts, matching the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_RECYCLERVIEW = 138;

  /**
   * Maps each R.layout resource id to its local id, and the switches below branch on the local id.
   * A resource id not in this table reads back as 0, and the capacity of 138 lets all 138 puts fit
   * without growing the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // Each put pairs one layout resource with the local constant of the same name. A layout added
    // here also needs a case in one of the switches and a key in InnerLayoutIdLookup; without a
    // case, getDataBinder reaches the null return at the end of internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_abnormal_attendance, LAYOUT_ACTIVITYABNORMALATTENDANCE);
    // Each R.layout id must appear once. Putting the same resource id twice would keep only the
    // later local id, because SparseIntArray.put replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_abouts_us, LAYOUT_ACTIVITYABOUTSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_assets, LAYOUT_ACTIVITYADDASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_assets_type, LAYOUT_ACTIVITYADDASSETSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_customer, LAYOUT_ACTIVITYADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_document, LAYOUT_ACTIVITYADDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_group_members, LAYOUT_ACTIVITYADDGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_log, LAYOUT_ACTIVITYADDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_manage, LAYOUT_ACTIVITYADDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_add_vehicle, LAYOUT_ACTIVITYADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_amap, LAYOUT_ACTIVITYAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_amap_navi, LAYOUT_ACTIVITYAMAPNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_announcement_detail, LAYOUT_ACTIVITYANNOUNCEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_ask_leave, LAYOUT_ACTIVITYASKLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_assets_detail, LAYOUT_ACTIVITYASSETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_assets_list, LAYOUT_ACTIVITYASSETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_assets_type, LAYOUT_ACTIVITYASSETSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_attendance_person_list, LAYOUT_ACTIVITYATTENDANCEPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_attendance_rules, LAYOUT_ACTIVITYATTENDANCERULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_attendance_statistical, LAYOUT_ACTIVITYATTENDANCESTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_audit, LAYOUT_ACTIVITYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_borrowing, LAYOUT_ACTIVITYBORROWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_business_trip, LAYOUT_ACTIVITYBUSINESSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_car, LAYOUT_ACTIVITYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_clock, LAYOUT_ACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_colleagues, LAYOUT_ACTIVITYCOLLEAGUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_commit_detail, LAYOUT_ACTIVITYCOMMITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_creat_group, LAYOUT_ACTIVITYCREATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_customer_follower, LAYOUT_ACTIVITYCUSTOMERFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_daily, LAYOUT_ACTIVITYDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_delete_group_members, LAYOUT_ACTIVITYDELETEGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_departure, LAYOUT_ACTIVITYDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_designated_personnel, LAYOUT_ACTIVITYDESIGNATEDPERSONNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_detail_clock, LAYOUT_ACTIVITYDETAILCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_document_detail, LAYOUT_ACTIVITYDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_edit_pwd, LAYOUT_ACTIVITYEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_group_manage, LAYOUT_ACTIVITYGROUPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_helper, LAYOUT_ACTIVITYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_helper_list, LAYOUT_ACTIVITYHELPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_holiday_apply, LAYOUT_ACTIVITYHOLIDAYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_info_visit, LAYOUT_ACTIVITYINFOVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_load_file, LAYOUT_ACTIVITYLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_log_detail, LAYOUT_ACTIVITYLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_log_statistical, LAYOUT_ACTIVITYLOGSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_mine_processes, LAYOUT_ACTIVITYMINEPROCESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_modify_name, LAYOUT_ACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_more_menu, LAYOUT_ACTIVITYMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_near_customer, LAYOUT_ACTIVITYNEARCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_person_detail, LAYOUT_ACTIVITYPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_positive, LAYOUT_ACTIVITYPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_process_detail, LAYOUT_ACTIVITYPROCESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_procurement, LAYOUT_ACTIVITYPROCUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_recipients, LAYOUT_ACTIVITYRECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_recruitment, LAYOUT_ACTIVITYRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_route_record, LAYOUT_ACTIVITYROUTERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_screen_address, LAYOUT_ACTIVITYSCREENADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_seal, LAYOUT_ACTIVITYSEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_sign_record, LAYOUT_ACTIVITYSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_submit, LAYOUT_ACTIVITYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_supplement_card, LAYOUT_ACTIVITYSUPPLEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_task_manage, LAYOUT_ACTIVITYTASKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_task_release, LAYOUT_ACTIVITYTASKRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_togo_out, LAYOUT_ACTIVITYTOGOOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_toobar, LAYOUT_ACTIVITYTOOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_trajectory, LAYOUT_ACTIVITYTRAJECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_trajectory_list, LAYOUT_ACTIVITYTRAJECTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_vehicle_detail, LAYOUT_ACTIVITYVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_visit_customer_list, LAYOUT_ACTIVITYVISITCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_visit_record, LAYOUT_ACTIVITYVISITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_visit_result, LAYOUT_ACTIVITYVISITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_work_overtime, LAYOUT_ACTIVITYWORKOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.activity_work_route, LAYOUT_ACTIVITYWORKROUTE);
    // Reordering these puts changes nothing, since each pairs a fixed resource id with a fixed
    // constant; only the constant values decide which switch handles a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.adapter_child_item, LAYOUT_ADAPTERCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.erp_activity_login, LAYOUT_ERPACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_add_cion, LAYOUT_FRAGMENTADDCION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_approval, LAYOUT_FRAGMENTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_clock, LAYOUT_FRAGMENTCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_commit_detail, LAYOUT_FRAGMENTCOMMITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_modify, LAYOUT_FRAGMENTMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_process_list, LAYOUT_FRAGMENTPROCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_screen_time, LAYOUT_FRAGMENTSCREENTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_announcement_list, LAYOUT_ITEMANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_approval, LAYOUT_ITEMAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_ask_leave, LAYOUT_ITEMASKLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_assets_list, LAYOUT_ITEMASSETSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_assets_name, LAYOUT_ITEMASSETSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_attendance, LAYOUT_ITEMATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_attendance_content_list, LAYOUT_ITEMATTENDANCECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_attendance_list, LAYOUT_ITEMATTENDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_attendance_rule, LAYOUT_ITEMATTENDANCERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_book_tel, LAYOUT_ITEMBOOKTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_business_trip, LAYOUT_ITEMBUSINESSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_car, LAYOUT_ITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_commit_detail_list, LAYOUT_ITEMCOMMITDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_document_list, LAYOUT_ITEMDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_gridview_approval, LAYOUT_ITEMGRIDVIEWAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_helper_list, LAYOUT_ITEMHELPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_log_list, LAYOUT_ITEMLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_move_record_list, LAYOUT_ITEMMOVERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_near_customer_list, LAYOUT_ITEMNEARCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_process_list, LAYOUT_ITEMPROCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_sign_detail_list, LAYOUT_ITEMSIGNDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_status_one, LAYOUT_ITEMSTATUSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_status_two, LAYOUT_ITEMSTATUSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_submit, LAYOUT_ITEMSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_trajectory_list, LAYOUT_ITEMTRAJECTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_vehicle_list, LAYOUT_ITEMVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_visit_list, LAYOUT_ITEMVISITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_work_bench, LAYOUT_ITEMWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.item_work_bench_icon, LAYOUT_ITEMWORKBENCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.recycler, LAYOUT_RECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sp.enterprisehousekeeper.R.layout.recyclerview, LAYOUT_RECYCLERVIEW);
  }

  /**
   * Entry point for a single root view. It translates layoutId, validates the root's tag and
   * returns a newly constructed binding. It returns null for an unregistered layout and throws for
   * a missing or mismatched tag. component is passed through untouched to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 from SparseIntArray.get, so a layout missing from the table
    // skips straight to the null return at the end. Example: R.layout.fragment_home gives 94,
    // which passes the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so an untagged view from
      // an unregistered layout returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with an untagged root is treated as an error: it throws a plain
        // RuntimeException here, unlike the null returned for unregistered layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape, and only the _0 suffix is accepted for each layout. A
      // mismatch throws IllegalArgumentException whose message includes the received tag.
      switch(localizedLayoutId) {
        // Local id 1, from R.layout.activity_abnormal_attendance. Example: a root tagged
        // layout/activity_abnormal_attendance_0 yields ActivityAbnormalAttendanceBindingImpl,
        // while a root tagged layout/activity_abnormal_attendance_1 throws
        // IllegalArgumentException naming activity_abnormal_attendance and the received tag.
        case  LAYOUT_ACTIVITYABNORMALATTENDANCE: {
          // equals is called on the string literal, so the comparison itself cannot fail on the
          // tag. A tag that is not a String, such as an Integer, compares unequal and leads to the
          // throw below.
          if ("layout/activity_abnormal_attendance_0".equals(tag)) {
            // The view and component go straight to the binding constructor; this mapper keeps no
            // reference to the binding it returns.
            return new ActivityAbnormalAttendanceBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, which calls the tag's toString.
          // This throw is reached whenever local id 1 arrives with any tag other than the expected
          // string.
          throw new IllegalArgumentException("The tag for activity_abnormal_attendance is invalid. Received: " + tag);
        }
        // Local id 2, from R.layout.activity_abouts_us; only the tag layout/activity_abouts_us_0
        // constructs the binding, and any other tag throws.
        case  LAYOUT_ACTIVITYABOUTSUS: {
          if ("layout/activity_abouts_us_0".equals(tag)) {
            return new ActivityAboutsUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abouts_us is invalid. Received: " + tag);
        }
        // Local id 3, from R.layout.activity_add_assets. The tag for id 4 differs by its _type
        // suffix, and since the whole string is compared, that tag never matches here.
        case  LAYOUT_ACTIVITYADDASSETS: {
          if ("layout/activity_add_assets_0".equals(tag)) {
            return new ActivityAddAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_assets is invalid. Received: " + tag);
        }
        // Local id 4, from R.layout.activity_add_assets_type; the full tag is compared, so the
        // shorter activity_add_assets tag fails here and throws.
        case  LAYOUT_ACTIVITYADDASSETSTYPE: {
          if ("layout/activity_add_assets_type_0".equals(tag)) {
            return new ActivityAddAssetsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_assets_type is invalid. Received: " + tag);
        }
        // Local id 5, from R.layout.activity_add_customer; a mismatched tag throws with the
        // received value in the message.
        case  LAYOUT_ACTIVITYADDCUSTOMER: {
          if ("layout/activity_add_customer_0".equals(tag)) {
            return new ActivityAddCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_customer is invalid. Received: " + tag);
        }
        // Local id 6, from R.layout.activity_add_document; any tag besides
        // layout/activity_add_document_0 throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYADDDOCUMENT: {
          if ("layout/activity_add_document_0".equals(tag)) {
            return new ActivityAddDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_document is invalid. Received: " + tag);
        }
        // Local id 7, from R.layout.activity_add_group_members; the binding is created only for
        // its own _0 tag, and the delete counterpart at 35 has a different tag.
        case  LAYOUT_ACTIVITYADDGROUPMEMBERS: {
          if ("layout/activity_add_group_members_0".equals(tag)) {
            return new ActivityAddGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_group_members is invalid. Received: " + tag);
        }
        // Local id 8, from R.layout.activity_add_log. A tag from another layout reaching this case
        // throws rather than returning a binding of the wrong type.
        case  LAYOUT_ACTIVITYADDLOG: {
          if ("layout/activity_add_log_0".equals(tag)) {
            return new ActivityAddLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_log is invalid. Received: " + tag);
        }
        // Local id 9, from R.layout.activity_add_manage; mismatched tags throw
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYADDMANAGE: {
          if ("layout/activity_add_manage_0".equals(tag)) {
            return new ActivityAddManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_manage is invalid. Received: " + tag);
        }
        // Local id 10, from R.layout.activity_add_vehicle; only layout/activity_add_vehicle_0 is
        // accepted, and activity_vehicle_detail has its own id, 80.
        case  LAYOUT_ACTIVITYADDVEHICLE: {
          if ("layout/activity_add_vehicle_0".equals(tag)) {
            return new ActivityAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vehicle is invalid. Received: " + tag);
        }
        // Local id 11, from R.layout.activity_amap; the _navi variant has its own id 12 and tag,
        // so its tag throws here.
        case  LAYOUT_ACTIVITYAMAP: {
          if ("layout/activity_amap_0".equals(tag)) {
            return new ActivityAmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amap is invalid. Received: " + tag);
        }
        // Local id 12, from R.layout.activity_amap_navi; only its own _0 tag is accepted, and any
        // other tag throws.
        case  LAYOUT_ACTIVITYAMAPNAVI: {
          if ("layout/activity_amap_navi_0".equals(tag)) {
            return new ActivityAmapNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amap_navi is invalid. Received: " + tag);
        }
        // Local id 13, from R.layout.activity_announcement; the detail layout's longer tag does
        // not match and throws.
        case  LAYOUT_ACTIVITYANNOUNCEMENT: {
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        // Local id 14, from R.layout.activity_announcement_detail; a mismatch throws with the
        // received tag, and item_announcement_list is handled separately at 102.
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAIL: {
          if ("layout/activity_announcement_detail_0".equals(tag)) {
            return new ActivityAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_detail is invalid. Received: " + tag);
        }
        // Local id 15, from R.layout.activity_ask_leave; the list item layout item_ask_leave is a
        // separate id, 104, in the second switch.
        case  LAYOUT_ACTIVITYASKLEAVE: {
          if ("layout/activity_ask_leave_0".equals(tag)) {
            return new ActivityAskLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_leave is invalid. Received: " + tag);
        }
        // Local id 16, from R.layout.activity_assets_detail; only layout/activity_assets_detail_0
        // constructs the binding.
        case  LAYOUT_ACTIVITYASSETSDETAIL: {
          if ("layout/activity_assets_detail_0".equals(tag)) {
            return new ActivityAssetsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_detail is invalid. Received: " + tag);
        }
        // Local id 17, from R.layout.activity_assets_list; item_assets_list is a different layout
        // with id 105 in the second switch.
        case  LAYOUT_ACTIVITYASSETSLIST: {
          if ("layout/activity_assets_list_0".equals(tag)) {
            return new ActivityAssetsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_list is invalid. Received: " + tag);
        }
        // Local id 18, from R.layout.activity_assets_type; it is distinct from
        // activity_add_assets_type at id 4, and neither tag matches the other.
        case  LAYOUT_ACTIVITYASSETSTYPE: {
          if ("layout/activity_assets_type_0".equals(tag)) {
            return new ActivityAssetsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assets_type is invalid. Received: " + tag);
        }
        // Local id 19, from R.layout.activity_attendance_person_list; any other tag throws.
        case  LAYOUT_ACTIVITYATTENDANCEPERSONLIST: {
          if ("layout/activity_attendance_person_list_0".equals(tag)) {
            return new ActivityAttendancePersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_person_list is invalid. Received: " + tag);
        }
        // Local id 20, from R.layout.activity_attendance_rules; item_attendance_rule is a separate
        // layout with id 110.
        case  LAYOUT_ACTIVITYATTENDANCERULES: {
          if ("layout/activity_attendance_rules_0".equals(tag)) {
            return new ActivityAttendanceRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_rules is invalid. Received: " + tag);
        }
        // Local id 21, from R.layout.activity_attendance_statistical; a wrong tag ends in
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYATTENDANCESTATISTICAL: {
          if ("layout/activity_attendance_statistical_0".equals(tag)) {
            return new ActivityAttendanceStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_statistical is invalid. Received: " + tag);
        }
        // Local id 22, from R.layout.activity_audit; only layout/activity_audit_0 is accepted.
        case  LAYOUT_ACTIVITYAUDIT: {
          if ("layout/activity_audit_0".equals(tag)) {
            return new ActivityAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
        }
        // Local id 23, from R.layout.activity_borrowing; a mismatched tag throws with its toString
        // in the message.
        case  LAYOUT_ACTIVITYBORROWING: {
          if ("layout/activity_borrowing_0".equals(tag)) {
            return new ActivityBorrowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrowing is invalid. Received: " + tag);
        }
        // Local id 24, from R.layout.activity_business_trip; the item variant item_business_trip
        // is id 112.
        case  LAYOUT_ACTIVITYBUSINESSTRIP: {
          if ("layout/activity_business_trip_0".equals(tag)) {
            return new ActivityBusinessTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_trip is invalid. Received: " + tag);
        }
        // Local id 25, from R.layout.activity_car. Trace: getLayoutId on layout/activity_car_0
        // gives R.layout.activity_car, which the lookup turns into 25, landing here and building
        // ActivityCarBindingImpl.
        case  LAYOUT_ACTIVITYCAR: {
          if ("layout/activity_car_0".equals(tag)) {
            return new ActivityCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car is invalid. Received: " + tag);
        }
        // Local id 26, from R.layout.activity_chat; any tag except layout/activity_chat_0 throws.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // Local id 27, from R.layout.activity_clock; fragment_clock at 92 and
        // activity_detail_clock at 38 are separate cases with their own tags.
        case  LAYOUT_ACTIVITYCLOCK: {
          if ("layout/activity_clock_0".equals(tag)) {
            return new ActivityClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
        }
        // Local id 28, from R.layout.activity_colleagues; mismatched tags throw.
        case  LAYOUT_ACTIVITYCOLLEAGUES: {
          if ("layout/activity_colleagues_0".equals(tag)) {
            return new ActivityColleaguesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_colleagues is invalid. Received: " + tag);
        }
        // Local id 29, from R.layout.activity_commit_detail; fragment_commit_detail at 93 and
        // item_commit_detail_list at 115 are separate layouts.
        case  LAYOUT_ACTIVITYCOMMITDETAIL: {
          if ("layout/activity_commit_detail_0".equals(tag)) {
            return new ActivityCommitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_detail is invalid. Received: " + tag);
        }
        // Local id 30, from R.layout.activity_contact; only its own _0 tag builds the binding.
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        // Local id 31, from R.layout.activity_creat_group; the tag must carry this exact spelling,
        // creat_group, to match.
        case  LAYOUT_ACTIVITYCREATGROUP: {
          if ("layout/activity_creat_group_0".equals(tag)) {
            return new ActivityCreatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creat_group is invalid. Received: " + tag);
        }
        // Local id 32, from R.layout.activity_customer_follower; a wrong tag throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYCUSTOMERFOLLOWER: {
          if ("layout/activity_customer_follower_0".equals(tag)) {
            return new ActivityCustomerFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_follower is invalid. Received: " + tag);
        }
        // Local id 33, from R.layout.activity_customer_info; only layout/activity_customer_info_0
        // is accepted.
        case  LAYOUT_ACTIVITYCUSTOMERINFO: {
          if ("layout/activity_customer_info_0".equals(tag)) {
            return new ActivityCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
        }
        // Local id 34, from R.layout.activity_daily; any other tag throws.
        case  LAYOUT_ACTIVITYDAILY: {
          if ("layout/activity_daily_0".equals(tag)) {
            return new ActivityDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily is invalid. Received: " + tag);
        }
        // Local id 35, from R.layout.activity_delete_group_members; the add counterpart is id 7,
        // and its tag throws here.
        case  LAYOUT_ACTIVITYDELETEGROUPMEMBERS: {
          if ("layout/activity_delete_group_members_0".equals(tag)) {
            return new ActivityDeleteGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_group_members is invalid. Received: " + tag);
        }
        // Local id 36, from R.layout.activity_departure; a mismatch throws with the received tag.
        case  LAYOUT_ACTIVITYDEPARTURE: {
          if ("layout/activity_departure_0".equals(tag)) {
            return new ActivityDepartureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_departure is invalid. Received: " + tag);
        }
        // Local id 37, from R.layout.activity_designated_personnel; only its _0 tag is accepted.
        case  LAYOUT_ACTIVITYDESIGNATEDPERSONNEL: {
          if ("layout/activity_designated_personnel_0".equals(tag)) {
            return new ActivityDesignatedPersonnelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_designated_personnel is invalid. Received: " + tag);
        }
        // Local id 38, from R.layout.activity_detail_clock; it differs from activity_clock at 27,
        // whose tag throws here.
        case  LAYOUT_ACTIVITYDETAILCLOCK: {
          if ("layout/activity_detail_clock_0".equals(tag)) {
            return new ActivityDetailClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_clock is invalid. Received: " + tag);
        }
        // Local id 39, from R.layout.activity_document; the detail and add variants are ids 40 and
        // 6.
        case  LAYOUT_ACTIVITYDOCUMENT: {
          if ("layout/activity_document_0".equals(tag)) {
            return new ActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
        }
        // Local id 40, from R.layout.activity_document_detail; a wrong tag throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYDOCUMENTDETAIL: {
          if ("layout/activity_document_detail_0".equals(tag)) {
            return new ActivityDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_detail is invalid. Received: " + tag);
        }
        // Local id 41, from R.layout.activity_edit_pwd; activity_update_pwd at 79 and
        // activity_forget_pwd at 42 are separate cases.
        case  LAYOUT_ACTIVITYEDITPWD: {
          if ("layout/activity_edit_pwd_0".equals(tag)) {
            return new ActivityEditPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_pwd is invalid. Received: " + tag);
        }
        // Local id 42, from R.layout.activity_forget_pwd; only layout/activity_forget_pwd_0 builds
        // the binding.
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        // Local id 43, from R.layout.activity_general; any other tag throws.
        case  LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            return new ActivityGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        // Local id 44, from R.layout.activity_group_manage; mismatched tags throw with the
        // received value.
        case  LAYOUT_ACTIVITYGROUPMANAGE: {
          if ("layout/activity_group_manage_0".equals(tag)) {
            return new ActivityGroupManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
        }
        // Local id 45, from R.layout.activity_helper; the activity_helper_list tag, id 46, does
        // not match here.
        case  LAYOUT_ACTIVITYHELPER: {
          if ("layout/activity_helper_0".equals(tag)) {
            return new ActivityHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helper is invalid. Received: " + tag);
        }
        // Local id 46, from R.layout.activity_helper_list; a wrong tag ends in
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYHELPERLIST: {
          if ("layout/activity_helper_list_0".equals(tag)) {
            return new ActivityHelperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helper_list is invalid. Received: " + tag);
        }
        // Local id 47, from R.layout.activity_holiday_apply; only its own _0 tag is accepted.
        case  LAYOUT_ACTIVITYHOLIDAYAPPLY: {
          if ("layout/activity_holiday_apply_0".equals(tag)) {
            return new ActivityHolidayApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_apply is invalid. Received: " + tag);
        }
        // Local id 48, from R.layout.activity_info_visit; any other tag throws.
        case  LAYOUT_ACTIVITYINFOVISIT: {
          if ("layout/activity_info_visit_0".equals(tag)) {
            return new ActivityInfoVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_visit is invalid. Received: " + tag);
        }
        // Local id 49, from R.layout.activity_load_file; a mismatch throws.
        case  LAYOUT_ACTIVITYLOADFILE: {
          if ("layout/activity_load_file_0".equals(tag)) {
            return new ActivityLoadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_file is invalid. Received: " + tag);
        }
        // Local id 50, from R.layout.activity_log_detail; the list item item_log_list is id 121.
        case  LAYOUT_ACTIVITYLOGDETAIL: {
          if ("layout/activity_log_detail_0".equals(tag)) {
            return new ActivityLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_detail is invalid. Received: " + tag);
        }
        // Local id 51, from R.layout.activity_log_statistical; only
        // layout/activity_log_statistical_0 builds the binding.
        case  LAYOUT_ACTIVITYLOGSTATISTICAL: {
          if ("layout/activity_log_statistical_0".equals(tag)) {
            return new ActivityLogStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_statistical is invalid. Received: " + tag);
        }
        // Local id 52, from R.layout.activity_mine_processes; a wrong tag throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYMINEPROCESSES: {
          if ("layout/activity_mine_processes_0".equals(tag)) {
            return new ActivityMineProcessesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_processes is invalid. Received: " + tag);
        }
        // Local id 53, from R.layout.activity_modify_name; fragment_modify is a separate layout
        // with id 96.
        case  LAYOUT_ACTIVITYMODIFYNAME: {
          if ("layout/activity_modify_name_0".equals(tag)) {
            return new ActivityModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
        }
        // Local id 54, from R.layout.activity_more_menu; any other tag throws.
        case  LAYOUT_ACTIVITYMOREMENU: {
          if ("layout/activity_more_menu_0".equals(tag)) {
            return new ActivityMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_menu is invalid. Received: " + tag);
        }
        // Local id 55, from R.layout.activity_near_customer; item_near_customer_list is id 123.
        case  LAYOUT_ACTIVITYNEARCUSTOMER: {
          if ("layout/activity_near_customer_0".equals(tag)) {
            return new ActivityNearCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_near_customer is invalid. Received: " + tag);
        }
        // Local id 56, from R.layout.activity_organization; mismatched tags throw.
        case  LAYOUT_ACTIVITYORGANIZATION: {
          if ("layout/activity_organization_0".equals(tag)) {
            return new ActivityOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization is invalid. Received: " + tag);
        }
        // Local id 57, from R.layout.activity_payment; only its _0 tag is accepted.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // Local id 58, from R.layout.activity_person_detail; a wrong tag throws with the received
        // value.
        case  LAYOUT_ACTIVITYPERSONDETAIL: {
          if ("layout/activity_person_detail_0".equals(tag)) {
            return new ActivityPersonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_detail is invalid. Received: " + tag);
        }
        // Local id 59, from R.layout.activity_positive; only layout/activity_positive_0 is
        // accepted.
        case  LAYOUT_ACTIVITYPOSITIVE: {
          if ("layout/activity_positive_0".equals(tag)) {
            return new ActivityPositiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_positive is invalid. Received: " + tag);
        }
        // Local id 60, from R.layout.activity_process_detail; fragment_process_list at 97 and
        // item_process_list at 124 are separate.
        case  LAYOUT_ACTIVITYPROCESSDETAIL: {
          if ("layout/activity_process_detail_0".equals(tag)) {
            return new ActivityProcessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_detail is invalid. Received: " + tag);
        }
        // Local id 61, from R.layout.activity_procurement; any other tag throws.
        case  LAYOUT_ACTIVITYPROCUREMENT: {
          if ("layout/activity_procurement_0".equals(tag)) {
            return new ActivityProcurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_procurement is invalid. Received: " + tag);
        }
        // Local id 62, from R.layout.activity_recipients; a mismatch throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYRECIPIENTS: {
          if ("layout/activity_recipients_0".equals(tag)) {
            return new ActivityRecipientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipients is invalid. Received: " + tag);
        }
        // Local id 63, from R.layout.activity_recruitment; only its _0 tag builds the binding.
        case  LAYOUT_ACTIVITYRECRUITMENT: {
          if ("layout/activity_recruitment_0".equals(tag)) {
            return new ActivityRecruitmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruitment is invalid. Received: " + tag);
        }
        // Local id 64, from R.layout.activity_route_record; activity_work_route at 85 has its own
        // case.
        case  LAYOUT_ACTIVITYROUTERECORD: {
          if ("layout/activity_route_record_0".equals(tag)) {
            return new ActivityRouteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_record is invalid. Received: " + tag);
        }
        // Local id 65, from R.layout.activity_screen_address; fragment_screen_time at 98 and
        // item_screen at 125 are separate.
        case  LAYOUT_ACTIVITYSCREENADDRESS: {
          if ("layout/activity_screen_address_0".equals(tag)) {
            return new ActivityScreenAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_address is invalid. Received: " + tag);
        }
        // Local id 66, from R.layout.activity_seal; any other tag throws.
        case  LAYOUT_ACTIVITYSEAL: {
          if ("layout/activity_seal_0".equals(tag)) {
            return new ActivitySealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seal is invalid. Received: " + tag);
        }
        // Local id 67, from R.layout.activity_search; item_search_list is id 126 in the second
        // switch.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Local id 68, from R.layout.activity_setting; mismatched tags throw.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 69, from R.layout.activity_sign_record; item_sign_detail_list is id 127.
        case  LAYOUT_ACTIVITYSIGNRECORD: {
          if ("layout/activity_sign_record_0".equals(tag)) {
            return new ActivitySignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_record is invalid. Received: " + tag);
        }
        // Local id 70, from R.layout.activity_submit; item_submit at 130 has a different tag.
        case  LAYOUT_ACTIVITYSUBMIT: {
          if ("layout/activity_submit_0".equals(tag)) {
            return new ActivitySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit is invalid. Received: " + tag);
        }
        // Local id 71, from R.layout.activity_supplement_card; only
        // layout/activity_supplement_card_0 is accepted.
        case  LAYOUT_ACTIVITYSUPPLEMENTCARD: {
          if ("layout/activity_supplement_card_0".equals(tag)) {
            return new ActivitySupplementCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplement_card is invalid. Received: " + tag);
        }
        // Local id 72, from R.layout.activity_task_manage; the release layout is id 73 and the
        // list item item_task_list is id 131.
        case  LAYOUT_ACTIVITYTASKMANAGE: {
          if ("layout/activity_task_manage_0".equals(tag)) {
            return new ActivityTaskManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_manage is invalid. Received: " + tag);
        }
        // Local id 73, from R.layout.activity_task_release; a wrong tag throws
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYTASKRELEASE: {
          if ("layout/activity_task_release_0".equals(tag)) {
            return new ActivityTaskReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_release is invalid. Received: " + tag);
        }
        // Local id 74, from R.layout.activity_togo_out; any other tag throws.
        case  LAYOUT_ACTIVITYTOGOOUT: {
          if ("layout/activity_togo_out_0".equals(tag)) {
            return new ActivityTogoOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_togo_out is invalid. Received: " + tag);
        }
        // Local id 75, from R.layout.activity_toobar; the tag must use this exact spelling to
        // match.
        case  LAYOUT_ACTIVITYTOOBAR: {
          if ("layout/activity_toobar_0".equals(tag)) {
            return new ActivityToobarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toobar is invalid. Received: " + tag);
        }
        // Local id 76, from R.layout.activity_tracking; mismatched tags throw with the received
        // value.
        case  LAYOUT_ACTIVITYTRACKING: {
          if ("layout/activity_tracking_0".equals(tag)) {
            return new ActivityTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
        }
        // Local id 77, from R.layout.activity_trajectory; the activity_trajectory_list tag is
        // longer and does not match here.
        case  LAYOUT_ACTIVITYTRAJECTORY: {
          if ("layout/activity_trajectory_0".equals(tag)) {
            return new ActivityTrajectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trajectory is invalid. Received: " + tag);
        }
        // Local id 78, from R.layout.activity_trajectory_list; item_trajectory_list is id 132.
        case  LAYOUT_ACTIVITYTRAJECTORYLIST: {
          if ("layout/activity_trajectory_list_0".equals(tag)) {
            return new ActivityTrajectoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trajectory_list is invalid. Received: " + tag);
        }
        // Local id 79, from R.layout.activity_update_pwd; any other tag throws.
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
        }
        // Local id 80, from R.layout.activity_vehicle_detail; activity_add_vehicle at 10 and
        // item_vehicle_list at 133 are separate.
        case  LAYOUT_ACTIVITYVEHICLEDETAIL: {
          if ("layout/activity_vehicle_detail_0".equals(tag)) {
            return new ActivityVehicleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_detail is invalid. Received: " + tag);
        }
        // Local id 81, from R.layout.activity_visit_customer_list; only its _0 tag builds the
        // binding.
        case  LAYOUT_ACTIVITYVISITCUSTOMERLIST: {
          if ("layout/activity_visit_customer_list_0".equals(tag)) {
            return new ActivityVisitCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_customer_list is invalid. Received: " + tag);
        }
        // Local id 82, from R.layout.activity_visit_record; a wrong tag throws.
        case  LAYOUT_ACTIVITYVISITRECORD: {
          if ("layout/activity_visit_record_0".equals(tag)) {
            return new ActivityVisitRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_record is invalid. Received: " + tag);
        }
        // Local id 83, from R.layout.activity_visit_result; mismatched tags throw
        // IllegalArgumentException.
        case  LAYOUT_ACTIVITYVISITRESULT: {
          if ("layout/activity_visit_result_0".equals(tag)) {
            return new ActivityVisitResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_result is invalid. Received: " + tag);
        }
        // Local id 84, from R.layout.activity_work_overtime; any other tag throws.
        case  LAYOUT_ACTIVITYWORKOVERTIME: {
          if ("layout/activity_work_overtime_0".equals(tag)) {
            return new ActivityWorkOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_overtime is invalid. Received: " + tag);
        }
        // Local id 85, the last activity_ layout, from R.layout.activity_work_route; only
        // layout/activity_work_route_0 is accepted.
        case  LAYOUT_ACTIVITYWORKROUTE: {
          if ("layout/activity_work_route_0".equals(tag)) {
            return new ActivityWorkRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_route is invalid. Received: " + tag);
        }
        // Local id 86, from R.layout.adapter_child_item; only layout/adapter_child_item_0 is
        // accepted.
        case  LAYOUT_ADAPTERCHILDITEM: {
          if ("layout/adapter_child_item_0".equals(tag)) {
            return new AdapterChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_child_item is invalid. Received: " + tag);
        }
        // Local id 87, from R.layout.empty; the binding is created only when the root's tag is
        // exactly layout/empty_0.
        case  LAYOUT_EMPTY: {
          if ("layout/empty_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
        }
        // Local id 88, from R.layout.erp_activity_login; the expected tag carries the erp_ prefix
        // in full.
        case  LAYOUT_ERPACTIVITYLOGIN: {
          if ("layout/erp_activity_login_0".equals(tag)) {
            return new ErpActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erp_activity_login is invalid. Received: " + tag);
        }
        // Local id 89, the first fragment layout, from R.layout.fragment_add_cion; any other tag
        // throws.
        case  LAYOUT_FRAGMENTADDCION: {
          if ("layout/fragment_add_cion_0".equals(tag)) {
            return new FragmentAddCionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_cion is invalid. Received: " + tag);
        }
        // Local id 90, from R.layout.fragment_approval; item_approval at 103 and
        // item_gridview_approval at 118 are separate.
        case  LAYOUT_FRAGMENTAPPROVAL: {
          if ("layout/fragment_approval_0".equals(tag)) {
            return new FragmentApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval is invalid. Received: " + tag);
        }
        // Local id 91, from R.layout.fragment_book; item_book_tel is id 111.
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        // Local id 92, from R.layout.fragment_clock; the activity_clock tag throws here.
        case  LAYOUT_FRAGMENTCLOCK: {
          if ("layout/fragment_clock_0".equals(tag)) {
            return new FragmentClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock is invalid. Received: " + tag);
        }
        // Local id 93, from R.layout.fragment_commit_detail; mismatched tags throw.
        case  LAYOUT_FRAGMENTCOMMITDETAIL: {
          if ("layout/fragment_commit_detail_0".equals(tag)) {
            return new FragmentCommitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commit_detail is invalid. Received: " + tag);
        }
        // Local id 94, from R.layout.fragment_home; only layout/fragment_home_0 builds the
        // binding.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Local id 95, from R.layout.fragment_mine; any other tag throws.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Local id 96, from R.layout.fragment_modify; a wrong tag throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTMODIFY: {
          if ("layout/fragment_modify_0".equals(tag)) {
            return new FragmentModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify is invalid. Received: " + tag);
        }
        // Local id 97, from R.layout.fragment_process_list; only its own _0 tag is accepted.
        case  LAYOUT_FRAGMENTPROCESSLIST: {
          if ("layout/fragment_process_list_0".equals(tag)) {
            return new FragmentProcessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_process_list is invalid. Received: " + tag);
        }
        // Local id 98, from R.layout.fragment_screen_time; fragment_time at 100 has a shorter tag
        // that does not match here.
        case  LAYOUT_FRAGMENTSCREENTIME: {
          if ("layout/fragment_screen_time_0".equals(tag)) {
            return new FragmentScreenTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_time is invalid. Received: " + tag);
        }
        // Local id 99, from R.layout.fragment_status; item_status_one at 128 and item_status_two
        // at 129 are separate.
        case  LAYOUT_FRAGMENTSTATUS: {
          if ("layout/fragment_status_0".equals(tag)) {
            return new FragmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
        }
        // Local id 100, the last case in this switch, from R.layout.fragment_time; any higher id
        // falls to the default branch.
        case  LAYOUT_FRAGMENTTIME: {
          if ("layout/fragment_time_0".equals(tag)) {
            return new FragmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
        }
        // Receives local ids 101 to 138, since 1 to 100 all have cases above, and the tag has
        // already passed the null check.
        default:
          // Layouts from fragment_work on are resolved in the second lookup
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; every registered id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Second half of the switch, for local ids 101 to 138. It is called only from the default branch
   * of getDataBinder, with a tag already known to be non-null, and returns the new binding or
   * throws just as the first switch does.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // Local id 101, from R.layout.fragment_work. Trace: R.layout.fragment_work maps to 101,
        // the first switch has no case for it, the default branch forwards it here, and the _0 tag
        // yields FragmentWorkBindingImpl.
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        // Local id 102, the first item layout, from R.layout.item_announcement_list; any other tag
        // throws.
        case  LAYOUT_ITEMANNOUNCEMENTLIST: {
          if ("layout/item_announcement_list_0".equals(tag)) {
            return new ItemAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_announcement_list is invalid. Received: " + tag);
        }
        // Local id 103, from R.layout.item_approval; item_gridview_approval at 118 has a different
        // tag.
        case  LAYOUT_ITEMAPPROVAL: {
          if ("layout/item_approval_0".equals(tag)) {
            return new ItemApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval is invalid. Received: " + tag);
        }
        // Local id 104, from R.layout.item_ask_leave; the activity_ask_leave tag throws here.
        case  LAYOUT_ITEMASKLEAVE: {
          if ("layout/item_ask_leave_0".equals(tag)) {
            return new ItemAskLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ask_leave is invalid. Received: " + tag);
        }
        // Local id 105, from R.layout.item_assets_list; mismatched tags throw.
        case  LAYOUT_ITEMASSETSLIST: {
          if ("layout/item_assets_list_0".equals(tag)) {
            return new ItemAssetsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assets_list is invalid. Received: " + tag);
        }
        // Local id 106, from R.layout.item_assets_name; only its _0 tag builds the binding.
        case  LAYOUT_ITEMASSETSNAME: {
          if ("layout/item_assets_name_0".equals(tag)) {
            return new ItemAssetsNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assets_name is invalid. Received: " + tag);
        }
        // Local id 107, from R.layout.item_attendance; the longer item_attendance_ tags, ids 108
        // to 110, do not match here.
        case  LAYOUT_ITEMATTENDANCE: {
          if ("layout/item_attendance_0".equals(tag)) {
            return new ItemAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance is invalid. Received: " + tag);
        }
        // Local id 108, from R.layout.item_attendance_content_list; a wrong tag throws.
        case  LAYOUT_ITEMATTENDANCECONTENTLIST: {
          if ("layout/item_attendance_content_list_0".equals(tag)) {
            return new ItemAttendanceContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_content_list is invalid. Received: " + tag);
        }
        // Local id 109, from R.layout.item_attendance_list; any other tag throws.
        case  LAYOUT_ITEMATTENDANCELIST: {
          if ("layout/item_attendance_list_0".equals(tag)) {
            return new ItemAttendanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_list is invalid. Received: " + tag);
        }
        // Local id 110, from R.layout.item_attendance_rule; a mismatch throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMATTENDANCERULE: {
          if ("layout/item_attendance_rule_0".equals(tag)) {
            return new ItemAttendanceRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_rule is invalid. Received: " + tag);
        }
        // Local id 111, from R.layout.item_book_tel; only layout/item_book_tel_0 is accepted.
        case  LAYOUT_ITEMBOOKTEL: {
          if ("layout/item_book_tel_0".equals(tag)) {
            return new ItemBookTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_tel is invalid. Received: " + tag);
        }
        // Local id 112, from R.layout.item_business_trip; any other tag throws.
        case  LAYOUT_ITEMBUSINESSTRIP: {
          if ("layout/item_business_trip_0".equals(tag)) {
            return new ItemBusinessTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_trip is invalid. Received: " + tag);
        }
        // Local id 113, from R.layout.item_car; a tag of layout/activity_car_0 reaching this case
        // throws.
        case  LAYOUT_ITEMCAR: {
          if ("layout/item_car_0".equals(tag)) {
            return new ItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
        // Local id 114, from R.layout.item_comment; mismatched tags throw.
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        // Local id 115, from R.layout.item_commit_detail_list; any other tag throws.
        case  LAYOUT_ITEMCOMMITDETAILLIST: {
          if ("layout/item_commit_detail_list_0".equals(tag)) {
            return new ItemCommitDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commit_detail_list is invalid. Received: " + tag);
        }
        // Local id 116, from R.layout.item_customer_list; only its _0 tag builds the binding.
        case  LAYOUT_ITEMCUSTOMERLIST: {
          if ("layout/item_customer_list_0".equals(tag)) {
            return new ItemCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
        }
        // Local id 117, from R.layout.item_document_list; a wrong tag throws.
        case  LAYOUT_ITEMDOCUMENTLIST: {
          if ("layout/item_document_list_0".equals(tag)) {
            return new ItemDocumentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_list is invalid. Received: " + tag);
        }
        // Local id 118, from R.layout.item_gridview_approval; a mismatch throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMGRIDVIEWAPPROVAL: {
          if ("layout/item_gridview_approval_0".equals(tag)) {
            return new ItemGridviewApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gridview_approval is invalid. Received: " + tag);
        }
        // Local id 119, from R.layout.item_group_list; any other tag throws.
        case  LAYOUT_ITEMGROUPLIST: {
          if ("layout/item_group_list_0".equals(tag)) {
            return new ItemGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
        }
        // Local id 120, from R.layout.item_helper_list; only layout/item_helper_list_0 is
        // accepted.
        case  LAYOUT_ITEMHELPERLIST: {
          if ("layout/item_helper_list_0".equals(tag)) {
            return new ItemHelperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_helper_list is invalid. Received: " + tag);
        }
        // Local id 121, from R.layout.item_log_list; mismatched tags throw.
        case  LAYOUT_ITEMLOGLIST: {
          if ("layout/item_log_list_0".equals(tag)) {
            return new ItemLogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log_list is invalid. Received: " + tag);
        }
        // Local id 122, from R.layout.item_move_record_list; any other tag throws.
        case  LAYOUT_ITEMMOVERECORDLIST: {
          if ("layout/item_move_record_list_0".equals(tag)) {
            return new ItemMoveRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_record_list is invalid. Received: " + tag);
        }
        // Local id 123, from R.layout.item_near_customer_list; a wrong tag throws.
        case  LAYOUT_ITEMNEARCUSTOMERLIST: {
          if ("layout/item_near_customer_list_0".equals(tag)) {
            return new ItemNearCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_customer_list is invalid. Received: " + tag);
        }
        // Local id 124, from R.layout.item_process_list; only its _0 tag builds the binding.
        case  LAYOUT_ITEMPROCESSLIST: {
          if ("layout/item_process_list_0".equals(tag)) {
            return new ItemProcessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_list is invalid. Received: " + tag);
        }
        // Local id 125, from R.layout.item_screen; a mismatch throws IllegalArgumentException.
        case  LAYOUT_ITEMSCREEN: {
          if ("layout/item_screen_0".equals(tag)) {
            return new ItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
        }
        // Local id 126, from R.layout.item_search_list; any other tag throws.
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item_search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        // Local id 127, from R.layout.item_sign_detail_list; mismatched tags throw.
        case  LAYOUT_ITEMSIGNDETAILLIST: {
          if ("layout/item_sign_detail_list_0".equals(tag)) {
            return new ItemSignDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_detail_list is invalid. Received: " + tag);
        }
        // Local id 128, from R.layout.item_status_one; the item_status_two tag, id 129, throws
        // here.
        case  LAYOUT_ITEMSTATUSONE: {
          if ("layout/item_status_one_0".equals(tag)) {
            return new ItemStatusOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_one is invalid. Received: " + tag);
        }
        // Local id 129, from R.layout.item_status_two; only layout/item_status_two_0 is accepted.
        case  LAYOUT_ITEMSTATUSTWO: {
          if ("layout/item_status_two_0".equals(tag)) {
            return new ItemStatusTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_two is invalid. Received: " + tag);
        }
        // Local id 130, from R.layout.item_submit; any other tag throws.
        case  LAYOUT_ITEMSUBMIT: {
          if ("layout/item_submit_0".equals(tag)) {
            return new ItemSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submit is invalid. Received: " + tag);
        }
        // Local id 131, from R.layout.item_task_list; a wrong tag throws.
        case  LAYOUT_ITEMTASKLIST: {
          if ("layout/item_task_list_0".equals(tag)) {
            return new ItemTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
        }
        // Local id 132, from R.layout.item_trajectory_list; a mismatch throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMTRAJECTORYLIST: {
          if ("layout/item_trajectory_list_0".equals(tag)) {
            return new ItemTrajectoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trajectory_list is invalid. Received: " + tag);
        }
        // Local id 133, from R.layout.item_vehicle_list; any other tag throws.
        case  LAYOUT_ITEMVEHICLELIST: {
          if ("layout/item_vehicle_list_0".equals(tag)) {
            return new ItemVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_list is invalid. Received: " + tag);
        }
        // Local id 134, from R.layout.item_visit_list; only its _0 tag builds the binding.
        case  LAYOUT_ITEMVISITLIST: {
          if ("layout/item_visit_list_0".equals(tag)) {
            return new ItemVisitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_list is invalid. Received: " + tag);
        }
        // Local id 135, from R.layout.item_work_bench; the _icon variant at 136 has a longer tag
        // that does not match here.
        case  LAYOUT_ITEMWORKBENCH: {
          if ("layout/item_work_bench_0".equals(tag)) {
            return new ItemWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_bench is invalid. Received: " + tag);
        }
        // Local id 136, from R.layout.item_work_bench_icon; mismatched tags throw.
        case  LAYOUT_ITEMWORKBENCHICON: {
          if ("layout/item_work_bench_icon_0".equals(tag)) {
            return new ItemWorkBenchIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_bench_icon is invalid. Received: " + tag);
        }
        // Local id 137, from R.layout.recycler; the recyclerview tag, id 138, differs and throws
        // here.
        case  LAYOUT_RECYCLER: {
          if ("layout/recycler_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler is invalid. Received: " + tag);
        }
        // Local id 138, the highest id, from R.layout.recyclerview; any other tag throws.
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recyclerview_0".equals(tag)) {
            return new RecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
        }
    }
    // Returns null for any local id without a case in this switch, so a new local id above 138
    // must get a case here to produce a binding.
    return null;
  }

  /**
   * Array form of getDataBinder. It checks the first view's tag the same way as the single-view
   * form, but its switch has no layout cases, so after the checks it returns null for every
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local id as the single-view method; 0 means
    // unregistered and leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same RuntimeException as the single-view path when the first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every registered layout whose first view is tagged also falls through to
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a resource id through InnerLayoutIdLookup, for
   * example layout/item_car_0 to R.layout.item_car. A null tag or any string missing from the
   * table yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so the HashMap is never queried with a null key; 0 is the not-found value
    // throughout this mapper.
    if (tag == null) {
      return 0;
    }
    // Only exact keys ending in _0 exist in the table, so layout/item_car_1 gives null here and 0
    // as the result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; the null check avoids an unboxing NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 5 are known; any other
   * id, including 6, returns null because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No bounds check is needed, since an absent key, negative ids included, simply reads back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the single extra mapper from androidx.databinding.library.baseAdapters. A new
   * instance is created on each call, and the list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name refers to the library's own mapper in another package, which has
    // the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids 0 to 5. The capacity of 7 is only an initial size for the
   * SparseArray, which ends up holding six entries.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by small int ids; each lookup is a binary search over the sorted keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // convertBrIdToString(0) returns _all, and convertBrIdToString(5) returns bean, the highest
      // id present.
      sKeys.put(0, "_all");
      sKeys.put(1, "TextUtil");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "model");
      // Ids 2 and 4 return viewModel and ViewModel, names that differ only in letter case, so a
      // caller matching these names must compare case-sensitively to tell them apart.
      sKeys.put(4, "ViewModel");
      sKeys.put(5, "bean");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. It holds one key for each of the 138 layouts, each
   * being the layout name written as layout/<name>_0, the same string the matching switch case
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 138 sizes the HashMap to 256 buckets with a resize threshold of 192 at the
     * default load factor of 0.75, so the 138 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Keys must match the tag strings tested in the switches character for character. Example:
      // layout/activity_abnormal_attendance_0 leads to R.layout.activity_abnormal_attendance,
      // whose local id is 1.
      sKeys.put("layout/activity_abnormal_attendance_0", com.sp.enterprisehousekeeper.R.layout.activity_abnormal_attendance);
      sKeys.put("layout/activity_abouts_us_0", com.sp.enterprisehousekeeper.R.layout.activity_abouts_us);
      sKeys.put("layout/activity_add_assets_0", com.sp.enterprisehousekeeper.R.layout.activity_add_assets);
      sKeys.put("layout/activity_add_assets_type_0", com.sp.enterprisehousekeeper.R.layout.activity_add_assets_type);
      sKeys.put("layout/activity_add_customer_0", com.sp.enterprisehousekeeper.R.layout.activity_add_customer);
      sKeys.put("layout/activity_add_document_0", com.sp.enterprisehousekeeper.R.layout.activity_add_document);
      sKeys.put("layout/activity_add_group_members_0", com.sp.enterprisehousekeeper.R.layout.activity_add_group_members);
      sKeys.put("layout/activity_add_log_0", com.sp.enterprisehousekeeper.R.layout.activity_add_log);
      sKeys.put("layout/activity_add_manage_0", com.sp.enterprisehousekeeper.R.layout.activity_add_manage);
      sKeys.put("layout/activity_add_vehicle_0", com.sp.enterprisehousekeeper.R.layout.activity_add_vehicle);
      sKeys.put("layout/activity_amap_0", com.sp.enterprisehousekeeper.R.layout.activity_amap);
      sKeys.put("layout/activity_amap_navi_0", com.sp.enterprisehousekeeper.R.layout.activity_amap_navi);
      sKeys.put("layout/activity_announcement_0", com.sp.enterprisehousekeeper.R.layout.activity_announcement);
      sKeys.put("layout/activity_announcement_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_announcement_detail);
      sKeys.put("layout/activity_ask_leave_0", com.sp.enterprisehousekeeper.R.layout.activity_ask_leave);
      sKeys.put("layout/activity_assets_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_assets_detail);
      sKeys.put("layout/activity_assets_list_0", com.sp.enterprisehousekeeper.R.layout.activity_assets_list);
      sKeys.put("layout/activity_assets_type_0", com.sp.enterprisehousekeeper.R.layout.activity_assets_type);
      sKeys.put("layout/activity_attendance_person_list_0", com.sp.enterprisehousekeeper.R.layout.activity_attendance_person_list);
      sKeys.put("layout/activity_attendance_rules_0", com.sp.enterprisehousekeeper.R.layout.activity_attendance_rules);
      sKeys.put("layout/activity_attendance_statistical_0", com.sp.enterprisehousekeeper.R.layout.activity_attendance_statistical);
      sKeys.put("layout/activity_audit_0", com.sp.enterprisehousekeeper.R.layout.activity_audit);
      sKeys.put("layout/activity_borrowing_0", com.sp.enterprisehousekeeper.R.layout.activity_borrowing);
      sKeys.put("layout/activity_business_trip_0", com.sp.enterprisehousekeeper.R.layout.activity_business_trip);
      sKeys.put("layout/activity_car_0", com.sp.enterprisehousekeeper.R.layout.activity_car);
      sKeys.put("layout/activity_chat_0", com.sp.enterprisehousekeeper.R.layout.activity_chat);
      sKeys.put("layout/activity_clock_0", com.sp.enterprisehousekeeper.R.layout.activity_clock);
      sKeys.put("layout/activity_colleagues_0", com.sp.enterprisehousekeeper.R.layout.activity_colleagues);
      sKeys.put("layout/activity_commit_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_commit_detail);
      sKeys.put("layout/activity_contact_0", com.sp.enterprisehousekeeper.R.layout.activity_contact);
      sKeys.put("layout/activity_creat_group_0", com.sp.enterprisehousekeeper.R.layout.activity_creat_group);
      sKeys.put("layout/activity_customer_follower_0", com.sp.enterprisehousekeeper.R.layout.activity_customer_follower);
      sKeys.put("layout/activity_customer_info_0", com.sp.enterprisehousekeeper.R.layout.activity_customer_info);
      sKeys.put("layout/activity_daily_0", com.sp.enterprisehousekeeper.R.layout.activity_daily);
      sKeys.put("layout/activity_delete_group_members_0", com.sp.enterprisehousekeeper.R.layout.activity_delete_group_members);
      sKeys.put("layout/activity_departure_0", com.sp.enterprisehousekeeper.R.layout.activity_departure);
      sKeys.put("layout/activity_designated_personnel_0", com.sp.enterprisehousekeeper.R.layout.activity_designated_personnel);
      sKeys.put("layout/activity_detail_clock_0", com.sp.enterprisehousekeeper.R.layout.activity_detail_clock);
      sKeys.put("layout/activity_document_0", com.sp.enterprisehousekeeper.R.layout.activity_document);
      sKeys.put("layout/activity_document_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_document_detail);
      sKeys.put("layout/activity_edit_pwd_0", com.sp.enterprisehousekeeper.R.layout.activity_edit_pwd);
      sKeys.put("layout/activity_forget_pwd_0", com.sp.enterprisehousekeeper.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_general_0", com.sp.enterprisehousekeeper.R.layout.activity_general);
      sKeys.put("layout/activity_group_manage_0", com.sp.enterprisehousekeeper.R.layout.activity_group_manage);
      sKeys.put("layout/activity_helper_0", com.sp.enterprisehousekeeper.R.layout.activity_helper);
      sKeys.put("layout/activity_helper_list_0", com.sp.enterprisehousekeeper.R.layout.activity_helper_list);
      sKeys.put("layout/activity_holiday_apply_0", com.sp.enterprisehousekeeper.R.layout.activity_holiday_apply);
      sKeys.put("layout/activity_info_visit_0", com.sp.enterprisehousekeeper.R.layout.activity_info_visit);
      sKeys.put("layout/activity_load_file_0", com.sp.enterprisehousekeeper.R.layout.activity_load_file);
      sKeys.put("layout/activity_log_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_log_detail);
      sKeys.put("layout/activity_log_statistical_0", com.sp.enterprisehousekeeper.R.layout.activity_log_statistical);
      sKeys.put("layout/activity_mine_processes_0", com.sp.enterprisehousekeeper.R.layout.activity_mine_processes);
      sKeys.put("layout/activity_modify_name_0", com.sp.enterprisehousekeeper.R.layout.activity_modify_name);
      sKeys.put("layout/activity_more_menu_0", com.sp.enterprisehousekeeper.R.layout.activity_more_menu);
      sKeys.put("layout/activity_near_customer_0", com.sp.enterprisehousekeeper.R.layout.activity_near_customer);
      sKeys.put("layout/activity_organization_0", com.sp.enterprisehousekeeper.R.layout.activity_organization);
      sKeys.put("layout/activity_payment_0", com.sp.enterprisehousekeeper.R.layout.activity_payment);
      sKeys.put("layout/activity_person_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_person_detail);
      sKeys.put("layout/activity_positive_0", com.sp.enterprisehousekeeper.R.layout.activity_positive);
      sKeys.put("layout/activity_process_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_process_detail);
      sKeys.put("layout/activity_procurement_0", com.sp.enterprisehousekeeper.R.layout.activity_procurement);
      sKeys.put("layout/activity_recipients_0", com.sp.enterprisehousekeeper.R.layout.activity_recipients);
      sKeys.put("layout/activity_recruitment_0", com.sp.enterprisehousekeeper.R.layout.activity_recruitment);
      sKeys.put("layout/activity_route_record_0", com.sp.enterprisehousekeeper.R.layout.activity_route_record);
      sKeys.put("layout/activity_screen_address_0", com.sp.enterprisehousekeeper.R.layout.activity_screen_address);
      sKeys.put("layout/activity_seal_0", com.sp.enterprisehousekeeper.R.layout.activity_seal);
      sKeys.put("layout/activity_search_0", com.sp.enterprisehousekeeper.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.sp.enterprisehousekeeper.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_record_0", com.sp.enterprisehousekeeper.R.layout.activity_sign_record);
      sKeys.put("layout/activity_submit_0", com.sp.enterprisehousekeeper.R.layout.activity_submit);
      sKeys.put("layout/activity_supplement_card_0", com.sp.enterprisehousekeeper.R.layout.activity_supplement_card);
      sKeys.put("layout/activity_task_manage_0", com.sp.enterprisehousekeeper.R.layout.activity_task_manage);
      sKeys.put("layout/activity_task_release_0", com.sp.enterprisehousekeeper.R.layout.activity_task_release);
      sKeys.put("layout/activity_togo_out_0", com.sp.enterprisehousekeeper.R.layout.activity_togo_out);
      sKeys.put("layout/activity_toobar_0", com.sp.enterprisehousekeeper.R.layout.activity_toobar);
      sKeys.put("layout/activity_tracking_0", com.sp.enterprisehousekeeper.R.layout.activity_tracking);
      sKeys.put("layout/activity_trajectory_0", com.sp.enterprisehousekeeper.R.layout.activity_trajectory);
      sKeys.put("layout/activity_trajectory_list_0", com.sp.enterprisehousekeeper.R.layout.activity_trajectory_list);
      sKeys.put("layout/activity_update_pwd_0", com.sp.enterprisehousekeeper.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_vehicle_detail_0", com.sp.enterprisehousekeeper.R.layout.activity_vehicle_detail);
      sKeys.put("layout/activity_visit_customer_list_0", com.sp.enterprisehousekeeper.R.layout.activity_visit_customer_list);
      sKeys.put("layout/activity_visit_record_0", com.sp.enterprisehousekeeper.R.layout.activity_visit_record);
      sKeys.put("layout/activity_visit_result_0", com.sp.enterprisehousekeeper.R.layout.activity_visit_result);
      sKeys.put("layout/activity_work_overtime_0", com.sp.enterprisehousekeeper.R.layout.activity_work_overtime);
      sKeys.put("layout/activity_work_route_0", com.sp.enterprisehousekeeper.R.layout.activity_work_route);
      sKeys.put("layout/adapter_child_item_0", com.sp.enterprisehousekeeper.R.layout.adapter_child_item);
      // Layouts outside the activity_, fragment_ and item_ groups follow the same pattern, so the
      // key for the layout named empty is layout/empty_0.
      sKeys.put("layout/empty_0", com.sp.enterprisehousekeeper.R.layout.empty);
      sKeys.put("layout/erp_activity_login_0", com.sp.enterprisehousekeeper.R.layout.erp_activity_login);
      sKeys.put("layout/fragment_add_cion_0", com.sp.enterprisehousekeeper.R.layout.fragment_add_cion);
      sKeys.put("layout/fragment_approval_0", com.sp.enterprisehousekeeper.R.layout.fragment_approval);
      sKeys.put("layout/fragment_book_0", com.sp.enterprisehousekeeper.R.layout.fragment_book);
      sKeys.put("layout/fragment_clock_0", com.sp.enterprisehousekeeper.R.layout.fragment_clock);
      sKeys.put("layout/fragment_commit_detail_0", com.sp.enterprisehousekeeper.R.layout.fragment_commit_detail);
      sKeys.put("layout/fragment_home_0", com.sp.enterprisehousekeeper.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.sp.enterprisehousekeeper.R.layout.fragment_mine);
      sKeys.put("layout/fragment_modify_0", com.sp.enterprisehousekeeper.R.layout.fragment_modify);
      sKeys.put("layout/fragment_process_list_0", com.sp.enterprisehousekeeper.R.layout.fragment_process_list);
      sKeys.put("layout/fragment_screen_time_0", com.sp.enterprisehousekeeper.R.layout.fragment_screen_time);
      sKeys.put("layout/fragment_status_0", com.sp.enterprisehousekeeper.R.layout.fragment_status);
      sKeys.put("layout/fragment_time_0", com.sp.enterprisehousekeeper.R.layout.fragment_time);
      // fragment_work is local id 101, the first layout handled by internalGetViewDataBinding1,
      // although this table is one flat map with no such split.
      sKeys.put("layout/fragment_work_0", com.sp.enterprisehousekeeper.R.layout.fragment_work);
      sKeys.put("layout/item_announcement_list_0", com.sp.enterprisehousekeeper.R.layout.item_announcement_list);
      sKeys.put("layout/item_approval_0", com.sp.enterprisehousekeeper.R.layout.item_approval);
      sKeys.put("layout/item_ask_leave_0", com.sp.enterprisehousekeeper.R.layout.item_ask_leave);
      sKeys.put("layout/item_assets_list_0", com.sp.enterprisehousekeeper.R.layout.item_assets_list);
      sKeys.put("layout/item_assets_name_0", com.sp.enterprisehousekeeper.R.layout.item_assets_name);
      sKeys.put("layout/item_attendance_0", com.sp.enterprisehousekeeper.R.layout.item_attendance);
      sKeys.put("layout/item_attendance_content_list_0", com.sp.enterprisehousekeeper.R.layout.item_attendance_content_list);
      sKeys.put("layout/item_attendance_list_0", com.sp.enterprisehousekeeper.R.layout.item_attendance_list);
      sKeys.put("layout/item_attendance_rule_0", com.sp.enterprisehousekeeper.R.layout.item_attendance_rule);
      sKeys.put("layout/item_book_tel_0", com.sp.enterprisehousekeeper.R.layout.item_book_tel);
      sKeys.put("layout/item_business_trip_0", com.sp.enterprisehousekeeper.R.layout.item_business_trip);
      sKeys.put("layout/item_car_0", com.sp.enterprisehousekeeper.R.layout.item_car);
      sKeys.put("layout/item_comment_0", com.sp.enterprisehousekeeper.R.layout.item_comment);
      sKeys.put("layout/item_commit_detail_list_0", com.sp.enterprisehousekeeper.R.layout.item_commit_detail_list);
      sKeys.put("layout/item_customer_list_0", com.sp.enterprisehousekeeper.R.layout.item_customer_list);
      sKeys.put("layout/item_document_list_0", com.sp.enterprisehousekeeper.R.layout.item_document_list);
      sKeys.put("layout/item_gridview_approval_0", com.sp.enterprisehousekeeper.R.layout.item_gridview_approval);
      sKeys.put("layout/item_group_list_0", com.sp.enterprisehousekeeper.R.layout.item_group_list);
      sKeys.put("layout/item_helper_list_0", com.sp.enterprisehousekeeper.R.layout.item_helper_list);
      sKeys.put("layout/item_log_list_0", com.sp.enterprisehousekeeper.R.layout.item_log_list);
      sKeys.put("layout/item_move_record_list_0", com.sp.enterprisehousekeeper.R.layout.item_move_record_list);
      sKeys.put("layout/item_near_customer_list_0", com.sp.enterprisehousekeeper.R.layout.item_near_customer_list);
      sKeys.put("layout/item_process_list_0", com.sp.enterprisehousekeeper.R.layout.item_process_list);
      sKeys.put("layout/item_screen_0", com.sp.enterprisehousekeeper.R.layout.item_screen);
      sKeys.put("layout/item_search_list_0", com.sp.enterprisehousekeeper.R.layout.item_search_list);
      sKeys.put("layout/item_sign_detail_list_0", com.sp.enterprisehousekeeper.R.layout.item_sign_detail_list);
      sKeys.put("layout/item_status_one_0", com.sp.enterprisehousekeeper.R.layout.item_status_one);
      sKeys.put("layout/item_status_two_0", com.sp.enterprisehousekeeper.R.layout.item_status_two);
      sKeys.put("layout/item_submit_0", com.sp.enterprisehousekeeper.R.layout.item_submit);
      sKeys.put("layout/item_task_list_0", com.sp.enterprisehousekeeper.R.layout.item_task_list);
      sKeys.put("layout/item_trajectory_list_0", com.sp.enterprisehousekeeper.R.layout.item_trajectory_list);
      sKeys.put("layout/item_vehicle_list_0", com.sp.enterprisehousekeeper.R.layout.item_vehicle_list);
      sKeys.put("layout/item_visit_list_0", com.sp.enterprisehousekeeper.R.layout.item_visit_list);
      sKeys.put("layout/item_work_bench_0", com.sp.enterprisehousekeeper.R.layout.item_work_bench);
      sKeys.put("layout/item_work_bench_icon_0", com.sp.enterprisehousekeeper.R.layout.item_work_bench_icon);
      // recycler and recyclerview are separate keys, and HashMap lookup is exact, so neither
      // resolves to the other's resource id.
      sKeys.put("layout/recycler_0", com.sp.enterprisehousekeeper.R.layout.recycler);
      // Last of the 138 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a key here
      // returns 0 from getLayoutId even though getDataBinder can bind it.
      sKeys.put("layout/recyclerview_0", com.sp.enterprisehousekeeper.R.layout.recyclerview);
    }
  }
}
