/*
 * Binds the position actions panel: a LinearLayout root with four required buttons (cancel,
 * discount, modificators and quantity) and an optional plain view, view2. bind finds the buttons
 * in that order and throws with the resource name of the first one missing. It then stores view2
 * exactly as the lookup returns it.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentPositionActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDiscount;

  @NonNull
  public final Button buttonModificators;

  @NonNull
  public final Button buttonQuantity;

  /**
   * Typed as View and nullable: bind does not check it, so it is null in any view tree without
   * that id.
   */
  @Nullable
  public final View view2;

  /**
   * The constructor is private, so instances come only from bind, with the four buttons already
   * verified.
   */
  private FragmentPositionActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDiscount,
      @NonNull Button buttonModificators, @NonNull Button buttonQuantity, @Nullable View view2) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDiscount = buttonDiscount;
    this.buttonModificators = buttonModificators;
    this.buttonQuantity = buttonQuantity;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_position_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionActionsBinding bind(@NonNull View rootView) {
    int id;
    // Any null button breaks out to the throw below, which reports the id assigned just before
    // that lookup.
    missingId: {
      id = ru.lorvabex.evotor.restaurant.voice.R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDiscount;
      Button buttonDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscount == null) {
        break missingId;
      }

      id = R.id.buttonModificators;
      Button buttonModificators = ViewBindings.findChildViewById(rootView, id);
      if (buttonModificators == null) {
        break missingId;
      }

      id = R.id.buttonQuantity;
      Button buttonQuantity = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuantity == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);

      // view2 is passed through unchecked; only the four buttons are guaranteed non-null here.
      return new FragmentPositionActionsBinding((LinearLayout) rootView, buttonCancel,
          buttonDiscount, buttonModificators, buttonQuantity, view2);
    }
    // Reached only from a break, so id holds one of the four button ids, never view2's, because
    // the optional lookup does not assign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
