/*
 * Maps raw sound resources named timbre_<n> to their number or to a ringtone label. Both methods
 * use reflection to list the R.raw fields and keep those whose first underscore-separated segment
 * is "timbre". They resolve each field name back to a resource id with getIdentifier and read the
 * number from the second segment.
 */
package vn.briveren.ONEHome.utils

import android.content.Context
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.Timbre

class TimbreUtil {
    companion object {
        fun findTimbreNumber(id: Int, applicationContext: Context): Int {
            val fields = R.raw::class.java.fields
            for (field in fields) {
                val fieldName = field.name
                if ("timbre" == fieldName.split("_")[0]) {
                    if (id == applicationContext.resources.getIdentifier(
                            fieldName,
                            "raw",
                            applicationContext.packageName
                        )
                    ) return fieldName.split("_")[1].toInt()
                }
            }
            // This 0 is also what a timbre_0 resource returns.
            return 0
        }

        fun getTimbreList(context: Context): List<Timbre> {
            val fields = R.raw::class.java.fields
            val list = arrayListOf<Timbre>()
            for (field in fields) {
                val fieldName = field.name
                if ("timbre" == fieldName.split("_")[0]) {
                    val id = context.resources.getIdentifier(fieldName, "raw", context.packageName)
                    // The number after the underscore indexes R.array.ringtone, so timbre_2 takes
                    // the third label. A non-numeric suffix makes toInt throw, and the suffix must
                    // be within the array's size.
                    val ringtoneName = context.resources.getStringArray(R.array.ringtone)[fieldName.split("_")[1].toInt()]
                    val timbre = Timbre(id, ringtoneName)
                    list.add(timbre)
                }
            }
            return list
        }
    }
}
