/*
 * Binds the dialog_goto_login_or_register layout, whose ConstraintLayout root holds a header image
 * and three text views: tv_title, tv_to_login and tv_to_register. Inflation through either
 * overload ends in bind. bind resolves every child by ID in a fixed order and either returns a
 * holder with all four set or throws naming the first one absent.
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

public final class DialogGotoLoginOrRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvToRegister;

  private DialogGotoLoginOrRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull TextView tvTitle, @NonNull TextView tvToLogin,
      @NonNull TextView tvToRegister) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvTitle = tvTitle;
    this.tvToLogin = tvToLogin;
    this.tvToRegister = tvToRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root, so the root's layout_
    // attributes in the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goto_login_or_register, parent, false);
    // Attaching is done here by hand rather than by the inflater. parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGotoLoginOrRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so after a break id still names the view
    // that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      TextView tvToRegister = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvToRegister == null) {
        break missingId;
      }

      return new DialogGotoLoginOrRegisterBinding((ConstraintLayout) rootView, ivHeader, tvTitle,
          tvToLogin, tvToRegister);
    }
    // For example, a layout lacking tv_to_login throws NullPointerException with a message ending
    // in id/tv_to_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
