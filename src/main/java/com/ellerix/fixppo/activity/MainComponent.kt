/*
 * Each call to fragmentComponentBuilder() returns a new FragmentC. FragmentC stores the fragment
 * given to fragment(), returns itself from build(), and then serves as that fragment's injector
 * and view-model factory. Injecting HomePageFragment fetches four view models through
 * ViewModelProvider, with their classes taken from the injector's parameter types and FragmentC as
 * the factory. As a result, create() runs only when the fragment's store holds no model of that
 * class yet.
 */
package com.ellerix.fixppo.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.provider.MemoryStatsProvider
import app.viewmodel.BatteryViewModel
import app.viewmodel.CpuInfoViewModel
import app.viewmodel.RamViewModel
import com.ellerix.fixppo.data.provider.CpuDataNativeProvider
import com.ellerix.fixppo.fragment.HomePageFragment
import com.ellerix.fixppo.fragment.HomePageFragment_GeneratedInjector
import com.ellerix.fixppo.fragment.HomePageFragment_MembersInjector
import com.ellerix.fixppo.fragment.UnLockFragment
import com.ellerix.fixppo.fragment.UnLockFragment_GeneratedInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import providers.BatteryStatusProvider
import storage.StorageInfoViewModel

// The component Hilt's compiler would generate behind MainActivity.generatedComponent(): it builds the
// component of each fragment the activity hosts, which injects HomePageFragment's view models.
class MainComponent(private val activity: FragmentActivity) : GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentC()

    inner class FragmentC : FragmentComponentBuilder, FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, HomePageFragment_GeneratedInjector,
        UnLockFragment_GeneratedInjector, ViewModelProvider.Factory {
        // Each FragmentC serves only the one fragment set here, because every viewModel() call
        // reads it.
        private lateinit var fragment: Fragment

        // fragment() must be called before any injection, since reading an unset lateinit throws.
        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }

        override fun build() = this

        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(activity.application, emptySet(), null)

        // The lambdas act as providers, so each viewModel() lookup runs when injectMembers sets
        // that field.
        override fun injectHomePageFragment(homePageFragment: HomePageFragment) =
            HomePageFragment_MembersInjector.create({ viewModel() }, { viewModel() }, { viewModel() }, { viewModel() })
                .injectMembers(homePageFragment)

        // UnLockFragment has no injected members
        override fun injectUnLockFragment(unLockFragment: UnLockFragment) {}

        // view models live as long as the fragment they are injected into
        private inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(fragment, this)[T::class.java]

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Each provider is made from the host activity, so it holds the activity rather than
            // the fragment as its context.
            BatteryViewModel::class.java -> BatteryViewModel(BatteryStatusProvider(activity))
            CpuInfoViewModel::class.java -> CpuInfoViewModel(activity, null, null, CpuDataNativeProvider())
            RamViewModel::class.java -> RamViewModel(MemoryStatsProvider(activity))
            else -> StorageInfoViewModel()
        } as T
    }
}
