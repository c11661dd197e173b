/*
 * Covers two goods flows reached from the shop home's drawer. The first is the stock list, with
 * its on/off-sale button and the shop's review counts. The second is the damage report, which runs
 * from the record list through the goods picker and the report form and back to the list. Each
 * test seeds stock and other records in the test backend, opens the screen as a drawer tap does,
 * and checks the stored records after each action. The damage report crosses four activities, and
 * each is taken from the start request left by the one before.
 */
package com.mi.drinking_water_manufacturer

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.RangeSeekBar
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.drinking_water_manufacturer.ShopTestSupport.dialog
import com.mi.drinking_water_manufacturer.ShopTestSupport.drawer
import com.mi.drinking_water_manufacturer.ShopTestSupport.field
import com.mi.drinking_water_manufacturer.ShopTestSupport.items
import com.mi.drinking_water_manufacturer.ShopTestSupport.next
import com.mi.drinking_water_manufacturer.ShopTestSupport.openHome
import com.mi.drinking_water_manufacturer.ShopTestSupport.put
import com.mi.drinking_water_manufacturer.ShopTestSupport.row
import com.mi.drinking_water_manufacturer.ShopTestSupport.signInShop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Goods stock on and off sale, and reporting damaged goods, from the shop home's drawer. */
@RunWith(RobolectricTestRunner::class)
class DWMGoodsTest {

    /**
     * One stock record per call: price 18, 37 left of 80, on sale (status 1). Returns its pkid.
     */
    private fun stock(shopId: Long) = put("stock-water", """{"shopId":$shopId,"goodsId":1101,"name":"山泉水 18.9L","logo":"",
        "price":18,"stock":37,"totalStock":80,"status":1}""")

    @Test
    fun takesGoodsOffSaleAndReadsTheShopsReviews() {
        val shopId = signInShop("13800002201", 2, "water")
        val goods = stock(shopId)
        // Stock for a different shop. row(0) below waits for exactly one row, so the list must
        // leave this record out.
        stock(shopId + 1000)
        // Two reviews of this shop, with scores 5 and 2. The counters later read two in all and
        // one negative, so the score of 2 counts as negative and 5 does not.
        put("comment", """{"objId":$shopId,"score":5,"content":"送水很快"}""")
        put("comment", """{"objId":$shopId,"score":2,"content":"桶有点脏"}""")
        val manage = drawer<DWMGoodsManageActivity>(openHome(shopId), R.id.goodsManage)
        val recycler = manage.findViewById<RecyclerView>(R.id.recycler)

        val row = recycler.row(0)
        assertEquals("库存数量：37", row.findViewById<TextView>(R.id.stock).text)
        // 37 of 80 in stock is 46.25 per cent, and the bar reads 46.
        assertEquals(46f, row.findViewById<RangeSeekBar>(R.id.seekBar).progress, 0f)
        // Tapping the button of an on-sale row takes it off sale. Its status goes to 0, and the
        // row's button then offers putting it back on sale.
        row.findViewById<Button>(R.id.btn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "操作成功!" }
        assertEquals("0", field("stock-water", goods, "status"))
        waitFor { recycler.row(0).findViewById<Button>(R.id.btn).text == "上架商品" }
        waitFor { manage.findViewById<TextView>(com.mi.common_ui.R.id.allRadio).text == "全部 2" }
        assertEquals("差评 1", manage.findViewById<TextView>(com.mi.common_ui.R.id.negativeRadio).text)
    }

    @Test
    fun reportsDamagedGoodsWithAReasonAndCount() {
        val shopId = signInShop("13800002202", 2, "water")
        stock(shopId)
        // A single damage reason in the dictionary, so the reason dialog has one choice to
        // confirm.
        put("dict-damageReason", """{"name":"运输破损","value":"1"}""")
        val home = openHome(shopId)
        val records = drawer<DWMDamageRecordListActivity>(home, R.id.damageRecord)
        records.findViewById<View>(R.id.okBtn).performClick()
        val select = next<DWMGoodsSelectActivity>(records)
        select.findViewById<RecyclerView>(R.id.recycler).row(0).performClick()
        // Picking a goods row closes the picker and leaves the report form's start request on it.
        // That is why the form is taken from select rather than from records.
        assertTrue(select.isFinishing)

        val apply = next<DWMApplyDamageActivity>(select)
        assertEquals("山泉水 18.9L", apply.findViewById<TextView>(R.id.name).text)
        // One tap on add. The saved report later holds num 2 and money 36, the count times the
        // price 18.
        apply.findViewById<View>(R.id.add).performClick()
        apply.findViewById<View>(R.id.reasonLayout).performClick()
        val reasons = dialog().findViewById<RecyclerView>(com.mi.common_ui.R.id.recycler)
        // The reasons reach the dialog's list asynchronously, and the wait keeps okBtn from being
        // tapped on an empty list.
        waitFor { reasons.items<Any>().isNotEmpty() }
        dialog().findViewById<View>(com.mi.common_ui.R.id.okBtn).performClick()
        val first = backend.records("dict-damageReason").first()
        assertEquals(first.get("name").asString, apply.findViewById<TextView>(R.id.reason).text)
        apply.findViewById<EditText>(R.id.remark).setText("桶身裂开")
        apply.findViewById<View>(R.id.okBtn).performClick()
        waitFor { apply.isFinishing }

        val damage = backend.records("damage").last()
        assertEquals("山泉水 18.9L", damage.get("goodsName").asString)
        assertEquals(2, damage.get("num").asInt)
        // The report stores the chosen reason's value in remark while the form shows its name. The
        // typed text goes to otherRemark.
        assertEquals(first.get("value").asString, damage.get("remark").asString)
        assertEquals("桶身裂开", damage.get("otherRemark").asString)
        assertEquals(shopId, damage.get("shopId").asLong)
        assertEquals(36, damage.get("money").asInt)

        // the record list reads the report back
        val again = drawer<DWMDamageRecordListActivity>(home, R.id.damageRecord).findViewById<RecyclerView>(R.id.recycler)
        // The record list is opened afresh from the drawer, so this count comes back from the
        // stored report, not from the form.
        assertEquals("折损数量：2", again.row(0).findViewById<TextView>(R.id.quantity).text)
    }
}
