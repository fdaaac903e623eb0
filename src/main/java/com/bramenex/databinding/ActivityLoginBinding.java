/*
 * Binds the activity_login layout to seven typed fields under a ScrollView root. inflate creates
 * the view tree and calls bind, which looks up each child by id. bind throws on the first id it
 * cannot find and otherwise builds the binding through the private constructor.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.bramenex.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so bind only accepts a root of that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText usernameInput;

  /**
   * Private, so instances exist only after bind has checked every view for null. Parameter order
   * must match the call in bind.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton loginButton,
      @NonNull CardView loginCard, @NonNull ImageView loginLogoImage,
      @NonNull TextInputEditText passwordInput, @NonNull MaterialButton registerButton,
      @NonNull TextInputEditText usernameInput) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginCard = loginCard;
    this.loginLogoImage = loginLogoImage;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.usernameInput = usernameInput;
  }

  /**
   * Returns the ScrollView passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, as the ScrollView
    // cast in bind requires.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A non-null parent is required when attaching, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the lookup in progress, so after a jump out of this block it holds the missing
    // view's id.
    missingId: {
      id = R.id.forgotPasswordButton;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      // Uses the same R.id.loginButton constant as the detail binding; each layout must declare
      // the view with this id as a MaterialButton.
      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginCard;
      CardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.loginLogoImage;
      ImageView loginLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoImage == null) {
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

      // Reached only after all seven lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityLoginBinding((ScrollView) rootView, forgotPasswordButton, loginButton,
          loginCard, loginLogoImage, passwordInput, registerButton, usernameInput);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
