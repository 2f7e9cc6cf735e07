/*
 * Declares the entry point that Hilt's service component implements. The base service casts its
 * component to this type and calls injectService to fill the service's fields.
 */
package vn.briveren.ONEHome.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneHomeFirebaseMessageService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface OneHomeFirebaseMessageService_GeneratedInjector {
  void injectService(OneHomeFirebaseMessageService oneHomeFirebaseMessageService);
}
