/*
 * Holds one record parsed from a JSON object. Gson's @SerializedName maps each capitalized key,
 * such as "DepartmentCode", onto a camelCase property, so a property can be renamed without
 * changing the expected JSON. Nothing here reads, converts or checks the values after parsing.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Seven fields are Int, so the JSON under those keys must be something Gson can read as an integer
 * or parsing fails; the rest, including Updated, stay as raw strings. As a data class, equality
 * and copy cover all 24 properties.
 */
data class CompanyCodes(
    @SerializedName("DepartmentCode")
    val departmentCode: Int,
    @SerializedName("EmployeeCode")
    val employeeCode: String,
    @SerializedName("PersonnelNumber")
    val personnelNumber: Int,
    @SerializedName("PermanentTA")
    val permanentTA: Int,
    @SerializedName("Updated")
    val updated: String,
    @SerializedName("EmployeeArea")
    val employeeArea: String,
    @SerializedName("PermitNumber")
    val permitNumber: Int,
    @SerializedName("ExceptionApproverLogin")
    val exceptionApproverLogin: String,
    @SerializedName("AuthorizationNumber")
    val authorizationNumber: String,
    @SerializedName("LocationCode")
    val locationCode: String,
    @SerializedName("OrgNumber")
    val orgNumber: String,
    @SerializedName("TravelApprover")
    val travelApprover: String,
    @SerializedName("ChargeCode")
    val chargeCode: String,
    @SerializedName("Department")
    val department: String,
    @SerializedName("OtherCode")
    val otherCode: Int,
    @SerializedName("CostCenter")
    val costCenter: String,
    @SerializedName("ExceptionApprover")
    val exceptionApprover: String,
    @SerializedName("ProjectCode")
    val projectCode: String,
    @SerializedName("BudgetCode")
    val budgetCode: Int,
    @SerializedName("TravelApproverLogin")
    val travelApproverLogin: String,
    @SerializedName("FunctionalArea")
    val functionalArea: String,
    @SerializedName("ChargeNumber")
    val chargeNumber: String,
    @SerializedName("OtherCode2")
    val otherCode2: Int,
    @SerializedName("Notes")
    val notes: String
)
