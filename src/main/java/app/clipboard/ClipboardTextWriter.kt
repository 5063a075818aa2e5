/*
 * Copies text to the system clipboard and keeps its span styles. Each style is written into a
 * Parcel, the bytes are Base64-encoded, and the result is attached as an Annotation keyed
 * "androidx.compose.text.SpanStyle" over that span's range. copyToClipboard walks the span list
 * once. For every style field that is set, a tag number from 1 to 12 is passed to encoder.n,
 * followed by the field's value, so unset fields add nothing. When there are no spans, the plain
 * text is copied as is.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64

class ClipboardTextWriter(
    context: Context
) : ClipboardWriter {
    /**
     * Looked up once at construction, so the writer uses the same ClipboardManager for its whole
     * life.
     */
    val clipboardManager =
        context.getSystemService("clipboard") as ClipboardManager

    override fun copyToClipboard(annotated: D0.e_2) {
        // Encode each span style as an Annotation on a native Android spannable
        val spanStyles = annotated.b ?: emptyList<Any>()
        var annotatedString: CharSequence = annotated.a
        if (!spanStyles.isEmpty()) {
            val spannable = SpannableString(annotatedString)
            val encoder = k8.a_2(16, false)
            encoder.b = Parcel.obtain()
            for (index in 0 until spanStyles.size) {
                val range = spanStyles[index] as D0.d_2
                val style = range.a as D0.s_2
                (encoder.b as Parcel).recycle()
                // The previous Parcel is recycled and replaced, so each annotation carries only
                // its own span's fields; the Parcel obtained before the loop is discarded on the
                // first pass.
                encoder.b = Parcel.obtain()

                if (!g0.q_2.c(style.a.d(), g0.q_2.i)) {
                    encoder.n(1.toByte())
                    (encoder.b as Parcel).writeLong(style.a.d())
                }

                val fontSize = style.b
                if (!Q0.n_2.a(fontSize, Q0.n_2.c)) {
                    encoder.n(2.toByte())
                    encoder.p(fontSize)
                }

                val fontWeight = style.c
                if (fontWeight != null) {
                    encoder.n(3.toByte())
                    (encoder.b as Parcel).writeInt(fontWeight.a)
                }

                val fontStyle = style.d
                if (fontStyle != null) {
                    encoder.n(4.toByte())
                    val value = fontStyle.a
                    // Only value 1 is written as 1; 0 and any other value are written as 0, so for
                    // example 5 becomes 0.
                    encoder.n((if (I0.i_2.a(value, 0) || !I0.i_2.a(value, 1)) 0 else 1).toByte())
                }

                val fontSynthesis = style.e
                if (fontSynthesis != null) {
                    encoder.n(5.toByte())
                    val value = fontSynthesis.a
                    // Values 0 to 3 keep their own number, and anything else is written as 0.
                    val encoded = when {
                        I0.j_2.a(value, 0) -> 0
                        I0.j_2.a(value, 1) -> 1
                        I0.j_2.a(value, 2) -> 2
                        I0.j_2.a(value, 3) -> 3
                        else -> 0
                    }
                    encoder.n(encoded.toByte())
                }

                val fontFeatureSettings = style.g
                if (fontFeatureSettings != null) {
                    encoder.n(6.toByte())
                    (encoder.b as Parcel).writeString(fontFeatureSettings)
                }

                val letterSpacing = style.h
                if (!Q0.n_2.a(letterSpacing, Q0.n_2.c)) {
                    encoder.n(7.toByte())
                    encoder.p(letterSpacing)
                }

                val baselineShift = style.i
                if (baselineShift != null) {
                    encoder.n(8.toByte())
                    encoder.o(baselineShift.a)
                }

                val geometricTransform = style.j
                if (geometricTransform != null) {
                    encoder.n(9.toByte())
                    encoder.o(geometricTransform.a)
                    encoder.o(geometricTransform.b)
                }

                val background = style.l
                if (!g0.q_2.c(background, g0.q_2.i)) {
                    encoder.n(10.toByte())
                    (encoder.b as Parcel).writeLong(background)
                }

                val textDecoration = style.m
                if (textDecoration != null) {
                    encoder.n(11.toByte())
                    (encoder.b as Parcel).writeInt(textDecoration.a)
                }

                val shadow = style.n
                if (shadow != null) {
                    encoder.n(12.toByte())
                    (encoder.b as Parcel).writeLong(shadow.a)
                    val offset = shadow.b
                    // The offset is split into two values by f0.c_2.d and f0.c_2.e, and shadow.c
                    // follows as a third.
                    encoder.o(f0.c_2.d(offset))
                    encoder.o(f0.c_2.e(offset))
                    encoder.o(shadow.c)
                }

                val annotation = Annotation(
                    "androidx.compose.text.SpanStyle",
                    Base64.encodeToString((encoder.b as Parcel).marshall(), 0)
                )
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; range.b and range.c are passed as
                // the span's start and end.
                spannable.setSpan(annotation, range.b, range.c, 33)
            }
            annotatedString = spannable
        }

        // Create and set the text within the native android ClipboardManager
        val clipData = ClipData.newPlainText("plain text", annotatedString)
        // Replaces whatever clip was on the clipboard before.
        clipboardManager.setPrimaryClip(clipData)
    }

}
