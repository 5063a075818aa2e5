package com.zenmetec.challenges.notifications

/**
 * What the messaging service casts its service component to before it reads the repository
 * provider from it (ComponentHolder implements it).
 */
interface ChallengesFirebaseMessagingServiceInjector
