/*
 * Binds the activity_register layout, rooted at a ScrollView, to eight fields: five text inputs
 * and three buttons. inflate creates the view tree and hands its root to bind, which resolves each
 * id in declaration order. The first absent id stops the search and is reported by name in a
 * NullPointerException. A returned instance therefore holds every view, each set once in the
 * private constructor.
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
 * Reached only through bind, so no field is null on any instance.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * getRoot hands this ScrollView to callers. bind casts the incoming view to ScrollView, so the
   * layout root must stay a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextInputEditText ibuNamaInput;

  @NonNull
  public final TextInputEditText nomorIndukInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final MaterialButton verifySantriButton;

  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton backButton,
      @NonNull TextInputEditText confirmPasswordInput, @NonNull TextInputEditText ibuNamaInput,
      @NonNull TextInputEditText nomorIndukInput, @NonNull TextInputEditText passwordInput,
      @NonNull MaterialButton registerButton, @NonNull TextInputEditText usernameInput,
      @NonNull MaterialButton verifySantriButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.ibuNamaInput = ibuNamaInput;
    this.nomorIndukInput = nomorIndukInput;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.usernameInput = usernameInput;
    this.verifySantriButton = verifySantriButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that bind still gets the layout root. Letting the
    // inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws before any lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      // backButton is typed MaterialButton here, so the layout element with this id must be a
      // MaterialButton or a subclass, or the assignment throws ClassCastException.
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.ibuNamaInput;
      TextInputEditText ibuNamaInput = ViewBindings.findChildViewById(rootView, id);
      if (ibuNamaInput == null) {
        break missingId;
      }

      id = R.id.nomorIndukInput;
      TextInputEditText nomorIndukInput = ViewBindings.findChildViewById(rootView, id);
      if (nomorIndukInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.usernameInput;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.verifySantriButton;
      MaterialButton verifySantriButton = ViewBindings.findChildViewById(rootView, id);
      if (verifySantriButton == null) {
        break missingId;
      }

      // Five TextInputEditText arguments sit side by side, so the compiler cannot catch two of
      // them swapped. Keep the constructor's parameter order.
      return new ActivityRegisterBinding((ScrollView) rootView, backButton, confirmPasswordInput,
          ibuNamaInput, nomorIndukInput, passwordInput, registerButton, usernameInput,
          verifySantriButton);
    }
    // Gives a message such as "Missing required view with ID: com.bramenex:id/usernameInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
