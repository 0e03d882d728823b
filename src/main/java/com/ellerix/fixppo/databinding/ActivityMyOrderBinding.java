/*
 * Binds the order-list layout to its scrolling empty-state container and its RecyclerView, both
 * required. inflate loads the layout and calls bind. bind checks layEmpty first, then recycleView,
 * and throws a NullPointerException naming whichever one is absent first.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

public final class ActivityMyOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NestedScrollView layEmpty;

  public final RecyclerView recycleView;

  private ActivityMyOrderBinding(ConstraintLayout rootView, NestedScrollView layEmpty, RecyclerView recycleView) {
    this.rootView = rootView;
    this.layEmpty = layEmpty;
    this.recycleView = recycleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMyOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the root joins parent only through the addView below.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyOrderBinding bind(View rootView) {
    // Tracks the id of the current lookup so that the error can name it.
    int id;
    missingId: {
      id = R.id.layEmpty;
      NestedScrollView layEmpty = ViewBindings.findChildViewById(id, rootView);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      // This class sets no visibility on either view; it only hands back references to both.
      return new ActivityMyOrderBinding((ConstraintLayout) rootView, layEmpty, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
