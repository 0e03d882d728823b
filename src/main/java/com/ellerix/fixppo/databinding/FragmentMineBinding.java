/*
 * Binds the fragment_mine layout to typed, final fields so code can reach its rows, icons and
 * labels directly. The two inflate methods build the view tree and pass it to bind, which fetches
 * every required id in declaration order. The constructor runs only after all lookups succeed. A
 * single absent id aborts with an exception naming it, so the layout and this class must keep
 * their ids and types in step.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is assigned exactly once, by the private constructor, so a binding refers to one
 * view tree for its whole life.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to ConstraintLayout, so the layout's root element must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Left as a plain View since bind casts nothing for this id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView btVip;

  @NonNull
  public final ImageView ivAbout;

  /**
   * Uses the external CircleImageView type, so the view under this id must be that class for
   * bind's cast to pass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layVip;

  @NonNull
  public final ConstraintLayout lyAbout;

  @NonNull
  public final ConstraintLayout lyContact;

  /**
   * Shares the R.id.lyInformation id with the home page binding, yet here the view must be a
   * RelativeLayout, while the home page expects a ShadowLayout. The same id name therefore needs a
   * different view type in each layout.
   */
  @NonNull
  public final RelativeLayout lyInformation;

  @NonNull
  public final ConstraintLayout lyLanguage;

  @NonNull
  public final ConstraintLayout lyOrder;

  @NonNull
  public final ConstraintLayout lyUpdate;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVip;

  /**
   * Parameter order must follow the call in bind. Many neighbours share a type, such as the six
   * ImageView parameters, so a transposition compiles but crosses the fields.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView btVip, @NonNull ImageView ivAbout, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivContact, @NonNull ImageView ivLanguage, @NonNull ImageView ivPartner,
      @NonNull ImageView ivUpdate, @NonNull ImageView ivVip, @NonNull ConstraintLayout layVip,
      @NonNull ConstraintLayout lyAbout, @NonNull ConstraintLayout lyContact,
      @NonNull RelativeLayout lyInformation, @NonNull ConstraintLayout lyLanguage,
      @NonNull ConstraintLayout lyOrder, @NonNull ConstraintLayout lyUpdate,
      @NonNull ImageView rightArrow2, @NonNull TextView tvAbout, @NonNull TextView tvContact,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPartner,
      @NonNull TextView tvUpdate, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.bg = bg;
    this.btVip = btVip;
    this.ivAbout = ivAbout;
    this.ivAvatar = ivAvatar;
    this.ivContact = ivContact;
    this.ivLanguage = ivLanguage;
    this.ivPartner = ivPartner;
    this.ivUpdate = ivUpdate;
    this.ivVip = ivVip;
    this.layVip = layVip;
    this.lyAbout = lyAbout;
    this.lyContact = lyContact;
    this.lyInformation = lyInformation;
    this.lyLanguage = lyLanguage;
    this.lyOrder = lyOrder;
    this.lyUpdate = lyUpdate;
    this.rightArrow2 = rightArrow2;
    this.tvAbout = tvAbout;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPartner = tvPartner;
    this.tvUpdate = tvUpdate;
    this.tvVip = tvVip;
  }

  /**
   * Hands back the stored root itself, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, root layout attributes get no container to build layout params from, and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation rather than by the inflater, so a true flag with
   * a null parent throws at addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view holding the required ids can be bound; the first id that is not found ends the method
   * with an exception.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the error path knows which view is absent.
    int id;
    missingId: {
      id = R.id.bg;
      // bg is the first lookup and needs no cast, so it fails only when the id is absent.
      View bg = ViewBindings.findChildViewById(id, rootView);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btVip;
      TextView btVip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (btVip == null) {
        break missingId;
      }

      id = R.id.ivAbout;
      ImageView ivAbout = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // A view of the wrong type here throws ClassCastException at the cast, before the null check
      // can run.
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivPartner;
      ImageView ivPartner = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layVip;
      ConstraintLayout layVip = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layVip == null) {
        break missingId;
      }

      id = R.id.lyAbout;
      ConstraintLayout lyAbout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.lyContact;
      ConstraintLayout lyContact = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyContact == null) {
        break missingId;
      }

      id = R.id.lyInformation;
      // The cast target is RelativeLayout, unlike the ConstraintLayout casts on the other ly ids
      // around it.
      RelativeLayout lyInformation = (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyInformation == null) {
        break missingId;
      }

      id = R.id.lyLanguage;
      ConstraintLayout lyLanguage = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.lyOrder;
      ConstraintLayout lyOrder = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyOrder == null) {
        break missingId;
      }

      id = R.id.lyUpdate;
      ConstraintLayout lyUpdate = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyUpdate == null) {
        break missingId;
      }

      id = R.id.rightArrow2;
      ImageView rightArrow2 = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPartner;
      TextView tvPartner = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvVip == null) {
        break missingId;
      }

      // Every local is non-null at this point, which upholds the @NonNull field annotations.
      return new FragmentMineBinding((ConstraintLayout) rootView, bg, btVip, ivAbout, ivAvatar,
          ivContact, ivLanguage, ivPartner, ivUpdate, ivVip, layVip, lyAbout, lyContact,
          lyInformation, lyLanguage, lyOrder, lyUpdate, rightArrow2, tvAbout, tvContact, tvEmail,
          tvName, tvPartner, tvUpdate, tvVip);
    }
    // Only a break reaches this line; id names the failed lookup, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
