/*
 * Binds the dialog_dissubscibe_send_code layout: a ConstraintLayout root holding a
 * VerifyCodeButton, a code EditText, a close image and five text views. inflate inflates the
 * layout and passes its root to bind. bind demands all eight ids in a fixed order and casts each
 * view to its field type; only then does it run the private constructor. Any absent id makes bind
 * throw, so a returned binding has every field set.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.ViewBindings;

import com.ellerix.fixppo.R;
import com.ellerix.fixppo.view.VerifyCodeButton;

import androidx.viewbinding.ViewBinding;

public final class DialogDissubscibeSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own VerifyCodeButton; bind's cast accepts only that class or a subclass.
   */
  @NonNull
  public final VerifyCodeButton btSend;

  /**
   * An EditText for the entered code; a plain TextView with the et_code id would fail bind's cast.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeNote;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only caller. Five parameters are TextView, and bind must pass them in
   * this exact order or fields receive the wrong views.
   */
  private DialogDissubscibeSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyCodeButton btSend, @NonNull EditText etCode, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvCodeNote, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvSkuName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvCodeNote = tvCodeNote;
    this.tvCodeTitle = tvCodeTitle;
    this.tvSkuName = tvSkuName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDissubscibeSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDissubscibeSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the dialog root, not parent, is returned. Attaching is
    // done next and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_dissubscibe_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDissubscibeSendCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each break carries the failing lookup's id to the throw. Example: if bt_send is missing, no
    // other lookup runs and the message names bt_send.
    missingId: {
      id = R.id.bt_send;
      // A view with this id that is not a VerifyCodeButton makes the cast throw
      // ClassCastException.
      VerifyCodeButton btSend = (VerifyCodeButton) ViewBindings.findChildViewById(id, rootView);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_note;
      TextView tvCodeNote = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCodeNote == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogDissubscibeSendCodeBinding((ConstraintLayout) rootView, btSend, etCode,
          ivClose, tvCancel, tvCodeNote, tvCodeTitle, tvSkuName, tvTip);
    }
    // The numeric id is converted to its resource name so that the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
