package common

import android.widget.ImageView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/** An avatar loaded from [imageUrl] by Glide; [placeholder] shows until it loads, or if it can't. */
@Composable
fun NetworkImage(imageUrl: String, modifier: Modifier = Modifier, placeholder: Int) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = modifier.size(40.dp),
        update = { view ->
            Glide.with(view).load(imageUrl.ifEmpty { null }).placeholder(placeholder).error(placeholder).circleCrop().into(view)
        },
    )
}
