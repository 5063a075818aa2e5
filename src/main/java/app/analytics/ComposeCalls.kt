@file:JvmName("ComposeCalls")

package app.analytics

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Colors
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// FoodHelpers' decompiled composables call Compose functions whose JVM names hold a '-' (their
// parameters are value classes: Dp, Color, TextOverflow, Updater, SkippableUpdater), which Java
// can't name; they reach them through these plain-named wrappers. Sizes are in dp.

fun <T, V> setNodeValue(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

// Stores the node's composite key hash, as the inlined layout does when it changes.
fun <T> updateKeyHash(keyHash: Int, composer: Composer, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(keyHash)
    composer.apply(keyHash, setter)
}

// Emits the node's modifier content, then opens the group that holds the layout's children.
fun <T> invokeContent(changed: Int, content: (SkippableUpdater<T>, Composer, Int) -> Unit, composer: Composer, groupKey: Int) {
    content(SkippableUpdater(composer), composer, changed)
    composer.startReplaceableGroup(groupKey)
}

// Closes what invokeContent and the layout's start opened: the children's group, the node and
// the layout's two groups.
fun endNodeGroups(composer: Composer) {
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}

@Composable
fun text(text: String, modifier: Modifier, maxLines: Int) = Text(text, modifier, maxLines = maxLines)

@Composable
fun spacer(modifier: Modifier) = Spacer(modifier)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun cornerSize(size: Int): CornerSize = CornerSize(size.dp)

@Composable
fun switchColors(colors: Colors): SwitchColors =
    SwitchDefaults.colors(checkedThumbColor = colors.primary, checkedTrackColor = colors.secondary)

// The style of a link's anchor text.
fun linkStyle(): SpanStyle = SpanStyle(color = Color.Blue, textDecoration = TextDecoration.Underline)

// A tap on a "URI" annotation opens its link.
fun openLinkAt(text: AnnotatedString, uriHandler: UriHandler): (Int) -> Unit = { offset ->
    text.getStringAnnotations("URI", offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
}

@Composable
fun clickableText(text: AnnotatedString, modifier: Modifier, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
                  onTextLayout: (TextLayoutResult) -> Unit, onClick: (Int) -> Unit) =
    ClickableText(text, modifier, style, softWrap, when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        maxLines, onTextLayout, onClick)

// A layout callback that ignores the layout.
object DefaultTextLayout : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) = Unit
}

// The image the backend serves for a user (or team, challenge) id, at the size the view shows.
fun avatarUri(baseUrl: String, id: String?, kind: String, width: Int, height: Int): Uri =
    Uri.parse(baseUrl + "images/" + kind + "/" + id).buildUpon()
        .appendQueryParameter("width", width.toString()).appendQueryParameter("height", height.toString()).build()

// The request change that puts the placeholder drawable on an image request.
fun placeholder(placeholder: Int): (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap> = { it.placeholder(placeholder) }

// Loads model through Glide off the main thread and shows it once loaded; nothing until then.
@Composable
fun glideImage(model: Any?, modifier: Modifier, contentScale: ContentScale,
               requestBuilderTransform: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>) {
    val context = LocalContext.current
    val bitmap by produceState<Bitmap?>(null, model) {
        value = withContext(Dispatchers.IO) {
            runCatching { requestBuilderTransform(Glide.with(context).asBitmap().load(model)).submit().get() }.getOrNull()
        }
    }
    val loaded = bitmap
    if (loaded != null) Image(loaded.asImageBitmap(), null, modifier, contentScale = contentScale) else Box(modifier)
}
