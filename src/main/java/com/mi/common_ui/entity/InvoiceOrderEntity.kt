package com.mi.common_ui.entity

//"createTime": "2024-02-22 17:47:14",
//    "userid": 1,
//    "bizOrderId": 2,
//    "status": 1,
//    "title": "我的发票title",
//    "money": 10.0,
//    "bizOrderCode": "CP202402211654328980",
//    "pkid": 13763155210894900,
//    "source": "白水订单"
data class InvoiceOrderEntity(
    val address: String,
    val bizOrderCode: String, // CP202402211654328980
    val bizOrderId: Long, // 2
    val createTime: String, // 2024-02-22 17:47:14
    val money: Double, // 10.0
    val pkid: Long, // 13763155210894900
    val source: String, // 白水订单
    val status: Int, // 1
    val title: String, // 我的发票title
    val userid: Long // 1
)
