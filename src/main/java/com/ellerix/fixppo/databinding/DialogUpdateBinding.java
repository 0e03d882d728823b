/*
 * Binds the dialog_update layout, a ConstraintLayout root holding ten required children. They are
 * images, text views, a nested ConstraintLayout, a MaxHeightNestedScrollView and three plain
 * views. The inflate overloads inflate that layout and pass the root to bind. bind looks up the
 * children one by one in a fixed order and either builds the holder with all ten set or throws
 * naming the first absent one.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.ViewBindings;

import com.ellerix.fixppo.R;
import com.ellerix.fixppo.view.MaxHeightNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgUpdate;

  @NonNull
  public final TextView btAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout lyConfirm;

  /**
   * Typed as MaxHeightNestedScrollView, so the layout must declare that class at ns_content or the
   * cast in bind fails.
   */
  @NonNull
  public final MaxHeightNestedScrollView nsContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWhatNews;

  /**
   * The three plain View fields need no cast in bind, so any view class in the layout at these IDs
   * is accepted.
   */
  @NonNull
  public final View vHelpIvBg;

  @NonNull
  public final View viewHelp;

  @NonNull
  public final View viewHelpBg;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgUpdate,
      @NonNull TextView btAgree, @NonNull ImageView ivClose, @NonNull ConstraintLayout lyConfirm,
      @NonNull MaxHeightNestedScrollView nsContent, @NonNull TextView tvVersion,
      @NonNull TextView tvWhatNews, @NonNull View vHelpIvBg, @NonNull View viewHelp,
      @NonNull View viewHelpBg) {
    this.rootView = rootView;
    this.bgUpdate = bgUpdate;
    this.btAgree = btAgree;
    this.ivClose = ivClose;
    this.lyConfirm = lyConfirm;
    this.nsContent = nsContent;
    this.tvVersion = tvVersion;
    this.tvWhatNews = tvWhatNews;
    this.vHelpIvBg = vHelpIvBg;
    this.viewHelp = viewHelp;
    this.viewHelpBg = viewHelpBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit. id is set before each, so the first null breaks out with id
    // naming that child and skips the rest.
    missingId: {
      id = R.id.bg_update;
      ImageView bgUpdate = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (bgUpdate == null) {
        break missingId;
      }

      id = R.id.bt_agree;
      TextView btAgree = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_confirm;
      // lyConfirm is a ConstraintLayout nested inside the root. The cast throws ClassCastException
      // if the layout puts another type at ly_confirm.
      ConstraintLayout lyConfirm = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyConfirm == null) {
        break missingId;
      }

      id = R.id.ns_content;
      MaxHeightNestedScrollView nsContent =
          (MaxHeightNestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_what_news;
      TextView tvWhatNews = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvWhatNews == null) {
        break missingId;
      }

      id = R.id.vHelpIvBg;
      View vHelpIvBg = ViewBindings.findChildViewById(id, rootView);
      if (vHelpIvBg == null) {
        break missingId;
      }

      id = R.id.view_help;
      View viewHelp = ViewBindings.findChildViewById(id, rootView);
      if (viewHelp == null) {
        break missingId;
      }

      id = R.id.view_help_bg;
      View viewHelpBg = ViewBindings.findChildViewById(id, rootView);
      if (viewHelpBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast to ConstraintLayout throws
      // ClassCastException for another root type.
      return new DialogUpdateBinding((ConstraintLayout) rootView, bgUpdate, btAgree, ivClose,
          lyConfirm, nsContent, tvVersion, tvWhatNews, vHelpIvBg, viewHelp, viewHelpBg);
    }
    // The message gives the full resource name, for example ending in id/view_help_bg when that
    // last child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
