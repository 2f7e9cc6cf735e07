/*
 * Guava TypeToken subclass capturing the full generic type Map<String, Any>.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import com.google.common.reflect.TypeToken

internal class NavigateToShareDevicesMapType : TypeToken<Map<String, Any>>()
