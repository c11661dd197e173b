/*
 * Lists entries from Constant.imageList and lets the user book an appointment from any row. A
 * row's button opens a bottom dialog with a date strip and a time list. The dialog's confirm
 * button starts PayActivity through payForResult and closes the dialog. A RESULT_OK result then
 * opens OrderRecordActivity. dateList and payForResult are both set in onCreate, and every dialog
 * built later reads them.
 */
package com.mi.physiotherapy_user

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.common_ui.CalendarAdapter
import com.mi.common_ui.Constant
import com.mi.common_ui.getWeekDayList
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.pay.PayActivity
import com.mi.physiotherapy_user.databinding.ActivitySelectTechnicianBinding
import com.noober.background.view.BLButton
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onBindData
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss

class SelectTechnicianActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivitySelectTechnicianBinding
    /**
     * Empty until onCreate replaces it with getWeekDayList(); each dialog hands this list to its
     * CalendarAdapter.
     */
    private var dateList: List<Long> = mutableListOf()
    /**
     * Assigned in onCreate and launched only from the dialog's confirm button.
     */
    private lateinit var payForResult: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySelectTechnicianBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        dateList = getWeekDayList()
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = Adapter(Constant.imageList)
        // Registration happens in onCreate because the Activity Result API requires it before the
        // activity is started. Only RESULT_OK opens the order record screen, and any other result
        // code leaves the user here.
        payForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                startActivity(Intent(this, OrderRecordActivity::class.java))
            }
        }
    }

    private fun showDialogMakeAppointmentTime() {
        // A new dialog is built on every call: anchored to the bottom, dimmed behind, animated
        // from the bottom and dismissable by swipe.
        DialogLayer(this)
            .contentView(R.layout.dialog_make_appointment_time)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .backgroundDimDefault()
            .animStyle(AnimStyle.BOTTOM)
            .onBindData {
                // Inside onBindData the dialog layer is the receiver, so requireViewById looks up
                // views in the dialog content and dismiss() closes this dialog.
                val button = requireViewById<BLButton>(R.id.okBtn)
                val calendar = requireViewById<RecyclerView>(R.id.calendar)
                val recycler = requireViewById<RecyclerView>(R.id.recycler)
                calendar.layoutManager = LinearLayoutManager(this@SelectTechnicianActivity, RecyclerView.HORIZONTAL, false)
                calendar.adapter = CalendarAdapter(dateList)
                // The time list's own vertical scrolling is disabled, so drags on it do not scroll
                // it.
                recycler.layoutManager = object : LinearLayoutManager(this@SelectTechnicianActivity) {
                    override fun canScrollVertically(): Boolean {

                        return false
                    }
                }
                // Three empty strings give the time list exactly three rows.
                recycler.adapter = TimeAdapter(mutableListOf("", "", ""))
                button.setOnClickListener {
                    // Payment starts first and the dialog closes right after; the payment result
                    // arrives later in payForResult's callback, not here.
                    payForResult.launch(Intent(this@SelectTechnicianActivity, PayActivity::class.java))
                    dismiss()
                }
            }
            .show()
    }

    inner class Adapter(list: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_collection_layout, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            loadImage(holder.getView<ImageView>(R.id.headImage), item)
            val button = holder.getView<BLButton>(R.id.makeAppointment)
            // Every row's button opens the same appointment dialog, whatever item the row shows.
            button.setOnClickListener { showDialogMakeAppointmentTime() }
            holder.itemView.setOnClickListener {  }
        }
    }

    inner class TimeAdapter(list: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_make_appointment_time2_layout, list) {
        override fun convert(holder: BaseViewHolder, item: String) {

        }
    }
}
