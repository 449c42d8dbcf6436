/*
 * Hands out the discount line's single TextView through getRoot, typed as TextView. inflate makes
 * the view and passes it to bind. Code holding an already-inflated include calls bind directly.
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
 * Binds the order discount line included in fragment_order_positions; the layout is its root view alone.
 */
public final class LayoutDiscountOrderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutDiscountOrderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the layout_ attributes on the layout's root tag are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps bind working on the inflated
    // TextView.
    View root = inflater.inflate(R.layout.layout_discount_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast is checked only at run time, so any other root type gives ClassCastException.
    return new LayoutDiscountOrderBinding((TextView) rootView);
  }
}
