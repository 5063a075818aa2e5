/*
 * Seeds a joined, running challenge whose image is a tiny PNG, signs in, and waits until some
 * ImageView in the home list holds a BitmapDrawable. It then reads the connection pool of
 * imageloader's OkHttp client to show that the bytes came through it.
 */
package com.zenmetec.challenges.jobs

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.R
import com.zenmetec.challenges.StartApp
import com.zenmetec.challenges.backend.Challenge
import com.zenmetec.challenges.backend.Days
import com.zenmetec.challenges.backend.newId
import imageloader.ModelLoaderFactory
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Glide's OkHttp loader (imageloader) brings a challenge's picture from the stand-in onto its home card. */
@RunWith(StartApp.Runner::class)
class ChallengeImageTest {
    companion object { @JvmStatic @BeforeClass fun backend() = StartApp.backend() }

    /**
     * Gathers every ImageView in the subtree, including v itself.
     */
    private fun images(v: View): List<ImageView> = (if (v is ImageView) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { images(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theHomeCardShowsTheChallengePicture() {
        val s = StartApp.backendState()
        val u = s.signUp("pic@example.com", "secret-1")
        val c = Challenge(newId(), s.publicArena.id, "Picture Walk", "", 28, false, Days.today() - 1, Days.today() + 10, u.id)
        // Encodes an 8 by 8 bitmap as PNG bytes. PNG is lossless, so the quality argument of 100
        // has no effect.
        c.image = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        s.challenges[c.id] = c
        s.join(c, u, null, null)
        val main = StartApp.signIn("pic@example.com") as MainActivity
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Only an ImageView whose drawable is a BitmapDrawable counts as showing a loaded picture;
        // other drawables do not.
        fun picture() = (0 until list.childCount).flatMap { images(list.getChildAt(it)) }.firstOrNull { it.drawable is BitmapDrawable }
        StartApp.idle(8000) { picture() != null }
        assertTrue(picture() != null)
        // The bytes came over the app's shared OkHttp client, not Glide's default URL connection.
        assertTrue((ModelLoaderFactory.internalClient?.connectionPool?.connectionCount() ?: 0) > 0)
    }
}
