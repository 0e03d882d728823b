package com.ellerix.fixppo.fragment;

/**
 * Interface that Hilt_HomePageFragment casts its generated component to in order to inject
 * HomePageFragment.
 */
public interface HomePageFragment_GeneratedInjector {
    void injectHomePageFragment(HomePageFragment homePageFragment);
}
