package com.zendetor.base.analytics

/**
 * How the active wallet was signed in, as reported to analytics.
 */
enum class AnalyticsLoginType {
    PARTICLE,
    PRIVATE_KEY,
    METAMASK,
    RAINBOW,
    TRUST,
    IM_TOKEN,
    BIT_KEEP,
    WALLETCONNECT,
    PHANTOM,
    OTHER
}
