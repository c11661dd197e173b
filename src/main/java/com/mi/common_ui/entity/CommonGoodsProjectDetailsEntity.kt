package com.mi.common_ui.entity

/**
 * 项目商品展示实体类
 */
data class CommonGoodsProjectDetailsEntity(
    val bannerImgs: String, //商品轮播图
    val createTime: String, //创建时间
    val discountPrice: Double, //商品优惠金额
    val fmLogo: String, //商品封面图logo
    val goodsCateId: Long, //商品分类id
    val goodsNo: String, //商品编号
    val memberPrice: Double, //商品 会员价格
    val name: String, //商品名称
    val note: String, //商品介绍
    val otherImgs: String, //商品副图
    val unit: String, //商品单位
    val pkid: Long, //商品id
    val price: Double, //商品正常价格
    val status: Int, //商品状态
    val totalSaleNum: Int //商品总销量
)
