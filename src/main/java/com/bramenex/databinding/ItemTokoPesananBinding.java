/*
 * Binds one order item card and holds seven required TextViews for the order's address, date,
 * note, number, status, total and payment status. inflate inflates item_toko_pesanan and hands the
 * root to bind; bind may also be called on a view built elsewhere. bind finds each child by ID in
 * field-declaration order, casts the root to CardView and only then calls the private constructor,
 * so any binding returned has all seven views. A missing child ends binding with a
 * NullPointerException naming the first absent ID.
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

public final class ItemTokoPesananBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView orderAddressText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderNoteText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTotalText;

  @NonNull
  public final TextView paymentStatusText;

  private ItemTokoPesananBinding(@NonNull CardView rootView, @NonNull TextView orderAddressText,
      @NonNull TextView orderDateText, @NonNull TextView orderNoteText,
      @NonNull TextView orderNumberText, @NonNull TextView orderStatusText,
      @NonNull TextView orderTotalText, @NonNull TextView paymentStatusText) {
    this.rootView = rootView;
    this.orderAddressText = orderAddressText;
    this.orderDateText = orderDateText;
    this.orderNoteText = orderNoteText;
    this.orderNumberText = orderNumberText;
    this.orderStatusText = orderStatusText;
    this.orderTotalText = orderTotalText;
    this.paymentStatusText = paymentStatusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokoPesananBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container and the
    // root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokoPesananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the card root that bind casts; a non-null
    // parent still decides the layout params. The explicit addView then attaches when asked, and a
    // true flag with a null parent fails with NullPointerException there.
    View root = inflater.inflate(R.layout.item_toko_pesanan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokoPesananBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Order of lookups is orderAddressText, orderDateText, orderNoteText, orderNumberText,
      // orderStatusText, orderTotalText, paymentStatusText, and the error reports whichever of
      // these is first absent.
      id = R.id.orderAddressText;
      TextView orderAddressText = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressText == null) {
        break missingId;
      }

      id = R.id.orderDateText;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.orderNoteText;
      TextView orderNoteText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoteText == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.orderTotalText;
      TextView orderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalText == null) {
        break missingId;
      }

      // paymentStatusText is checked last, so it is reported only when all six order text views
      // above are present.
      id = R.id.paymentStatusText;
      TextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, even though every
      // child was found.
      return new ItemTokoPesananBinding((CardView) rootView, orderAddressText, orderDateText,
          orderNoteText, orderNumberText, orderStatusText, orderTotalText, paymentStatusText);
    }
    // getResourceName turns the stored integer ID into its resource name for the message; with
    // orderNoteText missing and the two before it present, that name is orderNoteText's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
