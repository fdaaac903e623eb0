/*
 * Binds an item_berita layout, whose root must be a CardView, to one ImageView and five TextView
 * fields. Either inflate overload inflates the layout and passes its root to bind, and bind can
 * also wrap a view inflated by other code. A lookup that finds nothing ends binding with a
 * NullPointerException naming that id, so any holder that exists has all six views.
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

import com.bramenex.R;

public final class ItemBeritaBinding implements ViewBinding {
  /**
   * Private CardView root, handed out through getRoot already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView beritaImage;

  @NonNull
  public final TextView beritaJudul;

  @NonNull
  public final TextView beritaKategori;

  @NonNull
  public final TextView beritaKonten;

  @NonNull
  public final TextView beritaTanggal;

  @NonNull
  public final TextView beritaViews;

  private ItemBeritaBinding(@NonNull CardView rootView, @NonNull ImageView beritaImage,
      @NonNull TextView beritaJudul, @NonNull TextView beritaKategori,
      @NonNull TextView beritaKonten, @NonNull TextView beritaTanggal,
      @NonNull TextView beritaViews) {
    this.rootView = rootView;
    this.beritaImage = beritaImage;
    this.beritaJudul = beritaJudul;
    this.beritaKategori = beritaKategori;
    this.beritaKonten = beritaKonten;
    this.beritaTanggal = beritaTanggal;
    this.beritaViews = beritaViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from a parent and the card is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; if it attached, it would return parent instead of
    // the card, and bind would receive parent as its root.
    View root = inflater.inflate(R.layout.item_berita, parent, false);
    // attachToParent true needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to CardView happens only after all six lookups, so a root of another type
   * fails with ClassCastException even when every id is present.
   */
  @NonNull
  public static ItemBeritaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Reassigning id before each lookup keeps the failing id available after the break. With
      // beritaJudul missing, beritaKategori and the later ids are never searched.
      id = R.id.beritaImage;
      ImageView beritaImage = ViewBindings.findChildViewById(rootView, id);
      if (beritaImage == null) {
        break missingId;
      }

      id = R.id.beritaJudul;
      TextView beritaJudul = ViewBindings.findChildViewById(rootView, id);
      if (beritaJudul == null) {
        break missingId;
      }

      id = R.id.beritaKategori;
      TextView beritaKategori = ViewBindings.findChildViewById(rootView, id);
      if (beritaKategori == null) {
        break missingId;
      }

      id = R.id.beritaKonten;
      TextView beritaKonten = ViewBindings.findChildViewById(rootView, id);
      if (beritaKonten == null) {
        break missingId;
      }

      id = R.id.beritaTanggal;
      TextView beritaTanggal = ViewBindings.findChildViewById(rootView, id);
      if (beritaTanggal == null) {
        break missingId;
      }

      id = R.id.beritaViews;
      TextView beritaViews = ViewBindings.findChildViewById(rootView, id);
      if (beritaViews == null) {
        break missingId;
      }

      return new ItemBeritaBinding((CardView) rootView, beritaImage, beritaJudul, beritaKategori,
          beritaKonten, beritaTanggal, beritaViews);
    }
    // Resolves the id to a resource name, such as one ending in id/beritaJudul, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
