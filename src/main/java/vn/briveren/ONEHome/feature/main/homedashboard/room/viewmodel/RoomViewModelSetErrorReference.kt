/*
 * Wraps a RoomViewModel so its setError can be passed wherever an ErrorResponse callback is
 * expected.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.network.model.response.ErrorResponse

internal class RoomViewModelSetErrorReference(private val receiver: RoomViewModel) : (ErrorResponse) -> Unit {
	override fun invoke(p1: ErrorResponse) = receiver.setError(p1)
}
