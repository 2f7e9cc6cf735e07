// Stand-in for the cloud SDK's IRegistorIOTCListener (com.calverex.smart.camera.camerasdk.thingplayer.callback.IRegistorIOTCListener):
// a render view that a camera session can draw its frames into.
package com.calverex.smart.camera.camerasdk.thingplayer.callback;

public interface IRegistorIOTCListener {
}
