/*
 * Bundles ABI definitions, compiler and language versions, source text, and developer and user
 * documentation.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Info(
    val abiDefinition: List<AbiDefinition>,
    val compilerVersion: String,
    val developerDoc: DeveloperDoc,
    val language: String,
    val languageVersion: String,
    val source: String,
    val userDoc: UserDoc
)
