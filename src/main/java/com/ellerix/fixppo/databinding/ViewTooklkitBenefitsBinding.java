/*
 * Binds the toolkit benefits layout to typed references for two RecyclerViews and three TextViews
 * under a ConstraintLayout root. Its members match ViewBasicBenefitsBinding, but it inflates its
 * own layout, so the two binding types are not interchangeable. inflate loads the layout and calls
 * bind, which looks the five children up in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

public final class ViewTooklkitBenefitsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final RecyclerView rvProduct;

  public final TextView tvBuy;

  public final TextView tvCancelSubscribe;

  public final TextView tvPrivacy;

  private ViewTooklkitBenefitsBinding(ConstraintLayout rootView, RecyclerView recyclerView, RecyclerView rvProduct, TextView tvBuy, TextView tvCancelSubscribe, TextView tvPrivacy) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvProduct = rvProduct;
    this.tvBuy = tvBuy;
    this.tvCancelSubscribe = tvCancelSubscribe;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller must add the returned root to a view
   * tree.
   */
  public static ViewTooklkitBenefitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  public static ViewTooklkitBenefitsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under this method's control through the
    // addView that follows.
    View root = inflater.inflate(R.layout.view_tooklkit_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTooklkitBenefitsBinding bind(View rootView) {
    // Holds the most recent lookup id, which names the missing view if the block exits early.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(id, rootView);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(id, rootView);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancelSubscribe;
      TextView tvCancelSubscribe = ViewBindings.findChildViewById(id, rootView);
      if (tvCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(id, rootView);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Built only after every lookup returned a view; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ViewTooklkitBenefitsBinding((ConstraintLayout) rootView, recyclerView, rvProduct, tvBuy, tvCancelSubscribe, tvPrivacy);
    }
    // Resolves the id to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
