/*
 * Declares Dagger bindings for the auth, routing and ad managers and for GalbeLioLib. Each
 * provider builds a fresh instance with a no-argument constructor, and @Singleton lets a
 * singleton-scoped component keep one shared instance of each.
 */
package com.ixsania.dagger.modules;

import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.galbelio.GalbeLioLib;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FsModule {

    @Provides
    @Singleton
    FsAuthManager provideAuthManager(){
        return new FsAuthManager();
    }


    @Provides
    @Singleton
    FsRoutingManager provideRoutingManager(){
        return new FsRoutingManager();
    }

    @Provides
    @Singleton
    GalbeLioLib provideGalbeLioLib(){
        return new GalbeLioLib();
    }

    @Provides
    @Singleton
    FsAdManager provideAdManager(){
        return new FsAdManager();
    }

}
