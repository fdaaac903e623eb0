/*
 * Wraps an inflated item_notifikasi layout, whose root is a CardView, and exposes four TextViews
 * as final fields. inflate always goes through bind. bind returns a holder only when every id is
 * found below the root, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenex.R;

public final class ItemNotifikasiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView notifDate;

  @NonNull
  public final TextView notifMessage;

  @NonNull
  public final TextView notifStatus;

  @NonNull
  public final TextView notifType;

  /**
   * Receives views already checked against null by bind, its only caller.
   */
  private ItemNotifikasiBinding(@NonNull CardView rootView, @NonNull TextView notifDate,
      @NonNull TextView notifMessage, @NonNull TextView notifStatus, @NonNull TextView notifType) {
    this.rootView = rootView;
    this.notifDate = notifDate;
    this.notifMessage = notifMessage;
    this.notifStatus = notifStatus;
    this.notifType = notifType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached card with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflation keeps the returned view the card itself, which bind expects as
    // its root.
    View root = inflater.inflate(R.layout.item_notifikasi, parent, false);
    // Dereferences parent, so attachToParent true with a null parent throws a NullPointerException
    // here, before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifikasiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Search order is notifDate, notifMessage, notifStatus, notifType. If notifMessage is
      // missing, the message names it, and notifStatus and notifType are not looked up.
      id = R.id.notifDate;
      TextView notifDate = ViewBindings.findChildViewById(rootView, id);
      if (notifDate == null) {
        break missingId;
      }

      id = R.id.notifMessage;
      TextView notifMessage = ViewBindings.findChildViewById(rootView, id);
      if (notifMessage == null) {
        break missingId;
      }

      id = R.id.notifStatus;
      TextView notifStatus = ViewBindings.findChildViewById(rootView, id);
      if (notifStatus == null) {
        break missingId;
      }

      id = R.id.notifType;
      TextView notifType = ViewBindings.findChildViewById(rootView, id);
      if (notifType == null) {
        break missingId;
      }

      // Requires rootView to be a CardView; otherwise the cast throws ClassCastException after all
      // four lookups succeed.
      return new ItemNotifikasiBinding((CardView) rootView, notifDate, notifMessage, notifStatus,
          notifType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
