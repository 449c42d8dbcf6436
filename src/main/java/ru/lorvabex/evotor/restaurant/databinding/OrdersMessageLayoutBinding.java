/*
 * Wraps the orders message layout, whose only view is a TextView, so the caller can set its text
 * through getRoot. Creation goes through bind, either directly or after inflate.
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
 * Binds the message included in fragment_orders; the layout is its root view alone.
 */
public final class OrdersMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private OrdersMessageLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextView itself, which is what bind must cast.
    View root = inflater.inflate(R.layout.orders_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersMessageLayoutBinding bind(@NonNull View rootView) {
    // Stops a null root before it is cast and stored, which would leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new OrdersMessageLayoutBinding((TextView) rootView);
  }
}
