/*
 * Combines a string's hash code with an offset, then scales it by a multiplier.
 */
package com.zendetor.api;

public final class HashMixer {
    public static int mixHash(String source, int initialValue, int modifier) {
        // For example, "abc" gives 96354, so initialValue 1 and modifier 2 yield 192710; int
        // overflow wraps silently.
        return (source.hashCode() + initialValue) * modifier;
    }
}
