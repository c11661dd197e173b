/*
 * Gathers the helpers and extension functions that the app's screens share: result mapping, a
 * phone-number check, payments through the PayTask and IWXAPI SDKs, Glide image loading, EventBus
 * wiring, date and money formatting, permission-gated calls and photo picking, and a family of
 * centred or bottom dialogs built on DialogLayer. Many helpers come in pairs: an extension that
 * does the work and a plain function that takes the receiver as its first parameter. The plain one
 * is renamed with @JvmName because both would otherwise compile to the same static JVM signature.
 * Each dialog inflates a layout, binds views in onBindData, keeps the user's choice in closure
 * variables or an adapter index, and passes it to a callback when the confirm view is tapped.
 * Shared state lives outside these functions: the loading HUD in Constant.loadingHud, and
 * permission-denial flags in RxSPTool preferences.
 */
package com.mi.common_ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alipay.sdk.app.PayTask
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.contrarywind.view.WheelView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ejlchina.data.Mapper
import com.gyf.immersionbar.ImmersionBar
import com.kaopiz.kprogresshud.KProgressHUD
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.CommonTypeEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.GoodsCouponEntity
import com.mi.common_ui.entity.PayResult
import com.mi.common_ui.entity.WxPayEntity
import com.mi.common_ui.web.WebActivity
import com.mi.common_ui.widget.CircleImageView
import com.mi.common_ui.widget.ratingbar.ProperRatingBar
import com.noober.background.view.BLButton
import com.noober.background.view.BLEditText
import com.noober.background.view.BLRadioButton
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.RxPhotoTool
import com.tamsiree.rxkit.RxSPTool
import com.tamsiree.rxkit.view.RxToast
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tuyenmonkey.textdecorator.TextDecorator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.cancelableOnClickKeyBack
import per.goweii.layer.core.ktx.onBindData
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss

@JvmName("toBaseEntityOf")
fun toBaseEntity(mapper: Mapper) = mapper.toBaseEntity()

/**
 * Builds an untyped result from the mapper's resultCode and message fields. A missing or null
 * message becomes an empty string, and the third constructor argument is an empty string rather
 * than anything read from the mapper.
 */
fun Mapper.toBaseEntity() = BaseResultEntity<Any>(getInt("resultCode"), getString("message") ?: "", "")

/**
 * Typed variant with the same code and message handling. Its third argument is null, so the
 * returned entity carries no payload from the mapper.
 */
@JvmName("toTypedBaseEntity")
fun <T> Mapper.toBaseEntity() = BaseResultEntity<T?>(getInt("resultCode"), getString("message") ?: "", null)

/**
 * Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more digits.
 * matches() needs the whole string to fit, so spaces, a plus sign or a country prefix all fail.
 * For example, 13912345678 passes, while 12912345678 fails on its second digit.
 */
fun isMobile(phone: String): Boolean {
    val p = Pattern.compile("^(13[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9]|14[0-9])[0-9]{8}$")
    val m = p.matcher(phone)
    return m.matches()
}

@JvmName("isMobileOf")
fun String.isMobile() = isMobile(this)

/**
 * Logs at error level under the fixed tag "TAG", whatever the message's weight. The payment code
 * below uses it to record the SDK's result.
 */
fun loge(msg: String) {
    Log.e("TAG", msg)
}

/**
 * This returns the media DATA column of the first row. When the query throws, gives no cursor or
 * no such row, it falls back to the URI's own path.
 */
fun getRealPathFromURI(context: Context, contentURI: Uri): String? {
    // Each branch assigns result exactly once, and a non-null cursor is closed before returning.
    val result: String?
    val cursor = try {
        // Null projection, selection and order ask for every column of every matching row. Any
        // Throwable from the query, such as a SecurityException, is printed and leads to the path
        // fallback.
        context.contentResolver.query(contentURI, null, null, null, null)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
    if (cursor == null) {
        result = contentURI.path
    } else {
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        // An empty cursor or one without the column also falls back to the path.
        result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else contentURI.path
        cursor.close()
    }
    return result
}

/**
 * Copies seven payment fields one to one from WxPayEntity into a PayReq and hands it to the given
 * IWXAPI. The Boolean returned by sendReq is dropped, so this function reports nothing about the
 * outcome.
 */
fun wechatPay(iwxapi: IWXAPI, data: WxPayEntity) {
    val payRequest = PayReq()
    payRequest.appId = data.appid
    payRequest.partnerId = data.partnerid
    payRequest.prepayId = data.prepayid
    payRequest.nonceStr = data.noncestr
    payRequest.timeStamp = data.timestamp
    // package is a Kotlin keyword, so the entity field is written in backticks.
    payRequest.packageValue = data.`package`
    payRequest.sign = data.sign
    iwxapi.sendReq(payRequest)
}

/**
 * A null order string from Java is passed on as an empty string.
 */
@JvmName("aliPayOf")
fun aliPay(activity: Activity, it: String?) = activity.aliPay(it.orEmpty())

/**
 * Runs payV2 inside Observable.create on an IO thread and maps the SDK's status to true or false.
 * It delivers that value on the main thread, where it becomes an ALI_PAY_SUCCESS or ALI_PAY_ERROR
 * EventMessage with an empty payload. Callers learn the outcome only through EventBus. If the
 * returned Disposable is disposed before payV2 returns, the emitter ignores the value and no event
 * is posted.
 */
fun Activity.aliPay(it: String): Disposable {
    return Observable.create<Boolean> { emitter ->
        val payTask = PayTask(this)
        val result = payTask.payV2(it, true)
        val payResult = PayResult(result)
        val resultInfo = payResult.result
        val resultStatus = payResult.resultStatus
        loge("支付宝支付: ${resultInfo}, $resultStatus")
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            emitter.onNext(true)
        } else {
            emitter.onNext(false)
        }
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // The error consumer at the end of subscribe is empty, so an exception thrown inside
            // the create block posts neither event.
            if (it) {
                EventBus.getDefault().post(EventMessage(EventMessage.EventState.ALI_PAY_SUCCESS, ""))
            } else {
                EventBus.getDefault().post(EventMessage(EventMessage.EventState.ALI_PAY_ERROR, ""))
            }
        }, {})
}

/**
 * Each read builds a fresh interceptor through getHttpLoggingInterceptor; nothing is cached.
 */
val httpLoggingInterceptor: HttpLoggingInterceptor @JvmName("httpLoggingInterceptor") get() = getHttpLoggingInterceptor()

/**
 * Level.BODY logs request and response lines, headers and full bodies, so every payload passing
 * through a client that uses this interceptor reaches Logcat.
 */
fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    return logging
}

@JvmName("initSystemBarOf")
fun initSystemBar(activity: AppCompatActivity, titleBar: View?) = activity.initSystemBar(titleBar)

/**
 * Applies ImmersionBar to this Activity with dark status-bar icons and keyboard handling, wires
 * the title bar's backBtn to finish(), then passes the bar to titleBar(). A null titleBar skips
 * the backBtn lookup. A bar without a backBtn ImageView is still handed to ImmersionBar.
 */
