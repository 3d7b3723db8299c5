/*
 * Dagger module with no bindings of its own; it only includes ApiModule.
 */
package com.velnebex.cleaningservice.di.module;

import dagger.Module;

@Module(includes = ApiModule.class)
public class DataModule {

}
