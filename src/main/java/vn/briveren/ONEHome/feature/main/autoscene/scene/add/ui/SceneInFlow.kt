/*
 * Enumerates four flow stages, ROOT through CREATE_SCENE, with no data attached.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.ui

enum class SceneInFlow {
  ROOT,
  CHOOSE_AVATAR,
  CHOOSE_OUTPUT_DEVICE,
  CREATE_SCENE,
}
