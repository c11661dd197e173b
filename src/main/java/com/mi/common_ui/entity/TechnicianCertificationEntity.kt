package com.mi.common_ui.entity

/**
 * @description：提交技师认证参数
 */
data class TechnicianCertificationEntity(
    val bizTypes: String,	//	业务id	--	string
    val faceId: Long,	//	人脸图片id	--	integer(int64)
    val idCard: String,	//	身份证号码	--	string
    val jkzId: Long,	//	健康照片id	--	integer(int64)
    val money: Int,	//	费用	--	integer(int32)
    val name: String,	//	姓名	--	string
    val payType: Int,	//	支付方式	--	integer(int32)
    val phone: String,	//	手机号	--	string
    val sfzId: Long,	//	身份证照片(正面)id	--	integer(int64)
    val sfzfmId: Long	//	身份证照片(反面)id
)
