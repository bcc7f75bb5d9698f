package com.zendetor.api.infrastructure.net.data.resp

/**
 * A bridge approval check answers as a swap approval check does: approved, and the approve tx.
 */
typealias BridgeApproveResult = ApprovedInfo
