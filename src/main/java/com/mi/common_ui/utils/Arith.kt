package com.mi.common_ui.utils

import java.math.BigDecimal

/**
 * 加、减、乘、除——工具类
 */
object Arith {
    /**
     * 提供（相对）精确的加法运算。
     * @param value1 被加数
     * @param value2 加数
     * @return 两个参数的和
     */
    public fun add(value1: Double, value2: Double): Double {
        // BigDecimal(Double) takes the double's exact binary value and throws
        // NumberFormatException for NaN or infinity. The result is rounded half-up to 2 places.
        val b1 = BigDecimal(value1)
        val b2 = BigDecimal(value2)
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    public fun add(value1: Number, value2: Number) = add(value1.toDouble(), value2.toDouble())

    /**
     * 提供（相对）精确的减法运算。
     * @param value1 被减数
     * @param value2 减数
     * @return 两个参数的差
     */
    public fun sub(value1: Double, value2: Double): Double {
        val b1 = BigDecimal(value1)
        val b2 = BigDecimal(value2)
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    public fun sub(value1: Number, value2: Number) = sub(value1.toDouble(), value2.toDouble())

    /**
     * 提供（相对）精确的乘法运算。
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public fun mul(value1: Double, value2: Double): Double {
        val b1 = BigDecimal(value1)
        val b2 = BigDecimal(value2)
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    public fun mul(value1: Number, value2: Number) = mul(value1.toDouble(), value2.toDouble())

    /**
     * 提供（相对）精确的除法运算，
     * 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     * @param value1 被除数
     * @param value2 除数
     * @param scale  表示需要精确到小数点以后几位。
     * @return 两个参数的商
     * @throws IllegalAccessException scale小于0时抛出
     */
    @Throws(IllegalAccessException::class)
    public fun div(value1: Double, value2: Double, scale: Int): Double {
        // A negative scale is rejected before any division is tried.
        if (scale < 0) {
            throw IllegalAccessException("精确度不能小于0")
        }
        val b1: BigDecimal = BigDecimal(value1)
        val b2: BigDecimal = BigDecimal(value2)
        // A zero divisor makes divide throw ArithmeticException. Otherwise the quotient is rounded
        // half-up, e.g. 1/3 at scale 2 gives 0.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    public fun div(value1: Number, value2: Number, scale: Int) = div(value1.toDouble(), value2.toDouble(), scale)

    // 保留2位小数；小数部分为"00"时只返回整数部分
    public fun scale2(value: Double): String {
        var valStr = BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
        // The dot is escaped because split takes a regex.
        val split: Array<String> = valStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (split.isNotEmpty() && "00" == split[1]) split[0] else valStr
    }
}
