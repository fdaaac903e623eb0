/*
 * Binds the activity_pesan layout, a LinearLayout root with a back image, a text input, a list and
 * a send button, to four typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the four ids in declaration order and either returns a fully populated instance or
 * throws for the first id it cannot find.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramenex.R;

public final class ActivityPesanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText pesanInput;

  @NonNull
  public final RecyclerView pesanRecyclerView;

  @NonNull
  public final MaterialButton submitPesanButton;

  private ActivityPesanBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText pesanInput, @NonNull RecyclerView pesanRecyclerView,
      @NonNull MaterialButton submitPesanButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pesanInput = pesanInput;
    this.pesanRecyclerView = pesanRecyclerView;
    this.submitPesanButton = submitPesanButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always gets the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.activity_pesan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pesanInput;
      EditText pesanInput = ViewBindings.findChildViewById(rootView, id);
      if (pesanInput == null) {
        break missingId;
      }

      id = R.id.pesanRecyclerView;
      RecyclerView pesanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pesanRecyclerView == null) {
        break missingId;
      }

      id = R.id.submitPesanButton;
      MaterialButton submitPesanButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPesanButton == null) {
        break missingId;
      }

      return new ActivityPesanBinding((LinearLayout) rootView, backButton, pesanInput,
          pesanRecyclerView, submitPesanButton);
    }
    // Converts the int id to its resource name, such as com.bramenex:id/pesanInput, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
