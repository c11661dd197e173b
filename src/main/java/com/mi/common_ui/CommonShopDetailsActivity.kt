/*
 * Loads one shop by the pkid passed in the intent and copies its fields into header text views and
 * edit fields. onCreate inflates the layout and then calls getData, whose GET response is parsed
 * into a BaseResultEntity of ShopInfoDetailEntity before the callback fills the views.
 */
package com.mi.common_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ejlchina.data.TypeRef
import com.mi.common_ui.api.ApiServiceClient
import com.mi.common_ui.databinding.ActivityCommonShopDetailsBinding
import com.mi.common_ui.entity.BaseResultEntity
import com.mi.common_ui.entity.ShopInfoDetailEntity

class CommonShopDetailsActivity:AppCompatActivity() {
    private lateinit var viewBinding:ActivityCommonShopDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding= ActivityCommonShopDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initSystemBar(this@CommonShopDetailsActivity,viewBinding.titleBar)
        getData()
    }
    private fun getData() {
        // pkid falls back to 0 when the intent lacks it; any result other than 200 leaves every
        // view as laid out, with no message.
        ApiServiceClient.default("/shop/shop/findByPkid")
            .addUrlPara("pkid",intent.getLongExtra("pkid",0L))
            .setOnResBean(object : TypeRef<BaseResultEntity<ShopInfoDetailEntity>>(){}){ baseEntity->
                if (baseEntity.resultCode==200){
                    val entity=baseEntity.data!!
                    viewBinding.shopName.text=entity.shopName
                    viewBinding.generateDate.text=entity.createTime
                    viewBinding.shopNameEdit.setText(entity.shopName)
                    // Without a logo URL the camera icon is shown instead.
                    if (entity.bandLogo!=null){
                        viewBinding.logo.loadImage(entity.bandLogo!!)
                    }else{
                        viewBinding.logo.loadImage(R.mipmap.ic_camera)
                    }
                    viewBinding.phoneEdit.setText(entity.phone)
                    viewBinding.address.setText(entity.address)
                    viewBinding.bcAddressEdit.setText(entity.bcAddress)
                    viewBinding.areaEdit.setText(entity.area.toString())
                    // Status 1 checks the open radio and 0 checks the close radio; any other value
                    // unchecks both.
                    viewBinding.openRadio.isChecked=entity.status==1
                    viewBinding.closeRadio.isChecked=entity.status==0
                    viewBinding.times.setText(entity.times)
                }
            }.get()
    }
}
