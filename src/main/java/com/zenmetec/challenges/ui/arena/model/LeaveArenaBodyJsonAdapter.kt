package com.zenmetec.challenges.ui.arena.model

import I2.t_2

import M7.A_2

import com.google.android.material.datepicker.g_2

import p7.G_2
import p7.r_2
import p7.v_2
import p7.y_2

import r7.e_2

/**
 * Only arena_id is kept. Every other key falls to the -1 branch and is dropped.
 */
class LeaveArenaBodyJsonAdapter(moshi: G_2) : r_2<LeaveArenaBody>() {
    val options: t_2 = t_2.l("arena_id")

    val arenaIdAdapter: r_2<String> = moshi.b(String::class.java, A_2.a, "arenaId")

    override fun toString(): String = g_2.j(36, "GeneratedJsonAdapter(LeaveArenaBody)", "toString(...)")

    override fun a(reader: v_2): LeaveArenaBody {
        reader.e()
        var arenaId: String? = null
        while (reader.z()) {
            when (reader.X(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }

                0 -> {
                    arenaId = arenaIdAdapter.a(reader)
                    // An explicit null fails here. An absent key fails after the loop, so both
                    // cases throw.
                    if (arenaId == null) {
                        throw e_2.l("arenaId", "arena_id", reader)
                    }
                }
            }
        }
        reader.k()
        if (arenaId == null) {
            throw e_2.f("arenaId", "arena_id", reader)
        }
        return LeaveArenaBody(arenaId)
    }

    /**
     * A null body throws, so callers wanting null output must wrap this adapter as the message
     * says.
     */
    override fun d(writer: y_2, value_: LeaveArenaBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.y("arena_id")
        arenaIdAdapter.d(writer, value_.arenaId)
        writer.g()
    }
}
