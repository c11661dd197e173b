package com.mi.common_ui.entity

/**
 * @description:商品基础实体类, 有些地方包含该类包含的必要字段
 */
data class CommonGoodsEntity(
    val deliveryPrice: Double, //运费
    val logo: String, //图片
    val memberPrice: Double, //会员价格
    val name: String, //商品名称
    val pkid: Long, //商品id
    val price: Double, //商品价格
    val prices: List<Price>, //不同价格阶梯
    val totalTotal: Int, //库存
    var num: Int, //商品数量
    val unit: String //单位
)
