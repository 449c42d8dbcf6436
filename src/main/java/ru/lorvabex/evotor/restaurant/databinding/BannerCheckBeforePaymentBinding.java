/*
 * Wraps the inflated banner so callers reach its TextView root with the right type through
 * getRoot. Both inflate overloads end in bind, which casts the root and keeps it.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorvabex.evotor.restaurant.R;

/**
 * Binds the check-before-payment banner included in fragment_orders; the layout is its root view alone.
 */
public final class BannerCheckBeforePaymentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BannerCheckBeforePaymentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCheckBeforePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCheckBeforePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView and not the parent. The parent,
    // when given, still lends layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.banner_check_before_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCheckBeforePaymentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. A non-null root that is not a TextView fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BannerCheckBeforePaymentBinding((TextView) rootView);
  }
}
