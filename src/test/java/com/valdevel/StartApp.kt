package com.valdevel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.valdevel.StartTest.Companion.composeRoot
import com.valdevel.StartTest.Companion.nodes
import com.valdevel.StartTest.Companion.route
import com.valdevel.StartTest.Companion.runFrames
import com.valdevel.StartTest.Companion.texts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.TestBackend
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The README's start command (not a test: `mvn -B -o test -Dtest=StartApp`): starts the stub API server, then MyApp and
 * MainActivity as Robolectric creates them, lets them run, and leaves in target/start/ what the activity shows: on a
 * first start the splash with the consent (splash.png, splash-texts.txt), then, after agreeing as a user would, the
 * main route (screen.png, texts.txt). The texts are printed too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val out = File("target/start").apply { mkdirs() }

    private fun capture(view: View, name: String, textsName: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = "route: " + route() + "\n" + texts(view).joinToString("\n") { "text: \"$it\"" } + "\n"
        File(out, textsName).writeText(texts)
        println("== " + File(out, name).path + "\n" + texts)
    }

    @Test
    fun start() {
        val server = StubServer()
        System.setProperty("valdevel.api", "http://127.0.0.1:" + server.start(0))
        try {
            val activity = TestBackend.startMain().get()
            runFrames(3000)
            val decor = activity.window.decorView
            capture(decor, "splash.png", "splash-texts.txt")
            // Agree, as a user taps the consent's agree button (present on a first start only).
            val root = composeRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode
            var node = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "同意并继续" } }
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            runFrames(3000)
            capture(decor, "screen.png", "texts.txt")
        } finally {
            server.stop()
        }
    }
}
