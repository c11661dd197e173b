/*
 * Type token so the goods-detail response parses its data as EyeCouponGoodsDetailsEntity.
 */
package com.mi.eye_vision

import com.ejlchina.data.TypeRef
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EyeCouponGoodsDetailsEntity

class EyeCouponDetailsGetDataTypeRef : TypeRef<BaseResultEntity<EyeCouponGoodsDetailsEntity>>()
