/*
 * Shows one ordered item's image, name, total, quantity and unit price, read from the "order"
 * extra. The refunds row opens RefundsActivity with applyType 1, and the barter row opens it with
 * applyType 3; both pass the same order along. The activity listens for events from onCreate until
 * onDestroy. A USER_AFTER_SERVICE_APPLY_OK message, delivered on the main thread, closes this
 * screen once an application succeeds.
 */
package com.mi.common_ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.databinding.ActivityApplyAfterServiceBinding
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.OrderListEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplyAfterServiceActivity: AppCompatActivity() {

    private lateinit var viewBinding:ActivityApplyAfterServiceBinding
    private lateinit var entity: OrderListEntity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityApplyAfterServiceBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        registerEvent(this)
        // The non-null cast throws if the extra is missing or has another type, so callers must
        // always supply it.
        entity = intent.getSerializableExtra("order") as OrderListEntity
        viewBinding.image.loadImage(entity.url)
        viewBinding.name.text = entity.goodsName
        // The total is prefixed with a currency sign, while the unit price below is shown without
        // one.
        viewBinding.money.text = "\uFFE5" + entity.money.formatMoney()
        viewBinding.num.text = "x" + entity.num
        viewBinding.unitPrice.text = "${entity.goodsPrice.formatMoney()}"
        viewBinding.refundsLayout.setOnClickListener {
            startActivity(Intent(this, RefundsActivity::class.java).putExtra("applyType", 1).putExtra("order", entity))
        }
        viewBinding.barterLayout.setOnClickListener {
            startActivity(Intent(this, RefundsActivity::class.java).putExtra("applyType", 3).putExtra("order", entity))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventMessage) {
        when(message.state) {
            EventMessage.EventState.USER_AFTER_SERVICE_APPLY_OK-> { finish()}
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }
}