fun AppCompatActivity.initSystemBar(titleBar: View?) {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .keyboardEnable(true)
        .apply {
            // Inside apply the receiver is the ImmersionBar builder, so finishing the Activity
            // needs the labelled this@initSystemBar.
            titleBar?.findViewById<ImageView>(R.id.backBtn)?.setOnClickListener {
                this@initSystemBar.finish()
            }
            titleBar(titleBar)
        }
        .init()
}

@JvmName("initSystemBarOf")
fun initSystemBar(fragment: Fragment, titleBar: View?) = fragment.initSystemBar(titleBar)

/**
 * The Fragment form uses the same bar settings but wires no back button, so the host decides what
 * the title bar's back view does.
 */
fun Fragment.initSystemBar(titleBar: View?) {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .keyboardEnable(true)
        .apply {
            titleBar(titleBar)
        }
        .init()
}

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, url: Any?) = imageView.loadImage(url)

/**
 * Shows ic_placeholder while loading and on error. A null url is swapped for an empty string so
 * Glide always receives a non-null model.
 */
fun ImageView.loadImage(url: Any?) {
    val options = RequestOptions()
        .placeholder(R.mipmap.ic_placeholder)
        .error(R.mipmap.ic_placeholder)
    Glide.with(context).load(url ?: "").apply(options).into(this)
}

@JvmName("loadHeadImageOf")
fun loadHeadImage(imageView: ImageView, url: Any?) = imageView.loadHeadImage(url)

/**
 * Avatar variant: centre-cropped, with ic_avatar1 as both placeholder and error image instead of
 * the generic placeholder.
 */
fun ImageView.loadHeadImage(url: Any?) {
    val options = RequestOptions()
        .centerCrop()
        .placeholder(R.mipmap.ic_avatar1)
        .error(R.mipmap.ic_avatar1)
    Glide.with(context).load(url ?: "").apply(options).into(this)
}

@JvmName("loadCircleCropImageOf")
fun loadCircleCropImage(imageView: ImageView, url: Any?, roundingRadius: Int) =
    imageView.loadCircleCropImage(url, roundingRadius)

/**
 * Sets centerCrop and circleCrop, then calls transform with RoundedCorners on the same options
 * object before the load. Glide's RoundedCorners takes its radius in pixels, not dp.
 */
fun ImageView.loadCircleCropImage(url: Any?, roundingRadius: Int) {
    val options = RequestOptions()
        .centerCrop()
        .placeholder(R.mipmap.ic_placeholder)
        .error(R.mipmap.ic_placeholder)
        .circleCrop()
    options.transform(RoundedCorners(roundingRadius))

    Glide.with(context).load(url ?: "").apply(options).into(this)
}

@JvmName("loadLargeImageOf")
fun loadLargeImage(imageView: SubsamplingScaleImageView, res: String) = imageView.loadLargeImage(res)

/**
 * Enables quick-scale and zoom up to fifteen times. It then downloads the image file through Glide
 * and picks a display mode from the image's size: long images open at half scale with CENTER_CROP
 * as the minimum, and others keep the custom minimum scale and zoom to the centre on double tap.
 */
fun SubsamplingScaleImageView.loadLargeImage(res: String) {
    setQuickScaleEnabled(true)
    maxScale = 15F
    isZoomEnabled = true
    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
    // downloadOnly hands over the cached file rather than a decoded bitmap, so
    // SubsamplingScaleImageView can decode it in tiles from the Uri instead of Glide holding the
    // whole image in memory.
    Glide.with(context).load(res).downloadOnly(object : SimpleTarget<File>() {

        override fun onResourceReady(resource: File, glideAnimation: Transition<in File>?) {
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(resource.absolutePath, options)

            val width = options.outWidth
            val height = options.outHeight
            options.inJustDecodeBounds = false

            val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)

            // Without a WindowManager both sizes fall back to 0. Any image then passes the height
            // test, and only the ratio decides.
            val displayWidth = windowManager?.defaultDisplay?.width ?: 0
            val displayHeight = windowManager?.defaultDisplay?.height ?: 0
            // 长图：高度不小于屏幕高度且高宽比至少为3
            if (height >= displayHeight && height/width>=3) {
                // height / width is integer division. A 1080 × 3300 image gives 3 and takes this
                // branch on a screen up to 3300 px tall. A 1080 × 3200 image gives 2, which
                // truncates below 3, so it uses the else branch.
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                // ImageViewState(0.5f, PointF(0f, 0f), 0) opens at half scale with source point
                // (0, 0) as the view's centre and no rotation.
                setImage(ImageSource.uri(Uri.fromFile(resource)),
                    ImageViewState(0.5f, PointF(0f, 0f), 0))
            } else {
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                setImage(ImageSource.uri(Uri.fromFile(resource)))
                setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
            }
        }

        // Only defers to the base class, so no fallback image or message appears when the download
        // fails.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }
    })
}

@JvmName("makeVisibleOf")
fun makeVisible(view: View) = view.makeVisible()

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

@JvmName("makeInVisibleOf")
fun makeInVisible(view: View) = view.makeInVisible()

/**
 * INVISIBLE hides the view but keeps its space in the layout. makeGone below releases the space as
 * well.
 */
fun View.makeInVisible() {
    this.visibility = View.INVISIBLE
}

@JvmName("makeGoneOf")
fun makeGone(view: View) = view.makeGone()

fun View.makeGone() {
    this.visibility = View.GONE
}

@JvmName("showLoadingOf")
fun showLoading(activity: Activity) = activity.showLoading()

/**
 * Creates and shows a cancellable spinner HUD at animation speed 2 with a half-dimmed background.
 * It stores the HUD in the shared Constant.loadingHud so hideLoading can reach it from any screen.
 * Only one HUD is tracked, so a second call before hideLoading overwrites the stored reference.
 */
fun Activity.showLoading() {
    val loadingHud = KProgressHUD.create(this)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(true)
        .setAnimationSpeed(2)
        .setDimAmount(0.5f)
        .show()
    Constant.loadingHud = loadingHud
}

@JvmName("hideLoadingOf")
fun hideLoading(activity: Activity) = activity.hideLoading()

/**
 * Dismisses whatever HUD is stored, whichever Activity created it, and clears the field so a
 * repeated call does nothing. The receiver itself is not used.
 */
fun Activity.hideLoading() {
    Constant.loadingHud?.dismiss()
    Constant.loadingHud = null
}

@JvmName("registerEventOf")
fun registerEvent(activity: Activity) = activity.registerEvent()

fun Activity.registerEvent() {
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this)
    }
}

@JvmName("unregisterEventOf")
fun unregisterEvent(activity: Activity) = activity.unregisterEvent()

/**
 * Mirror of registerEvent: unregistering only a registered object avoids EventBus's warning about
 * an unknown subscriber.
 */
fun Activity.unregisterEvent() {
    if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this)
    }
}

