package vn.briveren.ONEHome.utils.extension

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Leaves a result for the destination below this one on the navigation back stack; that
 * destination receives it through listenFragmentResult with the same key.
 */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/**
 * Receives results left under key by a destination above this one (setNavigationResult), while
 * this fragment's view is alive. Each result is delivered once.
 */
fun <T> Fragment.listenFragmentResult(key: String, onResult: (T) -> Unit) {
    val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
    savedStateHandle.getLiveData<T>(key).observe(viewLifecycleOwner) { result ->
        savedStateHandle.remove<T>(key)
        onResult(result)
    }
}
