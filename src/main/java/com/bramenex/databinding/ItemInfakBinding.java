/*
 * Binds an inflated item_infak layout, whose root is a CardView, to eight final fields: six
 * TextViews, an ImageView and a ProgressBar. Both inflate overloads inflate the layout and pass
 * the root to bind, which looks up every id under that root in a fixed order. The private
 * constructor runs only when all eight lookups return a view. The first lookup that returns null
 * ends binding with a NullPointerException naming that id.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenex.R;

public final class ItemInfakBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView campaignDesc;

  @NonNull
  public final TextView campaignDuration;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final TextView campaignMode;

  @NonNull
  public final ProgressBar campaignProgress;

  @NonNull
  public final TextView campaignTarget;

  @NonNull
  public final TextView campaignTerkumpul;

  @NonNull
  public final TextView campaignTitle;

  /**
   * Parameter order mirrors bind's call exactly. Six of the parameters are TextViews, so a
   * reordering compiles but assigns views to the wrong fields.
   */
  private ItemInfakBinding(@NonNull CardView rootView, @NonNull TextView campaignDesc,
      @NonNull TextView campaignDuration, @NonNull ImageView campaignImage,
      @NonNull TextView campaignMode, @NonNull ProgressBar campaignProgress,
      @NonNull TextView campaignTarget, @NonNull TextView campaignTerkumpul,
      @NonNull TextView campaignTitle) {
    this.rootView = rootView;
    this.campaignDesc = campaignDesc;
    this.campaignDuration = campaignDuration;
    this.campaignImage = campaignImage;
    this.campaignMode = campaignMode;
    this.campaignProgress = campaignProgress;
    this.campaignTarget = campaignTarget;
    this.campaignTerkumpul = campaignTerkumpul;
    this.campaignTitle = campaignTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfakBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The card is returned with no parent and no
    // layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater generate layout params suited to
    // that parent's type for the card.
    View root = inflater.inflate(R.layout.item_infak, parent, false);
    // Adds the root only on request, and parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every local declared in this block is in scope only here, so the constructor call must stay
    // inside it; after the block only id remains.
    missingId: {
      id = R.id.campaignDesc;
      TextView campaignDesc = ViewBindings.findChildViewById(rootView, id);
      if (campaignDesc == null) {
        break missingId;
      }

      id = R.id.campaignDuration;
      TextView campaignDuration = ViewBindings.findChildViewById(rootView, id);
      if (campaignDuration == null) {
        break missingId;
      }

      id = R.id.campaignImage;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaignMode;
      TextView campaignMode = ViewBindings.findChildViewById(rootView, id);
      if (campaignMode == null) {
        break missingId;
      }

      id = R.id.campaignProgress;
      // The lookup is generic, so the ProgressBar type comes from the local's declaration. A view
      // of another class under this id throws ClassCastException here, not NullPointerException.
      ProgressBar campaignProgress = ViewBindings.findChildViewById(rootView, id);
      if (campaignProgress == null) {
        break missingId;
      }

      id = R.id.campaignTarget;
      TextView campaignTarget = ViewBindings.findChildViewById(rootView, id);
      if (campaignTarget == null) {
        break missingId;
      }

      id = R.id.campaignTerkumpul;
      TextView campaignTerkumpul = ViewBindings.findChildViewById(rootView, id);
      if (campaignTerkumpul == null) {
        break missingId;
      }

      id = R.id.campaignTitle;
      TextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      // The root is cast last, so a non-CardView root passes all eight lookups and still fails
      // here with ClassCastException.
      return new ItemInfakBinding((CardView) rootView, campaignDesc, campaignDuration,
          campaignImage, campaignMode, campaignProgress, campaignTarget, campaignTerkumpul,
          campaignTitle);
    }
    // The message uses the full resource name, for example one ending in id/campaignTitle when
    // only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
