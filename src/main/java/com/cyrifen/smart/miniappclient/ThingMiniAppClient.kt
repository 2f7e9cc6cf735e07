/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.cyrifen.smart.miniappclient

class ThingMiniAppClient {
    companion object
}
