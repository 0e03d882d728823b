/*
 * Binds the fragment_home_page layout to typed fields so callers reach its views without repeated
 * id lookups. Both inflate methods end in bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up each required id in a fixed order and calls the private constructor
 * only when every lookup succeeded, so a built instance never holds a null field. A failed lookup
 * ends in a NullPointerException naming the missing id, never in a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import c3.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.ellerix.fixppo.R;
import com.ellerix.fixppo.view.MyBatteryView;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from the view passed to bind, cast to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own MyBatteryView, so bind's cast requires the view with this id to be
   * that class or a subclass.
   */
  @NonNull
  public final MyBatteryView batteryManager;

  @NonNull
  public final LineChart chartDownload;

  /**
   * Declared as ShadowLayout, not a chart type, to match the cast bind applies to this id.
   */
  @NonNull
  public final ShadowLayout chartNetwork;

  @NonNull
  public final LineChart chartUpload;

  @NonNull
  public final ImageView ivCpu;

  @NonNull
  public final ImageView ivMemory;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShadowLayout lyBattery;

  @NonNull
  public final ShadowLayout lyCpu;

  @NonNull
  public final ShadowLayout lyInformation;

  @NonNull
  public final ShadowLayout lyMemory;

  @NonNull
  public final ShadowLayout lyStorage;

  @NonNull
  public final ConstraintLayout lyTitle;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final NestedScrollView subLayout2;

  @NonNull
  public final TextView tvBatteryNum;

  @NonNull
  public final TextView tvBatteryTip;

  @NonNull
  public final TextView tvBatteryTitle;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvCpuNum;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvMemoryNum;

  @NonNull
  public final TextView tvNetworkTitle;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadNum;

  /**
   * Kept as a plain View because bind applies no cast for this id, so any view type carrying it is
   * accepted.
   */
  @NonNull
  public final View vHelp;

  /**
   * Argument order must match the call at the end of bind. The constructor takes 17 TextView
   * parameters, so swapping two of them still compiles but silently wires the wrong views to the
   * fields.
   */
  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyBatteryView batteryManager, @NonNull LineChart chartDownload,
      @NonNull ShadowLayout chartNetwork, @NonNull LineChart chartUpload, @NonNull ImageView ivCpu,
      @NonNull ImageView ivMemory, @NonNull ImageView ivStorage, @NonNull ImageView ivTop,
      @NonNull ShadowLayout lyBattery, @NonNull ShadowLayout lyCpu,
      @NonNull ShadowLayout lyInformation, @NonNull ShadowLayout lyMemory,
      @NonNull ShadowLayout lyStorage, @NonNull ConstraintLayout lyTitle,
      @NonNull RecyclerView rvInfo, @NonNull NestedScrollView subLayout2,
      @NonNull TextView tvBatteryNum, @NonNull TextView tvBatteryTip,
      @NonNull TextView tvBatteryTitle, @NonNull TextView tvCpu, @NonNull TextView tvCpuNum,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadNum, @NonNull TextView tvGreetings, @NonNull TextView tvMemory,
      @NonNull TextView tvMemoryNum, @NonNull TextView tvNetworkTitle, @NonNull TextView tvStorage,
      @NonNull TextView tvStorageNum, @NonNull TextView tvTip, @NonNull TextView tvUpload,
      @NonNull TextView tvUploadNum, @NonNull View vHelp) {
    this.rootView = rootView;
    this.batteryManager = batteryManager;
    this.chartDownload = chartDownload;
    this.chartNetwork = chartNetwork;
    this.chartUpload = chartUpload;
    this.ivCpu = ivCpu;
    this.ivMemory = ivMemory;
    this.ivStorage = ivStorage;
    this.ivTop = ivTop;
    this.lyBattery = lyBattery;
    this.lyCpu = lyCpu;
    this.lyInformation = lyInformation;
    this.lyMemory = lyMemory;
    this.lyStorage = lyStorage;
    this.lyTitle = lyTitle;
    this.rvInfo = rvInfo;
    this.subLayout2 = subLayout2;
    this.tvBatteryNum = tvBatteryNum;
    this.tvBatteryTip = tvBatteryTip;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvCpu = tvCpu;
    this.tvCpuNum = tvCpuNum;
    this.tvDeviceName = tvDeviceName;
    this.tvDownload = tvDownload;
    this.tvDownloadNum = tvDownloadNum;
    this.tvGreetings = tvGreetings;
    this.tvMemory = tvMemory;
    this.tvMemoryNum = tvMemoryNum;
    this.tvNetworkTitle = tvNetworkTitle;
    this.tvStorage = tvStorage;
    this.tvStorageNum = tvStorageNum;
    this.tvTip = tvTip;
    this.tvUpload = tvUpload;
    this.tvUploadNum = tvUploadNum;
    this.vHelp = vHelp;
  }

  /**
   * Returns the root object bind received, by reference, so changes made through it affect the
   * live view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes get no container to build params from and
   * the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. A
   * non-null parent still lets the inflater build layout params for the root. attachToParent true
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws, the view is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on one from inflate. Lookups
   * run in field order and stop at the first one that fails.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below it; the only
    // normal exit is the return at the block's end.
    missingId: {
      id = R.id.batteryManager;
      // The cast runs before the null check, so a view that exists but has the wrong type throws
      // ClassCastException rather than the missing-id error.
      MyBatteryView batteryManager = (MyBatteryView) ViewBindings.findChildViewById(id, rootView);
      if (batteryManager == null) {
        break missingId;
      }

      id = R.id.chartDownload;
      LineChart chartDownload = (LineChart) ViewBindings.findChildViewById(id, rootView);
      if (chartDownload == null) {
        break missingId;
      }

      id = R.id.chartNetwork;
      // A view with this id must be a ShadowLayout; any other type fails the cast here.
      ShadowLayout chartNetwork = (ShadowLayout) ViewBindings.findChildViewById(id, rootView);
      if (chartNetwork == null) {
        break missingId;
      }

      id = R.id.chartUpload;
      LineChart chartUpload = (LineChart) ViewBindings.findChildViewById(id, rootView);
      if (chartUpload == null) {
        break missingId;
      }

      id = R.id.ivCpu;
      ImageView ivCpu = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCpu == null) {
        break missingId;
      }

      id = R.id.ivMemory;
      ImageView ivMemory = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivMemory == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lyBattery;
      ShadowLayout lyBattery = (ShadowLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyBattery == null) {
        break missingId;
      }

      id = R.id.lyCpu;
      ShadowLayout lyCpu = (ShadowLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyCpu == null) {
        break missingId;
      }

      id = R.id.lyInformation;
      ShadowLayout lyInformation = (ShadowLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyInformation == null) {
        break missingId;
      }

      id = R.id.lyMemory;
      ShadowLayout lyMemory = (ShadowLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyMemory == null) {
        break missingId;
      }

      id = R.id.lyStorage;
      ShadowLayout lyStorage = (ShadowLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyStorage == null) {
        break missingId;
      }

      id = R.id.lyTitle;
      // This is a ConstraintLayout inside the layout, a separate view from rootView even though
      // both share the type.
      ConstraintLayout lyTitle = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.subLayout2;
      NestedScrollView subLayout2 = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (subLayout2 == null) {
        break missingId;
      }

      id = R.id.tvBatteryNum;
      TextView tvBatteryNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBatteryNum == null) {
        break missingId;
      }

      id = R.id.tvBatteryTip;
      TextView tvBatteryTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBatteryTip == null) {
        break missingId;
      }

      id = R.id.tvBatteryTitle;
      TextView tvBatteryTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tvCpu;
      TextView tvCpu = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCpu == null) {
        break missingId;
      }

      id = R.id.tvCpuNum;
      TextView tvCpuNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvCpuNum == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadNum;
      TextView tvDownloadNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = R.id.tvGreetings;
      TextView tvGreetings = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tvMemory;
      TextView tvMemory = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tvMemoryNum;
      TextView tvMemoryNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvMemoryNum == null) {
        break missingId;
      }

      id = R.id.tvNetworkTitle;
      TextView tvNetworkTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStorageNum;
      TextView tvStorageNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvStorageNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadNum;
      TextView tvUploadNum = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvUploadNum == null) {
        break missingId;
      }

      id = R.id.vHelp;
      // No cast is applied, so only absence can make this lookup fail.
      View vHelp = ViewBindings.findChildViewById(id, rootView);
      if (vHelp == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a wrong root type is reported only after every
      // child id was found.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, batteryManager, chartDownload,
          chartNetwork, chartUpload, ivCpu, ivMemory, ivStorage, ivTop, lyBattery, lyCpu,
          lyInformation, lyMemory, lyStorage, lyTitle, rvInfo, subLayout2, tvBatteryNum, tvBatteryTip,
          tvBatteryTitle, tvCpu, tvCpuNum, tvDeviceName, tvDownload, tvDownloadNum, tvGreetings,
          tvMemory, tvMemoryNum, tvNetworkTitle, tvStorage, tvStorageNum, tvTip, tvUpload,
          tvUploadNum, vHelp);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name; for example, if tvCpu is absent, id still equals R.id.tvCpu and the message ends with
    // that id's full name. An id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this exception get a NullPointerException even though no null reference was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
