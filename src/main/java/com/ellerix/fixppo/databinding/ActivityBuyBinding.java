/*
 * Binds the buy screen's layout to typed fields for ten required views, among them a ViewPager2
 * and two nested ConstraintLayout containers. inflate builds the view tree from the layout
 * resource and delegates to bind. bind checks each id in declaration order and either constructs
 * the binding with all references non-null or throws, naming the first absent id. getRoot returns
 * the top-level ConstraintLayout.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ellerix.fixppo.R;

import c3.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBuyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivBg;

  public final ImageView ivCard;

  public final ConstraintLayout lyTitle;

  public final ConstraintLayout lyTop;

  public final TextView tvBasic;

  public final TextView tvName;

  public final TextView tvTools;

  public final View vHelp1;

  /**
   * Typed as ViewPager2, so the element with this id must be that class. No adapter is set here;
   * the caller must supply one.
   */
  public final ViewPager2 viewpager;

  private ActivityBuyBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivBg,
      ImageView ivCard, ConstraintLayout lyTitle, ConstraintLayout lyTop, TextView tvBasic,
      TextView tvName, TextView tvTools, View vHelp1, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.lyTitle = lyTitle;
    this.lyTop = lyTop;
    this.tvBasic = tvBasic;
    this.tvName = tvName;
    this.tvTools = tvTools;
    this.vHelp1 = vHelp1;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBuyBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters from the layout
    // resource are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityBuyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView after inflating rather than by the inflater. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBuyBinding bind(View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves the failing id available after the
    // block.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(id, rootView);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      ConstraintLayout lyTitle = ViewBindings.findChildViewById(id, rootView);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.lyTop;
      ConstraintLayout lyTop = ViewBindings.findChildViewById(id, rootView);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvBasic;
      TextView tvBasic = ViewBindings.findChildViewById(id, rootView);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTools;
      TextView tvTools = ViewBindings.findChildViewById(id, rootView);
      if (tvTools == null) {
        break missingId;
      }

      id = R.id.vHelp1;
      View vHelp1 = ViewBindings.findChildViewById(id, rootView);
      if (vHelp1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(id, rootView);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout; bind on any other view
      // class throws ClassCastException even when all children exist.
      return new ActivityBuyBinding((ConstraintLayout) rootView, ivBack, ivBg, ivCard, lyTitle,
          lyTop, tvBasic, tvName, tvTools, vHelp1, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
