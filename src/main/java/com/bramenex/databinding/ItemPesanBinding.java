/*
 * Binds one item_pesan card, exposing pesanText, tanggalText, statusBadge and a reply block made
 * of replyContainer, replyHeader and replyText. inflate builds the card from the layout and
 * delegates to bind, which finds all six children by ID and casts the root to CardView before
 * creating the object. Because the constructor is private, bind is the only way an instance is
 * made, so every field a caller reads has been checked as present.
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

public final class ItemPesanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView pesanText;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView replyHeader;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final TextView tanggalText;

  private ItemPesanBinding(@NonNull CardView rootView, @NonNull TextView pesanText,
      @NonNull LinearLayout replyContainer, @NonNull TextView replyHeader,
      @NonNull TextView replyText, @NonNull TextView statusBadge, @NonNull TextView tanggalText) {
    this.rootView = rootView;
    this.pesanText = pesanText;
    this.replyContainer = replyContainer;
    this.replyHeader = replyHeader;
    this.replyText = replyText;
    this.statusBadge = statusBadge;
    this.tanggalText = tanggalText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPesanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the root unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the card root that bind expects; a
    // non-null parent still provides layout params. The addView call then attaches on request and
    // throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_pesan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPesanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.pesanText;
      TextView pesanText = ViewBindings.findChildViewById(rootView, id);
      if (pesanText == null) {
        break missingId;
      }

      // replyContainer is required here like the text views, so a layout that omits the reply
      // block fails binding rather than yielding a partial object.
      id = R.id.replyContainer;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.replyHeader;
      TextView replyHeader = ViewBindings.findChildViewById(rootView, id);
      if (replyHeader == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      TextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.tanggalText;
      TextView tanggalText = ViewBindings.findChildViewById(rootView, id);
      if (tanggalText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all six children
      // were found.
      return new ItemPesanBinding((CardView) rootView, pesanText, replyContainer, replyHeader,
          replyText, statusBadge, tanggalText);
    }
    // Reports the ID stored by the last assignment before the break; if pesanText, replyContainer
    // and replyHeader are present but replyText is not, the message names replyText even when
    // later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
