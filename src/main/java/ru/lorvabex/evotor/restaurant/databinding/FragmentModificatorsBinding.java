/*
 * Binds the modificators screen: a LinearLayout root holding a done button and a RecyclerView.
 * inflate creates the layout and hands it to bind, and bind can also wrap an existing view. bind
 * looks up the button first and then the list, and throws with the missing view's resource name if
 * either is absent.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentModificatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so an instance only exists after bind has found both children.
   */
  private FragmentModificatorsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModificatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModificatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters while keeping root as
    // the layout's own view for the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.fragment_modificators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModificatorsBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here and reaches the throw with id still holding that
    // view's id.
    missingId: {
      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views were found, so the returned binding has no null fields.
      return new FragmentModificatorsBinding((LinearLayout) rootView, buttonDone, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
