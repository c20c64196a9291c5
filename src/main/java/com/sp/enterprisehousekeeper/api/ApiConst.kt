package com.sp.enterprisehousekeeper.api

/**
 * 接口地址
 */
var BASE_URL = "https://www.office-app.example/"

// 调试环境
const val DEGUG_IP = "https://www.office-app.example/"

// 正式环境
const val RELEASE_IP = "http://203.0.113.10:8080/"

// 登录
const val LOGIN = "https://www.office-app.example/eims-app-web/login.do"

// 短信验证码
const val SMS_CODE = "https://www.office-app.example/eims-app-web/user/getSmsCode.do"

// 校验验证码
const val CHECK_CODE = "https://www.office-app.example/eims-app-web/user/validSmsCode.do"

// 修改用户密码
const val EDIT_PWD = "https://www.office-app.example/eims-app-web/user/private/editPwd.do"

// 重置用户密码
const val RESETPWD = "https://www.office-app.example/eims-app-web/user/resetPwd.do"

// 获取图形验证码
const val GRAPHICS = "https://www.office-app.example/eims-app-web/user/getImgCode.do"

// 获取用户信息
const val USERINFO =  "https://www.office-app.example/eims-app-web/user/private/userInfo.htm"

// 修改用户信息
const val EDIT_USERINFO = "https://www.office-app.example/eims-app-web/user/private/editEmployee.do"

// 用户客户统计
const val CUSTOMER_STATISTICS = "https://www.office-app.example/eims-app-web/user/private/customerStatistics.htm"

// 上传图片
const val UPLOAD_IMG = "https://www.office-app.example/eims-app-web/sys/private/uploadImg.do"

// 退出
const val LOGINOUT = "https://www.office-app.example/eims-app-web/private/logout.do"

// 获取部门
const val DEPARTMENT_LIST = "https://www.office-app.example/eims-app-web/user/private/orgList.htm"

// 部门员工列表
const val DEPARTMENT_OBJECT_LIST = "https://www.office-app.example/eims-app-web/user/private/departmentList.htm"

// 客户列表
const val LIST_CUSTOMER = "https://www.office-app.example/eims-app-web/customer/private/listCustomer.htm"

// 客户详情
const val CUSTOMER_INFO = "https://www.office-app.example/eims-app-web/customer/private/customerInfo.htm"

// 添加或修改客户
const val ADD_OR_MODIFY_CUSTOMER = "https://www.office-app.example/eims-app-web/customer/private/addOrModifyCustomer.do"

// 周边客户列表
const val NEAR_CUSTOMER = "https://www.office-app.example/eims-app-web/customer/private/listCustomerNotPage.htm"

// 开始拜访
const val START_VISIT = "https://www.office-app.example/eims-app-web/visit/private/startVisit.do"

// 是否存有打开的拜访
const val HAS_VISIT = "https://www.office-app.example/eims-app-web/visit/private/hasVisit.htm"

// 取消拜访
const val CANCEL_VISIT = "https://www.office-app.example/eims-app-web/visit/private/cancelVist.do"

// 拜访结果
const val VISIT_RESULT = "https://www.office-app.example/eims-app-web/visit/private/visitResult.do"

// 获取最新定位
const val LOCATION_GPS = "https://www.office-app.example/eims-app-web/gps/private/newLatestGPS.htm"

// 拜访关系图
const val VISIT_INFO = "https://www.office-app.example/eims-app-web/visit/private/visitInfo.htm"

// 签到
const val ADD_SIGNIN = "https://www.office-app.example/eims-app-web/signIn/private/addSignIn.do"

// 拜访地点统计
const val VISITING_POINT = "https://www.office-app.example/eims-app-web/visit/private/visitingPointStatistics.htm"

// 拜访列表
const val VISIT_LIST = "https://www.office-app.example/eims-app-web/visit/private/visitList.htm"

// 获取助手应用内页信息
const val USERMENU = "https://www.office-app.example/eims-app-web/user/private/newUserMenu.htm"

// 获取助手头像信息
const val HELPER_INFO = "https://www.office-app.example/eims-app-web/helpr/private/getHelperInfo.htm"