/**
 * Posts on the default bus from the calling thread. Subscribers with the default POSTING thread
 * mode run before post returns.
 */
fun postEvent(state: EventMessage.EventState, event: Any) {
    EventBus.getDefault().post(EventMessage(state, event))
}

/**
 * Joins the entries with commas and no spaces. An empty list gives an empty string, and ["a", "b",
 * "c"] gives "a,b,c".
 */
fun list2ids(list: MutableList<String>): String {
    val sb = StringBuilder()
    for (i in list.indices) {
        if (i > 0) {
            sb.append(",")
        }
        sb.append(list[i])
    }
    return sb.toString()
}

@JvmName("list2idsOf")
fun MutableList<String>.list2ids() = list2ids(this)

/**
 * Adding 0.5 before toInt rounds positive results to the nearest pixel. For example, 10 dp at
 * density 2.75 is 27.5, plus 0.5 gives 28.
 */
fun Context.dip2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * 获取本周日期
 */
fun getWeekDayList(): List<Long> {
    val list = mutableListOf<Long>()
    // One clock reading feeds both the Calendar and the offset arithmetic, so the weekday and the
    // base time cannot disagree across midnight.
    val currentTime = System.currentTimeMillis()
    val currentCalendar = Calendar.getInstance()
    currentCalendar.timeInMillis = currentTime
    val epoch = currentCalendar[Calendar.DAY_OF_WEEK]
    Log.e("本周第几天", "" + epoch)
    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so (epoch + 5) % 7 gives the days since
    // Monday. On a Wednesday (4) this steps back 2 days, and on a Sunday 6, the week's last day.
    // Each entry keeps the current time of day rather than midnight. The offset peaks at 6 days,
    // 518,400,000 ms, which fits in Int.
    val dt = currentTime - ((epoch + 5) % 7) * 24 * 60 * 60 * 1000
    // Seven entries, Monday first, each 86,400,000 ms after the previous one, so a list position
    // matches the value getWeekDayIndex returns.
    for (i in 0 until 7) {
        list.add(dt + i * 24 * 60 * 60 * 1000)
    }
    return list
}

/**
 * 本周第几天
 */
fun getWeekDayIndex(): Int {
    val currentTime = System.currentTimeMillis()
    val currentCalendar = Calendar.getInstance()
    currentCalendar.timeInMillis = currentTime
    // Monday gives 0, Saturday 5 and Sunday 6, its place in getWeekDayList.
    return (currentCalendar[Calendar.DAY_OF_WEEK] + 5) % 7
}

/**
 * 获取当前年份
 */
fun getCurYear(): Int {
    // Uses the default time zone and locale, and reads the clock anew on each call.
    val currentCalendar = Calendar.getInstance()
    return currentCalendar[Calendar.YEAR]
}

/**
 * Computed on every read, not stored once at class load.
 */
val curYear: Int @JvmName("curYear") get() = getCurYear()

/**
 * 获取当前月份
 */
fun getCurMonth(): Int {
    // Calendar.MONTH is zero-based: January gives 0 and December 11, so a displayed month number
    // needs 1 added.
    val currentCalendar = Calendar.getInstance()
    return currentCalendar[Calendar.MONTH]
}

val curMonth: Int @JvmName("curMonth") get() = getCurMonth()

/**
 * 根据格式转毫秒数
 */
fun getMillis(time: String, formatSrt: String): Long {
    // Uses the default locale and time zone. Input that doesn't fit formatSrt makes parse throw
    // ParseException to the caller, unlike the format helpers below, which catch it.
    val timeFormat = SimpleDateFormat(formatSrt)
    return timeFormat.parse(time).time
}

/**
 * 时间格式化
 */
fun formatDate(date: Long): String {
    // The pattern dd-EEEE gives the two-digit day of month, a dash and the full weekday name in
    // the default locale, such as 07-Monday in English.
    val dateFormat = SimpleDateFormat("dd-EEEE")
    return dateFormat.format(date)
}

/**
 * 格式化图表显示的日期
 */
