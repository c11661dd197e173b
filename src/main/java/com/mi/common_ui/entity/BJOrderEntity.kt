package com.mi.common_ui.entity

/**
 *  支付的百级订单
 *  @param pkid 订单id
 *  @param biz 业务类型
 *  @param money 金额
 *  @param orderCode 订单号
 *  @param title 标题
 *  @param createTime 创建时间
 */

data class BJOrderEntity(
    val biz: String,
    val createTime: String,
    val money: Double,
    val orderCode: String,
    val pkid: Long,
    val title: String
)
