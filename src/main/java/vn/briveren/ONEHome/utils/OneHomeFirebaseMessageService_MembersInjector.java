/*
 * Sets the service's dataManager and gson fields through two static methods, each assigning one
 * value. injectMembers on an instance does nothing, so callers must use the static methods.
 */
package vn.briveren.ONEHome.utils;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.di.component.datamanager.DataManager;

@QualifierMetadata
@DaggerGenerated
public final class OneHomeFirebaseMessageService_MembersInjector implements MembersInjector<OneHomeFirebaseMessageService> {
  @Override
  public void injectMembers(OneHomeFirebaseMessageService instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Assigns the field directly, so dataManager must be visible from this package.
   */
  @InjectedFieldSignature("vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService.dataManager")
  public static void injectDataManager(OneHomeFirebaseMessageService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.utils.OneHomeFirebaseMessageService.gson")
  public static void injectGson(OneHomeFirebaseMessageService instance, Gson gson) {
    instance.gson = gson;
  }
}
