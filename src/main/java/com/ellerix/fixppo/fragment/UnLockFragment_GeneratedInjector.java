package com.ellerix.fixppo.fragment;

/**
 * Interface that Hilt_UnLockFragment casts its generated component to in order to inject
 * UnLockFragment.
 */
public interface UnLockFragment_GeneratedInjector {
    void injectUnLockFragment(UnLockFragment unLockFragment);
}
