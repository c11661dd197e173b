package com.mi.drinking_water_user

import androidx.appcompat.app.AppCompatActivity
import com.mi.TestBackend.backend
import com.mi.TestBackend.seed
import com.mi.TestBackend.signIn
import com.mi.common_ui.Constant
import org.robolectric.Robolectric

/** What the water tests share: a signed-in user with the sample data, the water tab, the user's records. */
internal object WaterScreens {

    /** The sample data the water screens read (the same records each time, so seeding twice changes nothing). */
    private val seeded by lazy { seed("dict-wlist", "goods-water", "shop", "pre-goods", "customer", "dict-welfareTarget", "dict-shopCommentTitle") }

    /** Signs a new consumer in (role 0, as the login leaves it), with the sample data and one address; returns the user's pkid. */
    fun signInWithAddress(phone: String): Long {
        seeded
        signIn(phone)
        Constant.roleCode = 0
        val userId = backend.user(phone)!!.get("pkid").asLong
        backend.put("address", """{"userid": $userId, "name": "张小满", "phone": "$phone", "address": "杭州市西湖区文三路 90 号", "remark": "", "isDefault": 1, "lat": 30.27, "lng": 120.13}""")
        return userId
    }

    /** The consumer home hosts the water tab as a fragment; a plain activity does the same here. */
    fun hostWaterFragment(): Pair<AppCompatActivity, DrinkingWaterUserFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DrinkingWaterUserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /** The records of the collection that belong to the user. */
    fun owned(collection: String, userId: Long) = backend.records(collection).filter { it.get("userid")?.asLong == userId }
}
