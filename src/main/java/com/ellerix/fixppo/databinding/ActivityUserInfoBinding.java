/*
 * Binds the activity_user_info layout to twenty-four typed, non-null view fields. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks each child up by id and
 * casts where the field type is narrower than View; only then does it call the private constructor
 * with all of them. Fields are public and final and are set once there, and getRoot hands back the
 * top-level ConstraintLayout.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast from the bound view at the end of bind, after every child has
   * been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this id without a cast.
   */
  @NonNull
  public final View bg;

  /**
   * Declared as TextView, so a Button or any other TextView subclass with this id passes bind's
   * cast.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ConstraintLayout lay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleBirth;

  @NonNull
  public final TextView tvTitleCountry;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleFirstName;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * Divider views, each typed as plain View like bg, so none of them needs a cast in bind.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  /**
   * Only bind calls this private constructor. Most parameters are TextView, so the argument order
   * in bind must match this list exactly; a swapped pair compiles yet binds each field to the
   * other's view.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView btnLogout, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull ConstraintLayout lay, @NonNull TextView tvAddress, @NonNull TextView tvBirth,
      @NonNull TextView tvCountry, @NonNull TextView tvEmail, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleBirth,
      @NonNull TextView tvTitleCountry, @NonNull TextView tvTitleEmail,
      @NonNull TextView tvTitleFirstName, @NonNull TextView tvTitleGender,
      @NonNull TextView tvTitleHeader, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine5, @NonNull View vLine6, @NonNull View vLine7) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnLogout = btnLogout;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.lay = lay;
    this.tvAddress = tvAddress;
    this.tvBirth = tvBirth;
    this.tvCountry = tvCountry;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleBirth = tvTitleBirth;
    this.tvTitleCountry = tvTitleCountry;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleFirstName = tvTitleFirstName;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleHeader = tvTitleHeader;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and built
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps inflate returning the layout root rather than parent; parent is
    // used here only for layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // This is a manual attach; a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // An inflated root that lacks any required id still fails in bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A break from any of the twenty-four checks lands on the throw after this block, with id left
    // at the failing lookup. Example: if tv_email is the first absent id, the eight views already
    // found are dropped, the fifteen remaining lookups are skipped, and the message names
    // tv_email.
    missingId: {
      id = R.id.bg;
      // No cast here: the raw lookup result is kept, and only null counts as missing.
      View bg = ViewBindings.findChildViewById(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      // A non-null view of the wrong class fails this cast with ClassCastException, not with the
      // missing-view message.
      TextView btnLogout = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lay;
      ConstraintLayout lay = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_birth;
      TextView tvTitleBirth = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleBirth == null) {
        break missingId;
      }

      id = R.id.tv_title_country;
      TextView tvTitleCountry = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleCountry == null) {
        break missingId;
      }

      id = R.id.tv_title_email;
      TextView tvTitleEmail = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tv_title_first_name;
      TextView tvTitleFirstName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleFirstName == null) {
        break missingId;
      }

      id = R.id.tv_title_gender;
      TextView tvTitleGender = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tv_title_header;
      TextView tvTitleHeader = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(id, rootView);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(id, rootView);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(id, rootView);
      if (vLine3 == null) {
        break missingId;
      }

      // No v_line_4 is looked up, so the layout may lack that id without failing bind.
      id = R.id.v_line_5;
      View vLine5 = ViewBindings.findChildViewById(id, rootView);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.v_line_6;
      View vLine6 = ViewBindings.findChildViewById(id, rootView);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.v_line_7;
      View vLine7 = ViewBindings.findChildViewById(id, rootView);
      if (vLine7 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views. The root cast here
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, bg, btnLogout, ivBack,
          ivHeader, lay, tvAddress, tvBirth, tvCountry, tvEmail, tvGender, tvName, tvTitleAddress,
          tvTitleBirth, tvTitleCountry, tvTitleEmail, tvTitleFirstName, tvTitleGender, tvTitleHeader,
          vLine1, vLine2, vLine3, vLine5, vLine6, vLine7);
    }
    // getResourceName turns the integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
