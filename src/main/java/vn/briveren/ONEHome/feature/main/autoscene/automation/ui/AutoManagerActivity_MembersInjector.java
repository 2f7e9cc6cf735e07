/*
 * Sets the adapter and layout manager fields of an AutoManagerActivity from two providers.
 * injectMembers reads each provider once and hands the value to one of two static setters. Each
 * setter writes straight into the activity's field and can also be called on its own with a ready
 * value.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.main.autoscene.automation.adapter.AutoManagerAdapter;

@QualifierMetadata
@DaggerGenerated
public final class AutoManagerActivity_MembersInjector implements MembersInjector<AutoManagerActivity> {
  /**
   * These public provider fields are not set by any constructor shown. Both must be assigned
   * before injectMembers runs, or its get calls throw NullPointerException.
   */
  public Provider<AutoManagerAdapter> autoManagerAdapterProvider;

  public Provider<LinearLayoutManager> linearLayoutManagerProvider;

  @Override
  public void injectMembers(AutoManagerActivity instance) {
    injectAutoManagerAdapter(instance, autoManagerAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity.autoManagerAdapter")
  public static void injectAutoManagerAdapter(AutoManagerActivity instance,
      AutoManagerAdapter autoManagerAdapter) {
    instance.autoManagerAdapter = autoManagerAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.main.autoscene.automation.ui.AutoManagerActivity.linearLayoutManager")
  public static void injectLinearLayoutManager(AutoManagerActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
