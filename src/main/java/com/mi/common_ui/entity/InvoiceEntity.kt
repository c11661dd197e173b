package com.mi.common_ui.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

//需序列化
data class InvoiceEntity(
    val account: String,//开户行账号
    val bank: String,//开户行名称
    val billType: Int,//发票内容 1-电子发票 2-销售专用发票 3-销售轻型纳税人发票
    val createTime: String,//创建时间
    val email: String,//邮箱地址
    val invoiceType: Int,//发票类型 1-增票；2-普票
    val isDefault: Int,//是否为默认 发票 0:否,1:是
    val name: String, // 公司名称/姓名
    val phone: String,//电话
    val pkid: Long,
    val remark: String,//抬头
    val taxNo: String,//税号
    val userid: Long,//用户id
    override var itemType: Int
) : MultiItemEntity, Serializable
