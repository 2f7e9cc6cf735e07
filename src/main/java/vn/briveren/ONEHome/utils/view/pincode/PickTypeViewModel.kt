/*
 * An empty subclass of BaseViewModel that adds no state or behavior of its own.
 */
package vn.briveren.ONEHome.utils.view.pincode

import vn.briveren.ONEHome.core.base.BaseViewModel

class PickTypeViewModel : BaseViewModel() {

}
