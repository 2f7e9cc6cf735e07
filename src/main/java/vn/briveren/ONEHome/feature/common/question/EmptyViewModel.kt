package vn.briveren.ONEHome.feature.common.question

import vn.briveren.ONEHome.core.base.BaseViewModel

class EmptyViewModel : BaseViewModel() {
    // Empty, no need to implement anything here
}
