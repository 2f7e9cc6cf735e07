// Stand-in for the cloud SDK's AlbumBean (com.calverex.thinglock.videolock.bean.AlbumBean).
// Media album of a video lock.
package com.calverex.thinglock.videolock.bean;

public class AlbumBean {
}
