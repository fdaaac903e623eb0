/*
 * Binds the activity_reset_password layout, rooted at a ScrollView, to six fields: four text
 * inputs and two buttons. inflate builds the tree and passes its root to bind, which resolves the
 * ids in declaration order. bind returns an instance only when all six are found, and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bramenex.R;

/**
 * Instances exist only through bind, so each of the six fields is non-null.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextInputEditText ibuNamaInput;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputEditText newUsernameInput;

  @NonNull
  public final TextInputEditText nomorIndukInput;

  @NonNull
  public final MaterialButton resetButton;

  private ActivityResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton backButton, @NonNull TextInputEditText ibuNamaInput,
      @NonNull TextInputEditText newPasswordInput, @NonNull TextInputEditText newUsernameInput,
      @NonNull TextInputEditText nomorIndukInput, @NonNull MaterialButton resetButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.ibuNamaInput = ibuNamaInput;
    this.newPasswordInput = newPasswordInput;
    this.newUsernameInput = newUsernameInput;
    this.nomorIndukInput = nomorIndukInput;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the view unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below instead of in the inflater, so bind always receives the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ibuNamaInput;
      TextInputEditText ibuNamaInput = ViewBindings.findChildViewById(rootView, id);
      if (ibuNamaInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newUsernameInput;
      TextInputEditText newUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (newUsernameInput == null) {
        break missingId;
      }

      id = R.id.nomorIndukInput;
      TextInputEditText nomorIndukInput = ViewBindings.findChildViewById(rootView, id);
      if (nomorIndukInput == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The four TextInputEditText arguments share a type, so an order mistake would compile and
      // bind the wrong inputs. The cast needs the layout root to be a ScrollView.
      return new ActivityResetPasswordBinding((ScrollView) rootView, backButton, ibuNamaInput,
          newPasswordInput, newUsernameInput, nomorIndukInput, resetButton);
    }
    // Gives a message such as "Missing required view with ID: com.bramenex:id/resetButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
