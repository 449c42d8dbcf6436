/*
 * Gives typed access to the activation dialog's content: a start button, a code input inside a
 * TextInputLayout, a loading view and two texts. Inflating through either inflate overload, or
 * passing an inflated root to bind, yields one instance. bind resolves each child in a fixed order
 * and throws if any is absent. The result holds only final view references.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.lorvabex.evotor.restaurant.R;

public final class DialogActivationContentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, so the layout's root element must have
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextInputEditText editCode;

  /**
   * Declared as a plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View layoutLoading;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  private DialogActivationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStart, @NonNull TextInputEditText editCode,
      @NonNull View layoutLoading, @NonNull TextView textHint,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.editCode = editCode;
    this.layoutLoading = layoutLoading;
    this.textHint = textHint;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The parent, if given, only contributes layout parameters, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_activation_content, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivationContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // id is reassigned before every lookup. After a break it holds the first id that was not
      // found, and that id is what the exception reports.
      id = R.id.buttonStart;
      Button buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.editCode;
      TextInputEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      // This id comes from the voice package's R class while the rest come from the app's; only
      // its integer value matters to the search.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout still
      // fails at this cast.
      return new DialogActivationContentBinding((ConstraintLayout) rootView, buttonStart, editCode,
          layoutLoading, textHint, textInputLayout, textView);
    }
    // getResourceName gives the id as package:type/entry, which makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
