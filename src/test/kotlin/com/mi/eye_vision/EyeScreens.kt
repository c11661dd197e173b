package com.mi.eye_vision

import androidx.appcompat.app.AppCompatActivity
import com.mi.TestBackend.backend
import com.mi.TestBackend.seed
import com.mi.TestBackend.signIn
import org.robolectric.Robolectric

/** What the eye tests share: a signed-in user with an address, the eye tab. */
internal object EyeScreens {

    /** The sample data's eye goods and shops (the same records, so seeding twice changes nothing). */
    private val seeded by lazy { seed("goods-eye", "shop") }

    /** Signs a new user in, with the eye sample data in place, and gives them one address; returns the user's pkid. */
    fun signInWithAddress(phone: String): Long {
        seeded
        signIn(phone)
        val userId = backend.user(phone)!!.get("pkid").asLong
        backend.put("address", """{"userid": $userId, "name": "李明眸", "phone": "$phone", "address": "杭州市拱墅区湖墅南路 9 号", "remark": "", "isDefault": 1}""")
        return userId
    }

    /** The consumer home hosts the eye tab as a fragment; a plain activity does the same here. */
    fun hostEyeFragment(): Pair<AppCompatActivity, EyeVisionUserFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = EyeVisionUserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }
}
