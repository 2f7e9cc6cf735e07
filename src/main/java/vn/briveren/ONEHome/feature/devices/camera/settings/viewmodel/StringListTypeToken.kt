/*
 * A Gson type token for a list of string lists.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class StringListTypeToken: TypeToken<ArrayList<ArrayList<String>>>()
