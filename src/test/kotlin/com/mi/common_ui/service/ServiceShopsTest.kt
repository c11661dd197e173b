/*
 * Checks the service-shop list and the shop details against seeded shop categories and shops. The
 * list screen is opened after signing in, and settle is called after each load or tap before any
 * rows are read. Category rows filter the shop rows, and a tapped shop is followed into the
 * details activity. The navigate and consult buttons are judged by the toast they raise and by the
 * intents the list starts.
 */
package com.mi.common_ui.service

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.Screens.settle
import com.mi.TestBackend.seed
import com.mi.common_ui.CommonShopDetailsActivity
import com.mi.common_ui.CommonShopListActivity
import com.mi.common_ui.R
import com.mi.common_ui.databinding.ActivityCommonShopDetailsBinding
import com.mi.common_ui.databinding.ActivityCommonShopListBinding
import com.mi.common_ui.service.ServiceScreens.signInAs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Find service shops by category, see a shop, call it or navigate to it. */
@RunWith(RobolectricTestRunner::class)
class ServiceShopsTest {

    /**
     * Maps each shop row to the text of its name view, turned into a String with toString so the
     * result can be compared with a listOf of plain strings.
     */
    private fun names(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.name).text.toString() }

    @Test
    fun listsShopsByCategoryAndOpensAShop() {
        seed("dict-shopCate", "shop")
        signInAs("13800003101")
        val list = open(CommonShopListActivity::class.java)
        val binding = ActivityCommonShopListBinding.bind(content(list))
        settle()
        // Four category rows are expected, the first being the all-categories entry; the shop list
        // must then hold exactly these three names in this order.
        val categories = rows(binding.typeList, 4)
        assertEquals("全部", categories[0].findViewById<TextView>(R.id.text).text)
        assertEquals(listOf("清泉水站", "一叶茶馆", "明眸眼镜"), names(rows(binding.recycler, 3)))

        // The third category row, index 2, narrows the list to the single tea house; settle lets
        // the reload finish before the rows are read again.
        categories[2].performClick()
        settle()
        val shops = rows(binding.recycler)
        assertEquals(listOf("一叶茶馆"), names(shops))
        assertEquals("Add：杭州市上城区河坊街 66 号鼓楼旁", shops[0].findViewById<TextView>(R.id.address).text)

        shops[0].performClick()
        val details = follow(list, CommonShopDetailsActivity::class.java)
        val shop = ActivityCommonShopDetailsBinding.bind(content(details))
        settle()
        assertEquals("一叶茶馆", shop.shopName.text.toString())
        assertEquals("0571-88000002", shop.phoneEdit.text.toString())
        assertEquals("10:00-22:00", shop.times.text.toString())
        // The details screen shows the shop's phone, its opening hours 10:00-22:00, and the open
        // radio button checked.
        assertEquals(true, shop.openRadio.isChecked)
    }

    @Test
    fun callsTheShopWithThePhonePermissionAndNavigatesOnlyWithTheMapApp() {
        seed("dict-shopCate", "shop")
        signInAs("13800003102")
        val list = open(CommonShopListActivity::class.java)
        val shop = rows(ActivityCommonShopListBinding.bind(content(list)).recycler)[0]

        // With no map app present, navigate only shows the install prompt; a null
        // nextStartedActivity confirms that no intent went out.
        shop.findViewById<View>(R.id.navigate).performClick()
        assertEquals("请先安装高德地图客户端", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(list).nextStartedActivity)

        // CALL_PHONE is granted to the application before consult is tapped, so the call goes out
        // instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        shop.findViewById<View>(R.id.consult).performClick()
        val call = shadowOf(list).nextStartedActivity
        // The started intent must be ACTION_CALL with a tel: URI built from the first shop's
        // number, 0571-88000001.
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:0571-88000001", call.dataString)
    }
}
