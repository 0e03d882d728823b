/*
 * Binds the login screen's inflated layout to typed references, so callers reach each child
 * through a final field instead of repeated lookups. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up every required child in a fixed order and calls the
 * private constructor only after all lookups succeed. If any child is absent, bind stops at the
 * first one missing and throws a NullPointerException that names its resource id. The root must be
 * a ConstraintLayout, because bind casts it to that type.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import c3.ViewBindings;

import com.ellerix.fixppo.R;
import com.ellerix.fixppo.view.MailBoxEditText;
import com.ellerix.fixppo.view.MaxHeightRecyclerView;
import com.ellerix.login.view.PwdEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as its concrete layout type.
   */
  private final ConstraintLayout rootView;

  public final TextView btnLogin;

  public final MailBoxEditText etEmail;

  public final EditText etNameFirst;

  public final PwdEditText etPwd;

  public final PwdEditText etPwdConfirm;

  /**
   * ConstraintLayout Group views toggle visibility for a set of referenced views with one call.
   */
  public final Group groupSignIn;

  public final Group groupSignUp;

  public final ImageView ivBack;

  public final ImageView ivBackTop;

  public final ConstraintLayout layTitle;

  public final MaxHeightRecyclerView rvForecast;

  public final NestedScrollView scroll;

  public final TextView tvEmailTip;

  public final TextView tvFacebook;

  public final TextView tvFirstnameTip;

  public final TextView tvForgotPwd;

  public final TextView tvGoogle;

  public final TextView tvPageName;

  public final TextView tvPolicyTip;

  public final TextView tvPwdConfirmTip;

  public final TextView tvPwdTip;

  public final TextView tvToSignIn;

  public final TextView tvToSignUp;

  public final TextView tvWelcome;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a built
   * binding is null.
   */
  private ActivityLoginBinding(ConstraintLayout rootView, TextView btnLogin, MailBoxEditText etEmail, EditText etNameFirst, PwdEditText etPwd, PwdEditText etPwdConfirm, Group groupSignIn, Group groupSignUp, ImageView ivBack, ImageView ivBackTop, ConstraintLayout layTitle, MaxHeightRecyclerView rvForecast, NestedScrollView scroll, TextView tvEmailTip, TextView tvFacebook, TextView tvFirstnameTip, TextView tvForgotPwd, TextView tvGoogle, TextView tvPageName, TextView tvPolicyTip, TextView tvPwdConfirmTip, TextView tvPwdTip, TextView tvToSignIn, TextView tvToSignUp, TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etNameFirst = etNameFirst;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.groupSignIn = groupSignIn;
    this.groupSignUp = groupSignUp;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.layTitle = layTitle;
    this.rvForecast = rvForecast;
    this.scroll = scroll;
    this.tvEmailTip = tvEmailTip;
    this.tvFacebook = tvFacebook;
    this.tvFirstnameTip = tvFirstnameTip;
    this.tvForgotPwd = tvForgotPwd;
    this.tvGoogle = tvGoogle;
    this.tvPageName = tvPageName;
    this.tvPolicyTip = tvPolicyTip;
    this.tvPwdConfirmTip = tvPwdConfirmTip;
    this.tvPwdTip = tvPwdTip;
    this.tvToSignIn = tvToSignIn;
    this.tvToSignUp = tvToSignUp;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the same root instance that was passed to bind; the covariant return type spares
   * callers a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot into a view tree itself.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build layout params, so the root is
    // added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, whether inflated here or elsewhere, as long as its descendants carry
   * these ids.
   */
  public static ActivityLoginBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so an early exit from the block reports exactly the
    // view that was missing.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error; reaching
    // the return means all twenty-four children were found.
    missingId: {
      id = R.id.btnLogin;
      // Lookups run in field order. If, for example, both etPwd and tvGoogle were absent, only
      // etPwd would be reported, because the first null ends the block.
      TextView btnLogin = ViewBindings.findChildViewById(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      MailBoxEditText etEmail = ViewBindings.findChildViewById(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNameFirst;
      EditText etNameFirst = ViewBindings.findChildViewById(id, rootView);
      if (etNameFirst == null) {
        break missingId;
      }

      id = R.id.etPwd;
      PwdEditText etPwd = ViewBindings.findChildViewById(id, rootView);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdConfirm;
      PwdEditText etPwdConfirm = ViewBindings.findChildViewById(id, rootView);
      if (etPwdConfirm == null) {
        break missingId;
      }

      id = R.id.groupSignIn;
      Group groupSignIn = ViewBindings.findChildViewById(id, rootView);
      if (groupSignIn == null) {
        break missingId;
      }

      id = R.id.groupSignUp;
      Group groupSignUp = ViewBindings.findChildViewById(id, rootView);
      if (groupSignUp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackTop;
      ImageView ivBackTop = ViewBindings.findChildViewById(id, rootView);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.layTitle;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(id, rootView);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.rvForecast;
      MaxHeightRecyclerView rvForecast = ViewBindings.findChildViewById(id, rootView);
      if (rvForecast == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(id, rootView);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      TextView tvEmailTip = ViewBindings.findChildViewById(id, rootView);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(id, rootView);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvFirstnameTip;
      TextView tvFirstnameTip = ViewBindings.findChildViewById(id, rootView);
      if (tvFirstnameTip == null) {
        break missingId;
      }

      id = R.id.tvForgotPwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(id, rootView);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(id, rootView);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(id, rootView);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvPolicyTip;
      TextView tvPolicyTip = ViewBindings.findChildViewById(id, rootView);
      if (tvPolicyTip == null) {
        break missingId;
      }

      id = R.id.tvPwdConfirmTip;
      TextView tvPwdConfirmTip = ViewBindings.findChildViewById(id, rootView);
      if (tvPwdConfirmTip == null) {
        break missingId;
      }

      id = R.id.tvPwdTip;
      TextView tvPwdTip = ViewBindings.findChildViewById(id, rootView);
      if (tvPwdTip == null) {
        break missingId;
      }

      id = R.id.tvToSignIn;
      TextView tvToSignIn = ViewBindings.findChildViewById(id, rootView);
      if (tvToSignIn == null) {
        break missingId;
      }

      id = R.id.tvToSignUp;
      TextView tvToSignUp = ViewBindings.findChildViewById(id, rootView);
      if (tvToSignUp == null) {
        break missingId;
      }

      // This is the last required lookup. A new id'd view in this layout needs its own field,
      // constructor parameter and lookup step, in matching order.
      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(id, rootView);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etEmail, etNameFirst, etPwd, etPwdConfirm, groupSignIn, groupSignUp, ivBack, ivBackTop, layTitle, rvForecast, scroll, tvEmailTip, tvFacebook, tvFirstnameTip, tvForgotPwd, tvGoogle, tvPageName, tvPolicyTip, tvPwdConfirmTip, tvPwdTip, tvToSignIn, tvToSignUp, tvWelcome);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; the message carries
    // the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
