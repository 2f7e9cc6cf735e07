/*
 * Three app bar modes for the gallery: default, add camera, or none.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel

enum class GalleryRefactorAppBarMode {
        Default,
        AddCamera,
        None
    }
