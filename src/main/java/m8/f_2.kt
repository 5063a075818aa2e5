/*
 * Overrides h to return a one-element list from d_2.p with false or true, depending on G's
 * ordinal.
 */
package m8

import J9.d_2
import X8.h_2
import d9.o_2
import o8.e_2

class f_2(o: o_2, e: e_2) : h_2(o, e) {
    /**
     * Ordinal 0 passes false and ordinal 1 passes true. Any other ordinal yields an empty list.
     */
    override fun h(): List<Any> = when ((b as c_2).G.ordinal) {
        0 -> listOf(d_2.p(b as c_2, false))
        1 -> listOf(d_2.p(b as c_2, true))
        else -> emptyList()
    }
}
