/*
 * Extends BaseAppComponent with member injection for five more activities and five registration
 * fragments, inheriting every base inject method and using the same four modules, whose listed
 * order does not change the graph. Its two provision methods hand objects to code outside the
 * injection methods. Being @Singleton, it keeps one instance of each singleton-scoped binding per
 * built component.
 */
package com.core.dagger.components;

import com.core.activity.AuthActivity;
import com.core.activity.GoogleAuthActivity;
import com.core.activity.MultipleAuthActivity;
import com.core.activity.registration.GenderActivity;
import com.core.activity.registration.RegistrationActivity;
import com.core.dagger.modules.AppModule;
import com.core.dagger.modules.FsModule;
import com.core.dagger.modules.NetworkModule;
import com.core.dagger.mvvm.ViewModelModule;
import com.core.fragments.registration.RegAgeStepFragment;
import com.core.fragments.registration.RegBirthdayStepFragment;
import com.core.fragments.registration.RegGenderStepFragment;
import com.core.fragments.registration.RegNameStepFragment;
import com.core.fragments.registration.location.RegLocationStepFragment;

import dagger.Component;

import com.core.conversion_events.EventsRepository;
import com.core.managers.AnalyticsManager;

import javax.inject.Singleton;

@Singleton
@Component(modules = {FsModule.class, AppModule.class, NetworkModule.class, ViewModelModule.class})
public interface AppComponent extends BaseAppComponent {
    void inject(AuthActivity activity);

    void inject(GoogleAuthActivity activity);

    void inject(MultipleAuthActivity activity);

    void inject(GenderActivity activity);

    void inject(RegistrationActivity activity);

    void inject(RegAgeStepFragment fragment);

    void inject(RegBirthdayStepFragment fragment);

    void inject(RegGenderStepFragment fragment);

    void inject(RegNameStepFragment fragment);

    void inject(RegLocationStepFragment fragment);

    // Read by ConversionEventsManager, an object that nothing injects.
    EventsRepository eventsRepository();
    // Returns whatever AnalyticsManager binding the modules supply; under a singleton-scoped
    // binding every call gives the same object that the inject methods put into screens.
    AnalyticsManager analyticsManager();

}
