/*
 * Names the token contract calls that can be ABI-encoded, each holding the string identifier for
 * an ERC-20, ERC-721 or ERC-1155 call.
 */
package com.zendetor.api.infrastructure.net.data

enum class AbiEncodeFunction(var value: String) {
    erc20Transfer("erc20_transfer"),
    erc20Approve("erc20_approve"),
    erc20TransferFrom("erc20_transferFrom"),
    erc721SafeTransferFrom("erc721_safeTransferFrom"),
    erc1155SafeTransferFrom("erc1155_safeTransferFrom")
}
