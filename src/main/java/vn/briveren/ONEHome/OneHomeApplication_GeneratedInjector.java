/*
 * Declares the one method the singleton component exposes for filling a OneHomeApplication's
 * fields. Hilt_OneHomeApplication reaches that method by casting its component to this type.
 */
package vn.briveren.ONEHome;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OneHomeApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface OneHomeApplication_GeneratedInjector {
  void injectOneHomeApplication(OneHomeApplication oneHomeApplication);
}
