/*
 * Describes one cluster node, with a required public key and optional endpoints and version.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class ClusterNodesResp(
    val gossip: String?,
    val pubkey: String,
    val rpc: String?,
    val tpu: String?,
    val version: String?
)
