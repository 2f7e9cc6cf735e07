/*
 * Hilt_GalleryComposeActivity.inject casts the activity component to this interface and calls its
 * one method, once per activity, to fill GalleryComposeActivity's fields.
 */
package vn.briveren.ONEHome.feature.gallery.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GalleryComposeActivity_GeneratedInjector {
  void injectGalleryComposeActivity(GalleryComposeActivity galleryComposeActivity);
}