// 获取轨迹列表
const val LIST_TRAJECTORY = "https://www.office-app.example/eims-app-web/useApp/private/listTrajectory.htm"

// 是否开启轨迹记录
const val IS_TRACK = "https://www.office-app.example/eims-app-web/useApp/private/trajectoryShiftInfo.htm"

// 打开轨迹记录
const val ADD_TRACK_SERVICE = "https://tsapi.amap.com/v1/track/service/add"

// 地点关键字搜索
const val WEB_API_SEARCH = "https://restapi.amap.com/v3/place/text"

// 添加轨迹
const val ADD_TRAJECTORY = "https://www.office-app.example/eims-app-web/useApp/private/addTrajectory.do"

// 打开GPS/关闭GPS
const val TRAJECTORY_LIST = "https://www.office-app.example/eims-app-web/gps/private/newGPSWay.htm"

// 历史轨迹
const val HISTORY_TRAJECTORY = "https://www.office-app.example/eims-app-web/useApp/private/historyTrajectory.htm"

// 发布任务
const val RELEASE_TASK = "https://www.office-app.example/eims-app-web/task/private/publishTask.do"

// 待我处理
const val DEAL_TASK_LIST = "https://www.office-app.example/eims-app-web/task/private/dealTaskList.htm"

// 我的列表
const val TASK_LIST = "https://www.office-app.example/eims-app-web/task/private/taskList.htm"

// 取消任务
const val CANCEL_TASK = "https://www.office-app.example/eims-app-web/task/private/cancelTask.do"

// 任务详情
const val TASK_INFO = "https://www.office-app.example/eims-app-web/task/private/taskInfo.htm"

// 客户经理列表
const val CUSTOMER_LEADER_LIST = "https://www.office-app.example/eims-app-web/user/private/customerLeaderList.htm"

// 拜访客户列表
const val VISIT_CUSTOMER_LIST = "https://www.office-app.example/eims-app-web/user/private/visitCustomerList.htm"

// 获取融云token
const val RONGIM_TOKEN = "https://www.office-app.example/eims-app-web/group/private/groupGetToken.htm"

// 创建组织群
const val ADD_GROUP = "https://www.office-app.example/eims-app-web/group/private/addGroup.do"

// 修改组织群
const val UPDATE_GROUP = "https://www.office-app.example/eims-app-web/group/private/updateGroup.do"

// 显示组织群
const val SHOW_GROUP = "https://www.office-app.example/eims-app-web/group/private/showGroup.htm"

// 关闭组织群
const val DEL_GROUP = "https://www.office-app.example/eims-app-web/group/private/delGroup.do"

// 组织群详情
const val GROUP_DETAIL = "https://www.office-app.example/eims-app-web/group/private/groupDetail.htm"

// 组织群名称修改
const val GROUPNAME_CHANGE = "https://www.office-app.example/eims-app-web/group/private/groupChangeName.do"

// 退出组织群
const val QUIT_GROUP = "https://www.office-app.example/eims-app-web/group/private/quitGroup.do"

// 拜访计划统计
const val REPORT_STATICS = "https://www.office-app.example/eims-app-web/journal/private/reportStatics.htm"

// 日志列表
const val REPORT_LIST = "https://www.office-app.example/eims-app-web/journal/private/reportList.htm"

// 日考勤
const val Attendance_Daily_Info = "https://www.office-app.example/eims-app-web/attendance/private/myAttendanceDailyInfo.htm"

// 周日志详情
const val REPORTSTATICS_DETAIL = "https://www.office-app.example/eims-app-web/journal/private/reportStaticsDetail.htm"

// 获取日志详情
const val REPORT_INFO = "https://www.office-app.example/eims-app-web/journal/private/reportInfo.htm"

// 评论
const val COMMENT = "https://www.office-app.example/eims-app-web/journal/private/comment.do"

// 保存日志
const val SAVE_REPORT = "https://www.office-app.example/eims-app-web/journal/private/saveReport.do"

// 删除评论
const val DEL_COMMENT = "https://www.office-app.example/eims-app-web/journal/private/delComment.do"

// 文档列表
const val LIST_DOCUMENT = "https://www.office-app.example/eims-app-web/document/private/listDocument.htm"

