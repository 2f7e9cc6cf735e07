/*
 * Implements IThingMiniDevelopClient with an empty body and an empty companion object.
 */
package com.cyrifen.smart.miniappclient

import com.cyrifen.smart.miniappclient.api.IThingMiniDevelopClient

class _ThingMiniDevelopClient : IThingMiniDevelopClient {
    companion object
}
