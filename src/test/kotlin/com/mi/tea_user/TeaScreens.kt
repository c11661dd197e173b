package com.mi.tea_user

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.mi.TestBackend.backend
import com.mi.TestBackend.seed
import com.mi.TestBackend.signIn
import org.robolectric.Robolectric

/** What the tea tests share: a tea house, a signed-in user with an address, the tea tab. */
internal object TeaScreens {

    /** The sample data's tea categories, teas and rating titles (the same records, so seeding twice changes nothing). */
    private val seeded by lazy { seed("dict-tealist", "goods-tea", "dict-shopCommentTitle") }

    /** A tea house of its own for a test: 6 seats bookable, a 30 yuan seat fee. */
    fun teaHouse(name: String): JsonObject = backend.put(
        "shop",
        """{"shopName": "$name", "shopCateCode": "tea", "address": "杭州市上城区河坊街 8 号", "phone": "0571-88000009", "status": 1,
           "bandLogo": "", "cleanFee": 30, "currentNumber": 6, "maxNumber": 40}"""
    )

    /** Signs a user in with the tea sample data in place; returns the user's pkid. */
    fun signInToTea(phone: String): Long {
        seeded
        signIn(phone)
        return backend.user(phone)!!.get("pkid").asLong
    }

    /** Signs a new user in and gives them one address; returns the user's pkid. */
    fun signInWithAddress(phone: String): Long {
        val userId = signInToTea(phone)
        backend.put("address", """{"userid": $userId, "name": "王小茶", "phone": "$phone", "address": "杭州市西湖区龙井路 1 号", "remark": "", "isDefault": 1}""")
        return userId
    }

    /** The consumer home hosts the tea tab as a fragment; a plain activity does the same here. */
    fun hostTeaFragment(): Pair<AppCompatActivity, TeaUserFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TeaUserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }
}
