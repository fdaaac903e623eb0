/*
 * Binds the twenty-seven required views of the activity_dashboard layout to typed final fields
 * around a RelativeLayout root. The view types include ScrollView, RecyclerView, CardView,
 * ImageView and plain View. Both inflate overloads inflate the layout and pass its root to bind,
 * which is also the entry point for a root inflated elsewhere. bind checks the ids in alphabetical
 * order and returns a filled instance only if all of them resolve. Otherwise it throws, naming the
 * first id in that order that was missing. The private constructor is the only place the fields
 * are set, and they never change afterwards.
 */
package com.bramenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramenex.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed through getRoot as a RelativeLayout. Every public
   * field below is a view found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amalButton;

  @NonNull
  public final LinearLayout beritaButton;

  @NonNull
  public final CardView blueCard;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ScrollView dashboardScrollView;

  /**
   * Declared as plain View, so its lookup accepts a view of any class with this id and can never
   * fail a cast.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final LinearLayout infakButton;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final CardView internalInfoCard;

  @NonNull
  public final LinearLayout laporanNavButton;

  @NonNull
  public final ImageView logoutButton;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final LinearLayout menuNavButton;

  @NonNull
  public final RecyclerView notifikasiRecyclerView;

  @NonNull
  public final TextView paymentStatusText;

  @NonNull
  public final LinearLayout pembayaranButton;

  @NonNull
  public final LinearLayout pesanButton;

  @NonNull
  public final LinearLayout profilNavButton;

  @NonNull
  public final CardView profileImageCard;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final CardView redCard;

  @NonNull
  public final CardView santriDetailCard;

  @NonNull
  public final TextView santriNameText;

  @NonNull
  public final TextView santriNumberText;

  @NonNull
  public final LinearLayout tokoButton;

  @NonNull
  public final TextView tunggakanAmount;

  /**
   * Takes its arguments in the same alphabetical order bind looks them up. All of them are
   * non-null, because bind calls this only after every lookup succeeded.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amalButton, @NonNull LinearLayout beritaButton,
      @NonNull CardView blueCard, @NonNull LinearLayout bottomNav,
      @NonNull ScrollView dashboardScrollView, @NonNull View headerBg,
      @NonNull LinearLayout headerContent, @NonNull LinearLayout infakButton,
      @NonNull TextView infoTitle, @NonNull CardView internalInfoCard,
      @NonNull LinearLayout laporanNavButton, @NonNull ImageView logoutButton,
      @NonNull CardView menuCard, @NonNull LinearLayout menuNavButton,
      @NonNull RecyclerView notifikasiRecyclerView, @NonNull TextView paymentStatusText,
      @NonNull LinearLayout pembayaranButton, @NonNull LinearLayout pesanButton,
      @NonNull LinearLayout profilNavButton, @NonNull CardView profileImageCard,
      @NonNull ImageView profileImageView, @NonNull CardView redCard,
      @NonNull CardView santriDetailCard, @NonNull TextView santriNameText,
      @NonNull TextView santriNumberText, @NonNull LinearLayout tokoButton,
      @NonNull TextView tunggakanAmount) {
    this.rootView = rootView;
    this.amalButton = amalButton;
    this.beritaButton = beritaButton;
    this.blueCard = blueCard;
    this.bottomNav = bottomNav;
    this.dashboardScrollView = dashboardScrollView;
    this.headerBg = headerBg;
    this.headerContent = headerContent;
    this.infakButton = infakButton;
    this.infoTitle = infoTitle;
    this.internalInfoCard = internalInfoCard;
    this.laporanNavButton = laporanNavButton;
    this.logoutButton = logoutButton;
    this.menuCard = menuCard;
    this.menuNavButton = menuNavButton;
    this.notifikasiRecyclerView = notifikasiRecyclerView;
    this.paymentStatusText = paymentStatusText;
    this.pembayaranButton = pembayaranButton;
    this.pesanButton = pesanButton;
    this.profilNavButton = profilNavButton;
    this.profileImageCard = profileImageCard;
    this.profileImageView = profileImageView;
    this.redCard = redCard;
    this.santriDetailCard = santriDetailCard;
    this.santriNameText = santriNameText;
    this.santriNumberText = santriNumberText;
    this.tokoButton = tokoButton;
    this.tunggakanAmount = tunggakanAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned View is the layout root. Parent, if given,
    // is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // When this is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Falling
    // through to the return means all twenty-seven views were found.
    missingId: {
      id = R.id.amalButton;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type at this assignment. An id that matches a view of a different class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout amalButton = ViewBindings.findChildViewById(rootView, id);
      if (amalButton == null) {
        break missingId;
      }

      id = R.id.beritaButton;
      LinearLayout beritaButton = ViewBindings.findChildViewById(rootView, id);
      if (beritaButton == null) {
        break missingId;
      }

      id = R.id.blueCard;
      // The declared type is the androidx CardView. A view with this id that is not that class
      // fails its cast here.
      CardView blueCard = ViewBindings.findChildViewById(rootView, id);
      if (blueCard == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.dashboardScrollView;
      ScrollView dashboardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScrollView == null) {
        break missingId;
      }

      id = R.id.headerBg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.infakButton;
      LinearLayout infakButton = ViewBindings.findChildViewById(rootView, id);
      if (infakButton == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.internalInfoCard;
      CardView internalInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (internalInfoCard == null) {
        break missingId;
      }

      id = R.id.laporanNavButton;
      LinearLayout laporanNavButton = ViewBindings.findChildViewById(rootView, id);
      if (laporanNavButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ImageView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.menuCard;
      CardView menuCard = ViewBindings.findChildViewById(rootView, id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.menuNavButton;
      LinearLayout menuNavButton = ViewBindings.findChildViewById(rootView, id);
      if (menuNavButton == null) {
        break missingId;
      }

      id = R.id.notifikasiRecyclerView;
      // Because lookups run alphabetically and stop at the first null, a layout missing both
      // notifikasiRecyclerView and tunggakanAmount reports only notifikasiRecyclerView. That is
      // the fifteenth check, and tunggakanAmount, the twenty-seventh, is never reached.
      RecyclerView notifikasiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notifikasiRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentStatusText;
      TextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      id = R.id.pembayaranButton;
      LinearLayout pembayaranButton = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranButton == null) {
        break missingId;
      }

      id = R.id.pesanButton;
      LinearLayout pesanButton = ViewBindings.findChildViewById(rootView, id);
      if (pesanButton == null) {
        break missingId;
      }

      id = R.id.profilNavButton;
      LinearLayout profilNavButton = ViewBindings.findChildViewById(rootView, id);
      if (profilNavButton == null) {
        break missingId;
      }

      id = R.id.profileImageCard;
      CardView profileImageCard = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCard == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.redCard;
      CardView redCard = ViewBindings.findChildViewById(rootView, id);
      if (redCard == null) {
        break missingId;
      }

      id = R.id.santriDetailCard;
      CardView santriDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (santriDetailCard == null) {
        break missingId;
      }

      id = R.id.santriNameText;
      TextView santriNameText = ViewBindings.findChildViewById(rootView, id);
      if (santriNameText == null) {
        break missingId;
      }

      id = R.id.santriNumberText;
      TextView santriNumberText = ViewBindings.findChildViewById(rootView, id);
      if (santriNumberText == null) {
        break missingId;
      }

      id = R.id.tokoButton;
      LinearLayout tokoButton = ViewBindings.findChildViewById(rootView, id);
      if (tokoButton == null) {
        break missingId;
      }

      id = R.id.tunggakanAmount;
      TextView tunggakanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tunggakanAmount == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Another root type throws ClassCastException here,
      // after all twenty-seven lookups succeeded.
      return new ActivityDashboardBinding((RelativeLayout) rootView, amalButton, beritaButton,
          blueCard, bottomNav, dashboardScrollView, headerBg, headerContent, infakButton, infoTitle,
          internalInfoCard, laporanNavButton, logoutButton, menuCard, menuNavButton,
          notifikasiRecyclerView, paymentStatusText, pembayaranButton, pesanButton, profilNavButton,
          profileImageCard, profileImageView, redCard, santriDetailCard, santriNameText,
          santriNumberText, tokoButton, tunggakanAmount);
    }
    // id still holds the lookup that broke out, so the message names that view, e.g.
    // "com.bramenex:id/tunggakanAmount".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Code that
    // catches failures from bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
