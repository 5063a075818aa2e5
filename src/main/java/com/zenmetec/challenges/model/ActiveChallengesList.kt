package com.zenmetec.challenges.model

import com.zenmetec.challenges.data.ChallengeSummary

/** Home's active challenges, as the active-challenge adapter shows them. */
typealias ActiveChallengesList = List<ChallengeSummary>
