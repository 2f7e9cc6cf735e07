/*
 * Declares a singleton object with no members, so it holds no state.
 */
package vn.briveren.ONEHome.utils.manager

object TutorialConfigs
