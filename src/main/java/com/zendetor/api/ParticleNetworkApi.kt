package com.zendetor.api

object ParticleNetworkApi {

    /**
     * Assigning replaces the whole list, and readers see it only as a read-only List.
     */
    var priorityTokenAddresses: List<String> = mutableListOf()

}
