/*
 * Binds one product item card and holds seven required children: the addButton MaterialButton,
 * productImage and five TextViews for group, description, name, price and stock. inflate builds
 * the card from item_toko_produk and passes it to bind, which can also be used on a view the
 * caller already has. bind resolves each child by ID in field order, casts the root to CardView
 * and then calls the private constructor, so every field of a returned binding is present. Callers
 * wire addButton's listeners and fill the texts themselves.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramenex.R;

public final class ItemTokoProdukBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView productDescText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView productStockText;

  private ItemTokoProdukBinding(@NonNull CardView rootView, @NonNull MaterialButton addButton,
      @NonNull TextView groupText, @NonNull TextView productDescText,
      @NonNull ImageView productImage, @NonNull TextView productNameText,
      @NonNull TextView productPriceText, @NonNull TextView productStockText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.groupText = groupText;
    this.productDescText = productDescText;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.productStockText = productStockText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokoProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card has no parent layout params and is not attached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokoProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the card root that bind expects rather than the parent;
    // a non-null parent still supplies layout params. Attachment happens through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_toko_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokoProdukBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addButton;
      // findChildViewById returns the view already typed as MaterialButton; a view with this ID of
      // an incompatible type throws ClassCastException on assignment rather than taking the
      // missing-view path.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.groupText;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.productDescText;
      TextView productDescText = ViewBindings.findChildViewById(rootView, id);
      if (productDescText == null) {
        break missingId;
      }

      // productImage is an ImageView and is required like the text views, so a layout without it
      // fails binding here.
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productNameText;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.productPriceText;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      id = R.id.productStockText;
      TextView productStockText = ViewBindings.findChildViewById(rootView, id);
      if (productStockText == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException after all seven
      // children were found.
      return new ItemTokoProdukBinding((CardView) rootView, addButton, groupText, productDescText,
          productImage, productNameText, productPriceText, productStockText);
    }
    // id is the last ID assigned before the break, so the message names the first absent child;
    // with addButton and groupText present but productDescText missing, productDescText is
    // reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
