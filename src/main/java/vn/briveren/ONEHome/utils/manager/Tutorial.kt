/*
 * Bundles an identifier with its ordered steps and an optional completion callback.
 */
package vn.briveren.ONEHome.utils.manager

data class Tutorial(
    val id: String,
    val steps: List<TutorialStep>,
    val onComplete: (() -> Unit)? = null
)
