/*
 * Groups optional lists of daily Input entries, one list per metric. Each list defaults to null
 * and can be replaced after construction.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputBucket(
    var appleMoveCalories: List<Input>? = null,
    var appleExerciseMinutes: List<Input>? = null,
    var appleStandHours: List<Input>? = null,
    var mealPoints: List<Input>? = null,
    var fruitAndVeggiePoints: List<Input>? = null,
    var exercisePoints: List<Input>? = null,
    var movementPoints: List<Input>? = null
)
