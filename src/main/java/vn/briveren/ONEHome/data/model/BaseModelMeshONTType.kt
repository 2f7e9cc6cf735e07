/*
 * Subclasses supply modelType from codes TYPE_CAP = 0 and TYPE_MRE = 1; @Keep stops code shrinking
 * from removing or renaming the class.
 */
package vn.briveren.ONEHome.data.model

import androidx.annotation.Keep

@Keep
abstract class BaseModelMeshONTType {
    abstract val modelType: Int

    companion object {
        const val TYPE_CAP = 0
        const val TYPE_MRE = 1
    }
}
