/*
 * Covers the shop's own account screens opened from the home's drawer. One is the shop profile
 * editor, whose save must keep the fields the form did not touch. The other is the wallet as a
 * shop sees it. Both tests seed the backend first and then compare the screen and the stored shop
 * or wallet records.
 */
package com.mi.drinking_water_manufacturer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.common_ui.CommonShopInfoActivity
import com.mi.common_ui.wallet.CommonWalletActivity
import com.mi.drinking_water_manufacturer.ShopTestSupport.drawer
import com.mi.drinking_water_manufacturer.ShopTestSupport.field
import com.mi.drinking_water_manufacturer.ShopTestSupport.json
import com.mi.drinking_water_manufacturer.ShopTestSupport.openHome
import com.mi.drinking_water_manufacturer.ShopTestSupport.put
import com.mi.drinking_water_manufacturer.ShopTestSupport.signInShop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The shop's own account from the home's drawer: the shop profile and the shop side of the wallet. */
@RunWith(RobolectricTestRunner::class)
class DWMShopAccountTest {

    @Test
    fun renamesTheShopAndClosesIt() {
        val shopId = signInShop("13800002501", 2, "water")
        // Position and logo are set beforehand, so the save can be checked to carry them over
        // unchanged.
        backend.update("shop", shopId, json("""{"lat":30.2841,"lng":120.1432,"bandLogoId":77,"bandLogo":"logo-77"}"""))
        val info = drawer<CommonShopInfoActivity>(openHome(shopId), R.id.shopManage)
        val name = info.findViewById<EditText>(com.mi.common_ui.R.id.shopNameEdit)
        // signInShop named the shop after the phone, and the editor shows that name once it has
        // loaded.
        waitFor { name.text.toString() == "店13800002501" }
        name.setText("清泉水站二店")
        // closeRadio stores status 0 on save.
        info.findViewById<View>(com.mi.common_ui.R.id.closeRadio).performClick()
        info.findViewById<View>(com.mi.common_ui.R.id.ok).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "更新信息成功！" }
        assertEquals("清泉水站二店", field("shop", shopId, "shopName"))
        assertEquals("0", field("shop", shopId, "status"))
        // what was not picked again stays: the position and the logo
        assertEquals("30.2841", field("shop", shopId, "lat"))
        assertEquals("120.1432", field("shop", shopId, "lng"))
        assertEquals("77", field("shop", shopId, "bandLogoId"))
    }

    @Test
    fun walletShowsTheShopsBalanceWithoutTopUp() {
        val shopId = signInShop("13800002502", 20, "water")
        val me = backend.user("13800002502")!!.get("pkid").asLong
        // There is 300 in the shop wallet record and 50 in the user wallet record. The balance
        // reads 300.0, so only the shop record counts, and top-up is hidden.
        put("shop-wallet-rec", """{"userid":$me,"title":"订单收入","money":300,"isOut":0,"status":1}""")
        put("wallet-rec", """{"userid":$me,"title":"充值","money":50,"isOut":0,"status":1}""")
        val wallet = drawer<CommonWalletActivity>(openHome(shopId), R.id.myWallet)
        val balance = wallet.findViewById<TextView>(com.mi.common_ui.R.id.balance)
        waitFor { balance.text.toString() == "300.0" }
        assertEquals(View.GONE, wallet.findViewById<View>(com.mi.common_ui.R.id.recharge).visibility)
    }
}
