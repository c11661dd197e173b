/*
 * Immutable holder for one auction item's details, prices and AuctionRec list.
 */
package com.mi.common_ui.entity

/**
 * recListCount is stored on its own and is not derived from recList.
 */
data class TeaAuctionProjectDetailsEntity(
    val bannerImgs: String,
    val fmLogo: String,
    val goodsCateId: Long,
    val goodsNo: String,
    val name: String,
    val note: String,
    val price: Double,
    val otherImgs: String,
    val pkid: Long,
    val recList: List<AuctionRec>,
    val recListCount: Int,
    val teaAuctionPrice: TeaAuctionPrice
)
