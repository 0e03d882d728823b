/*
 * Fills the four view model fields of a HomePageFragment from Dagger providers. injectMembers
 * takes one instance from each provider in the order RAM, battery, storage, CPU, and assigns each
 * one through a static setter. Each setter can also be called alone to set a single field. create
 * passes its arguments straight to the constructor.
 */
package com.ellerix.fixppo.fragment;

import app.viewmodel.BatteryViewModel;
import app.viewmodel.CpuInfoViewModel;
import app.viewmodel.RamViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;
import storage.StorageInfoViewModel;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
    /**
     * Supplies the fragment's detailViewModel field, whose type is CpuInfoViewModel.
     */
    private final Provider<CpuInfoViewModel> detailViewModelProvider;
    private final Provider<BatteryViewModel> batteryViewModelProvider;
    private final Provider<RamViewModel> ramViewModelProvider;
    private final Provider<StorageInfoViewModel> storageInfoViewModelProvider;

    /**
     * Parameter order differs from field order, so callers must pass RAM, battery, storage, then
     * CPU providers.
     */
    public HomePageFragment_MembersInjector(Provider<RamViewModel> ramViewModelProvider, Provider<BatteryViewModel> batteryViewModelProvider, Provider<StorageInfoViewModel> storageInfoViewModelProvider, Provider<CpuInfoViewModel> detailViewModelProvider) {
        this.ramViewModelProvider = ramViewModelProvider;
        this.batteryViewModelProvider = batteryViewModelProvider;
        this.storageInfoViewModelProvider = storageInfoViewModelProvider;
        this.detailViewModelProvider = detailViewModelProvider;
    }

    public static MembersInjector<HomePageFragment> create(Provider<RamViewModel> ramViewModelProvider, Provider<BatteryViewModel> batteryViewModelProvider, Provider<StorageInfoViewModel> storageInfoViewModelProvider, Provider<CpuInfoViewModel> detailViewModelProvider) {
        return new HomePageFragment_MembersInjector(ramViewModelProvider, batteryViewModelProvider, storageInfoViewModelProvider, detailViewModelProvider);
    }

    public void injectMembers(HomePageFragment homePageFragment) {
        // Each provider's get is called once per injectMembers call, and its result is stored
        // directly on the fragment.
        injectRamViewModel(homePageFragment, this.ramViewModelProvider.get());
        injectBatteryViewModel(homePageFragment, this.batteryViewModelProvider.get());
        injectStorageInfoViewModel(homePageFragment, this.storageInfoViewModelProvider.get());
        injectDetailViewModel(homePageFragment, this.detailViewModelProvider.get());
    }

    /**
     * Writes the field directly, so HomePageFragment must expose detailViewModel to this package.
     */
    public static void injectDetailViewModel(HomePageFragment homePageFragment, CpuInfoViewModel cpuInfoViewModel) {
        homePageFragment.detailViewModel = cpuInfoViewModel;
    }

    public static void injectRamViewModel(HomePageFragment homePageFragment, RamViewModel ramViewModel) {
        homePageFragment.ramViewModel = ramViewModel;
    }

    public static void injectBatteryViewModel(HomePageFragment homePageFragment, BatteryViewModel batteryViewModel) {
        homePageFragment.batteryViewModel = batteryViewModel;
    }

    public static void injectStorageInfoViewModel(HomePageFragment homePageFragment, StorageInfoViewModel storageInfoViewModel) {
        homePageFragment.storageInfoViewModel = storageInfoViewModel;
    }
}
