package com.mi.common_ui.entity

//接口返回数据基类
data class BaseInvoiceEntity(val data: InvoiceEntity, val message: String?, val resultCode: Int)
