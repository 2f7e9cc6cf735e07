/*
 * Function object that passes each loading flag on to the wrapped view model's setLoading.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

internal class RoomViewModelSetLoadingReference(private val receiver: RoomViewModel) : (Boolean) -> Unit {
	override fun invoke(p1: Boolean) = receiver.setLoading(p1)
}
