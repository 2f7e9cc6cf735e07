/*
 * A lazily created singleton map from binding id to OHEngineBinding, which OHFlutterFragment
 * checks in onAttach.
 */
package vn.briveren.ONEHome.fluttermodule.library.engine

class OHEngineBindingCache {
    companion object {
        private val lazyInstance: Lazy< OHEngineBindingCache> = lazy { createInstance() }

        fun getInstance(): OHEngineBindingCache {
            return lazyInstance.value
        }

        private fun createInstance(): OHEngineBindingCache {
            return OHEngineBindingCache()
        }
    }

    private val bindings = HashMap<String, OHEngineBinding>()

    /**
     * Returns null for an unknown id, and the fragment then builds a new binding.
     */
    fun getBinding(id: String): OHEngineBinding? {
        return bindings[id]
    }


}
