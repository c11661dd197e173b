package com.mi.truechildren

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mi.backend.ShopBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start (README): the backend stand-in with its sample data, then the launcher activity as a
 * phone starts it, and every screen it opens, until the app rests. Prints the screen shown and its visible
 * texts and saves a picture of it as target/start-screen.png. Run by `mvn -B -q test -Dtest=StartApp`;
 * not one of the tests (its name has no Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val backend = ShopBackend().start().seedFrom(ShopBackend.SEED_FILE)
        System.setProperty("shop.baseUrl", backend.baseUrl())
        println("[start] shop backend stand-in at ${backend.baseUrl()}")

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)
        var shown: Activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(shown).nextStartedActivity
            if (next == null) {
                Thread.sleep(50)
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            shown = Robolectric.buildActivity(screen, next).setup().get()
            quietSince = System.currentTimeMillis()
        }

        val root = shown.window.decorView
        println("[start] screen shown: ${shown.javaClass.name}")
        println("[start] texts: ${visibleTexts(root)}")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("[start] dialog over it: ${visibleTexts(it.window!!.decorView)}")
        }
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] picture: target/start-screen.png")
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
