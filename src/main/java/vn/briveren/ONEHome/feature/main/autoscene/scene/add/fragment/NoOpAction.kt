package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

/**
 * A single stateless action that does nothing, usable wherever a () -> Unit is required but no
 * work should happen.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
