/*
 * Binds the check-for-update screen's layout to typed fields for twelve required views, including
 * lyCheck and several version text views. inflate creates the view tree from the layout resource
 * and passes it to bind. bind tries each id in a fixed order and either returns a binding whose
 * references are all non-null or throws a NullPointerException carrying the resource name of the
 * first missing id. getRoot returns the top-level ConstraintLayout passed in.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellerix.fixppo.R;

import c3.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityCheckUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored so getRoot can return it typed as ConstraintLayout rather
   * than as plain View.
   */
  private final ConstraintLayout rootView;

  public final TextView allCopy;

  public final ImageView ivBack;

  public final ImageView ivBg;

  public final ImageView ivLogo;

  public final ConstraintLayout lyCheck;

  public final TextView tvCheck;

  public final TextView tvLatestVersion;

  public final TextView tvName;

  public final TextView tvNewVersion;

  public final TextView tvPrivacy;

  public final TextView tvTitle;

  public final TextView tvVersion;

  private ActivityCheckUpdateBinding(ConstraintLayout rootView, TextView allCopy, ImageView ivBack,
      ImageView ivBg, ImageView ivLogo, ConstraintLayout lyCheck, TextView tvCheck,
      TextView tvLatestVersion, TextView tvName, TextView tvNewVersion, TextView tvPrivacy,
      TextView tvTitle, TextView tvVersion) {
    this.rootView = rootView;
    this.allCopy = allCopy;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.lyCheck = lyCheck;
    this.tvCheck = tvCheck;
    this.tvLatestVersion = tvLatestVersion;
    this.tvName = tvName;
    this.tvNewVersion = tvNewVersion;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCheckUpdateBinding inflate(LayoutInflater inflater) {
    // Short form with no parent and no attaching; the caller is responsible for placing getRoot
    // into a window or container.
    return inflate(inflater, null, false);
  }

  public static ActivityCheckUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckUpdateBinding bind(View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path and skips all later lookups,
    // so only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.allCopy;
      TextView allCopy = ViewBindings.findChildViewById(id, rootView);
      if (allCopy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lyCheck;
      ConstraintLayout lyCheck = ViewBindings.findChildViewById(id, rootView);
      if (lyCheck == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvLatestVersion;
      TextView tvLatestVersion = ViewBindings.findChildViewById(id, rootView);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(id, rootView);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(id, rootView);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout.
      return new ActivityCheckUpdateBinding((ConstraintLayout) rootView, allCopy, ivBack, ivBg,
          ivLogo, lyCheck, tvCheck, tvLatestVersion, tvName, tvNewVersion, tvPrivacy, tvTitle,
          tvVersion);
    }
    // id still holds the failed lookup's id, for example R.id.tvCheck when the five lookups before
    // it succeeded. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
