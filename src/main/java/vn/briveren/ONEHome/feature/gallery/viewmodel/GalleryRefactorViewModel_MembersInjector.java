/*
 * Sets no members on GalleryRefactorViewModel; its factory writes the inherited base-class members
 * itself right after construction.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GalleryRefactorViewModel_MembersInjector implements MembersInjector<GalleryRefactorViewModel> {
  @Override
  public void injectMembers(GalleryRefactorViewModel instance) {
  }
}
