/*
 * Gives typed access to the twelve required child views of the activity_data_restore layout.
 * inflate creates the view tree from that layout and passes it straight to bind. bind can also be
 * called on a tree that was inflated elsewhere. bind resolves every id in a fixed order and either
 * returns a binding whose fields are all non-null or throws on the first id it cannot find. It
 * requires the same ids and view types as the data backup binding in this document, but it
 * inflates its own layout resource.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDataRestoreBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView layDesc;

  @NonNull
  public final TextView layDowngrade;

  @NonNull
  public final ConstraintLayout layListed;

  @NonNull
  public final ConstraintLayout laySteps;

  @NonNull
  public final TextView layUsingFixppo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvStep;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has succeeded. That
   * is why the public fields can be final and marked NonNull.
   */
  private ActivityDataRestoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull TextView layDesc, @NonNull TextView layDowngrade,
      @NonNull ConstraintLayout layListed, @NonNull ConstraintLayout laySteps,
      @NonNull TextView layUsingFixppo, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull TextView tvDownload,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.layDesc = layDesc;
    this.layDowngrade = layDowngrade;
    this.layListed = layListed;
    this.laySteps = laySteps;
    this.layUsingFixppo = layUsingFixppo;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvDownload = tvDownload;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. The parent still shapes the
    // root's layout params, and the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.activity_data_restore, parent, false);
    // When this flag is true the parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataRestoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup came back null. Reaching the return at its end
    // means all twelve views were found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(R.id.iv_bg, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layDesc;
      TextView layDesc = (TextView) ViewBindings.findChildViewById(R.id.layDesc, rootView);
      if (layDesc == null) {
        break missingId;
      }

      id = R.id.layDowngrade;
      TextView layDowngrade = (TextView) ViewBindings.findChildViewById(R.id.layDowngrade, rootView);
      if (layDowngrade == null) {
        break missingId;
      }

      id = R.id.layListed;
      // This is a child layout found by id, not the root. It must itself be a ConstraintLayout, or
      // the cast throws before the null check runs.
      ConstraintLayout layListed = (ConstraintLayout) ViewBindings.findChildViewById(R.id.layListed, rootView);
      if (layListed == null) {
        break missingId;
      }

      id = R.id.laySteps;
      ConstraintLayout laySteps = (ConstraintLayout) ViewBindings.findChildViewById(R.id.laySteps, rootView);
      if (laySteps == null) {
        break missingId;
      }

      id = R.id.layUsingFixppo;
      TextView layUsingFixppo = (TextView) ViewBindings.findChildViewById(R.id.layUsingFixppo, rootView);
      if (layUsingFixppo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(R.id.textView, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(R.id.tv_download, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(R.id.tv_step, rootView);
      if (tvStep == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the layout's top-level view is of that type.
      return new ActivityDataRestoreBinding((ConstraintLayout) rootView, ivBack, ivBg, layDesc,
          layDowngrade, layListed, laySteps, layUsingFixppo, recyclerView, textView, toolbar,
          tvDownload, tvStep);
    }
    // id is always set before its lookup, so here it names the first missing view. For instance,
    // if only tv_step is absent, the name resolved here ends in id/tv_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
