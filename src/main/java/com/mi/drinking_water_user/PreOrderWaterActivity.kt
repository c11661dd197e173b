/*
 * Shows a pre-order screen for one water type passed in through the intent, lets the user change
 * the quantity and switch type, then hands the chosen type and count to MomoPayActivity. The click
 * handlers and the list callback share num, preMin, index and entity. start fills the extras that
 * onCreate reads back. getWaterPreList loads the selectable types and sets the minimum. A
 * PAY_SUCCESS event closes the screen.
 */
package com.mi.drinking_water_user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseWaterPreTypeListEntity
import com.mi.common_ui.entity.EventMessage
import com.mi.common_ui.entity.EventMessage.EventState
import com.mi.common_ui.entity.WaterPreTypeListEntity
import com.mi.common_ui.hideLoading
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.registerEvent
import com.mi.common_ui.showLoading
import com.mi.common_ui.showSingleDialog
import com.mi.common_ui.unregisterEvent
import com.mi.drinking_water_user.databinding.ActivityPreOrderWaterBinding
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

/**
 * 预约桶装水
 */
class PreOrderWaterActivity : AppCompatActivity() {
    lateinit var viewBinding:ActivityPreOrderWaterBinding;
    /**
     * Purchase count; preMin stays 0 until the type list loads, so minus can lower num down to 0
     * before then.
     */
    private var num = 5
    var index = 0;
    var preMin = 0;
    lateinit var entity: WaterPreTypeListEntity;
    val waterPreTypeList:ArrayList<WaterPreTypeListEntity> = ArrayList();
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPreOrderWaterBinding.inflate(layoutInflater);
        setContentView(viewBinding.root);
        initSystemBar(this,viewBinding.titleBar);
        registerEvent(this);
        entity = intent.getSerializableExtra("entity") as WaterPreTypeListEntity;
        index = intent.getIntExtra("index",0)
        viewBinding.bucketType.text = "公益${entity.name}（${entity.unit}）";
        viewBinding.quantityText.text = "预购数量（${entity.unit}）";
        viewBinding.num2.text = entity.num.toString();
        viewBinding.add.setOnClickListener {
            num++;
            viewBinding.num.text = num.toString()
        }
        viewBinding.minus.setOnClickListener {
            // Minus stops at the minimum: with preMin 3 and num 3 a tap changes nothing.
            if(num<=preMin) return@setOnClickListener
            num--;
            viewBinding.num.text = num.toString()
        }
        viewBinding.bucketType.setOnClickListener {
            this.showSingleDialog(waterPreTypeList.map { it.name }.toMutableList(),index,determineListener={
                index = it;
                entity = waterPreTypeList[it];
                preMin = entity.preMin;
                if(num<preMin){
                    // Only raises the count. With num 2 and a new preMin of 5, num becomes 5; with
                    // num 8 it stays 8.
                    num = preMin;
                    viewBinding.num.text = num.toString()
                }
                viewBinding.bucketType.text = "预存${entity.name}（${entity.unit}）";
                viewBinding.quantityText.text = "预购数量（${entity.unit}）";
            });
        }
        viewBinding.submit.setOnClickListener {
            // Writes the count into the selected entity object itself before it is passed to the
            // payment screen.
            entity.num = num;
            MomoPayActivity.start(this, entity);
        }
        getWaterPreList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEventMessage(message: EventMessage) {
        // Other event states are ignored; the screen closes only after a successful payment.
        if(message.state == EventState.PAY_SUCCESS){
            finish()
        }
    }
    private fun getWaterPreList() {
        // Clearing first keeps a repeated load from duplicating entries.
        waterPreTypeList.clear();
        showLoading()
        ApiServiceClient.default("/water/goods/welList")
            .setOnResBean(BaseWaterPreTypeListEntity::class.java, { entity: BaseWaterPreTypeListEntity ->
               this@PreOrderWaterActivity.hideLoading()
                if(entity.resultCode==200){
                    waterPreTypeList.addAll(entity.data);
                    waterPreTypeList.forEach {
                        // this.entity is the activity field, because the lambda parameter named
                        // entity shadows it. A match resets num to that type's preMin, replacing
                        // any count chosen while loading.
                        if(this.entity.goodsId == it.goodsId){
                            preMin = it.preMin;
                            num = it.preMin;
                            viewBinding.num.text = num.toString()
                        }
                    }
                }
            }).get();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in onCreate, so no events reach this activity after it is
        // destroyed.
        unregisterEvent(this)
    }

    companion object{
        @JvmStatic
        fun start(context: Context, waterEntity: WaterPreTypeListEntity, index:Int) {
            context.apply {
                val intent = Intent(context, PreOrderWaterActivity::class.java)
                    .putExtra("entity", waterEntity as Serializable)
                    .putExtra("index",index);
                startActivity(intent)
            }
        }
    }
}
