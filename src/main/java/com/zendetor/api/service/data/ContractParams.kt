/*
 * Describes a contract call as a target address, a method identifier and an ordered argument list,
 * with an optional ABI JSON string. The companion factories fill these fields for ERC-20, ERC-721
 * and ERC-1155 calls, taking each method identifier from AbiEncodeFunction, or for any named
 * method. Each factory returns a new instance.
 */
package com.zendetor.api.service.data

import com.zendetor.api.infrastructure.net.data.AbiEncodeFunction

class ContractParams {
    var contractAddress: String = ""
    var method: String = ""
    /**
     * Holds the call's arguments in the order the call takes them; the token factories put
     * addresses, ids and amounts here as strings.
     */
    var params: List<Any> = mutableListOf()
    /**
     * Only customAbiEncodeFunctionCall sets this; the token factories leave it as the empty
     * string.
     */
    var abiJsonString: String? = ""

    companion object {
        fun erc20Transfer(contractAddress: String, to: String, amount: String): ContractParams {
            val params = ContractParams()
            params.contractAddress = contractAddress
            params.method = AbiEncodeFunction.erc20Transfer.value
            params.params = mutableListOf(to, amount)
            return params
        }

        fun erc20Approve(contractAddress: String, spender: String, amount: String): ContractParams {
            val params = ContractParams()
            params.contractAddress = contractAddress
            params.method = AbiEncodeFunction.erc20Approve.value
            params.params = mutableListOf(spender, amount)
            return params
        }

        fun erc20TransferFrom(contractAddress: String, from: String, to: String, amount: String): ContractParams {
            val params = ContractParams()
            params.contractAddress = contractAddress
            params.method = AbiEncodeFunction.erc20TransferFrom.value
            params.params = mutableListOf(from, to, amount)
            return params
        }

        fun erc721SafeTransferFrom(contractAddress: String, from: String, to: String, tokenId: String): ContractParams {
            val params = ContractParams()
            params.contractAddress = contractAddress
            params.method = AbiEncodeFunction.erc721SafeTransferFrom.value
            params.params = mutableListOf(from, to, tokenId)
            return params
        }

        /**
         * The data argument comes last, after id and amount, and is passed as a string.
         */
        fun erc1155SafeTransferFrom(contractAddress: String, from: String, to: String, id: String, amount: String, data: String): ContractParams {
            val params = ContractParams()
            params.contractAddress = contractAddress
            params.method = AbiEncodeFunction.erc1155SafeTransferFrom.value
            params.params = mutableListOf(from, to, id, amount, data)
            return params
        }

        fun customAbiEncodeFunctionCall(contractAddress: String, methodName: String, params: List<Any>, abiJsonString: String? = ""): ContractParams {
            val contractParams = ContractParams()
            contractParams.contractAddress = contractAddress
            // Prefixes the given name, so methodName "mint" becomes method "custom_mint".
            contractParams.method = "custom_$methodName"
            // Stores the caller's list itself, so later changes to a mutable list show through
            // here.
            contractParams.params = params
            contractParams.abiJsonString = abiJsonString
            return contractParams
        }
    }
}
