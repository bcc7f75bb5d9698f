package com.zendetor.api.infrastructure.net.data

/**
 * value is the method name put into ReqBody.method. Note the snake-case
 * particle_abi_encodeFunctionCall against the camel-case constant.
 */
enum class EvmReqBodyMethod(var value: String) {
    particleSuggestedGasFees("particle_suggestedGasFees"),
    particleGetPrice("particle_getPrice"),
    particleGetTokensAndNFTs("particle_getTokensAndNFTs"),
    particleDeserializeTransaction("particle_deserializeTransaction"),
    particleGetTransactionsByAddress("particle_getTransactionsByAddress"),
    particleAbiEncodeFunctionCall("particle_abi_encodeFunctionCall"),
    ethEstimateGas("eth_estimateGas")
}
