/*
 * Binds the activity_infak layout to 15 typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds each child by id under that root and either
 * constructs the binding or throws, naming the first id it could not find. getRoot hands back the
 * LinearLayout that bind was given.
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

public final class ActivityInfakBinding implements ViewBinding {
  /**
   * Root of the layout; its LinearLayout type must match the cast in bind or binding fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView here, while the detail binding holds R.id.backButton as an ImageButton. Both
   * bindings use the same R.id constant, so each relies on its own layout declaring the matching
   * view type.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView buktiPreview;

  @NonNull
  public final TextInputEditText donaturInput;

  /**
   * historyRecyclerView and infakRecyclerView are separate lists found by different ids. Each
   * needs its own adapter and layout manager set by the caller; the binding sets neither.
   */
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

  /**
   * A nested LinearLayout distinct from the root, found by id like the other children.
   */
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
   * Private so that only bind, after its null checks, can create instances. Parameter order must
   * match both the fields and the call in bind.
   */
  private ActivityInfakBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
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

  /**
   * Returns the same view bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; parent is still used
    // to derive layout params.
    View root = inflater.inflate(R.layout.activity_infak, parent, false);
    // Attaches manually after inflation; true requires a non-null parent because parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfakBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup so that, after a jump out of the block, it holds the id
    // that was missing.
    missingId: {
      id = R.id.backButton;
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
      // A view with this id but another type causes a ClassCastException at this assignment rather
      // than a null result.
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

      // Reached only when all 15 lookups returned a view; a root that is not a LinearLayout fails
      // this cast.
      return new ActivityInfakBinding((LinearLayout) rootView, backButton, buktiPreview,
          donaturInput, historyRecyclerView, infakRecyclerView, namaBankInput, nominalHintText,
          nominalInput, paymentBankText, paymentDestinationCard, paymentDestinationText,
          paymentNumberText, paymentOwnerText, selectImageButton, submitInfakButton);
    }
    // Converts the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
