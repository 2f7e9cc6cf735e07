/*
 * Fills the two adapter fields of a SettingSirenScheduleFragment from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then takes one value from
 * each provider and passes it to the matching static setter, setting the list-day adapter first
 * and then the schedule-time adapter. Either static setter can also be called alone to set just
 * its field.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.CameraScheduleTimeAdapter;
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingSirenScheduleFragment_MembersInjector implements MembersInjector<SettingSirenScheduleFragment> {
  // get() runs on this provider once per injectMembers call. Whether that yields a new adapter
  // each time depends on the scope of the adapter's binding.
  private final Provider<MultiSelectionDaysAdapter2> listDayAdapterProvider;

  private final Provider<CameraScheduleTimeAdapter> scheduleTimeAdapterProvider;

  public SettingSirenScheduleFragment_MembersInjector(
      Provider<MultiSelectionDaysAdapter2> listDayAdapterProvider,
      Provider<CameraScheduleTimeAdapter> scheduleTimeAdapterProvider) {
    this.listDayAdapterProvider = listDayAdapterProvider;
    this.scheduleTimeAdapterProvider = scheduleTimeAdapterProvider;
  }

  // Same as calling the constructor, but typed as the MembersInjector interface.
  public static MembersInjector<SettingSirenScheduleFragment> create(
      Provider<MultiSelectionDaysAdapter2> listDayAdapterProvider,
      Provider<CameraScheduleTimeAdapter> scheduleTimeAdapterProvider) {
    return new SettingSirenScheduleFragment_MembersInjector(listDayAdapterProvider, scheduleTimeAdapterProvider);
  }

  // Both providers are read on every call, so a second injection of the same fragment replaces
  // both fields. A null instance throws NullPointerException when the first field is written.
  @Override
  public void injectMembers(SettingSirenScheduleFragment instance) {
    injectListDayAdapter(instance, listDayAdapterProvider.get());
    injectScheduleTimeAdapter(instance, scheduleTimeAdapterProvider.get());
  }

  // Assigns the field directly, so listDayAdapter on the fragment must stay accessible from this
  // package. The annotation records the full name of the field it writes.
  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingSirenScheduleFragment.listDayAdapter")
  public static void injectListDayAdapter(SettingSirenScheduleFragment instance,
      MultiSelectionDaysAdapter2 listDayAdapter) {
    instance.listDayAdapter = listDayAdapter;
  }

  @InjectedFieldSignature("vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment.SettingSirenScheduleFragment.scheduleTimeAdapter")
  public static void injectScheduleTimeAdapter(SettingSirenScheduleFragment instance,
      CameraScheduleTimeAdapter scheduleTimeAdapter) {
    instance.scheduleTimeAdapter = scheduleTimeAdapter;
  }
}
