/*
 * Three gas fee levels, declared in the order low, medium, high.
 */
package com.zendetor.api.service.data

enum class TransGasFeeMode {
    low,
    medium,
    high;
}
