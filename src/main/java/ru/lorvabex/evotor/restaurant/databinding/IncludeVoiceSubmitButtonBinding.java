/*
 * Wraps the one-button submit layout so getRoot returns its MaterialButton typed.
 * FragmentVoiceOrderBinding builds it with bind from the view found at includeSubmitButton.
 * inflate is the route for a standalone copy.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.lorvabex.evotor.restaurant.R;

/**
 * Binds the submit button included in fragment_voice_order; the layout is its root view alone.
 */
public final class IncludeVoiceSubmitButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private IncludeVoiceSubmitButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind receives the button and not the
    // parent ViewGroup.
    View root = inflater.inflate(R.layout.include_voice_submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceSubmitButtonBinding bind(@NonNull View rootView) {
    // A non-null root that is not a MaterialButton throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeVoiceSubmitButtonBinding((MaterialButton) rootView);
  }
}
