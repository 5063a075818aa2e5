package com.zenmetec.challenges.ui.team

/** Whether anyone in the challenge may join the team (its is_open flag) or only those invited. */
enum class TeamVisibility(val isOpen: Boolean) { Open(true), Closed(false) }
