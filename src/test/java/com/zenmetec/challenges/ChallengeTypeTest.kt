/*
 * Checks how ChallengeType crosses boundaries: as a bare JSON integer through
 * ChallengeTypeMoshiAdapter in both directions, and through a Parcel.
 */
package com.zenmetec.challenges

import android.os.Parcel
import com.squareup.moshi.Moshi
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.data.model.ChallengeTypeMoshiAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The type's rules alone are under test: the plain Application stands in for ChallengesApp.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeTypeTest {
    private val adapter = Moshi.Builder().add(ChallengeTypeMoshiAdapter()).build().adapter(ChallengeType::class.java)

    @Test
    fun typesTravelAsIntsAndUnknownCodesFallBack() {
        assertEquals(ChallengeType.MindfulEatWell, adapter.fromJson("29"))
        assertEquals("27", adapter.toJson(ChallengeType.TotalWellness))
        // A code with no matching type reads as Unknown instead of throwing.
        assertEquals(ChallengeType.Unknown, adapter.fromJson("99"))
        val parcel = Parcel.obtain()
        ChallengeType.Move.writeToParcel(parcel, 0)
        // The position must be rewound to 0, or CREATOR would start reading past the data just
        // written.
        parcel.setDataPosition(0)
        assertEquals(ChallengeType.Move, ChallengeType.CREATOR.createFromParcel(parcel))
    }
}
