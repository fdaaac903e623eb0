/*
 * Binds the activity_toko layout so code can reach its thirty-three named child views through
 * typed final fields: text inputs, an autocomplete search box, two RecyclerViews, LinearLayout
 * containers, Material buttons, image views and text views. The inflate overloads build the view
 * tree from the layout and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each ID beneath the root in the same order as the fields and throws at
 * the first absent one. An instance therefore exists only when the whole set was found and the
 * root is a LinearLayout. All fields are final and set once in the private constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import com.google.android.material.textfield.TextInputLayout;
import com.bramenex.R;

public final class ActivityTokoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns this same LinearLayout the constructor
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three TextInputEditText fields, along with catatanInput and namaBankInput. Each is
   * typed as the Material subclass, so callers use it without casting.
   */
  @NonNull
  public final TextInputEditText alamatInput;

  @NonNull
  public final ImageView backButton;

  /**
   * The five LinearLayout fields are all separate required lookups. Renaming or removing one of
   * their IDs in the layout makes bind throw, not just hide that container.
   */
  @NonNull
  public final LinearLayout cartMiniBar;

  @NonNull
  public final LinearLayout cartSection;

  @NonNull
  public final TextView cartSummaryText;

  @NonNull
  public final TextView cartTotalText;

  @NonNull
  public final TextInputEditText catatanInput;

  @NonNull
  public final TextView checkoutDefaultsText;

  @NonNull
  public final TextView checkoutStudentText;

  @NonNull
  public final MaterialButton clearCartButton;

  @NonNull
  public final TextView emptyOrdersText;

  @NonNull
  public final TextView emptyProductsText;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final MaterialButton miniCartButton;

  @NonNull
  public final TextView miniCartText;

  @NonNull
  public final TextInputEditText namaBankInput;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView or on
   * productsRecyclerView. Whatever the list shows comes from the layout or from the caller after
   * binding.
   */
  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final LinearLayout ordersSection;

  @NonNull
  public final TextView paymentDestinationText;

  @NonNull
  public final LinearLayout paymentSection;

  @NonNull
  public final TextView productSectionTitle;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final LinearLayout productsSection;

  @NonNull
  public final ImageView proofPreview;

  /**
   * Bound separately from searchInput, so the outer TextInputLayout and the inner
   * AutoCompleteTextView each need their own ID in the layout and each get their own field.
   */
  @NonNull
  public final TextInputLayout searchContainer;

  @NonNull
  public final AutoCompleteTextView searchInput;

  @NonNull
  public final MaterialButton selectProofButton;

  @NonNull
  public final TextView selectedOrderText;

  @NonNull
  public final MaterialButton submitOrderButton;

  @NonNull
  public final MaterialButton submitPaymentButton;

  @NonNull
  public final TextView tabCartButton;

  @NonNull
  public final TextView tabOrdersButton;

  @NonNull
  public final TextView tabProductsButton;

  /**
   * Takes thirty-four arguments in field order, the root first. Adding a view to the binding means
   * adding a field, a parameter, an assignment and a lookup in bind, all kept in that order.
   */
  private ActivityTokoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText alamatInput, @NonNull ImageView backButton,
      @NonNull LinearLayout cartMiniBar, @NonNull LinearLayout cartSection,
      @NonNull TextView cartSummaryText, @NonNull TextView cartTotalText,
      @NonNull TextInputEditText catatanInput, @NonNull TextView checkoutDefaultsText,
      @NonNull TextView checkoutStudentText, @NonNull MaterialButton clearCartButton,
      @NonNull TextView emptyOrdersText, @NonNull TextView emptyProductsText,
      @NonNull LinearLayout groupContainer, @NonNull MaterialButton miniCartButton,
      @NonNull TextView miniCartText, @NonNull TextInputEditText namaBankInput,
      @NonNull RecyclerView ordersRecyclerView, @NonNull LinearLayout ordersSection,
      @NonNull TextView paymentDestinationText, @NonNull LinearLayout paymentSection,
      @NonNull TextView productSectionTitle, @NonNull RecyclerView productsRecyclerView,
      @NonNull LinearLayout productsSection, @NonNull ImageView proofPreview,
      @NonNull TextInputLayout searchContainer, @NonNull AutoCompleteTextView searchInput,
      @NonNull MaterialButton selectProofButton, @NonNull TextView selectedOrderText,
      @NonNull MaterialButton submitOrderButton, @NonNull MaterialButton submitPaymentButton,
      @NonNull TextView tabCartButton, @NonNull TextView tabOrdersButton,
      @NonNull TextView tabProductsButton) {
    this.rootView = rootView;
    this.alamatInput = alamatInput;
    this.backButton = backButton;
    this.cartMiniBar = cartMiniBar;
    this.cartSection = cartSection;
    this.cartSummaryText = cartSummaryText;
    this.cartTotalText = cartTotalText;
    this.catatanInput = catatanInput;
    this.checkoutDefaultsText = checkoutDefaultsText;
    this.checkoutStudentText = checkoutStudentText;
    this.clearCartButton = clearCartButton;
    this.emptyOrdersText = emptyOrdersText;
    this.emptyProductsText = emptyProductsText;
    this.groupContainer = groupContainer;
    this.miniCartButton = miniCartButton;
    this.miniCartText = miniCartText;
    this.namaBankInput = namaBankInput;
    this.ordersRecyclerView = ordersRecyclerView;
    this.ordersSection = ordersSection;
    this.paymentDestinationText = paymentDestinationText;
    this.paymentSection = paymentSection;
    this.productSectionTitle = productSectionTitle;
    this.productsRecyclerView = productsRecyclerView;
    this.productsSection = productsSection;
    this.proofPreview = proofPreview;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.selectProofButton = selectProofButton;
    this.selectedOrderText = selectedOrderText;
    this.submitOrderButton = submitOrderButton;
    this.submitPaymentButton = submitPaymentButton;
    this.tabCartButton = tabCartButton;
    this.tabOrdersButton = tabOrdersButton;
    this.tabProductsButton = tabProductsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout type rather than View, so no cast is needed at the call
    // site.
    return rootView;
  }

  @NonNull
  public static ActivityTokoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the tree stays detached and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root and
    // not the parent. If a parent is given, the inflater still uses it to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_toko, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, and a failed lookup breaks out of this block with
    // id still set. For instance, if the first twelve views are found but groupContainer is not,
    // id holds R.id.groupContainer and the error below names it. The other twenty views are never
    // searched.
    missingId: {
      id = R.id.alamatInput;
      // The returned view is cast to the local variable's type, so a view carrying this ID but of
      // another class fails with ClassCastException instead of null.
      TextInputEditText alamatInput = ViewBindings.findChildViewById(rootView, id);
      if (alamatInput == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cartMiniBar;
      LinearLayout cartMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (cartMiniBar == null) {
        break missingId;
      }

      id = R.id.cartSection;
      LinearLayout cartSection = ViewBindings.findChildViewById(rootView, id);
      if (cartSection == null) {
        break missingId;
      }

      id = R.id.cartSummaryText;
      TextView cartSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryText == null) {
        break missingId;
      }

      id = R.id.cartTotalText;
      TextView cartTotalText = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalText == null) {
        break missingId;
      }

      id = R.id.catatanInput;
      TextInputEditText catatanInput = ViewBindings.findChildViewById(rootView, id);
      if (catatanInput == null) {
        break missingId;
      }

      id = R.id.checkoutDefaultsText;
      TextView checkoutDefaultsText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDefaultsText == null) {
        break missingId;
      }

      id = R.id.checkoutStudentText;
      TextView checkoutStudentText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStudentText == null) {
        break missingId;
      }

      id = R.id.clearCartButton;
      MaterialButton clearCartButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCartButton == null) {
        break missingId;
      }

      id = R.id.emptyOrdersText;
      TextView emptyOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersText == null) {
        break missingId;
      }

      id = R.id.emptyProductsText;
      TextView emptyProductsText = ViewBindings.findChildViewById(rootView, id);
      if (emptyProductsText == null) {
        break missingId;
      }

      id = R.id.groupContainer;
      LinearLayout groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.miniCartButton;
      MaterialButton miniCartButton = ViewBindings.findChildViewById(rootView, id);
      if (miniCartButton == null) {
        break missingId;
      }

      id = R.id.miniCartText;
      TextView miniCartText = ViewBindings.findChildViewById(rootView, id);
      if (miniCartText == null) {
        break missingId;
      }

      id = R.id.namaBankInput;
      TextInputEditText namaBankInput = ViewBindings.findChildViewById(rootView, id);
      if (namaBankInput == null) {
        break missingId;
      }

      // The search runs over the views below rootView, so a RecyclerView nested deep inside a
      // section container is still found by its ID alone.
      id = R.id.ordersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.ordersSection;
      LinearLayout ordersSection = ViewBindings.findChildViewById(rootView, id);
      if (ordersSection == null) {
        break missingId;
      }

      id = R.id.paymentDestinationText;
      TextView paymentDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDestinationText == null) {
        break missingId;
      }

      id = R.id.paymentSection;
      LinearLayout paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }

      id = R.id.productSectionTitle;
      TextView productSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productSectionTitle == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productsSection;
      LinearLayout productsSection = ViewBindings.findChildViewById(rootView, id);
      if (productsSection == null) {
        break missingId;
      }

      id = R.id.proofPreview;
      ImageView proofPreview = ViewBindings.findChildViewById(rootView, id);
      if (proofPreview == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      TextInputLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // Found by its own ID wherever it sits under the root, whether or not it is inside
      // searchContainer. Both lookups must succeed.
      id = R.id.searchInput;
      AutoCompleteTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.selectProofButton;
      MaterialButton selectProofButton = ViewBindings.findChildViewById(rootView, id);
      if (selectProofButton == null) {
        break missingId;
      }

      id = R.id.selectedOrderText;
      TextView selectedOrderText = ViewBindings.findChildViewById(rootView, id);
      if (selectedOrderText == null) {
        break missingId;
      }

      id = R.id.submitOrderButton;
      MaterialButton submitOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderButton == null) {
        break missingId;
      }

      id = R.id.submitPaymentButton;
      MaterialButton submitPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPaymentButton == null) {
        break missingId;
      }

      id = R.id.tabCartButton;
      TextView tabCartButton = ViewBindings.findChildViewById(rootView, id);
      if (tabCartButton == null) {
        break missingId;
      }

      id = R.id.tabOrdersButton;
      TextView tabOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (tabOrdersButton == null) {
        break missingId;
      }

      // The last of the thirty-three checks. Passing it means every local below is non-null.
      id = R.id.tabProductsButton;
      TextView tabProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (tabProductsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even though
      // every child lookup has already succeeded.
      return new ActivityTokoBinding((LinearLayout) rootView, alamatInput, backButton, cartMiniBar,
          cartSection, cartSummaryText, cartTotalText, catatanInput, checkoutDefaultsText,
          checkoutStudentText, clearCartButton, emptyOrdersText, emptyProductsText, groupContainer,
          miniCartButton, miniCartText, namaBankInput, ordersRecyclerView, ordersSection,
          paymentDestinationText, paymentSection, productSectionTitle, productsRecyclerView,
          productsSection, proofPreview, searchContainer, searchInput, selectProofButton,
          selectedOrderText, submitOrderButton, submitPaymentButton, tabCartButton,
          tabOrdersButton, tabProductsButton);
    }
    // Reached only through a break. getResourceName turns id into package:type/entry form, giving
    // a message such as "Missing required view with ID: com.bramenex:id/groupContainer" in place
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
