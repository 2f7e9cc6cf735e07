/*
 * Companion helpers that build the language choices from a string array resource and turn a scene
 * icon name into a drawable resource URI. The icon drawables live in one shared list.
 * resolveIconUri fills that list on first use through populateSceneIcons, which returns the
 * existing list untouched if it is already filled.
 */
package vn.briveren.ONEHome.utils

import android.content.Context
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.LanguageModel

class LoadListArrayUtil {
    companion object {
        fun loadLanguages(context: Context): ArrayList<LanguageModel> {
            val lanNames = ArrayList<LanguageModel>()
            val languages = context.resources.getStringArray(R.array.language)
            // Codes pair with R.array.language by position, so that array must not have more than
            // two entries, or indexing here throws ArrayIndexOutOfBoundsException.
            val languageCodes = arrayOf("vi", "en")

            for (i in languages.indices) {
                lanNames.add(LanguageModel(languages[i], languageCodes[i]))
            }
            return lanNames
        }


        fun resolveIconUri(context: Context, icon: String): String {
            if (sceneIcons.isEmpty()) {
                populateSceneIcons()
            }
            // Takes the number after the first underscore: "scene_3" gives 3, which selects
            // ic_sun_scene. A missing or non-numeric part, or one not below the list size, falls
            // back to 0, which is ic_home_scene.
            val idx = icon.split('_').getOrNull(1)?.toIntOrNull()
                .let { if (it != null && it < sceneIcons.size) it else 0 }
            return "android.resource://${context.packageName}/drawable/${sceneIcons[idx]}"
        }

        /**
         * One list shared by all callers and filled in place.
         */
        var sceneIcons: ArrayList<Int> = arrayListOf()

        fun populateSceneIcons(): ArrayList<Int> {
            if (sceneIcons.isNotEmpty()) return sceneIcons
            sceneIcons.apply {
                add(R.drawable.ic_home_scene)      // 1
                add(R.drawable.ic_travel_scene)    // 2
                add(R.drawable.ic_night_scene)     // 3
                add(R.drawable.ic_sun_scene)       // 4
                add(R.drawable.ic_work_scene)      // 5
                add(R.drawable.ic_party_scene)     // 6
                add(R.drawable.ic_reading_scene)   // 7
                add(R.drawable.ic_coffee_scene)    // 8
                add(R.drawable.ic_sleep_scene)     // 9
                add(R.drawable.ic_game_scene)      // 10
                add(R.drawable.ic_light_scene)     // 11
            }
            return sceneIcons
        }

    }
}
