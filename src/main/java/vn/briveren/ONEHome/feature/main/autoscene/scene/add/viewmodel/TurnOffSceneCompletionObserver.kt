/*
 * Observes the turn-off request; when it completes it sets turnOffResultLiveData to true, while
 * loading and errors go through the given setters.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import vn.briveren.ONEHome.utils.rx.CompletableObserverWrapper

class TurnOffSceneCompletionObserver(
        private val model: CreateAndUpdateSceneViewModel,
        setLoading: TurnOffLoadingSetter,
        setErr: TurnOffErrorSetter
) : CompletableObserverWrapper(setLoading, setErr) {
    override fun onCompleteTask() {
        model.turnOffResultLiveData.value = true
    }
}