fun formatChartDate(str: String): String {
    // Parses yyyy-MM-dd and rewrites it as MM-dd. On a ParseException the stack trace is printed
    // and the empty string is returned. SimpleDateFormat is lenient by default, so a month of 13
    // rolls into the next year instead of failing, and text after a matched date is ignored.
    val format1 = SimpleDateFormat("yyyy-MM-dd")
    val format2 = SimpleDateFormat("MM-dd")
    var date = ""
    try {
        date = format2.format(format1.parse(str))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

/**
 * 格式化时分
 */
@SuppressLint("SimpleDateFormat")
fun formatHourMinute(str: String): String {
    // Keeps only HH:mm from a full yyyy-MM-dd HH:mm:ss string. An input without seconds fails to
    // parse and yields the empty string.
    val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format2 = SimpleDateFormat("HH:mm")
    var date = ""
    try {
        date = format2.format(format1.parse(str))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

@JvmName("formatHourMinuteOf")
fun String.formatHourMinute() = formatHourMinute(this)

@SuppressLint("SimpleDateFormat")
fun formatTime(str: String): String {
    // Same contract as formatHourMinute, but keeps the date and drops only the seconds.
    val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    var date = ""
    try {
        date = format2.format(format1.parse(str))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

@JvmName("formatTimeOf")
fun String.formatTime() = formatTime(this)

@SuppressLint("SimpleDateFormat")
fun formatTime2(str: String): String {
    // Like formatTime, but the date parts are joined with dots instead of dashes.
    val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format2 = SimpleDateFormat("yyyy.MM.dd HH:mm")
    var date = ""
    try {
        date = format2.format(format1.parse(str))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

@JvmName("formatTime2Of")
fun String.formatTime2() = formatTime2(this)

@SuppressLint("SimpleDateFormat")
fun formatTime3(str: String): String {
    // Date-only input rewritten with dots. An input that also carries a time still parses, because
    // text after the date is ignored.
    val format1 = SimpleDateFormat("yyyy-MM-dd")
    val format2 = SimpleDateFormat("yyyy.MM.dd")
    var date = ""
    try {
        date = format2.format(format1.parse(str))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

@SuppressLint("SimpleDateFormat")
fun formatTime4(str: String): String {
    // Drops the time entirely, yet the input must still include hours, minutes and seconds to
    // parse.
    val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val format2 = SimpleDateFormat("yyyy-MM-dd")
    var date = ""
    try {
        date = format2.format(format1.parse(str))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

@JvmName("formatTime4Of")
fun String.formatTime4() = formatTime4(this)

//格式化小数
fun formatMoney(number: String): String {
    var newNumber = number
    if (newNumber.indexOf(".") > 0) {
        newNumber = newNumber.replace("0+?$".toRegex(), "")//去掉多余的0
        newNumber = newNumber.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
    }

    if (newNumber.indexOf(".") > 0) {
        // The string must be numeric by this point; otherwise the BigDecimal constructor throws
        // NumberFormatException, which nothing here catches.
        newNumber = BigDecimal(newNumber).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble().toString()
    }

    return newNumber
}

/**
 * A null amount gives the empty string rather than "0".
 */
fun formatMoney(number: Double?) = number?.formatMoney() ?: ""

//格式化小数
fun Double.formatMoney(): String {
    // Works on the Double's decimal text, so rounding follows the printed digits. 3.0 becomes "3",
    // and 0.125 becomes "0.13" by half-up rounding.
    var newNumber = this.toString()
    if (newNumber.indexOf(".") > 0) {
        newNumber = newNumber.replace("0+?$".toRegex(), "")//去掉多余的0
        newNumber = newNumber.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
    }

    if (newNumber.indexOf(".") > 0) {
        newNumber = BigDecimal(newNumber).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble().toString()
    }

    return newNumber
}

/**
 * 获取当前日期
 */
@SuppressLint("SimpleDateFormat")
fun getCurrentDate(): String {
    // Formats today's date as yyyy-MM-dd in the default time zone.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val date = Date(System.currentTimeMillis()) // 获取当前时间
    return dateFormat.format(date)
}

@JvmName("callPhoneOf")
fun callPhone(activity: FragmentActivity, phone: String) = activity.callPhone(phone)

fun FragmentActivity.callPhone(phone: String) {
    val rxPermissions = RxPermissions(this)
    // A stored 1 means the user denied this permission earlier. Until it is granted in system
    // settings, the request is not repeated and only a toast points there.
    if (1 != RxSPTool.getInt(this, "CALL_PHONE") || rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
        rxPermissions
            .request(Manifest.permission.CALL_PHONE)
            .subscribe { granted ->
                if (granted) {
                    // ACTION_CALL dials at once without a confirmation screen, which is why the
                    // CALL_PHONE grant must come first.
                    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                } else {
                    // Once stored, the flag is bypassed only while isGranted reports true, and no
                    // branch here resets it.
                    RxSPTool.putInt(this, "CALL_PHONE", 1)
                }
            }
    } else {
        RxToast.error("你已拒绝APP获得相应权限，请在设置中开启")
    }
}

/**
 * Scans every installed package for an exact name match. From Android 11 the platform's
 * package-visibility rules limit which packages this list contains.
 */
private fun Activity.isInstalled(packageName: String): Boolean {
    val packageManager = packageManager
    val pinfo = packageManager.getInstalledPackages(0)
    pinfo.forEach {
        if (it.packageName == packageName) {
            return true
        }
    }
    return false
}

@JvmName("goToGaodeMapOf")
fun goToGaodeMap(activity: Activity, lat: Double, lng: Double, address: String) =
    activity.goToGaodeMap(lat, lng, address)

/**
 * Shows a toast and returns when the checked package is missing. Otherwise it opens that app in
 * navigation mode with sourceApplication, lat, lon, keywords, dev=0 and style=2 as query fields.
 * setPackage stops any other app from taking the VIEW intent.
 */
fun Activity.goToGaodeMap(lat: Double, lng: Double, address: String) {
    if (!isInstalled("com.autonavi.minimap")) {
        RxToast.error("请先安装高德地图客户端")
        return
    }
    val stringBuffer = StringBuffer("androidamap://navi?sourceApplication=")
        .append("amap")
    stringBuffer.append("&lat=")
        .append(lat)
        .append("&lon=")
        .append(lng)
        .append("&keywords=" + address)
        .append("&dev=")
        .append(0)
        .append("&style=")
        .append(2)

    val intent = Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()))
    intent.setPackage("com.autonavi.minimap")
    startActivity(intent)
}

/**
 * Shows the simple layout with no text bound, and only the close view dismisses it. The
 * parameterised Activity.showSimpleDialog below fills the same layout.
 */
fun AppCompatActivity.showSimpleDialog() {
    DialogLayer(this)
        .contentView(R.layout.dialog_simple_layout)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.close)
        .show()

}

@JvmName("showHintDialogOf")
fun showHintDialog(activity: AppCompatActivity, titleStr: String, hintStr: String, determineListener: () -> Unit) =
    activity.showHintDialog(titleStr, hintStr, determineListener)

fun AppCompatActivity.showHintDialog(
    titleStr: String,
    hintStr: String,
    determineListener: () -> Unit,
) {
    // Inside onBindData the receiver is the dialog layer, so requireViewById and dismiss act on
    // it. Title and hint are set from the arguments. ok runs the listener and then dismisses.
    // cancel only dismisses, without calling anything.
    DialogLayer(this)
        .contentView(R.layout.dialog_simple_hint_layout)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onBindData {
            val title = requireViewById<TextView>(R.id.title)
            val hint = requireViewById<TextView>(R.id.hint)
            val okView = requireViewById<TextView>(R.id.ok)
            title.text = titleStr
            hint.text = hintStr
            // The listener runs before dismiss, so the dialog is still showing while it executes.
            okView.setOnClickListener { _ ->
                determineListener()
                dismiss()
            }
        }
        .onClickToDismiss(R.id.cancel)
        .show()
}

@JvmName("showPrivacyHintDialogOf")
fun showPrivacyHintDialog(activity: AppCompatActivity, determineListener: (Boolean) -> Unit) =
    activity.showPrivacyHintDialog(determineListener)

fun AppCompatActivity.showPrivacyHintDialog(
    determineListener: (Boolean) -> Unit,
) {
    // Turns the two bracketed titles in the privacy_hint string into blue clickable spans that
    // open WebActivity with the matching page. Back and outside touches are disabled, so the
    // dialog ends only through ok, which reports true, or cancel, which reports false. Each
    // reports before dismissing.
    DialogLayer(this)
        .contentView(R.layout.dialog_privacy_hint_layout)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onBindData {
            val hint = requireViewById<TextView>(R.id.hint)
            val okView = requireViewById<TextView>(R.id.ok)
            val cancel = requireViewById<TextView>(R.id.cancel)
            val data=this@showPrivacyHintDialog.resources.getString(R.string.privacy_hint)
            TextDecorator
                .decorate(hint, data)
                .makeTextClickable(
                    { view, clickablePart ->
                        if (clickablePart == "《用户协议》") {
                            WebActivity.startWeb(this@showPrivacyHintDialog, "用户协议","https://www.app-host.example/agreement/index.html?type=2")
                        } else if (clickablePart == "《隐私政策》") {
                            WebActivity.startWeb(this@showPrivacyHintDialog, "隐私政策","https://www.app-host.example/agreement/index.html?type=1")
                        }
                    },
                    false,
                    "《用户协议》",
                    "《隐私政策》" //Clickable text
                )
                .setTextColor(R.color.blue, "《用户协议》","《隐私政策》") //Change the color of the clickable text
                .build()

            okView.setOnClickListener { _ ->
                determineListener(true)
                dismiss()
            }
            cancel.setOnClickListener { _ ->
                determineListener(false)
                dismiss()
            }
        }
        .cancelableOnClickKeyBack(false)
        .cancelableOnTouchOutside(false)
        .show()
}

fun Fragment.showWelfareDialog(
) {
    // requireActivity throws IllegalStateException when the Fragment is not attached, so this must
    // run while it is. Both close and okBtn only dismiss.
    DialogLayer(requireActivity())
        .contentView(R.layout.dialog_welfare_layout)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.close)
        .onClickToDismiss(R.id.okBtn)
        .show()
}


/**
 * The layout's title is plain; titleIsBold is taken for the callers' shape, and every caller passes false.
 */
@JvmName("showSimpleDialogOf")
fun showSimpleDialog(activity: Activity, title: String, content: String, sureButtonName: String,
                     titleIsBold: Boolean, determineListener: () -> Unit) =
    activity.showSimpleDialog(title, content, sureButtonName, determineListener = determineListener)

/**
 * isClose controls the close icon's visibility and whether back or an outside touch can cancel.
 * With false, btn is the only way out, and it runs the listener before dismissing.
 */
fun Activity.showSimpleDialog(
    titleStr: String,
    introStr: String,
    btnText: String,
    isClose: Boolean = true,
    determineListener: () -> Unit,
) {
    DialogLayer(this)
        .contentView(R.layout.dialog_simple_layout)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onBindData {
            val title = requireViewById<TextView>(R.id.title)
            val intro = requireViewById<TextView>(R.id.intro)
            val btn = requireViewById<TextView>(R.id.btn)
            val close = requireViewById<ImageView>(R.id.close)
            close.isVisible = isClose
            title.text = titleStr
            intro.text = introStr
            btn.text = btnText
            btn.setOnClickListener { _ ->
                determineListener()
                dismiss()
            }
        }
        .cancelableOnTouchOutside(isClose)
        .cancelableOnClickKeyBack(isClose)
        .onClickToDismiss(R.id.close)
        .show()
}


/**
 * Slides the evaluate layout up from the bottom. The onBindData block is empty, so every view
 * keeps what the layout declares.
 */
fun AppCompatActivity.showEvaluateDialog() {
    DialogLayer(this)
        .contentView(R.layout.dialog_evaluate_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(8)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData { }
        .show()
}

@JvmName("showEvaluateTechnicianDialogOf")
fun showEvaluateTechnicianDialog(activity: AppCompatActivity, headImageUrl: String, name: String, address: String,
                                 dataList: MutableList<CommonTypeEntity>, determineListener: (String, String, Int) -> Unit) =
    activity.showEvaluateTechnicianDialog(headImageUrl, name, address, dataList, determineListener)

/**
 * Slides up a sheet with the avatar, name and address, a three-column grid of dataList types, a
 * comment box and a rating bar. The EvaluateTechnicianAdapter's index marks the selected type.
 */
fun AppCompatActivity.showEvaluateTechnicianDialog(
    headImageUrl: String,
    name: String,
    address: String,
    dataList: MutableList<CommonTypeEntity>,
    determineListener: (String, String, Int) -> Unit,
) {
    DialogLayer(this)
        .contentView(R.layout.dialog_evaluate_technician_common_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val headImage = requireViewById<CircleImageView>(R.id.headImage)
            val nameView = requireViewById<TextView>(R.id.name)
            val addressView = requireViewById<TextView>(R.id.address)
            val submit = requireViewById<BLButton>(R.id.submit)
            val edit = requireViewById<BLEditText>(R.id.edit)
            val ratingbar = requireViewById<ProperRatingBar>(R.id.ratingbar)
            val recycler = requireViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = GridLayoutManager(recycler.context, 3)
            val recyclerAdapter = EvaluateTechnicianAdapter(dataList)
            recycler.adapter = recyclerAdapter
            headImage.loadImage(headImageUrl)
            nameView.text = name
            addressView.text = address

            // Reports the name of the entry at the adapter's index, the comment text as typed
            // (possibly empty) and the rating, then closes.
            submit.setOnClickListener { _ ->
                determineListener(recyclerAdapter.data[recyclerAdapter.index].name,
                    edit.text.toString(),ratingbar.rating)
                dismiss()
            }

        }
        .onClickToDismiss(R.id.close)
        .show()
}


@JvmName("showSingleYearDialogOf")
fun showSingleYearDialog(activity: AppCompatActivity, index: Int, date: ((Int, String) -> Unit)) =
    activity.showSingleYearDialog(index, date)

/**
 * Offers 101 year labels in a list. index is the position to highlight, and a tap reports the
 * position and the label, then closes.
 */
fun AppCompatActivity.showSingleYearDialog(index: Int, date: ((Int, String) -> Unit)) {

    DialogLayer(this)
        .contentView(R.layout.dialog_select_year_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val recycler = requireViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            // Builds labels from a hundred years back through the current year, each with the 年
            // suffix. After reverse, position 0 is the current year, and position p is p years
            // back.
            val minY = getCurYear() - 100
            val maxY = minY + 100
            val dataList = mutableListOf<String>()
            for (i in minY..maxY) {
                dataList.add(i.toString() + "年")
            }
            dataList.reverse()


            val recyclerAdapter = YearAdapter(dataList)
            recyclerAdapter.index = index
            recyclerAdapter.notifyDataSetChanged()
            recycler.adapter = recyclerAdapter
            recyclerAdapter.setOnClickListener { position ->
                date(position, dataList[position])
                dismiss()
            }
        }
        .show()


}

@JvmName("showCouponSelectDialogOf")
fun showCouponSelectDialog(activity: AppCompatActivity, dataList: MutableList<GoodsCouponEntity>,
                           listener: (GoodsCouponEntity) -> Unit) = activity.showCouponSelectDialog(dataList, listener)

/**
 * Lists dataList through a CouponAdapter. okBtn dismisses first and then reports the entry at the
 * adapter's index, read from the data that setNewInstance loaded.
 */
fun AppCompatActivity.showCouponSelectDialog(
    dataList: MutableList<GoodsCouponEntity>,
    listener: (GoodsCouponEntity) -> Unit,
) {

    DialogLayer(this)
        .contentView(R.layout.dialog_select_my_coupon_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val okBtn = requireViewById<BLButton>(R.id.okBtn)
            val recycler = requireViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            val recyclerAdapter = CouponAdapter()
            recycler.adapter = recyclerAdapter
            recyclerAdapter.setNewInstance(dataList)
            okBtn.setOnClickListener {
                dismiss()
                listener(recyclerAdapter.data[recyclerAdapter.index])
            }
        }
        .show()

}


@JvmName("showYearDialogOf")
fun showYearDialog(activity: AppCompatActivity, date: ((String) -> Unit)) = activity.showYearDialog(date)

/**
 * Same 101-year list as showSingleYearDialog, with no preselected position. A tap reports only the
 * label.
 */
fun AppCompatActivity.showYearDialog(date: ((String) -> Unit)) {

    DialogLayer(this)
        .contentView(R.layout.dialog_select_year_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val recycler = requireViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            val minY = getCurYear() - 100
            val maxY = minY + 100
            val dataList = mutableListOf<String>()
            for (i in minY..maxY) {
                dataList.add(i.toString() + "年")
            }
            dataList.reverse()

            val recyclerAdapter = YearAdapter(dataList)
            recycler.adapter = recyclerAdapter
            recyclerAdapter.setOnClickListener { position ->
                date(dataList[position])
                dismiss()
            }

        }
        .show()

}

/**
 * toMutableList copies the list, so Java callers may pass a read-only one.
 */
@JvmName("showYearMonthDialogOf")
fun showYearMonthDialog(activity: AppCompatActivity, yearList: List<String>, index: Int, date: (String) -> Unit) =
    activity.showYearMonthDialog(yearList.toMutableList(), index, date)

/**
 * Despite its name, shows three non-cyclic wheels for year, month and day. The year wheel starts
 * at index. The day wheel lists 01 to 31 and the month wheel 01 to 12.
 */
fun AppCompatActivity.showYearMonthDialog(
    yearList: MutableList<String>,
    index: Int,
    date: (String) -> Unit,
) {

    DialogLayer(this)
        .contentView(R.layout.dialog_select_year_month_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val year = requireViewById<WheelView>(R.id.year)
            val month = requireViewById<WheelView>(R.id.month)
            val day = requireViewById<WheelView>(R.id.day)
            year.setDividerColor(this@showYearMonthDialog.resources.getColor(R.color.white))
            month.setDividerColor(this@showYearMonthDialog.resources.getColor(R.color.white))
            day.setDividerColor(this@showYearMonthDialog.resources.getColor(R.color.white))
            year.setCyclic(false)
            month.setCyclic(false)
            day.setCyclic(false)
            year.adapter = ArrayWheelAdapter<String>(yearList)
            year.currentItem = index
            val monthList = mutableListOf<String>("01", "02", "03", "04", "05", "06", "07", "08",
                "09", "10", "11", "12")
            month.adapter = ArrayWheelAdapter<String>(monthList)
            val dayList = mutableListOf<String>(
                "01", "02", "03", "04", "05", "06", "07", "08",
                "09", "10", "11", "12", "13", "14", "15", "16",
                "17", "18", "19", "20", "21", "22", "23", "24",
                "25", "26", "27", "28", "29", "30", "31"
            )
            day.adapter = ArrayWheelAdapter<String>(dayList)

            val okButton = requireViewById<BLButton>(R.id.okBtn)
            okButton.setOnClickListener { _ ->
                date(
                    (yearList[year.currentItem].split("年").first() + "-" +
                            monthList[month.currentItem] + "-" +
                            dayList[day.currentItem]
                            )
                )
                dismiss()
            }


        }
        .onClickToDismiss(R.id.close)
        .show()

}

@JvmName("showSelectPhotoDialogOf")
fun showSelectPhotoDialog(activity: AppCompatActivity) = activity.showSelectPhotoDialog()

fun AppCompatActivity.showSelectPhotoDialog() {
    val rxPermissions = RxPermissions(this)
    // From Android 13 the storage permissions are never granted, and the camera and the gallery
    // need neither of them there, so only CAMERA is asked for.
    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) else arrayOf(Manifest.permission.CAMERA)
    // RxPermissions emits true only when all of them are granted. Denying any one of them sets
    // the CAMERA flag, which blocks later requests until all are granted in settings.
    if (1 != RxSPTool.getInt(this, "CAMERA") || permissions.all { rxPermissions.isGranted(it) }) {
        rxPermissions
            .request(*permissions)
            .subscribe { granted ->
                if (granted) {
                    // The sheet appears only after the grant arrives. Each option dismisses it
                    // before launching the camera or the gallery through RxPhotoTool with this
                    // Activity.
                    DialogLayer(this)
                        .contentView(R.layout.dialog_select_photo_layout)
                        .gravity(Gravity.BOTTOM)
                        .swipeDismiss(8)
                        .backgroundDimDefault()
                        .animStyle(AnimStyle.BOTTOM)
                        .onBindData {
                            requireViewById<TextView>(R.id.takePicture).setOnClickListener { _ ->
                                dismiss()
                                RxPhotoTool.openCameraImage(this@showSelectPhotoDialog)
                            }
                            requireViewById<TextView>(R.id.photoAlbum).setOnClickListener { _ ->
                                dismiss()
                                RxPhotoTool.openLocalImage(this@showSelectPhotoDialog)
                            }
                        }.show()

                } else {
                    RxSPTool.putInt(this, "CAMERA", 1)
                }
            }
    } else {
        RxToast.error("你已拒绝APP获得相应权限，请在设置中开启")
    }

}


/**
 * One non-cyclic wheel over list. determine reports the selected string and closes, while cancel
 * closes with no callback.
 */
fun AppCompatActivity.showSingleSelector(
    list: MutableList<String>,
    determineListener: (String) -> Unit,
) {
    DialogLayer(this)
        .contentView(R.layout.dialog_select_single_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val wheelView1 = requireViewById<WheelView>(R.id.wheelView1)
            wheelView1.setCyclic(false)
            wheelView1.adapter = ArrayWheelAdapter<String>(list)
            val determine = requireViewById<TextView>(R.id.determine)
            determine.setOnClickListener { _ ->
                determineListener(list[wheelView1.currentItem])
                dismiss()
            }
        }
        .onClickToDismiss(R.id.cancel)
        .show()
}

@JvmName("showSingleIndexSelectorOf")
fun showSingleIndexSelector(activity: AppCompatActivity, list: MutableList<String>, determineListener: (Int) -> Unit) =
    activity.showSingleIndexSelector(list, determineListener)

/**
 * Same wheel as showSingleSelector, but it reports the selected position instead of the string.
 */
fun AppCompatActivity.showSingleIndexSelector(
    list: MutableList<String>,
    determineListener: (Int) -> Unit,
) {
    DialogLayer(this)
        .contentView(R.layout.dialog_select_single_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val wheelView1 = requireViewById<WheelView>(R.id.wheelView1)
            wheelView1.setCyclic(false)
            wheelView1.adapter = ArrayWheelAdapter<String>(list)
            val determine = requireViewById<TextView>(R.id.determine)
            determine.setOnClickListener { _ ->
                determineListener(wheelView1.currentItem)
                dismiss()
            }
        }
        .onClickToDismiss(R.id.cancel)
        .show()
}

@JvmName("showReturnCountDialogOf")
fun showReturnCountDialog(activity: AppCompatActivity, curBuyCount: Int, curReturnCount: Int, maxReturnCount: Int,
                          minBuyCount: Int, determineListener: (Int, Int) -> Unit) =
    activity.showReturnCountDialog(curBuyCount, curReturnCount, maxReturnCount, minBuyCount, determineListener)

/**
 * Two steppers: a purchase count and a return count. okBtn reports both and then closes.
 */
fun AppCompatActivity.showReturnCountDialog(
    curBuyCount: Int,
    curReturnCount:Int,
    maxReturnCount:Int,
    minBuyCount:Int,
    determineListener: (Int,Int,) -> Unit,){
    DialogLayer(this)
        .contentView(R.layout.dialog_return_count_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(8)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
                    // The counters live in this bind closure, so each bind starts again from the
                    // passed counts, and nothing leaves the dialog until okBtn.
                    var curBuyNum = curBuyCount
                    var curReturnNum = curReturnCount

                    val waterCount=requireViewById<TextView>(R.id.waterCount)
                    val waterAdd=requireViewById<ImageView>(R.id.waterAdd)
                    val waterMinus=requireViewById<ImageView>(R.id.waterMinus)
                    val returnCount=requireViewById<TextView>(R.id.returnCount)
                    val returnAdd=requireViewById<ImageView>(R.id.returnAdd)
                    val returnMinus=requireViewById<ImageView>(R.id.returnMinus)
                    waterCount.text=curBuyNum.toString()
                    // No upper bound applies to the purchase count.
                    waterAdd.setOnClickListener {
                            curBuyNum++
                            waterCount.text=curBuyNum.toString()
                    }
                    // The purchase count can't drop below minBuyCount, and lowering it pulls the
                    // return count down with it. For example, with buy 3, return 3 and minimum 1,
                    // one tap gives buy 2 and return 2.
                    waterMinus.setOnClickListener {
                            if(curBuyNum<=minBuyCount){
                                return@setOnClickListener
                            }else{
                                curBuyNum--
                                waterCount.text=curBuyNum.toString()
                                if(curReturnNum>curBuyNum){
                                    curReturnNum=curBuyNum
                                    returnCount.text=curReturnNum.toString()
                                }
                            }
                    }
                    // The initial counts are shown exactly as passed; the limits apply only when a
                    // button is tapped.
                    returnCount.text=curReturnNum.toString()
                    // A tap adds a return only when maxReturnCount isn't 0 and the return count is
                    // below both the purchase count and maxReturnCount. With buy 2, max 5 and
                    // return 2, the tap does nothing.
                    returnAdd.setOnClickListener {
                            if(maxReturnCount==0){
                                return@setOnClickListener
                            }
                            if(curReturnNum>=curBuyNum){
                                return@setOnClickListener
                            }
                            if(curReturnNum>=maxReturnCount){
                                return@setOnClickListener
                            }
                        curReturnNum++
                        returnCount.text=curReturnNum.toString()
                    }
                returnMinus.setOnClickListener {
                   // The return count never goes below zero.
                   if(curReturnNum<=0){
                       return@setOnClickListener
                   }else{
                       curReturnNum--
                       returnCount.text=curReturnNum.toString()
                   }
                }

                    val button = requireViewById<BLButton>(R.id.okBtn)
                    button.setOnClickListener {
                        determineListener(curBuyNum,curReturnNum)
                        dismiss()
                    }

        }
        .show()
}

@JvmName("showWelfareTargetDialogOf")
fun showWelfareTargetDialog(activity: AppCompatActivity, dataList: MutableList<String>, index: Int,
                            determineListener: (Int) -> Unit) = activity.showWelfareTargetDialog(dataList, index, determineListener)

/**
 * Reuses the year-list layout for arbitrary labels, highlighting index. A tap reports the position
 * and closes.
 */
fun AppCompatActivity.showWelfareTargetDialog(
    dataList: MutableList<String>,
    index: Int,
    determineListener: (Int) -> Unit,
) {

    DialogLayer(this)
        .contentView(R.layout.dialog_select_year_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val recycler = requireViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(recycler.context)

            val recyclerAdapter = YearAdapter(dataList)
            recyclerAdapter.index = index
            recycler.adapter = recyclerAdapter
            recyclerAdapter.setOnClickListener { position ->
                determineListener(position)
                dismiss()
            }

        }
        .show()

}


@JvmName("showSingleDialogOf")
fun showSingleDialog(activity: AppCompatActivity, dataList: MutableList<String>, index: Int, determineListener: (Int) -> Unit) =
    activity.showSingleDialog(dataList, index, determineListener)

/**
 * Identical in behaviour to showWelfareTargetDialog: highlights index and reports the tapped
 * position.
 */
fun AppCompatActivity.showSingleDialog(
    dataList: MutableList<String>,
    index: Int,
    determineListener: (Int) -> Unit,
) {

    DialogLayer(this)
        .contentView(R.layout.dialog_select_year_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val recycler = requireViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(recycler.context)

            val recyclerAdapter = YearAdapter(dataList)
            recyclerAdapter.index = index
            recycler.adapter = recyclerAdapter
            recyclerAdapter.setOnClickListener { position ->
                determineListener(position)
                dismiss()
            }

        }
        .show()

}

@JvmName("showRejectionReasonDialogOf")
fun showRejectionReasonDialog(activity: AppCompatActivity, determineListener: (String) -> Unit) =
    activity.showRejectionReasonDialog(determineListener)

/**
 * Dismisses first, then hands over the text as typed. Unlike showEditDialog, an empty reason is
 * passed on.
 */
fun AppCompatActivity.showRejectionReasonDialog(
    determineListener: (String) -> Unit,
) {
    DialogLayer(this)
        .contentView(R.layout.dialog_rejection_reason_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val edit = requireViewById<BLEditText>(R.id.edit)
            val button = requireViewById<BLButton>(R.id.okBtn)
            button.setOnClickListener { _ ->
                dismiss()
                determineListener(edit.text.toString())
            }
        }
        .show()


}

@JvmName("showEditDialogOf")
fun showEditDialog(activity: AppCompatActivity, title: String, inputType: Int = InputType.TYPE_CLASS_TEXT,
                   determineListener: (String) -> Unit) = activity.showEditDialog(title, inputType, determineListener)

fun AppCompatActivity.showEditDialog(title: String,
                                     inputType: Int=InputType.TYPE_CLASS_TEXT,
                                     determineListener: (String) -> Unit,) {
    DialogLayer(this)
        .contentView(R.layout.dialog_edit_dialog_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val titleView = requireViewById<TextView>(R.id.title)
            val edit = requireViewById<BLEditText>(R.id.edit)
            val button = requireViewById<BLButton>(R.id.okBtn)
            edit.inputType=inputType
            titleView.text=title
            // isBlank rejects empty and whitespace-only input with a toast and keeps the dialog
            // open. Accepted text is passed untrimmed, after dismiss.
            button.setOnClickListener { _ ->
                if(edit.text.toString().isBlank()){
                    RxToast.error("不能为空!")
                    return@setOnClickListener
                }
                dismiss()
                determineListener(edit.text.toString())
            }
        }
        .addOnVisibleChangeListener(object : Layer.OnVisibleChangedListener {
            override fun onShow(layer: Layer) {

            }

            // Hides the soft keyboard however the dialog closes, since the field may still hold
            // focus when it goes.
            override fun onDismiss(layer: Layer) {
                RxKeyboardTool.hideSoftInput(this@showEditDialog)
            }
        })
       .show()
}



@JvmName("showDamageReasonDialogOf")
fun showDamageReasonDialog(activity: AppCompatActivity, dataList: List<CommonTypeEntity>,
                           determineListener: (CommonTypeEntity) -> Unit) = activity.showDamageReasonDialog(dataList, determineListener)

/**
 * Shows dataList in a three-column vertical staggered grid. okBtn reports the entry at the
 * DamageReasonAdapter's index, then closes.
 */
fun AppCompatActivity.showDamageReasonDialog(
    dataList: List<CommonTypeEntity>,
    determineListener: (CommonTypeEntity) -> Unit,
) {

        DialogLayer(this)
            .contentView(R.layout.dialog_damage_reason_layout)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(0)
            .backgroundDimDefault()
            .animStyle(AnimStyle.BOTTOM)
            .onBindData {
                val recycler = requireViewById<RecyclerView>(R.id.recycler)
                recycler.layoutManager=
                    StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                val recyclerAdapter= DamageReasonAdapter(dataList)
                recycler.adapter = recyclerAdapter
                val edit = requireViewById<BLEditText>(R.id.edit)
                val button = requireViewById<BLButton>(R.id.okBtn)

                button.setOnClickListener { _ ->
                    determineListener(recyclerAdapter.data[recyclerAdapter.index])
                    dismiss()
                }
            }
            .show()

    }


@JvmName("showAfterServiceReasonDialogOf")
fun showAfterServiceReasonDialog(activity: AppCompatActivity, dataList: List<CommonTypeEntity>, index: Int,
                                 determineListener: (CommonTypeEntity, Int) -> Unit) =
    activity.showAfterServiceReasonDialog(dataList, index, determineListener)

/**
 * Vertical list with index highlighted. Tapping an item reports both that entry and its position,
 * then closes.
 */
fun AppCompatActivity.showAfterServiceReasonDialog(
    dataList: List<CommonTypeEntity>,
    index: Int,
    determineListener: (CommonTypeEntity,Int) -> Unit,
) {

    DialogLayer(this)
        .contentView(R.layout.dialog_refund_reason_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val recycler = requireViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager =
                LinearLayoutManager(this@showAfterServiceReasonDialog)
            val recyclerAdapter = AfterServiceReasonAdapter(dataList)
            recyclerAdapter.index=index
            recycler.adapter = recyclerAdapter
            recyclerAdapter.setItemClickListener { position ->
                determineListener(recyclerAdapter.data[position], position)
                dismiss()
            }


        }
        .show()
}

@JvmName("showAfterServiceDialogOf")
fun showAfterServiceDialog(activity: AppCompatActivity, determineListener: (Int) -> Unit) =
    activity.showAfterServiceDialog(determineListener)

    /**
     * Two rows, each with a radio button. Tapping either the row or its radio selects it, and
     * okBtn reports 1 or 2 before closing.
     */
    fun AppCompatActivity.showAfterServiceDialog(
        determineListener: (Int) -> Unit,
    ) {

        DialogLayer(this)
            .contentView(R.layout.dialog_after_service_layout)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(0)
            .backgroundDimDefault()
            .animStyle(AnimStyle.BOTTOM)
            .onBindData {
                var next= 1
                val layout1=requireViewById<ConstraintLayout>(R.id.radioLayout1)
                val layout2=requireViewById<ConstraintLayout>(R.id.radioLayout2)
                val radio1=requireViewById<BLRadioButton>(R.id.radio1)
                val radio2=requireViewById<BLRadioButton>(R.id.radio2)
                val okBtn=requireViewById<BLButton>(R.id.okBtn)

                // radio1 starts checked to match next = 1. Every handler sets both radios, so
                // exactly one stays checked and next always names it.
                radio1.isChecked=true
                layout1.setOnClickListener {
                    next=1
                    radio1.isChecked=true
                      radio2.isChecked=false
                }
                radio1.setOnClickListener {
                       next=1
                radio1.isChecked=true
                radio2.isChecked=false
                }
                layout2.setOnClickListener {
                       next=2
                     radio1.isChecked=false
                    radio2.isChecked=true
                }
                radio2.setOnClickListener {
                    next=2
                     radio1.isChecked=false
                    radio2.isChecked=true
                }
                okBtn.setOnClickListener { _ ->
                    determineListener(next)
                   dismiss()
                }
            }
            .show()

    }

@JvmName("showAfterServiceBarterReissueDialogOf")
fun showAfterServiceBarterReissueDialog(activity: AppCompatActivity, determineListener: (Int) -> Unit) =
    activity.showAfterServiceBarterReissueDialog(determineListener)

/**
 * Same two-row pattern as showAfterServiceDialog on its own layout. It reports 3 for the first row
 * and 4 for the second, with the first preselected.
 */
fun AppCompatActivity.showAfterServiceBarterReissueDialog(
    determineListener: (Int) -> Unit,
) {

    DialogLayer(this)
        .contentView(R.layout.dialog_after_service2_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            var next= 3
            val layout1=requireViewById<ConstraintLayout>(R.id.radioLayout1)
            val layout2=requireViewById<ConstraintLayout>(R.id.radioLayout2)
            val radio1=requireViewById<BLRadioButton>(R.id.radio1)
            val radio2=requireViewById<BLRadioButton>(R.id.radio2)
            val okBtn=requireViewById<BLButton>(R.id.okBtn)

            radio1.isChecked=true
            layout1.setOnClickListener {
                next=3
                radio1.isChecked=true
                radio2.isChecked=false
            }
            radio1.setOnClickListener {
                next=3
                radio1.isChecked=true
                radio2.isChecked=false
            }
            layout2.setOnClickListener {
                next=4
                radio1.isChecked=false
                radio2.isChecked=true
            }
            radio2.setOnClickListener {
                next=4
                radio1.isChecked=false
                radio2.isChecked=true
            }
            okBtn.setOnClickListener { _ ->
                determineListener(next)
                dismiss()
            }
        }
        .show()

}

@JvmName("showAliWithdrawalDialogOf")
fun showAliWithdrawalDialog(activity: AppCompatActivity, determineListener: (String, String) -> Unit) =
    activity.showAliWithdrawalDialog(determineListener)

/**
 * Collects an account and a name. Each blank field is refused with its own toast, account checked
 * first. When both are filled, the listener gets the raw texts, untrimmed, and the dialog closes.
 */
fun AppCompatActivity.showAliWithdrawalDialog(
    determineListener: (String,String) -> Unit,
) {

    DialogLayer(this)
        .contentView(R.layout.dialog_withdrawal_cash_alipay_layout)
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(0)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onBindData {
            val account=requireViewById<EditText>(R.id.account)
            val name=requireViewById<EditText>(R.id.name)
            val okBtn=requireViewById<BLButton>(R.id.okBtn)

            okBtn.setOnClickListener { _ ->
                if(account.text.toString().isBlank()){
                    RxToast.error("请输入支付宝账号!")
                    return@setOnClickListener
                }
                if(name.text.toString().isBlank()){
                    RxToast.error("请输入姓名!")
                    return@setOnClickListener
                }
                determineListener(account.text.toString(),name.text.toString())
                dismiss()
            }
        }
        .show()

}
