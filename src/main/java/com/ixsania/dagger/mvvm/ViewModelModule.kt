/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and puts two ViewModels into the
 * class-keyed provider map the factory reads.
 */
package com.ixsania.dagger.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixsania.fragments.registration.RegistrationViewModel
import com.ixsania.fragments.registration.location.RegLocationStepViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A ViewModel without an entry like this one makes the factory throw IllegalArgumentException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindRegGeoVm(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegLocationStepViewModel::class)
    abstract fun bindRegVm(viewModel: RegLocationStepViewModel): ViewModel
}
