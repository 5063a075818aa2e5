/*
 * Card that takes every touch for itself, so its child views never receive touch events.
 */
package com.zenmetec.challenges.views

import com.google.android.material.card.MaterialCardView
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class InterceptTouchCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {
    /**
     * override this method to intercept every touch events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true
}
