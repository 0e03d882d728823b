/*
 * Binds the unlock fragment's layout to typed references for its seventeen required children: six
 * image backgrounds, two clickable ConstraintLayout sections, a NestedScrollView and eight
 * TextViews. Either inflate overload loads the layout and passes the root to bind. bind looks each
 * child up in declaration order and constructs the binding only once all are found. The first
 * missing child ends the lookups and raises a NullPointerException naming its id, and the root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

public final class FragmentUnLockBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view instance that bind received.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBgDataBackup;

  public final ImageView ivBgDataRestore;

  public final ImageView ivBgDowngrade;

  public final ImageView ivBgMoreTools;

  public final ImageView ivBgRecoveryMode;

  public final ImageView ivBgUpgrade;

  public final ConstraintLayout lyRepair;

  public final ConstraintLayout lyResetDevice;

  public final NestedScrollView subLayout;

  public final TextView tvDataBackupDesc;

  public final TextView tvDataRestore;

  public final TextView tvDowngradeDesc;

  public final TextView tvRecoveryMode;

  public final TextView tvRecoveryModeDesc;

  public final TextView tvSystemTip;

  public final TextView tvTitle;

  public final TextView tvUpgradeDesc;

  /**
   * Called only from bind after every lookup succeeded, so each field refers to a live child of
   * rootView.
   */
  private FragmentUnLockBinding(ConstraintLayout rootView, ImageView ivBgDataBackup, ImageView ivBgDataRestore, ImageView ivBgDowngrade, ImageView ivBgMoreTools, ImageView ivBgRecoveryMode, ImageView ivBgUpgrade, ConstraintLayout lyRepair, ConstraintLayout lyResetDevice, NestedScrollView subLayout, TextView tvDataBackupDesc, TextView tvDataRestore, TextView tvDowngradeDesc, TextView tvRecoveryMode, TextView tvRecoveryModeDesc, TextView tvSystemTip, TextView tvTitle, TextView tvUpgradeDesc) {
    this.rootView = rootView;
    this.ivBgDataBackup = ivBgDataBackup;
    this.ivBgDataRestore = ivBgDataRestore;
    this.ivBgDowngrade = ivBgDowngrade;
    this.ivBgMoreTools = ivBgMoreTools;
    this.ivBgRecoveryMode = ivBgRecoveryMode;
    this.ivBgUpgrade = ivBgUpgrade;
    this.lyRepair = lyRepair;
    this.lyResetDevice = lyResetDevice;
    this.subLayout = subLayout;
    this.tvDataBackupDesc = tvDataBackupDesc;
    this.tvDataRestore = tvDataRestore;
    this.tvDowngradeDesc = tvDowngradeDesc;
    this.tvRecoveryMode = tvRecoveryMode;
    this.tvRecoveryModeDesc = tvRecoveryModeDesc;
    this.tvSystemTip = tvSystemTip;
    this.tvTitle = tvTitle;
    this.tvUpgradeDesc = tvUpgradeDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add getRoot to a container itself.
   */
  public static FragmentUnLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent would fail at addView, so callers pass a parent
   * whenever they ask for attaching.
   */
  public static FragmentUnLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if present, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_un_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUnLockBinding bind(View rootView) {
    // Updated before each lookup, so on failure it holds exactly the id that was not found.
    int id;
    // Any break jumps past the return to the error; falling through the whole block means all
    // seventeen views exist.
    missingId: {
      id = R.id.ivBgDataBackup;
      // Order matters only for reporting: if several views are absent, the first in this sequence
      // is the one named.
      ImageView ivBgDataBackup = ViewBindings.findChildViewById(id, rootView);
      if (ivBgDataBackup == null) {
        break missingId;
      }

      id = R.id.ivBgDataRestore;
      ImageView ivBgDataRestore = ViewBindings.findChildViewById(id, rootView);
      if (ivBgDataRestore == null) {
        break missingId;
      }

      id = R.id.ivBgDowngrade;
      ImageView ivBgDowngrade = ViewBindings.findChildViewById(id, rootView);
      if (ivBgDowngrade == null) {
        break missingId;
      }

      id = R.id.ivBgMoreTools;
      ImageView ivBgMoreTools = ViewBindings.findChildViewById(id, rootView);
      if (ivBgMoreTools == null) {
        break missingId;
      }

      id = R.id.ivBgRecoveryMode;
      ImageView ivBgRecoveryMode = ViewBindings.findChildViewById(id, rootView);
      if (ivBgRecoveryMode == null) {
        break missingId;
      }

      id = R.id.ivBgUpgrade;
      ImageView ivBgUpgrade = ViewBindings.findChildViewById(id, rootView);
      if (ivBgUpgrade == null) {
        break missingId;
      }

      // ConstraintLayout children are looked up like any other view; the declared type only sets
      // the field type callers receive.
      id = R.id.lyRepair;
      ConstraintLayout lyRepair = ViewBindings.findChildViewById(id, rootView);
      if (lyRepair == null) {
        break missingId;
      }

      id = R.id.lyResetDevice;
      ConstraintLayout lyResetDevice = ViewBindings.findChildViewById(id, rootView);
      if (lyResetDevice == null) {
        break missingId;
      }

      id = R.id.subLayout;
      NestedScrollView subLayout = ViewBindings.findChildViewById(id, rootView);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.tvDataBackupDesc;
      TextView tvDataBackupDesc = ViewBindings.findChildViewById(id, rootView);
      if (tvDataBackupDesc == null) {
        break missingId;
      }

      id = R.id.tvDataRestore;
      TextView tvDataRestore = ViewBindings.findChildViewById(id, rootView);
      if (tvDataRestore == null) {
        break missingId;
      }

      id = R.id.tvDowngradeDesc;
      TextView tvDowngradeDesc = ViewBindings.findChildViewById(id, rootView);
      if (tvDowngradeDesc == null) {
        break missingId;
      }

      id = R.id.tvRecoveryMode;
      TextView tvRecoveryMode = ViewBindings.findChildViewById(id, rootView);
      if (tvRecoveryMode == null) {
        break missingId;
      }

      id = R.id.tvRecoveryModeDesc;
      TextView tvRecoveryModeDesc = ViewBindings.findChildViewById(id, rootView);
      if (tvRecoveryModeDesc == null) {
        break missingId;
      }

      id = R.id.tvSystemTip;
      TextView tvSystemTip = ViewBindings.findChildViewById(id, rootView);
      if (tvSystemTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup; a newly added id'd view needs a field, constructor parameter and
      // lookup here in matching order.
      id = R.id.tvUpgradeDesc;
      TextView tvUpgradeDesc = ViewBindings.findChildViewById(id, rootView);
      if (tvUpgradeDesc == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another class throws
      // ClassCastException here.
      return new FragmentUnLockBinding((ConstraintLayout) rootView, ivBgDataBackup, ivBgDataRestore, ivBgDowngrade, ivBgMoreTools, ivBgRecoveryMode, ivBgUpgrade, lyRepair, lyResetDevice, subLayout, tvDataBackupDesc, tvDataRestore, tvDowngradeDesc, tvRecoveryMode, tvRecoveryModeDesc, tvSystemTip, tvTitle, tvUpgradeDesc);
    }
    // Runs only after a break and converts the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
