/*
 * A shared, stateless zero-argument callback that does nothing when invoked.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

internal object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
