/*
 * Binds the benefits screen's layout to typed fields for its fourteen required views, including
 * two lists held in separate fields, recycleView and recyclerView. The inflate overloads build the
 * view tree from the layout resource and pass it to bind. bind looks up each id in a fixed order,
 * stops at the first absent one and throws naming it, or otherwise constructs the binding. getRoot
 * returns the top-level ConstraintLayout.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.fixppo.R;

import c3.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBenefitsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  public final TextView btnGetBenefits;

  public final ConstraintLayout clMembership;

  public final ImageView ivBack;

  public final ImageView ivEmpty;

  public final ImageView ivTop;

  public final NestedScrollView layEmpty;

  public final RelativeLayout layTitle;

  /**
   * recycleView and recyclerView are distinct ids and both are required. bind fails if either is
   * absent, so renaming one in the layout also means updating this class.
   */
  public final RecyclerView recycleView;

  public final RecyclerView recyclerView;

  public final TextView textView2;

  public final TextView tvEmpty;

  public final TextView tvTitle;

  public final TextView tvVirtually;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  public final View view;

  private ActivityBenefitsBinding(ConstraintLayout rootView, TextView btnGetBenefits,
      ConstraintLayout clMembership, ImageView ivBack, ImageView ivEmpty, ImageView ivTop,
      NestedScrollView layEmpty, RelativeLayout layTitle, RecyclerView recycleView,
      RecyclerView recyclerView, TextView textView2, TextView tvEmpty, TextView tvTitle,
      TextView tvVirtually, View view) {
    this.rootView = rootView;
    this.btnGetBenefits = btnGetBenefits;
    this.clMembership = clMembership;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivTop = ivTop;
    this.layEmpty = layEmpty;
    this.layTitle = layTitle;
    this.recycleView = recycleView;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvVirtually = tvVirtually;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBenefitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBenefitsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView after inflating rather than by the inflater. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBenefitsBinding bind(View rootView) {
    int id;
    // Labeled block: any failed lookup breaks straight to the error path and skips all later
    // lookups, so only the first missing id is reported even when several are absent.
    missingId: {
      id = R.id.btnGetBenefits;
      TextView btnGetBenefits = ViewBindings.findChildViewById(id, rootView);
      if (btnGetBenefits == null) {
        break missingId;
      }

      id = R.id.clMembership;
      ConstraintLayout clMembership = ViewBindings.findChildViewById(id, rootView);
      if (clMembership == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      NestedScrollView layEmpty = ViewBindings.findChildViewById(id, rootView);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(id, rootView);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVirtually;
      TextView tvVirtually = ViewBindings.findChildViewById(id, rootView);
      if (tvVirtually == null) {
        break missingId;
      }

      // Last lookup. Only when it succeeds does control reach the constructor call, so all
      // fourteen references in a binding are non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      return new ActivityBenefitsBinding((ConstraintLayout) rootView, btnGetBenefits, clMembership,
          ivBack, ivEmpty, ivTop, layEmpty, layTitle, recycleView, recyclerView, textView2, tvEmpty,
          tvTitle, tvVirtually, view);
    }
    // Reached only via break, with id still holding the failed lookup's id, for example
    // R.id.layEmpty when the five lookups before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
