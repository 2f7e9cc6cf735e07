// Stand-in for the mini-app client SDK's developer client interface (not in the tree); the app's
// implementation only carries companion extensions, so the interface has no members.
package com.cyrifen.smart.miniappclient.api;

public interface IThingMiniDevelopClient {
}
