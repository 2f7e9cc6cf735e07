/*
 * Models a library deletion outcome as three singleton states, None, Success and Failed, matched
 * exhaustively.
 */
package vn.briveren.ONEHome.feature.main.menu.privatelibrary.viewmodel

public sealed class DeleteLibraryActionState() {
    public object None : DeleteLibraryActionState()

    public object Success : DeleteLibraryActionState()

    public object Failed : DeleteLibraryActionState()
}
