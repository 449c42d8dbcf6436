/*
 * Presents the table_button layout, a lone Button, as a typed binding. Both inflate overloads
 * build the view and then call bind, which null-checks and casts it.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorvabex.evotor.restaurant.R;

/**
 * Binds the table button included in fragment_order_positions; the layout is its root view alone.
 */
public final class TableButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private TableButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static TableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the button detached. Add it to a parent yourself or use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching follows, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.table_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TableButtonBinding((Button) rootView);
  }
}
