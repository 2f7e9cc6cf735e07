/*
 * Scene switch layout settings; the defaults give four switches, two per round, in a grid.
 */
package vn.briveren.ONEHome.data.model

data class SceneSwitch(
    var switchCount: Int = 4,
    var switchCountPerRound: Int = 2,
    var switchType: SceneSwitchType = SceneSwitchType.Grid
)
