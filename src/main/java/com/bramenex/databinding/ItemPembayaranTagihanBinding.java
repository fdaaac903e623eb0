/*
 * Binds one bill item card and keeps its four text views and its billContainer LinearLayout as
 * final fields for callers to fill in. inflate builds the view tree from the bill item layout and
 * passes it to bind; bind can also be used on an existing view. bind checks that every child is
 * present and that the root is a CardView before constructing, so a returned binding always has
 * all five children.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenex.R;

public final class ItemPembayaranTagihanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView billAmountText;

  @NonNull
  public final LinearLayout billContainer;

  @NonNull
  public final TextView billPeriodText;

  @NonNull
  public final TextView billStatusText;

  @NonNull
  public final TextView billTitleText;

  private ItemPembayaranTagihanBinding(@NonNull CardView rootView,
      @NonNull TextView billAmountText, @NonNull LinearLayout billContainer,
      @NonNull TextView billPeriodText, @NonNull TextView billStatusText,
      @NonNull TextView billTitleText) {
    this.rootView = rootView;
    this.billAmountText = billAmountText;
    this.billContainer = billContainer;
    this.billPeriodText = billPeriodText;
    this.billStatusText = billStatusText;
    this.billTitleText = billTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPembayaranTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPembayaranTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to the card itself, which bind
    // needs as its root; parent, when given, only shapes the layout params here. The manual
    // addView then attaches when asked, and throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.item_pembayaran_tagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPembayaranTagihanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run billAmountText, billContainer, billPeriodText, billStatusText, billTitleText;
      // this order decides which ID the error reports when several are missing.
      id = R.id.billAmountText;
      TextView billAmountText = ViewBindings.findChildViewById(rootView, id);
      if (billAmountText == null) {
        break missingId;
      }

      id = R.id.billContainer;
      LinearLayout billContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContainer == null) {
        break missingId;
      }

      id = R.id.billPeriodText;
      TextView billPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (billPeriodText == null) {
        break missingId;
      }

      id = R.id.billStatusText;
      TextView billStatusText = ViewBindings.findChildViewById(rootView, id);
      if (billStatusText == null) {
        break missingId;
      }

      id = R.id.billTitleText;
      TextView billTitleText = ViewBindings.findChildViewById(rootView, id);
      if (billTitleText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here instead of the missing-view
      // error below.
      return new ItemPembayaranTagihanBinding((CardView) rootView, billAmountText, billContainer,
          billPeriodText, billStatusText, billTitleText);
    }
    // getResourceName turns the integer id into its resource name; for example, a missing
    // billPeriodText with the two earlier children present yields a message ending in that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
