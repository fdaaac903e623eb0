/*
 * Binds the activity_pembayaran layout to 21 typed fields: a LinearLayout root holding text
 * inputs, two RecyclerViews, buttons, images and text views. inflate builds the tree and passes
 * its root to bind, which looks up the 21 ids one by one in the order the fields are declared and
 * stops at the first one that is absent. On success the private constructor stores every view
 * once. On failure a NullPointerException names the absent id, so a layout edit that drops or
 * renames an id shows up as soon as the layout is bound.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bramenex.R;

/**
 * Built only through bind, so any instance holds all 21 views and none of its fields is null.
 */
public final class ActivityPembayaranBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. bind casts the passed view to it, so the layout root must
   * remain a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView buktiPreview;

  @NonNull
  public final TextInputEditText bulanInput;

  @NonNull
  public final TextView emptyTagihanText;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final TextInputEditText namaBankInput;

  @NonNull
  public final TextInputEditText nominalInput;

  @NonNull
  public final TextInputEditText nomorRekeningInput;

  @NonNull
  public final TextView paymentBankText;

  /**
   * A container view, unlike most fields here. Its lookup is typed LinearLayout, so the layout
   * element with this id must stay a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout paymentDestinationCard;

  @NonNull
  public final TextView paymentDestinationText;

  @NonNull
  public final TextView paymentHeaderTitle;

  @NonNull
  public final TextView paymentNumberText;

  @NonNull
  public final TextView paymentOwnerText;

  /**
   * This ScrollView sits inside the layout and is not the root. getRoot returns the outer
   * LinearLayout, not this view.
   */
  @NonNull
  public final ScrollView paymentScrollView;

  /**
   * This RecyclerView and tagihanRecyclerView share a type, so bind cannot notice if their ids are
   * exchanged in the layout.
   */
  @NonNull
  public final RecyclerView pembayaranRecyclerView;

  @NonNull
  public final MaterialButton selectImageButton;

  @NonNull
  public final TextView selectedBillText;

  @NonNull
  public final MaterialButton submitPembayaranButton;

  @NonNull
  public final RecyclerView tagihanRecyclerView;

  @NonNull
  public final TextInputEditText tahunInput;

  private ActivityPembayaranBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView buktiPreview, @NonNull TextInputEditText bulanInput,
      @NonNull TextView emptyTagihanText, @NonNull TextView historyTitleText,
      @NonNull TextInputEditText namaBankInput, @NonNull TextInputEditText nominalInput,
      @NonNull TextInputEditText nomorRekeningInput, @NonNull TextView paymentBankText,
      @NonNull LinearLayout paymentDestinationCard, @NonNull TextView paymentDestinationText,
      @NonNull TextView paymentHeaderTitle, @NonNull TextView paymentNumberText,
      @NonNull TextView paymentOwnerText, @NonNull ScrollView paymentScrollView,
      @NonNull RecyclerView pembayaranRecyclerView, @NonNull MaterialButton selectImageButton,
      @NonNull TextView selectedBillText, @NonNull MaterialButton submitPembayaranButton,
      @NonNull RecyclerView tagihanRecyclerView, @NonNull TextInputEditText tahunInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buktiPreview = buktiPreview;
    this.bulanInput = bulanInput;
    this.emptyTagihanText = emptyTagihanText;
    this.historyTitleText = historyTitleText;
    this.namaBankInput = namaBankInput;
    this.nominalInput = nominalInput;
    this.nomorRekeningInput = nomorRekeningInput;
    this.paymentBankText = paymentBankText;
    this.paymentDestinationCard = paymentDestinationCard;
    this.paymentDestinationText = paymentDestinationText;
    this.paymentHeaderTitle = paymentHeaderTitle;
    this.paymentNumberText = paymentNumberText;
    this.paymentOwnerText = paymentOwnerText;
    this.paymentScrollView = paymentScrollView;
    this.pembayaranRecyclerView = pembayaranRecyclerView;
    this.selectImageButton = selectImageButton;
    this.selectedBillText = selectedBillText;
    this.submitPembayaranButton = submitPembayaranButton;
    this.tagihanRecyclerView = tagihanRecyclerView;
    this.tahunInput = tahunInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind always receives the layout root. Asking it
    // to attach would return parent instead, and bind would then look for children under the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_pembayaran, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws before any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPembayaranBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      // Each lookup's declared type must match the view class in the layout. If it does not, the
      // assignment throws a ClassCastException instead of breaking to the missing-id error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buktiPreview;
      ImageView buktiPreview = ViewBindings.findChildViewById(rootView, id);
      if (buktiPreview == null) {
        break missingId;
      }

      id = R.id.bulanInput;
      TextInputEditText bulanInput = ViewBindings.findChildViewById(rootView, id);
      if (bulanInput == null) {
        break missingId;
      }

      id = R.id.emptyTagihanText;
      TextView emptyTagihanText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTagihanText == null) {
        break missingId;
      }

      id = R.id.historyTitleText;
      TextView historyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleText == null) {
        break missingId;
      }

      id = R.id.namaBankInput;
      TextInputEditText namaBankInput = ViewBindings.findChildViewById(rootView, id);
      if (namaBankInput == null) {
        break missingId;
      }

      id = R.id.nominalInput;
      TextInputEditText nominalInput = ViewBindings.findChildViewById(rootView, id);
      if (nominalInput == null) {
        break missingId;
      }

      id = R.id.nomorRekeningInput;
      TextInputEditText nomorRekeningInput = ViewBindings.findChildViewById(rootView, id);
      if (nomorRekeningInput == null) {
        break missingId;
      }

      id = R.id.paymentBankText;
      TextView paymentBankText = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankText == null) {
        break missingId;
      }

      id = R.id.paymentDestinationCard;
      LinearLayout paymentDestinationCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentDestinationCard == null) {
        break missingId;
      }

      id = R.id.paymentDestinationText;
      TextView paymentDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDestinationText == null) {
        break missingId;
      }

      id = R.id.paymentHeaderTitle;
      TextView paymentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderTitle == null) {
        break missingId;
      }

      id = R.id.paymentNumberText;
      TextView paymentNumberText = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumberText == null) {
        break missingId;
      }

      id = R.id.paymentOwnerText;
      TextView paymentOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (paymentOwnerText == null) {
        break missingId;
      }

      id = R.id.paymentScrollView;
      ScrollView paymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentScrollView == null) {
        break missingId;
      }

      id = R.id.pembayaranRecyclerView;
      RecyclerView pembayaranRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectImageButton;
      MaterialButton selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.selectedBillText;
      TextView selectedBillText = ViewBindings.findChildViewById(rootView, id);
      if (selectedBillText == null) {
        break missingId;
      }

      id = R.id.submitPembayaranButton;
      MaterialButton submitPembayaranButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPembayaranButton == null) {
        break missingId;
      }

      id = R.id.tagihanRecyclerView;
      RecyclerView tagihanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagihanRecyclerView == null) {
        break missingId;
      }

      id = R.id.tahunInput;
      TextInputEditText tahunInput = ViewBindings.findChildViewById(rootView, id);
      if (tahunInput == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (five TextInputEditText, nine TextView, two RecyclerView, two MaterialButton, three
      // LinearLayout including the root), so a swap would compile and quietly bind the wrong
      // views.
      return new ActivityPembayaranBinding((LinearLayout) rootView, backButton, buktiPreview,
          bulanInput, emptyTagihanText, historyTitleText, namaBankInput, nominalInput,
          nomorRekeningInput, paymentBankText, paymentDestinationCard, paymentDestinationText,
          paymentHeaderTitle, paymentNumberText, paymentOwnerText, paymentScrollView,
          pembayaranRecyclerView, selectImageButton, selectedBillText, submitPembayaranButton,
          tagihanRecyclerView, tahunInput);
    }
    // Only the first absent view in lookup order is named, e.g. "Missing required view with ID:
    // com.bramenex:id/backButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
