package com.zendetor.api.logic

import com.google.gson.JsonParser
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.service.data.ContractParams
import com.zendetor.api.service.data.TransGasFeeMode
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ITxData
import com.zendetor.base.model.TxData
import java.math.BigDecimal

internal object TransactionCreator {

    /**
     * Builds an unsigned transaction on the current chain. The call data is abiEncodeData when
     * given, else contractParams encoded by the server, else empty. The gas limit comes from
     * eth_estimateGas, and the fees from suggestedGasFees at gasFeeLevel, given in gwei and set in
     * wei: max fee and priority fee for type "0x2", a gas price otherwise.
     */
    suspend fun createTrans(
        from: String,
        to: String?,
        value: String,
        contractParams: ContractParams?,
        type: String,
        nonce: String,
        gasFeeLevel: TransGasFeeMode,
        action: String,
        abiEncodeData: String?
    ): ITxData {
        val evm = ParticleNetwork.evm
        val data = abiEncodeData ?: contractParams?.let {
            evm.abiEncodeFunctionCall(it.contractAddress, it.method, it.params, it.abiJsonString ?: "")
        } ?: "0x"
        val receiver = to ?: contractParams?.contractAddress
        val estimate = mutableMapOf("from" to from, "value" to value, "data" to data)
        receiver?.let { estimate["to"] = it }
        val reply = evm.rpc(EvmReqBodyMethod.ethEstimateGas.value, listOf(estimate)).string()
        val gasLimit = JsonParser.parseString(reply).asJsonObject.get("result").asString

        val gas = evm.suggestedGasFees().result
        val level = when (gasFeeLevel) {
            TransGasFeeMode.low -> gas.low
            TransGasFeeMode.medium -> gas.medium
            TransGasFeeMode.high -> gas.high
        }
        val isEip1559 = type == "0x2"
        return TxData(
            from = from,
            to = receiver,
            value = value,
            data = data,
            nonce = nonce,
            type = type,
            chainId = "0x" + ParticleNetwork.chainId.toString(16),
            gasLimit = gasLimit,
            gasPrice = if (isEip1559) null else gweiToWeiHex(level.maxFeePerGas),
            maxFeePerGas = if (isEip1559) gweiToWeiHex(level.maxFeePerGas) else null,
            maxPriorityFeePerGas = if (isEip1559) gweiToWeiHex(level.maxPriorityFeePerGas) else null,
            action = action
        )
    }

    private fun gweiToWeiHex(gwei: String): String =
        "0x" + BigDecimal(gwei).movePointRight(9).toBigInteger().toString(16)
}
