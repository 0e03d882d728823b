/*
 * Binds the device-details layout to a back ImageView and three RecyclerViews under a
 * ConstraintLayout root. The inflate overloads load the layout and defer to bind. bind looks up
 * the four children in declaration order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

public final class ActivityMyDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final RecyclerView rvBattery;

  public final RecyclerView rvCpu;

  public final RecyclerView rvDevice;

  private ActivityMyDeviceBinding(ConstraintLayout rootView, ImageView ivBack, RecyclerView rvBattery, RecyclerView rvCpu, RecyclerView rvDevice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvBattery = rvBattery;
    this.rvCpu = rvCpu;
    this.rvDevice = rvDevice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  public static ActivityMyDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that a root is never added twice; the explicit addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyDeviceBinding bind(View rootView) {
    // Always holds the last id looked up, which is the missing one if the block ends early.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvBattery;
      RecyclerView rvBattery = ViewBindings.findChildViewById(id, rootView);
      if (rvBattery == null) {
        break missingId;
      }

      id = R.id.rvCpu;
      RecyclerView rvCpu = ViewBindings.findChildViewById(id, rootView);
      if (rvCpu == null) {
        break missingId;
      }

      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(id, rootView);
      if (rvDevice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast to ConstraintLayout.
      return new ActivityMyDeviceBinding((ConstraintLayout) rootView, ivBack, rvBattery, rvCpu, rvDevice);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
