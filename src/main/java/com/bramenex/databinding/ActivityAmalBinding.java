/*
 * Binds the views of the activity_amal layout to typed final fields, so callers reach each widget
 * without calling findViewById themselves. Both inflate overloads inflate the layout and end in
 * bind, and a caller holding an already inflated root can call bind directly. bind looks up
 * fifteen required views in a fixed order. If it finds all of them it builds the object through
 * the private constructor; otherwise it throws, naming the first id it could not find. Every field
 * and the root from getRoot then belong to the same inflated tree.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bramenex.R;

public final class ActivityAmalBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is exposed only through getRoot, which returns it
   * typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView buktiPreview;

  @NonNull
  public final TextInputEditText donaturInput;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView infakRecyclerView;

  @NonNull
  public final TextInputEditText namaBankInput;

  @NonNull
  public final TextView nominalHintText;

  @NonNull
  public final TextInputEditText nominalInput;

  @NonNull
  public final TextView paymentBankText;

  @NonNull
  public final LinearLayout paymentDestinationCard;

  @NonNull
  public final TextView paymentDestinationText;

  @NonNull
  public final TextView paymentNumberText;

  @NonNull
  public final TextView paymentOwnerText;

  @NonNull
  public final MaterialButton selectImageButton;

  @NonNull
  public final MaterialButton submitInfakButton;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view. The constructor
   * stores the views as given and runs no checks of its own.
   */
  private ActivityAmalBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView buktiPreview, @NonNull TextInputEditText donaturInput,
      @NonNull RecyclerView historyRecyclerView, @NonNull RecyclerView infakRecyclerView,
      @NonNull TextInputEditText namaBankInput, @NonNull TextView nominalHintText,
      @NonNull TextInputEditText nominalInput, @NonNull TextView paymentBankText,
      @NonNull LinearLayout paymentDestinationCard, @NonNull TextView paymentDestinationText,
      @NonNull TextView paymentNumberText, @NonNull TextView paymentOwnerText,
      @NonNull MaterialButton selectImageButton, @NonNull MaterialButton submitInfakButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buktiPreview = buktiPreview;
    this.donaturInput = donaturInput;
    this.historyRecyclerView = historyRecyclerView;
    this.infakRecyclerView = infakRecyclerView;
    this.namaBankInput = namaBankInput;
    this.nominalHintText = nominalHintText;
    this.nominalInput = nominalInput;
    this.paymentBankText = paymentBankText;
    this.paymentDestinationCard = paymentDestinationCard;
    this.paymentDestinationText = paymentDestinationText;
    this.paymentNumberText = paymentNumberText;
    this.paymentOwnerText = paymentOwnerText;
    this.selectImageButton = selectImageButton;
    this.submitInfakButton = submitInfakButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false, so the returned View is the layout's own root
    // and not parent. Parent is still passed so that the root gets layout params built by that
    // container.
    View root = inflater.inflate(R.layout.activity_amal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // A single break from any failed lookup skips the constructor call and falls through to the
    // error path after the block. Reaching the return means all fifteen lookups found a view.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type at this assignment. A view with this id but another class therefore fails
      // with ClassCastException, not with the missing-view error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buktiPreview;
      ImageView buktiPreview = ViewBindings.findChildViewById(rootView, id);
      if (buktiPreview == null) {
        break missingId;
      }

      id = R.id.donaturInput;
      TextInputEditText donaturInput = ViewBindings.findChildViewById(rootView, id);
      if (donaturInput == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.infakRecyclerView;
      RecyclerView infakRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infakRecyclerView == null) {
        break missingId;
      }

      id = R.id.namaBankInput;
      TextInputEditText namaBankInput = ViewBindings.findChildViewById(rootView, id);
      if (namaBankInput == null) {
        break missingId;
      }

      id = R.id.nominalHintText;
      TextView nominalHintText = ViewBindings.findChildViewById(rootView, id);
      if (nominalHintText == null) {
        break missingId;
      }

      id = R.id.nominalInput;
      // Lookups stop at the first null. If both nominalInput and submitInfakButton were absent,
      // the message would name only nominalInput, the eighth lookup, because submitInfakButton is
      // never checked.
      TextInputEditText nominalInput = ViewBindings.findChildViewById(rootView, id);
      if (nominalInput == null) {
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

      id = R.id.selectImageButton;
      MaterialButton selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.submitInfakButton;
      MaterialButton submitInfakButton = ViewBindings.findChildViewById(rootView, id);
      if (submitInfakButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivityAmalBinding((LinearLayout) rootView, backButton, buktiPreview, donaturInput,
          historyRecyclerView, infakRecyclerView, namaBankInput, nominalHintText, nominalInput,
          paymentBankText, paymentDestinationCard, paymentDestinationText, paymentNumberText,
          paymentOwnerText, selectImageButton, submitInfakButton);
    }
    // id still holds the lookup that failed. The message carries the full resource name, e.g.
    // "com.bramenex:id/nominalInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
