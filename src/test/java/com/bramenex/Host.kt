package com.bramenex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bramenex.ui.LoginActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import portal.PortalServer

/**
 * The host's side of a run under Robolectric, for the start and the tests: the portal replacement
 * on 127.0.0.1 with the app pointed at it, the main looper turned while the network answers, and
 * the next screen started when one asks for it.
 */
object Host {
    val portal: PortalServer by lazy {
        PortalServer().start().also { System.setProperty("bramenex.api.url", it.baseUrl) }
    }

    /**
     * Turns the main looper, a frame at a time, until [condition] holds, letting replies from the
     * portal arrive.
     */
    fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            frame()
            if (condition()) return
            check(System.nanoTime() < end) { "timed out waiting for the app" }
        }
    }

    /** Lets the app work for about [ms] of its time, so that network replies come in. */
    fun idleFor(ms: Long) = repeat((ms / FRAME_MS).toInt() + 1) { frame() }

    private const val FRAME_MS = 16L

    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS))
        Thread.sleep(4)
    }

    /** Starts [type] with [intent] as the platform would and waits for its first replies. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> {
        portal
        return Robolectric.buildActivity(type, intent).setup().also { idleFor(300) }
    }

    /** Starts the screen that [from] asked for last, as the platform would. */
    fun startNext(from: Activity): ActivityController<Activity> {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no screen was started" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return start(type, intent)
    }

    /** The views a person sees: [view] and those below it that are shown. */
    fun views(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** The texts a person sees on [view] and below it. */
    fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    val app get() = RuntimeEnvironment.getApplication()

    /** Asks the portal through the app's services off the main thread, as the app's own calls are made. */
    fun <T> fromPortal(call: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(call) }.join()
        return result!!.getOrThrow()
    }

    /**
     * Signs in as a person does, on LoginActivity, and returns the screen it opens (the dashboard).
     */
    fun signIn(username: String = "wali1", password: String = "rahasia123"): ActivityController<Activity> {
        val login = start(LoginActivity::class.java).get()
        login.type(R.id.usernameInput, username)
        login.type(R.id.passwordInput, password)
        login.click(R.id.loginButton)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return startNext(login)
    }

    /**
     * Answers the screen's pending GetContent request with a PNG image file of [width] x [height],
     * as a person picking a transfer proof does.
     */
    fun pickImage(activity: Activity, width: Int = 64, height: Int = 48): File {
        val file = File(app.cacheDir, "bukti-${System.nanoTime()}.png")
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
        val request = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "no image was asked for" }
        // Served as a picker's content:// Uri; Robolectric's legacy ImageDecoder reads such a Uri as a stream.
        val uri = Uri.parse("content://com.android.providers.media.documents/document/${file.name}")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        frame()
        return file
    }
}

// What a person does and reads on a screen.

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun toast() = ShadowToast.getTextOfLatestToast()

/** The rows of [list] that are laid out. */
fun rows(list: RecyclerView) =
    (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
