/*
 * Binds the eighteen required child views of the activity_forget_psw layout to typed fields. These
 * include plain text and image views, a scroll container, a constraint Group and three project
 * view classes. The inflate methods create the tree from that layout and pass it to bind, and bind
 * can also be used on a tree built elsewhere. bind resolves all eighteen ids in a fixed order and
 * returns a binding only if none is missing. Otherwise it throws a NullPointerException that names
 * the first absent id. Unlike the other bindings in this document, the root here is a
 * RelativeLayout.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import c3.ViewBindings;

import com.ellerix.fixppo.R;
import com.ellerix.fixppo.view.MailBoxEditText;
import com.ellerix.fixppo.view.VerifyCodeButton;
import com.ellerix.login.view.PwdEditText;

import androidx.viewbinding.ViewBinding;

public final class ActivityForgetPswBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a RelativeLayout, the type bind casts the top-level
   * view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's VerifyCodeButton class, so bind fails with a ClassCastException if the
   * layout puts another view type under bt_send.
   */
  @NonNull
  public final VerifyCodeButton btSend;

  @NonNull
  public final TextView btnSub;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final MailBoxEditText etEmail;

  @NonNull
  public final PwdEditText etPwd;

  @NonNull
  public final PwdEditText etPwdConfirm;

  /**
   * A Group is looked up by id like any other child, so it must be present in the layout for bind
   * to succeed.
   */
  @NonNull
  public final Group groupSignUp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvPwdConfirmTip;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null. This keeps every field both final and non-null.
   */
  private ActivityForgetPswBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyCodeButton btSend, @NonNull TextView btnSub, @NonNull EditText etCode,
      @NonNull MailBoxEditText etEmail, @NonNull PwdEditText etPwd,
      @NonNull PwdEditText etPwdConfirm, @NonNull Group groupSignUp, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout layTitle, @NonNull NestedScrollView scroll,
      @NonNull TextView tvCodeTip, @NonNull TextView tvEmailTip, @NonNull TextView tvPageName,
      @NonNull TextView tvPwdConfirmTip, @NonNull TextView tvPwdTip, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.btnSub = btnSub;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.groupSignUp = groupSignUp;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivBg = ivBg;
    this.layTitle = layTitle;
    this.scroll = scroll;
    this.tvCodeTip = tvCodeTip;
    this.tvEmailTip = tvEmailTip;
    this.tvPageName = tvPageName;
    this.tvPwdConfirmTip = tvPwdConfirmTip;
    this.tvPwdTip = tvPwdTip;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params for the root. This leaves
    // the attach step below as the single place where the root is added.
    View root = inflater.inflate(R.layout.activity_forget_psw, parent, false);
    // A true attachToParent assumes a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup shares this exit. A null result breaks straight to the throw after the block,
    // and the constructor below runs only when all eighteen lookups succeed.
    missingId: {
      id = R.id.bt_send;
      VerifyCodeButton btSend = (VerifyCodeButton) ViewBindings.findChildViewById(R.id.bt_send, rootView);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      TextView btnSub = (TextView) ViewBindings.findChildViewById(R.id.btn_sub, rootView);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(R.id.et_code, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      // MailBoxEditText is cast from whatever view carries et_email, so the layout must use that
      // class for this id.
      MailBoxEditText etEmail = (MailBoxEditText) ViewBindings.findChildViewById(R.id.et_email, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      // Both password fields are cast to PwdEditText from the separate login view package. Each of
      // et_pwd and et_pwd_confirm must be that class.
      PwdEditText etPwd = (PwdEditText) ViewBindings.findChildViewById(R.id.et_pwd, rootView);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_confirm;
      PwdEditText etPwdConfirm = (PwdEditText) ViewBindings.findChildViewById(R.id.et_pwd_confirm, rootView);
      if (etPwdConfirm == null) {
        break missingId;
      }

      id = R.id.group_sign_up;
      // The cast requires the view with group_sign_up to be a ConstraintLayout Group.
      Group groupSignUp = (Group) ViewBindings.findChildViewById(R.id.group_sign_up, rootView);
      if (groupSignUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = (ImageView) ViewBindings.findChildViewById(R.id.iv_back_top, rootView);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(R.id.iv_bg, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lay_title;
      ConstraintLayout layTitle = (ConstraintLayout) ViewBindings.findChildViewById(R.id.lay_title, rootView);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      // Must be a NestedScrollView from androidx.core, not a plain ScrollView, for this cast to
      // hold.
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(R.id.scroll, rootView);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = (TextView) ViewBindings.findChildViewById(R.id.tv_code_tip, rootView);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_email_tip;
      TextView tvEmailTip = (TextView) ViewBindings.findChildViewById(R.id.tv_email_tip, rootView);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = (TextView) ViewBindings.findChildViewById(R.id.tv_page_name, rootView);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_pwd_confirm_tip;
      TextView tvPwdConfirmTip = (TextView) ViewBindings.findChildViewById(R.id.tv_pwd_confirm_tip, rootView);
      if (tvPwdConfirmTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = (TextView) ViewBindings.findChildViewById(R.id.tv_pwd_tip, rootView);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = (TextView) ViewBindings.findChildViewById(R.id.tv_to_login, rootView);
      if (tvToLogin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the ConstraintLayout roots of the other
      // bindings, so the layout's top-level view must be of that type.
      return new ActivityForgetPswBinding((RelativeLayout) rootView, btSend, btnSub, etCode,
          etEmail, etPwd, etPwdConfirm, groupSignUp, ivBack, ivBackTop, ivBg, layTitle, scroll,
          tvCodeTip, tvEmailTip, tvPageName, tvPwdConfirmTip, tvPwdTip, tvToLogin);
    }
    // id holds the first id whose lookup returned null. If et_code were missing, for example, the
    // message would end with a resource name ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
