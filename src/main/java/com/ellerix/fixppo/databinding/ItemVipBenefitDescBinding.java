/*
 * Binds the item_vip_benefit_desc layout to a holder with its ConstraintLayout root and one
 * MyImgViewGroup child named ivg. inflate builds the tree from that layout, and bind resolves the
 * child, throwing if it is absent.
 */
package com.ellerix.fixppo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c3.ViewBindings;

import com.ellerix.fixppo.R;
import com.ellerix.fixppo.view.MyImgViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ItemVipBenefitDescBinding implements ViewBinding {
    public final MyImgViewGroup ivg;
    private final ConstraintLayout rootView;

    private ItemVipBenefitDescBinding(ConstraintLayout rootView, MyImgViewGroup ivg) {
        this.rootView = rootView;
        this.ivg = ivg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemVipBenefitDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because the inflater is called with attachToRoot false, the only attachment is the explicit
     * addView, which happens when the flag is set.
     */
    public static ItemVipBenefitDescBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_benefit_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVipBenefitDescBinding bind(View rootView) {
        // A single required child means the error path can name R.id.ivg directly. The root cast
        // to ConstraintLayout happens only after the child is found.
        MyImgViewGroup ivg = (MyImgViewGroup) ViewBindings.findChildViewById(R.id.ivg, rootView);
        if (ivg != null) {
            return new ItemVipBenefitDescBinding((ConstraintLayout) rootView, ivg);
        }
        String missingId = rootView.getResources().getResourceName(R.id.ivg);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
