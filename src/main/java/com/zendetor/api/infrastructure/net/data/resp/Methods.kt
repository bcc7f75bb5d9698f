/*
 * Declares an empty Methods class with no properties or functions.
 */
package com.zendetor.api.infrastructure.net.data.resp

class Methods {
}
