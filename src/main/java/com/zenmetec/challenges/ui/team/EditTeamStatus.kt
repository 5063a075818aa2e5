package com.zenmetec.challenges.ui.team

/**
 * Outcome of saving the team's details. EditTeamFooter picks its message by ordinal, so the
 * order is fixed: the two length checks, then success, then a failed request.
 */
enum class EditTeamStatus { InvalidName, InvalidMotto, Success, Error }
