/*
 * RxJava consumer that, for each Unit event, sends the next-track lullaby command to the view
 * model; the event value carries nothing and is ignored.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.utils.Constant.TuyaConstant

internal class PlayNextConsumer(
    private val model: LiveViewCameraViewModel,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        model.setLullabyCommand(TuyaConstant.LullabyCommand.Next.command)
    }
}
