/*
 * Binds the main screen's layout, whose root is a LinearLayout, to typed references for its bottom
 * navigation bar and its fragment container. inflate loads the layout and passes the root to bind.
 * bind looks up the two children in turn and either builds the binding or throws with the name of
 * the first id it could not find.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import c3.ViewBindings;

import com.ellerix.fixppo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomNavigationView bnvDashboard;

  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(LinearLayout rootView, BottomNavigationView bnvDashboard, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bnvDashboard = bnvDashboard;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places the returned root.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When given, parent only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Records the last id looked up, so the error below names the view that was absent.
    int id;
    missingId: {
      id = R.id.bnvDashboard;
      BottomNavigationView bnvDashboard = ViewBindings.findChildViewById(id, rootView);
      if (bnvDashboard == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(id, rootView);
      if (navHostFragment == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast to LinearLayout, so a different
      // root type fails with ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bnvDashboard, navHostFragment);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
