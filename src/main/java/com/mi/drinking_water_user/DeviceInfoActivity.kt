/*
 * Loads one equipment detail record from the server and shows it on a single screen. The record's
 * id arrives as the "pkid" long extra of the launching intent. The binding is inflated in
 * onCreate, before onResume runs the request, so the callback always has views to fill. The reply
 * fills fixed text fields and, for each known item name in its item list, reveals a matching row
 * with a read-only progress bar and percentage. Because the fetch sits in onResume, the screen
 * reloads whenever the activity returns to the foreground.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.DeviceDetailsEntity
import com.mi.common_ui.formatMoney
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.loadImage
import com.mi.common_ui.makeVisible
import com.mi.common_ui.utils.Arith
import com.mi.drinking_water_user.databinding.ActivityDeviceInfoBinding

class DeviceInfoActivity : AppCompatActivity() {
    /**
     * Assigned once in onCreate. The request callback reads it later, so it must not be touched
     * before onCreate has run.
     */
    private lateinit var viewBinding: ActivityDeviceInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDeviceInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
    }

    override fun onResume() {
        super.onResume()
        // Refetching here overwrites every field with fresh values each time the user comes back
        // to this screen.
        getData()
    }

    /**
     * Builds a form request to the detail endpoint with pkid as a URL parameter; a missing extra
     * sends 0. The response is parsed into BaseResultEntity<DeviceDetailsEntity>. Nothing is
     * updated unless resultCode is 200, so other codes leave the previous values on screen. The
     * trailing get() sends the request.
     */
    private fun getData() {
        ApiServiceClient
            .form("/water/user-equipment/detail")
            .addUrlPara(
                "pkid",
                intent.getLongExtra("pkid", 0L)
            )
            .setOnResBean(object :
                TypeRef<BaseResultEntity<DeviceDetailsEntity>>() {}
            ) { result ->
                if(result.resultCode == 200){
                    // data is read without a null check, since a 200 result is expected to carry a
                    // record.
                    val deviceDetailsEntity = result.data
                    loadImage(
                        viewBinding.image,
                        deviceDetailsEntity.goodsUrl
                    )
                    viewBinding.name.text = deviceDetailsEntity.goodsName
                    // The price gets a yuan sign in front of the formatMoney text.
                    viewBinding.price.text = "￥" + formatMoney(deviceDetailsEntity.price)
                    // Status 0 shows the first label, and every other value shows the second.
                    viewBinding.status.text = if(deviceDetailsEntity.status == 0) "正常" else "异常"
                    viewBinding.address.text = deviceDetailsEntity.shopAddress
                    viewBinding.time.text = deviceDetailsEntity.createTime
                    viewBinding.orderCode.text = deviceDetailsEntity.orderCode
                    // Each row starts hidden and is only revealed here when an item with its exact
                    // name appears. This code never hides a row again, so rows stay visible across
                    // reloads. If two items share a name, the later one overwrites that row's
                    // values.
                    for(item in deviceDetailsEntity.itemList){
                        if(item.itemName == "滤芯"){
                            makeVisible(viewBinding.lxItem)
                            // The percentage is yday divided by sday, then multiplied by 100. For
                            // example, yday 45 and sday 90 give 0.5, which becomes 50.0.
                            val progressPct =
                                Arith.mul(
                                    Arith.div(
                                        item.yday,
                                        item.sday,
                                        2
                                    ),
                                    100.00
                                )
                            viewBinding.lxSeekBar.progress = progressPct.toFloat()
                            // Disabled so the bar only displays the value and the user cannot drag
                            // it.
                            viewBinding.lxSeekBar.isEnabled = false
                            // formatMoney is reused to format the percentage before the percent
                            // sign is added.
                            viewBinding.lxPct.text = formatMoney(progressPct) + "%"
                        }
                        // This block and the three after it repeat the filter-row steps for other
                        // item names, each writing to its own row of views.
                        if(item.itemName == "碳棒"){
                            makeVisible(viewBinding.tbItem)
                            val progressPct =
                                Arith.mul(
                                    Arith.div(
                                        item.yday,
                                        item.sday,
                                        2
                                    ),
                                    100.00
                                )
                            viewBinding.tbSeekBar.progress = progressPct.toFloat()
                            viewBinding.tbSeekBar.isEnabled = false
                            viewBinding.tbPct.text = formatMoney(progressPct) + "%"
                        }
                        if(item.itemName == "RO膜"){
                            makeVisible(viewBinding.roItem)
                            val progressPct =
                                Arith.mul(
                                    Arith.div(
                                        item.yday,
                                        item.sday,
                                        2
                                    ),
                                    100.00
                                )
                            viewBinding.roSeekBar.progress = progressPct.toFloat()
                            viewBinding.roSeekBar.isEnabled = false
                            viewBinding.roPct.text = formatMoney(progressPct) + "%"
                        }
                        if(item.itemName == "PP棉"){
                            makeVisible(viewBinding.ppItem)
                            val progressPct =
                                Arith.mul(
                                    Arith.div(
                                        item.yday,
                                        item.sday,
                                        2
                                    ),
                                    100.00
                                )
                            viewBinding.ppSeekBar.progress = progressPct.toFloat()
                            viewBinding.ppSeekBar.isEnabled = false
                            viewBinding.ppPct.text = formatMoney(progressPct) + "%"
                        }
                        if(item.itemName == "活性炭"){
                            makeVisible(viewBinding.hxtItem)
                            val progressPct =
                                Arith.mul(
                                    Arith.div(
                                        item.yday,
                                        item.sday,
                                        2
                                    ),
                                    100.00
                                )
                            // The last known name fills the hxt row in the same way; any item
                            // whose name matches none of the five labels is skipped.
                            viewBinding.hxtSeekBar.progress = progressPct.toFloat()
                            viewBinding.hxtSeekBar.isEnabled = false
                            viewBinding.hxtPct.text = formatMoney(progressPct) + "%"
                        }
                    }
                }
            }.get()
    }


}