// 文档详情
const val DOCUMENT_INFO = "https://www.office-app.example/eims-app-web/document/private/documentInfo.htm"

// 获取token
const val GET_TOKEN = "https://www.office-app.example/eims-app-web/user/private/getToken.do"

// 数据量统计
const val DATANUMBER = "https://www.office-app.example/eims-app-web/user/private/moduleCnt.htm"

// 获取快捷菜单
const val SHORTCUTMENU = "https://www.office-app.example/eims-app-web/user/private/shortcutMenu.htm"

// 设置快捷菜单
const val SETSHORTCUT = "https://www.office-app.example/eims-app-web/user/private/setShortcut.do"

// 报批/审批流程列表
const val FLOWLIST = "https://www.office-app.example/eims-app-web/approve/private/flowList.htm"

// 时长
const val DURATION = "https://www.office-app.example/eims-app-web/approve/private/duration.htm"

// 参数配置
const val DEPARTURE_REASOU = "https://www.office-app.example/eims-app-web/sys/private/paramConfig.htm"

// 假期/报批/审批报表
const val HOLIDAY_LIST = "https://www.office-app.example/eims-app-web/approve/private/holidayList.htm"

// 报批/审批删除
const val DEL_APPLY = "https://www.office-app.example/eims-app-web/approve/private/delApply.do"

// 报批
const val APPLY_APPROVE = "https://www.office-app.example/eims-app-web/approve/private/applyApprove.do"

// 报批/审批撤回
const val CANCEL_APPLY = "https://www.office-app.example/eims-app-web/approve/private/cancelApply.do"

// 请假前审批
const val PRE_AUDIT = "https://www.office-app.example/eims-app-web/approve/private/preAudit.htm"

// 报批/审批审核
const val AUDIT_APPLY = "https://www.office-app.example/eims-app-web/approve/private/auditApply.do"

// 请假报批申请
const val APPLY_LIST = "https://www.office-app.example/eims-app-web/approve/private/applyList.htm"

// 报批/审批报表
const val APPLY_CNT = "https://www.office-app.example/eims-app-web/approve/private/applyCnt.htm"

// 假期/报批/审批详情
const val APPLY_INFO = "https://www.office-app.example/eims-app-web/approve/private/applyInfo.htm"

// 公告数量
const val NOTICE_CNT = "https://www.office-app.example/eims-app-web/notice/private/noticeCnt.htm"

// 公告信息
const val NOTICE_LIST = "https://www.office-app.example/eims-app-web/notice/private/noticeList.htm"

// 公告详情
const val NOTICE_INFO = "https://www.office-app.example/eims-app-web/notice/private/noticeInfo.htm"

// 保存公告
const val SAVE_NOTICE = "https://www.office-app.example/eims-app-web/notice/private/saveNotice.do"

// 签到列表
const val SIGN_LIST = "https://www.office-app.example/eims-app-web/signIn/private/listSignInInfo.htm"

// 签到统计
const val SIGN_STATISTICS = "https://www.office-app.example/eims-app-web/signIn/private/signInStatistics.htm"

// 签到记录
const val SIGN_RECORDS = "https://www.office-app.example/eims-app-web/signIn/private/listSignInRecords.htm"

// 签到打卡
const val ATTENDANCE_CLOCK = "https://www.office-app.example/eims-app-web/attendance/private/attendanceClock.do"

// 签到打卡信息
const val ATTENDANCE_INFO = "https://www.office-app.example/eims-app-web/attendance/private/attendanceClockInfo.htm"

// 签到组织群统计
const val ATTENDANCE_GROUP_INFO = "https://www.office-app.example/eims-app-web/attendance/private/attendanceInfo.htm"

// 签到组织群人员统计
const val ATTENDANCE_PERSON = "https://www.office-app.example/eims-app-web/attendance/private/attendanceStaffStatistics.htm"

// 签到人员统计详情
const val ATTENDANCE_PERSON_INFO = "https://www.office-app.example/eims-app-web/attendance/private/attendanceStaffStatisticsInfo.htm"

// 个人考勤记录
const val ATTENDANCE_RECORDS = "https://www.office-app.example/eims-app-web/attendance/private/myAttendanceRecords.htm"

