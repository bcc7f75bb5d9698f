/*
 * Describes one ABI entry by its name, type, constant flag, inputs and outputs.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class AbiDefinition(
    val constant: Boolean,
    val inputs: List<Input>,
    val name: String,
    val outputs: List<Output>,
    val type: String
)
