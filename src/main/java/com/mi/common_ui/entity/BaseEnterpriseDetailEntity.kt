/*
 * Wraps a single EnterpriseDetailEntity with a non-null message and an integer result code.
 */
package com.mi.common_ui.entity

data class BaseEnterpriseDetailEntity(val data: EnterpriseDetailEntity, val message:String, val resultCode:Int)
