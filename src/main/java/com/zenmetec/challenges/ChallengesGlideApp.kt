/*
 * Declares an app-level Glide module that adds no custom options.
 */
package com.zenmetec.challenges

import com.bumptech.glide.module.AppGlideModule

class ChallengesGlideApp : AppGlideModule() {
}
