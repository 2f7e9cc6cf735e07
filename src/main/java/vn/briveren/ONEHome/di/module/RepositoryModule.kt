/*
 * Declares an interface module in the ViewModelComponent that contributes no bindings.
 */
package vn.briveren.ONEHome.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface RepositoryModule {
}
