package com.mi

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mi.backend.ShopBackend
import com.mi.common_ui.Constant
import com.mi.common_ui.entity.LoginResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One shop backend stand-in for the tests of a Robolectric sandbox; the app reads its address once
 * (Constant.BASE_URL), so it starts before the first test touches the app.
 */
object TestBackend {
    val backend: ShopBackend = ShopBackend().start().also { System.setProperty("shop.baseUrl", it.baseUrl()) }

    /** Puts the sample data's records of these collections into the backend (the same records, so seeding twice changes nothing). */
    fun seed(vararg collections: String) {
        val all = ShopBackend.SEED_FILE.toFile().reader().use { JsonParser.parseReader(it).asJsonObject }
        for (name in collections) all.getAsJsonArray(name).forEach { backend.put(name, it.asJsonObject) }
    }

    /** Signs the phone in as the app would after login: the token goes into Constant.loginResult. */
    fun signIn(phone: String) {
        Constant.loginResult = Gson().fromJson("""{"token":"${backend.signIn(phone)}"}""", LoginResult::class.java)
    }

    /** The device's last known position, which the app may read (Robolectric's location manager). */
    fun locatedAt(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** Runs the main looper until the app's answer has arrived (callbacks are posted to it). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
