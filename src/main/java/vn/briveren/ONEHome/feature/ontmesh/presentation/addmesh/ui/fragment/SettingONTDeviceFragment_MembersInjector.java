package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter.SettingONTDeviceAdapter;

/**
 * The static setters write adapter and layoutManager directly, so both fields must stay visible to
 * this package and keep these names.
 */
@QualifierMetadata
@DaggerGenerated
public final class SettingONTDeviceFragment_MembersInjector implements MembersInjector<SettingONTDeviceFragment> {
    @Override
    public void injectMembers(SettingONTDeviceFragment instance) {
    }

    @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment.adapter")
    public static void injectAdapter(SettingONTDeviceFragment instance,
            SettingONTDeviceAdapter adapter) {
        // Replaces any adapter already set, with no null check on the value passed in.
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment.SettingONTDeviceFragment.layoutManager")
    public static void injectLayoutManager(SettingONTDeviceFragment instance,
            LinearLayoutManager layoutManager) {
        // Replaces any layout manager already set, with no null check on the value passed in.
        instance.layoutManager = layoutManager;
    }
}
