package com.sp.enterprisehousekeeper.entity

/**
 * A department of the company (DEPARTMENT_LIST).
 */
class DepartmentResult(var id: Long? = null, var deptName: String? = null)
