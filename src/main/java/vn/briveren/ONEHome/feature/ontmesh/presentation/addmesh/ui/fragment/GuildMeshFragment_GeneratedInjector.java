/*
 * Declares the single method of the fragment-component entry point that
 * Hilt_GuildMeshFragment.inject() casts its component to, in order to inject a GuildMeshFragment.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuildMeshFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuildMeshFragment_GeneratedInjector {
  void injectGuildMeshFragment(GuildMeshFragment guildMeshFragment);
}
