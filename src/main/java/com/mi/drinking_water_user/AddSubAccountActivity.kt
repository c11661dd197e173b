/*
 * Creates or edits a sub-account with daily and yearly order limits for each goods item. onCreate
 * loads the goods list into a horizontal list of radio buttons and reads the "pkid" extra; a
 * non-zero value triggers a fetch of the existing account to fill name, account and limits. Two
 * shared text fields edit the limits of the item that adapter.index selects: watchers write typed
 * values into that item, and tapping another item reloads the fields. submit copies the fields
 * once more, checks name, phone and that no yearly limit is below its daily one, then posts to the
 * save or edit endpoint.
 */
package com.mi.drinking_water_user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.entity.BaseListEntity
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.SubAccountDetailEntity
import com.mi.common_ui.entity.WaterPreBarrelItemEntity
import com.mi.common_ui.entity.WaterSettingEntity
import com.mi.common_ui.initSystemBar
import com.mi.common_ui.toBaseEntity
import com.mi.drinking_water_user.databinding.ActivityAddSubAccountBinding
import com.noober.background.view.BLRadioButton
import com.tamsiree.rxkit.RxKeyboardTool
import com.tamsiree.rxkit.view.RxToast

class AddSubAccountActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityAddSubAccountBinding

    private val adapter by lazy { Adapter() }

    private val waterPreTypeList = mutableListOf<WaterPreBarrelItemEntity>()

    /**
     * Zero means a new account is being created; any other value is the id of the account being
     * edited.
     */
    private var pkid: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAddSubAccountBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this, viewBinding.titleBar)
        initRecyclerView()
        getWaterPreList()
        pkid = intent.getLongExtra("pkid", 0)
        viewBinding.dayLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The blank check keeps toInt from running on an empty field, and the bounds check
                // covers an empty list, where index 0 has no item.
                if (!viewBinding.dayLimit.text.isBlank() && adapter.index < adapter.data.size) {
                    adapter.data[adapter.index].dayLimit = viewBinding.dayLimit.text.toString().toInt()
                }
            }

        })
        viewBinding.yearLimit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!viewBinding.yearLimit.text.isBlank() && adapter.index < adapter.data.size) {
                    adapter.data[adapter.index].yearLimit = viewBinding.yearLimit.text.toString().toInt()
                }
            }
        })
        viewBinding.okBtn.setOnClickListener {
            submit()
        }
        getData()
    }

    private fun getData() {
        // A new account has no stored details to load.
        if (pkid == 0L) {
            return
        }
        ApiServiceClient.form(url = "/company/sub-user/detail")
            .addUrlPara("pkid", pkid)
            .setOnResBean<BaseResultEntity<SubAccountDetailEntity>>(object : TypeRef<BaseResultEntity<SubAccountDetailEntity>>() {}) {
                if (it.resultCode == 200) {
                    it.data.apply {
                        viewBinding.name.setText(name)
                        viewBinding.phone.setText(account)
                        // Each returned setting is matched to goods items by goodsId, which take
                        // its daily and yearly maximums; items with no match keep their current
                        // values. The fields then show the first item's limits.
                        for (setting in settings) {
                            for (d in adapter.data) {
                                if (setting.goodsId == d.goodsId) {
                                    d.dayLimit = setting.dayMaxNum
                                    d.yearLimit = setting.yearMaxNum
                                }
                            }
                            adapter.notifyDataSetChanged()
                            if (adapter.data.isNotEmpty()) {
                                viewBinding.dayLimit.setText(adapter.data.first().dayLimit.toString())
                                viewBinding.yearLimit.setText(adapter.data.first().yearLimit.toString())
                            }
                        }
                    }

                }
            }.get()
    }

    private fun submit() {
        // Writes the current field values into the selected item so that validation and the
        // request use what is on screen.
        if (!viewBinding.dayLimit.text.isBlank() && adapter.index < adapter.data.size) {
            adapter.data[adapter.index].dayLimit = viewBinding.dayLimit.text.toString().toInt()
        }
        if (!viewBinding.yearLimit.text.isBlank() && adapter.index < adapter.data.size) {
            adapter.data[adapter.index].yearLimit = viewBinding.yearLimit.text.toString().toInt()
        }
        if (viewBinding.name.text.isBlank()) {
            RxToast.error("请填写姓名")
            return
        }
        if (viewBinding.phone.text.isBlank()) {
            RxToast.error("请填写账号")
            return
        }

        // Stops at the first item whose yearly limit is below its daily one. For example, daily 5
        // and yearly 3 shows the error, selects that item and loads 3 and 5 into the fields so the
        // user can correct it.
        for (index in 0 until adapter.data.size) {
            val dayItemEntity = adapter.data[index]
            if (dayItemEntity.yearLimit < dayItemEntity.dayLimit) {
                RxToast.error("一年的下单上限不能低于一天的下单上限")
                viewBinding.yearLimit.setText(dayItemEntity.yearLimit.toString())
                viewBinding.dayLimit.setText(dayItemEntity.dayLimit.toString())
                adapter.index = index
                adapter.notifyDataSetChanged()
                return
            }
        }

        for (item in adapter.data) {
            if (item.yearLimit < item.dayLimit) {
                return
            }
        }
        // With pkid 0 the request goes to the save endpoint and sends pkid as null; otherwise it
        // goes to the edit endpoint with the id. The setting list has one entry per goods item.
        ApiServiceClient.json(url = if (pkid == 0L) "/company/sub-user/save" else "/user/edit")
            .addBodyPara("name", viewBinding.name.text.toString())
            .addBodyPara("phone", viewBinding.phone.text.toString())
            .addBodyPara("pkid", if (pkid != 0L) pkid else null)
            .addBodyPara("setting", adapter.data.map { WaterSettingEntity(it.dayLimit, it.goodsId, it.yearLimit) })
            .setOnResMapper {
                // Only result code 200 closes the screen; any other code shows the server message,
                // or an empty one if it is null.
                val result = it.toBaseEntity()
                if (result.resultCode == 200) {
                    RxToast.success("保存成功!")
                    finish()
                } else {
                    RxToast.error(result.message ?: "")
                }
            }.post()
    }

    private fun getWaterPreList() {
        // Clearing first keeps a repeated call from adding the goods twice.
        waterPreTypeList.clear()
        ApiServiceClient.default(url = "/water/goods/preList")
            .setOnResBean<BaseListEntity<WaterPreBarrelItemEntity>>(object : TypeRef<BaseListEntity<WaterPreBarrelItemEntity>>() {}) {
                if (it.resultCode == 200) {
                    waterPreTypeList.addAll(it.data)
                    adapter.setNewInstance(waterPreTypeList)
                }
            }.get()
    }


    private fun initRecyclerView() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recycler.adapter = adapter
        adapter.setEmptyView(com.mi.common_ui.R.layout.item_empty_layout)
    }

    inner class Adapter : BaseQuickAdapter<WaterPreBarrelItemEntity, BaseViewHolder>(R.layout.item_sub_barrel_type_layout) {

        /**
         * Position of the selected goods item. The limit watchers, submit and getData's field
         * filling all depend on it, and it starts at the first item.
         */
        var index = 0
        override fun convert(holder: BaseViewHolder, item: WaterPreBarrelItemEntity) {
            val radio = holder.getView<BLRadioButton>(R.id.radio)
            // Only the item at index is drawn as checked.
            radio.isChecked = index == holder.layoutPosition
            radio.text = "${item.name}"
            radio.setOnClickListener {
                RxKeyboardTool.hideSoftInput(this@AddSubAccountActivity)
                // The index is updated before setText, so the watchers that setText triggers write
                // the loaded values back into the newly selected item and not the previous one.
                // The full redraw unchecks the old item.
                index = holder.layoutPosition
                notifyDataSetChanged()
                viewBinding.dayLimit.setText(item.dayLimit.toString())
                viewBinding.yearLimit.setText(item.yearLimit.toString())
            }
        }

    }
}
