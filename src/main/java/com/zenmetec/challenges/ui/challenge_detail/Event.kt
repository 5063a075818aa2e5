package com.zenmetec.challenges.ui.challenge_detail

/** What the details view model tells its screen; an update makes the screen rebuild its action rows. */
sealed class Event

object UpdateEvent : Event()
