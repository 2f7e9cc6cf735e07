/*
 * An injectable class with no members, so construction does nothing.
 */
package vn.briveren.ONEHome.utils.rx.iot

import javax.inject.Inject

class IPConnector @Inject constructor() {
}
