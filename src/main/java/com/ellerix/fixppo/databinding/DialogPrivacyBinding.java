/*
 * Binds the dialog_privacy layout: a FrameLayout root holding a Button, btn_disagree, and three
 * text views, btn_ok, tv_pp_dialog_desc and tv_pp_dialog_title. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves the four children by ID and returns the
 * holder only when all are present, otherwise it throws naming the first one absent.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, while btnOk is a TextView. bind casts each lookup to its field type, so the
   * layout must use matching view classes or a ClassCastException follows.
   */
  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvPpDialogDesc;

  @NonNull
  public final TextView tvPpDialogTitle;

  private DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull Button btnDisagree,
      @NonNull TextView btnOk, @NonNull TextView tvPpDialogDesc,
      @NonNull TextView tvPpDialogTitle) {
    this.rootView = rootView;
    this.btnDisagree = btnDisagree;
    this.btnOk = btnOk;
    this.tvPpDialogDesc = tvPpDialogDesc;
    this.tvPpDialogTitle = tvPpDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Adding the root to it is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out on the first null leaves it naming the
    // missing child.
    missingId: {
      id = R.id.btn_disagree;
      Button btnDisagree = (Button) ViewBindings.findChildViewById(id, rootView);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_pp_dialog_desc;
      TextView tvPpDialogDesc = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPpDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_pp_dialog_title;
      TextView tvPpDialogTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPpDialogTitle == null) {
        break missingId;
      }

      // All four children were found by this point. The FrameLayout cast throws ClassCastException
      // for a root of another type.
      return new DialogPrivacyBinding((FrameLayout) rootView, btnDisagree, btnOk, tvPpDialogDesc,
          tvPpDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
