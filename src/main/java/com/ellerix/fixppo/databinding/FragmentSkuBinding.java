/*
 * Binds the fragment_sku layout, whose only required child is the rvSku RecyclerView, following
 * the same inflate-then-bind path as the other bindings.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import c3.ViewBindings;

import com.ellerix.fixppo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSku;

  /**
   * Both references are checked by bind before this constructor runs.
   */
  private FragmentSkuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSku) {
    this.rootView = rootView;
    this.rvSku = rvSku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the manual addView below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuBinding bind(@NonNull View rootView) {
    int id;
    // The only exit without an exception is the return inside this block.
    missingId: {
      id = R.id.rvSku;
      RecyclerView rvSku = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvSku == null) {
        break missingId;
      }

      return new FragmentSkuBinding((ConstraintLayout) rootView, rvSku);
    }
    // Reached only when the rvSku lookup returned null, so the message always names rvSku's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
