/*
 * Sealed set of four stateless navigation targets, so a when over them needs no else branch.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

sealed class AddSceneScreenNavigation {
  object AddScene : AddSceneScreenNavigation()
  object ChooseSceneAvatar : AddSceneScreenNavigation()
  object ChooseOutputDevice : AddSceneScreenNavigation()
  object SettingOutputDevice : AddSceneScreenNavigation()
}
