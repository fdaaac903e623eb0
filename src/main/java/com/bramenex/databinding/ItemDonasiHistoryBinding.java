/*
 * Exposes six TextViews from an inflated item_donasi_history layout with a CardView root through
 * final fields. inflate creates the view tree and always hands it to bind. bind searches the
 * root's descendants for each id and either returns a complete holder or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemDonasiHistoryBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CardView for callers that need the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView campaignNameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView donaturText;

  @NonNull
  public final TextView nominalText;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, and only with non-null views, which backs the non-null annotations on
   * the fields.
   */
  private ItemDonasiHistoryBinding(@NonNull CardView rootView, @NonNull TextView bankText,
      @NonNull TextView campaignNameText, @NonNull TextView dateText, @NonNull TextView donaturText,
      @NonNull TextView nominalText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.bankText = bankText;
    this.campaignNameText = campaignNameText;
    this.dateText = dateText;
    this.donaturText = donaturText;
    this.nominalText = nominalText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonasiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. With it false, parent may be null and is
   * used only during inflation.
   */
  @NonNull
  public static ItemDonasiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the card itself; attaching, if
    // requested, is a separate addView call.
    View root = inflater.inflate(R.layout.item_donasi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that is already in a hierarchy, since it only reads the subtree and
   * never attaches or detaches anything.
   */
  @NonNull
  public static ItemDonasiHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order bankText, campaignNameText, dateText, donaturText, nominalText, statusText
      // decides which id the error reports when several are missing. With dateText and statusText
      // both absent, it names dateText.
      id = R.id.bankText;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.campaignNameText;
      TextView campaignNameText = ViewBindings.findChildViewById(rootView, id);
      if (campaignNameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.donaturText;
      TextView donaturText = ViewBindings.findChildViewById(rootView, id);
      if (donaturText == null) {
        break missingId;
      }

      id = R.id.nominalText;
      TextView nominalText = ViewBindings.findChildViewById(rootView, id);
      if (nominalText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemDonasiHistoryBinding((CardView) rootView, bankText, campaignNameText, dateText,
          donaturText, nominalText, statusText);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id does not belong to
    // these resources, replacing the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
