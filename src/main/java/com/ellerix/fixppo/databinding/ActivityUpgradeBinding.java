/*
 * Gives typed, non-null access to the views of the activity_upgrade layout. Either inflate
 * overload inflates that layout and hands its root to bind. bind finds thirteen child views by id,
 * casts each to its field type and passes them with the root to the private constructor. A binding
 * exists only when every lookup succeeds, so each public field is assigned once and is never null.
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

public final class ActivityUpgradeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to ConstraintLayout only after all child
   * lookups pass, so a missing child is reported before a wrong root type could raise
   * ClassCastException.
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
  public final ConstraintLayout layItem;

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
   * Private, so bind is the only way to build an instance. Several parameters share a type, so
   * swapping two arguments in bind would still compile but attach views to the wrong fields.
   */
  private ActivityUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull TextView layDesc, @NonNull TextView layDowngrade,
      @NonNull ConstraintLayout layItem, @NonNull ConstraintLayout layListed,
      @NonNull ConstraintLayout laySteps, @NonNull TextView layUsingFixppo,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull TextView tvDownload, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.layDesc = layDesc;
    this.layDowngrade = layDowngrade;
    this.layItem = layItem;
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
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; with attachToParent true and a null parent, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Every break jumps past the return to the throw below, leaving id at the lookup that failed.
    // Example: if lay_steps is absent, id holds R.id.lay_steps, the six views found so far are
    // dropped and the later lookups never run.
    missingId: {
      id = R.id.iv_back;
      // A null result counts as absent; a non-null view of another class makes this cast throw
      // ClassCastException instead of the missing-view error.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lay_desc;
      TextView layDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (layDesc == null) {
        break missingId;
      }

      id = R.id.lay_downgrade;
      TextView layDowngrade = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (layDowngrade == null) {
        break missingId;
      }

      id = R.id.lay_item;
      ConstraintLayout layItem = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lay_listed;
      ConstraintLayout layListed = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layListed == null) {
        break missingId;
      }

      id = R.id.lay_steps;
      ConstraintLayout laySteps = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (laySteps == null) {
        break missingId;
      }

      id = R.id.lay_using_fixppo;
      TextView layUsingFixppo = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (layUsingFixppo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the AppCompat Toolbar, so the view with this id must be that class or a
      // subclass for the cast to pass.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityUpgradeBinding((ConstraintLayout) rootView, ivBack, ivBg, layDesc,
          layDowngrade, layItem, layListed, laySteps, layUsingFixppo, recyclerView, textView,
          toolbar, tvDownload, tvStep);
    }
    // Converts the numeric id into its resource name, so the message names the view's id entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
