/*
 * Registers the registration ViewModels into the Dagger map that ViewModelFactory receives, keyed
 * by their classes, and binds that factory as the ViewModelProvider.Factory.
 */
package com.core.dagger.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.core.fragments.registration.RegistrationViewModel
import com.core.fragments.registration.location.RegLocationStepViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindRegGeoVm(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegLocationStepViewModel::class)
    abstract fun bindRegVm(viewModel: RegLocationStepViewModel): ViewModel

    /**
     * Anyone injecting ViewModelProvider.Factory gets the singleton ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
