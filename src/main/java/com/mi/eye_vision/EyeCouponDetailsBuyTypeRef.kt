/*
 * Type token so the order-submit response parses with String data.
 */
package com.mi.eye_vision

import com.ejlchina.data.TypeRef
import com.mi.common_ui.entity.BaseResultEntity

class EyeCouponDetailsBuyTypeRef : TypeRef<BaseResultEntity<String>>()
