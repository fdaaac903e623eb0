/*
 * Wraps one inflated payment item card and holds its six required child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the item layout and
 * hand the root to bind, and bind can also be called directly on a view the caller already holds.
 * bind resolves each child by ID, casts the root to CardView, and only then calls the private
 * constructor, so every field is set exactly once and is never null afterwards.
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

public final class ItemPembayaranBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentBank;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final LinearLayout rightContainer;

  private ItemPembayaranBinding(@NonNull CardView rootView, @NonNull TextView paymentAmount,
      @NonNull TextView paymentBank, @NonNull TextView paymentDate,
      @NonNull TextView paymentStatus, @NonNull TextView paymentTitle,
      @NonNull LinearLayout rightContainer) {
    this.rootView = rootView;
    this.paymentAmount = paymentAmount;
    this.paymentBank = paymentBank;
    this.paymentDate = paymentDate;
    this.paymentStatus = paymentStatus;
    this.paymentTitle = paymentTitle;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item view itself rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below; passing true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPembayaranBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentBank;
      TextView paymentBank = ViewBindings.findChildViewById(rootView, id);
      if (paymentBank == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new ItemPembayaranBinding((CardView) rootView, paymentAmount, paymentBank, paymentDate,
          paymentStatus, paymentTitle, rightContainer);
    }
    // id still holds the last ID tried, so the message names the first missing child in lookup
    // order: if paymentAmount is found but paymentBank and paymentDate are both absent, only the
    // paymentBank resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