// 个人考勤统计
const val ATTENDANCE_STATISTICS = "https://www.office-app.example/eims-app-web/attendance/private/attendanceStatistics.htm"

// 我的考勤
const val MY_ATTENDANCE = "https://www.office-app.example/eims-app-web/attendance/private/myAttendanceStatistics.htm"

// 我的班次记录
const val MY_SHIFT_RECORDS = "https://www.office-app.example/eims-app-web/attendance/private/myShiftRecords.htm"

// id查询组织群
const val ORG_LIST_BY_USER = "https://www.office-app.example/eims-app-web/user/private/orgListByUser.htm"

// 保存GPS地址
const val SAVE_GPS = "https://www.office-app.example/eims-app-web/device/private/saveGps.do"

// 删除GPS地址
const val DEL_GPS = "https://www.office-app.example/eims-app-web/device/private/delGps.do"

// 获取gps设备详情
const val GPS_INFO = "https://www.office-app.example/eims-app-web/device/private/gpsInfo.htm"

// GPS设备列表
const val GPS_LIST = "https://www.office-app.example/eims-app-web/device/private/gpsList.htm"

// 保存考勤组地址
const val SAVE_ATTENDANCE_DEVICES = "https://www.office-app.example/eims-app-web/device/private/saveAttendance.do"

// 删除考勤组地址
const val DEL_ATTENDANCE_DEVICES = "https://www.office-app.example/eims-app-web/device/private/delAttendance.do"

// 获取考勤组地址详情
const val ATTENDANCE_DEVICES_INFO = "https://www.office-app.example/eims-app-web/device/private/attendanceInfo.htm"

// 设备列表
const val DEVICE_LIST = "https://www.office-app.example/eims-app-web/device/private/attendanceList.htm"

// 保存打印设备
const val SAVE_PRINTER_DEVICES = "https://www.office-app.example/eims-app-web/device/private/savePrinter.do"

// 删除打印设备
const val DEL_PRINTER_DEVICES = "https://www.office-app.example/eims-app-web/device/private/delPrinter.do"

// 打印设备详情
const val PRINTER_DEVICES_INFO = "https://www.office-app.example/eims-app-web/device/private/printerInfo.htm"

// 打印设备列表
const val PRINTER_LIST = "https://www.office-app.example/eims-app-web/device/private/printerList.htm"

// 车辆GPS位置
const val LIST_CARS = "https://www.office-app.example/eims-app-web/gps/private/listCars.htm"

// GPS详情
const val GPS_DETAIL = "https://www.office-app.example/eims-app-web/gps/private/GPSDetail.htm"

// 更正GPS轨迹
const val RECTIFY_GPS = "https://www.office-app.example/eims-app-web/gps/private/rectifyGPSList.htm"

// 资产列表
const val PROPERTY_LIST = "https://www.office-app.example/eims-app-web/capital/private/propertyList.htm"

// 资产详情
const val PROPERTY_INFO = "https://www.office-app.example/eims-app-web/capital/private/propertyInfo.htm"

// 保存资产
const val SAVE_PROPERTY = "https://www.office-app.example/eims-app-web/capital/private/saveProperty.do"

// 资产类型列表
const val PROPERTYTYPE_LIST = "https://www.office-app.example/eims-app-web/capital/private/propertyTypeList.htm"

// 保存资产类型
const val SAVE_PROPERTY_TYPE = "https://www.office-app.example/eims-app-web/capital/private/savePropertyType.do"

// 删除资产类型
const val DEL_PROPERTY_TYPE = "https://www.office-app.example/eims-app-web/capital/private/delPropertyType.do"

// 用户固定资产
const val USER_CAPITAL = "https://www.office-app.example/eims-app-web/capital/private/userCapital.htm"

// 绑定手机号
const val BOOK_TEL = "https://www.office-app.example/eims-app-web/user/private/newTel.htm"

// 常用电话本
const val COLLECTTEL_LIST = "https://www.office-app.example/eims-app-web/user/private/collectTelList.htm"

// 收藏电话本
const val COLLECT_TEL = "https://www.office-app.example/eims-app-web/user/private/collectTel.do"

// 是否收藏
const val IS_COLLECT = "https://www.office-app.example/eims-app-web/user/private/isCollect.do"
