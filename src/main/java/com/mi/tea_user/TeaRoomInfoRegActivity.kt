/*
 * Books a tea room: the screen collects a guest count, an arrival date and time, a contact name, a
 * phone number and a remark, posts them as JSON to the shop booking submit endpoint, and opens
 * CommonPayActivity with the returned order code. Choosing a date opens the time picker. Both
 * picker callbacks store zero-padded string parts, which onTimeSet joins into the time label, and
 * that label text is what gets sent. The activity registers on the event bus in onCreate and
 * unregisters in onDestroy, and it finishes when a PAY_SUCCESS event arrives.
 */
package com.mi.tea_user

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.Constant
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.isMobile
import com.mi.common_ui.loge
import com.mi.common_ui.pay.CommonPayActivity
import com.mi.common_ui.postEvent
import com.mi.common_ui.registerEvent
import com.mi.common_ui.unregisterEvent
import com.mi.tea_user.databinding.ActivityTeaRoomInfoRegBinding
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeaRoomInfoRegActivity : AppCompatActivity(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    private lateinit var viewBinding: ActivityTeaRoomInfoRegBinding
    /**
     * The guest count starts at 1, and the add and minus handlers keep it between 1 and maxNum.
     */
    private var num = 1
    private var maxNum = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTeaRoomInfoRegBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(viewBinding.titleBar)
        registerEvent()
        // If the extra is missing, maxNum is 0, so the add button never increments and num stays
        // 1.
        maxNum = intent.getIntExtra("maxNum", 0)

        viewBinding.add.setOnClickListener {
            if (num < maxNum) {
                num++
                viewBinding.num.text = num.toString()
            }
        }
        viewBinding.minus.setOnClickListener {
            if (num > 1) {
                num--
                viewBinding.num.text = num.toString()
            }
        }

        // Initialize datepicker and timepicker
        val now = Calendar.getInstance()
        // The date callback, onDateSet, shows tpd, so the lateinit tpd must be assigned here
        // before the user can pick a date.
        val dpd = DatePickerDialog.newInstance(
            this@TeaRoomInfoRegActivity,
            now[Calendar.YEAR],  // Initial year selection
            now[Calendar.MONTH],  // Initial month selection
            now[Calendar.DAY_OF_MONTH] // Inital day selection
        )
        // The final true argument selects 24-hour mode, so hourOfDay comes back as 0 to 23.
        tpd = TimePickerDialog.newInstance(
            this@TeaRoomInfoRegActivity, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], true
        )
        viewBinding.time.setOnClickListener {
            dpd.show(supportFragmentManager, "dpd")
        }

        viewBinding.okBtn.setOnClickListener {
            submit()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when(message.state) {
            EventMessage.EventState.PAY_SUCCESS -> {finish()}
            // The event is re-posted as PAY_SUCCESS, which this subscriber also receives, and that
            // closes the screen through the branch above.
            EventMessage.EventState.ALI_PAY_SUCCESS -> {postEvent(EventMessage.EventState.PAY_SUCCESS,"")}
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    private fun submit(){
        RxKeyboardTool.hideSoftInput(this)
        // minute stays empty until onTimeSet runs, and only onTimeSet fills the time label, so a
        // blank value means no full arrival time has been chosen.
        if (minute.isBlank()){
            RxToast.error("请选择到店时间")
            return
        }
        if (viewBinding.nameEdit.text.toString().isBlank()){
            RxToast.error("联系人不能为空")
            return
        }
        if (viewBinding.phoneEdit.text.toString().isBlank()){
            RxToast.error("联系方式不能为空")
            return
        }
        // The format check runs only after the blank check, so an empty phone field gets its own
        // message.
        if (!viewBinding.phoneEdit.text.toString().isMobile()) {
            RxToast.error("手机号格式不正确!")
            return
        }

        // arrivalTime is sent as the label text built in onTimeSet, such as "yyyy-MM-dd HH:mm"
        // with zero-padded parts.
        ApiServiceClient
            .json("/tea/shop-book-order/submit")
            .addBodyPara("arrivalTime",viewBinding.time.text.toString())
            .addBodyPara("deviceType",Constant.deviceType)
            .addBodyPara("name",viewBinding.nameEdit.text.toString())
            .addBodyPara("num",num)
            .addBodyPara("phone",viewBinding.phoneEdit.text.toString())
            .addBodyPara("remark",viewBinding.remarksEdit.text.toString())
            .addBodyPara("shopId",intent.getLongExtra("shopId",0))
            .addBodyPara("shopName",intent.getStringExtra("shopName"))
            .setOnResBean(object : TypeRef<BaseResultEntity<String?>>() {}){
                // On success, data holds the order code for the payment screen. This activity
                // stays open underneath it until a PAY_SUCCESS event finishes it.
                if (it.resultCode == 200) {
                    RxToast.success("下单成功!")
                    startActivity(Intent(this,CommonPayActivity::class.java).putExtra("orderCode",it.data))
                } else {
                    RxToast.error(it.message ?: "")
                }
            }.post()
    }






    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        loge("$year-$monthOfYear-$dayOfMonth")
        this.year = year.toString()
        // The picker's month is zero-based, so monthOfYear 8 becomes "09" and 11 becomes "12".
        this.month = if (monthOfYear + 1 < 10) {
            "0${monthOfYear + 1}"
        } else {
            "${monthOfYear + 1}"
        }

        this.day = if (dayOfMonth < 10) {
            "0${dayOfMonth}"
        } else {
            "${dayOfMonth}"
        }
        // The time picker opens as soon as a date is chosen, so the two choices form a single
        // step.
        tpd.show(supportFragmentManager, "tpd")
    }

    /**
     * The seconds argument is ignored, and the label keeps only hours and minutes.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        loge("$hourOfDay:$minute:$second")

        this.hour = if (hourOfDay < 10) {
            "0${hourOfDay}"
        } else {
            "${hourOfDay}"
        }

        // The parameter minute shadows the field, so the field is written and read through
        // this.minute.
        this.minute = if (minute < 10) {
            "0${minute}"
        } else {
            "${minute}"
        }
        viewBinding.time.text = "$year-$month-$day $hour:${this.minute}"
    }



    /**
     * These fields hold the zero-padded date and time parts and stay empty until the pickers
     * report values.
     */
    private var year = ""
    private var month = ""
    private var day = ""
    private var hour = ""
    private var minute = ""
    private lateinit var tpd: TimePickerDialog
}
