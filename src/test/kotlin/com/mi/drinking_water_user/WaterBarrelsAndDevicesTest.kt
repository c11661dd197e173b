/*
 * Checks the rented-barrel and device screens under Robolectric. Each test seeds one backend
 * record for a newly signed-in user, opens the list screen, reads the figures it derives from that
 * record, then follows into a detail screen.
 */
package com.mi.drinking_water_user

import android.view.View
import android.widget.TextView
import com.mi.Screens.content
import com.mi.Screens.follow
import com.mi.Screens.open
import com.mi.Screens.rows
import com.mi.TestBackend.backend
import com.mi.TestBackend.waitFor
import com.mi.drinking_water_user.WaterScreens.signInWithAddress
import com.mi.drinking_water_user.databinding.ActivityDeviceInfoBinding
import com.mi.drinking_water_user.databinding.ActivityElectronicCertificateBinding
import com.mi.drinking_water_user.databinding.ActivityMyDeviceBinding
import com.mi.drinking_water_user.databinding.ActivityRentedBucketManageBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Rented barrels and their e-certificate; my water devices and filter life. */
@RunWith(RobolectricTestRunner::class)
class WaterBarrelsAndDevicesTest {

    @Test
    fun showsTheBarrelCountsAndTheCertificateOfOne() {
        val userId = signInWithAddress("13800005201")
        backend.put("user-barrel", """{"userid": $userId, "goodsId": 1101, "barrelName": "山泉水桶", "barrelType": 1,
            "num": 3, "borrowNum": 1, "lockNum": 2, "lockEndDate": "2027-01-01", "money": 60, "unMoney": 0}""")
        val screen = open(RentedBucketManageActivity::class.java)
        val binding = ActivityRentedBucketManageBinding.bind(content(screen))
        // The total of 6 matches num 3 + borrowNum 1 + lockNum 2 from the seeded record. The
        // frozen count shows lockNum alone.
        waitFor { binding.totalNum.text == "共有空桶6个" }
        assertEquals("2", binding.freezeNum.text)
        assertEquals("解冻日期：2027-01-01", binding.lockEndDate.text)

        // The second certificate shows the returnable barrels, matching num 3. Downloading it must
        // end in the save toast.
        binding.certificate2.performClick()
        val certificate = follow(screen, ElectronicCertificateActivity::class.java)
        val certificateBinding = ActivityElectronicCertificateBinding.bind(content(certificate))
        assertEquals("可还桶数", certificateBinding.name.text)
        assertEquals("3", certificateBinding.num.text)
        certificateBinding.download.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsTheFilterLifeUsedOfADevice() {
        val userId = signInWithAddress("13800005202")
        val device = backend.put("equipment", """{"userid": $userId, "goodsId": 1104, "goodsName": "家用净水器", "goodsUrl": "", "price": 1299,
            "status": 0, "lastRepairDate": "2026-06-01", "orderCode": "E2026", "shopAddress": "杭州市西湖区文二路 12 号",
            "itemList": [{"itemName": "滤芯", "sday": 180, "yday": 45}, {"itemName": "RO膜", "sday": 720, "yday": 720}]}""")
        val list = open(MyDeviceActivity::class.java)
        // The seeded device has status 0, which the list is expected to show as 正常.
        val row = rows(ActivityMyDeviceBinding.bind(content(list)).recycler).single()
        assertEquals("正常", row.findViewById<TextView>(R.id.btn).text)

        row.performClick()
        val info = follow(list, DeviceInfoActivity::class.java)
        // The detail screen must be started with the seeded device's pkid.
        assertEquals(device.get("pkid").asLong, info.intent.getLongExtra("pkid", 0))
        val binding = ActivityDeviceInfoBinding.bind(content(info))
        // Filter life is yday over sday: 45 / 180 gives 25% for the filter, and 720 / 720 gives
        // 100% for the RO membrane. With only these two items seeded, roItem shows while tbItem
        // must stay gone.
        waitFor { binding.lxPct.text == "25%" }
        assertEquals("100%", binding.roPct.text)
        assertEquals(View.VISIBLE, binding.roItem.visibility)
        assertEquals(View.GONE, binding.tbItem.visibility)
        assertEquals("E2026", binding.orderCode.text)
    }
}
