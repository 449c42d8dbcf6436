/*
 * Turns the external_order_header layout into a holder with four text views under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which looks up each view by id in
 * order and returns a filled instance. If a lookup fails, bind throws NullPointerException with
 * the first missing id's resource name instead. The ids come from three different R classes, so
 * each view resolves only when the layout uses the id from the class named at its lookup.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ExternalOrderHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the four text views are children found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSourceNotice;

  private ExternalOrderHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull TextView tvSourceNotice) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvSourceNotice = tvSourceNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the layout's root itself. addView runs only when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.external_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalOrderHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first miss ends the block. With tvComment present and tvEmail absent, id holds tvEmail's
    // value when the throw below runs.
    missingId: {
      id = ru.lorvabex.evotor.restaurant.voice.R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // tvEmail and tvPhone take their ids from the ru.lorvabex.evotorhelpers R class. A same-named
      // id in another R class will not match.
      id = ru.lorvabex.evotorhelpers.R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = ru.lorvabex.evotorhelpers.R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.tvSourceNotice;
      TextView tvSourceNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNotice == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast makes a non-LinearLayout root throw
      // ClassCastException at this point.
      return new ExternalOrderHeaderBinding((LinearLayout) rootView, tvComment, tvEmail, tvPhone,
          tvSourceNotice);
    }
    // getResourceName resolves the stored int against rootView's resources, which must know that
    // id for the name to be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
