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
 * Reads and writes JoinArenaBody. arena_id is required, while invite_id and invited_email_address
 * may be null or absent.
 */
class JoinArenaBodyJsonAdapter(moshi: G_2) : r_2<JoinArenaBody>() {
    val options: t_2 = t_2.l("arena_id", "invite_id", "invited_email_address")

    val arenaIdAdapter: r_2<String> = moshi.b(String::class.java, A_2.a, "arenaId")

    // Shared by "invite_id" and "invited_email_address"
    val inviteIdAdapter: r_2<String?> = moshi.b(String::class.java, A_2.a, "inviteId")

    override fun toString(): String = g_2.j(35, "GeneratedJsonAdapter(JoinArenaBody)", "toString(...)")

    override fun a(reader: v_2): JoinArenaBody {
        reader.e()
        var arenaId: String? = null
        var inviteId: String? = null
        var invitedEmailAddress: String? = null
        while (reader.z()) {
            // Branch numbers follow the order of names in options, so reordering that list means
            // reordering these branches.
            when (reader.X(options)) {
                -1 -> {
                    reader.Z()
                    reader.a0()
                }

                0 -> {
                    arenaId = arenaIdAdapter.a(reader)
                    // An explicit null arena_id fails here at once; a missing key fails only after
                    // the object ends.
                    if (arenaId == null) {
                        throw e_2.l("arenaId", "arena_id", reader)
                    }
                }

                1 -> inviteId = inviteIdAdapter.a(reader)
                2 -> invitedEmailAddress = inviteIdAdapter.a(reader)
            }
        }
        reader.k()
        if (arenaId == null) {
            throw e_2.f("arenaId", "arena_id", reader)
        }
        return JoinArenaBody(arenaId, inviteId, invitedEmailAddress)
    }

    /**
     * Always writes all three keys, nulls included. A null body throws instead of writing JSON
     * null.
     */
    override fun d(writer: y_2, value_: JoinArenaBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.y("arena_id")
        arenaIdAdapter.d(writer, value_.arenaId)
        writer.y("invite_id")
        inviteIdAdapter.d(writer, value_.inviteId)
        writer.y("invited_email_address")
        inviteIdAdapter.d(writer, value_.invitedEmailAddress)
        writer.g()
    }
}
