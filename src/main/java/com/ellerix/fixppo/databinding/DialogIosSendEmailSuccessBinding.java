/*
 * Binds the dialog_ios_send_email_success layout: a ConstraintLayout root with a top image and two
 * text views, tvOk and tvSuccessTip. Both inflate overloads go through bind, which checks the
 * three children in order and fails fast on the first missing one. A returned binding therefore
 * always has every field set.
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

import androidx.viewbinding.ViewBinding;

public final class DialogIosSendEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSuccessTip;

  private DialogIosSendEmailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull TextView tvOk, @NonNull TextView tvSuccessTip) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.tvOk = tvOk;
    this.tvSuccessTip = tvSuccessTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIosSendEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosSendEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root pick up layout params for that parent
    // type, while the add is left to the following step.
    View root = inflater.inflate(R.layout.dialog_ios_send_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosSendEmailSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. id is updated before each
    // lookup, so it names the failing view.
    missingId: {
      id = R.id.ivTopBg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSuccessTip;
      TextView tvSuccessTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSuccessTip == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogIosSendEmailSuccessBinding((ConstraintLayout) rootView, ivTopBg, tvOk,
          tvSuccessTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
