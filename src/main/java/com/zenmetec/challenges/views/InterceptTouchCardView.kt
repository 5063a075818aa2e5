package com.zenmetec.challenges.views

import S5.b_2
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Intercepting every event means child views never receive touches, and this card handles them
 * all.
 */
class InterceptTouchCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : b_2(context, attrs) {
    /**
     * override this method to intercept every touch events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true
}
